/*
 * Runs the internal trade flow of the inventory service against a running server. Trades are added
 * through REST, the first is executed, and the WMS ship and receive callbacks are posted so each
 * transfer finishes. Work done outside the request is watched with await, which polls the database
 * rather than a response. cargo() must run before warehouse(n, quantity), since the stock it loads
 * is of cargo R-C. content(...) builds the JSON each trade carries, which executeNext is sent
 * again. The last tests check refused and partial edits.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The internal trade chain as its users run it over HTTP: trades added under one parent, the first executed, each transfer
 * shipped and received by the WMS, the next trade opened by the transfer's completion message until the last; a failing
 * preempt retried until it succeeds; edits that must keep the columns their request doesn't carry.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryInternalTradeTest {

    /** Codes of this run, so reruns against the same database don't meet earlier rows. */
    private static final String R = "ITR" + Long.toString(System.currentTimeMillis() % 60466176L, 36).toUpperCase();

    private static final String TRADE = "/v1/cs/internalTrade";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Answers the whole body without checking resultCode, so a test can read a refused request's
     * resultMsg.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * Fails the test unless resultCode is the string "0", naming the path and resultMsg, and
     * answers the data entry.
     */
    private Object post(String path, Object body) {
        Map<?, ?> response = call(HttpMethod.POST, path, body);
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response.get("data");
    }

    private String one(String sql, Object... args) {
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Waits up to ten seconds for the query to answer the value (work done by a queued message). */
    private void await(String expected, String sql, Object... args) throws InterruptedException {
        // It tries at most 100 times, 100 ms apart, about ten seconds in all. The final assertion
        // queries once more, so a late match still passes and a miss reports the SQL and its
        // arguments.
        for (int i = 0; i < 100 && !expected.equals(one(sql, args)); i++) {
            Thread.sleep(100);
        }
        assertThat(one(sql, args)).as(sql + " " + List.of(args)).isEqualTo(expected);
    }

    /** Logic warehouse R-Ln over physics warehouse R-Pn, with quantity of cargo R-C batch B1 in it. */
    private void warehouse(int n, int quantity) {
        String logic = R + "-L" + n, physics = R + "-P" + n;
        // The address row id 51000+n belongs to the physics warehouse; deleting it first lets a
        // rerun insert the same id with this run's code.
        jdbc.update("DELETE FROM cs_warehouse_address WHERE id = ?", 51000 + n);
        jdbc.update("INSERT INTO cs_warehouse_address (id, warehouse_code, dr) VALUES (?, ?, 0)", 51000 + n, physics);
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseName", physics, "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", logic, "warehouseName", logic, "warehouseStatus", "enable"));
        for (String[] r : new String[][] {{logic, "logic", physics, "physics"}, {physics, "physics", logic, "logic"}}) {
            post("/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2],
                    "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
        // warehouse_classify is set by SQL, since the creation request above doesn't carry it.
        jdbc.update("UPDATE cs_logic_warehouse SET warehouse_classify = 'logic' WHERE warehouse_code = ?", logic);
        // A quantity of zero skips loading and leaves an empty warehouse for transfers to fill.
        if (quantity > 0) {
            stock(n, quantity);
        }
    }

    private void stock(int n, int quantity) {
        // Loads the quantity of R-C batch B1 into physics warehouse R-Pn; the tests read it on
        // logic warehouse R-Ln through logic(n).
        post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(R + "-P" + n),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", R + "-C", "batch", "B1", "changeInventory", quantity))));
    }

    private void cargo() {
        // Cargo and SKU share fixed id 51000 and code R-C for every warehouse of the run.
        jdbc.update("DELETE FROM in_cargo WHERE id = 51000");
        jdbc.update("DELETE FROM it_item_sku WHERE id = 51000");
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (51000, ?, 'cargo', 0)", R + "-C");
        jdbc.update("INSERT INTO it_item_sku (id, code, name, dr) VALUES (51000, ?, 'cargo', 0)", R + "-C");
    }

    /** The content of trade k: quantity of the cargo from R-Lout to R-Lin, on sale order R-SOk. */
    private String content(int k, int out, int in, int quantity) {
        // The same arguments build the same string, which lets the first test check that each
        // stored content is the one it sent.
        return JSON.toJSONString(Map.of("platformOrderNo", R + "-IT" + k, "externalSaleOrderNo", R + "-SO" + k, "externalPurchaseOrderNo",
                R + "-PO" + k, "allotType", "internal_deal", "itemDetailList", List.of(Map.of("skuCode", R + "-C", "quantity", quantity,
                        "batch", "B1", "outWarehouseCode", R + "-L" + out, "inWarehouseCode", R + "-L" + in))));
    }

    /** balance/available/preempt of the cargo in logic warehouse R-Ln. */
    private String logic(int n) {
        // A null preempt reads as 0. For example, '20/18/2' means 20 on hand, 18 available and 2
        // held.
        return one("SELECT CONCAT(ROUND(balance), '/', ROUND(available), '/', ROUND(IFNULL(preempt, 0))) FROM cs_logic_inventory"
                + " WHERE warehouse_code = ? AND cargo_code = ? AND batch = 'B1'", R + "-L" + n, R + "-C");
    }

    /** The WMS ships transfer R-SOk's out notice from R-Pk and receives its in notice into R-P(k+1). */
    private void shipAndReceive(int k) throws InterruptedException {
        String sale = R + "-SO" + k;
        // The transfer is made by queued work, so its status is awaited before the notices are
        // looked up.
        await("wait_delivery", "SELECT order_status FROM cs_transfer_order WHERE transfer_order_no = ?", sale);
        String out = one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_type = 'out'", sale);
        // The out notice is shipped from R-Pk and the in notice is received into R-P(k+1), always
        // 2 of batch B1, the quantity of every trade in the first test.
        post("/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo", out, "wmsOrderNo", out + "-W", "warehouseCode", R + "-P" + k,
                "detailReqDtoList", List.of(Map.of("skuCode", R + "-C", "batch", "B1", "quantity", 2, "warehouseCode", R + "-P" + k))));
        String in = one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_type = 'in'", sale);
        post("/v1/external/wms/inSendBack", Map.of("inNoticeOrderNo", in, "wmsOrderNo", in + "-W", "detailReqDtoList",
                List.of(Map.of("skuCode", R + "-C", "batch", "B1", "quantity", 2, "warehouseCode", R + "-P" + (k + 1)))));
        // After both callbacks the transfer must already be finished, without any wait.
        assertThat(one("SELECT order_status FROM cs_transfer_order WHERE transfer_order_no = ?", sale)).isEqualTo("finish");
    }

    private String trade(int k) {
        return one("SELECT CONCAT(status, '/', remark) FROM in_internal_trade WHERE no = ?", R + "-IT" + k);
    }

    @Test
    void tradesRunOneAfterAnotherInTheirSortOrderUntilTheLastIsFinished() throws InterruptedException {
        cargo();
        warehouse(1, 20);
        for (int n = 2; n <= 4; n++) {
            warehouse(n, 0);
        }
        // Trade k moves 2 from R-Lk to R-L(k+1); they are sent out of order, their sort gives the order.
        List<Map<String, Object>> trades = new ArrayList<>();
        // The trades are sent in the order 1, 3, 2, so the listing can show that sort, not insert
        // order, decides.
        for (int k : new int[] {1, 3, 2}) {
            trades.add(Map.of("no", R + "-IT" + k, "noParent", R + "-IT", "sort", k, "status", "待处理", "businessType", "internal_deal",
                    "content", content(k, k, k + 1, 2)));
        }
        post(TRADE + "/addBatchInternalTrade", trades);
        List<?> listed = (List<?>) post(TRADE + "/queryList", Map.of("noParent", R + "-IT"));
        assertThat(listed.stream().<Object>map(t -> ((Map<?, ?>) t).get("no"))).containsExactly(R + "-IT1", R + "-IT2", R + "-IT3");

        String first = one("SELECT id FROM in_internal_trade WHERE no = ?", R + "-IT1");
        // Executing trade 1 preempts its 2 in R-L1: 20 on hand, 18 available, 2 held.
        post(TRADE + "/executeNext", Map.of("id", first, "businessType", "internal_deal", "content", content(1, 1, 2, 2)));
        assertThat(trade(1)).isEqualTo("进行中/进行中");
        assertThat(logic(1)).isEqualTo("20/18/2");

        shipAndReceive(1);
        // The transfer's completion message finishes trade 1 and opens trade 2 (sort 2), which holds the stock just received.
        await("已完成/已完成", "SELECT CONCAT(status, '/', remark) FROM in_internal_trade WHERE no = ?", R + "-IT1");
        await("进行中/进行中", "SELECT CONCAT(status, '/', remark) FROM in_internal_trade WHERE no = ?", R + "-IT2");
        assertThat(one("SELECT status FROM in_internal_trade WHERE no = ?", R + "-IT3")).isEqualTo("待处理");
        // R-L2 received 2 and trade 2 then held them: 2 on hand, 0 available.
        assertThat(logic(2)).isEqualTo("2/0/2");

        shipAndReceive(2);
        await("进行中/进行中", "SELECT CONCAT(status, '/', remark) FROM in_internal_trade WHERE no = ?", R + "-IT3");
        shipAndReceive(3);
        await("已完成/已完成", "SELECT CONCAT(status, '/', remark) FROM in_internal_trade WHERE no = ?", R + "-IT3");

        for (int k = 1; k <= 3; k++) {
            assertThat(trade(k)).isEqualTo("已完成/已完成");
            assertThat(one("SELECT content FROM in_internal_trade WHERE no = ?", R + "-IT" + k)).isEqualTo(content(k, k, k + 1, 2));
            assertThat(one("SELECT pre_order_no FROM cs_transfer_order WHERE transfer_order_no = ?", R + "-SO" + k)).isEqualTo(R + "-IT" + k);
        }
        // Each preemption the transfers made has been released, leaving only disable.
        assertThat(jdbc.queryForList("SELECT DISTINCT valid FROM cs_inventory_preemption WHERE source_no LIKE ?", String.class, R + "-SO%"))
                .containsExactly("disable");
        // Net effect: 2 left R-L1 and passed through R-L2 and R-L3 to R-L4.
        assertThat(List.of(logic(1), logic(2), logic(3), logic(4))).containsExactly("18/18/0", "0/0/0", "0/0/0", "2/2/0");
    }

    @Test
    void aFailingPreemptMarksTheTradeAndIsRetriedUntilItHoldsTheStock() throws Exception {
        cargo();
        warehouse(5, 0);
        warehouse(6, 0);
        // The trade is inserted by SQL under parent R-IX, which no other test uses.
        jdbc.update("DELETE FROM in_internal_trade WHERE id = 51101");
        jdbc.update("INSERT INTO in_internal_trade (id, sort, status, no, no_parent, business_type, dr) VALUES (51101, 1, '待处理', ?, ?, 'internal_deal', 0)",
                R + "-IT9", R + "-IX");
        // R-L5 is empty, so the preempt of 3 fails. The request runs on another thread because it
        // doesn't answer until a retry succeeds.
        CompletableFuture<Map<?, ?>> execution = CompletableFuture.supplyAsync(() -> call(HttpMethod.POST, TRADE + "/executeNext",
                Map.of("id", 51101, "businessType", "internal_deal", "content", content(9, 5, 6, 3))));
        await("进行异常", "SELECT status FROM in_internal_trade WHERE id = 51101");
        assertThat(one("SELECT remark FROM in_internal_trade WHERE id = 51101")).startsWith("执行异常，预占失败：").contains(R + "-C");

        // Loading 5 lets the retried preempt succeed and the request return; 3 of the 5 are then
        // held and 2 are available.
        stock(5, 5);
        assertThat(execution.get().get("resultCode")).isEqualTo("0");
        assertThat(one("SELECT CONCAT(status, '/', remark) FROM in_internal_trade WHERE id = 51101")).isEqualTo("进行中/进行中");
        assertThat(logic(5)).isEqualTo("5/2/3");
        assertThat(one("SELECT CONCAT(out_logic_warehouse_code, '>', in_logic_warehouse_code) FROM cs_transfer_order WHERE transfer_order_no = ?",
                R + "-SO9")).isEqualTo(R + "-L5>" + R + "-L6");
    }

    @Test
    void aTradeEditNamingNoTradeIsRefusedAndChangesNone() {
        post(TRADE + "/addBatchInternalTrade", List.of(Map.of("no", R + "-IT7", "noParent", R + "-IY", "sort", 1, "status", "待处理",
                "businessType", "internal_deal", "remark", "kept")));
        // The edit carries no id, so it names no trade and is refused with the message compared;
        // the row added above keeps its remark.
        assertThat(call(HttpMethod.POST, TRADE + "/modifyInternalTrade", Map.of("remark", "changed")).get("resultMsg")).isEqualTo("更新失败，参数请求有误");
        assertThat(one("SELECT remark FROM in_internal_trade WHERE no = ?", R + "-IT7")).isEqualTo("kept");
    }

    @Test
    void editsKeepTheColumnsTheirRequestDoesNotCarry() {
        // A shipment enterprise given its customer keeps its code, name and status.
        Object enterprise = post("/v1/csShipmenetEnterprise/add", Map.of("shipmentEnterpriseCode", R + "-E1", "shipmentEnterpriseName", "n",
                "shipmentEnterpriseStatus", 1));
        // The update sends only the customer. CONCAT_WS skips nulls, so a lost code or name would
        // shorten the string rather than null it.
        post("/v1/csShipmenetEnterprise/update?id=" + enterprise, Map.of("customerCode", R + "-CU", "customerName", "c"));
        assertThat(one("SELECT CONCAT_WS('/', shipment_enterprise_code, shipment_enterprise_name, shipment_enterprise_status, customer_code)"
                + " FROM cs_shipmenet_enterprise WHERE id = ?", enterprise)).isEqualTo(R + "-E1/n/1/" + R + "-CU");

        // An enabled route rule that is edited stays enabled.
        Map<String, Object> rule = Map.of("routeRuleName", R + "-RR", "applicableChannel", R + "-CH", "routeType", "SINGLE",
                "deliveryWarehouseCode", R + "-W1", "splitFlag", 0);
        post("/v2/shop/route/rule/save", rule);
        String id = one("SELECT id FROM in_order_route_rule WHERE route_rule_name = ?", R + "-RR");
        // status=1 enables the rule before it is edited.
        call(HttpMethod.PUT, "/v2/shop/route/rule/" + id + "?status=1", null);
        Map<String, Object> edit = new HashMap<>(rule);
        edit.put("id", id);
        edit.put("deliveryWarehouseCode", R + "-W2");
        // Saving again with an id and a new warehouse edits the rule, whose status must stay 1.
        post("/v2/shop/route/rule/save", edit);
        assertThat(one("SELECT CONCAT(route_status, '/', delivery_warehouse_code) FROM in_order_route_rule WHERE id = ?", id))
                .isEqualTo("1/" + R + "-W2");
    }
}
