/*
 * Integration tests over HTTP that check which logic warehouses the paged warehouse endpoint
 * returns, depending on how the request names an organisation. The organisation can come from a
 * portal organisation header, from a portal customer header resolved through
 * cs_customer.org_info_id, or from the user-center organisation that the user is related to. Other
 * tests create users, organisations, customer types, customers, applications and menus through the
 * user and customer centers and check the rows with JdbcTemplate. @BeforeEach seeds warehouse
 * 74001 in organisation 74101, warehouse 74002 in 74102, and customer 74001 in 74102.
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

/** The logic warehouse page narrowed to the organisation the customer center finds for the user behind the request. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class CustomerOrgTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void warehouses() {
        // Clearing the whole id range lets the fixed-id inserts below, and those in the tests, run
        // again without collisions.
        jdbc.update("DELETE FROM cs_logic_warehouse WHERE id BETWEEN 74000 AND 74999");
        jdbc.update("DELETE FROM cs_customer WHERE id BETWEEN 74000 AND 74999");
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, warehouse_name, organization_id, dr) VALUES"
                + " (74001, 'CO-W1', 'Org one', 74101, 0), (74002, 'CO-W2', 'Org two', 74102, 0)");
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, dr) VALUES (74001, 'CO-C1', 'Customer two', 74102, 0)");
    }

    /**
     * Uses the fixed user id 74900 when the test needs no particular user.
     */
    private List<Object> codes(String header, String value) {
        return codes("74900", header, value);
    }

    /**
     * With a null header only the user id is sent, so the server has to find the organisation from
     * the user alone. The result is each row's warehouseCode, in page order.
     */
    private List<Object> codes(String userId, String header, String value) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.userId", userId);
        if (header != null) {
            headers.set(header, value);
        }
        Map<String, Object> answer = rest.exchange("/v2/csLogicWarehouse/page", HttpMethod.POST,
                new HttpEntity<>(Map.of("pageNum", 1, "pageSize", 10), headers), Map.class).getBody();
        assertThat(answer).containsEntry("resultCode", "0");
        return ((List<Map<String, Object>>) ((Map<String, Object>) answer.get("data")).get("list")).stream().map(w -> w.get("warehouseCode")).toList();
    }

    @Test
    void thePortalsOrganisationNarrowsThePage() {
        // Organisation 74101 holds only warehouse CO-W1.
        assertThat(codes("yes.req.cus.b2b.organizationid", "74101")).containsExactly("CO-W1");
    }

    @Test
    void thePortalsCustomerGivesItsOrganisation() {
        // Customer 74001 belongs to organisation 74102, so its header yields CO-W2.
        assertThat(codes("yes.req.cus.b2b.customerid", "74001")).containsExactly("CO-W2");
    }

    /**
     * Posts as instance 74001, asserts success and returns the data field.
     */
    private Object post(String path, Object body, String userId) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "74001");
        headers.set("yes.req.userId", userId);
        Map<String, Object> answer = rest.exchange(path, HttpMethod.POST, new HttpEntity<>(body, headers), Map.class).getBody();
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    /** A user added in the user center and related there to a new organisation under the root: {user, organisation}. */
    private Object[] userOfNewOrganisation() {
        // Leftovers from earlier runs are removed by id, code, name and credit code before they
        // are created again. Instance 74001 is then inserted fresh.
        jdbc.update("DELETE FROM us_app_instance WHERE id = 74001");
        jdbc.update("DELETE FROM us_organization WHERE code = 'CO-O3' OR name = 'Dealer Co'");
        jdbc.update("DELETE FROM cs_customer WHERE name = 'Dealer'");
        jdbc.update("DELETE FROM us_organization_info WHERE credit_code = '91330000CO0000001'");
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, def_domain, status, dr) VALUES (74001, 1, 'b2b', 1, 0)");
        // Organisation 1 serves as the parent of the new organisation; INSERT IGNORE keeps the row
        // if it already exists.
        jdbc.update("INSERT IGNORE INTO us_organization (id, code, name, dr) VALUES (1, 'ROOT', 'Root', 0)");
        // n has at most 8 digits, so the user name changes per run and "138%08d" always gives 11
        // digits. For example, 1700000012345 ms gives n = 12345 and the phone 13800012345.
        long n = System.currentTimeMillis() % 100000000;
        Object userId = post("/v1/user/74001", Map.of("userName", "co_user" + n, "password", "Passw0rd!", "phone", String.format("138%08d", n)), "1");
        Object orgId = post("/v1/organization?instanceId=74001", Map.of("code", "CO-O3", "name", "Org three", "parentId", 1), "1");
        // Relates the user to the new organisation; the method returns {userId, orgId}.
        post("/v1/organization/user/relate", Map.of("userId", userId, "orgIds", List.of(orgId)), "1");
        return new Object[] {userId, orgId};
    }

    @Test
    void theUserCentersOrganisationOfTheUserNarrowsThePage() {
        Object[] user = userOfNewOrganisation();
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, warehouse_name, organization_id, dr) VALUES (74003, 'CO-W3', 'Org three', ?, 0)", user[1]);
        // No organisation or customer header is sent, so only the user's relation in the user
        // center can select CO-W3.
        assertThat(codes(user[0].toString(), null, null)).containsExactly("CO-W3");
    }

    @Test
    void aDealerAddedByTheUserGetsItsOwnOrganisationUnderTheUsers() {
        Object[] user = userOfNewOrganisation();
        jdbc.update("DELETE FROM cs_customer_type WHERE name = 'CO dealers'");
        // The type and the customer are created with the new user's id in the user header.
        Object type = post("/v1/customer-type/saveCustomerType", Map.of("code", "CO-T", "name", "CO dealers", "type", 1), user[0].toString());
        Map<String, Object> added = (Map<String, Object>) post("/v2/customer", Map.of("name", "Dealer", "type", 2, "customerTypeId", type,
                "companyInfoDto", Map.of("orgName", "Dealer Co", "creditCode", "91330000CO0000001", "legalName", "Li")), user[0].toString());
        // The customer's merchant_id must be the user's organisation, and its org_info_id must be
        // the organisation returned by the add.
        assertThat(jdbc.queryForMap("SELECT merchant_id, org_info_id FROM cs_customer WHERE id = ?", added.get("customerId")))
                .containsEntry("merchant_id", user[1]).containsEntry("org_info_id", added.get("orgInfoId"));
        // The new organisation takes companyInfoDto's orgName and is stored with parent_id 1.
        assertThat(jdbc.queryForMap("SELECT name, parent_id FROM us_organization WHERE id = ?", added.get("orgInfoId")))
                .containsEntry("name", "Dealer Co").containsEntry("parent_id", 1L);
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, warehouse_name, organization_id, dr) VALUES (74004, 'CO-W4', 'Dealer', ?, 0)", added.get("orgInfoId"));
        // The customer header now resolves to the dealer's new organisation.
        assertThat(codes("yes.req.cus.b2b.customerid", added.get("customerId").toString())).containsExactly("CO-W4");
    }

    @Test
    void aTypeSavedWithDirectoriesAloneKeepsThem() {
        Object[] user = userOfNewOrganisation();
        jdbc.update("DELETE FROM cs_customer_type WHERE name = 'CO directory type'");
        jdbc.update("DELETE FROM cs_r_customer_type_dir WHERE dir_id = 74901");
        Object type = post("/v1/customer-type/saveCustomerType", Map.of("code", "CO-T2", "name", "CO directory type", "type", 1,
                "productTypeIds", List.of(74901)), user[0].toString());
        // Exactly the one directory sent in productTypeIds is related to the saved type.
        assertThat(jdbc.queryForList("SELECT dir_id FROM cs_r_customer_type_dir WHERE customer_type_id = ?", Long.class, type)).containsExactly(74901L);
    }

    @Test
    void anApplicationTemplateRegisteredInTheUserCenterIsReadBack() {
        jdbc.update("DELETE FROM us_application WHERE code = 'CO-APP'");
        Map<String, Object> keys = (Map<String, Object>) post("/v1/application", Map.of("name", "CO App", "code", "CO-APP"), "74900");
        // The filter is passed as a URI variable so that its JSON braces are encoded and not read
        // as template placeholders.
        Map<String, Object> app = (Map<String, Object>) rest.getForObject("/v1/application/{id}?filter={f}", Map.class, keys.get("appId"), "{\"withRoleTemplate\":0}").get("data");
        assertThat(app).containsEntry("code", "CO-APP").containsEntry("appKey", keys.get("appKey")).containsEntry("status", 0);
    }

    @Test
    void anInstanceIncrementallyTakesAMenuWithAllItsButtons() {
        jdbc.update("DELETE FROM us_resource WHERE id BETWEEN 74001 AND 74003");
        jdbc.update("DELETE FROM us_menu WHERE instance_id = 74002");
        jdbc.update("DELETE FROM us_button WHERE instance_id = 74002");
        // A resource tree: root '0', menu CO-M1 under it, and button CO-B1 (type 2) under CO-M1.
        jdbc.update("INSERT INTO us_resource (id, code, name, type, parent_code, dr) VALUES (74001, '0', 'Root', 1, NULL, 0),"
                + " (74002, 'CO-M1', 'Stock', 1, '0', 0), (74003, 'CO-B1', 'Export', 2, 'CO-M1', 0)");
        // Only CO-M1 is selected for instance 74002.
        post("/v1/application/app-instance/incr-init", Map.of("instanceId", 74002, "menuDtoList", List.of(Map.of("menuCode", "CO-M1", "selectState", 1))), "74900");
        // The instance also receives CO-M1's parent '0' and the button under CO-M1.
        assertThat(jdbc.queryForList("SELECT code FROM us_menu WHERE instance_id = 74002 AND dr = 0 ORDER BY code", String.class)).containsExactly("0", "CO-M1");
        assertThat(jdbc.queryForList("SELECT code FROM us_button WHERE instance_id = 74002 AND dr = 0", String.class)).containsExactly("CO-B1");
    }
}
