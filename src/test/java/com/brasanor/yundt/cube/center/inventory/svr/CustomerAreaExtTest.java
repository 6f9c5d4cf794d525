/*
 * Calls the customer center routes over HTTP, with tenant, instance and user headers on every
 * request, and checks both the JSON replies and the rows left in the customer tables. The clean
 * method runs before each test and deletes every row the tests create, matching them by the CA115
 * code prefix, ids from 1150000 to 1159999 or fixed org and seller ids. New rows added to these
 * tests have to fall inside those ranges or they will pile up from run to run. call() returns the
 * raw reply, while data() requires resultCode "0" and returns the data field.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The customer center's tcbj routes: sales areas, sub-area codes, third keys, import records and company addresses. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class CustomerAreaExtTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        // Areas are matched by code prefix here, but also by org id below, since areas saved
        // through saveOrUpdateSaleArea get codes this test does not choose.
        jdbc.update("DELETE FROM cs_customer_area WHERE code LIKE 'CA115%'");
        jdbc.update("DELETE FROM cs_r_customer_region WHERE id BETWEEN 1150000 AND 1159999");
        jdbc.update("DELETE FROM cs_customer WHERE id BETWEEN 1150000 AND 1159999");
        jdbc.update("DELETE FROM cs_customer_import_log WHERE id BETWEEN 1150000 AND 1159999");
        jdbc.update("DELETE FROM cs_address WHERE org_info_id = 1150100");
        jdbc.update("DELETE FROM cs_customer_area WHERE org_info_id = 1150500");
        jdbc.update("DELETE FROM sc_r_seller_area WHERE seller_id = 1150501");
        jdbc.update("DELETE FROM cs_customer_area WHERE org_info_id = 1150700");
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        // Each request carries tenant, instance and user id 1, matching the tenant and instance
        // columns that area() writes.
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    private Object data(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = call(method, path, body);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    @Test
    void salesAreasAreAddedUpdatedAndFoundByCustomer() {
        // A root area with parent code "0" and level 0, then a child at level 1 under it.
        data(HttpMethod.POST, "/v1/customer-area/add", Map.of("id", 1150001, "code", "CA1150001", "parentCode", "0", "name", "East", "level", 0));
        data(HttpMethod.POST, "/v1/customer-area/add", Map.of("id", 1150002, "code", "CA1150002", "parentCode", "CA1150001", "name", "Shanghai", "level", 1));
        // The update finds the area by its code, not its id; afterwards the child's name has
        // changed and its extension column holds "2".
        data(HttpMethod.POST, "/v1/customer-area/update", Map.of("code", "CA1150002", "parentCode", "CA1150001", "name", "Shanghai city", "level", 1));
        assertThat(jdbc.queryForMap("SELECT name, extension FROM cs_customer_area WHERE id = 1150002"))
                .containsEntry("name", "Shanghai city").containsEntry("extension", "2");

        // Asking for the sub-areas of the root returns only the child's code.
        assertThat((List<Object>) data(HttpMethod.POST, "/v1/employeeRegion/querySubCustomerAreaByCodes", List.of("CA1150001")))
                .containsExactly("CA1150002");

        // Links customer 1150200 to the child area; customer 1150201 has no region row.
        jdbc.update("INSERT INTO cs_r_customer_region (id, customer_id, region_code, dr) VALUES (1150010, 1150200, 'CA1150002', 0)");
        Map<String, List<Map<String, Object>>> byCustomer = (Map<String, List<Map<String, Object>>>)
                data(HttpMethod.POST, "/v1/customer-area/getCustomerAreaByCustomerIdMap", List.of(1150200, 1150201));
        // The reply is keyed by customer id as a string, and a customer without a region gets no
        // key at all.
        assertThat(byCustomer).containsOnlyKeys("1150200");
        assertThat(byCustomer.get("1150200")).extracting(a -> a.get("code")).containsExactly("CA1150002");
    }

    /**
     * Writes an area row directly, under org 1150700, which the clean method removes, and with the
     * level and top id given.
     */
    private void area(long id, String parentCode, int level, long topId) {
        jdbc.update("INSERT INTO cs_customer_area (id, code, name, parent_code, level, top_id, org_info_id, tenant_id, instance_id, dr)"
                + " VALUES (?, ?, ?, ?, ?, ?, 1150700, 1, 1, 0)", id, "CA" + id, "Area " + id, parentCode, level, topId);
    }

    @Test
    void theParentCodesOfAnAreaHoldEachAncestorOnce() {
        area(1150701, "0", 1, 1150701);
        area(1150702, "CA1150701", 2, 1150701);
        area(1150703, "CA1150702", 3, 1150701);
        area(1150704, "CA1150703", 4, 1150701);
        // For a chain of four levels, the codes come back from the area itself up to the root,
        // each one once; a root yields only itself.
        assertThat((List<Object>) data(HttpMethod.GET, "/v1/customer-area/all-parent-code?codes=CA1150704", null))
                .containsExactly("CA1150704", "CA1150703", "CA1150702", "CA1150701");
        assertThat((List<Object>) data(HttpMethod.GET, "/v1/customer-area/all-parent-code?codes=CA1150701", null)).containsExactly("CA1150701");
    }

    @Test
    void anAreaMovedUnderAnotherParentTakesItsLevelAndTop() {
        area(1150711, "0", 1, 1150711);
        area(1150712, "0", 1, 1150712);
        area(1150713, "CA1150711", 2, 1150711);
        area(1150714, "CA1150712", 2, 1150712);
        // 1150713 is moved under 1150714, which is at level 2 under top 1150712, so it becomes
        // level 2 + 1 = 3 with top 1150712.
        data(HttpMethod.PUT, "/v1/customer-area/1150713", Map.of("name", "Moved", "parentCode", "CA1150714"));
        assertThat(jdbc.queryForMap("SELECT level, top_id FROM cs_customer_area WHERE id = 1150713"))
                .containsEntry("level", 3).containsEntry("top_id", 1150712L);
        // A parent code that no row holds is refused.
        assertThat(call(HttpMethod.PUT, "/v1/customer-area/1150713", Map.of("name", "Moved", "parentCode", "CA1150799")))
                .doesNotContainEntry("resultCode", "0");
    }

    @Test
    void addingAnAreaWhoseCodeExistsUpdatesThatArea() {
        data(HttpMethod.POST, "/v1/customer-area/add", Map.of("id", 1150601, "code", "CA1150601", "parentCode", "0", "name", "West", "level", 0));
        // The second add has no id but the same code, so it updates the existing area and leaves
        // exactly one row, with the new name.
        data(HttpMethod.POST, "/v1/customer-area/add", Map.of("code", "CA1150601", "parentCode", "0", "name", "West region", "level", 0));
        assertThat(jdbc.queryForList("SELECT name FROM cs_customer_area WHERE code = 'CA1150601'", String.class)).containsExactly("West region");
    }

    /** The sales-area save hands the seller's areas to the shop center, which adds them with their levels and updates them on the next save. */
    @Test
    void savedSalesAreasBecomeTheSellersAreas() {
        // Neither area has a code; both belong to org 1150500 and seller 1150501, which the clean
        // method removes.
        List<Map<String, Object>> areas = List.of(Map.of("name", "North", "orgInfoId", 1150500, "sellerId", 1150501),
                Map.of("name", "Beijing", "orgInfoId", 1150500, "sellerId", 1150501));
        data(HttpMethod.POST, "/v1/customer-area/saveOrUpdateSaleArea", areas);
        // The second save of the same list must update the seller's rows rather than add more.
        data(HttpMethod.POST, "/v1/customer-area/saveOrUpdateSaleArea", areas);
        // Ordered by name, Beijing comes back at level "1" and North at level "0", one live row
        // each.
        assertThat(jdbc.queryForList("SELECT s.area_level FROM sc_r_seller_area s JOIN cs_customer_area a ON a.code = s.area_code"
                + " WHERE s.seller_id = 1150501 AND s.dr = 0 ORDER BY a.name", String.class)).containsExactly("1", "0");
    }

    @Test
    void customersAreFoundByThirdKeys() {
        // The customer is found through its third_party_id and returned with its code.
        jdbc.update("INSERT INTO cs_customer (id, code, name, third_party_id, dr) VALUES (1150300, 'C1150300', 'Customer A', 'TK1150300', 0)");
        assertThat((List<Map<String, Object>>) data(HttpMethod.POST, "/v1/customer/queryByThirdKeys", List.of("TK1150300")))
                .extracting(c -> c.get("code")).containsExactly("C1150300");
    }

    @Test
    void importRecordsAreSavedUpdatedAndPaged() {
        // The save returns the id that was passed in.
        assertThat(data(HttpMethod.POST, "/v1/customer/data/save", Map.of("id", 1150400, "url", "http://127.0.0.1/c.xlsx",
                "importType", 1150, "fileName", "c.xlsx", "operator", "tester"))).isEqualTo(1150400);
        data(HttpMethod.PUT, "/v1/customer/data/update", Map.of("id", 1150400, "status", 1, "totalNum", 3, "successNum", 2, "errorNum", 1));
        // The page is filtered by importType 1150, so only this record matches.
        Map<String, Object> page = (Map<String, Object>) data(HttpMethod.GET, "/v1/customer/data/pageImportLog?importType=1150&pageNum=1&pageSize=10", null);
        List<Map<String, Object>> list = (List<Map<String, Object>>) page.get("list");
        assertThat(list).hasSize(1);
        // fileName comes back as importFileName and operator as createPerson, and status 1 is
        // shown with its status name.
        assertThat(list.get(0)).containsEntry("importFileName", "c.xlsx").containsEntry("status", 1)
                .containsEntry("importStatusName", "完成").containsEntry("successNum", 2).containsEntry("createPerson", "tester");
    }

    @Test
    void anOrganisationsAddressesOfOneTypeAreReplaced() {
        // Saves a company address for the same organisation twice, each time with a different
        // street.
        for (String street : List.of("First street", "Second street")) {
            data(HttpMethod.POST, "/v2/customer/expand/deleteAndUpdateAddress", Map.of("orgInfoId", 1150100, "addressType", "company",
                    "addressList", List.of(Map.of("contact", "Zhang", "phone", "13800000000", "detailAddr", street))));
        }
        // Only the second street is still live, so each save replaces that organisation's company
        // addresses instead of adding to them.
        assertThat(jdbc.queryForList("SELECT detail_addr FROM cs_address WHERE org_info_id = 1150100 AND dr = 0", String.class))
                .containsExactly("Second street");
    }
}
