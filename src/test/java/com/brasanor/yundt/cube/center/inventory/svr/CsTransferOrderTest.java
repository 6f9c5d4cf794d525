/*
 * Drives transfer orders over HTTP from creation through audit and WMS feedback, reading
 * order_status, notice rows and logic inventory figures back by JDBC. stock(n) builds the data for
 * one test: cargo TR-n, a source pair TR-Pn/TR-Ln holding 20 of batch B1, and an empty target pair
 * TR-Qn/TR-In, each pair linked in both directions. add(n, q) creates an order from TR-Ln to TR-In
 * and returns its number. A passed audit yields an out and an in notice, which notice(no, type)
 * finds; out feedback is sent before in feedback. data() requires resultCode "0" and unwraps the
 * data field, while call() returns the raw envelope for the cases that are meant to be refused.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsInventorySupplierApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderDetailApi;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.cloud.openfeign.support.SpringMvcContract;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The transfer order controller over HTTP: create, audit, out and in through the WMS, close, cancel, EAS. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CsTransferOrderTest {

    /**
     * Base path of the transfer order routes.
     */
    private static final String ORDER = "/v1/cs/transfer/order";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The detail API bean is injected by name and called in process, so its figures can be
     * compared with those the HTTP detail page returns.
     */
    @Resource(name = "bd_TransferOrderDetailApi")
    private ICsTransferOrderDetailApi bdDetails;

    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * Fails the test unless resultCode is "0", and puts the path and resultMsg into the failure
     * text so a refused setup call shows why it failed.
     */
    private Object data(HttpMethod method, String path, Object body) {
        Map<?, ?> response = call(method, path, body);
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response.get("data");
    }

    private void warehouses(String physics, String logic) {
        data(HttpMethod.POST, "/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseStatus", "enable"));
        // The is_logistics flag is set to 0 on every physics warehouse these tests create, right
        // after it is made through HTTP.
        jdbc.update("UPDATE cs_physics_warehouse SET is_logistics = 0 WHERE warehouse_code = ?", physics);
        data(HttpMethod.POST, "/v2/csLogicWarehouse", Map.of("warehouseCode", logic, "warehouseName", logic, "warehouseStatus", "enable"));
        // Two relation rows, physics to logic and logic to physics, each enabled.
        for (String[] r : new String[][] {{physics, "physics", logic, "logic"}, {logic, "logic", physics, "physics"}}) {
            data(HttpMethod.POST, "/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2],
                    "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
    }

    /** Cargo TR-n: 20 of batch B1 in TR-Ln over TR-Pn; an empty target TR-In over TR-Qn. */
    private String stock(int n) {
        String cargo = "TR-" + n;
        // Cargo ids are 88000+n and SKU ids 88100+n, so each test's n yields its own rows; the SKU
        // code equals the cargo code.
        jdbc.update("INSERT INTO in_cargo (id, code, dr) VALUES (?, ?, 0)", 88000 + n, cargo);
        jdbc.update("INSERT INTO it_item_sku (id, code, dr) VALUES (?, ?, 0)", 88100 + n, cargo);
        warehouses("TR-P" + n, "TR-L" + n);
        warehouses("TR-Q" + n, "TR-I" + n);
        // Only the source physics warehouse TR-Pn gets stock, 20 of B1; the target pair starts
        // empty.
        data(HttpMethod.POST, "/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of("TR-P" + n),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", cargo, "batch", "B1", "changeInventory", 20))));
        // Sets an expiry time on the B1 stock in the source logic warehouse before any order is
        // made against it.
        data(HttpMethod.POST, "/v2/csLogicInventoryExposed/batchUpdateInventoryDate", List.of(Map.of("warehouseCode", "TR-L" + n,
                "longCode", cargo, "batch", "B1", "expireTime", "2099-01-01 00:00:00")));
        return cargo;
    }

    /**
     * in is a parameter so one test can make the target equal to the source; saleOrderNo is
     * optional.
     */
    private Map<String, Object> order(int n, String in, int quantity, String saleOrderNo) {
        // The head is a HashMap because Map.of rejects null values and cannot be changed, while
        // callers put saleOrderNo here and later next-stage warehouses into it.
        Map<String, Object> head = new java.util.HashMap<>(Map.of("type", "allot_out", "isEnd", false, "outLogicWarehouseCode", "TR-L" + n,
                "outPhysicsWarehouseCode", "TR-P" + n, "inLogicWarehouseCode", in, "inPhysicsWarehouseCode", "TR-Q" + n));
        if (saleOrderNo != null) {
            head.put("saleOrderNo", saleOrderNo);
        }
        return Map.of("csOtherStorageOrderReqDto", head,
                "detailList", List.of(Map.of("longCode", "TR-" + n, "cargoCode", "TR-" + n, "quantity", quantity, "batch", "B1")));
    }

    private String add(int n, int quantity) {
        Object id = data(HttpMethod.POST, ORDER + "/addTransferOrder", order(n, "TR-I" + n, quantity, null));
        // addTransferOrder returns only the id, so the order number is read back from the table.
        return jdbc.queryForObject("SELECT transfer_order_no FROM cs_transfer_order WHERE id = ?", String.class, id);
    }

    private Map<?, ?> audit(String no, String result) {
        return call(HttpMethod.PUT, ORDER + "/auditTransferOrder", Map.of("businessOrderNo", no, "auditResult", result));
    }

    private String status(String no) {
        return jdbc.queryForObject("SELECT order_status FROM cs_transfer_order WHERE transfer_order_no = ?", String.class, no);
    }

    /** Available, preempted and balance of the cargo in the logic warehouse. */
    private List<Integer> stockOf(String warehouse, String cargo) {
        // Returns [available, preempted, balance] with a missing preempt read as 0; after an order
        // for 3 against 20 it reads [17, 3, 20].
        return jdbc.queryForObject("SELECT available, IFNULL(preempt, 0), balance FROM cs_logic_inventory WHERE warehouse_code = ? AND cargo_code = ?",
                (r, i) -> List.of(r.getInt(1), r.getInt(2), r.getInt(3)), warehouse, cargo);
    }

    private String notice(String no, String type) {
        // Looks up the notice by the order number and a type of "out" or "in"; queryForObject
        // needs exactly one matching row.
        return jdbc.queryForObject("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_type = ?", String.class, no, type);
    }

    @Test
    void createdOrderPreemptsItsStockAndIsFoundByIdNumberAndPage() {
        String cargo = stock(1);
        String no = add(1, 3);
        // Creating the order preempts 3 without moving the balance: 20 - 3 = 17 available.
        assertThat(stockOf("TR-L1", cargo)).containsExactly(17, 3, 20);
        Map<?, ?> byNo = (Map<?, ?>) data(HttpMethod.GET, ORDER + "/queryByTransferOrderNo/" + no, null);
        assertThat(byNo.get("orderStatus")).isEqualTo("wait_audit");
        assertThat(((Number) byNo.get("totalQuantity")).intValue()).isEqualTo(3);
        assertThat(((Map<?, ?>) data(HttpMethod.GET, ORDER + "/" + byNo.get("id"), null)).get("transferOrderNo")).isEqualTo(no);
        Map<?, ?> page = (Map<?, ?>) data(HttpMethod.POST, ORDER + "/page", Map.of("transferOrderNo", no));
        assertThat(((Map<?, ?>) ((List<?>) page.get("list")).get(0)).get("outLogicWarehouseName")).isEqualTo("TR-L1");
        // The second create route returns the order itself, with a new number; its 2 more bring
        // preempt to 5 and available to 15.
        Map<?, ?> created = (Map<?, ?>) data(HttpMethod.POST, ORDER + "/addTransferOrderAndResp", order(1, "TR-I1", 2, null));
        assertThat(created.get("transferOrderNo")).isNotEqualTo(no);
        assertThat(stockOf("TR-L1", cargo)).containsExactly(15, 5, 20);
    }

    @Test
    void passedOrderGoesOutAndInThroughTheWmsAndMovesTheStock() {
        String cargo = stock(2);
        String no = add(2, 2);
        // A passed audit moves the order to wait_delivery and leaves the preemption of 2 in place.
        assertThat(audit(no, "audit_pass").get("resultCode")).isEqualTo("0");
        assertThat(status(no)).isEqualTo("wait_delivery");
        assertThat(stockOf("TR-L2", cargo)).containsExactly(18, 2, 20);

        // Full out feedback of 2 moves the order to wait_receive, releases the preemption and cuts
        // the balance: 20 - 2 = 18.
        data(HttpMethod.POST, "/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo", notice(no, "out"), "wmsOrderNo", "TR-W2", "isAllDeal", 1,
                "hangUp", false, "enableAdjustInTransit", false, "warehouseCode", "TR-P2",
                "detailReqDtoList", List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", 2, "warehouseCode", "TR-P2"))));
        assertThat(status(no)).isEqualTo("wait_receive");
        assertThat(stockOf("TR-L2", cargo)).containsExactly(18, 0, 18);
        // hasAllDelivery takes a list of order numbers and reports true here, since the only one
        // is in wait_receive.
        assertThat(data(HttpMethod.POST, ORDER + "/hasAllDelivery", List.of(no))).isEqualTo(true);

        // In feedback of 2 into TR-Q2 finishes the order and gives TR-I2 2 available and a balance
        // of 2.
        data(HttpMethod.POST, "/v1/external/wms/inSendBack", Map.of("inNoticeOrderNo", notice(no, "in"), "wmsOrderNo", "TR-W3",
                "detailReqDtoList", List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", 2, "warehouseCode", "TR-Q2"))));
        assertThat(status(no)).isEqualTo("finish");
        assertThat(stockOf("TR-I2", cargo)).containsExactly(2, 0, 2);
    }

    @Test
    void aReceivedOrderReceivedAgainMakesItsNextStageOrderOnce() {
        String cargo = stock(10);
        // A third pair, TR-R10/TR-N10, serves as the next stage's warehouses, and the target
        // physics warehouse TR-Q10 gets 20 of B1 of its own.
        warehouses("TR-R10", "TR-N10");
        data(HttpMethod.POST, "/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of("TR-Q10"),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", cargo, "batch", "B1", "changeInventory", 20))));
        Map<String, Object> order = order(10, "TR-I10", 2, null);
        // This cast can take puts because order() stores the head as a HashMap, while the outer
        // map is immutable.
        Map<String, Object> head = (Map<String, Object>) order.get("csOtherStorageOrderReqDto");
        head.put("nextLogicWarehouseCode", "TR-N10");
        head.put("nextPhysicsWarehouseCode", "TR-R10");
        String no = jdbc.queryForObject("SELECT transfer_order_no FROM cs_transfer_order WHERE id = ?", String.class,
                data(HttpMethod.POST, ORDER + "/addTransferOrder", order));
        audit(no, "audit_pass");
        data(HttpMethod.POST, "/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo", notice(no, "out"), "wmsOrderNo", "TR-W10", "isAllDeal", 1,
                "hangUp", false, "enableAdjustInTransit", false, "warehouseCode", "TR-P10",
                "detailReqDtoList", List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", 2, "warehouseCode", "TR-P10"))));
        data(HttpMethod.POST, "/v1/external/wms/inSendBack", Map.of("inNoticeOrderNo", notice(no, "in"), "wmsOrderNo", "TR-W10I",
                "detailReqDtoList", List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", 2, "warehouseCode", "TR-Q10"))));
        // The receive route is called twice for the same order.
        data(HttpMethod.POST, "/v2/csOutNoticeOrder/receive/" + no, null);
        data(HttpMethod.POST, "/v2/csOutNoticeOrder/receive/" + no, null);
        // Exactly one live order names this one as its second_transfer_order_no, going from the
        // target TR-I10 on to TR-N10.
        assertThat(jdbc.queryForList("SELECT CONCAT(out_logic_warehouse_code, '>', in_logic_warehouse_code) FROM cs_transfer_order"
                + " WHERE second_transfer_order_no = ? AND dr = 0", String.class, no)).containsExactly("TR-I10>TR-N10");
    }

    @Test
    void rejectedClosedAndCancelledOrdersGiveTheirStockBackAndAreNotAuditedAgain() {
        String cargo = stock(3);
        String rejected = add(3, 1);
        String closed = add(3, 2);
        String cancelled = add(3, 3);
        // Three orders of 1, 2 and 3 preempt 6 of the 20, leaving 14 available.
        assertThat(stockOf("TR-L3", cargo)).containsExactly(14, 6, 20);
        audit(rejected, "audit_reject");
        data(HttpMethod.PUT, ORDER + "/closeTransferOrder/" + closed, null);
        data(HttpMethod.PUT, ORDER + "/cancelTransferOrder", Map.of("keyWord", cancelled));
        // The rejected order becomes audit_failed, and both the closed and the cancelled one
        // become canceled; all 6 preempted are given back.
        assertThat(List.of(status(rejected), status(closed), status(cancelled))).containsExactly("audit_failed", "canceled", "canceled");
        assertThat(stockOf("TR-L3", cargo)).containsExactly(20, 0, 20);
        // Counts are grouped by source logic warehouse; the first entry holds total 3, auditFailed
        // 1 and canceled 2.
        Map<?, ?> count = (Map<?, ?>) ((List<?>) data(HttpMethod.POST, ORDER + "/tranferOrderCount", Map.of("outLogicWarehouseCode", "TR-L3"))).get(0);
        assertThat(List.of(count.get("total"), count.get("auditFailed"), count.get("canceled"))).containsExactly(3, 1, 2);
        // The closed order is no longer waiting for audit, so a later pass is refused with the
        // not-awaiting-audit message.
        assertThat(audit(closed, "audit_pass").get("resultMsg")).isEqualTo("单据当前非待审核状态，请确认后操作");
    }

    @Test
    void createIsRefusedForOneWarehouseMissingStockOrASaleOrderTransferredBefore() {
        String cargo = stock(4);
        // Passing TR-L4 as the target makes source and target the same logic warehouse, which is
        // refused; 21 against 20 in stock is refused with a message starting with the shortage
        // text.
        assertThat(call(HttpMethod.POST, ORDER + "/addTransferOrder", order(4, "TR-L4", 1, null)).get("resultMsg")).isEqualTo("调拨出与调拨入的逻辑仓一致，无法创建调拨单");
        assertThat((String) call(HttpMethod.POST, ORDER + "/addTransferOrder", order(4, "TR-I4", 21, null)).get("resultMsg")).startsWith("库存不足");
        // Neither refused create left any preemption behind.
        assertThat(stockOf("TR-L4", cargo)).containsExactly(20, 0, 20);
        // The first order tied to sale order TR-SO4 succeeds, and a second for the same sale order
        // is refused.
        data(HttpMethod.POST, ORDER + "/addTransferOrder", order(4, "TR-I4", 1, "TR-SO4"));
        assertThat(call(HttpMethod.POST, ORDER + "/addTransferOrder", order(4, "TR-I4", 1, "TR-SO4")).get("resultMsg")).isEqualTo("该订单已创建销售调拨，请勿重复创建");
    }

    @Test
    void easOrdersTakeTheirPhysicsWarehousesAndAreAuditedOnRequestOncePerPlatformOrder() {
        stock(5);
        // The EAS request names only logic warehouses and asks for automatic audit.
        Map<String, Object> eas = Map.of("createPerson", "tr", "autoAudit", true, "businessOrderNo", "TR-EB5", "allotType", "allot_out",
                "outWarehouseCode", "TR-L5", "inWarehouseCode", "TR-I5", "platformOrderNo", "TR-EP5",
                "itemDetailList", List.of(Map.of("longCode", "TR-5", "batch", "B1", "quantity", 1)));
        Object id = data(HttpMethod.POST, ORDER + "/easAddTransferOrder", eas);
        // The physics warehouses TR-P5 and TR-Q5 are filled in from the relations that stock(5)
        // set up, and the auto audit leaves the order in wait_delivery.
        assertThat(jdbc.queryForObject("SELECT CONCAT(order_status, '/', out_physics_warehouse_code, '/', in_physics_warehouse_code) FROM cs_transfer_order WHERE id = ?",
                String.class, id)).isEqualTo("wait_delivery/TR-P5/TR-Q5");
        // Sending the identical request again is refused as an existing order.
        assertThat(call(HttpMethod.POST, ORDER + "/easAddTransferOrder", eas).get("resultMsg")).isEqualTo("调拨单已存在");

        // A mutable copy of the EAS request, with a new allot type and platform order number, goes
        // to the insider trade route.
        Map<String, Object> trade = new java.util.HashMap<>(eas);
        trade.put("allotType", "internal_deal");
        trade.put("platformOrderNo", "TR-EP6");
        id = data(HttpMethod.POST, ORDER + "/easInsiderTradeTransferOrder", trade);
        assertThat(jdbc.queryForObject("SELECT CONCAT(type, '/', order_status) FROM cs_transfer_order WHERE id = ?", String.class, id))
                .isEqualTo("internal_deal/wait_delivery");
    }

    @Test
    void orderNumbersFollowTheTypeAndOrdersKeepWhatIsUpdatedOnThem() {
        stock(6);
        String no = add(6, 1);
        // The number prefix follows the type: CC for cc_allot, BC for bc_allot and TP for the
        // plain generator.
        assertThat((String) data(HttpMethod.POST, ORDER + "/getBcOrCcTransferNo?type=cc_allot", null)).startsWith("CC");
        assertThat((String) data(HttpMethod.POST, ORDER + "/getBcOrCcTransferNo?type=bc_allot", null)).startsWith("BC");
        assertThat((String) data(HttpMethod.POST, ORDER + "/getTransferOrderNo", null)).startsWith("TP");
        Object id = jdbc.queryForObject("SELECT id FROM cs_transfer_order WHERE transfer_order_no = ?", Long.class, no);
        data(HttpMethod.PUT, ORDER + "/updateTransferOrderCspPushStatus/" + no + "/pushed", null);
        data(HttpMethod.PUT, ORDER + "/modifyTransferOrder", Map.of("id", id, "remark", "r6"));
        data(HttpMethod.PUT, ORDER + "/modifyCsTransferOrderExtension", Map.of("id", id, "extension", "{\"k\":6}"));
        // Push status, remark and extension are concatenated, so each of the three updates must
        // have landed on the same row.
        assertThat(jdbc.queryForObject("SELECT CONCAT(csp_push_status, remark, extension) FROM cs_transfer_order WHERE id = ?", String.class, id))
                .isEqualTo("pushedr6{\"k\":6}");
        data(HttpMethod.DELETE, ORDER + "/" + id, null);
        // The DELETE route keeps the row and marks it with dr 1.
        assertThat(jdbc.queryForObject("SELECT dr FROM cs_transfer_order WHERE id = ?", Integer.class, id)).isEqualTo(1);
    }

    @Test
    void aDeletedRowDoesNotMakeAnUndeliveredOrderCountAsDelivered() {
        stock(7);
        // delivered is pushed to wait_receive directly, while waiting stays as created and was
        // never audited.
        String delivered = add(7, 1), waiting = add(7, 1);
        jdbc.update("UPDATE cs_transfer_order SET order_status = 'wait_receive' WHERE transfer_order_no = ?", delivered);
        // Removes any row 88707 left over before seeding a deleted row (dr 1) that shares
        // delivered's number and claims finish.
        jdbc.update("DELETE FROM cs_transfer_order WHERE id = 88707");
        jdbc.update("INSERT INTO cs_transfer_order (id, transfer_order_no, order_status, dr) VALUES (88707, ?, 'finish', 1)", delivered);
        // waiting has not been delivered, so the answer is false, and the extra deleted row does
        // not turn it true.
        assertThat(data(HttpMethod.POST, ORDER + "/hasAllDelivery", List.of(delivered, waiting))).isEqualTo(false);
        // Removes the seeded row again, so it cannot affect other tests that use the same order
        // number.
        jdbc.update("DELETE FROM cs_transfer_order WHERE id = 88707");
    }

    @Test
    void anOrderOnItsWayCannotBeClosed() {
        String cargo = stock(9);
        String no = add(9, 2);
        audit(no, "audit_pass");
        data(HttpMethod.POST, "/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo", notice(no, "out"), "wmsOrderNo", "TR-W9", "isAllDeal", 1,
                "hangUp", false, "enableAdjustInTransit", false, "warehouseCode", "TR-P9",
                "detailReqDtoList", List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", 2, "warehouseCode", "TR-P9"))));
        // Once out feedback has put the order in wait_receive, closing is refused and both status
        // and stock stay as they were.
        assertThat(call(HttpMethod.PUT, ORDER + "/closeTransferOrder/" + no, null).get("resultMsg")).isEqualTo("调拨单当前状态不允许关闭");
        assertThat(status(no)).isEqualTo("wait_receive");
        assertThat(stockOf("TR-L9", cargo)).containsExactly(18, 0, 18);
    }

    @Test
    void anOrderOfOneCargoInTwoBatchesShowsEachLineItsOwnExactFigures() {
        String cargo = stock(8);
        // Adds a second batch, B2, of 20 with its own expiry time, so the order can take both
        // batches of the one cargo.
        data(HttpMethod.POST, "/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of("TR-P8"),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", cargo, "batch", "B2", "changeInventory", 20))));
        data(HttpMethod.POST, "/v2/csLogicInventoryExposed/batchUpdateInventoryDate", List.of(Map.of("warehouseCode", "TR-L8",
                "longCode", cargo, "batch", "B2", "expireTime", "2099-01-01 00:00:00")));
        // Decimal quantities 1.1 and 2.2 check that the figures survive without rounding.
        List<Map<String, Object>> lines = List.of(Map.of("longCode", cargo, "cargoCode", cargo, "quantity", 1.1, "batch", "B1"),
                Map.of("longCode", cargo, "cargoCode", cargo, "quantity", 2.2, "batch", "B2"));
        Object id = data(HttpMethod.POST, ORDER + "/addTransferOrder", Map.of("csOtherStorageOrderReqDto", Map.of("type", "allot_out", "isEnd", false,
                "outLogicWarehouseCode", "TR-L8", "outPhysicsWarehouseCode", "TR-P8", "inLogicWarehouseCode", "TR-I8", "inPhysicsWarehouseCode", "TR-Q8"),
                "detailList", lines));
        String no = jdbc.queryForObject("SELECT transfer_order_no FROM cs_transfer_order WHERE id = ?", String.class, id);
        audit(no, "audit_pass");
        data(HttpMethod.POST, "/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo", notice(no, "out"), "wmsOrderNo", "TR-W8", "isAllDeal", 1,
                "hangUp", false, "enableAdjustInTransit", false, "warehouseCode", "TR-P8", "detailReqDtoList", List.of(
                        Map.of("skuCode", cargo, "batch", "B1", "quantity", 1.1, "warehouseCode", "TR-P8"),
                        Map.of("skuCode", cargo, "batch", "B2", "quantity", 2.2, "warehouseCode", "TR-P8"))));
        // Both notices hold the cargo twice; each line of the order shows the cargo's figures.
        assertThat(bdDetails.queryListByTransferOrderNo(no).getData()).extracting(r -> r.getDoneOutQuantity().stripTrailingZeros().toPlainString() + "/"
                + r.getWaitInQuantity().stripTrailingZeros().toPlainString()).containsExactly("3.3/3.3", "3.3/3.3");

        // In feedback for both batches completes the movement into TR-Q8.
        data(HttpMethod.POST, "/v1/external/wms/inSendBack", Map.of("inNoticeOrderNo", notice(no, "in"), "wmsOrderNo", "TR-W8I", "detailReqDtoList", List.of(
                Map.of("skuCode", cargo, "batch", "B1", "quantity", 1.1, "warehouseCode", "TR-Q8"),
                Map.of("skuCode", cargo, "batch", "B2", "quantity", 2.2, "warehouseCode", "TR-Q8"))));
        Map<?, ?> page = (Map<?, ?>) data(HttpMethod.GET, ORDER + "/detail/queryDetailListByTransferOrderNo?transferOrderNo=" + no + "&pageNum=1&pageSize=10", null);
        // The detail page holds two lines, and each shows 1.1 + 2.2 = 3.3 delivered and received,
        // the cargo's figures rather than its own line's.
        assertThat(page.get("total")).isEqualTo(2);
        assertThat((List<?>) page.get("list")).extracting(r -> ((Map<?, ?>) r).get("doneDeliveryQuantity") + "/" + ((Map<?, ?>) r).get("doneReceiveQuantity"))
                .containsExactly("3.3/3.3", "3.3/3.3");
        // Where the lines carry their own results, each line shows its own.
        assertThat(bdDetails.queryDetailListByTransferOrderNo(no, 1, 10).getData().getList()).extracting(r -> r.getBatch() + ":"
                + r.getDoneDeliveryQuantity().stripTrailingZeros().toPlainString() + "/" + r.getDoneReceiveQuantity().stripTrailingZeros().toPlainString())
                .containsExactlyInAnyOrder("B1:1.1/1.1", "B2:2.2/2.2");
    }

    @Test
    void clientsOfTheTransferAndSupplierApisAreBuiltWhileTheServerKeepsEveryUpdatePath() {
        // SpringMvcContract reads the Feign annotations of each client interface and returns
        // metadata for its methods; a non-empty result shows the interface can be built.
        for (Class<?> api : List.of(ICsTransferOrderApi.class, ICsInventorySupplierApi.class)) {
            assertThat(new SpringMvcContract().parseAndValidateMetadata(api)).isNotEmpty();
        }
        // Both PUT update routes are still served: with an empty head, each is refused with the
        // message that the transfer order id must not be empty.
        for (String path : List.of(ORDER, ORDER + "/modifyCsTransferOrder")) {
            assertThat(call(HttpMethod.PUT, path, Map.of("csOtherStorageOrderReqDto", Map.of())).get("resultMsg")).as(path).isEqualTo("调拨单id不能为空");
        }
    }
}
