/*
 * Exercises the receive result order endpoints end to end against the server started on a random
 * port, and checks both the JSON envelope (resultCode, resultMsg, data) and the rows left in the
 * tables. Each test seeds its own data through notice(n): cargo and SKU rows go in by JDBC, while
 * the warehouses and a receive notice for pre-order RR-POn are created over HTTP. add(n) has to
 * follow notice(n), because adding a result order for a pre-order with no live notice is refused.
 * The number n keeps the tests apart: the ids are 89000+n and 89100+n and every code ends in n, so
 * each test uses its own n. The last test calls the code generator bean directly from two threads
 * instead of going through HTTP.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.SimpleGenerateCodeUtil;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeEnum;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The receive result order controller over HTTP: add, update, delete, recheck intake and its queries. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class CsReceiveResultOrderTest {

    /**
     * Base path shared by every result order route used below.
     */
    private static final String R = "/v2/csReceiveResultOrder";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private SimpleGenerateCodeUtil codes;

    /**
     * Sends the body, which may be null, and decodes the reply as a raw map without checking its
     * status, so tests can read resultCode and resultMsg of refused calls as well as data.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    private Map<?, ?> post(String path, Object body) {
        return call(HttpMethod.POST, path, body);
    }

    private Map<?, ?> get(String path) {
        return call(HttpMethod.GET, path, null);
    }

    /** Cargo RR-Cn, a physics and a logic warehouse both coded RR-Wn, and a receive notice order for pre-order RR-POn. */
    private void notice(int n) {
        // For n = 3 this inserts cargo id 89003 coded RR-C3; the SKU row at 89103 reuses that code
        // as both its code and its cargo code.
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (?, ?, 'Cargo', 0)", 89000 + n, "RR-C" + n);
        jdbc.update("INSERT INTO it_item_sku (id, code, cargo_code, dr) VALUES (?, ?, ?, 0)", 89100 + n, "RR-C" + n, "RR-C" + n);
        // The physics and logic warehouse share the code RR-Wn, and their responses are ignored.
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", "RR-W" + n, "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", "RR-W" + n, "warehouseStatus", "enable", "warehouseName", "W" + n));
        // The notice plans 3 of batch B1 for the same cargo and warehouse that add(n) later
        // reports, which is why the result order's total comes out as 3.
        post("/v2/csReceiveNoticeOrder/add", Map.of("preOrderNo", "RR-PO" + n, "businessType", "101", "warehouseCode", "RR-W" + n,
                "receiveNoticeOrderDetailAddReqDtoList", List.of(Map.of("cargoCode", "RR-C" + n, "planQuantity", 3, "batch", "B1"))));
    }

    /**
     * Returns the data field of the add reply, which the tests use as the new order's id inside
     * paths; it is null when the add is refused.
     */
    private Object add(int n) {
        return post(R + "/add", Map.of("preOrderNo", "RR-PO" + n, "businessType", "101", "warehouseCode", "RR-W" + n,
                "detailAddReqDtoList", List.of(Map.of("cargoCode", "RR-C" + n, "quantity", 3, "batch", "B1")))).get("data");
    }

    @Test
    void addedOrderIsFoundByIdDocumentNoPageAndItsLines() {
        notice(1);
        Map<?, ?> order = (Map<?, ?>) get(R + "/" + add(1) + "/queryByPrimaryKey").get("data");
        String no = (String) order.get("documentNo");
        assertThat(((Number) order.get("totalQuantity")).intValue()).isEqualTo(3);
        // noticeNo comes back as a list, and it must hold exactly one entry equal to the order's
        // relevanceNo.
        assertThat((List<Object>) order.get("noticeNo")).containsExactly(order.get("relevanceNo"));
        assertThat((List<?>) order.get("receiveResultOrderDetailRespDtoList")).hasSize(1);
        assertThat(((Map<?, ?>) get(R + "/" + no + "/queryByDocumentNo").get("data")).get("id")).isEqualTo(order.get("id"));
        assertThat(((Map<?, ?>) get(R + "/" + no + "/queryByDocumentNo/versionSecond").get("data")).get("preOrderNo")).isEqualTo("RR-PO1");
        // The page is filtered to this pre-order number, so exactly the one document number is
        // expected in the list.
        Map<?, ?> page = (Map<?, ?>) post(R + "/page", Map.of("pageNum", 1, "pageSize", 10, "preOrderNo", "RR-PO1", "isExpress", 0)).get("data");
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(o -> o.get("documentNo")).containsExactly(no);
        Map<?, ?> lines = (Map<?, ?>) post(R + "/detail/page", Map.of("documentNo", no, "pageNum", 1, "pageSize", 10)).get("data");
        assertThat((List<Map<String, Object>>) lines.get("list")).extracting(o -> o.get("cargoCode")).containsExactly("RR-C1");
    }

    @Test
    void updateChangesTheHeaderAndDeleteHidesTheOrderFromItsDocumentNo() {
        notice(2);
        Object id = add(2);
        // The update sends only header fields, then the order is read back by id to see the new
        // status.
        post(R + "/" + id + "/update", Map.of("orderStatus", "2016", "externalOrderNo", "RR-EX2"));
        Map<?, ?> order = (Map<?, ?>) get(R + "/" + id + "/queryByPrimaryKey").get("data");
        assertThat(order.get("orderStatus")).isEqualTo("2016");
        // After a delete answered with resultCode "0", the lookup by the same document number
        // answers with its not-found message instead of data.
        assertThat(post(R + "/" + id + "/delete", null).get("resultCode")).isEqualTo("0");
        assertThat(get(R + "/" + order.get("documentNo") + "/queryByDocumentNo").get("resultMsg")).isEqualTo("单号不存在");
    }

    @Test
    void recheckWritesAnExchangeInResultOrderPassesTheNoticeAndBooksTheStock() throws InterruptedException {
        notice(3);
        // Recheck is called without any add: it is expected to write the result order itself for
        // the notice's pre-order, with refundNum 3 of batch B1.
        post(R + "/reCheckInInventory", Map.of("refundOrderNo", "RR-PO3", "warehouseCode", "RR-W3",
                "reCheckDetailReqDtoList", List.of(Map.of("cargoCode", "RR-C3", "batch", "B1", "refundNum", 3))));
        // The written result order carries business type "203", while the notice was created with
        // "101".
        assertThat(jdbc.queryForObject("SELECT business_type FROM cs_receive_result_order WHERE pre_order_no = 'RR-PO3'", String.class)).isEqualTo("203");
        assertThat(jdbc.queryForObject("SELECT order_status FROM cs_receive_notice_order WHERE pre_order_no = 'RR-PO3'", String.class)).isEqualTo("2015");
        String stock = "SELECT COUNT(*) FROM cs_physics_inventory WHERE cargo_code = 'RR-C3' AND balance = 3";
        // The physics stock row is polled up to 50 times at 100 ms, about five seconds in all,
        // because it may not yet exist when the HTTP call returns; the logic balance is read only
        // once, after the wait.
        for (int i = 0; i < 50 && jdbc.queryForObject(stock, Integer.class) == 0; i++) {
            Thread.sleep(100);
        }
        assertThat(jdbc.queryForObject(stock, Integer.class)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT balance FROM cs_logic_inventory WHERE cargo_code = 'RR-C3'", Integer.class)).isEqualTo(3);
    }

    @Test
    void addNeedsANoticeAndNoLiveResultOrderIsGuardedAgainstRepeatsAndRecheckNeedsLines() {
        notice(4);
        // A result order for RR-PO4 with status "2015" and dr 0 is seeded directly, so the next
        // add for the same pre-order is refused with resultCode "304".
        jdbc.update("INSERT INTO cs_receive_result_order (id, pre_order_no, order_status, dr) VALUES (89501, 'RR-PO4', '2015', 0)");
        assertThat(post(R + "/add", Map.of("preOrderNo", "RR-PO4", "warehouseCode", "RR-W4",
                "detailAddReqDtoList", List.of(Map.of("cargoCode", "RR-C4", "quantity", 1)))).get("resultCode")).isEqualTo("304");
        // Once the seeded row's status is "2016" it no longer blocks, and add(4) returns an id;
        // that new order then blocks the add that follows.
        jdbc.update("UPDATE cs_receive_result_order SET order_status = '2016' WHERE id = 89501");
        assertThat(add(4)).isNotNull();
        assertThat(post(R + "/add", Map.of("preOrderNo", "RR-PO4", "warehouseCode", "RR-W4",
                "detailAddReqDtoList", List.of(Map.of("cargoCode", "RR-C4", "quantity", 1)))).get("resultMsg")).isEqualTo("RR-PO4已存在流转正常的前置单据");
        // RR-PO9 has no receive notice, so this add is refused with the missing-notice message
        // naming RR-PO9.
        assertThat(post(R + "/add", Map.of("preOrderNo", "RR-PO9", "warehouseCode", "RR-W4",
                "detailAddReqDtoList", List.of(Map.of("cargoCode", "RR-C4", "quantity", 1)))).get("resultMsg")).isEqualTo("RR-PO9不存在流转正常的前置通知单据");
        // An empty line list is refused with the missing-goods message, even though RR-PO9 has no
        // notice.
        assertThat(post(R + "/reCheckInInventory", Map.of("refundOrderNo", "RR-PO9", "reCheckDetailReqDtoList", List.of())).get("resultMsg")).isEqualTo("货品详情缺失");
        // Two rows: the seeded 89501 and the order added through add(4); none of the refused calls
        // wrote a row.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM cs_receive_result_order WHERE pre_order_no IN ('RR-PO4', 'RR-PO9')", Integer.class)).isEqualTo(2);
    }

    @Test
    void aReturnResultBooksABatchlessLineOnceOnTheTotals() {
        notice(6);
        // Links RR-W6 to itself in both directions, physics to logic and logic to physics.
        for (String[] r : new String[][] {{"physics", "logic"}, {"logic", "physics"}}) {
            post("/v2/csRelWarehouse", Map.of("warehouseCode", "RR-W6", "warehouseClassify", r[0], "refWarehouseCode", "RR-W6", "refWarehouseClassify", r[1], "validFlag", "enable"));
        }
        // Seeds 20 of batch B1 in RR-W6, the starting balance for the totals checked below.
        post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of("RR-W6"), "operateCargoReqDtoList",
                List.of(Map.of("cargoCode", "RR-C6", "batch", "B1", "changeInventory", 20))));
        // The refund result line has no batch and a quantity of 3.
        post("/v2/csInResultOrder/refundResultBack", Map.of("type", 206, "preNo", "RR-PO6", "notiNo", "RR-N6", "warehouseCode", "RR-W6",
                "resGenItemReqDtos", List.of(Map.of("cargoCode", "RR-C6", "num", 3))));
        // Both totals are expected at 20 + 3 = 23, so the batchless line was booked exactly once
        // on each side; booking it twice would show 26.
        assertThat(jdbc.queryForObject("SELECT CONCAT(ROUND(l.balance), '/', ROUND(p.balance)) FROM cs_logic_inventory_total l JOIN cs_physics_inventory_total p"
                + " ON p.warehouse_code = l.warehouse_code AND p.cargo_code = l.cargo_code WHERE l.cargo_code = 'RR-C6'", String.class)).isEqualTo("23/23");
    }

    @Test
    void badIdsPagingOrderingAndMissingDocumentNoAreRefused() {
        // Ids 0 and -1 are refused with the parameter message before any lookup, for query, update
        // and delete alike.
        assertThat(get(R + "/0/queryByPrimaryKey").get("resultMsg")).isEqualTo("参数有误");
        assertThat(post(R + "/-1/update", Map.of()).get("resultMsg")).isEqualTo("参数有误");
        assertThat(post(R + "/0/delete", null).get("resultMsg")).isEqualTo("参数有误");
        // Page number 0 and an order-by value holding a semicolon each get their own refusal; the
        // detail page without a documentNo is refused too.
        assertThat(post(R + "/page", Map.of("pageNum", 0, "pageSize", 10)).get("resultMsg")).isEqualTo("页码参数不合法");
        assertThat(post(R + "/page", Map.of("pageNum", 1, "pageSize", 10, "orderByDesc", "id;drop")).get("resultMsg")).isEqualTo("排序参数不合法");
        assertThat(post(R + "/detail/page", Map.of("pageNum", 1, "pageSize", 10)).get("resultMsg")).isEqualTo("单据号不能为空");
    }

    @Test
    void aNumberGeneratedOnAnotherThreadMeanwhileLeavesThisOneItsCodeAndStatus() throws Exception {
        // The code and status object for "202" is taken first, and another code for "101" is then
        // generated on a separate thread before the first one is read.
        CsGenerateCodeEnum mine = codes.generateCode("202");
        ExecutorService other = Executors.newSingleThreadExecutor();
        String theirs = other.submit(() -> codes.generateCode("101").getCode()).get();
        // The executor is shut down after get has returned, so its worker thread ends.
        other.shutdown();
        // The first result keeps its own SHJG prefix and status "2015", and its code differs from
        // the other thread's.
        assertThat(mine.getCode()).startsWith("SHJG").isNotEqualTo(theirs);
        assertThat(mine.getStatus()).isEqualTo("2015");
    }
}
