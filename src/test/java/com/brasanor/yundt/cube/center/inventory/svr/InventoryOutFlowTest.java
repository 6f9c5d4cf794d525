/*
 * Runs outbound stock flows end to end against the application started on a random port. It posts
 * the requests that the order platform, the clerk and the WMS callback would send, then reads the
 * resulting rows back with SQL. Each test seeds its own cargo and warehouse pair numbered n
 * through stock, which mixes direct inserts with warehouse and inventory API calls. The helpers
 * preempt, shipped and unhook then act on documents found by relevance number. Codes carry the run
 * prefix R, state is compared as slash-joined strings such as balance/available/preempt, and work
 * done by a message is polled.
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

/**
 * Goods going out, each flow step by step over HTTP as the buyer, the clerk and the WMS run it: a sale preempted, shipped in
 * two parts and in one, cancelled and preempted again; a purchase retreat audited and shipped; an internal trade transfer
 * audited, shipped and received. The stock, notice and result rows are checked after the key steps.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryOutFlowTest {

    /** Codes of this run, so reruns against the same database don't meet earlier rows. */
    private static final String R = "FO6" + Long.toString(System.currentTimeMillis() % 1000000, 36).toUpperCase();

    /**
     * Base path shared by the batch preempt call and the two cancel endpoints; the cancel calls
     * append the sale number and an action segment.
     */
    private static final String PCP = "/v2/csPcpInventoryExposed";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Every API step of the flows goes through here. Unless resultCode is the string "0", the test
     * stops at that step with the path and the server's resultMsg, so later assertions never run
     * on half-done state. Otherwise the data field is returned.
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
     * Returns the first column of the first row, or null when nothing matches. Further rows are
     * dropped, so each query has to filter down to the one row it means.
     */
    private String one(String sql, Object... args) {
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Cargo R-Cn with 20 of batch B1 in logic warehouse R-Ln over physics warehouse R-Pn (with an address). */
    private String stock(int n, int quantity) {
        String cargo = R + "-C" + n, logic = R + "-L" + n, physics = R + "-P" + n;
        // Ids 55000+n stay the same across runs while the codes change with R, so an earlier run's
        // rows are deleted first to keep the inserts off an existing primary key.
        for (String table : List.of("in_cargo", "it_item_sku", "cs_warehouse_address")) {
            jdbc.update("DELETE FROM " + table + " WHERE id = ?", 55000 + n);
        }
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 55000 + n, cargo);
        jdbc.update("INSERT INTO it_item_sku (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 55000 + n, cargo);
        jdbc.update("INSERT INTO cs_warehouse_address (id, warehouse_code, dr) VALUES (?, ?, 0)", 55000 + n, physics);
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseName", physics, "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", logic, "warehouseName", logic, "warehouseStatus", "enable"));
        // Links the pair in both directions, logic to physics and physics to logic, each as an
        // enabled relation.
        for (String[] r : new String[][] {{logic, "logic", physics, "physics"}, {physics, "physics", logic, "logic"}}) {
            post("/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2],
                    "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
        jdbc.update("UPDATE cs_logic_warehouse SET warehouse_classify = 'logic' WHERE warehouse_code = ?", logic);
        // Books quantity of batch B1 into the physics warehouse, and the logic rows then show the
        // same figures: stock(1, 20) starts at 20/20/0. stock(5, 0) only sets up an empty
        // receiving warehouse.
        post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(physics),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", cargo, "batch", "B1", "changeInventory", quantity))));
        return cargo;
    }

    /** balance/available/preempt of the cargo's batch B1 row in logic warehouse R-Ln and of its total row. */
    private List<String> logic(int n) {
        // ROUND drops the decimals and IFNULL reads a missing preempt as 0, so each row reads
        // balance/available/preempt, for example 20/15/5 once 5 of 20 are held.
        String stock = "CONCAT(ROUND(balance), '/', ROUND(available), '/', ROUND(IFNULL(preempt, 0)))";
        // Two rows are expected, the batch B1 row and then the warehouse total. The tests compare
        // them in that order with containsExactly.
        return jdbc.queryForList("SELECT " + stock + " FROM cs_logic_inventory WHERE warehouse_code = ? AND batch = 'B1' UNION ALL SELECT "
                + stock + " FROM cs_logic_inventory_total WHERE warehouse_code = ?", String.class, R + "-L" + n, R + "-L" + n);
    }

    /** Status of the delivery notice, the out notice and the out notice's done/wait of the relevance number. */
    private String notices(String relevanceNo) {
        // Follows the relevance number to its delivery notice, then through pre_order_no to the
        // out notice and its lines, summing done and wait quantities; right after a preempt of 5
        // it reads wait_delivery/wait_out/0/5. Cancelled delivery notices are left out, so a sale
        // that was cancelled and preempted again reports only its live notice.
        return one("SELECT CONCAT(r.order_status, '/', o.order_status, '/', ROUND(SUM(d.done_quantity)), '/', ROUND(SUM(d.wait_quantity)))"
                + " FROM cs_delivery_notice_order r JOIN cs_out_notice_order o ON o.pre_order_no = r.document_no"
                + " JOIN cs_out_notice_order_detail d ON d.document_no = o.document_no WHERE r.relevance_no = ? AND r.order_status <> 'cancel'"
                + " GROUP BY r.order_status, o.order_status", relevanceNo);
    }

    /**
     * Sends a one-element list. generateOutNoticeOrder 1 has the out notice made along with the
     * hold, and the tests then find that notice in wait_out. The sale number is both the delivery
     * notice's preOrderNo and the operation's sourceNo, and the platform number is the sale number
     * plus -E.
     */
    private void preempt(int n, String saleNo, int quantity) {
        post(PCP + "/preemptOrderInventoryBatch", List.of(Map.of("generateOutNoticeOrder", 1, "deliveryNoticeOrderAddReqDto",
                Map.of("warehouseCode", R + "-L" + n, "preOrderNo", saleNo), "inventoryOperateReqDto", Map.of("sourceNo", saleNo,
                        "platformOrderNo", saleNo + "-E", "sourceType", "out_sale_preempt", "businessType", "order_sales_out",
                        "operateCargoReqDtoList", List.of(Map.of("longCode", R + "-C" + n, "batch", "B1", "changeInventory", quantity,
                                "warehouseCode", R + "-L" + n))))));
    }

    /** The WMS reports quantity of the out notice of the relevance number as shipped; the request names no hang-up flag. */
    private void shipped(int n, String relevanceNo, int quantity) {
        // Picks the notice still open for shipping: wait_out on the first report and portion_out
        // after a partial one. That lets the same query serve the second part of a split shipment.
        String notice = one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_type = 'out'"
                + " AND order_status IN ('wait_out', 'portion_out')", relevanceNo);
        // The WMS number carries the quantity so two reports on one notice stay distinct, -W2 and
        // then -W3. The lines name physics warehouse P n, not the logic one.
        post("/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo", notice, "wmsOrderNo", notice + "-W" + quantity, "warehouseCode", R + "-P" + n,
                "detailReqDtoList", List.of(Map.of("skuCode", R + "-C" + n, "batch", "B1", "quantity", quantity, "warehouseCode", R + "-P" + n))));
    }

    /** The clerk releases the sale's hung-up out result. */
    private void unhook(String relevanceNo) {
        // The first test calls this after each partial shipment, because one() would return only
        // the first row if several hung-up results were waiting.
        String result = one("SELECT document_no FROM cs_out_result_order WHERE relevance_no = ? AND order_status = 'hang_up'", relevanceNo);
        post("/v2/csOutResultOrder/solutionToHang", Map.of("documentNoList", List.of(result), "orderType", "out"));
    }

    /**
     * A hold of 5 is shipped as 2 and then 3. Each report leaves stock untouched until its hung-up
     * result is released. Only then do balance and preempt fall together, while available stays
     * where the preempt put it.
     */
    @Test
    void saleShippedInTwoPartsIsHungUpAndEachPartReleasedIntoTheNoticeAndTheStock() {
        stock(1, 20);
        String sale = R + "-DD1";
        preempt(1, sale, 5);
        // 20 in stock and 5 held gives balance 20, available 15 and preempt 5, the same in the
        // batch row and in the total.
        assertThat(logic(1)).containsExactly("20/15/5", "20/15/5");
        assertThat(notices(sale)).isEqualTo("wait_delivery/wait_out/0/5");

        shipped(1, sale, 2);
        assertThat(one("SELECT order_status FROM cs_out_result_order WHERE relevance_no = ?", sale)).isEqualTo("hang_up");
        // Still 20/15/5, because the hung-up report of 2 has not reached the stock.
        assertThat(logic(1)).containsExactly("20/15/5", "20/15/5");
        unhook(sale);
        // Once released, the 2 leave both balance and preempt: 20-2 = 18 and 5-2 = 3, while
        // available stays 15.
        assertThat(logic(1)).containsExactly("18/15/3", "18/15/3");
        assertThat(notices(sale)).isEqualTo("portion_delivery/portion_out/2/3");

        shipped(1, sale, 3);
        unhook(sale);
        // After the part of 3, balance is 18-3 = 15 and preempt is 3-3 = 0, so balance now equals
        // available.
        assertThat(logic(1)).containsExactly("15/15/0", "15/15/0");
        assertThat(notices(sale)).isEqualTo("total_delivery/total_out/5/0");
        // One delivery result per WMS report, 2 then 3, in document number order.
        assertThat(jdbc.queryForList("SELECT CONCAT(order_status, '/', ROUND(total_quantity)) FROM cs_delivery_result_order WHERE relevance_no = ?"
                + " ORDER BY document_no", String.class, sale)).containsExactly("delivered/2", "delivered/3");
        // GROUP_CONCAT without DISTINCT yields the single value disable, so the sale has exactly
        // one preemption row and it is disabled after the full 5 shipped.
        assertThat(one("SELECT GROUP_CONCAT(valid) FROM cs_inventory_preemption WHERE source_no = ?", sale)).isEqualTo("disable");
    }

    /**
     * Cancelling first at logic and then at physics level returns the hold of 4. A second preempt
     * under the same sale number then succeeds, and a whole shipment is booked at once.
     */
    @Test
    void cancelledSaleGivesItsHoldBackAndIsPreemptedAgainAndShippedWhole() {
        stock(2, 20);
        String sale = R + "-DD2";
        preempt(2, sale, 4);
        call(HttpMethod.GET, PCP + "/" + sale + "/cancelLogicOrder", null);
        call(HttpMethod.GET, PCP + "/" + sale + "/cancelPhysicsOrder", null);
        // The 4 go back to available, so the rows read 20/20/0 again.
        assertThat(logic(2)).containsExactly("20/20/0", "20/20/0");
        // The sale has a single out notice at this point, so one() reads that notice; after the
        // next preempt the query would meet two.
        assertThat(one("SELECT order_status FROM cs_out_notice_order WHERE relevance_no = ?", sale)).isEqualTo("cancel");

        // The same sale number is used again. notices() skips the cancelled delivery notice, so
        // the later check sees only the new one.
        preempt(2, sale, 4);
        assertThat(logic(2)).containsExactly("20/16/4", "20/16/4");
        shipped(2, sale, 4);
        // Unlike the split shipment of the first test, this report of the whole 4 ends in done_out
        // with no release step. Stock falls at once from 20/16/4 to 16/16/0.
        assertThat(one("SELECT order_status FROM cs_out_result_order WHERE relevance_no = ?", sale)).isEqualTo("done_out");
        assertThat(logic(2)).containsExactly("16/16/0", "16/16/0");
        assertThat(notices(sale)).isEqualTo("total_delivery/total_out/4/0");
    }

    @Test
    void auditedRetreatIsShippedAndCompletedWithItsLinesDone() {
        String cargo = stock(3, 20);
        // The server assigns the order number, so the order is looked up by its platform number
        // R-E3.
        post("/v1/csOutPlannedOrder/generateRetreatOrder", Map.of("operateFlag", "submit", "orderType", "purchaseRetreat", "businessType", "purchase",
                "warehouseCode", R + "-L3", "platformOrderNo", R + "-E3", "itemDetailList", List.of(Map.of("longCode", cargo, "planQuantity", 3, "batch", "B1"))));
        String order = one("SELECT order_no FROM cs_out_planned_order WHERE platform_order_no = ?", R + "-E3");
        post("/v1/csOutPlannedOrder/auditRetreatOrder", Map.of("orderNo", order, "auditResult", "audit_pass"));
        // The audit alone holds 3 of 20, giving 20/17/3. The retreat's order number is the
        // relevance number of its notices.
        assertThat(logic(3)).containsExactly("20/17/3", "20/17/3");
        assertThat(notices(order)).isEqualTo("wait_delivery/wait_out/0/3");

        // Shipping all 3 at once completes the planned order: its line shows 3 done and 0 waiting,
        // and stock reads 17/17/0.
        shipped(3, order, 3);
        assertThat(one("SELECT order_status FROM cs_out_planned_order WHERE order_no = ?", order)).isEqualTo("completed");
        assertThat(one("SELECT CONCAT(ROUND(done_quantity), '/', ROUND(wait_quantity)) FROM cs_out_planned_order_detail WHERE order_no = ?", order))
                .isEqualTo("3/0");
        assertThat(logic(3)).containsExactly("17/17/0", "17/17/0");
        assertThat(notices(order)).isEqualTo("total_delivery/total_out/3/0");
    }

    /**
     * Pair 4 with 20 sends 2 to the empty pair 5. The trade holds the 2 first, the transfer's
     * delivery notice takes the hold over, then the WMS ships from P4 and receives into P5.
     */
    @Test
    void internalTradeTransferIsAuditedOnItsHoldThenShippedAndReceived() throws InterruptedException {
        String cargo = stock(4, 20);
        stock(5, 0);
        String sale = R + "-SO4";
        // The trade row uses fixed id 55401, so it is deleted before being inserted again; its
        // numbers R-IT1 and R-IT change with the run.
        jdbc.update("DELETE FROM in_internal_trade WHERE id = 55401");
        jdbc.update("INSERT INTO in_internal_trade (id, sort, status, no, no_parent, business_type, dr) VALUES (55401, 1, '待处理', ?, ?, 'internal_deal', 0)",
                R + "-IT1", R + "-IT");
        Map<String, Object> line = Map.of("skuCode", cargo, "quantity", 2, "batch", "B1", "outWarehouseCode", R + "-L4", "inWarehouseCode", R + "-L5");
        Map<String, Object> content = new HashMap<>(Map.of("platformOrderNo", R + "-IT1", "externalSaleOrderNo", sale, "externalPurchaseOrderNo", R + "-PO4",
                "allotType", "internal_deal", "itemDetailList", List.of(line)));
        // The content travels as one JSON string built with fastjson. externalSaleOrderNo becomes
        // the transfer order number, which is why the later queries search by the sale code.
        post("/v1/cs/internalTrade/executeNext", Map.of("id", 55401, "businessType", "internal_deal", "content",
                com.alibaba.fastjson.JSON.toJSONString(content)));
        assertThat(logic(4)).containsExactly("20/18/2", "20/18/2");

        // The transfer's create message audits it, which trades the hold of the trade for the hold of its delivery notice.
        for (int i = 0; i < 100 && !"wait_delivery".equals(one("SELECT order_status FROM cs_transfer_order WHERE transfer_order_no = ?", sale)); i++) {
            // Polls every 100 ms, at most 100 times (about ten seconds). The assertion after the
            // loop reports the last status read if wait_delivery never comes.
            Thread.sleep(100);
        }
        assertThat(one("SELECT order_status FROM cs_transfer_order WHERE transfer_order_no = ?", sale)).isEqualTo("wait_delivery");
        // Under the transfer number, the trade's own preemption is now disabled and the delivery
        // notice's preemption is enabled.
        assertThat(jdbc.queryForList("SELECT CONCAT(source_type, '/', valid) FROM cs_inventory_preemption WHERE source_no = ?",
                String.class, sale)).containsExactlyInAnyOrder("out_allot_preempt/disable", "out_allot/enable");
        // One hold replaces the other, so stock stays at 20/18/2 rather than 20/16/4.
        assertThat(logic(4)).containsExactly("20/18/2", "20/18/2");

        shipped(4, sale, 2);
        assertThat(logic(4)).containsExactly("18/18/0", "18/18/0");
        // The receiving side has its own notice in the same table, told apart by order_type in.
        String in = one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_type = 'in'", sale);
        post("/v1/external/wms/inSendBack", Map.of("inNoticeOrderNo", in, "wmsOrderNo", in + "-W", "detailReqDtoList",
                List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", 2, "warehouseCode", R + "-P5"))));
        // Receiving the 2 into P5 finishes the transfer and puts 2 into logic warehouse L5, in
        // both balance and available.
        assertThat(one("SELECT order_status FROM cs_transfer_order WHERE transfer_order_no = ?", sale)).isEqualTo("finish");
        assertThat(one("SELECT CONCAT(ROUND(balance), '/', ROUND(available)) FROM cs_logic_inventory WHERE warehouse_code = ? AND cargo_code = ?",
                R + "-L5", cargo)).isEqualTo("2/2");
    }

    @Test
    void anOrderOfTheTradeCenterGetsItsDeliveryNoticeWithItsLinesAndReceiver() {
        String cargo = stock(6, 10), order = R + "-O6";
        jdbc.update("INSERT INTO tr_order (id, order_no, trade_no, warehouse_code, place_time, dr) VALUES (?, ?, ?, ?, NOW(), 0)",
                56006, order, order, R + "-L6");
        jdbc.update("INSERT INTO tr_order_address (id, order_no, delivery_name, delivery_mobile, dr) VALUES (?, ?, 'Ann', '138', 0)", 56006, order);
        jdbc.update("INSERT INTO tr_trade_item (id, trade_no, trade_item_no, cargo_serial, item_num, dr) VALUES (?, ?, ?, ?, 3, 0)", 56006, order, order + "-1", cargo);
        // The data field must be true. The notice found with the order as preOrderNo then carries
        // the order's warehouse L6 and the line's 3 as its total.
        assertThat(call(HttpMethod.GET, "/v2/csDeliveryNoticeOrder/preemptInventory/createDeliveryByOrderNo?orderNo=" + order, null)).isEqualTo(true);
        assertThat(one("SELECT CONCAT(warehouse_code, '/', ROUND(total_quantity)) FROM cs_delivery_notice_order WHERE pre_order_no = ?", order))
                .isEqualTo(R + "-L6/3");
    }
}
