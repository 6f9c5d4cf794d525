/*
 * Integration tests that start the whole application on a random port, drive its HTTP endpoints
 * and then check the effects by reading the database tables directly. The helper call fails the
 * test unless the response's resultCode is "0", and returns the data part of the response. The
 * stock helper builds a fixture: cargo rows, a physics warehouse, a logic warehouse related to it
 * in both directions, and 20 of batch B1. The helpers stockOf and documents turn table rows into
 * compact strings, so each check is one string comparison. Each test uses its own n and warehouse
 * codes, so the tests do not share fixture rows.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The stock-keeping flows step by step: an adjustment order, an other out order shipped by the WMS, locks, an inspection release. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryAdjustFlowTest {

    /** Codes of this run, so reruns against the same database don't meet earlier rows. */
    private static final String R = "ADF" + Long.toString(System.currentTimeMillis() % 1000000, 36).toUpperCase();

    /**
     * Relative paths given to this template go to the server that was started on the random port.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Seeds fixture rows and reads the results from the same tables the application writes,
     * without going through its API.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The HTTP method is passed in, so PUT and GET go through the same result check. The check's
     * description names the path and the server's resultMsg, which shows in the output when a call
     * fails. GET calls pass a null body.
     */
    private Object call(HttpMethod method, String path, Object body) {
        Map<?, ?> response = rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response.get("data");
    }

    private Object post(String path, Object body) {
        return call(HttpMethod.POST, path, body);
    }

    /**
     * Returns null when there are no rows, which the polling loops use as "not written yet". Any
     * rows after the first are ignored.
     */
    private String one(String sql, Object... args) {
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Gives every row of a one-column query as strings, in the order the query returns them.
     */
    private List<String> all(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /**
     * Writes the same id, 45000 + n, and the same code into both cargo tables. The delete comes
     * first, so a rerun that reuses n does not clash with the fixed id. Each test needs its own n;
     * for example, n = 9 gives the id 45009 that the storage test uses as cargo_id.
     */
    private void cargo(int n, String cargo) {
        for (String table : List.of("in_cargo", "it_item_sku")) {
            jdbc.update("DELETE FROM " + table + " WHERE id = ?", 45000 + n);
            jdbc.update("INSERT INTO " + table + " (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 45000 + n, cargo);
        }
    }

    /**
     * Creates the logic warehouse, then one relation row from each side: for example R-L1 to R-P1
     * as logic to physics, and R-P1 to R-L1 as physics to logic.
     */
    private void relate(String logic, String physics) {
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", logic, "warehouseName", logic, "warehouseStatus", "enable"));
        for (String[] r : new String[][] {{logic, "logic", physics, "physics"}, {physics, "physics", logic, "logic"}}) {
            post("/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2], "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
    }

    /**
     * Books the given quantity of batch B1 for one cargo into one physics warehouse.
     */
    private void init(String physics, String cargo, int quantity) {
        post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(physics),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", cargo, "batch", "B1", "changeInventory", quantity))));
    }

    /** Cargo R-Cn with 20 of batch B1 in logic warehouse R-Ln over physics warehouse R-Pn. */
    private String stock(int n) {
        // The codes are built from the run prefix and n, so stock(1) gives the cargo R...-C1, the
        // logic warehouse R...-L1 and the physics warehouse R...-P1.
        String cargo = R + "-C" + n, logic = R + "-L" + n, physics = R + "-P" + n;
        cargo(n, cargo);
        // The physics warehouse is created before relate, which then refers to it by code.
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseName", physics, "warehouseStatus", "enable"));
        relate(logic, physics);
        init(physics, cargo, 20);
        // Sets a far-off expiry time on the logic row of cargo and batch B1, after init has booked
        // the stock.
        post("/v2/csLogicInventoryExposed/batchUpdateInventoryDate", List.of(Map.of("warehouseCode", logic, "longCode", cargo, "batch", "B1",
                "expireTime", "2099-01-01 00:00:00")));
        return cargo;
    }

    /** Logic row balance/available/preempt/locked, logic total, physics row and physics total balance/available of the cargo. */
    private String stockOf(String cargo) {
        // Joins the logic row to its logic total, then to the physics row of the same cargo and
        // batch, then to that physics warehouse's total. A result such as "20/17/3/0 T20/17/3/0
        // P20/20 PT20/20" reads: logic balance 20, available 17, preempted 3, locked 0; the same
        // for the total; and 20/20 in physics. IFNULL shows an empty preempt or lock as 0.
        return one("SELECT CONCAT(ROUND(l.balance), '/', ROUND(l.available), '/', ROUND(IFNULL(l.preempt, 0)), '/', ROUND(IFNULL(l.lock_inventory, 0)),"
                + " ' T', ROUND(t.balance), '/', ROUND(t.available), '/', ROUND(IFNULL(t.preempt, 0)), '/', ROUND(IFNULL(t.lock_inventory, 0)),"
                + " ' P', ROUND(p.balance), '/', ROUND(p.available), ' PT', ROUND(pt.balance), '/', ROUND(pt.available))"
                + " FROM cs_logic_inventory l JOIN cs_logic_inventory_total t ON t.warehouse_code = l.warehouse_code AND t.cargo_code = l.cargo_code"
                + " JOIN cs_physics_inventory p ON p.cargo_code = l.cargo_code AND p.batch = l.batch"
                + " JOIN cs_physics_inventory_total pt ON pt.cargo_code = l.cargo_code AND pt.warehouse_code = p.warehouse_code WHERE l.cargo_code = ?", cargo);
    }

    /** type/status/quantity of the notices and results written for the source order. */
    private List<String> documents(String no) {
        // UNION ALL keeps rows that are the same, so the exact-match checks also count duplicate
        // documents. The number is bound three times, once for each table.
        return all("SELECT CONCAT(order_type, '/', order_status, '/', ROUND(IFNULL(total_quantity, 0))) FROM (SELECT order_type, order_status, total_quantity"
                + " FROM cs_out_notice_order WHERE relevance_no = ? UNION ALL SELECT order_type, order_status, total_quantity FROM cs_out_result_order WHERE relevance_no = ?"
                + " UNION ALL SELECT order_type, order_status, total_quantity FROM cs_delivery_result_order WHERE relevance_no = ?) d", no, no, no);
    }

    @Test
    void adjustmentPreemptsItsDecreaseAndItsAuditBooksBothLinesInLogicAndPhysicsStock() {
        String cargo = stock(1);
        // The decrease line carries a negative quantity, -3, next to its change type. Creating the
        // order returns its id.
        Object id = post("/v1/adjustmentInventory", Map.of("warehouseCode", R + "-L1", "businessType", "inventory_adjust", "detailReqDtoList", List.of(
                Map.of("cargoCode", cargo, "changeType", "decrease", "changeQuantity", -3, "batch", "B1"),
                Map.of("cargoCode", cargo, "changeType", "increase", "changeQuantity", 5, "batch", "B1"))));
        // Only the decrease is held at this point: available goes from 20 to 17 with 3 preempted,
        // and the physics stock stays at 20/20.
        assertThat(stockOf(cargo)).isEqualTo("20/17/3/0 T20/17/3/0 P20/20 PT20/20");
        String no = one("SELECT adjustment_no FROM cs_adjustment_inventory WHERE id = ?", id);

        call(HttpMethod.PUT, "/v1/adjustmentInventory/audit", Map.of("adjustmentNo", no, "auditIds", List.of(id), "auditStatus", "pass"));
        assertThat(one("SELECT adjustment_status FROM cs_adjustment_inventory WHERE id = ?", id)).isEqualTo("completed");
        // Worked through: 20 - 3 + 5 = 22. The preempted 3 is released and both levels match.
        assertThat(stockOf(cargo)).isEqualTo("22/22/0/0 T22/22/0/0 P22/22 PT22/22");
        // Each line gives a notice, a result and a delivery or receive result, so there are three
        // documents per line, with the quantities 3 and 5.
        assertThat(documents(no)).containsExactlyInAnyOrder("out/total_out/3", "in/total_in/5", "out/done_out/3", "in/done_in/5",
                "delivery/delivered/3", "receive/received/5");
        assertThat(all("SELECT valid FROM cs_inventory_preemption WHERE source_no = ?", no)).containsOnly("disable");
        // Runs the total-balance check under a fresh number; it must write no inventory log for
        // this cargo after the audit.
        call(HttpMethod.GET, "/v2/csInventoryExposed/update/inventoryTotalBalance?preOrderNo=" + R + "-FIX1&type=check", null);
        assertThat(one("SELECT COUNT(*) FROM cs_inventory_log WHERE source_no = ? AND cargo_code = ?", R + "-FIX1", cargo)).isEqualTo("0");
    }

    @Test
    void storageAdjustmentPassedTwiceRaisesTheStockOnce() {
        cargo(9, R + "-C9");
        // The returned warehouse id becomes the warehouse_id of the storage row seeded below.
        Object warehouse = post("/v2/warehouse", Map.of("code", R + "-W9", "name", R + "-W9", "instanceId", 1, "tenantId", 1));
        jdbc.update("DELETE FROM in_cargo_storage WHERE id = 45109");
        // Seeds 10 in balance and available for the cargo 45009 written by cargo(9).
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, cargo_id, balance, available, preempt, instance_id, tenant_id)"
                + " VALUES (45109, ?, 45009, 10, 10, 0, 1, 1)", warehouse);
        Object no = post("/v2/storage/adjust", Map.of("warehouseId", warehouse, "instanceId", 1, "tenantId", 1,
                "adjustCargoReqDtos", List.of(Map.of("cargoId", 45009, "adjustNum", 4))));
        String id = one("SELECT id FROM in_storage_adjust WHERE storage_adjust_no = ?", no);
        // The order is committed before it is audited.
        call(HttpMethod.PUT, "/v2/storage/adjust/" + id + "/commit", null);
        call(HttpMethod.PUT, "/v2/storage/adjust/" + id + "/audit", Map.of("status", "audit_pass"));
        // The second pass is the case under test: available must be 10 + 4 = 14, not 18.
        call(HttpMethod.PUT, "/v2/storage/adjust/" + id + "/audit", Map.of("status", "audit_pass"));
        assertThat(one("SELECT ROUND(available) FROM in_cargo_storage WHERE id = 45109")).isEqualTo("14");
        jdbc.update("UPDATE in_storage_adjust SET dr = 1 WHERE id = ?", id); // AppTest takes the first adjustment of the page as its own
    }

    @Test
    void otherOutOrderPassedOnBothLevelsIsShippedByTheWmsAndFinished() {
        String cargo = stock(2), no = R + "-SO2", physics = R + "-P2";
        List<?> lines = List.of(Map.of("longCode", cargo, "cargoCode", cargo, "quantity", 3, "batch", "B1"));
        // The value returned for the new business type is passed on as the order's businessType.
        Object type = post("/v1/business/type", Map.of("code", R + "-BT2", "status", "enable"));
        Object id = post("/v1/other/storage/order/addCsOtherStorageOrder", Map.of("csOtherStorageOrderReqDto", Map.of("type", "out", "storageOrderNo", no,
                "businessType", type, "warehouseCode", R + "-L2"), "detailList", lines));
        // Two rounds of audit_pass with autoPass false; the checks that follow expect wait_out
        // only after both.
        for (int level = 0; level < 2; level++) {
            call(HttpMethod.PUT, "/v1/other/storage/order/auditCsOtherStorageOrder", Map.of("otherStorageOrderNoId", id, "auditResult", "audit_pass", "autoPass", false,
                    "csOtherStorageOrderComboReqDto", Map.of("csOtherStorageOrderReqDto", Map.of("id", id, "type", "out", "warehouseCode", R + "-L2"), "detailList", lines)));
        }
        assertThat(one("SELECT order_status FROM cs_other_storage_order WHERE id = ?", id)).isEqualTo("wait_out");
        // Passing the audit preempts the 3 in the logic stock, and the physics stock stays
        // untouched.
        assertThat(stockOf(cargo)).isEqualTo("20/17/3/0 T20/17/3/0 P20/20 PT20/20");

        // The WMS result refers to the out notice that was written for the order, and uses physics
        // warehouse codes.
        post("/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo", one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ?", no),
                "wmsOrderNo", R + "-W2", "warehouseCode", physics, "detailReqDtoList", List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", 3, "warehouseCode", physics))));
        assertThat(one("SELECT order_status FROM cs_other_storage_order WHERE id = ?", id)).isEqualTo("finish");
        assertThat(documents(no)).containsExactlyInAnyOrder("out/total_out/3", "out/done_out/3", "delivery/delivered/3");
        // Shipping books 20 - 3 = 17 on both levels and clears the preemption.
        assertThat(stockOf(cargo)).isEqualTo("17/17/0/0 T17/17/0/0 P17/17 PT17/17");
        // The query returns a list of item maps; exactly one cargo/batch pair is expected.
        assertThat((List<Map<?, ?>>) post("/v1/other/storage/order/queryBatchItemByStorageOrderNo", Map.of("type", "out", "storageOrderNo", no, "longCode", cargo)))
                .extracting(i -> i.get("longCode") + "/" + i.get("batchNo")).containsExactly(cargo + "/B1");
    }

    @Test
    void lockOrderKeepsItsCargoAndLocksAndUnlocksOnlyTheLogicStock() {
        String cargo = stock(3), logic = R + "-L3";
        // Goes through getForObject instead of call, so the resultCode of this dictionary write is
        // not checked.
        rest.getForObject("/v2/pcp-dict/saveDict?groupCode=COMMON_CONFIG&code=INVENTORY_SETTING_EXPIRATION_WARNING&value=30", Map.class);
        post("/v1/csLockOrder/update/lock/lockInventory", Map.of("warehouseCode", logic, "longCode", cargo, "batch", "B1", "currentLockQuantity", 4));
        assertThat(one("SELECT CONCAT(cargo_code, '/', ROUND(current_lock_quantity)) FROM cs_lock_order WHERE long_code = ?", cargo)).isEqualTo(cargo + "/4");
        post("/v1/csLockOrder/batch/update/lock/lockInventory", List.of(Map.of("warehouseCode", logic, "longCode", cargo, "batch", "B1", "currentLockQuantity", 2)));
        post("/v1/csLockOrder/batch/update/unlock/lockInventory", List.of(Map.of("warehouseCode", logic, "longCode", cargo, "batch", "B1", "currentLockQuantity", 1)));
        // 4 + 2 - 1 = 5 locked, so available is 20 - 5 = 15. The physics stock stays 20/20.
        assertThat(stockOf(cargo)).isEqualTo("20/15/0/5 T20/15/0/5 P20/20 PT20/20");
        assertThat(one("SELECT CONCAT(cargo_code, '/', ROUND(current_lock_quantity)) FROM cs_lock_order WHERE long_code = ?", cargo)).isEqualTo(cargo + "/5");
        // One log row per operation, in the order of their ids, with the quantity of each call.
        assertThat(all("SELECT CONCAT(type, ROUND(current_quantity)) FROM cs_lock_log WHERE long_code = ? ORDER BY id", cargo)).containsExactly("lock4", "lock2", "unlock1");
    }

    @Test
    void passedInspectionIsReleasedByATransferThatTheWmsShipsToTheQualifiedWarehouse() throws InterruptedException {
        // Both the waiting and the qualified warehouse are related to the same physics warehouse;
        // the transit warehouse gets no relation.
        String sku = R + "-S4", physics = R + "-PI", waiting = R + "-WI", qualified = R + "-WQ", transit = R + "-WT";
        cargo(4, sku);
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseName", physics, "warehouseStatus", "enable"));
        relate(waiting, physics);
        init(physics, sku, 10);
        relate(qualified, physics);
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", transit, "warehouseName", transit, "warehouseStatus", "enable"));
        jdbc.update("UPDATE cs_logic_warehouse SET warehouse_classify = 'logic', organization_name = 'ADF-ORG' WHERE warehouse_code IN (?, ?)", waiting, qualified);
        // Marks the waiting warehouse as wait_inspection and names the qualified warehouse as the
        // one it releases into.
        jdbc.update("UPDATE cs_logic_warehouse SET warehouse_quality = 'wait_inspection', in_qualify_warehouse = ? WHERE warehouse_code = ?", qualified, waiting);
        // The inner select is wrapped in a derived table because MySQL refuses a subquery that
        // reads the very table being updated.
        jdbc.update("UPDATE cs_logic_warehouse SET subordinate_logic_warehouse_id = (SELECT id FROM (SELECT id FROM cs_logic_warehouse WHERE warehouse_code = ?) w)"
                + " WHERE warehouse_code = ?", waiting, transit);

        // A batch with one report result for the sku and batch B1.
        post("/v1/inspectionReleaseOrder/batchAddInspectionReleaseOrder", List.of(Map.of("skuCode", sku, "batch", "B1", "reportResult", "合格")));
        String item = null;
        // Polls up to 100 times, 100 ms apart, and stops at the first task item found for the sku.
        for (int i = 0; i < 100 && (item = one("SELECT task_item_no FROM cs_inspection_release_task_item WHERE sku_code = ?", sku)) == null; i++) {
            Thread.sleep(100);
        }
        post("/v1/inspectionReleaseTask/doTaskItem/" + item, List.of());
        String transfer = one("SELECT execute_transfer_no FROM cs_inspection_release_task_item WHERE task_item_no = ?", item);
        assertThat(one("SELECT CONCAT(order_status, '/', ROUND(total_quantity)) FROM cs_transfer_order WHERE transfer_order_no = ?", transfer)).isEqualTo("wait_delivery/10");
        // The transfer holds the whole 10: nothing is available in the waiting warehouse and 10
        // are preempted.
        assertThat(one("SELECT CONCAT(ROUND(available), '/', ROUND(preempt)) FROM cs_logic_inventory WHERE warehouse_code = ?", waiting)).isEqualTo("0/10");

        // Sends back the full 10 for the transfer's out notice, found by its order type 'out'.
        post("/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo", one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_type = 'out'", transfer),
                "wmsOrderNo", R + "-W4", "isAllDeal", 1, "hangUp", false, "enableAdjustInTransit", false, "warehouseCode", physics,
                "detailReqDtoList", List.of(Map.of("skuCode", sku, "batch", "B1", "quantity", 10, "warehouseCode", physics))));
        // Waits, with the same bound, until the inspection task reaches the end status.
        for (int i = 0; i < 100 && !"end".equals(one("SELECT status FROM in_inspection_release_task WHERE sku_code = ?", sku)); i++) {
            Thread.sleep(100);
        }
        assertThat(one("SELECT CONCAT(t.status, '/', i.status, '/', o.order_status) FROM in_inspection_release_task t JOIN cs_inspection_release_task_item i"
                + " ON i.task_no = t.task_no JOIN cs_transfer_order o ON o.transfer_order_no = i.execute_transfer_no WHERE t.sku_code = ?", sku)).isEqualTo("end/end/finish");
        // The 10 have moved from the waiting warehouse to the qualified one.
        assertThat(all("SELECT CONCAT(warehouse_code, ':', ROUND(balance), '/', ROUND(available)) FROM cs_logic_inventory WHERE cargo_code = ? ORDER BY warehouse_code", sku))
                .containsExactlyInAnyOrder(qualified + ":10/10", waiting + ":0/0");
        // The physics total does not change, because both logic warehouses share this physics
        // warehouse.
        assertThat(one("SELECT CONCAT(ROUND(balance), '/', ROUND(available)) FROM cs_physics_inventory_total WHERE warehouse_code = ? AND cargo_code = ?", physics, sku))
                .isEqualTo("10/10");
    }

    @Test
    void aReportForAPreReleaseAndANewPreReleaseWithoutInTransitWarehouseAreTakenInOneBatch() {
        // Unlike the test above, no transit warehouse is set up.
        String reported = R + "-S6", fresh = R + "-S7", physics = R + "-PJ", waiting = R + "-WJ", qualified = R + "-WR";
        cargo(6, reported);
        cargo(7, fresh);
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseName", physics, "warehouseStatus", "enable"));
        relate(waiting, physics);
        init(physics, reported, 4);
        init(physics, fresh, 3);
        relate(qualified, physics);
        jdbc.update("UPDATE cs_logic_warehouse SET warehouse_classify = 'logic', organization_name = 'ADF-ORG' WHERE warehouse_code IN (?, ?)", waiting, qualified);
        jdbc.update("UPDATE cs_logic_warehouse SET warehouse_quality = 'wait_inspection', in_qualify_warehouse = ? WHERE warehouse_code = ?", qualified, waiting);
        // Seeds a pre-release order for the reported sku, with status 0 and no quality inspection
        // number.
        jdbc.update("DELETE FROM cs_inspection_release_order WHERE id = 45206");
        jdbc.update("INSERT INTO cs_inspection_release_order (id, inspection_release_no, sku_code, batch, order_status, dr) VALUES (45206, ?, ?, 'B1', 0, 0)",
                R + "-FX6", reported);

        // The batch holds a report with its inspection number for the reported sku, and a new
        // entry for the fresh sku with no report.
        List<Map<?, ?>> errors = (List<Map<?, ?>>) post("/v1/inspectionReleaseOrder/batchAddInspectionReleaseOrder", List.of(
                Map.of("skuCode", reported, "batch", "B1", "reportResult", "合格", "qualityInspectionNo", R + "-Q6"), Map.of("skuCode", fresh, "batch", "B1")));
        // The result lists entries by skuCode; the fresh sku must not be among them.
        assertThat(errors).extracting(e -> String.valueOf(e.get("skuCode"))).doesNotContain(fresh);
        // The report releases the pre-release, whose task is made at once (status 1).
        assertThat(one("SELECT CONCAT(order_status, '/', quality_inspection_no) FROM cs_inspection_release_order WHERE id = 45206")).isEqualTo("1/" + R + "-Q6");
        // The new pre-release for the fresh sku plans to release its whole initial stock of 3.
        assertThat(one("SELECT CONCAT(order_status, '/', ROUND(plan_target_release_num)) FROM cs_inspection_release_order WHERE sku_code = ?", fresh)).isEqualTo("0/3");
    }
}
