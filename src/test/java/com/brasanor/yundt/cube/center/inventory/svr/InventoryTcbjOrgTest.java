/*
 * Starts the application on a random port and checks that list, export and adjustment endpoints
 * return only rows of the organisation named in the request headers. Before every test, rows
 * marked by the H10- prefix or ids 76000 to 76999 are removed. A fixture set is then rebuilt in
 * pairs, one row for organisation 76101 and one for 76102. Requests go through call, which adds
 * the user and organisation headers, and data and list use 76101, so each page test expects only
 * the 76101 row back. A few tests add their own rows or switch headers to check empty results or a
 * customer's organisation.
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

/** The tcbj pages, export and adjustment generation and the cs stock and order pages, narrowed to the organisation the portal header gives the user. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class InventoryTcbjOrgTest {

    /**
     * First page of ten, large enough for each fixture set to fit on one page.
     */
    private static final Map<String, Object> PAGE = Map.of("pageNum", 1, "pageSize", 10);

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Runs before each test, so every test starts from the same two-organisation fixtures whatever
     * earlier tests inserted.
     */
    @BeforeEach
    void rows() {
        // Details are deleted before their parents because they are found through the parents'
        // document numbers; deleting the parents first would leave them unmatched. The parent name
        // drops "_detail", e.g. cs_receive_notice_order_detail gives cs_receive_notice_order.
        for (String table : List.of("cs_delivery_notice_order_detail", "cs_receive_notice_order_detail", "cs_receive_result_order_detail")) {
            String parent = table.replace("_detail", "");
            jdbc.update("DELETE FROM " + table + " WHERE document_no IN (SELECT document_no FROM " + parent + " WHERE pre_order_no LIKE 'H10-%')");
        }
        // Parent orders are matched by pre-order number prefix, which also removes the delivery
        // result rows inserted by deliveryResultPage.
        for (String table : List.of("cs_delivery_notice_order", "cs_receive_notice_order", "cs_receive_result_order", "cs_delivery_result_order")) {
            jdbc.update("DELETE FROM " + table + " WHERE pre_order_no LIKE 'H10-%'");
        }
        for (String table : List.of("in_warehouse", "in_cargo", "in_cargo_storage", "in_change_log", "cs_logic_warehouse", "cs_logic_inventory", "cs_logic_inventory_total", "cs_inventory_log")) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 76000 AND 76999");
        }
        // Also matched by warehouse code, which catches orders the adjustment endpoint creates for
        // H10-AW1 with ids outside the fixed range.
        jdbc.update("DELETE FROM in_dra_order WHERE id BETWEEN 76000 AND 76999 OR warehouse_code LIKE 'H10-%'");
        jdbc.update("DELETE FROM in_dra_order_cargo WHERE cargo_id = 76001");
        jdbc.update("INSERT INTO in_cargo (id, code, name, art_no, dr) VALUES (76001, 'H10-C1', 'H10 one', 'H10-A1', 0)");
        // Eight orders: for each of categories 101, 102, 201 and 202, one in H10-W1 of
        // organisation 76101 and one in H10-W2 of 76102. The 76101 rows carry pre numbers H10-SO1
        // and H10-PO1, which the page tests expect.
        jdbc.update("INSERT INTO in_dra_order (id, no, pre_no, category, type, status, warehouse_code, organization_id, dr) VALUES"
                + " (76001, 'H10-FHTZ1', 'H10-SO1', '101', 1, 1010, 'H10-W1', 76101, 0), (76002, 'H10-FHTZ2', 'H10-SO2', '101', 1, 1010, 'H10-W2', 76102, 0),"
                + " (76003, 'H10-FHJG1', 'H10-SO1', '102', 1, 1014, 'H10-W1', 76101, 0), (76004, 'H10-FHJG2', 'H10-SO2', '102', 1, 1014, 'H10-W2', 76102, 0),"
                + " (76005, 'H10-SHTZ1', 'H10-PO1', '201', 1, 2010, 'H10-W1', 76101, 0), (76006, 'H10-SHTZ2', 'H10-PO2', '201', 1, 2010, 'H10-W2', 76102, 0),"
                + " (76007, 'H10-SHJG1', 'H10-PO1', '202', 1, 2015, 'H10-W1', 76101, 0), (76008, 'H10-SHJG2', 'H10-PO2', '202', 1, 2015, 'H10-W2', 76102, 0)");
        jdbc.update("INSERT INTO in_warehouse (id, name, code, organization_id, dr) VALUES (76001, 'H10 one', 'H10-W1', 76101, 0), (76002, 'H10 two', 'H10-W2', 76102, 0)");
        // Storage, change log and logic rows follow the same split: the first row of each pair is
        // on the 76101 side (W1 or LW1) and the second on the 76102 side.
        jdbc.update("INSERT INTO in_cargo_storage (id, cargo_id, cargo_code, cargo_name, warehouse_id, warehouse_code, warehouse_name, batch, balance, available, preempt, dr)"
                + " VALUES (76001, 76001, 'H10-C1', 'H10 one', 76001, 'H10-W1', 'H10 one', 'H10B1', 5, 5, 0, 0), (76002, 76001, 'H10-C1', 'H10 one', 76002, 'H10-W2', 'H10 two', 'H10B1', 7, 7, 0, 0)");
        jdbc.update("INSERT INTO in_change_log (id, relevance_no, cargo_id, cargo_code, warehouse_id, warehouse_code, type, old_num, change_num, new_num, dr)"
                + " VALUES (76001, 'H10-R1', 76001, 'H10-C1', 76001, 'H10-W1', 1, 0, 5, 5, 0), (76002, 'H10-R2', 76001, 'H10-C1', 76002, 'H10-W2', 1, 0, 7, 7, 0)");
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, warehouse_name, warehouse_status, organization_id, dr)"
                + " VALUES (76001, 'H10-LW1', 'H10 L1', 'enable', 76101, 0), (76002, 'H10-LW2', 'H10 L2', 'enable', 76102, 0)");
        jdbc.update("INSERT INTO cs_logic_inventory (id, warehouse_id, warehouse_code, cargo_code, batch, balance, available, preempt, activity_allocate, produce_time, dr)"
                + " VALUES (76001, 76001, 'H10-LW1', 'H10-C1', 'H10B1', 10, 10, 0, 0, '2026-01-01', 0), (76002, 76002, 'H10-LW2', 'H10-C1', 'H10B2', 4, 4, 0, 0, '2026-01-01', 0)");
        jdbc.update("INSERT INTO cs_logic_inventory_total (id, warehouse_id, warehouse_code, cargo_code, balance, available, preempt, activity_allocate, dr)"
                + " VALUES (76001, 76001, 'H10-LW1', 'H10-C1', 10, 10, 0, 0, 0), (76002, 76002, 'H10-LW2', 'H10-C1', 4, 4, 0, 0, 0)");
        jdbc.update("INSERT INTO cs_inventory_log (id, source_no, source_type, warehouse_classify, warehouse_id, warehouse_code, cargo_code, batch, change_balance, change_time, dr)"
                + " VALUES (76001, 'H10-L1', 'adjust', 'logic', 76001, 'H10-LW1', 'H10-C1', 'H10B1', 10, NOW(), 0), (76002, 'H10-L2', 'adjust', 'logic', 76002, 'H10-LW2', 'H10-C1', 'H10B2', 4, NOW(), 0)");
    }

    /**
     * Always POSTs as user 76900 with the given organisation id in the headers. It returns the
     * body without checking resultCode, so callers can read messages or empty data for other
     * organisations.
     */
    private Map<String, Object> call(String path, Object body, long orgId) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.userId", "76900");
        headers.set("yes.req.cus.b2b.organizationid", String.valueOf(orgId));
        return rest.exchange(path, HttpMethod.POST, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Calls as organisation 76101 and fails unless resultCode is "0", returning the data field.
     */
    private Object data(String path, Object body) {
        Map<String, Object> answer = call(path, body, 76101);
        assertThat(answer.get("resultCode")).as(path + " " + answer.get("resultMsg")).isEqualTo("0");
        return answer.get("data");
    }

    /**
     * Accepts either a bare list or a page map holding its rows under "list", and returns the
     * chosen field of each row in order. This lets containsExactly check both content and count.
     */
    private List<Object> list(String path, Object body, String field) {
        Object data = data(path, body);
        List<Map<String, Object>> rows = data instanceof List ? (List<Map<String, Object>>) data : (List<Map<String, Object>>) ((Map<String, Object>) data).get("list");
        return rows.stream().map(r -> r.get(field)).toList();
    }

    @Test
    void tcbjDeliveryNoticePage() {
        assertThat(list("/v1/order-delivery/noti-page", PAGE, "preNo")).containsExactly("H10-SO1");
    }

    @Test
    void tcbjDeliveryResultPage() {
        assertThat(list("/v1/order-delivery/res-page", PAGE, "preNo")).containsExactly("H10-SO1");
    }

    @Test
    void tcbjDeliveryResultExport() {
        String url = (String) data("/v1/order-delivery/exportExcel", Map.of());
        assertThat(url).endsWith(".xlsx");
        // Path.of on a URI needs an installed file system provider such as file:, so this also
        // requires the URL to name a local file that exists.
        assertThat(java.nio.file.Path.of(java.net.URI.create(url))).exists();
        // Organisation 76109 owns no fixture rows, so the same export fails with the message
        // shown.
        assertThat(call("/v1/order-delivery/exportExcel", Map.of(), 76109).get("resultMsg")).isEqualTo("导出发货结果单,数据为空");
    }

    @Test
    void tcbjReceiptNoticePage() {
        assertThat(list("/v1/order-recipt/noti-page", PAGE, "preNo")).containsExactly("H10-PO1");
    }

    @Test
    void tcbjReceiptResultPage() {
        assertThat(list("/v1/order-recipt/res-page", PAGE, "preNo")).containsExactly("H10-PO1");
    }

    /**
     * The generated adjustment order (category 301) gets organisation 76101 from the header, since
     * the body carries none. It then appears on 76101's page but not on 76102's, whose response is
     * read without the resultCode check.
     */
    @Test
    void tcbjAdjustmentIsMadeForTheUsersOrganisationAndPagedByIt() {
        data("/v1/order-adjust/gen", Map.of("warehouseCode", "H10-AW1", "remark", "H10", "cargos", List.of(Map.of("cargoId", 76001, "num", 2, "batch", "H10B1", "action", 2))));
        assertThat(jdbc.queryForObject("SELECT organization_id FROM in_dra_order WHERE warehouse_code = 'H10-AW1' AND category = '301'", Long.class)).isEqualTo(76101L);
        assertThat(list("/v1/order-adjust/page", PAGE, "warehouseCode")).containsExactly("H10-AW1");
        assertThat((List<?>) ((Map<String, Object>) call("/v1/order-adjust/page", PAGE, 76102).get("data")).get("list")).isEmpty();
    }

    /**
     * A customer header replaces the organisation header, and customer 76201 is tied to
     * organisation 76101 through org_info_id. The extra rows give 76101 two entries on each listed
     * page, for example notices H10-SO1 and H10-SO3 and warehouses H10-W1 and H10-W3. With
     * pageSize 1, each page reports total 2 but holds one row.
     */
    @Test
    void aPortalCustomersTcbjPagesHoldOnePageOfItsOrganisation() {
        jdbc.update("DELETE FROM cs_customer WHERE id = 76201");
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, dr) VALUES (76201, 'H10-CU1', 'H10 customer', 76101, 0)");
        jdbc.update("INSERT INTO in_dra_order (id, no, pre_no, category, type, status, warehouse_code, organization_id, dr) VALUES"
                + " (76011, 'H10-FHTZ3', 'H10-SO3', '101', 1, 1010, 'H10-W1', 76101, 0), (76012, 'H10-SHTZ3', 'H10-PO3', '201', 1, 2010, 'H10-W1', 76101, 0),"
                + " (76013, 'H10-SHJG3', 'H10-PO3', '202', 1, 2015, 'H10-W1', 76101, 0), (76014, 'H10-TZ1', NULL, '301', 1, 3011, 'H10-W1', 76101, 0),"
                + " (76015, 'H10-TZ2', NULL, '301', 1, 3011, 'H10-W1', 76101, 0)");
        jdbc.update("INSERT INTO in_warehouse (id, name, code, organization_id, dr) VALUES (76003, 'H10 three', 'H10-W3', 76101, 0)");
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.userId", "76900");
        headers.set("yes.req.cus.b2b.customerid", "76201");
        for (String path : List.of("/v1/order-delivery/noti-page", "/v1/order-recipt/noti-page", "/v1/order-recipt/res-page", "/v1/order-adjust/page", "/v1/warehouse/notiPage")) {
            Map<String, Object> page = (Map<String, Object>) rest.exchange(path, HttpMethod.POST, new HttpEntity<>(Map.of("pageNum", 1, "pageSize", 1), headers), Map.class).getBody().get("data");
            assertThat(page).as(path).containsEntry("total", 2);
            assertThat((List<?>) page.get("list")).as(path).hasSize(1);
        }
    }

    @Test
    void tcbjWarehousePage() {
        assertThat(list("/v1/warehouse/notiPage", PAGE, "code")).containsExactly("H10-W1");
    }

    /**
     * Reads the storage rows, where only the H10-W1 row belongs to organisation 76101.
     */
    @Test
    void tcbjStockPage() {
        assertThat(list("/v1/inventory/page", PAGE, "warehouseCode")).containsExactly("H10-W1");
    }

    /**
     * Reads the change log, where H10-R1 is the 76101 entry.
     */
    @Test
    void tcbjStockLog() {
        assertThat(list("/v1/inventory/log", PAGE, "relevanceNo")).containsExactly("H10-R1");
    }

    /**
     * With no warehouse in the query, only H10-LW1, the logic warehouse of 76101, appears, even
     * though H10-LW2 holds the same cargo.
     */
    @Test
    void tcbjBatchesWithoutAWarehouseComeFromTheUsersLogicWarehouses() {
        assertThat(list("/v1/inventory/queryBatch", Map.of("pageNum", 1, "pageSize", 10, "cargoCode", "H10-C1"), "warehouseCode")).containsExactly("H10-LW1");
    }

    /**
     * Logic inventory of H10-C1 exists in both logic warehouses; only the LW1 row is expected.
     */
    @Test
    void logicStockPage() {
        assertThat(list("/v2/csInventoryExposedQuery/queryInventoryPage", Map.of("pageNum", 1, "pageSize", 10, "cargoCode", "H10-C1"), "warehouseCode")).containsExactly("H10-LW1");
    }

    @Test
    void logicTotalStockPage() {
        assertThat(list("/v1/csLogicInventoryTotal/query/warehouse/totalInventoryPage", Map.of("pageNum", 1, "pageSize", 10, "cargoCode", "H10-C1"), "warehouseCode")).containsExactly("H10-LW1");
    }

    @Test
    void logicStockLogPage() {
        // sourceNo H10-L1 is the log row of LW1; the LW2 row H10-L2 must not appear.
        assertThat(list("/v2/csInventoryExposedQuery/queryInventoryLogPage", Map.of("pageNum", 1, "pageSize", 10, "cargoCode", "H10-C1"), "sourceNo")).containsExactly("H10-L1");
    }

    /**
     * Both the parameter query with an empty body and the supply page return only LW1.
     */
    @Test
    void logicWarehouseQueryAndSupplyPage() {
        assertThat(list("/v2/csLogicWarehouse/queryByParam", Map.of(), "warehouseCode")).containsExactly("H10-LW1");
        assertThat(list("/v2/csLogicWarehouse/supply/page", PAGE, "warehouseCode")).containsExactly("H10-LW1");
    }

    /**
     * Both notices are added with organisation 76101's header, H10-SO5 in H10-LW1 and H10-SO6 in
     * H10-LW2. Only the one in LW1, the logic warehouse of 76101, is paged back.
     */
    @Test
    void deliveryNoticePage() {
        for (int i = 1; i <= 2; i++) {
            data("/v2/csDeliveryNoticeOrder/add", Map.of("preOrderNo", "H10-SO" + (4 + i), "businessType", "101", "warehouseCode", "H10-LW" + i,
                    "detailAddReqDtoList", List.of(Map.of("cargoCode", "H10-C1", "planQuantity", 1))));
        }
        assertThat(list("/v2/csDeliveryNoticeOrder/page", PAGE, "preOrderNo")).containsExactly("H10-SO5");
    }

    /**
     * Same split for receive notices and then receive results: only H10-PO5, in H10-LW1, is
     * expected on either page.
     */
    @Test
    void receiveNoticeAndResultPages() {
        for (int i = 1; i <= 2; i++) {
            data("/v2/csReceiveNoticeOrder/add", Map.of("preOrderNo", "H10-PO" + (4 + i), "businessType", "201", "warehouseCode", "H10-LW" + i,
                    "receiveNoticeOrderDetailAddReqDtoList", List.of(Map.of("cargoCode", "H10-C1", "planQuantity", 1))));
        }
        assertThat(list("/v2/csReceiveNoticeOrder/page", PAGE, "preOrderNo")).containsExactly("H10-PO5");
        for (int i = 1; i <= 2; i++) {
            data("/v2/csReceiveResultOrder/add", Map.of("preOrderNo", "H10-PO" + (4 + i), "businessType", "201", "warehouseCode", "H10-LW" + i,
                    "detailAddReqDtoList", List.of(Map.of("cargoCode", "H10-C1", "quantity", 1, "batch", "H10B" + i))));
        }
        assertThat(list("/v2/csReceiveResultOrder/page", PAGE, "preOrderNo")).containsExactly("H10-PO5");
    }

    /**
     * Result orders are inserted directly with their organisation ids; the cleanup before each
     * test removes them by their H10- pre-order numbers.
     */
    @Test
    void deliveryResultPage() {
        jdbc.update("INSERT INTO cs_delivery_result_order (id, document_no, pre_order_no, organization_id, warehouse_code, dr)"
                + " VALUES (76001, 'H10-FHJG5', 'H10-SO5', 76101, 'H10-LW1', 0), (76002, 'H10-FHJG6', 'H10-SO6', 76102, 'H10-LW2', 0)");
        assertThat(list("/v2/csDeliveryResultOrder/page", PAGE, "documentNo")).containsExactly("H10-FHJG5");
    }
}
