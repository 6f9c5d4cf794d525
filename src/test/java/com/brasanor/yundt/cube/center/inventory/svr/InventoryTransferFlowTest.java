/*
 * Drives transfer orders through the running application over HTTP and checks database rows after
 * each step. Each order test calls `transfer`, which creates a cargo, two physical/logic warehouse
 * pairs and 20 units of stock, then books a transfer of 3 units. The test then waits out the
 * asynchronous audit with `status`, reports warehouse results through the WMS send-back endpoints,
 * and compares order status, notice statuses and stock strings. `cleanUp` runs once before all
 * tests and removes the rows of earlier runs by id range and the FT6- warehouse prefix. The
 * physical-transfer test is different: it seeds the in_ tables directly and calls
 * `IStorageOrderApi` in process.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.inventory.api.IStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.InStorageInReqDto;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** Transfer orders of the auto-audited types run end to end: created, sent out and received, with the stock and documents after each step. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryTransferFlowTest {

    /**
     * Base path of the transfer order endpoints; each call appends an action name such as
     * /addTransferOrder.
     */
    private static final String ORDER = "/v1/cs/transfer/order";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private IStorageOrderApi storageOrderApi;

    /** Codes of this run, so warehouses and stock of an earlier run are not met again. */
    private final String run = Long.toString(System.currentTimeMillis() % 1_000_000, 36);

    /** Document numbers may start again with a program start, so the rows hanging on this class's orders go first. */
    @BeforeAll
    static void cleanUp(@Autowired JdbcTemplate jdbc) {
        // Cargo and sku rows use the fixed ids 54000+n and 54100+n, and the physical test uses
        // 54901, so clearing this range lets those inserts succeed again.
        jdbc.update("DELETE FROM in_cargo WHERE id BETWEEN 54000 AND 54999");
        jdbc.update("DELETE FROM it_item_sku WHERE id BETWEEN 54000 AND 54999");
        // This subquery text selects this class's orders by their outbound logic warehouse, whose
        // code always starts with FT6-. It is spliced into each delete below, so it must run
        // before the orders themselves are deleted.
        String mine = "(SELECT transfer_order_no FROM cs_transfer_order WHERE out_logic_warehouse_code LIKE 'FT6-%')";
        for (String head : List.of("cs_out_notice_order", "cs_out_result_order", "cs_delivery_notice_order", "cs_delivery_result_order")) {
            // Details are found through their head's document_no, so they go before the heads. If
            // the heads went first, the details could no longer be reached.
            jdbc.update("DELETE FROM " + head + "_detail WHERE document_no IN (SELECT document_no FROM " + head + " WHERE relevance_no IN " + mine + ")");
            jdbc.update("DELETE FROM " + head + " WHERE relevance_no IN " + mine);
        }
        // Transfer details go before their orders because `mine` reads the order table.
        jdbc.update("DELETE FROM cs_transfer_order_detail WHERE transfer_order_no IN " + mine);
        jdbc.update("DELETE FROM cs_transfer_order WHERE out_logic_warehouse_code LIKE 'FT6-%'");
    }

    /**
     * Returns the raw response body without checking resultCode, so a test can assert on a
     * rejection message.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * Fails the test unless resultCode is "0", and puts the path and resultMsg in the failure
     * text. Returns only the data field.
     */
    private Object data(HttpMethod method, String path, Object body) {
        Map<?, ?> response = call(method, path, body);
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response.get("data");
    }

    /**
     * queryForObject throws when the query finds no row or more than one, so each lookup also
     * asserts that exactly one row exists.
     */
    private String one(String sql, Object... args) {
        return jdbc.queryForObject(sql, String.class, args);
    }

    private void warehouses(String physics, String logic) {
        data(HttpMethod.POST, "/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseStatus", "enable"));
        // The physical warehouse's is_logistics flag is set to 0 in the database right after the
        // endpoint creates it.
        jdbc.update("UPDATE cs_physics_warehouse SET is_logistics = 0 WHERE warehouse_code = ?", physics);
        data(HttpMethod.POST, "/v2/csLogicWarehouse", Map.of("warehouseCode", logic, "warehouseName", logic, "warehouseStatus", "enable"));
        // Adds one relation row for each direction: physics to logic, then logic to physics.
        for (String[] r : new String[][] {{physics, "physics", logic, "logic"}, {logic, "logic", physics, "physics"}}) {
            data(HttpMethod.POST, "/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2],
                    "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
    }

    /** Cargo FT6-n-run: 20 of batch B1 in logic warehouse L over P, an empty target I over Q, and a transfer of 3 of the type. Answers its number. */
    private String transfer(int n, String type) {
        // For example, n = 1 and run "k3f2" give FT6-1-k3f2, with warehouses FT6-1-k3f2P/L as the
        // source and Q/I as the target.
        String code = "FT6-" + n + "-" + run;
        jdbc.update("INSERT INTO in_cargo (id, code, dr) VALUES (?, ?, 0)", 54000 + n, code);
        jdbc.update("INSERT INTO it_item_sku (id, code, dr) VALUES (?, ?, 0)", 54100 + n, code);
        warehouses(code + "P", code + "L");
        warehouses(code + "Q", code + "I");
        // The 20 units of B1 are put into physical warehouse P; the assertions later read them
        // from logic warehouse L.
        data(HttpMethod.POST, "/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(code + "P"),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", code, "batch", "B1", "changeInventory", 20))));
        // Gives batch B1 in L an expiry date far ahead.
        data(HttpMethod.POST, "/v2/csLogicInventoryExposed/batchUpdateInventoryDate", List.of(Map.of("warehouseCode", code + "L",
                "longCode", code, "batch", "B1", "expireTime", "2099-01-01 00:00:00")));
        // The endpoint answers the new order's id; the order number is then read from the table by
        // that id.
        Object id = data(HttpMethod.POST, ORDER + "/addTransferOrder", Map.of("csOtherStorageOrderReqDto", Map.of("type", type, "isEnd", false,
                        "outLogicWarehouseCode", code + "L", "outPhysicsWarehouseCode", code + "P", "inLogicWarehouseCode", code + "I", "inPhysicsWarehouseCode", code + "Q"),
                "detailList", List.of(Map.of("longCode", code, "cargoCode", code, "quantity", 3, "batch", "B1"))));
        return one("SELECT transfer_order_no FROM cs_transfer_order WHERE id = ?", id);
    }

    private String code(String no) {
        // Each order has one detail line, so this returns the single cargo code, which equals the
        // FT6 code.
        return one("SELECT cargo_code FROM cs_transfer_order_detail WHERE transfer_order_no = ?", no);
    }

    /** The order's status, once the audit that its create message starts has left the ones it passes before. */
    private String status(String no, String... before) throws InterruptedException {
        String sql = "SELECT order_status FROM cs_transfer_order WHERE transfer_order_no = ?";
        // Polls up to 50 times, 200 ms apart (about 10 s), while the status is still one of
        // `before`. With no `before` values the loop never runs and the current status is
        // returned. After the time runs out, the status is returned anyway and the caller's
        // assertion fails.
        for (int i = 0; i < 50 && List.of(before).contains(one(sql, no)); i++) {
            Thread.sleep(200);
        }
        return one(sql, no);
    }

    /** Available, preempted and balance of the cargo in a logic warehouse, and its future in. */
    private String stock(String no, String side) {
        // Gives, for example, "17/3/20/0" after 3 of 20 units are preempted. FLOOR drops the
        // decimals and IFNULL turns a missing preempt or future_in into 0.
        return one("SELECT CONCAT_WS('/', FLOOR(available), FLOOR(IFNULL(preempt, 0)), FLOOR(balance), FLOOR(IFNULL(future_in, 0))) FROM cs_logic_inventory"
                + " WHERE warehouse_code = ? AND cargo_code = ?", code(no) + side, code(no));
    }

    /** The in/out notices and receive/delivery notices of the order with their statuses, as out,in,delivery,receive. */
    private String notices(String no) {
        // Sorting the type:status pairs alphabetically yields the order delivery, in, out,
        // receive. Both tables are matched on the same order number.
        return one("SELECT GROUP_CONCAT(s ORDER BY s) FROM (SELECT CONCAT(order_type, ':', order_status) s FROM cs_out_notice_order WHERE relevance_no = ?"
                + " UNION ALL SELECT CONCAT(order_type, ':', order_status) FROM cs_delivery_notice_order WHERE relevance_no = ?) t", no, no);
    }

    private String notice(String no, String type) {
        // Expects exactly one notice of the given type for the order.
        return one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_type = ?", no, type);
    }

    private void outSendBack(String no) {
        String code = code(no);
        // Reports the whole outbound of 3 units of B1 from P as done (isAllDeal 1) against the
        // order's out notice.
        data(HttpMethod.POST, "/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo", notice(no, "out"), "wmsOrderNo", code + "WO", "isAllDeal", 1,
                "hangUp", false, "enableAdjustInTransit", false, "warehouseCode", code + "P",
                "detailReqDtoList", List.of(Map.of("skuCode", code, "batch", "B1", "quantity", 3, "warehouseCode", code + "P"))));
    }

    @Test
    void bcEqualAllotIsReceivedWithItsDeliveryAndEndsFinished() throws InterruptedException {
        String no = transfer(1, "bc_equal_allot");
        // After the audit, 3 of the 20 units in L are preempted, while the balance stays at 20.
        assertThat(status(no, "wait_audit")).isEqualTo("wait_delivery");
        assertThat(stock(no, "L")).isEqualTo("17/3/20/0");
        outSendBack(no);
        // The receive notice completes at once, and its complete callback ends the order instead of leaving it waiting for a receipt.
        assertThat(status(no)).isEqualTo("finish");
        assertThat(notices(no)).isEqualTo("delivery:total_delivery,in:total_in,out:total_out,receive:total_receive");
        assertThat(stock(no, "L")).isEqualTo("17/0/17/0");
        assertThat(stock(no, "I")).isEqualTo("3/0/3/0");
        // Expects one result document for each side, each with 3 units.
        assertThat(one("SELECT GROUP_CONCAT(CONCAT(order_type, ':', FLOOR(total_quantity)) ORDER BY order_type) FROM cs_delivery_result_order WHERE relevance_no = ?", no))
                .isEqualTo("delivery:3,receive:3");
    }

    @Test
    void cbEqualAllotGoesOutAtOnceAndAShortReceiptIsBookedWhenItsHangUpIsReleased() throws InterruptedException {
        String no = transfer(2, "cb_equal_allot");
        assertThat(status(no, "wait_audit", "wait_delivery", "delivered")).isEqualTo("wait_receive");
        assertThat(stock(no, "L")).isEqualTo("17/0/17/0");
        assertThat(stock(no, "I")).isEqualTo("0/0/0/3");

        String code = code(no);
        data(HttpMethod.POST, "/v1/external/wms/inSendBack", Map.of("inNoticeOrderNo", notice(no, "in"), "wmsOrderNo", code + "WI", "isAllDeal", 0,
                "detailReqDtoList", List.of(Map.of("skuCode", code, "batch", "B1", "quantity", 1, "warehouseCode", code + "Q"))));
        String result = one("SELECT document_no FROM cs_out_result_order WHERE relevance_no = ? AND order_type = 'in' AND order_status = 'hang_up'", no);
        assertThat(stock(no, "I")).isEqualTo("0/0/0/3");

        data(HttpMethod.POST, "/v2/csOutResultOrder/solutionToHang", Map.of("documentNoList", List.of(result), "orderType", "in"));
        assertThat(status(no, "portion_receive")).isEqualTo("finish");
        assertThat(stock(no, "I")).isEqualTo("1/0/1/2");
        // The release books what the hang-up held back of the notices too.
        assertThat(notices(no)).isEqualTo("delivery:total_delivery,in:portion_in,out:total_out,receive:portion_receive");
        assertThat(one("SELECT CONCAT(FLOOR(done_quantity), '/', FLOOR(wait_quantity)) FROM cs_out_notice_order_detail WHERE document_no = ?", notice(no, "in")))
                .isEqualTo("1/2");
        assertThat(one("SELECT FLOOR(total_quantity) FROM cs_delivery_result_order WHERE relevance_no = ? AND order_type = 'receive'", no)).isEqualTo("1");
    }

    @Test
    void maiyouBcAllotIsReceivedByItselfOnceTheWmsSendsItOut() throws InterruptedException {
        String no = transfer(3, "maiyou_bc_allot");
        assertThat(status(no, "wait_audit")).isEqualTo("wait_delivery");
        outSendBack(no);
        assertThat(status(no)).isEqualTo("finish");
        assertThat(notices(no)).isEqualTo("delivery:total_delivery,in:total_in,out:total_out,receive:total_receive");
        assertThat(stock(no, "L")).isEqualTo("17/0/17/0");
        assertThat(stock(no, "I")).isEqualTo("3/0/3/0");
    }

    @Test
    void physicalTransferReceivedShortBooksTheReceivedQuantityInItsLogicWarehouse() {
        // These tables are not cleared by `cleanUp`, so the fixed ids 54900–54999 are freed here
        // before they are inserted.
        for (String table : List.of("in_cargo_storage", "in_transfer_order", "in_storage_order", "in_storage_order_detail")) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 54900 AND 54999");
        }
        jdbc.update("INSERT INTO in_cargo (id, code, dr) VALUES (54901, ?, 0)", "FT6-C" + run);
        // Two empty storage rows hold cargo 54901: one in warehouse 54921, the order's inbound
        // physical warehouse, and one in 54922, its logic warehouse.
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, cargo_id, balance, available, preempt, instance_id, tenant_id)"
                + " VALUES (54911, 54921, 54901, 0, 0, 0, 1, 1), (54912, 54922, 54901, 0, 0, 0, 1, 1)");
        jdbc.update("INSERT INTO in_transfer_order (id, in_physical_warehouse_id, in_logic_warehouse_id, order_no, status, type, instance_id, tenant_id)"
                + " VALUES (54931, 54921, 54922, '54931', 5, 1, 1, 1)");
        // An inbound storage order for 5 units, linked to the transfer through order_src_id 54931.
        jdbc.update("INSERT INTO in_storage_order (id, status, warehouse_id, order_no, order_src_id, type, category, instance_id, tenant_id)"
                + " VALUES (54941, 3, 54921, '54931', 54931, 'transfer', 'CATEGORY_IN', 1, 1)");
        jdbc.update("INSERT INTO in_storage_order_detail (id, order_id, warehouse_id, cargo_id, num, actual_num, instance_id, tenant_id)"
                + " VALUES (54951, 54941, 54921, 54901, 5, 5, 1, 1)");

        // fastjson accepts the single-quoted JSON here. The call receives 3 of the 5 units, and
        // both warehouses must end with available 3.
        storageOrderApi.inStorageOrder(JSON.parseObject("{'id':54941,'status':1,'storageOrderDetails':[{'id':54951,'num':3}]}", InStorageInReqDto.class));
        assertThat(jdbc.queryForList("SELECT CONCAT(warehouse_id, ':', ROUND(available)) FROM in_cargo_storage WHERE cargo_id = 54901 ORDER BY id", String.class))
                .containsExactly("54921:3", "54922:3");
    }

    @Test
    void auditedOrderClosedBeforeDeliveryCancelsItsNoticesAndFreesItsStock() throws InterruptedException {
        String no = transfer(4, "allot_out");
        // This type waits in wait_audit until it is passed by hand here.
        data(HttpMethod.PUT, ORDER + "/auditTransferOrder", Map.of("businessOrderNo", no, "auditResult", "audit_pass"));
        assertThat(status(no, "wait_audit")).isEqualTo("wait_delivery");
        // Once the order has been audited, cancel is rejected; the message is asserted verbatim
        // through `call`, since `data` would fail on the nonzero code.
        assertThat(call(HttpMethod.PUT, ORDER + "/cancelTransferOrder", Map.of("keyWord", no)).get("resultMsg")).isEqualTo("单据状态只能是【待审核】状态");
        data(HttpMethod.PUT, ORDER + "/closeTransferOrder/" + no, null);
        // Closing moves the order from wait_delivery to canceled.
        assertThat(status(no, "wait_delivery")).isEqualTo("canceled");
        assertThat(notices(no)).isEqualTo("delivery:cancel,out:cancel");
        // Both notices are canceled, and the 3 preempted units return to L's available stock.
        assertThat(stock(no, "L")).isEqualTo("20/0/20/0");
    }
}
