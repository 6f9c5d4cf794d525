/*
 * Checks item grants whose targets are customer-center customers or shops, together with the SKU
 * page, the empower import and delivery warehouses, all against a shared database. Every request
 * goes through data, which sets tenant 3 plus any extra header pairs and returns the response's
 * data. merchant builds a seller, a shop and a one-SKU item granted to that shop, and customer
 * inserts a customer row and posts an item rule for it. Before each test, clean removes ids
 * 75000–75999 and H9T- codes across the item, shop, seller and customer tables, and makes sure app
 * instance 1 exists for tenant 3.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** Items authorised to customers of the customer center: the auth page with customer targets, and the batch add. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemAuthCustomerTest {

    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST;
    /**
     * Header names that data sends as name/value pairs, for example INSTANCE with "1".
     */
    private static final String INSTANCE = "yes.req.instanceId", USER = "yes.req.userId", ORG = "yes.req.cus.b2b.organizationid";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private IObjectStorageService objectStorageService;

    @Autowired
    private OssRegistryVo ossRegistryVo;

    @BeforeEach
    void clean() {
        // Grants are removed both by customer target ids in the range and by the shops of
        // organisations in the range. This runs before sc_shop is cleared, so the subquery can
        // still find those shop ids.
        jdbc.update("DELETE FROM it_item_auth WHERE target_id BETWEEN 75000 AND 75999 OR target_id IN (SELECT id FROM sc_shop WHERE organization_id BETWEEN 75000 AND 75999)");
        // SKUs are deleted before their items because the subquery finds them through the H9T-
        // item codes.
        jdbc.update("DELETE FROM it_item_sku WHERE item_id IN (SELECT id FROM it_item WHERE code LIKE 'H9T-%')");
        jdbc.update("DELETE FROM it_item WHERE code LIKE 'H9T-%'");
        jdbc.update("DELETE FROM sc_shop WHERE organization_id BETWEEN 75000 AND 75999");
        jdbc.update("DELETE FROM sc_seller WHERE organization_id BETWEEN 75000 AND 75999");
        jdbc.update("DELETE FROM it_auth_item_rule WHERE customer_id BETWEEN 75000 AND 75999");
        jdbc.update("DELETE FROM cs_customer WHERE id BETWEEN 75000 AND 75999");
        jdbc.update("DELETE FROM cs_customer_info WHERE id BETWEEN 75000 AND 75999");
        jdbc.update("DELETE FROM cs_empower_platform_info WHERE id BETWEEN 75000 AND 75999");
        jdbc.update("DELETE FROM it_item_channel WHERE item_code LIKE 'H9T-%'");
        jdbc.update("DELETE FROM it_item_empower WHERE customer_id BETWEEN 75000 AND 75999");
        // INSERT IGNORE leaves an existing row with id 1 as it is and adds the row only when it is
        // absent.
        jdbc.update("INSERT IGNORE INTO us_app_instance (id, tenant_id, app_key, status, dr) VALUES (1, 3, 'h9t', 1, 0)");
    }

    /** Calls as a user of tenant 3; headers: further name/value pairs. */
    private <T> T data(HttpMethod method, String path, Object body, String... headers) {
        HttpHeaders h = new HttpHeaders();
        h.set("yes.req.tenantId", "3");
        // headers is read in pairs, name then value, so it must hold an even number of entries.
        for (int i = 0; i < headers.length; i += 2) {
            h.set(headers[i], headers[i + 1]);
        }
        // The cast to T is unchecked, so a caller's expected type is only checked when the value
        // is used.
        return (T) rest.exchange(path, method, new HttpEntity<>(body, h), Map.class).getBody().get("data");
    }

    private List<Map<String, Object>> page(String query, String... headers) {
        // query supplies the leading parameters, and paging is fixed to the first ten rows.
        return (List<Map<String, Object>>) ((Map<String, Object>) data(GET, "/v1/item-auth/page?" + query + "&pageNum=1&pageSize=10", null, headers)).get("list");
    }

    /** A merchant organisation with its seller, shop and one item authorised to the shop: {seller, shop, item, sku}. */
    private Object[] merchant(long org, String n) {
        // n goes into every code: n "1" gives seller H9T-S1, shop H9T-SH1, item H9T-IT1 and SKU
        // H9T-IT1-1.
        Object seller = data(POST, "/v2/seller?audit=false", Map.of("name", "H9T seller " + n, "code", "H9T-S" + n, "organizationId", org, "tenantId", 3, "instanceId", 1), INSTANCE, "1");
        Object shop = data(POST, "/v2/shop?audit=false", Map.of("name", "H9T shop " + n, "code", "H9T-SH" + n, "sellerId", seller, "organizationId", org, "businessType", 1, "tenantId", 3, "instanceId", 1), INSTANCE, "1");
        Object item = data(POST, "/v1/item/add", Map.of("itemCode", "H9T-IT" + n, "itemName", "H9T tea " + n, "type", 1, "itemStatus", 0, "shopId", shop, "organizationId", org,
                "instanceId", 1, "tenantId", 3, "skus", List.of(Map.of("code", "H9T-IT" + n + "-1", "name", "250g"))), INSTANCE, "1");
        // The item add returns only the item id, so the SKU id is read from the table.
        // queryForObject requires exactly one SKU row for the item.
        Long sku = jdbc.queryForObject("SELECT id FROM it_item_sku WHERE item_id = ?", Long.class, item);
        // Grants the SKU to the shop id with target type 2.
        data(POST, "/v1/item-auth/batch", Map.of("targetType", 2, "targetId", shop, "businessType", "SKU", "businessIdList", List.of(sku)), INSTANCE, "1");
        return new Object[] {seller, shop, item, sku};
    }

    /** A customer buying from the merchant organisation, authorised to all its items. */
    private void customer(int id, long org, long merchant) {
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, merchant_id, type, status_id, tenant_id, instance_id, dr) VALUES (?, ?, ?, ?, ?, 1, 1, 3, 1, 0)",
                id, "H9T-C" + id, "H9T customer " + id, org, merchant);
        data(POST, "/v1/auth/item/rule", Map.of("customerId", id, "customerCode", "H9T-C" + id, "authType", 0, "organizationId", merchant), INSTANCE, "1");
    }

    @Test
    void thePageNamesTheGivenCustomersWithTheirSellersAndItems() {
        // Each customer buys from a different merchant, so each page row pairs that customer with
        // its own merchant's item and seller.
        Object[] one = merchant(75101, "1"), two = merchant(75102, "2");
        customer(75001, 75201, 75101);
        customer(75002, 75202, 75102);
        assertThat(page("targetType=1&targetIdList=75001,75002", INSTANCE, "1"))
                .extracting(a -> a.get("targetId"), a -> a.get("targetCode"), a -> a.get("itemId"), a -> a.get("sellerId"), a -> a.get("sellerCode"))
                .containsExactlyInAnyOrder(tuple(75001, "H9T-C75001", one[2], one[0], "H9T-S1"), tuple(75002, "H9T-C75002", two[2], two[0], "H9T-S2"));
    }

    @Test
    void thePageTakesTheCustomersOfTheGivenOrganisations() {
        merchant(75101, "1");
        Object[] two = merchant(75102, "2");
        customer(75001, 75201, 75101);
        customer(75002, 75202, 75102);
        // Filtering by organisation 75102 keeps only customer 75002, whose merchant is 75102. The
        // row's businessId is that merchant's SKU.
        assertThat(page("targetType=1&organizationIdList=75102", INSTANCE, "1")).singleElement()
                .satisfies(a -> assertThat(a).containsEntry("targetId", 75002).containsEntry("targetName", "H9T customer 75002").containsEntry("businessId", two[3]));
    }

    @Test
    void withoutTargetsThePortalsOrganisationGivesTheCustomers() {
        // Merchant 75201 is also customer 75001's own organisation, which makes 75004 a customer
        // of a customer of 75101.
        Object[] one = merchant(75101, "1"), three = merchant(75201, "3");
        customer(75001, 75201, 75101);
        customer(75004, 75204, 75201);
        // With no target ids, organisation header 75101 selects the customers it sells to, which
        // is only 75001.
        assertThat(page("targetType=1", INSTANCE, "1", USER, "75900", ORG, "75101")).singleElement()
                .satisfies(a -> assertThat(a).containsEntry("targetId", 75001).containsEntry("itemId", one[2]));
        // the brand channel with customer channel source 3 goes one level down: the customers of its customers
        assertThat(page("targetType=1&channel=1&customerChannelSource=3", INSTANCE, "1", USER, "75900", ORG, "75101")).singleElement()
                .satisfies(a -> assertThat(a).containsEntry("targetId", 75004).containsEntry("itemId", three[2]).containsEntry("sellerCode", "H9T-S3"));
    }

    @Test
    void theShopPageTakesTheShopsOfThePortalsOrganisation() {
        Object[] one = merchant(75101, "1"), three = merchant(75201, "3");
        merchant(75102, "2");
        customer(75001, 75201, 75101);
        // Merchant 75101's own shop is the only one listed; 75102's shop is not. With channel 1
        // the shop of 75201, customer 75001's organisation, is added.
        assertThat(page("targetType=2", INSTANCE, "1", USER, "75900", ORG, "75101")).extracting(a -> a.get("targetId")).containsExactly(one[1]);
        // the brand channel adds the shops of its customers' organisations
        assertThat(page("targetType=2&channel=1", INSTANCE, "1", USER, "75900", ORG, "75101")).extracting(a -> a.get("targetId")).containsExactlyInAnyOrder(one[1], three[1]);
    }

    @Test
    void aBatchAuthorisesSkusToACustomerOnce() {
        Object[] one = merchant(75101, "1");
        customer(75001, 75201, 75101);
        Map<String, Object> batch = Map.of("targetType", 1, "targetId", 75001, "businessType", "SKU", "businessIdList", List.of(one[3]));
        // A second identical batch returns an empty list. The stored row has target type 1, status
        // 1 and tenant 3, the tenant coming from the header.
        assertThat((List<Object>) data(POST, "/v1/item-auth/batch", batch, INSTANCE, "1")).hasSize(1);
        assertThat((List<Object>) data(POST, "/v1/item-auth/batch", batch, INSTANCE, "1")).isEmpty();
        assertThat(jdbc.queryForMap("SELECT target_type, business_id, status, tenant_id FROM it_item_auth WHERE target_id = 75001 AND dr = 0"))
                .containsEntry("target_type", 1).containsEntry("business_id", one[3]).containsEntry("status", 1).containsEntry("tenant_id", 3L);
    }

    @Test
    void theSkuPageNamesTheItemsOrganisationFromTheUserCenter() {
        // The organisation row is recreated so the SKU page can report its name as itemOrgName.
        jdbc.update("DELETE FROM us_organization WHERE id = 75101");
        jdbc.update("INSERT INTO us_organization (id, code, name, dr) VALUES (75101, 'H9T-O1', 'H9T org one', 0)");
        merchant(75101, "1");
        Map<String, Object> page = data(POST, "/v1/item/sku/query-page?pageNum=1&pageSize=10", Map.of("itemCode", "H9T-IT1"), INSTANCE, "1");
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement()
                .satisfies(s -> assertThat(s).containsEntry("skuCode", "H9T-IT1-1").containsEntry("itemOrgName", "H9T org one"));
    }

    @Test
    void anEmpowerImportGrantsAnItemToACustomerOfTheCustomerCenterOnTheirSharedPlatform() throws Exception {
        Object[] one = merchant(75101, "1");
        // an ERP item: its one SKU carries the item's code
        Object item = data(POST, "/v1/item/add", Map.of("itemCode", "H9T-EM", "itemName", "H9T empowered", "type", 1, "itemStatus", 0, "shopId", one[1],
                "organizationId", 75101, "instanceId", 1, "tenantId", 3, "skus", List.of(Map.of("code", "H9T-EM", "name", "one"))), INSTANCE, "1");
        // The customer, its platform row and the item's channel row all carry the same platform
        // name.
        jdbc.update("INSERT INTO cs_customer_info (id, code, name, dr) VALUES (75301, '1220_75301', 'H9T buyer', 0)");
        jdbc.update("INSERT INTO cs_empower_platform_info (id, customer_id, customer_code, empower_platform_name, dr) VALUES (75301, 75301, '1220_75301', 'TMALL', 0)");
        jdbc.update("INSERT INTO it_item_channel (id, item_id, item_code, platform_name, dr) VALUES (75301, ?, 'H9T-EM', 'TMALL', 0)", item);
        // the front directory that the import shelves its items in (item.dir.frontId)
        jdbc.update("INSERT IGNORE INTO it_dir (id, code, name, dr) VALUES (1287289350349201415, 'FRONT', 'Front', 0)");
        // The sheet has three title rows, a header on the fourth row and one data row. The last
        // column is headed by customer id 75301 and has "Y" beneath it.
        File sheet = File.createTempFile("empower", ".xls");
        try (HSSFWorkbook book = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(sheet)) {
            Sheet rows = book.createSheet();
            for (int i = 0; i < 3; i++) {
                rows.createRow(i).createCell(0).setCellValue("title");
            }
            Row head = rows.createRow(3), line = rows.createRow(4);
            String[][] cells = {{"序号", "1"}, {"物料号", "H9T-EM"}, {"产品组", "H9T tea"}, {"75301", "Y"}};
            for (int c = 0; c < cells.length; c++) {
                head.createCell(c).setCellValue(cells[c][0]);
                line.createCell(c).setCellValue(cells[c][1]);
            }
            book.write(out);
        }
        // The file is uploaded to object storage under its temporary name, and the import is given
        // the URL that comes back. successNum 1 and the it_item_empower row show one grant was
        // stored.
        Map<String, Object> result = data(POST, "/v1/itemEmpower/initEmpowerInfo", Map.of("url", objectStorageService.put(ossRegistryVo.getBucketName(), sheet.getName(), Files.readAllBytes(sheet.toPath()))), INSTANCE, "1");
        assertThat(result).containsEntry("successNum", 1);
        assertThat(jdbc.queryForMap("SELECT item_code, customer_code FROM it_item_empower WHERE customer_id = 75301 AND dr = 0"))
                .containsEntry("item_code", "H9T-EM").containsEntry("customer_code", "1220_75301");
    }

    @Test
    void aRetailerGetsItsDeliveryWarehouseOnlyWhileItsDealerSplitsWarehouses() {
        // The 758xx ids are cleared here because clean does not touch the warehouse tables.
        jdbc.update("DELETE FROM in_warehouse_supply_rel WHERE customer_id = 75802");
        jdbc.update("DELETE FROM in_warehouse_supply_config WHERE organization_id = 75801");
        jdbc.update("DELETE FROM cs_logic_warehouse WHERE id = 75801");
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, warehouse_name, organization_id, dr) VALUES (75801, 'H9T-W1', 'Dealer store', 75801, 0)");
        jdbc.update("INSERT IGNORE INTO cs_customer_type (id, name, dr) VALUES (75801, 'H9T retail', 0)");
        // Two customers share one customer type, and only the first has is_warehouse_enable set to
        // 1.
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, merchant_id, customer_type_id, is_warehouse_enable, dr) VALUES"
                + " (75801, 'H9T-D', 'Dealer', 75802, NULL, 75801, 1, 0), (75802, 'H9T-R', 'Retailer', 75803, 75802, 75801, NULL, 0)");
        data(POST, "/v2/shop?audit=false", Map.of("name", "H9T delivery shop", "code", "H9T-DS", "organizationId", 75801, "sellerId", 75801, "businessType", 1));
        // These calls use rest directly, so only the user and organisation headers, both 75801,
        // are sent, with no tenant header.
        HttpHeaders user = new HttpHeaders();
        user.set(USER, "75801");
        user.set(ORG, "75801");
        Map<String, Object> add = Map.of("customerId", 75802, "warehouseCodeList", List.of("H9T-W1"), "warehouseType", "1");
        assertThat(rest.exchange("/v1/warehouse/config/delivery", POST, new HttpEntity<>(add, user), Map.class).getBody()).containsEntry("resultCode", "0");
        Map<String, Object> read = rest.exchange("/v1/warehouse/config/delivery/customerId/75802", GET, new HttpEntity<>(user), Map.class).getBody();
        assertThat((List<Map<String, Object>>) read.get("data")).singleElement().satisfies(r -> assertThat(r).containsEntry("warehouseCode", "H9T-W1")
                .containsEntry("warehouseName", "Dealer store").containsEntry("customerCode", "H9T-R").containsEntry("organizationId", 75801));
        jdbc.update("UPDATE cs_customer SET is_warehouse_enable = 0 WHERE id = 75801");
        // Once the dealer's is_warehouse_enable is 0, the same add is refused.
        assertThat(rest.exchange("/v1/warehouse/config/delivery", POST, new HttpEntity<>(add, user), Map.class).getBody().get("resultCode")).isNotEqualTo("0");
    }
}
