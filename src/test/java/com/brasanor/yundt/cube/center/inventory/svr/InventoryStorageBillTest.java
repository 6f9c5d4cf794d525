/*
 * Integration tests that start the whole application on a random port, call its REST endpoints
 * through TestRestTemplate and then check the effects in the database with JdbcTemplate. Most
 * tests first delete a reserved range of fixed ids, so reruns start from the same state, then seed
 * rows in that range and call endpoints in a set order. Codes ending in the run suffix R keep
 * warehouse, order and cargo codes apart between runs wherever the service enforces uniqueness.
 * Responses are envelope maps whose resultCode is "0" on success; the helpers either require that
 * and return the data, or require a failure and return its message.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** Third warehouses, storage objects, bills, preempt confirmation, delivery generation and routes, and the cs result, stock and planned order jobs. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryStorageBillTest {

    /**
     * Run suffix is the current epoch milliseconds modulo 100000, so a value from 0 to 99999
     * (1700000012345 gives "12345"); runs exactly 100 seconds apart produce the same suffix.
     */
    private static final String R = String.valueOf(System.currentTimeMillis() % 100000);

    /**
     * Injected client already bound to the random port, so every path below is relative.
     */
    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Sends the body as the request entity (null for the GET and DELETE calls) and decodes the
     * JSON reply into a raw map; TestRestTemplate does not throw on error status codes, so the
     * envelope of a refused call can still be read.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * The assertion description carries the path and the server's resultMsg, so a failing step
     * names both the endpoint and the reason given.
     */
    private Object data(HttpMethod method, String path, Object body) {
        Map<?, ?> response = call(method, path, body);
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response.get("data");
    }

    private Object post(String path, Object body) {
        return data(HttpMethod.POST, path, body);
    }

    /**
     * Only checks that resultCode is not "0"; String.valueOf turns a missing message into the text
     * "null" instead of failing here.
     */
    private String refused(HttpMethod method, String path, Object body) {
        Map<?, ?> response = call(method, path, body);
        assertThat(response.get("resultCode")).isNotEqualTo("0");
        return String.valueOf(response.get("resultMsg"));
    }

    /**
     * Returns the first column of the first row, or null when nothing matches; numeric columns are
     * read as String, which is why counts and rounded values are compared as text such as "0".
     */
    private String one(String sql, Object... args) {
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Physically deletes an inclusive id range, unlike the services' dr soft delete; the table
     * name is concatenated, so it must stay a literal.
     */
    private void clear(String table, int from, int to) {
        jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN ? AND ?", from, to);
    }

    @Test
    void thirdWarehouseIsModifiedAndRemovedAllOrNone() {
        String path = "/v1/thirdWarehouse/";
        // The missing warehouseName is rejected with the expected message before anything is
        // stored.
        assertThat(refused(HttpMethod.POST, path + "addThirdWarehouse", Map.of("warehouseCode", "RA-TW" + R))).isEqualTo("仓库名称不能为空！");
        // verifySign is given only here; the modify call omits it, and the read-back shows it was
        // kept while name and URL changed.
        Object id = post(path + "addThirdWarehouse", Map.of("warehouseCode", "RA-TW" + R, "warehouseName", "RA", "verifySign", "RA-S"));
        data(HttpMethod.PUT, path + "modifyThirdWarehouse", Map.of("id", id, "warehouseCode", "RA-TW" + R, "warehouseName", "RA2", "wmsUrl", "http://x"));
        assertThat(one("SELECT CONCAT(warehouse_name, '/', wms_url, '/', verify_sign) FROM cs_third_warehouse WHERE id = ?", id)).isEqualTo("RA2/http://x/RA-S");
        // An id list containing the non-numeric entry "x" is refused as a whole; dr still 0 shows
        // the valid id was not removed either.
        refused(HttpMethod.DELETE, path + "removeThirdWarehouse/" + id + ",x", null);
        assertThat(one("SELECT dr FROM cs_third_warehouse WHERE id = ?", id)).isEqualTo("0");
        // Removal is a soft delete: the row remains with dr set to 1.
        data(HttpMethod.DELETE, path + "removeThirdWarehouse/" + id, null);
        assertThat(one("SELECT dr FROM cs_third_warehouse WHERE id = ?", id)).isEqualTo("1");
    }

    @Test
    void storageObjectNamesStayUnique() {
        String path = "/v2/storage/object/saveStorageObject", name = "RA-OBJ" + R;
        post(path, Map.of("storageObjName", name));
        // A second save of the same name without an id is rejected with code 11058 instead of
        // adding a duplicate.
        assertThat(call(HttpMethod.POST, path, Map.of("storageObjName", name)).get("resultCode")).isEqualTo("11058");
        String id = one("SELECT id FROM in_storage_object WHERE storage_obj_name = ?", name);
        // Saving with the row's own id updates that row, so renaming it does not collide with its
        // current name.
        post(path, Map.of("id", id, "storageObjName", name + "B"));
        assertThat(one("SELECT storage_obj_name FROM in_storage_object WHERE id = ?", id)).isEqualTo(name + "B");
    }

    @Test
    void preemptIsConfirmedOnceAndSyncNumbersAreSet() {
        // Clears the ids seeded below so the fixed ids 70001 to 70004 can be inserted again on a
        // rerun.
        clear("in_cargo", 70001, 70099);
        clear("in_cargo_storage", 70001, 70099);
        clear("in_cargo_storage_total", 70001, 70099);
        // The warehouse goes through the API so its generated id can be used as warehouse_id of
        // the seeded stock row.
        Object warehouse = post("/v2/warehouse", Map.of("code", "RA-W" + R, "name", "RA-W" + R, "instanceId", 1, "tenantId", 1));
        jdbc.update("INSERT INTO in_cargo (id, code) VALUES (70001, 'RA-C1')");
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, cargo_id, balance, available, preempt, instance_id, tenant_id)"
                + " VALUES (70002, ?, 70001, 10, 10, 0, 1, 1)", warehouse);
        // Stock is read back as balance/available/preempt, rounded to whole numbers.
        String order = "RA-SO" + R, stock = "SELECT CONCAT(ROUND(balance), '/', ROUND(available), '/', ROUND(preempt)) FROM in_cargo_storage WHERE id = 70002";
        // Preempting 3 of the 10 moves them from available to preempt: 10/7/3, balance unchanged.
        post("/v2/cargo/storage", Map.of("orderNo", order, "instanceId", 1, "tenantId", 1,
                "cargoList", List.of(Map.of("cargoId", 70001, "warehouseId", warehouse, "num", 3))));
        assertThat(one(stock)).isEqualTo("10/7/3");
        // Confirming twice must act only once: balance 10 minus 3 gives 7 and preempt drops to 0;
        // a second deduction would have left a balance of 4.
        post("/v2/cargo/storage/confirm", Map.of("orderNo", order));
        post("/v2/cargo/storage/confirm", Map.of("orderNo", order));
        assertThat(one(stock)).isEqualTo("7/7/0");

        // Two total rows keyed only by warehouse and cargo code, which is how the sync call below
        // finds them.
        jdbc.update("INSERT INTO in_cargo_storage_total (id, warehouse_code, cargo_code, dr) VALUES (70003, 'RA-W', 'RA-C1', 0), (70004, 'RA-W', 'RA-C2', 0)");
        post("/v2/cargo/storage/update/syn/num", List.of(Map.of("warehouseCode", "RA-W", "cargoCode", "RA-C1", "synNum", 5),
                Map.of("warehouseCode", "RA-W", "cargoCode", "RA-C2", "synNum", 7)));
        // Each line's synNum lands on the row with its own codes, checked in id order.
        assertThat(jdbc.queryForList("SELECT ROUND(syn_num) FROM in_cargo_storage_total WHERE id IN (70003, 70004) ORDER BY id", Integer.class)).containsExactly(5, 7);
    }

    @Test
    void zeroWithDecimalsIsRefusedAsAHoldAndLeavesTheOrderFree() {
        clear("in_cargo", 70701, 70709);
        clear("in_cargo_storage", 70701, 70709);
        Object warehouse = post("/v2/warehouse", Map.of("code", "RA-ZW" + R, "name", "RA-ZW" + R, "instanceId", 1, "tenantId", 1));
        jdbc.update("INSERT INTO in_cargo (id, code) VALUES (70701, 'RA-ZC')");
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, cargo_id, balance, available, preempt, instance_id, tenant_id)"
                + " VALUES (70702, ?, 70701, 10, 10, 0, 1, 1)", warehouse);
        String order = "RA-ZO" + R;
        // A quantity of zero written as the decimal text "0.00" is refused with code 11011.
        assertThat(call(HttpMethod.POST, "/v2/cargo/storage", Map.of("orderNo", order, "instanceId", 1, "tenantId", 1,
                "cargoList", List.of(Map.of("cargoId", 70701, "warehouseId", warehouse, "num", "0.00")))).get("resultCode")).isEqualTo("11011");
        // The same order number is accepted right after, so the refused call held nothing: 10
        // minus 3 leaves 7 available and 3 preempted.
        post("/v2/cargo/storage", Map.of("orderNo", order, "instanceId", 1, "tenantId", 1,
                "cargoList", List.of(Map.of("cargoId", 70701, "warehouseId", warehouse, "num", 3))));
        assertThat(one("SELECT CONCAT(ROUND(available), '/', ROUND(preempt)) FROM in_cargo_storage WHERE id = 70702")).isEqualTo("7/3");
    }

    @Test
    void billAddedByTheCodesOfItsWarehouseAndCargoKeepsTheirIdsAndIsAudited() {
        clear("in_cargo", 70711, 70719);
        clear("in_cargo_storage", 70711, 70719);
        Object child = post("/v2/warehouse", Map.of("code", "RA-BW" + R, "name", "RA-BW" + R, "instanceId", 1, "tenantId", 1));
        Object parent = post("/v2/warehouse", Map.of("code", "RA-BP" + R, "name", "RA-BP" + R, "instanceId", 1, "tenantId", 1));
        // One statement sets both warehouses to normal; the CASE has no ELSE, so the child gets
        // the parent as parent_id and the parent gets NULL.
        jdbc.update("UPDATE in_warehouse SET status = 'normal', parent_id = CASE id WHEN ? THEN ? END WHERE id IN (?, ?)", child, parent, child, parent);
        jdbc.update("INSERT INTO in_cargo (id, code) VALUES (70711, ?)", "RA-BC" + R);
        // Both warehouses start with 20 of the cargo, so the audit below shows which one is
        // charged.
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, cargo_id, balance, available, preempt, instance_id, tenant_id)"
                + " VALUES (70712, ?, 70711, 20, 20, 0, 1, 1), (70713, ?, 70711, 20, 20, 0, 1, 1)", child, parent);
        // The bill names its warehouse and cargo by code; the stored bill must resolve them to the
        // child warehouse id and cargo 70711.
        Object bill = post("/v1/bill/add", Map.of("billReqDto", Map.of("warehouseCode", "RA-BW" + R, "instanceId", 1, "tenantId", 1),
                "billDetailReqDtos", List.of(Map.of("cargoCode", "RA-BC" + R, "num", 5, "warehouseId", child))));
        assertThat(one("SELECT CONCAT(b.warehouse_id, '/', d.cargo_id) FROM in_bill b JOIN in_bill_detail d ON d.bill_id = b.id WHERE b.id = ?", bill))
                .isEqualTo(child + "/70711");
        // Auditing with status 3 books the bill; the parent's 20 minus the bill's 5 gives the
        // expected 15.
        data(HttpMethod.PUT, "/v1/bill/" + bill + "/audit?status=3&name=ra", null);
        assertThat(one("SELECT ROUND(balance) FROM in_cargo_storage WHERE id = 70713")).isEqualTo("15"); // the out order goes against the parent
    }

    @Test
    void generatedDeliveryTakesTheMallStockAndIsRoutedAndCounted() {
        clear("in_warehouse", 70101, 70199);
        clear("in_cargo", 70101, 70199);
        clear("in_cargo_storage", 70101, 70199);
        // Warehouse, cargo and stock are inserted directly with both ids and codes, because the
        // delivery items refer to the cargo only through cargoSerial.
        jdbc.update("INSERT INTO in_warehouse (id, code, name, sub_type, instance_id, tenant_id, dr) VALUES (70101, 'RA-MALL', 'RA mall', 9, 1, 1, 0)");
        jdbc.update("INSERT INTO in_cargo (id, code, dr) VALUES (70102, 'RA-C9', 0)");
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, warehouse_code, cargo_id, cargo_code, available, preempt, balance, dr)"
                + " VALUES (70103, 70101, 'RA-MALL', 70102, 'RA-C9', 10, 0, 10, 0)");
        String no = "RA-DN" + R;
        // Generating the delivery takes 3 of the mall's 10 available, leaving 7, stores the
        // delivery with the given status and writes a GENERATE route record.
        post("/v2/delivery-order/generateDelivery", Map.of("orderDelivery", Map.of("deliveryNo", no, "tradeNo", no, "deliveryStatus", "TO_DO"),
                "refDeliveryOrders", List.of(Map.of("deliveryNo", no, "orderNo", no + "T")),
                "deliveryItems", List.of(Map.of("deliveryNo", no, "cargoSerial", "RA-C9", "itemNum", 3))));
        assertThat(one("SELECT ROUND(available) FROM in_cargo_storage WHERE id = 70103")).isEqualTo("7");
        assertThat(one("SELECT delivery_status FROM in_order_delivery WHERE delivery_no = ?", no)).isEqualTo("TO_DO");
        // The route record carries the order number from refDeliveryOrders, not the trade number.
        assertThat(one("SELECT CONCAT(opt_code, '/', order_no) FROM in_delivery_route_record WHERE delivery_no = ?", no)).isEqualTo("GENERATE/" + no + "T");

        post("/v2/delivery/route/saveRouteRecord", Map.of("deliveryNo", no, "optCode", "ROUTE", "warehouseCode", "RA-MALL"));
        // Counting with only ROUTE among optCodes gives 1, so the GENERATE record written earlier
        // is not included.
        assertThat(post("/v2/delivery/route/countRouteRecord/count", Map.of("deliveryNo", no, "optCodes", List.of("ROUTE")))).isEqualTo(1);
    }

    @Test
    void warningsAreInsertedOnlyWhenEveryLineIsValid() {
        Map<String, Object> good = Map.of("skuCode", "RA-S" + R, "skuName", "s", "warehouseCode", "RA-W", "warehouseName", "w",
                "warehouseClassify", "logic", "warningInventory", 5);
        // Differs from the valid line in its SKU code and in warehouseClassify "1", a value the
        // service rejects.
        Map<String, Object> bad = Map.of("skuCode", "RA-T" + R, "skuName", "s", "warehouseCode", "RA-W", "warehouseName", "w",
                "warehouseClassify", "1", "warningInventory", 5);
        // A batch with one invalid line is refused as a whole; the zero count below shows the
        // valid line was not inserted either.
        assertThat(refused(HttpMethod.POST, "/v1/csInventoryWarning/batchInsert", List.of(good, bad))).isEqualTo("仓库分类参数有误");
        assertThat(one("SELECT COUNT(*) FROM cs_inventory_warning WHERE sku_code = ?", "RA-S" + R)).isEqualTo("0");
        assertThat(post("/v1/csInventoryWarning/batchInsert", List.of(good))).isEqualTo(true);
        assertThat(one("SELECT ROUND(warning_inventory) FROM cs_inventory_warning WHERE sku_code = ?", "RA-S" + R)).isEqualTo("5");
    }

    @Test
    void shareTaskIsQueuedWaiting() {
        // This endpoint answers with a bare boolean instead of the envelope, so it is read
        // directly instead of through data().
        assertThat(rest.postForObject("/v2/task/asynCreateShareTask", Map.of("cargoCode", "RA-SH" + R), Boolean.class)).isTrue();
        // The task is found by its remark, which contains the cargo code passed in.
        assertThat(one("SELECT task_status FROM in_cargo_storage_share_task WHERE task_remark LIKE ?", "%RA-SH" + R + "%")).isEqualTo("execute_wait");
    }

    @Test
    void consignmentAddressTakesTheDistrictNamedInIt() throws InterruptedException {
        clear("cs_consignment_order_address", 70201, 70299);
        clear("dt_pcp_region", 70201, 70299);
        // Two districts share the same parent city code, so choosing one depends on the detail
        // address.
        jdbc.update("INSERT INTO dt_pcp_region (id, code, name, parent_code, level_id, dr) VALUES (70202, 'RA440106', '天河区', 'RA440100', 2, 0),"
                + " (70203, 'RA440104', '越秀区', 'RA440100', 2, 0)");
        jdbc.update("INSERT INTO cs_consignment_order_address (id, consignment_no, address_type, city_code, detail_address, dr)"
                + " VALUES (70201, 'RA-CN1', 'receive', 'RA440100', '广州市天河区体育西路1号', 0)");
        post("/v1/consignmentOrder/syncAreaInfo", Map.of("consignmentNo", "RA-CN1"));
        // Polls up to 50 times at 100 ms, about five seconds, because the district is filled in
        // after the POST has returned.
        for (int i = 0; i < 50 && one("SELECT district_name FROM cs_consignment_order_address WHERE id = 70201") == null; i++) {
            Thread.sleep(100);
        }
        // Of the two districts under the city, the one whose name appears in the detail address is
        // chosen.
        assertThat(one("SELECT district_name FROM cs_consignment_order_address WHERE id = 70201")).isEqualTo("天河区");
    }

    @Test
    void resultOrdersTakeTheirExpressAndRoundedMeasures() {
        clear("cs_delivery_result_order", 70301, 70399);
        clear("cs_out_result_order", 70301, 70399);
        jdbc.update("INSERT INTO cs_delivery_result_order (id, document_no, dr) VALUES (70301, 'RA-DR1', 0)");
        post("/v2/csDeliveryResultOrder/updateExpressInfo", Map.of("documentNo", "RA-DR1", "shippingCompany", "SF", "shippingCompanyCode", "SFC", "shippingCode", "RA-SF1"));
        assertThat(one("SELECT CONCAT(shipping_company, '/', shipping_company_code, '/', shipping_code) FROM cs_delivery_result_order WHERE id = 70301"))
                .isEqualTo("SF/SFC/RA-SF1");
        // An unknown document number is refused with the expected message instead of silently
        // doing nothing.
        assertThat(refused(HttpMethod.POST, "/v2/csDeliveryResultOrder/updateExpressInfo", Map.of("documentNo", "RA-DRX", "shippingCompany", "SF", "shippingCode", "1")))
                .isEqualTo("单据不存在");

        jdbc.update("INSERT INTO cs_out_result_order (id, document_no, dr) VALUES (70302, 'RA-OR1', 0)");
        post("/v1/consignmentOrderDeliveryInfo/modifyOutResultOrder", Map.of("id", 70302, "totalVolume", 1.2345678, "totalWeight", 2.5));
        // Measures are stored with six decimals: 1.2345678 rounds to 1.234568 and 2.5 becomes
        // 2.500000.
        assertThat(one("SELECT CONCAT(total_volume, '/', total_weight) FROM cs_out_result_order WHERE id = 70302")).isEqualTo("1.234568/2.500000");
        // An id with no result order is refused with the expected message.
        assertThat(refused(HttpMethod.POST, "/v1/consignmentOrderDeliveryInfo/modifyOutResultOrder", Map.of("id", 70399))).isEqualTo("该id不存在");
    }

    /** Warehouse RA-Pn is both the logic and the physics warehouse of cargo RA-Gn, initialised with 12 of batch B1. */
    private String stock(int n) {
        // Seeds cargo id 70400 + n and SKU id 70410 + n, so n must stay between 1 and 9 for the
        // two ranges to stay apart inside the cleared 70401 to 70419.
        String cargo = "RA-G" + n + "-" + R, warehouse = "RA-P" + n + "-" + R;
        jdbc.update("INSERT INTO in_cargo (id, code, dr) VALUES (?, ?, 0)", 70400 + n, cargo);
        jdbc.update("INSERT INTO it_item_sku (id, code, dr) VALUES (?, ?, 0)", 70410 + n, cargo);
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", warehouse, "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", warehouse, "warehouseStatus", "enable"));
        // Initialises 12 of batch B1 in the warehouse, which holds both the logic and the physics
        // stock.
        post("/v2/csInventoryExposed/initLogicPhysicsInventory", List.of(Map.of("cargoCode", cargo, "batch", "B1", "changeInventory", 12, "warehouseCode", warehouse)));
        return cargo;
    }

    private String batches(String cargo) {
        // Returns "logic/physics" balance of batch B1, or null if either inventory row is missing.
        return one("SELECT CONCAT(ROUND(l.balance), '/', ROUND(p.balance)) FROM cs_logic_inventory l JOIN cs_physics_inventory p"
                + " ON p.cargo_code = l.cargo_code AND p.batch = l.batch WHERE l.cargo_code = ? AND l.batch = 'B1'", cargo);
    }

    @Test
    void stockIsInitialisedCoveredAndItsTotalPreemptRecounted() {
        // stock() reuses ids 70400 + n, so the range is cleared first to let the inserts succeed.
        clear("in_cargo", 70401, 70419);
        clear("it_item_sku", 70401, 70419);
        String cargo = stock(1), warehouse = "RA-P1-" + R;
        assertThat(batches(cargo)).isEqualTo("12/12");
        // With the cover flag, 4 replaces the 12 instead of being added, giving 4/4 and a logic
        // total of 4.
        post("/v2/csInventoryExposed/initLogicPhysicsInventory", List.of(Map.of("cargoCode", cargo, "batch", "B1", "changeInventory", 4,
                "warehouseCode", warehouse, "coverInventoryFlag", "cover")));
        assertThat(batches(cargo)).isEqualTo("4/4");
        assertThat(one("SELECT ROUND(balance) FROM cs_logic_inventory_total WHERE cargo_code = ?", cargo)).isEqualTo("4");

        // A preempt of 3 is planted on the total without any order holding it.
        jdbc.update("UPDATE cs_logic_inventory_total SET preempt = 3 WHERE cargo_code = ?", cargo);
        // The recount reports a positive number of corrected rows.
        assertThat((Integer) data(HttpMethod.GET, "/v2/csInventoryExposed/update/inventoryTotalPreempt?preOrderNo=RA-FIX" + R + "&type=check", null)).isPositive();
        assertThat(one("SELECT ROUND(preempt) FROM cs_logic_inventory_total WHERE cargo_code = ?", cargo)).isEqualTo("0");
        // The correction is logged under the given preOrderNo as 0 minus 3, a change of -3.
        assertThat(one("SELECT ROUND(change_preempt) FROM cs_inventory_log WHERE source_no = ? AND cargo_code = ?", "RA-FIX" + R, cargo)).isEqualTo("-3");
    }

    @Test
    void refundResultBooksTheReturnAndItsRollbackTakesItOut() {
        clear("in_cargo", 70401, 70419);
        clear("it_item_sku", 70401, 70419);
        String cargo = stock(2), ret = "RA-RT" + R;
        // A return of 2 with business type 203 is booked onto batch B1 of the warehouse.
        Object id = post("/v2/csInResultOrder/refundResultBack", Map.of("warehouseCode", "RA-P2-" + R, "type", 203, "preNo", ret, "notiNo", ret + "N",
                "resGenItemReqDtos", List.of(Map.of("cargoCode", cargo, "batch", "B1", "num", 2))));
        assertThat(one("SELECT CONCAT(business_type, '/', ROUND(total_quantity)) FROM cs_in_result_order WHERE id = ?", id)).isEqualTo("203/2");
        // 12 plus the returned 2 gives 14 in both logic and physics stock.
        assertThat(batches(cargo)).isEqualTo("14/14");
        // Rolling back by the same preOrderNo takes the 2 out again, back to 12/12.
        post("/v2/csInResultOrder/rollbackInResultOrder", Map.of("preOrderNo", ret));
        assertThat(batches(cargo)).isEqualTo("12/12");
        // An empty body is refused because the preOrderNo is missing.
        assertThat(refused(HttpMethod.POST, "/v2/csInResultOrder/rollbackInResultOrder", Map.of())).isEqualTo("标识单号不能为空！！");
    }

    @Test
    void receiveProcessOpensAnInNoticeOnThePhysicsWarehouse() {
        String logic = "RA-RL" + R, physics = "RA-RP" + R, pre = "RA-PO" + R;
        clear("in_cargo", 70601, 70609);
        clear("it_item_sku", 70601, 70609);
        jdbc.update("INSERT INTO in_cargo (id, code, dr) VALUES (70601, 'RA-RC', 0)");
        jdbc.update("INSERT INTO it_item_sku (id, code, dr) VALUES (70602, 'RA-RC', 0)");
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", logic, "warehouseStatus", "enable", "warehouseName", logic));
        // Before any relation exists, the logic warehouse cannot be mapped to a physics one and
        // the process is refused.
        assertThat(refused(HttpMethod.POST, "/v2/csReceiveNoticeOrder/createReceiveOrderProcess", Map.of("preOrderNo", pre + "X", "businessType", "101",
                "warehouseCode", logic, "receiveNoticeOrderDetailAddReqDtoList", List.of(Map.of("cargoCode", "RA-RC", "planQuantity", 3))))).isEqualTo("关联仓库信息不存在");
        // Relations are registered in both directions, logic to physics and physics to logic.
        for (String[] r : new String[][] {{physics, "physics", logic, "logic"}, {logic, "logic", physics, "physics"}}) {
            post("/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2], "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
        post("/v2/csReceiveNoticeOrder/createReceiveOrderProcess", Map.of("preOrderNo", pre, "businessType", "101", "warehouseCode", logic,
                "receiveNoticeOrderDetailAddReqDtoList", List.of(Map.of("cargoCode", "RA-RC", "planQuantity", 3))));
        // The receive notice's document number is the relevance number of the in notice it opens.
        String notice = one("SELECT document_no FROM cs_receive_notice_order WHERE pre_order_no = ?", pre);
        // The in notice is placed on the physics warehouse although the request named the logic
        // one.
        assertThat(one("SELECT warehouse_code FROM cs_in_notice_order WHERE relevance_no = ?", notice)).isEqualTo(physics);
        assertThat(one("SELECT COUNT(*) FROM cs_in_notice_order_detail WHERE relevance_no = ?", notice)).isEqualTo("1");
    }

    @Test
    void releaseTaskItemsReopenOnACancelledOtherOutAndAnIdleTaskEnds() {
        clear("in_inspection_release_task", 70501, 70599);
        clear("cs_inspection_release_task_item", 70501, 70599);
        String task = "RA-TK" + R, out = "RA-OO" + R;
        // Task A has an item waiting on an other-out order; task B's only item has already ended.
        jdbc.update("INSERT INTO in_inspection_release_task (id, task_no, status, dr) VALUES (70501, ?, 'ing', 0), (70502, ?, 'ing', 0)", task + "A", task + "B");
        jdbc.update("INSERT INTO cs_inspection_release_task_item (id, task_no, task_item_no, status, pre_order_no, pre_order_type, dr)"
                + " VALUES (70503, ?, 'RA-TI1', 'wait_exec', ?, 'other_out', 0), (70504, ?, 'RA-TI2', 'end', NULL, NULL, 0)", task + "A", out, task + "B");
        // Cancelling the other-out order reopens the item that waits on it, setting it to ing.
        post("/v1/inspectionReleaseTask/cancelOtherOut/" + out, null);
        assertThat(one("SELECT status FROM cs_inspection_release_task_item WHERE id = 70503")).isEqualTo("ing");
        // Running task B, whose items are all ended, closes it, while task A stays in progress.
        post("/v1/inspectionReleaseTask/doTask/" + task + "B", null);
        assertThat(jdbc.queryForList("SELECT status FROM in_inspection_release_task WHERE id IN (70501, 70502) ORDER BY id", String.class)).containsExactly("ing", "end");
    }

    @Test
    void plannedOrderIsSubmittedEditedAfterRejectionAndCancelledOnce() {
        clear("in_cargo", 70401, 70419);
        clear("it_item_sku", 70401, 70419);
        String cargo = stock(3), path = "/v1/csInPlannedOrder/";
        // The lookup below filters on dr = 0 and one() takes the first row, so older rows with the
        // same platform number are marked deleted to keep it unambiguous.
        jdbc.update("UPDATE cs_in_planned_order SET dr = 1 WHERE platform_order_no LIKE 'RA-E%'"); // order numbers of earlier runs may come again
        Map<String, Object> order = Map.of("operateFlag", "submit", "orderType", "purchase", "businessType", "purchase", "warehouseCode", "RA-P3-" + R,
                "platformOrderNo", "RA-E" + R, "itemDetailList", List.of(Map.of("longCode", cargo, "planQuantity", 5)));
        // The submit flag puts the new order straight into waiting for audit.
        post(path + "generatePlannedOrder", order);
        String no = one("SELECT order_no FROM cs_in_planned_order WHERE platform_order_no = ? AND dr = 0", "RA-E" + R);
        // Submitting again from that state is refused with the expected message.
        assertThat(call(HttpMethod.GET, path + no + "/submitByOrderNo", null).get("resultMsg")).isEqualTo("当前【待审核】状态不允许提交");
        // A failed audit makes the order editable again.
        post(path + "auditPlannedOrder", Map.of("orderNo", no, "auditResult", "audit_failed"));
        Map<String, Object> edit = new HashMap<>(order);
        edit.put("orderNo", no);
        edit.put("itemDetailList", List.of(Map.of("longCode", cargo, "planQuantity", 8)));
        // Editing replaces the detail quantity 5 with 8 and, with the submit flag, returns the
        // order to wait_audit.
        post(path + "editPlannedOrder", edit);
        assertThat(one("SELECT CONCAT(o.order_status, '/', ROUND(d.plan_quantity)) FROM cs_in_planned_order o JOIN cs_in_planned_order_detail d"
                + " ON d.order_no = o.order_no WHERE o.order_no = ? AND o.dr = 0", no)).isEqualTo("wait_audit/8");
        // Cancelling once succeeds; the repeated cancel is refused because the order is already
        // cancelled.
        data(HttpMethod.GET, path + no + "/cancelByOrderNo", null);
        assertThat(call(HttpMethod.GET, path + no + "/cancelByOrderNo", null).get("resultMsg")).isEqualTo("当前【已取消】状态不允许取消");
    }
}
