/*
 * Drives the inbound side of the inventory service end to end against a running server and its
 * database. Each test builds its own cargo and warehouse pair, places an order through the REST
 * endpoints, plays the WMS receipt callback, then reads the tables back with SQL. The helpers
 * chain in a fixed order: warehouse(n) comes before plan(n, ...), and wms(...) uses the plan's
 * order number to find its in notice. stock(n) and statuses(...) condense rows into short strings,
 * so each assertion compares one line. Two tests call service methods directly instead of over
 * HTTP.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.yundt.cube.center.data.biz.service.IDictService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms.CsWmsExternalServiceImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.CsBasicsOrderStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Goods coming in, step by step over HTTP: a purchase plan received by WMS in two parts, an over-receipt hung up and
 * adjusted, an other in-storage order and an after-sale return notice, each booked into the logic stock.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryInFlowTest {

    /** Codes of this run, so reruns against the same database don't meet earlier rows. */
    private static final String S = "FI6" + Long.toString(System.currentTimeMillis() % 1000000, 36);

    private static final String IN = "/v1/csInPlannedOrder";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private CsWmsExternalServiceImpl wmsExternal;

    @Autowired
    private IDictService dictService;

    /**
     * Sends the request and fails the test unless the body's resultCode is the string "0", putting
     * the path and resultMsg in the failure message. It answers the body's data entry, which the
     * other-order test uses as the ids of the rows it creates.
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
     * Answers the first value of a one-column query as a string, or null when no row matches, so a
     * missing row shows up as a failed equality rather than an exception.
     */
    private String one(String sql, Object... args) {
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Cargo S-Cn in an empty logic warehouse S-Ln over physics warehouse S-Pn. */
    private String warehouse(int n) {
        // Row ids are fixed per n while the codes carry S, so deleting by id first lets a rerun
        // reuse the id with this run's code. For example, warehouse(5) writes ids 56005 and 56105.
        String cargo = S + "-C" + n;
        jdbc.update("DELETE FROM in_cargo WHERE id = ?", 56000 + n);
        jdbc.update("DELETE FROM it_item_sku WHERE id = ?", 56100 + n);
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 56000 + n, cargo);
        jdbc.update("INSERT INTO it_item_sku (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 56100 + n, cargo);
        // Physics warehouse S-Pn and logic warehouse S-Ln are created, then linked by two relation
        // rows, one from each side.
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", S + "-P" + n, "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", S + "-L" + n, "warehouseName", "l" + n, "warehouseStatus", "enable"));
        for (String[] r : new String[][] {{"-L", "logic", "-P", "physics"}, {"-P", "physics", "-L", "logic"}}) {
            post("/v2/csRelWarehouse", Map.of("warehouseCode", S + r[0] + n, "warehouseClassify", r[1], "refWarehouseCode", S + r[2] + n,
                    "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
        // Classify and organization name are set straight in the table; the logic warehouse
        // request above carries neither.
        jdbc.update("UPDATE cs_logic_warehouse SET warehouse_classify = 'logic', organization_name = 'FI6-ORG' WHERE warehouse_code = ?", S + "-L" + n);
        return cargo;
    }

    /** An audited purchase plan of the quantity, without batch, into warehouse n; answers its number. */
    private String plan(int n, int quantity) {
        post(IN + "/generatePlannedOrder", Map.of("operateFlag", "submit", "orderType", "purchase", "businessType", "purchase",
                "warehouseCode", S + "-L" + n, "platformOrderNo", S + "-E" + n, "itemDetailList", List.of(Map.of("longCode", S + "-C" + n, "planQuantity", quantity))));
        // The plan is found again by its platform order number S-En, which belongs to this run and
        // this warehouse.
        String orderNo = one("SELECT order_no FROM cs_in_planned_order WHERE platform_order_no = ?", S + "-E" + n);
        // Once audited, the plan shows its quantity as future_in on the batch-less row, as the
        // first test checks.
        post(IN + "/auditPlannedOrder", Map.of("orderNo", orderNo, "auditResult", "audit_pass"));
        return orderNo;
    }

    /** WMS sends back the quantity of the batch for the in notice of the relevance number; answers the notice number. */
    private String wms(String relevanceNo, int n, String batch, int quantity) {
        // The in notice is looked up in cs_out_notice_order by relevance_no equal to the source
        // order number.
        String notice = one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ?", relevanceNo);
        // The WMS order number ends in the batch, so each batch sent back is a separate WMS order;
        // B1 and B2 of the first test give S-WB1 and S-WB2.
        post("/v1/external/wms/inSendBack", Map.of("inNoticeOrderNo", notice, "wmsOrderNo", S + "-W" + batch, "detailReqDtoList",
                List.of(Map.of("skuCode", S + "-C" + n, "batch", batch, "quantity", quantity, "warehouseCode", S + "-P" + n,
                        "produceTime", "2026-01-01 00:00:00", "expireTime", "2028-01-01 00:00:00"))));
        return notice;
    }

    /** balance/available/future-in of each row of warehouse n, batch-less first, and the warehouse total balance. */
    private String stock(int n) {
        // Each row reads batch:balance/available/future_in, with '-' for a null batch, and MySQL
        // sorts nulls first so the batch-less row leads. For example, '-:0/0/6 B1:4/4/0 =4' means
        // 6 still expected without batch, 4 on hand in B1 and a total balance of 4.
        return String.join(" ", jdbc.queryForList("SELECT CONCAT(IFNULL(batch, '-'), ':', ROUND(balance), '/', ROUND(available), '/', ROUND(future_in))"
                + " FROM cs_logic_inventory WHERE warehouse_code = ? ORDER BY batch", String.class, S + "-L" + n))
                + " =" + one("SELECT ROUND(balance) FROM cs_logic_inventory_total WHERE warehouse_code = ?", S + "-L" + n);
    }

    private String statuses(String relevanceNo) {
        // Answers in-notice status/receive-notice status; the receive notice is the delivery
        // notice order whose document number is the in notice's pre_order_no.
        return one("SELECT CONCAT(n.order_status, '/', r.order_status) FROM cs_out_notice_order n JOIN cs_delivery_notice_order r"
                + " ON r.document_no = n.pre_order_no WHERE n.relevance_no = ?", relevanceNo);
    }

    @Test
    void purchaseReceivedInTwoBatchesEndsThePlanAndNoLongerExpectsTheStock() {
        warehouse(1);
        String orderNo = plan(1, 10);
        // Before any receipt the whole plan of 10 is expected on the batch-less row and nothing is
        // on hand.
        assertThat(stock(1)).isEqualTo("-:0/0/10 =0");

        // A first receipt of 4 in batch B1 turns the plan and both notices partial and moves 4
        // from expected to on hand.
        String notice = wms(orderNo, 1, "B1", 4);
        assertThat(one("SELECT order_status FROM cs_in_planned_order WHERE order_no = ?", orderNo)).isEqualTo("portion_in");
        assertThat(statuses(orderNo)).isEqualTo("portion_in/portion_receive");
        assertThat(stock(1)).isEqualTo("-:0/0/6 B1:4/4/0 =4");

        // The remaining 6 in B2 completes everything: the notice line has nothing waiting, and
        // each receipt leaves its own result order, 4 then 6, ordered by id.
        wms(orderNo, 1, "B2", 6);
        assertThat(one("SELECT order_status FROM cs_in_planned_order WHERE order_no = ?", orderNo)).isEqualTo("completed");
        assertThat(statuses(orderNo)).isEqualTo("total_in/total_receive");
        assertThat(one("SELECT CONCAT(ROUND(wait_quantity), '/', ROUND(done_quantity)) FROM cs_out_notice_order_detail WHERE document_no = ?", notice))
                .isEqualTo("0/10");
        assertThat(jdbc.queryForList("SELECT CONCAT(order_status, '/', ROUND(total_quantity)) FROM cs_out_result_order WHERE relevance_no = ? ORDER BY id",
                String.class, orderNo)).containsExactly("done_in/4", "done_in/6");
        assertThat(one("SELECT ROUND(SUM(total_quantity)) FROM cs_delivery_result_order WHERE relevance_no = ?", orderNo)).isEqualTo("10");
        assertThat(stock(1)).isEqualTo("-:0/0/0 B1:4/4/0 B2:6/6/0 =10");
    }

    @Test
    void planWithoutBatchForCargoWithABatchRowIsExpectedOnTheBatchLessRowAndReceivedOffIt() {
        String cargo = warehouse(5);
        // A batch row B0 holding 2 is put in by SQL before the plan, to show that a plan without
        // batch doesn't land on it.
        jdbc.update("DELETE FROM cs_logic_inventory WHERE id = 56205");
        jdbc.update("INSERT INTO cs_logic_inventory (id, warehouse_code, sku_code, cargo_code, batch, balance, available, future_in, expire_time, dr)"
                + " VALUES (56205, ?, ?, ?, 'B0', 2, 2, 0, '2028-01-01', 0)", S + "-L5", cargo, cargo);
        String orderNo = plan(5, 3);
        // Only the rows are compared; the trailing total is left out.
        assertThat(stock(5)).startsWith("-:0/0/3 B0:2/2/0 ");
        wms(orderNo, 5, "B5", 3);
        // The receipt in B5 takes the 3 off the batch-less row while B0 stays at 2.
        assertThat(stock(5)).startsWith("-:0/0/0 B0:2/2/0 B5:3/3/0 ");
    }

    @Test
    void overReceiptHangsThePlanUpAndIsBookedAtTheAdjustedQuantity() {
        warehouse(2);
        String orderNo = plan(2, 5);
        // Receiving 9 against a plan of 5 is an over-receipt: the result order and the plan hang
        // up, the notices stay waiting and no stock moves.
        wms(orderNo, 2, "B3", 9);
        String result = one("SELECT document_no FROM cs_out_result_order WHERE relevance_no = ?", orderNo);
        assertThat(one("SELECT order_status FROM cs_out_result_order WHERE document_no = ?", result)).isEqualTo("hang_up");
        assertThat(one("SELECT order_status FROM cs_in_planned_order WHERE order_no = ?", orderNo)).isEqualTo("hang_up");
        assertThat(statuses(orderNo)).isEqualTo("wait_in/wait_receive");
        assertThat(stock(2)).isEqualTo("-:0/0/5 =0");

        // Adjusting the hung result to 5 books it: the result is done with the remark, B3 holds 5,
        // and the other 4 received are never booked.
        post(IN + "/overchargeAdjust", Map.of("inResultDocumentNo", result, "remark", "adj",
                "detailReqDtoList", List.of(Map.of("longCode", S + "-C2", "batch", "B3", "adjustQuantity", 5))));
        assertThat(one("SELECT CONCAT(order_status, '/', remark) FROM cs_out_result_order WHERE document_no = ?", result)).isEqualTo("done_in/adj");
        assertThat(one("SELECT ROUND(done_quantity) FROM cs_out_result_order_detail WHERE document_no = ?", result)).isEqualTo("5");
        assertThat(statuses(orderNo)).isEqualTo("total_in/total_receive");
        assertThat(stock(2)).isEqualTo("-:0/0/0 B3:5/5/0 =5");
    }

    @Test
    void otherInOrderReceivedInFullByWmsIsFinished() {
        // The order code S-Q3 is also the in notice's relevance_no, which is how wms(...) finds
        // the notice.
        String cargo = warehouse(3), no = S + "-Q3";
        List<?> lines = List.of(Map.of("longCode", cargo, "cargoCode", cargo, "quantity", 5, "batch", "B7"));
        // A business type of this run is created first, and the data it answers is passed as the
        // order's businessType.
        Object businessType = post("/v1/business/type", Map.of("code", S + "-BT3", "status", "enable"));
        Object id = post("/v1/other/storage/order/addCsOtherStorageOrder", Map.of("csOtherStorageOrderReqDto", Map.of("type", "in", "storageOrderNo", no,
                "businessType", businessType, "warehouseCode", S + "-L3"), "detailList", lines));
        // The order is submitted and then audited; the audit body repeats the order's header and
        // lines.
        call(HttpMethod.PUT, "/v1/other/storage/order/submitById/" + id, null);
        call(HttpMethod.PUT, "/v1/other/storage/order/auditCsOtherStorageOrder", Map.of("otherStorageOrderNoId", id, "auditResult", "audit_pass",
                "autoPass", false, "csOtherStorageOrderComboReqDto", Map.of("csOtherStorageOrderReqDto", Map.of("id", id, "type", "in",
                        "warehouseCode", S + "-L3"), "detailList", lines)));
        assertThat(one("SELECT order_status FROM cs_other_storage_order WHERE id = ?", id)).isEqualTo("wait_in");
        // The lines name batch B7, so the expectation sits on a B7 row and no batch-less row
        // appears.
        assertThat(stock(3)).isEqualTo("B7:0/0/5 =0");

        wms(no, 3, "B7", 5);
        assertThat(one("SELECT order_status FROM cs_other_storage_order WHERE id = ?", id)).isEqualTo("finish");
        assertThat(statuses(no)).isEqualTo("total_in/total_receive");
        assertThat(stock(3)).isEqualTo("B7:5/5/0 =5");
    }

    @Test
    void afterSaleReturnNoticeReceivedByWmsBooksTheReturnedStock() {
        String cargo = warehouse(4), no = S + "-AS4";
        // The return notice is made directly from an after-sale order number, and its 3 become
        // expected without batch.
        post("/v1/csInOutOrderExtApi/generateInNoticeOrderReturnDto", Map.of("orderNo", no, "logicWarehouseCode", S + "-L4", "platformOrderNo", no + "P",
                "detailReqDtoList", List.of(Map.of("skuCode", cargo, "skuName", "cargo", "quantity", 3, "itemPrice", 5))));
        assertThat(statuses(no)).isEqualTo("wait_in/wait_receive");
        assertThat(stock(4)).isEqualTo("-:0/0/3 =0");

        wms(no, 4, "B9", 3);
        assertThat(statuses(no)).isEqualTo("total_in/total_receive");
        assertThat(one("SELECT order_status FROM cs_out_result_order WHERE relevance_no = ?", no)).isEqualTo("done_in");
        assertThat(stock(4)).isEqualTo("-:0/0/0 B9:3/3/0 =3");
    }

    @Test
    void afterSaleReturnPartlyReceivedIsCompletedWithOnlyWhatIsStillExpected() {
        String cargo = warehouse(6), no = S + "-AS6";
        Map<String, Object> order = Map.of("orderNo", no, "logicWarehouseCode", S + "-L6", "platformOrderNo", no + "P", "shippingCode", no + "-SF",
                "detailReqDtoList", List.of(Map.of("skuCode", cargo, "skuName", "cargo", "quantity", 3, "itemPrice", 5)));
        post("/v1/csInOutOrderExtApi/generateInNoticeOrderReturnDto", order);
        // The notice line is given batch B6 by SQL, so the line and the receipt of 1 carry the
        // same batch.
        jdbc.update("UPDATE cs_out_notice_order_detail SET batch = 'B6' WHERE document_no = (SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ?)", no);
        wms(no, 6, "B6", 1);
        assertThat(statuses(no)).isEqualTo("portion_in/portion_receive");

        // Sending the same order to generateInResultOrder completes the notices. The total balance
        // of 3 shows that only the 2 still expected were booked on top of the 1, not another 3.
        post("/v1/csInOutOrderExtApi/generateInResultOrder", order);
        assertThat(statuses(no)).isEqualTo("total_in/total_receive");
        assertThat(one("SELECT ROUND(balance) FROM cs_logic_inventory_total WHERE warehouse_code = ?", S + "-L6")).isEqualTo("3");
    }

    @Test
    void aPlannedReceiptIsCheckedAgainstItsOwnRatioWhileAnotherNoticeSetsOne() throws Exception {
        // The private methods are called by reflection on the bean behind any proxy.
        Object wms = AopTestUtils.getUltimateTargetObject(wmsExternal);
        // Both notices share a document number and relate to a planned order; only the outsourced
        // one has a business type.
        InOutNoticeOrderEo outsourced = new InOutNoticeOrderEo(), purchase = new InOutNoticeOrderEo();
        for (InOutNoticeOrderEo notice : List.of(outsourced, purchase)) {
            notice.setDocumentNo(S + "-RN7");
            notice.setRelevanceTableName("cs_in_planned_order");
            notice.setOrderType("in");
        }
        outsourced.setBusinessType("outsource");
        InOutNoticeOrderDetailEo line = new InOutNoticeOrderDetailEo();
        line.setSkuCode(S + "-C7");
        line.setPlanQuantity(new BigDecimal(100));
        CsWmsBasicsDetailReqDto received = new CsWmsBasicsDetailReqDto();
        received.setSkuCode(S + "-C7");
        received.setQuantity(new BigDecimal(115));
        // The check compares 115 received against 100 planned on the outsourced notice. It answers
        // an empty string when within bounds and an error text otherwise.
        Callable<Object> check = () -> ReflectionTestUtils.invokeMethod(wms, "checkOverchargeIn", outsourced, List.of(line), List.of(received));
        // Storing ratio 20 for outsourced orders in the dictionary lets 100 planned allow up to
        // 120.
        call(HttpMethod.GET, "/v2/pcp-dict/saveDict?groupCode=OVER_CHARGE&code=OUT_SOURCED_ORDER_RATIO&value=20", null);
        // One worker thread stands for the receipt, so every task submitted to it runs on that
        // same thread.
        ExecutorService receipt = Executors.newSingleThreadExecutor();
        try {
            receipt.submit(() -> ReflectionTestUtils.invokeMethod(wms, "buildOverchargeProportion", outsourced)).get();
            // This ratio is computed on the test thread for another notice. The next check on the
            // receipt thread still sees 120, so this call didn't change that thread's ratio.
            ReflectionTestUtils.invokeMethod(wms, "buildOverchargeProportion", new InOutNoticeOrderEo());
            assertThat(receipt.submit(check).get()).as("120 allowed").isEqualTo("");
            // The purchase notice has no ratio set, so the allowance falls to the 100 planned and
            // 115 fails with the message checked.
            receipt.submit(() -> ReflectionTestUtils.invokeMethod(wms, "buildOverchargeProportion", purchase)).get();
            assertThat(receipt.submit(check).get()).as("no purchase ratio set: 100 allowed").asString().contains("超过准入数量");
        } finally {
            receipt.shutdown();
            // The dictionary entry is removed whatever the outcome, so later tests don't read
            // ratio 20.
            dictService.removeDict(1L, "OVER_CHARGE", "OUT_SOURCED_ORDER_RATIO");
        }
    }

    @Test
    void aReceiveNoticeTakesTheStatusGivenForItsDocumentNumber() {
        jdbc.update("DELETE FROM cs_delivery_notice_order WHERE id = 56207");
        // The notice row is inserted by SQL with fixed id 56207, deleted first so a rerun can
        // insert it again.
        jdbc.update("INSERT INTO cs_delivery_notice_order (id, document_no, order_status, tenant_id, instance_id, dr) VALUES (56207, ?, 'wait_receive', 1, 1, 0)", S + "-SN7");
        // The operate service is looked up by its strategy key and changes the status by document
        // number alone.
        CsBasicsOrderStrategyUtils.getBasicsOrderOperateService(CsBasicsOrderStrategyUtils.RECEIVE_DELIVERY_NOTICE_ORDER).updateStatusByDocumentNo(S + "-SN7", "total_receive");
        assertThat(one("SELECT order_status FROM cs_delivery_notice_order WHERE id = 56207")).isEqualTo("total_receive");
    }
}
