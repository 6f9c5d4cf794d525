/*
 * Exercises the out result order endpoints of the running application over HTTP and mostly checks
 * their effects with SQL on the same database. Helpers build fixtures in layers: physics seeds a
 * cargo with physics stock and registers warehouse OR-Pn; order adds a two-line result order over
 * it; notice builds a logic warehouse and an audited delivery notice; stock puts 20 of batch B1
 * under a code that is both a physics and a logic warehouse; inOutResult writes a result order
 * straight into the tables. Each test passes its own n, so codes OR-xn and ids 90x00+n differ
 * between tests; physics and stock both insert in_cargo row 90100+n, so one n must not go through
 * both.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.mq.api.LocalMQService;
import com.brasanor.huieryun.mq.vo.MessageResponse;

import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The out result order controller (/v2/csOutResultOrder) over HTTP. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class CsOutResultOrderTest {

    /**
     * Base path of the controller under test; sub-paths are appended to it.
     */
    private static final String API = "/v2/csOutResultOrder";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Answers the whole response body as a raw map, so tests read resultCode, resultMsg or data
     * from it.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    private Map<?, ?> post(String path, Object body) {
        return call(HttpMethod.POST, path, body);
    }

    /**
     * Answers data untyped; callers cast it to a map or a list depending on the endpoint.
     */
    private Object get(String path) {
        return call(HttpMethod.GET, path, null).get("data");
    }

    /**
     * Reads one value as a String, so counts and numbers compare as text such as "2";
     * queryForObject throws when the query yields no row or more than one.
     */
    private String one(String sql, Object... args) {
        return jdbc.queryForObject(sql, String.class, args);
    }

    /** Physics warehouse OR-Pn stocking cargo OR-Cn. */
    private void physics(int n) {
        // Cargo id 90100+n is the cargo_id the order's detail lines carry later, 90101 for n = 1.
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 90100 + n, "OR-C" + n);
        // Physics total stock of 9, written in SQL rather than through initPhysicsInventory.
        jdbc.update("INSERT INTO cs_physics_inventory_total (id, warehouse_code, cargo_code, cargo_id, cargo_name, balance, available, dr) VALUES (?, ?, ?, ?, 'cargo', 9, 9, 0)",
                90200 + n, "OR-P" + n, "OR-C" + n, 90100 + n);
        // Name Pn is what the order's warehouseName is read back as, P1 for n = 1.
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", "OR-P" + n, "warehouseName", "P" + n, "warehouseStatus", "enable"));
    }

    /** An "other out" result order OR-Rn of two lines (3 of B1, 2 of B2) from OR-Pn; answers its document number. */
    private String order(int n) {
        physics(n);
        // totalQuantity 5 is the sum of the two lines, 3 + 2; relevanceNo OR-Rn is what the detail
        // query by relevance no uses.
        Object id = post(API, Map.of("businessType", "106", "preOrderNo", "OR-PRE" + n, "relevanceNo", "OR-R" + n, "warehouseCode", "OR-P" + n,
                "totalQuantity", 5, "detailAddReqDtoList", List.of(Map.of("cargoCode", "OR-C" + n, "quantity", 3, "batch", "B1"),
                        Map.of("cargoCode", "OR-C" + n, "quantity", 2, "batch", "B2")))).get("data");
        // The add answers only an id, so the document number the server assigned is read back by
        // primary key.
        return ((Map<?, ?>) get(API + "/" + id + "/queryByPrimaryKey")).get("documentNo").toString();
    }

    /** A sales delivery notice OR-SOn from logic warehouse OR-Ln over OR-Pn, audited so that its out notice exists. */
    private void notice(int n) {
        physics(n);
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", "OR-L" + n, "warehouseStatus", "enable"));
        post("/v2/csRelWarehouse", Map.of("warehouseCode", "OR-P" + n, "warehouseClassify", "physics",
                "refWarehouseCode", "OR-L" + n, "refWarehouseClassify", "logic", "validFlag", "enable"));
        post("/v2/csDeliveryNoticeOrder/add", Map.of("preOrderNo", "OR-SO" + n, "businessType", "101", "warehouseCode", "OR-L" + n,
                "detailAddReqDtoList", List.of(Map.of("cargoCode", "OR-C" + n, "planQuantity", 2, "batch", "B1"))));
        // successPay must come before auditPass, or the audit is refused; the audit creates the
        // out notice that sendBack later relates to.
        for (String action : List.of("successPay", "auditPass")) {
            get("/v2/csDeliveryNoticeOrder/update/orderStatus?preOrderNo=OR-SO" + n + "&action=" + action);
        }
    }

    /**
     * One shipped line of 1 of batch B1 against notice OR-SOn; type is left to the caller so a
     * test can pass an unknown one.
     */
    private Map<?, ?> shipped(int n, String notiNo, Object type) {
        return Map.of("type", type, "preNo", "OR-SO" + n, "notiNo", notiNo,
                "resGenItemReqDtos", List.of(Map.of("cargoCode", "OR-C" + n, "num", 1, "batch", "B1")));
    }

    /** An in/out result order OR-IOn of 2 of OR-Cn from OR-Wn, made for the given source table and status. */
    private void inOutResult(int n, String table, String status) {
        // Written in SQL with the caller's status and relevance table name, so the endpoints can
        // act on an order already in that state; out_logic_warehouse_code OR-Wn is the warehouse
        // stock(n) builds.
        jdbc.update("INSERT INTO cs_out_result_order (id, document_no, order_type, order_status, business_type, pre_order_no, external_order_no,"
                + " relevance_no, relevance_table_name, out_logic_warehouse_code, shipping_json, dr) VALUES (?, ?, 'out', ?, '101', ?, ?, ?, ?, ?, '[]', 0)",
                90300 + n, "OR-IO" + n, status, "OR-PRE" + n, "OR-EXT" + n, "OR-REL" + n, table, "OR-W" + n);
        // The detail line has quantity and done_quantity 2, the amount that later comes off
        // OR-Wn's stock when the order is unhooked.
        jdbc.update("INSERT INTO cs_out_result_order_detail (id, document_no, sku_code, batch, quantity, done_quantity, dr) VALUES (?, ?, ?, 'B1', 2, 2, 0)",
                90400 + n, "OR-IO" + n, "OR-C" + n);
    }

    /** 20 of OR-Cn batch B1 in OR-Wn, a code that names both a physics and a logic warehouse; answers the query of that batch's balance. */
    private String stock(int n) {
        String w = "OR-W" + n;
        jdbc.update("INSERT INTO in_cargo (id, code, dr) VALUES (?, ?, 0)", 90100 + n, "OR-C" + n);
        // The same code is registered as a physics and as a logic warehouse and related both ways,
        // so changes under either classification land on one code.
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", w, "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", w, "warehouseStatus", "enable"));
        for (String[] r : new String[][] {{"physics", "logic"}, {"logic", "physics"}}) {
            post("/v2/csRelWarehouse", Map.of("warehouseCode", w, "warehouseClassify", r[0], "refWarehouseCode", w, "refWarehouseClassify", r[1], "validFlag", "enable"));
        }
        // Puts 20 into batch B1; the balance query below reads cs_logic_inventory, so the init
        // must fill the logic side too.
        post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(w), "operateCargoReqDtoList",
                List.of(Map.of("cargoCode", "OR-C" + n, "batch", "B1", "changeInventory", 20))));
        // Returns SQL text rather than a value; callers run it with one() after each step and may
        // append conditions, as one test appends AND dr = 0.
        return "SELECT ROUND(balance) FROM cs_logic_inventory WHERE warehouse_code = '" + w + "' AND batch = 'B1'";
    }

    @Test
    void addedOrderIsReadBackWithItsLinesAndTheirCargo() {
        String documentNo = order(1);
        Map<?, ?> found = (Map<?, ?>) get(API + "/" + documentNo + "/queryByDocumentNo");
        assertThat(found.get("warehouseName")).isEqualTo("P1");
        assertThat((List<?>) found.get("detailRespDtoList")).hasSize(2);
        // GROUP_CONCAT folds both lines into one row, so one() gets a single value; both lines
        // name cargo OR-C1, whose id is 90101.
        assertThat(one("SELECT GROUP_CONCAT(cargo_id) FROM cs_out_result_order_detail WHERE document_no = ?", documentNo)).isEqualTo("90101,90101");
        // OR-R1 is the relevanceNo that order(1) gave.
        assertThat((List<?>) get(API + "/OR-R1/queryDetailByRelevanceNo")).hasSize(2);
        assertThat((List<Object>) get(API + "/" + documentNo + "/queryDetailByDocumentNo")).extracting(d -> (Object) ((Map<?, ?>) d).get("batch"))
                .containsExactlyInAnyOrder("B1", "B2");
    }

    @Test
    void updateChangesTheOrderAndDeleteHidesIt() {
        // order(2) runs first; its document number then selects the id that the update and delete
        // paths take.
        String id = one("SELECT id FROM cs_out_result_order WHERE document_no = ?", order(2));
        post(API + "/" + id + "/update", Map.of("orderStatus", "1016"));
        assertThat(((Map<?, ?>) get(API + "/" + id + "/queryByPrimaryKey")).get("orderStatus")).isEqualTo("1016");
        post(API + "/" + id + "/delete", null);
        // After the delete, a read by the same id answers this message instead of data.
        assertThat(call(HttpMethod.GET, API + "/" + id + "/queryByPrimaryKey", null).get("resultMsg")).isEqualTo("记录不存在");
    }

    @Test
    void sendBackMakesTheResultOfTheOutNoticeAndFinishesTheDeliveryNotice() {
        notice(3);
        // The out finish deducts the order's preemption from OR-L3, as logic and as physics warehouse.
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", "OR-L3", "warehouseStatus", "enable"));
        // 20 of B1 goes onto both codes before sendBack deducts from them.
        for (String w : List.of("OR-P3", "OR-L3")) {
            post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(w), "operateCargoReqDtoList",
                    List.of(Map.of("cargoCode", "OR-C3", "batch", "B1", "changeInventory", 20))));
        }
        // A preemption of 2 for OR-SO3 on OR-L3, the same amount as the notice line and the
        // shipped line.
        jdbc.update("INSERT INTO cs_inventory_preemption (id, source_no, warehouse_code, sku_code, batch, preempt_num, valid, dr) VALUES (90513, 'OR-SO3', 'OR-L3', 'OR-C3', 'B1', 2, 'enable', 0)");
        // otherField1 carries JSON text; its tradeOrderItemId 90503 must reach the result detail's
        // trade_order_item_id, as checked below.
        Map<?, ?> item = Map.of("cargoCode", "OR-C3", "num", 2, "batch", "B1", "otherField1", "{\"tradeOrderItemId\":90503}");
        Object id = post(API + "/sendBack", Map.of("type", 101, "preNo", "OR-SO3", "notiNo", "OR-N3", "reciveName", "Li",
                "resGenItemReqDtos", List.of(item))).get("data");
        // The result order's relevance_no must be the document number of the out notice that the
        // audit created for OR-SO3.
        assertThat(one("SELECT relevance_no FROM cs_out_result_order WHERE id = ?", id))
                .isEqualTo(one("SELECT document_no FROM cs_out_notice_order WHERE pre_order_no = 'OR-SO3'"));
        assertThat(one("SELECT CONCAT(ROUND(d.quantity), '/', d.trade_order_item_id) FROM cs_out_result_order o JOIN cs_out_result_order_detail d"
                + " ON d.document_no = o.document_no WHERE o.id = ?", id)).isEqualTo("2/90503");
        // The delivery notice must also have moved on to status 1014.
        assertThat(one("SELECT order_status FROM cs_delivery_notice_order WHERE pre_order_no = 'OR-SO3'")).isEqualTo("1014");
    }

    @Test
    void distributorSendBackMakesAResultPerNoticeAndSkipsTheOneThatFails() {
        notice(4);
        // Of three notices, the middle one has type 999; the answer lists only the notiNos of the
        // other two, so one failing notice does not stop the rest.
        Map<?, ?> answer = post(API + "/distributorSendBack", List.of(shipped(4, "OR-N41", 101), shipped(4, "OR-N42", 999), shipped(4, "OR-N43", 101)));
        assertThat((List<Object>) answer.get("data")).containsExactly("OR-N41", "OR-N43");
        // One delivery result per notice that passed, two in all.
        assertThat(one("SELECT COUNT(*) FROM cs_delivery_result_order WHERE pre_order_no = 'OR-SO4'")).isEqualTo("2");
        assertThat(one("SELECT order_status FROM cs_delivery_notice_order WHERE pre_order_no = 'OR-SO4'")).isEqualTo("1014");
    }

    @Test
    void repairDataCorrectsTheNamedLinesAndTheTotalButNoLineOfAnotherOrder() {
        String documentNo = order(5);
        String line = one("SELECT id FROM cs_out_result_order_detail WHERE document_no = ? AND batch = 'B2'", documentNo);
        // Line B2 of 2 becomes 4 of batch B9, and the total is recomputed from the lines: 3 + 4 =
        // 7.
        post(API + "/repairData/" + documentNo, List.of(Map.of("id", line, "quantity", 4, "batch", "B9")));
        assertThat(one("SELECT CONCAT(ROUND(quantity), batch) FROM cs_out_result_order_detail WHERE id = ?", line)).isEqualTo("4B9");
        assertThat(one("SELECT ROUND(total_quantity) FROM cs_out_result_order WHERE document_no = ?", documentNo)).isEqualTo("7");

        // order(6) makes a second order; its line named under the document number of order 5 is
        // refused with -1 and keeps its quantity 3.
        String other = one("SELECT id FROM cs_out_result_order_detail WHERE document_no = ? AND batch = 'B1'", order(6));
        assertThat(post(API + "/repairData/" + documentNo, List.of(Map.of("id", other, "quantity", 1))).get("resultCode")).isEqualTo("-1");
        assertThat(one("SELECT ROUND(quantity) FROM cs_out_result_order_detail WHERE id = ?", other)).isEqualTo("3");
    }

    @Test
    void rollbackPutsTheStockAnOtherOutTookBack() {
        String batchStock = stock(7);
        // An other-out (type 106) of 3 from batch B1 takes the stock from 20 to 17; the rollback
        // by preOrderNo puts it back to 20.
        post(API + "/sendBack", Map.of("type", 106, "preNo", "OR-SO7", "notiNo", "OR-N7", "warehouseCode", "OR-W7",
                "resGenItemReqDtos", List.of(Map.of("cargoCode", "OR-C7", "num", 3, "batch", "B1"))));
        assertThat(one(batchStock)).isEqualTo("17");
        assertThat(post(API + "/rollbackOutResultOrder", Map.of("preOrderNo", "OR-SO7")).get("resultCode")).isEqualTo("0");
        assertThat(one(batchStock)).isEqualTo("20");
        // Without preOrderNo the rollback answers this message.
        assertThat(post(API + "/rollbackOutResultOrder", Map.of()).get("resultMsg")).isEqualTo("标识单号不能为空！！");
    }

    @Test
    void sendBackBooksABatchlessLineOnceOnTheTotals() {
        stock(10);
        // The line has no batch; each total must still move exactly once, 20 - 2 = 18 on both the
        // logic and the physics total.
        post(API + "/sendBack", Map.of("type", 106, "preNo", "OR-SO10", "notiNo", "OR-N10", "warehouseCode", "OR-W10",
                "resGenItemReqDtos", List.of(Map.of("cargoCode", "OR-C10", "num", 2))));
        assertThat(one("SELECT CONCAT(ROUND(l.balance), '/', ROUND(p.balance)) FROM cs_logic_inventory_total l JOIN cs_physics_inventory_total p"
                + " ON p.warehouse_code = l.warehouse_code AND p.cargo_code = l.cargo_code WHERE l.warehouse_code = 'OR-W10'")).isEqualTo("18/18");
    }

    @Test
    void sendBackPassesOverDeletedStockRowsOfTheSameCargo() {
        // dr = 0 is appended so the check reads only the live row, not the deleted ones added
        // below.
        String batchStock = stock(12) + " AND dr = 0";
        for (String table : List.of("cs_logic_inventory", "cs_physics_inventory")) {
            long id = table.contains("logic") ? 90612 : 90622;
            // Deleted rows (dr 1) of the same warehouse, cargo and batch with balance 5, at ids
            // 90612/90613 for the logic tables and 90622/90623 for the physics ones.
            jdbc.update("INSERT INTO " + table + " (id, warehouse_code, cargo_code, batch, balance, dr) VALUES (?, 'OR-W12', 'OR-C12', 'B1', 5, 1)", id);
            jdbc.update("INSERT INTO " + table + "_total (id, warehouse_code, cargo_code, balance, dr) VALUES (?, 'OR-W12', 'OR-C12', 5, 1)", id + 1);
        }
        post(API + "/sendBack", Map.of("type", 106, "preNo", "OR-SO12", "notiNo", "OR-N12", "warehouseCode", "OR-W12",
                "resGenItemReqDtos", List.of(Map.of("cargoCode", "OR-C12", "num", 3, "batch", "B1"))));
        // Only the live row moves, 20 - 3 = 17.
        assertThat(one(batchStock)).isEqualTo("17");
    }

    @Test
    void sendBackWhoseStockChangeFailsAnswersAnErrorAndKeepsNoResult() {
        stock(11);
        // A preemption of 1 with no batch for OR-SO11, seeded before a type 301 sendBack that
        // ships batch B1.
        jdbc.update("INSERT INTO cs_inventory_preemption (id, source_no, warehouse_code, sku_code, preempt_num, valid, dr) VALUES (90511, 'OR-SO11', 'OR-W11', 'OR-C11', 1, 'enable', 0)");
        Map<?, ?> answer = post(API + "/sendBack", Map.of("type", 301, "preNo", "OR-SO11", "notiNo", "OR-N11", "warehouseCode", "OR-W11",
                "resGenItemReqDtos", List.of(Map.of("cargoCode", "OR-C11", "num", 1, "batch", "B1"))));
        assertThat(answer.get("resultCode")).isNotEqualTo("0");
        // The answer must not be success, and no result order may remain for OR-SO11.
        assertThat(one("SELECT COUNT(*) FROM cs_out_result_order WHERE pre_order_no = 'OR-SO11'")).isEqualTo("0");
    }

    @Test
    void inOutResultKeepsItsSapNoAndStringCheckAndIsUnhookedOnce() {
        String batchStock = stock(8);
        inOutResult(8, "cs_order_sale", "hang_up");
        // PUT with the sap number in the path, against id 90308 that inOutResult(8) wrote.
        call(HttpMethod.PUT, API + "/updateSapNoById/90308/OR-SAP8", null);
        // Matched by preOrderNo and orderType; the result must land in the extension column as
        // JSON.
        post(API + "/updateStringValidResult", List.of(Map.of("preOrderNo", "OR-PRE8", "orderType", "out", "stringValidResult", "pass")));
        // CONCAT of sap_no and extension checks both writes in one query.
        assertThat(one("SELECT CONCAT(sap_no, extension) FROM cs_out_result_order WHERE id = 90308")).isEqualTo("OR-SAP8{\"stringValidResult\":\"pass\"}");
        // Unhooking a hang_up order sets it to done_out and takes its line of 2 off the stock, 20
        // to 18.
        assertThat(post(API + "/solutionToHang", Map.of("documentNoList", List.of("OR-IO8"), "orderType", "out")).get("resultCode")).isEqualTo("0");
        assertThat(one("SELECT order_status FROM cs_out_result_order WHERE id = 90308")).isEqualTo("done_out");
        assertThat(one(batchStock)).isEqualTo("18");
        // A second unhook of the same order answers this message naming OR-IO8, since the order is
        // no longer in hang_up.
        assertThat(post(API + "/solutionToHang", Map.of("documentNoList", List.of("OR-IO8"), "orderType", "out")).get("resultMsg"))
                .isEqualTo("出入库结果单不是挂起状态：OR-IO8");
    }

    @Test
    void callBackNoticeOrderSendTellsTheTradeCenterTheSaleWasShipped() throws InterruptedException {
        // Written already done_out, with source table cs_order_sale and relevance no OR-REL9.
        inOutResult(9, "cs_order_sale", "done_out");
        BlockingQueue<Object> sent = new LinkedBlockingQueue<>();
        // A local consumer on this topic and tag collects each message the endpoint sends.
        LocalMQService.INSTANCE.register("SINGLE_TOPIC", "OR-trade", "ORDER_SALE_WMS_SEND_BACK_TAG", message -> {
            sent.add(message);
            return MessageResponse.SUCCESS;
        });
        assertThat(post(API + "/outInResultOrderCallBackNoticeOrderSend", List.of("OR-IO9")).get("resultCode")).isEqualTo("0");
        // poll waits up to 20 seconds and gives null if nothing arrives, which fails the check;
        // the message must name OR-REL9.
        assertThat(JSON.toJSONString(sent.poll(20, TimeUnit.SECONDS))).contains("OR-REL9");
        // An empty list of numbers answers this message.
        assertThat(post(API + "/outInResultOrderCallBackNoticeOrderSend", List.of()).get("resultMsg")).isEqualTo("结果单号不能为空");
    }

    @Test
    void addRefusesAnOrderWithoutItsSourceOrOfAnUnknownTypeAndIdsMustBePositive() {
        Map<?, ?> line = Map.of("cargoCode", "OR-C0", "quantity", 1);
        // An add without preOrderNo and relevanceNo answers this message; OR-P0 and OR-C0 are
        // never created.
        assertThat(post(API, Map.of("businessType", "106", "warehouseCode", "OR-P0", "detailAddReqDtoList", List.of(line))).get("resultMsg"))
                .isEqualTo("未传入前置业务单据");
        // With both source numbers given, business type 999 answers a different message.
        assertThat(post(API, Map.of("businessType", "999", "preOrderNo", "OR-PRE0", "relevanceNo", "OR-R0", "warehouseCode", "OR-P0",
                "detailAddReqDtoList", List.of(line))).get("resultMsg")).isEqualTo("业务类型不存在");
        // Id 0 on both update and delete answers the parameter error message.
        assertThat(post(API + "/0/update", Map.of()).get("resultMsg")).isEqualTo("参数有误");
        assertThat(post(API + "/0/delete", null).get("resultMsg")).isEqualTo("参数有误");
    }
}
