/*
 * Tests the inspection release flow and the planned, after-sale and storage order endpoints, one
 * endpoint or short chain at a time, against the running application. Fixtures use fixed PC- codes
 * and ids in the 80000 range, written partly by SQL and partly through warehouse and inventory
 * calls. inspection builds a shared wait-inspection setup once and gives each sku its own stock
 * row, and stock gives each test number its own cargo and warehouse pair with 20 of batch B1.
 * Outcomes are read back with SQL, refusals are checked through refused, and message-driven work
 * is waited for with await.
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

/**
 * Inspection release (plans, orders, tasks, not-released), in/out planned orders and their records, after-sale
 * in/out notices, SAP storage orders and lock logs over HTTP.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryPcpTest {

    /**
     * Base paths of the inspection release orders, the out planned orders, the in planned orders
     * and the after-sale in/out order API.
     */
    private static final String RELEASE = "/v1/inspectionReleaseOrder";

    private static final String OUT = "/v1/csOutPlannedOrder";

    private static final String IN = "/v1/csInPlannedOrder";

    private static final String EXT = "/v1/csInOutOrderExtApi";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Returns the raw response body, for steps whose refusal or message is checked directly.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * Fails on any resultCode other than "0", naming the path and resultMsg, and returns the data
     * field.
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
     * Expects a refusal, meaning any code other than "0", and returns its message for an exact
     * comparison. A missing message becomes the text "null".
     */
    private String refused(String path, Object body) {
        Map<?, ?> response = call(HttpMethod.POST, path, body);
        assertThat(response.get("resultCode")).isNotEqualTo("0");
        return String.valueOf(response.get("resultMsg"));
    }

    private String one(String sql, Object... args) {
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Waits up to ten seconds for the query to answer the value (work done by a queued message). */
    private void await(String expected, String sql, Object... args) throws InterruptedException {
        // Polls every 100 ms, at most 100 times. The check after the loop repeats the query, so a
        // timeout fails showing the last value seen.
        for (int i = 0; i < 100 && !expected.equals(one(sql, args)); i++) {
            Thread.sleep(100);
        }
        assertThat(one(sql, args)).isEqualTo(expected);
    }

    /**
     * Adds a logic warehouse linked one way to its physics warehouse, then sets its classification
     * and organisation name PC-ORG by SQL. stock adds the reverse link itself.
     */
    private void logic(String code, String physics) {
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", code, "warehouseName", code, "warehouseStatus", "enable"));
        post("/v2/csRelWarehouse", Map.of("warehouseCode", code, "warehouseClassify", "logic", "refWarehouseCode", physics,
                "refWarehouseClassify", "physics", "validFlag", "enable"));
        jdbc.update("UPDATE cs_logic_warehouse SET warehouse_classify = 'logic', organization_name = 'PC-ORG' WHERE warehouse_code = ?", code);
    }

    /** Sku PC-Sn known to the item center with the given stock of batch PBn in the wait-inspection warehouse PC-WI. */
    private void inspection(int n, int available) {
        // Built only when PC-WI does not yet exist, so the first call creates it and every later
        // call or test reuses it.
        if (one("SELECT id FROM cs_logic_warehouse WHERE warehouse_code = 'PC-WI'") == null) {
            post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", "PC-PI", "warehouseStatus", "enable"));
            for (String code : List.of("PC-WQ", "PC-WI", "PC-WT")) {
                logic(code, "PC-PI");
            }
            // PC-WI holds stock waiting for inspection and names PC-WQ as its qualified warehouse,
            // where passed stock is later transferred.
            jdbc.update("UPDATE cs_logic_warehouse SET warehouse_quality = 'wait_inspection', in_qualify_warehouse = 'PC-WQ' WHERE warehouse_code = 'PC-WI'");
            // Points PC-WT at PC-WI as its subordinate warehouse. The id is read through a derived
            // table because MySQL refuses an UPDATE whose subquery selects from the table being
            // updated.
            jdbc.update("UPDATE cs_logic_warehouse SET subordinate_logic_warehouse_id = (SELECT id FROM (SELECT id FROM cs_logic_warehouse"
                    + " WHERE warehouse_code = 'PC-WI') w) WHERE warehouse_code = 'PC-WT'");
        }
        jdbc.update("INSERT INTO it_item_sku (id, code, name, dr) VALUES (?, ?, 'sku', 0)", 80000 + n, "PC-S" + n);
        // Stock row 80100+n takes PC-WI's id and code through INSERT ... SELECT, with balance and
        // available both set to the amount. inspection(1, 10) makes row 80101 holding 10 of batch
        // PB1.
        jdbc.update("INSERT INTO cs_logic_inventory (id, warehouse_id, warehouse_code, cargo_code, sku_code, long_code, batch, balance, available,"
                + " preempt, dr) SELECT ?, id, warehouse_code, ?, ?, ?, ?, ?, ?, 0, 0 FROM cs_logic_warehouse WHERE warehouse_code = 'PC-WI'",
                80100 + n, "PC-S" + n, "PC-S" + n, "PC-S" + n, "PB" + n, available, available);
    }

    /** Cargo PC-Cn with 20 of batch B1 in logic warehouse PC-Ln over PC-Pn. */
    private String stock(int n) {
        String cargo = "PC-C" + n;
        // Cargo rows use id 80200+n in the cargo table and 80300+n in the sku table.
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 80200 + n, cargo);
        jdbc.update("INSERT INTO it_item_sku (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 80300 + n, cargo);
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", "PC-P" + n, "warehouseStatus", "enable"));
        logic("PC-L" + n, "PC-P" + n);
        // Adds the reverse link from physics to logic, which logic() does not create.
        post("/v2/csRelWarehouse", Map.of("warehouseCode", "PC-P" + n, "warehouseClassify", "physics", "refWarehouseCode", "PC-L" + n,
                "refWarehouseClassify", "logic", "validFlag", "enable"));
        // After this, available reads 20 on PC-Ln until something is held.
        post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of("PC-P" + n),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", cargo, "batch", "B1", "changeInventory", 20))));
        return cargo;
    }

    private String available(String warehouse) {
        return one("SELECT ROUND(available) FROM cs_logic_inventory WHERE warehouse_code = ? AND batch = 'B1'", warehouse);
    }

    /**
     * A passed report on stock waiting in PC-WI creates a release order for all 10 and a task, and
     * running the task's item transfers the 10 to PC-WQ. While the task exists, a second release
     * of the same sku and batch is answered with an errorMsg.
     */
    @Test
    void passedReportCreatesATaskWhoseItemTransfersTheStockToTheQualifiedWarehouse() throws InterruptedException {
        inspection(1, 10);
        // Two lines go in, a passed one for PC-S1 and one for the never-seeded PC-S9, and the
        // response lists a single entry.
        assertThat((List<?>) post(RELEASE + "/batchAddInspectionReleaseOrder", List.of(Map.of("skuCode", "PC-S1", "batch", "PB1", "reportResult", "合格"),
                Map.of("skuCode", "PC-S9", "batch", "PB9", "reportResult", "不合格")))).hasSize(1);
        // The task is created by a message, so its status is awaited.
        await("ing", "SELECT status FROM in_inspection_release_task WHERE sku_code = 'PC-S1'");
        // The order has status 1 and release_num 10, the whole available of row 80101.
        assertThat(one("SELECT CONCAT(order_status, '/', ROUND(release_num)) FROM cs_inspection_release_order WHERE sku_code = 'PC-S1'")).isEqualTo("1/10");
        String taskNo = one("SELECT task_no FROM in_inspection_release_task WHERE sku_code = 'PC-S1'");
        List<?> items = (List<?>) post("/v1/inspectionReleaseTaskItem/queryList", Map.of("taskNo", taskNo));
        String itemNo = ((Map<?, ?>) items.get(0)).get("taskItemNo").toString();

        post("/v1/inspectionReleaseTask/doTaskItem/" + itemNo, List.of());
        // Running the item records the transfer it created, out of PC-WI and into the qualified
        // warehouse PC-WQ.
        String transfer = one("SELECT execute_transfer_no FROM cs_inspection_release_task_item WHERE task_item_no = ?", itemNo);
        assertThat(one("SELECT CONCAT(out_logic_warehouse_code, '>', in_logic_warehouse_code) FROM cs_transfer_order WHERE transfer_order_no = ?", transfer))
                .isEqualTo("PC-WI>PC-WQ");
        // The transfer takes all 10, leaving row 80101 with 0 available.
        assertThat(one("SELECT ROUND(available) FROM cs_logic_inventory WHERE id = 80101")).isEqualTo("0");
        // The repeat still returns resultCode "0" as post demands, so the refusal is read from the
        // first element's errorMsg.
        Map<?, ?> again = (Map<?, ?>) ((List<?>) post(RELEASE + "/batchAddInspectionReleaseOrder",
                List.of(Map.of("skuCode", "PC-S1", "batch", "PB1", "reportResult", "合格")))).get(0);
        assertThat(again.get("errorMsg")).isEqualTo("已存在执行中的任务，不可重复放行");
    }

    /**
     * Without a report result the orders are pre-releases planned at the whole available, 6 for
     * PC-S2. The later report then decides each one: pass for PC-S2 and fail for PC-S3.
     */
    @Test
    void preReleaseTakesTheWaitingStockAndFollowsItsReport() throws InterruptedException {
        inspection(2, 6);
        inspection(3, 4);
        post(RELEASE + "/batchAddInspectionReleaseOrder", List.of(Map.of("skuCode", "PC-S2", "batch", "PB2"), Map.of("skuCode", "PC-S3", "batch", "PB3")));
        assertThat(one("SELECT CONCAT(order_status, '/', ROUND(plan_target_release_num)) FROM cs_inspection_release_order WHERE sku_code = 'PC-S2'")).isEqualTo("0/6");

        post(RELEASE + "/receiveInspectionReport", List.of(Map.of("skuCode", "PC-S2", "batch", "PB2", "reportResult", "合格", "qualityInspectionNo", "PC-Q2"),
                Map.of("skuCode", "PC-S3", "batch", "PB3", "reportResult", "不合格")));
        // The passed sku reaches status 1 through a message, the failed one stands at 2, and one
        // receive_report_pass log line is written.
        await("1", "SELECT order_status FROM cs_inspection_release_order WHERE sku_code = 'PC-S2'");
        assertThat(one("SELECT order_status FROM cs_inspection_release_order WHERE sku_code = 'PC-S3'")).isEqualTo("2");
        assertThat(one("SELECT COUNT(*) FROM cs_inspection_release_operate_log WHERE sku_code = 'PC-S2' AND operate = 'receive_report_pass'")).isEqualTo("1");
    }

    @Test
    void onlyAPreReleaseOrFailedOrderIsCancelled() {
        // Creating with status 0 answers the new id in data as a JSON number.
        Long id = ((Number) post(RELEASE, Map.of("skuCode", "PC-S4", "batch", "PB4", "orderStatus", 0))).longValue();
        post(RELEASE + "/cancel/" + id, null);
        // The cancel moves status 0 to 3, and a second cancel at status 3 is refused.
        assertThat(one("SELECT order_status FROM cs_inspection_release_order WHERE id = ?", id)).isEqualTo("3");
        assertThat(refused(RELEASE + "/cancel/" + id, null)).isEqualTo("当前状态不处于预放行或者放行失败状态，放行单单号撤销失败");
    }

    /**
     * Two in-transit items of 5 sit in PC-WT. Cancelling transfer PC-DB1 fails the first item and
     * sends its 5 back to inspection in the transfer's out warehouse PC-WX. A result of 3 done
     * keeps 3 on the second item and sends 5-3 = 2 to inspection in the delivery warehouse PC-WZ.
     */
    @Test
    void inTransitItemsFollowTheirTransfersOutcome() {
        // Seeds transfer PC-DB1 out of PC-WX and out result PC-CK2 of PC-DB2, the two pre-orders
        // the items refer to.
        jdbc.update("INSERT INTO cs_transfer_order (id, transfer_order_no, out_logic_warehouse_code, dr) VALUES (80701, 'PC-DB1', 'PC-WX', 0)");
        jdbc.update("INSERT INTO cs_out_result_order (id, document_no, order_type, relevance_no, dr) VALUES (80702, 'PC-CK2', 'out', 'PC-DB2', 0)");
        for (Object[] i : new Object[][] {{80703, "PC-TI1", "PC-DB1"}, {80704, "PC-TI2", "PC-DB2"}}) {
            jdbc.update("INSERT INTO cs_inspection_release_task_item (id, task_no, task_item_no, task_type, pre_order_no, pre_order_type, warehouse_code,"
                    + " sku_code, batch, status, plan_release_num, release_num, dr) VALUES (?, 'PC-TN', ?, 'intransit_inspection', ?, 'allot_out',"
                    + " 'PC-WT', 'PC-S0', 'PB0', 'wait_exec', 5, 5, 0)", i);
        }
        post("/v1/inspectionReleaseTask/cancelTransfer/PC-DB1", null);
        post("/v1/inspectionReleaseTask/outStockCall", Map.of("relevanceNo", "PC-DB2", "preOrderNo", "PC-CK2", "orderType", "delivery",
                "deliveryLogicWarehouseCode", "PC-WZ", "deliveryReceiveResultDetailRespDtoList", List.of(Map.of("longCode", "PC-S0", "batch", "PB0", "doneQuantity", 3))));
        // Ordered by id: the two seeded items, now error/0 and ing/3, then the items created from
        // them, 5 in PC-WX and 2 in PC-WZ.
        assertThat(jdbc.queryForList("SELECT CONCAT(task_type, '/', warehouse_code, '/', status, '/', ROUND(release_num)) FROM cs_inspection_release_task_item"
                + " WHERE task_no = 'PC-TN' ORDER BY id", String.class)).containsExactly("intransit_inspection/PC-WT/error/0",
                "intransit_inspection/PC-WT/ing/3", "inspection/PC-WX/ing/5", "inspection/PC-WZ/ing/2");
    }

    @Test
    void planImportUpdatesTheRowOfItsBatchAndLogsEachChange() {
        for (int num : List.of(5, 7)) {
            post("/v1/inspectionReleasePlan/modify", Map.of("skuCode", "PC-S5", "skuName", "s5", "batch", "PB5", "planReleaseNum", num));
        }
        // Only 7 remains, because the second import updated the row of the sku and batch instead
        // of adding one; each change writes its own log line.
        assertThat(jdbc.queryForList("SELECT ROUND(plan_release_num) FROM in_inspection_release_plan WHERE sku_code = 'PC-S5'", String.class)).containsExactly("7");
        assertThat(jdbc.queryForList("SELECT description FROM cs_inspection_release_operate_log WHERE sku_code = 'PC-S5' ORDER BY id", String.class))
                .containsExactly("更新计划放行数量:5", "更新计划放行数量:7");
        // A request naming no batch is refused.
        assertThat(refused("/v1/inspectionReleasePlan/modify", Map.of("skuCode", "PC-S5"))).isEqualTo("批次不能为空");
    }

    @Test
    void notReleasedRecordsReplaceTheBatchesValidPreemptionsAndClear() {
        // Preemption 80401 is enabled with 3 and 80402 is disabled with 4.
        for (Object[] p : new Object[][] {{80401, "enable", 3}, {80402, "disable", 4}}) {
            jdbc.update("INSERT INTO cs_inventory_preemption (id, source_no, source_type, sku_code, batch, preempt_num, valid, dr)"
                    + " VALUES (?, 'PC-OUT6', 'other_out', 'PC-S6', 'PB6', ?, ?, 0)", p[0], p[2], p[1]);
        }
        post("/v1/inspectionNotRelease/saveInspectionNotRelease", List.of(80401, 80402));
        post("/v1/inspectionNotRelease/saveInspectionNotRelease", List.of(80401));
        // After saving both ids and then only 80401, one record remains, holding the 3 of the
        // enabled preemption; each save replaces the batch's records.
        assertThat(jdbc.queryForList("SELECT CONCAT(business_no, '/', ROUND(not_release_num)) FROM in_inspection_not_release WHERE sku_code = 'PC-S6'",
                String.class)).containsExactly("PC-OUT6/3");
        // Sending only the disabled preemption is refused.
        assertThat(refused("/v1/inspectionNotRelease/saveInspectionNotRelease", List.of(80402))).isEqualTo("没有有效预占记录");
        // Clearing by sku PC-S6 and batch PB6 leaves no record.
        post("/v1/inspectionNotRelease/clearInspectionNotRelease/PC-S6/PB6", null);
        assertThat(one("SELECT COUNT(*) FROM in_inspection_not_release WHERE sku_code = 'PC-S6'")).isEqualTo("0");
    }

    /**
     * Builds a submitted planned order of the given type with one item line. The platform number
     * is how tests find the order the server numbers.
     */
    private Map<String, Object> planned(String type, String business, String warehouse, String platform, Map<String, Object> line) {
        return Map.of("operateFlag", "submit", "orderType", type, "businessType", business, "warehouseCode", warehouse,
                "platformOrderNo", platform, "itemDetailList", List.of(line));
    }

    /**
     * The retreat is numbered with prefix CT and waits for audit. Passing the audit sets wait_out,
     * opens a delivery notice and holds 3, so available drops from 20 to 17; cancelling in
     * wait_out is refused.
     */
    @Test
    void purchaseRetreatIsNumberedAndItsAuditHoldsTheStockForADeliveryNotice() {
        String cargo = stock(1);
        post(OUT + "/generateRetreatOrder", planned("purchaseRetreat", "purchase", "PC-L1", "PC-E1", Map.of("longCode", cargo, "planQuantity", 3, "batch", "B1")));
        String orderNo = one("SELECT order_no FROM cs_out_planned_order WHERE platform_order_no = 'PC-E1'");
        assertThat(orderNo).startsWith("CT");
        assertThat(one("SELECT CONCAT(order_type, '/', business_type, '/', order_status) FROM cs_out_planned_order WHERE order_no = ?", orderNo))
                .isEqualTo("purchaseRetreat/purchase/wait_audit");

        post(OUT + "/auditRetreatOrder", Map.of("orderNo", orderNo, "auditResult", "audit_pass"));
        assertThat(one("SELECT order_status FROM cs_out_planned_order WHERE order_no = ?", orderNo)).isEqualTo("wait_out");
        assertThat(one("SELECT order_type FROM cs_delivery_notice_order WHERE relevance_no = ?", orderNo)).isEqualTo("delivery");
        assertThat(available("PC-L1")).isEqualTo("17");
        // The page filters by order type and delivery warehouse and counts exactly this order.
        assertThat(((Map<?, ?>) post(OUT + "/page", Map.of("pageNum", 1, "pageSize", 5, "orderType", "purchaseRetreat", "deliveryWarehouseCode", "PC-L1")))
                .get("total")).isEqualTo(1);
        // Read through call, so only the message is compared, not the code.
        assertThat(call(HttpMethod.GET, OUT + "/" + orderNo + "/cancelByOrderNo", null).get("resultMsg")).isEqualTo("当前【待出库】状态不允许取消");
    }

    /**
     * Editing a failed retreat under its number keeps the old version as a deleted row (dr 1, 3,
     * audit_failed) beside the live row (dr 0, 4, wait_audit). The live row cancels once, and a
     * second cancel is refused.
     */
    @Test
    void failedRetreatIsEditedUnderItsNumberAndCancelledOnce() {
        String cargo = stock(2);
        post(OUT + "/generateRetreatOrder", planned("outsourceRetreat", "outsource", "PC-L2", "PC-E2", Map.of("longCode", cargo, "planQuantity", 3, "batch", "B1")));
        String orderNo = one("SELECT order_no FROM cs_out_planned_order WHERE platform_order_no = 'PC-E2'");
        post(OUT + "/auditRetreatOrder", Map.of("orderNo", orderNo, "auditResult", "audit_failed", "remark", "no"));
        // A mutable copy, because orderNo is added to name the order being edited.
        Map<String, Object> edit = new java.util.HashMap<>(planned("outsourceRetreat", "outsource", "PC-L2", "PC-E2",
                Map.of("longCode", cargo, "planQuantity", 4, "batch", "B1")));
        edit.put("orderNo", orderNo);
        post(OUT + "/editRetreatOrder", edit);
        assertThat(jdbc.queryForList("SELECT CONCAT(dr, '/', order_status, '/', ROUND(total_quantity)) FROM cs_out_planned_order WHERE order_no = ? ORDER BY dr",
                String.class, orderNo)).containsExactly("0/wait_audit/4", "1/audit_failed/3");

        data(HttpMethod.GET, OUT + "/" + orderNo + "/cancelByOrderNo", null);
        // dr = 0 limits the check to the live row.
        assertThat(one("SELECT order_status FROM cs_out_planned_order WHERE order_no = ? AND dr = 0", orderNo)).isEqualTo("cancel");
        assertThat(call(HttpMethod.GET, OUT + "/" + orderNo + "/cancelByOrderNo", null).get("resultMsg")).isEqualTo("当前【已取消】状态不允许取消");
    }

    /**
     * A purchase with a batch is refused; without one it is accepted and numbered with prefix CG.
     * The audit sets wait_in, opens an in notice and a receive notice, and records the audit.
     */
    @Test
    void purchaseOrderIsListedByTypeAndItsAuditOpensReceiveAndInNotices() {
        String cargo = stock(3);
        assertThat(refused(IN + "/generatePlannedOrder", planned("purchase", "purchase", "PC-L3", "PC-E3",
                Map.of("longCode", cargo, "planQuantity", 5, "batch", "B1")))).isEqualTo("【PURCHASE】不允许填写批次信息");
        post(IN + "/generatePlannedOrder", planned("purchase", "purchase", "PC-L3", "PC-E3", Map.of("longCode", cargo, "planQuantity", 5)));
        List<?> found = (List<?>) post(IN + "/queryList", Map.of("orderType", "purchase", "platformOrderNo", "PC-E3"));
        String orderNo = ((Map<?, ?>) found.get(0)).get("orderNo").toString();
        assertThat(orderNo).startsWith("CG");

        post(IN + "/auditPlannedOrder", Map.of("orderNo", orderNo, "auditResult", "audit_pass"));
        assertThat(one("SELECT order_status FROM cs_in_planned_order WHERE order_no = ?", orderNo)).isEqualTo("wait_in");
        // The in notice from the out notice table comes first, then the receive delivery notice,
        // in UNION ALL order.
        assertThat(jdbc.queryForList("SELECT order_type FROM cs_out_notice_order WHERE relevance_no = ? UNION ALL"
                + " SELECT order_type FROM cs_delivery_notice_order WHERE relevance_no = ?", String.class, orderNo, orderNo)).containsExactly("in", "receive");
        assertThat(one("SELECT CONCAT(order_type, '/', audit_result) FROM cs_planned_order_audit WHERE order_no = ?", orderNo)).isEqualTo("purchase/audit_pass");
    }

    /**
     * A production order without batch is refused, and one with B7 is closed through its platform
     * number. It is still audited, and a receipt of 2 completes it and puts 2 of B7 into PC-L4.
     */
    @Test
    void productionOrderNeedsABatchIsClosedByItsPlatformNumberAndCompletedByItsReceipt() {
        String cargo = stock(4);
        assertThat(refused(IN + "/generatePlannedOrder", planned("production", "purchase", "PC-L4", "PC-E4", Map.of("longCode", cargo, "planQuantity", 2))))
                .isEqualTo("批次不能为空");
        post(IN + "/generatePlannedOrder", planned("production", "purchase", "PC-L4", "PC-E4", Map.of("longCode", cargo, "planQuantity", 2, "batch", "B7")));
        post(IN + "/closedOrder", Map.of("platformOrderNo", "PC-E4", "closedFlag", "1"));
        String orderNo = one("SELECT order_no FROM cs_in_planned_order WHERE platform_order_no = 'PC-E4' AND closed_flag = '1'");
        // A platform number with no order is refused.
        assertThat(refused(IN + "/closedOrder", Map.of("platformOrderNo", "PC-E3x", "closedFlag", "1"))).isEqualTo("单据信息不存在");

        post(IN + "/auditPlannedOrder", Map.of("orderNo", orderNo, "auditResult", "audit_pass"));
        // The result line gives no batch, yet the 2 land in a B7 row of PC-L4.
        post(EXT + "/generateInResultOrder", Map.of("orderNo", orderNo, "logicWarehouseCode", "PC-L4",
                "detailReqDtoList", List.of(Map.of("skuCode", cargo, "quantity", 2, "itemPrice", 1))));
        assertThat(one("SELECT order_status FROM cs_in_planned_order WHERE order_no = ?", orderNo)).isEqualTo("completed");
        assertThat(one("SELECT ROUND(available) FROM cs_logic_inventory WHERE warehouse_code = 'PC-L4' AND batch = 'B7'")).isEqualTo("2");
    }

    /**
     * Builds the after-sale request for the order in PC-Ln, with one line of -2 at price 5 and the
     * platform and shipping codes derived from the order number.
     */
    private Map<String, Object> afterSale(String orderNo, String cargo, int n) {
        return Map.of("orderNo", orderNo, "logicWarehouseCode", "PC-L" + n, "platformOrderNo", orderNo + "-P", "shippingCode", "SF-" + orderNo,
                "detailReqDtoList", List.of(Map.of("skuCode", cargo, "skuName", "cargo", "quantity", -2, "itemPrice", 5)));
    }

    @Test
    void afterSaleNoticesAreFoundByTheirOrderAndTakeTheReturnedShipping() {
        String cargo = stock(5);
        // The in notice number comes back in data, and the order's documents are then listed as
        // receive notice followed by in notice.
        String inNotice = post(EXT + "/generateInNoticeOrder", afterSale("PC-AS5", cargo, 5)).toString();
        List<?> related = (List<?>) data(HttpMethod.GET, "/v2/csBasicsOrder/PC-AS5/queryAllByRelevanceNo", null);
        assertThat(related).extracting(o -> (Object) ((Map<?, ?>) o).get("orderType")).containsExactly("receive_notice_order", "in_notice_order");

        // A PUT with the in notice as orderSrcNo writes PC-SF5 to the in notice and to the order's
        // delivery notice.
        data(HttpMethod.PUT, "/v1/storage/ext/returnLogisticsInfo", Map.of("orderSrcNo", inNotice, "shippingNo", "PC-SF5", "shippingCompany", "SF"));
        assertThat(jdbc.queryForList("SELECT shipping_code FROM cs_out_notice_order WHERE document_no = ? UNION ALL"
                + " SELECT shipping_code FROM cs_delivery_notice_order WHERE relevance_no = 'PC-AS5'", String.class, inNotice))
                .containsExactly("PC-SF5", "PC-SF5");
    }

    @Test
    void afterSaleInNoticeIsCancelledOnlyWhenNotPushedAndRecovered() {
        String cargo = stock(6);
        post(EXT + "/generateInNoticeOrder", afterSale("PC-AS6", cargo, 6));
        Map<String, Object> cancel = Map.of("orderNo", "PC-AS6", "documentType", "in", "triggerType", "cancel");
        // Cancel answers false while the notice keeps its push status.
        assertThat(post(EXT + "/triggerInOutOrder", cancel)).isEqualTo(false);
        // Marks the notice as not pushed, after which cancel answers true and the delivery notice
        // becomes cancel.
        jdbc.update("UPDATE cs_out_notice_order SET push_status = 'without_push' WHERE relevance_no = 'PC-AS6'");
        assertThat(post(EXT + "/triggerInOutOrder", cancel)).isEqualTo(true);
        assertThat(one("SELECT order_status FROM cs_delivery_notice_order WHERE relevance_no = 'PC-AS6'")).isEqualTo("cancel");
        // Recover returns the in notice to wait_in, and a document type of back is refused.
        post(EXT + "/triggerInOutOrder", Map.of("orderNo", "PC-AS6", "documentType", "in", "triggerType", "recover"));
        assertThat(one("SELECT order_status FROM cs_out_notice_order WHERE relevance_no = 'PC-AS6'")).isEqualTo("wait_in");
        assertThat(refused(EXT + "/triggerInOutOrder", Map.of("orderNo", "PC-AS6", "documentType", "back", "triggerType", "cancel"))).isEqualTo("单据类型参数有误");
    }

    @Test
    void afterSaleReceiptBooksTheReturnIntoItsWarehouse() {
        String cargo = stock(7);
        String inNotice = post(EXT + "/generateInNoticeOrder", afterSale("PC-AS7", cargo, 7)).toString();
        // Gives the notice line batch B1, the batch of the seeded row that available reads.
        jdbc.update("UPDATE cs_out_notice_order_detail SET batch = 'B1' WHERE document_no = ?", inNotice);
        String result = post(EXT + "/generateInResultOrder", afterSale("PC-AS7", cargo, 7)).toString();
        // The result points at the in notice through pre_order_no.
        assertThat(one("SELECT pre_order_no FROM cs_out_result_order WHERE document_no = ?", result)).isEqualTo(inNotice);
        // The return lands in the B1 row of PC-L7, 20+2 = 22, although the request line carries
        // -2.
        assertThat(available("PC-L7")).isEqualTo("22");
    }

    @Test
    void sapOutOrderIsBookedOnceAndTakesItsStock() throws InterruptedException {
        String cargo = stock(8);
        Map<String, Object> sap = Map.of("category", "out", "outWarehouseCode", "PC-L8", "orderSrcNo", "PC-SAP8", "sapOrderNo", "S8",
                "relevanceNo", "PC-R8", "detailList", List.of(Map.of("cargoCode", cargo, "num", 2)));
        post("/v1/storage/ext/sap/addStorageOrder", List.of(sap));
        // The out storage order of 2 is booked through a message into a done_out result, taking
        // available from 20 to 18.
        await("done_out", "SELECT order_status FROM cs_out_result_order WHERE external_order_no = 'PC-SAP8'");
        assertThat(available("PC-L8")).isEqualTo("18");
        post("/v1/storage/ext/sap/addStorageOrder", List.of(sap));
        // Posting the same order again leaves a single result for source number PC-SAP8.
        assertThat(one("SELECT COUNT(*) FROM cs_out_result_order WHERE external_order_no = 'PC-SAP8'")).isEqualTo("1");
    }

    @Test
    void lockLogPageFiltersByOrganizationAndType() {
        jdbc.update("INSERT INTO cs_lock_log (id, document_no, type, long_code, batch, organization_name, current_quantity, dr) VALUES"
                + " (80501, 'PC-LK1', 'lock', 'PC-C9', 'B1', 'PC-ORG9', 3, 0), (80502, 'PC-LK2', 'unlock', 'PC-C9', 'B1', 'PC-ORG9', 1, 0)");
        // Two logs share organisation PC-ORG9, one lock and one unlock; filtering by both
        // organisation and type lists only PC-LK1.
        Map<?, ?> page = (Map<?, ?>) post("/v1/csLockLog/queryByPage", Map.of("pageNum", 1, "pageSize", 5, "organizationName", "PC-ORG9", "type", "lock"));
        assertThat((List<?>) page.get("list")).extracting(o -> (Object) ((Map<?, ?>) o).get("documentNo")).containsExactly("PC-LK1");
    }

    @Test
    void plannedOrderRecordsAreAddedChangedReadAndRemoved() {
        // Each of the three record APIs adds, updates, reads and deletes one row for order PC-R1.
        for (String base : List.of("/v1/csInPlannedOrderDetail", "/v1/csOutPlannedOrderDetail", "/v1/csPlannedOrderAudit")) {
            Object id = post(base + "/add", Map.of("orderNo", "PC-R1", "longCode", "PC-C9", "planQuantity", 4, "auditResult", "audit_pass"));
            post(base + "/update?id=" + id, Map.of("remark", "PC-changed"));
            // The audit API reads by query parameter, the two detail APIs by path segment.
            String read = base.endsWith("Audit") ? base + "/queryByPrimaryKey?id=" + id : base + "/" + id + "/queryByPrimaryKey";
            assertThat(((Map<?, ?>) data(HttpMethod.GET, read, null)).get("remark")).isEqualTo("PC-changed");
            post(base + "/delete?id=" + id, null);
        }
        // Deletion is soft, so dr sums to 1 per table, 3 in all.
        assertThat(one("SELECT SUM(dr) FROM (SELECT dr FROM cs_in_planned_order_detail WHERE order_no = 'PC-R1' UNION ALL SELECT dr FROM"
                + " cs_out_planned_order_detail WHERE order_no = 'PC-R1' UNION ALL SELECT dr FROM cs_planned_order_audit WHERE order_no = 'PC-R1') r")).isEqualTo("3");
    }

    @Test
    void storageRecordsAreListedByTheirOrder() {
        jdbc.update("INSERT INTO cs_other_storage_order (id, storage_order_no, type, dr) VALUES (80601, 'PC-OO1', 'in', 0)");
        post("/v1/other/storage/order/detail", Map.of("otherOrderNo", "PC-OO1", "longCode", "PC-C9", "quantity", 2, "batch", "B1"));
        post("/v1/storage/audit/record", Map.of("orderSrcNo", "PC-OO1", "auditResult", "audit_pass", "type", "in"));
        Object sn = post("/v1/storage/sn/code", Map.of("orderSrcNo", "PC-OO1", "itemCode", "PC-C9", "snCode", "PC-SN1"));
        assertThat((List<?>) data(HttpMethod.GET, "/v1/other/storage/order/detail/queryListByOtherOrderNo/PC-OO1", null)).hasSize(1);
        assertThat((List<?>) data(HttpMethod.GET, "/v1/storage/audit/record/queryListByOrderSrcNo/PC-OO1", null)).hasSize(1);
        // The delete takes the id in the path plus an instanceId parameter and leaves the row with
        // dr 1.
        data(HttpMethod.DELETE, "/v1/storage/sn/code/" + sn + "?instanceId=1", null);
        assertThat(one("SELECT dr FROM cs_storage_sn_code WHERE id = ?", sn)).isEqualTo("1");
        // An order number with no storage order is refused with a message.
        assertThat(call(HttpMethod.GET, "/v1/other/storage/order/detail/queryListByOtherOrderNo/PC-OO2", null).get("resultMsg")).isEqualTo("单据不存在");
    }
}
