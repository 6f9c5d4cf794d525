/*
 * Integration tests that run exposed stock operations over HTTP against a random-port server and
 * check the inventory tables afterwards. stock(n, sameCode) builds one scenario: a cargo with 20
 * units of batch B1 in a logic warehouse, linked both ways to a physics warehouse. Each test
 * passes its own n, so the fixed seed ids 74000+n, 74100+n and 74200+n and the codes never overlap
 * between tests, and the suffix R separates runs. operate builds the common stock-operation body
 * and logic reads the batch row back as "available/preempt", so each step's effect can be checked
 * as one string such as "15/5". Responses go through data or refused, and table reads go through
 * one.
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
 * The exposed stock operations (marketing preempt/release/reload, approval, deduction, total recounts), the pcp
 * batch preempt, cancels and sales refund, the exposed logic warehouse and the other storage order edits over HTTP.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryExposedTest {

    /**
     * Base path of the stock operations.
     */
    private static final String STOCK = "/v2/csInventoryExposed";

    /**
     * Base path of the pcp operations.
     */
    private static final String PCP = "/v2/csPcpInventoryExposed";

    /**
     * Suffix on every code so rows from a previous run against the same database are not picked
     * up.
     */
    private static final String R = String.valueOf(System.currentTimeMillis() % 100000);

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The body object (maps and lists) is serialized by the template's message converters, and the
     * reply is read back as a raw Map.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * Puts resultMsg into the failure label, so a failed call shows the server's reason.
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
     * Any code other than "0" counts as refused; the returned message is stringified, so a missing
     * one reads "null".
     */
    private String refused(String path, Object body) {
        Map<?, ?> response = call(HttpMethod.POST, path, body);
        assertThat(response.get("resultCode")).isNotEqualTo("0");
        return String.valueOf(response.get("resultMsg"));
    }

    /**
     * Returns the first row as text, or null when there is none. That lets COUNT, ROUND and CONCAT
     * results all be compared as strings.
     */
    private String one(String sql, Object... args) {
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Cargo IE-n with 20 of batch B1 in logic warehouse IE-Ln over physics warehouse IE-Pn (or one code for both). */
    private String stock(int n, boolean sameCode) {
        // With n = 1 and R = 123 this gives cargo IE-1-123, logic warehouse IE-L1-123 and physics
        // warehouse IE-P1-123; with sameCode the physics code equals the logic code.
        String c = "IE-" + n + "-" + R, l = "IE-L" + n + "-" + R, p = sameCode ? l : "IE-P" + n + "-" + R;
        // All three fixed ids are cleared in each of the three tables, so the inserts below cannot
        // clash with rows from an earlier run.
        for (String table : List.of("in_cargo", "it_item_sku", "cs_warehouse_address")) {
            jdbc.update("DELETE FROM " + table + " WHERE id IN (?, ?, ?)", 74000 + n, 74100 + n, 74200 + n);
        }
        jdbc.update("INSERT INTO in_cargo (id, code, dr) VALUES (?, ?, 0)", 74000 + n, c);
        jdbc.update("INSERT INTO it_item_sku (id, code, dr) VALUES (?, ?, 0)", 74100 + n, c);
        jdbc.update("INSERT INTO cs_warehouse_address (id, warehouse_code, dr) VALUES (?, ?, 0)", 74200 + n, p);
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", p, "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", l, "warehouseStatus", "enable"));
        // Two relation rows are written, physics to logic and logic to physics.
        for (String[] r : new String[][] {{p, "physics", l, "logic"}, {l, "logic", p, "physics"}}) {
            post("/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2], "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
        // Puts 20 units of batch B1 into the physics warehouse; the tests then read them on the
        // logic side.
        post(STOCK + "/initPhysicsInventory", Map.of("warehouseCodeList", List.of(p), "operateCargoReqDtoList",
                List.of(Map.of("cargoCode", c, "batch", "B1", "changeInventory", 20))));
        // Sets an expiry date on the logic warehouse's B1 row of this cargo.
        post("/v2/csLogicInventoryExposed/batchUpdateInventoryDate", List.of(Map.of("warehouseCode", l, "longCode", c, "batch", "B1", "expireTime", "2099-01-01 00:00:00")));
        return c;
    }

    /** available/preempt of the cargo's batch row in its logic warehouse. */
    private String logic(String cargo) {
        // ROUND drops decimals, so an untouched batch reads "20/0".
        return one("SELECT CONCAT(ROUND(available), '/', ROUND(preempt)) FROM cs_logic_inventory WHERE cargo_code = ? AND batch = 'B1'", cargo);
    }

    private Map<String, Object> operate(String sourceNo, String type, String cargo, String batch, int num) {
        // A mutable copy is needed because Map.of is immutable and batch is only added when given.
        // The warehouse code comes from the cargo: "IE-1-123".substring(3) is "1-123", giving
        // IE-L1-123.
        Map<String, Object> line = new java.util.HashMap<>(Map.of("warehouseCode", "IE-L" + cargo.substring(3), "cargoCode", cargo, "changeInventory", num));
        // A null batch leaves the key out entirely, letting the server pick or match the batch
        // itself.
        if (batch != null) {
            line.put("batch", batch);
        }
        return Map.of("sourceNo", sourceNo, "sourceType", type, "operateCargoReqDtoList", List.of(line));
    }

    @Test
    void marketingPreemptIsReloadedAndReleasedThroughItsRecords() throws InterruptedException {
        String cargo = stock(1, false), so = "IE-SO1-" + R;
        assertThat(post(STOCK + "/preemptInventoryByYxy", operate(so, "out_sale_preempt", cargo, "B1", 5))).isEqualTo(true);
        // Preempting 5 of 20 leaves 15 available and 5 preempted.
        assertThat(logic(cargo)).isEqualTo("15/5");
        Thread.sleep(5100);
        // The reload sets the preempt for the same sourceNo to 3, so available goes back to 17.
        post(STOCK + "/reloadPreOccupy", operate(so, "out_sale_preempt", cargo, "B1", 3));
        assertThat(logic(cargo)).isEqualTo("17/3");
        // Both the first preemption and the reload leave records with valid = 'disable' for this
        // source.
        assertThat(one("SELECT COUNT(*) FROM cs_inventory_preemption WHERE source_no = ? AND valid = 'disable'", so)).isEqualTo("2");

        // No batch is given, so the release is matched through the preemption records of the
        // source; 3 released gives 20/0.
        post(STOCK + "/releaseInventoryByYxy", operate(so, "in_sale_release", cargo, null, 3));
        assertThat(logic(cargo)).isEqualTo("20/0");
        // With nothing preempted left for the source, a further release is refused.
        assertThat(refused(STOCK + "/releaseInventoryByYxy", operate(so, "in_sale_release_again", cargo, null, 3))).isEqualTo("预占记录不存在，无法释放");
    }

    @Test
    void approvalMovesThePreemptToTheBatchTheNoticeTakesAndTheOrderReleaseCancelsThePayment() {
        String cargo = stock(2, false), so = "IE-SO2-" + R;
        // A delivery notice for 2 units with no batch, tied to the same order number.
        post("/v2/csDeliveryNoticeOrder/add", Map.of("preOrderNo", so, "businessType", "101", "warehouseCode", "IE-L2-" + R,
                "detailAddReqDtoList", List.of(Map.of("cargoCode", cargo, "planQuantity", 2))));
        post(STOCK + "/preemptInventory", operate(so, "out_sale_preempt", cargo, null, 2));
        // The approval is refused because a plain preempt source type is not one of the approval
        // types the message names.
        assertThat(refused(STOCK + "/approvePassInventory", operate(so, "out_sale_preempt", cargo, "B1", 2))).contains("只能为业务审批或者财务审批");

        // With an approval type and batch B1, the 2 units stay preempted (18/2) and the notice's
        // detail line takes batch B1.
        post(STOCK + "/approvePassInventory", operate(so, "out_business_approve_preempt", cargo, "B1", 2));
        assertThat(logic(cargo)).isEqualTo("18/2");
        assertThat(one("SELECT d.batch FROM cs_delivery_notice_order o JOIN cs_delivery_notice_order_detail d ON d.document_no = o.document_no"
                + " WHERE o.pre_order_no = ? AND d.dr = 0", so)).isEqualTo("B1");

        // Releasing the order frees the 2 units and moves the notice to status 1015.
        post(STOCK + "/releaseOrderInventory", operate(so, "in_sale_release", cargo, "B1", 2));
        assertThat(logic(cargo)).isEqualTo("20/0");
        assertThat(one("SELECT order_status FROM cs_delivery_notice_order WHERE pre_order_no = ?", so)).isEqualTo("1015");
    }

    @Test
    void deductionTakesThePreemptedStockOutOfBalanceAndTheRecountsFollowTheRows() {
        // sameCode puts logic and physics stock under one warehouse code.
        String cargo = stock(3, true), so = "IE-SO3-" + R;
        post(STOCK + "/preemptInventory", operate(so, "out_sale_preempt", cargo, "B1", 3));
        // Deducting the 3 preempted units takes them out of balance: 20 - 3 = 17, with nothing
        // left preempted.
        post(STOCK + "/deductionInventory", operate(so, "out_sale", cargo, "B1", 3));
        assertThat(one("SELECT CONCAT(ROUND(balance), '/', ROUND(available), '/', ROUND(preempt)) FROM cs_logic_inventory WHERE cargo_code = ?", cargo)).isEqualTo("17/17/0");
        assertThat(one("SELECT ROUND(balance) FROM cs_physics_inventory WHERE cargo_code = ? AND batch = 'B1'", cargo)).isEqualTo("17");

        // The total row is corrupted to 99 so the recount has something to correct.
        jdbc.update("UPDATE cs_logic_inventory_total SET balance = 99 WHERE cargo_code = ?", cargo);
        // The recount returns a positive count and writes its log under preOrderNo as source_no.
        assertThat((Integer) data(HttpMethod.GET, STOCK + "/update/inventoryTotalBalance?preOrderNo=IE-FIX" + R + "&type=check", null)).isPositive();
        assertThat(one("SELECT ROUND(balance) FROM cs_logic_inventory_total WHERE cargo_code = ?", cargo)).isEqualTo("17");
        // The logged change is the correction itself: 17 - 99 = -82.
        assertThat(one("SELECT COUNT(*) FROM cs_inventory_log WHERE source_no = ? AND warehouse_classify = 'logic' AND change_balance = -82",
                "IE-FIX" + R)).isEqualTo("1");
    }

    @Test
    void pcpBatchPreemptIsCancelledOnItsLogicAndPhysicsNotices() {
        String a = stock(4, false), b = stock(5, false), soA = "IE-SO4-" + R, soB = "IE-SO5-" + R;
        // The source number comes from the cargo's digit: "IE-4-R".substring(3, 4) is "4", giving
        // IE-SO4-R. This only works for single-digit n.
        List<Map<String, Object>> orders = List.of(a, b).stream().map(cargo -> Map.of("generateOutNoticeOrder", 1,
                "inventoryOperateReqDto", Map.of("sourceNo", "IE-SO" + cargo.substring(3, 4) + "-" + R, "sourceType", "out_sale_preempt",
                        "businessType", "order_sales_out", "operateCargoReqDtoList", List.of(Map.of("longCode", cargo, "batch", "B1", "changeInventory", 3))),
                "deliveryNoticeOrderAddReqDto", Map.of("warehouseCode", "IE-L" + cargo.substring(3)))).collect(java.util.stream.Collectors.toList());
        // One result per order; each preempts 3, so cargo a reads 17/3.
        assertThat((List<?>) post(PCP + "/preemptOrderInventoryBatch", orders)).hasSize(2);
        assertThat(logic(a)).isEqualTo("17/3");

        // Cancelling the logic side frees the preempt and cancels the delivery notice.
        data(HttpMethod.GET, PCP + "/" + soA + "/cancelLogicOrder", null);
        assertThat(logic(a)).isEqualTo("20/0");
        assertThat(one("SELECT order_status FROM cs_delivery_notice_order WHERE relevance_no = ?", soA)).isEqualTo("cancel");
        data(HttpMethod.GET, PCP + "/" + soA + "/cancelPhysicsOrder", null);
        assertThat(one("SELECT order_status FROM cs_out_notice_order WHERE relevance_no = ?", soA)).isEqualTo("cancel");
        // call is used directly because refused only sends POST; a second physics cancel finds no
        // notice.
        assertThat(call(HttpMethod.GET, PCP + "/" + soA + "/cancelPhysicsOrder", null).get("resultMsg")).isEqualTo("通知单查询不存在");

        // One batch call cancels both the logic and the physics side of order b.
        post(PCP + "/batchCancelLogicAndPhysicsOrder", Map.of("cancelLogicOrderNoList", List.of(soB), "cancelPhysicsOrderNoList", List.of(soB)));
        assertThat(logic(b)).isEqualTo("20/0");
        assertThat(one("SELECT order_status FROM cs_out_notice_order WHERE relevance_no = ?", soB)).isEqualTo("cancel");
    }

    @Test
    void salesRefundOpensNoticesThatItsCloseCancelsAndItsShippingIsRead() {
        String cargo = stock(6, false), rf = "IE-RF6-" + R;
        // A total of 0 is refused before any line is read.
        assertThat(refused(PCP + "/orderSalesRefundConfirm", Map.of("sourceNo", rf, "totalInventory", 0))).isEqualTo("总数量参数有误");
        post(PCP + "/orderSalesRefundConfirm", Map.of("sourceNo", rf, "totalInventory", 2, "operateCargoReqDtoList",
                List.of(Map.of("warehouseCode", "IE-L6-" + R, "longCode", cargo, "cargoCode", cargo, "batch", "B1", "changeInventory", 2))));
        // The refund opens an inbound notice waiting on IE-P6, the physics warehouse linked to
        // logic warehouse IE-L6.
        assertThat(one("SELECT in_physics_warehouse_code FROM cs_out_notice_order WHERE relevance_no = ? AND order_status = 'wait_in'", rf)).isEqualTo("IE-P6-" + R);
        assertThat(data(HttpMethod.GET, PCP + "/" + rf + "/orderSalesCheckCancel", null)).isEqualTo(true);
        data(HttpMethod.GET, PCP + "/" + rf + "/orderSalesClose", null);
        // containsOnly shows that every notice of the refund in both tables ended as cancel after
        // the close.
        assertThat(jdbc.queryForList("SELECT order_status FROM cs_out_notice_order WHERE relevance_no = ? UNION ALL"
                + " SELECT order_status FROM cs_delivery_notice_order WHERE relevance_no = ?", String.class, rf, rf)).containsOnly("cancel");

        // The fixed id is cleared first so the plain INSERT can run again on a rerun.
        jdbc.update("DELETE FROM cs_out_result_order WHERE id = 74501");
        jdbc.update("INSERT INTO cs_out_result_order (id, document_no, relevance_no, order_type, shipping_json, dr) VALUES (74501, ?, ?, 'out', ?, 0)",
                "IE-R" + R, rf, "[{\"shippingNo\":\"SF" + R + "\"}]");
        List<?> list = (List<?>) post(PCP + "/queryLogisticsInfoList", List.of(rf));
        // The shippingNo comes from the JSON stored in shipping_json of the seeded result order.
        assertThat(((Map<?, ?>) ((List<?>) ((Map<?, ?>) list.get(0)).get("shippingInfoReqDtoList")).get(0)).get("shippingNo")).isEqualTo("SF" + R);
    }

    @Test
    void exposedLogicWarehouseIsAddedWithItsPhysicsLinkReadAndDisabled() {
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", "IE-WP" + R, "warehouseName", "P", "warehouseStatus", "enable"));
        Object physics = one("SELECT id FROM cs_physics_warehouse WHERE warehouse_code = ?", "IE-WP" + R);
        // A HashMap is used because this Map.of already takes ten pairs, and entries are added and
        // replaced below.
        Map<String, Object> add = new java.util.HashMap<>(Map.of("warehouseCode", "IE-WL" + R, "warehouseName", "L", "warehouseStatus", "enable",
                "warehouseClassify", "logic", "cargoEscheatageId", "1", "cargoEscheatageName", "Org", "organizationId", 1,
                "warehouseQuality", "qualified", "easWarehouseCode", "E1", "warehouseOnlineFlag", "off"));
        add.put("subordinatePhysicsWarehouseId", physics);
        // "off" is refused as an online flag, and "on_line" is then accepted.
        assertThat(refused("/v2/csLogicWarehouseExposed/addLogicWarehouse", add)).isEqualTo("线上线下标识参数有误");
        add.put("warehouseOnlineFlag", "on_line");
        Object id = post("/v2/csLogicWarehouseExposed/addLogicWarehouse", add);
        Map<?, ?> detail = (Map<?, ?>) data(HttpMethod.GET, "/v2/csLogicWarehouseExposed/" + id + "/queryDetailById", null);
        // Both sides are stringified because one returns the id as text while the JSON detail
        // holds a number.
        assertThat(String.valueOf(detail.get("subordinatePhysicsWarehouseId"))).isEqualTo(String.valueOf(physics));

        // The same map, now with id and a new name, is sent as the update.
        add.put("id", id);
        add.put("warehouseName", "L2");
        post("/v2/csLogicWarehouseExposed/updatePhysicsWarehouse", add);
        assertThat(((Map<?, ?>) data(HttpMethod.GET, "/v2/csLogicWarehouseExposed/queryByCode/IE-WL" + R, null)).get("warehouseName")).isEqualTo("L2");
        // Exactly one enabled relation row remains for the logic code after both the add and the
        // update.
        assertThat(one("SELECT COUNT(*) FROM cs_rel_warehouse WHERE warehouse_code = ? AND valid_flag = 'enable'", "IE-WL" + R)).isEqualTo("1");

        // The status goes as a query parameter, and the body is the list of ids as strings.
        post("/v2/csLogicWarehouseExposed/modifyPhysicalWarehouseStatus?status=disable", List.of(String.valueOf(id)));
        assertThat(one("SELECT warehouse_status FROM cs_logic_warehouse WHERE id = ?", id)).isEqualTo("disable");
    }

    @Test
    void otherStorageOrderIsSavedEditedUnderItsNumberAndSubmitted() {
        String cargo = stock(7, false);
        // The new business type's id is used as the order's businessType.
        Object type = post("/v1/business/type", Map.of("code", "IE-BT" + R, "status", "enable"));
        String o = "/v1/other/storage/order";
        Object id = post(o + "/saveCsOtherStorageOrder", Map.of("csOtherStorageOrderReqDto", Map.of("type", "out", "businessType", type,
                "warehouseCode", "IE-L7-" + R), "detailList", List.of(Map.of("longCode", cargo, "cargoCode", cargo, "quantity", 2, "batch", "B1"))));
        // The order number is read from the table, because the save returns only the id.
        String no = one("SELECT storage_order_no FROM cs_other_storage_order WHERE id = ?", id);
        // The modify needs both the id and the number; it changes the quantity from 2 to 3 and the
        // remark to r2.
        data(HttpMethod.PUT, o + "/modifyCsOtherStorageOrder", Map.of("csOtherStorageOrderReqDto", Map.of("id", id, "storageOrderNo", no, "type", "out",
                "warehouseCode", "IE-L7-" + R, "remark", "r2"), "detailList", List.of(Map.of("longCode", cargo, "cargoCode", cargo, "quantity", 3, "batch", "B1"))));
        Map<?, ?> read = (Map<?, ?>) data(HttpMethod.GET, o + "/queryByOtherStorageNo/" + no, null);
        assertThat(read.get("remark")).isEqualTo("r2");
        assertThat(one("SELECT ROUND(quantity) FROM cs_other_storage_order_detail WHERE other_order_no = ? AND dr = 0", no)).isEqualTo("3");

        // Submitting moves the order to the first audit level.
        data(HttpMethod.PUT, o + "/submitById/" + id, null);
        assertThat(((Map<?, ?>) ((List<?>) post(o + "/queryByParams", Map.of("storageOrderNo", no))).get(0)).get("orderStatus")).isEqualTo("wait_level_one_audit");
    }

    @Test
    void oaOutOrderIsPreemptedOnItsBatchAddReleasedOnRejectAndFinishedByItsCallbacks() throws InterruptedException {
        String cargo = stock(8, false), o = "/v1/other/storage/order", pre = "IE-PRE8-" + R;
        Object type = post("/v1/business/type", Map.of("code", "IE-BT8" + R, "status", "enable"));
        List<?> lines = List.of(Map.of("longCode", cargo, "cargoCode", cargo, "quantity", 3, "batch", "B1"));
        // An OA batch add without preOrderNo is refused.
        assertThat(refused(o + "/batchAddCsOtherStorageOrder", List.of(Map.of("csOtherStorageOrderReqDto", Map.of("type", "out", "businessType", type,
                "warehouseCode", "IE-L8-" + R), "detailList", lines)))).isEqualTo("前置单号不能为空");
        post(o + "/batchAddCsOtherStorageOrder", List.of(Map.of("csOtherStorageOrderReqDto", Map.of("type", "out", "businessType", type,
                "warehouseCode", "IE-L8-" + R, "preOrderNo", pre, "sourceSystem", "OA"), "detailList", lines)));
        // The out order preempts its 3 units as soon as it is added.
        assertThat(logic(cargo)).isEqualTo("17/3");
        Map<String, Object> order = jdbc.queryForMap("SELECT id, storage_order_no FROM cs_other_storage_order WHERE pre_order_no = ?", pre);

        post(o + "/batchAuditCsOtherStorageOrderByOa", Map.of("auditIds", List.of(order.get("id")), "auditResult", "audit_failed"));
        assertThat(one("SELECT order_status FROM cs_other_storage_order WHERE id = ?", order.get("id"))).isEqualTo("audit_failed");
        // The release after the rejected audit is awaited by polling, for up to 50 × 100 ms.
        for (int i = 0; i < 50 && !"20/0".equals(logic(cargo)); i++) {
            Thread.sleep(100);
        }
        assertThat(logic(cargo)).isEqualTo("20/0");

        // A first callback of 1 of the 3 units leaves the order portion_out; the next callback, of
        // 3, gives finish.
        for (String[] step : new String[][] {{"1", "portion_out"}, {"3", "finish"}}) {
            post(o + "/storageOrderCallBack", Map.of("documentNo", order.get("storage_order_no"), "businessType", "other_out",
                    "detailList", List.of(Map.of("longCode", cargo, "quantity", Integer.parseInt(step[0])))));
            assertThat(one("SELECT order_status FROM cs_other_storage_order WHERE id = ?", order.get("id"))).isEqualTo(step[1]);
        }
    }

    @Test
    void oaOutOrderRejectedAtLevelOneGivesItsStockBackAndAnOaBatchSetsEachOrderItsOwnStatus() {
        String cargo = stock(9, false), o = "/v1/other/storage/order", pre = "IE-PRE9-" + R;
        Object type = post("/v1/business/type", Map.of("code", "IE-BT9" + R, "status", "enable"));
        List<?> lines = List.of(Map.of("longCode", cargo, "cargoCode", cargo, "quantity", 3, "batch", "B1"));
        post(o + "/batchAddCsOtherStorageOrder", List.of(Map.of("csOtherStorageOrderReqDto", Map.of("type", "out", "businessType", type,
                "warehouseCode", "IE-L9-" + R, "preOrderNo", pre, "sourceSystem", "OA"), "detailList", lines)));
        assertThat(logic(cargo)).isEqualTo("17/3");
        Object id = one("SELECT id FROM cs_other_storage_order WHERE pre_order_no = ?", pre);
        // A level-one rejection gives the 3 units back by the time the call returns, with no
        // polling.
        data(HttpMethod.PUT, o + "/auditCsOtherStorageOrder", Map.of("otherStorageOrderNoId", id, "auditResult", "audit_failed", "autoPass", false));
        assertThat(logic(cargo)).isEqualTo("20/0");

        // An out order and an in order share one preOrderNo, so a single id list covers both.
        post(o + "/batchAddCsOtherStorageOrder", List.of("out", "in").stream().map(t -> Map.of("csOtherStorageOrderReqDto", Map.of("type", t,
                "businessType", type, "warehouseCode", "IE-L9-" + R, "preOrderNo", pre + "B", "sourceSystem", "OA"), "detailList", lines)).toList());
        List<Long> ids = jdbc.queryForList("SELECT id FROM cs_other_storage_order WHERE pre_order_no = ?", Long.class, pre + "B");
        post(o + "/batchAuditCsOtherStorageOrderByOa", Map.of("auditIds", ids, "auditResult", "audit_pass"));
        // One OA pass sets each order its own waiting status according to its type.
        assertThat(jdbc.queryForList("SELECT CONCAT(type, '/', order_status) FROM cs_other_storage_order WHERE pre_order_no = ?", String.class, pre + "B"))
                .containsExactlyInAnyOrder("out/wait_out", "in/wait_in");
    }
}
