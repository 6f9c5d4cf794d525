/*
 * Integration tests that drive transfer orders through the service's HTTP endpoints and the WMS
 * callbacks, and then check the rows and logic-warehouse stock with SQL. Each test builds its own
 * cargo and two physical/logic warehouse pairs through stock(n), with a per-run suffix so it never
 * meets stock from earlier runs. sentAndReceived takes one transfer through add, audit pass, the
 * WMS outbound callback and the WMS inbound callback, so difference tests can start from a known
 * received quantity. The cleanup method runs once before all tests and deletes notices, results,
 * difference orders and transfer orders hung on warehouses that start with 'TT4-'.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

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

/** Transfer orders in bulk and from EAS, their lists and lines, and the receive/send differences of a finished transfer. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryTcbjTransferTest {

    /**
     * Base path of the transfer order endpoints.
     */
    private static final String ORDER = "/v1/cs/transfer/order";
    /**
     * Base path of the receive/send difference endpoints.
     */
    private static final String DIFF = "/v1/dispatcherOrder";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /** Codes of this run, so warehouses and stock of an earlier run are not met again. */
    private final String run = Long.toString(System.currentTimeMillis() % 1_000_000, 36);

    /**
     * Document numbers start again with each program start, so the rows of an earlier run that hang on this class's transfer
     * orders go first.
     */
    @BeforeAll
    static void cleanUp(@Autowired JdbcTemplate jdbc) {
        // Cargo, SKU and preemption rows from these tests use ids from 64000 to 64999.
        jdbc.update("DELETE FROM in_cargo WHERE id BETWEEN 64000 AND 64999");
        jdbc.update("DELETE FROM it_item_sku WHERE id BETWEEN 64000 AND 64999");
        jdbc.update("DELETE FROM cs_inventory_preemption WHERE id BETWEEN 64000 AND 64999");
        // Subquery of this class's transfer numbers, reused in each delete below. It must keep
        // working until the last statement, so cs_transfer_order is deleted last.
        String mine = "(SELECT transfer_order_no FROM cs_transfer_order WHERE out_logic_warehouse_code LIKE 'TT4-%')";
        // MySQL needs an alias on a derived table, hence the trailing "t". Nothing more is deleted
        // when no such transfer exists.
        if (jdbc.queryForObject("SELECT COUNT(*) FROM " + mine + " t", Integer.class) == 0) {
            return;
        }
        for (String head : List.of("cs_out_notice_order", "cs_out_result_order", "cs_delivery_notice_order", "cs_delivery_result_order")) {
            // Detail rows are found through their head's relevance_no, so they go before the
            // heads.
            jdbc.update("DELETE FROM " + head + "_detail WHERE document_no IN (SELECT document_no FROM " + head + " WHERE relevance_no IN " + mine + ")");
            jdbc.update("DELETE FROM " + head + " WHERE relevance_no IN " + mine);
        }
        // Difference details are found through their head orders, so they are deleted before them.
        jdbc.update("DELETE FROM cs_dispatcher_order_detail WHERE order_no IN (SELECT order_no FROM cs_dispatcher_order WHERE transfer_order_no IN " + mine + ")");
        jdbc.update("DELETE FROM cs_dispatcher_order WHERE transfer_order_no IN " + mine);
        jdbc.update("DELETE FROM cs_transfer_order_detail WHERE transfer_order_no IN " + mine);
        jdbc.update("DELETE FROM cs_transfer_order WHERE out_logic_warehouse_code LIKE 'TT4-%'");
        jdbc.update("DELETE FROM cs_inventory_preemption WHERE sku_code LIKE 'TT4-%'");
    }

    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * Fails unless resultCode is "0", with the path and server message in the assertion text, and
     * answers the data field.
     */
    private Object data(HttpMethod method, String path, Object body) {
        Map<?, ?> response = call(method, path, body);
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response.get("data");
    }

    /**
     * Always reads the value as a String, so counts compare as "0" and concatenated SQL values as
     * one string.
     */
    private String one(String sql, Object... args) {
        return jdbc.queryForObject(sql, String.class, args);
    }

    private void warehouses(String physics, String logic) {
        // Creates the physical warehouse, sets is_logistics to 0 directly, creates the logic
        // warehouse, then links both ways.
        data(HttpMethod.POST, "/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseStatus", "enable"));
        jdbc.update("UPDATE cs_physics_warehouse SET is_logistics = 0 WHERE warehouse_code = ?", physics);
        data(HttpMethod.POST, "/v2/csLogicWarehouse", Map.of("warehouseCode", logic, "warehouseName", logic, "warehouseStatus", "enable"));
        // One relation from physics to logic and one from logic to physics.
        for (String[] r : new String[][] {{physics, "physics", logic, "logic"}, {logic, "logic", physics, "physics"}}) {
            data(HttpMethod.POST, "/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2],
                    "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
    }

    /** Cargo TT4-n-run: 20 of batch B1 in logic warehouse L over P; an empty target I over Q. Answers the code. */
    private String stock(int n) {
        String code = "TT4-" + n + "-" + run;
        // Ids are 64000 + n for the cargo and 64100 + n for the SKU, so n must stay below 100 to
        // keep the two apart and inside the range the cleanup clears.
        jdbc.update("INSERT INTO in_cargo (id, code, dr) VALUES (?, ?, 0)", 64000 + n, code);
        jdbc.update("INSERT INTO it_item_sku (id, code, dr) VALUES (?, ?, 0)", 64100 + n, code);
        warehouses(code + "P", code + "L");
        warehouses(code + "Q", code + "I");
        // Stock is put into physical warehouse P only; the tests then find 20 in logic warehouse L
        // through the relation.
        data(HttpMethod.POST, "/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(code + "P"),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", code, "batch", "B1", "changeInventory", 20))));
        // Gives batch B1 in L an expiry far in the future.
        data(HttpMethod.POST, "/v2/csLogicInventoryExposed/batchUpdateInventoryDate", List.of(Map.of("warehouseCode", code + "L",
                "longCode", code, "batch", "B1", "expireTime", "2099-01-01 00:00:00")));
        return code;
    }

    private Map<String, Object> order(String code, int quantity) {
        return Map.of("csOtherStorageOrderReqDto", Map.of("type", "allot_out", "isEnd", false, "outLogicWarehouseCode", code + "L",
                        "outPhysicsWarehouseCode", code + "P", "inLogicWarehouseCode", code + "I", "inPhysicsWarehouseCode", code + "Q"),
                "detailList", List.of(Map.of("longCode", code, "cargoCode", code, "quantity", quantity, "batch", "B1")));
    }

    /** Available, preempted and balance of the cargo in a logic warehouse. */
    private List<Integer> stockOf(String warehouse, String cargo) {
        // A NULL preempt is read as 0. Expects exactly one row for the warehouse and cargo.
        return jdbc.queryForObject("SELECT available, IFNULL(preempt, 0), balance FROM cs_logic_inventory WHERE warehouse_code = ? AND cargo_code = ?",
                (r, i) -> List.of(r.getInt(1), r.getInt(2), r.getInt(3)), warehouse, cargo);
    }

    /** A transfer of 3 that is passed, sent in full and of which the WMS receives {@code received}. Answers its number. */
    private String sentAndReceived(String code, int received) {
        // The add call answers the row id; the transfer number is then read by that id.
        Object id = data(HttpMethod.POST, ORDER + "/addTransferOrder", order(code, 3));
        String no = one("SELECT transfer_order_no FROM cs_transfer_order WHERE id = ?", id);
        data(HttpMethod.PUT, ORDER + "/auditTransferOrder", Map.of("businessOrderNo", no, "auditResult", "audit_pass"));
        // Audit pass creates an out and an in notice whose relevance_no is the transfer number;
        // order_type tells them apart.
        String notice = "SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_type = ?";
        // The whole 3 are reported shipped from P, with isAllDeal 1.
        data(HttpMethod.POST, "/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo", one(notice, no, "out"), "wmsOrderNo", code + "WO",
                "isAllDeal", 1, "hangUp", false, "enableAdjustInTransit", false, "warehouseCode", code + "P",
                "detailReqDtoList", List.of(Map.of("skuCode", code, "batch", "B1", "quantity", 3, "warehouseCode", code + "P"))));
        // The WMS reports the given quantity received into Q for the in notice.
        data(HttpMethod.POST, "/v1/external/wms/inSendBack", Map.of("inNoticeOrderNo", one(notice, no, "in"), "wmsOrderNo", code + "WI",
                "isAllDeal", 1, "detailReqDtoList", List.of(Map.of("skuCode", code, "batch", "B1", "quantity", received, "warehouseCode", code + "Q"))));
        return no;
    }

    @Test
    void ordersAddedInBulkHoldTheirStockAndAreListedByNumberWithTheirLines() {
        String code = stock(1);
        // Two orders of 2 and 3 from the same 20.
        data(HttpMethod.POST, ORDER + "/addTransferOrders", List.of(order(code, 2), order(code, 3)));
        // Preempting 2 + 3 = 5 leaves available 20 − 5 = 15 while balance stays 20.
        assertThat(stockOf(code + "L", code)).containsExactly(15, 5, 20);
        // The order of 3 is picked by its total quantity.
        String no = one("SELECT transfer_order_no FROM cs_transfer_order WHERE out_logic_warehouse_code = ? AND total_quantity = 3", code + "L");

        List<?> found = (List<?>) data(HttpMethod.POST, ORDER + "/queryTransferOrderList", Map.of("transferOrderNo", no));
        assertThat(((Map<?, ?>) found.get(0)).get("orderStatus")).isEqualTo("wait_audit");
        Map<?, ?> line = (Map<?, ?>) ((List<?>) data(HttpMethod.GET, ORDER + "/detail/queryListByTransferOrderNo/" + no, null)).get(0);
        assertThat(List.of(line.get("longCode"), line.get("batch"), ((Number) line.get("quantity")).intValue())).containsExactly(code, "B1", 3);
        // A query with none of the three numbers is refused; the message says the transfer,
        // external and internal numbers cannot all be empty.
        assertThat(call(HttpMethod.POST, ORDER + "/queryTransferOrderList", Map.of()).get("resultMsg")).isEqualTo("调拨单号、外部单号、内部单号不能同时为空");
    }

    @Test
    void easBatchTakesTheBatchOfTheSalePreemptionAndNeedsOne() {
        String code = stock(2);
        String sale = "TT4-ES-" + run;
        // A sale preemption of 2 units of B1 in L, whose source number the EAS order gives as its
        // external sale order number.
        jdbc.update("INSERT INTO cs_inventory_preemption (id, source_no, source_type, sku_code, batch, preempt_num, valid, dr, warehouse_classify, warehouse_code)"
                + " VALUES (64501, ?, 'sale', ?, 'B1', 2, 'enable', 0, 'logic', ?)", sale, code, code + "L");
        Map<String, Object> eas = Map.of("createPerson", "tt4", "allotType", "allot_out", "outWarehouseCode", code + "L", "inWarehouseCode", code + "I",
                "platformOrderNo", "TT4-EP", "externalPurchaseOrderNo", "TT4-EX", "externalSaleOrderNo", sale, "sourceSystem", "EAS",
                "itemDetailList", List.of(Map.of("longCode", code, "quantity", 2)));
        data(HttpMethod.POST, ORDER + "/batchEasAddTransferOrder", List.of(eas));
        // The audits run in the background afterwards; the order itself is there at once.
        assertThat(one("SELECT CONCAT(pre_order_no, '/', out_physics_warehouse_code, '/', in_physics_warehouse_code, '/', order_src, '/', FLOOR(total_quantity))"
                + " FROM cs_transfer_order WHERE transfer_order_no = ?", sale)).isEqualTo("TT4-EP/" + code + "P/" + code + "Q/EAS/2");
        // The EAS line had no batch; B1 comes from the matching sale preemption.
        assertThat(one("SELECT batch FROM cs_transfer_order_detail WHERE transfer_order_no = ?", sale)).isEqualTo("B1");

        Map<String, Object> unheld = new java.util.HashMap<>(eas);
        unheld.put("externalSaleOrderNo", sale + "X");
        // A sale number without a preemption is refused; the message ends by saying the document
        // is not preempted and asks for confirmation first.
        assertThat((String) call(HttpMethod.POST, ORDER + "/batchEasAddTransferOrder", List.of(unheld)).get("resultMsg")).endsWith("单据未预占，请确认后发起");
    }

    @Test
    void shortReceiptOfAFinishedTransferBecomesOneLessLineThatIsReceivedAgain() {
        String code = stock(3);
        String no = sentAndReceived(code, 2);
        String calculate = DIFF + "/calculateDifferencesDispatcher/" + no;
        // The WMS left the order partly received, and calculation is refused until the transfer is
        // finished or completed.
        assertThat(call(HttpMethod.POST, calculate, null).get("resultMsg")).isEqualTo("调拨单只有已完结或已完成才可以计算差异！");
        // The WMS left the order partly received; it is closed as finished by hand.
        jdbc.update("UPDATE cs_transfer_order SET order_status = 'finish' WHERE transfer_order_no = ?", no);

        data(HttpMethod.POST, calculate, null);
        // 3 sent and 2 received give one less_dispatcher order for 1 unit.
        Map<String, Object> diff = jdbc.queryForMap("SELECT order_no, business_type, total_quantity FROM cs_dispatcher_order WHERE transfer_order_no = ?", no);
        assertThat(diff.get("business_type")).isEqualTo("less_dispatcher");
        assertThat(((Number) diff.get("total_quantity")).intValue()).isEqualTo(1);
        // One line with difference 1, received 2 and sent 3.
        assertThat(one("SELECT CONCAT(COUNT(*), '/', MAX(FLOOR(dispatcher_quantity)), '/', MAX(FLOOR(in_quantity)), '/', MAX(FLOOR(out_quantity)))"
                + " FROM cs_dispatcher_order_detail WHERE order_no = ?", diff.get("order_no"))).isEqualTo("1/1/2/3");
        // Calculating again is refused because a difference order already exists.
        assertThat((String) call(HttpMethod.POST, calculate, null).get("resultMsg")).endsWith("已生成了收发差异单，不允许重复生成!");

        Map<String, Object> line = Map.of("skuCode", code, "batch", "B1", "dispatcherQuantity", 1, "operationWay", "less_return_transfer");
        Map<String, Object> handle = Map.of("orderNo", diff.get("order_no"), "businessType", "less_dispatcher", "dispatcherOrderDetailReqDtos", List.of(line));
        assertThat(call(HttpMethod.POST, DIFF + "/handleDifferencesDispatcher", handle).get("resultMsg")).isEqualTo("不支持该类型的调拨单进行收发差异处理");
        assertThat(stockOf(code + "I", code)).containsExactly(2, 0, 2);

        Map<String, Object> again = new java.util.HashMap<>(line);
        again.put("operationWay", "less_again_receive");
        // Receiving the shortfall again finishes the difference order and marks the transfer
        // processed.
        data(HttpMethod.POST, DIFF + "/handleDifferencesDispatcher", Map.of("orderNo", diff.get("order_no"), "businessType", "less_dispatcher",
                "dispatcherOrderDetailReqDtos", List.of(again)));
        assertThat(one("SELECT order_status FROM cs_dispatcher_order WHERE order_no = ?", diff.get("order_no"))).isEqualTo("finish");
        assertThat(one("SELECT dispatcher_handle_status FROM cs_transfer_order WHERE transfer_order_no = ?", no)).isEqualTo("processed");
        // The missing unit arrives in I: 2 + 1 = 3 available and in balance.
        assertThat(stockOf(code + "I", code)).containsExactly(3, 0, 3);
    }

    @Test
    void fullyReceivedTransferHasNoDifference() {
        String no = sentAndReceived(stock(4), 3);
        // With all 3 received, the transfer finishes without the manual update used in the
        // short-receipt test.
        assertThat(one("SELECT order_status FROM cs_transfer_order WHERE transfer_order_no = ?", no)).isEqualTo("finish");
        data(HttpMethod.POST, DIFF + "/calculateDifferencesDispatcher/" + no, null);
        // Equal sent and received quantities create no difference order, and the handle status
        // keeps the value wait_pengding.
        assertThat(one("SELECT COUNT(*) FROM cs_dispatcher_order WHERE transfer_order_no = ?", no)).isEqualTo("0");
        assertThat(one("SELECT dispatcher_handle_status FROM cs_transfer_order WHERE transfer_order_no = ?", no)).isEqualTo("wait_pengding");
    }
}
