/*
 * Drives in and out planned orders and related endpoints over HTTP against the running
 * application, using JDBC to seed rows, read generated numbers and force states. stock(n) gives a
 * test its own cargo, logic and physics warehouse pair and 20 of batch B1, planned() builds a
 * submit request for that pair, and overcharged(n) takes a purchase of 5 through a WMS receipt of
 * 9. post() requires success while refused() requires failure and answers the message, so tests
 * pin exact refusal messages. Codes carry the run prefix S; rows seeded by fixed id are deleted
 * before being inserted again.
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
 * In/out planned orders over HTTP: edits, overcharged receipts hung up then relieved or adjusted, detail and out notice
 * queries, internal trade execution, MQ informs, in notices with their closed-loop flag and transfer consignment confirmation.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryPlannedOrderTest {

    /** Codes of this run, so reruns against the same database don't meet earlier rows. */
    private static final String S = "PL4" + Long.toString(System.currentTimeMillis() % 1000000, 36);

    /**
     * Base path of the in planned order endpoints.
     */
    private static final String IN = "/v1/csInPlannedOrder";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Sends the request without checking resultCode; used for GET calls and by refused().
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * Fails the test, naming the path and the service's message, unless resultCode is "0", and
     * answers the data part.
     */
    private Object post(String path, Object body) {
        Map<?, ?> response = call(HttpMethod.POST, path, body);
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response.get("data");
    }

    /**
     * Passes for any resultCode other than "0" and answers the message as text, or "null" when the
     * response has none.
     */
    private String refused(String path, Object body) {
        Map<?, ?> response = call(HttpMethod.POST, path, body);
        assertThat(response.get("resultCode")).as(path).isNotEqualTo("0");
        return String.valueOf(response.get("resultMsg"));
    }

    /**
     * First column of the first matching row as text, or null when no row matches.
     */
    private String one(String sql, Object... args) {
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Cargo S-Cn with 20 of batch B1 in logic warehouse S-Ln over physics warehouse S-Pn. */
    private String stock(int n) {
        String cargo = S + "-C" + n;
        // The cargo ids use 66000+n and the SKU ids 66100+n, so the two tables' rows stay apart
        // for n below 100; they are deleted first so a rerun can insert them again.
        jdbc.update("DELETE FROM in_cargo WHERE id = ?", 66000 + n);
        jdbc.update("DELETE FROM it_item_sku WHERE id = ?", 66100 + n);
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 66000 + n, cargo);
        jdbc.update("INSERT INTO it_item_sku (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 66100 + n, cargo);
        // Unlike the logic warehouse, the physics warehouse is created with no name.
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", S + "-P" + n, "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", S + "-L" + n, "warehouseName", "l" + n, "warehouseStatus", "enable"));
        // Relations are posted both ways, logic to physics and physics to logic.
        post("/v2/csRelWarehouse", Map.of("warehouseCode", S + "-L" + n, "warehouseClassify", "logic", "refWarehouseCode", S + "-P" + n,
                "refWarehouseClassify", "physics", "validFlag", "enable"));
        post("/v2/csRelWarehouse", Map.of("warehouseCode", S + "-P" + n, "warehouseClassify", "physics", "refWarehouseCode", S + "-L" + n,
                "refWarehouseClassify", "logic", "validFlag", "enable"));
        // Every stock warehouse is put in organization PL4-ORG; the platform number test moves
        // warehouse 11 to another organization.
        jdbc.update("UPDATE cs_logic_warehouse SET warehouse_classify = 'logic', organization_name = 'PL4-ORG' WHERE warehouse_code = ?", S + "-L" + n);
        // Seeds 20 of batch B1 in the physics warehouse S-Pn.
        post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(S + "-P" + n),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", cargo, "batch", "B1", "changeInventory", 20))));
        return cargo;
    }

    /**
     * Copied into a HashMap because Map.of is immutable and tests add orderNo or replace
     * platformOrderNo; warehouse S-Ln and platform number S-En tie the order to stock n.
     */
    private Map<String, Object> planned(String type, int n, Map<String, Object> line) {
        return new HashMap<>(Map.of("operateFlag", "submit", "orderType", type, "businessType", "purchase", "warehouseCode", S + "-L" + n,
                "platformOrderNo", S + "-E" + n, "itemDetailList", List.of(line)));
    }

    /**
     * Rounded available amount of a batch in logic warehouse S-Ln, or null when no inventory row
     * exists.
     */
    private String available(int n, String batch) {
        return one("SELECT ROUND(available) FROM cs_logic_inventory WHERE warehouse_code = ? AND batch = ?", S + "-L" + n, batch);
    }

    /** Purchase order of 5 over cargo n, audited, and a WMS receipt of 9 in batch Bn; answers the order and result numbers. */
    private String[] overcharged(int n) {
        String cargo = stock(n);
        post(IN + "/generatePlannedOrder", planned("purchase", n, Map.of("longCode", cargo, "planQuantity", 5)));
        String orderNo = one("SELECT order_no FROM cs_in_planned_order WHERE platform_order_no = ?", S + "-E" + n);
        post(IN + "/auditPlannedOrder", Map.of("orderNo", orderNo, "auditResult", "audit_pass"));
        String notice = one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ?", orderNo);
        // WMS receives 9 against the plan of 5, in batch Bn rather than the seeded B1, so the new
        // batch shows whether any of the receipt reached stock.
        post("/v1/external/wms/inSendBack", Map.of("inNoticeOrderNo", notice, "wmsOrderNo", S + "-W" + n, "detailReqDtoList",
                List.of(Map.of("skuCode", cargo, "batch", "B" + n, "quantity", 9, "warehouseCode", S + "-P" + n,
                        "produceTime", "2026-01-01 00:00:00", "expireTime", "2028-01-01 00:00:00"))));
        // The result order is found through the purchase order's number in relevance_no.
        return new String[] {orderNo, one("SELECT document_no FROM cs_out_result_order WHERE relevance_no = ?", orderNo)};
    }

    @Test
    void orderFailedInAuditIsEditedUnderItsNumberAndOnlyThen() {
        String cargo = stock(1);
        post(IN + "/generatePlannedOrder", planned("purchase", 1, Map.of("longCode", cargo, "planQuantity", 5)));
        String orderNo = one("SELECT order_no FROM cs_in_planned_order WHERE platform_order_no = ?", S + "-E1");
        // The edit repeats the request with 7 instead of 5 under the existing order number.
        Map<String, Object> edit = planned("purchase", 1, Map.of("longCode", cargo, "planQuantity", 7));
        edit.put("orderNo", orderNo);
        // An order still waiting for audit cannot be edited.
        assertThat(refused(IN + "/editPlannedOrder", edit)).isEqualTo("当前【待审核】状态不允许编辑");

        // A failed audit is what opens the order to editing.
        post(IN + "/auditPlannedOrder", Map.of("orderNo", orderNo, "auditResult", "audit_failed", "remark", "no"));
        post(IN + "/editPlannedOrder", edit);
        // The edit keeps the order number: the old row is marked dr 1 and keeps audit_failed with
        // 5, while a new dr 0 row waits for audit with 7; ordering by dr puts the new row first.
        assertThat(jdbc.queryForList("SELECT CONCAT(dr, '/', order_status, '/', ROUND(total_quantity)) FROM cs_in_planned_order WHERE order_no = ? ORDER BY dr",
                String.class, orderNo)).containsExactly("0/wait_audit/7", "1/audit_failed/5");
        // Only one detail row remains under the number, holding the edited 7.
        assertThat(jdbc.queryForList("SELECT ROUND(plan_quantity) FROM cs_in_planned_order_detail WHERE order_no = ?", String.class, orderNo)).containsExactly("7");
    }

    @Test
    void overchargedReceiptHangsUpAndIsRelievedIntoStock() {
        String[] order = overcharged(2);
        // A receipt of 9 against a plan of 5 leaves the result order hung up.
        assertThat(one("SELECT order_status FROM cs_out_result_order WHERE document_no = ?", order[1])).isEqualTo("hang_up");
        // While hung up, nothing of batch B2 is in logic stock.
        assertThat(available(2, "B2")).isNull();

        post(IN + "/relieveOverchargeByOrderDocumentNo", Map.of("inResultDocumentNo", order[1], "remark", "ok"));
        assertThat(one("SELECT CONCAT(order_status, '/', remark) FROM cs_out_result_order WHERE document_no = ?", order[1])).isEqualTo("done_in/ok");
        // Relieving books all 9 received, not the planned 5.
        assertThat(available(2, "B2")).isEqualTo("9");
        assertThat(one("SELECT order_status FROM cs_out_notice_order WHERE relevance_no = ?", order[0])).isEqualTo("total_in");
        assertThat(one("SELECT ROUND(total_quantity) FROM cs_delivery_result_order WHERE relevance_no = ?", order[0])).isEqualTo("9");
        // A second relief is refused since the order is no longer hung up.
        assertThat(refused(IN + "/relieveOverchargeByOrderDocumentNo", Map.of("inResultDocumentNo", order[1]))).isEqualTo("非挂起状态单据不允许解挂");
    }

    @Test
    void overchargeAdjustStaysWithinThePlansRatioAndBooksTheAdjustedQuantity() {
        String[] order = overcharged(3);
        // Mutable so the batch can be removed for the next call.
        Map<String, Object> line = new HashMap<>(Map.of("longCode", S + "-C3", "batch", "B3", "adjustQuantity", 7));
        // An adjusted quantity of 7 on a receipt of 9 against a plan of 5 is refused as outside
        // the overcharge range.
        assertThat(refused(IN + "/overchargeAdjust", Map.of("inResultDocumentNo", order[1], "detailReqDtoList", List.of(line))))
                .isEqualTo("【" + S + "-C3】调整数量不允许超出超收范围");
        line.remove("batch");
        // Without a batch, the call is refused for the missing batch instead.
        assertThat(refused(IN + "/overchargeAdjust", Map.of("inResultDocumentNo", order[1], "detailReqDtoList", List.of(line)))).isEqualTo("批次号不能为空");

        // An adjusted quantity of 5, equal to the plan, is accepted.
        post(IN + "/overchargeAdjust", Map.of("inResultDocumentNo", order[1], "remark", "adj",
                "detailReqDtoList", List.of(Map.of("longCode", S + "-C3", "batch", "B3", "adjustQuantity", 5))));
        assertThat(one("SELECT order_status FROM cs_out_result_order WHERE document_no = ?", order[1])).isEqualTo("done_in");
        // Only the adjusted 5 reach logic stock, not the 9 received.
        assertThat(available(3, "B3")).isEqualTo("5");
        // The notice line counts 5 done and 0 waiting after the adjustment.
        assertThat(one("SELECT CONCAT(ROUND(done_quantity), '/', ROUND(wait_quantity)) FROM cs_out_notice_order_detail WHERE document_no ="
                + " (SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ?)", order[0])).isEqualTo("5/0");
    }

    @Test
    void plannedDetailsArePagedByOrderAndReleasedByCodeAndBatch() {
        String cargo = stock(4);
        // A production order of 4 in batch B7, so the release query below can match on that batch.
        post(IN + "/generatePlannedOrder", planned("production", 4, Map.of("longCode", cargo, "planQuantity", 4, "batch", "B7")));
        String orderNo = one("SELECT order_no FROM cs_in_planned_order WHERE platform_order_no = ?", S + "-E4");
        Map<?, ?> page = (Map<?, ?>) post("/v1/csInPlannedOrderDetail/queryItemDetailPageInfo", Map.of("pageNum", 1, "pageSize", 5, "orderNo", orderNo));
        assertThat((List<?>) page.get("list")).extracting(d -> (Object) ((Map<?, ?>) d).get("longCode")).containsExactly(cargo);
        // Finds planned details by cargo code together with batch.
        List<?> released = (List<?>) post("/v1/csInPlannedOrderDetail/releaseQueryList", Map.of("longCodeList", List.of(cargo), "batchList", List.of("B7")));
        assertThat(released).extracting(d -> (Object) ((Map<?, ?>) d).get("orderNo")).containsExactly(orderNo);
        // A list of codes without a batch list is refused.
        assertThat(refused("/v1/csInPlannedOrderDetail/releaseQueryList", Map.of("longCodeList", List.of(cargo)))).isEqualTo("批次集合不能为空");
        // Paging details without an order number is refused.
        assertThat(refused("/v1/csInPlannedOrderDetail/queryItemDetailPageInfo", Map.of("pageNum", 1, "pageSize", 5))).isEqualTo("单据号参数信息不能为空");
    }

    @Test
    void auditedRetreatIsReadWithItsOutNoticeAndTheNoticesLines() {
        String cargo = stock(5);
        // A purchase retreat of 3 from the seeded batch B1.
        post("/v1/csOutPlannedOrder/generateRetreatOrder", planned("purchaseRetreat", 5, Map.of("longCode", cargo, "planQuantity", 3, "batch", "B1")));
        String orderNo = one("SELECT order_no FROM cs_out_planned_order WHERE platform_order_no = ?", S + "-E5");
        post("/v1/csOutPlannedOrder/auditRetreatOrder", Map.of("orderNo", orderNo, "auditResult", "audit_pass"));
        String notice = one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ?", orderNo);

        // The order number goes in the query string and the body is null.
        Map<?, ?> detail = (Map<?, ?>) post("/v1/csOutPlannedOrder/queryDetailByOrderNo?orderNo=" + orderNo, null);
        assertThat((List<?>) detail.get("relOrderInfoList")).extracting(o -> (Object) ((Map<?, ?>) o).get("orderNo")).contains(notice);
        Map<?, ?> items = (Map<?, ?>) post("/v1/csOutPlannedOrderDetail/queryItemDetailPageInfo", Map.of("pageNum", 1, "pageSize", 5, "orderNo", orderNo));
        assertThat((List<?>) items.get("list")).hasSize(1);
        assertThat((List<?>) post("/v2/csOutNoticeOrder/queryByRelevanceNoList", List.of(orderNo))).extracting(o -> (Object) ((Map<?, ?>) o).get("documentNo"))
                .containsExactly(notice);

        Map<?, ?> line = (Map<?, ?>) ((List<?>) post("/v2/csOutNoticeOrder/detail/queryNoticeOrderDetailByDoucumentNos", List.of(notice))).get(0);
        // The waiting quantity is expected as "3.0", so the response serializes it as a decimal.
        assertThat(line.get("skuCode") + "/" + line.get("batch") + "/" + line.get("waitQuantity")).isEqualTo(cargo + "/B1/3.0");
        Map<?, ?> grouped = (Map<?, ?>) post("/v2/csOutNoticeOrder/detail/groupingPage", Map.of("pageNum", 1, "pageSize", 5, "relevanceNo", orderNo));
        assertThat((List<?>) grouped.get("list")).extracting(o -> (Object) ((Map<?, ?>) o).get("documentNo")).containsExactly(notice);
        // Two query lines are sent, one for this order's warehouse S-L5 and one for S-L9; the page
        // must hold only this retreat.
        Map<?, ?> transit = (Map<?, ?>) post("/v2/csOutNoticeOrder/queryInTransitQualifiedNotice", Map.of("pageNum", 1, "pageSize", 5,
                "queryDetails", List.of(Map.of("longCode", cargo, "warehouseCode", S + "-L5"), Map.of("longCode", cargo, "warehouseCode", S + "-L9"))));
        assertThat((List<?>) transit.get("list")).extracting(o -> (Object) ((Map<?, ?>) o).get("relevanceNo")).containsExactly(orderNo);
    }

    @Test
    void differenceDetailListsOnlyTheOverDeliveredLines() {
        // Fixed ids are deleted first so a rerun can insert them again.
        jdbc.update("DELETE FROM cs_out_result_order WHERE id = 66501");
        jdbc.update("DELETE FROM cs_out_result_order_detail WHERE id IN (66502, 66503)");
        jdbc.update("INSERT INTO cs_out_result_order (id, document_no, order_type, dr) VALUES (66501, ?, 'out', 0)", S + "-CK1");
        // Line A waits -2 with 5 done, so it was delivered past its plan; line B waits 0 with 3
        // done.
        jdbc.update("INSERT INTO cs_out_result_order_detail (id, document_no, sku_code, wait_quantity, done_quantity, dr) VALUES"
                + " (66502, ?, 'A', -2, 5, 0), (66503, ?, 'B', 0, 3, 0)", S + "-CK1", S + "-CK1");
        Map<?, ?> found = call(HttpMethod.GET, "/v1/csOutPlannedOrder/queryDifferenceDetailByDocumentNo?deliveryDocumentNo=" + S + "-CK1", null);
        // Only the over-delivered line A is listed.
        assertThat((List<?>) found.get("data")).extracting(d -> (Object) ((Map<?, ?>) d).get("longCode")).containsExactly("A");
        // An unknown delivery document answers a message rather than an empty list.
        assertThat(call(HttpMethod.GET, "/v1/csOutPlannedOrder/queryDifferenceDetailByDocumentNo?deliveryDocumentNo=" + S + "-CK9", null).get("resultMsg"))
                .isEqualTo("查询不到单据信息");
    }

    @Test
    void nextInternalTradeHoldsTheStockAndOpensItsTransfer() {
        String cargo = stock(6);
        // Warehouse 7 is created only as the receiving side of the trade.
        stock(7);
        jdbc.update("DELETE FROM in_internal_trade WHERE id = 66301");
        // The trade row starts in the first status; the last assertion expects a different status
        // after executeNext.
        jdbc.update("INSERT INTO in_internal_trade (id, sort, status, no, no_parent, business_type, dr) VALUES (66301, 1, '待处理', ?, ?, 'internal_deal', 0)",
                S + "-IT1", S + "-IT");
        // The trade content, built as JSON text, moves 2 of B1 from S-L6 to S-L7; its external
        // sale order number reappears as the transfer order number.
        String content = "{\"platformOrderNo\":\"" + S + "-IT1\",\"externalSaleOrderNo\":\"" + S + "-SO1\",\"externalPurchaseOrderNo\":\"" + S
                + "-PO1\",\"allotType\":\"internal_deal\",\"itemDetailList\":"
                + "[{\"skuCode\":\"" + cargo + "\",\"quantity\":2,\"batch\":\"B1\",\"outWarehouseCode\":\"" + S + "-L6\",\"inWarehouseCode\":\"" + S + "-L7\"}]}";
        post("/v1/cs/internalTrade/executeNext", Map.of("id", 66301, "businessType", "internal_deal", "content", content));
        // 20 - 2 = 18 remain available in the source once the stock is held.
        assertThat(available(6, "B1")).isEqualTo("18");
        assertThat(one("SELECT CONCAT(out_logic_warehouse_code, '>', in_logic_warehouse_code) FROM cs_transfer_order WHERE transfer_order_no = ?", S + "-SO1"))
                .isEqualTo(S + "-L6>" + S + "-L7");
        assertThat(one("SELECT status FROM in_internal_trade WHERE id = 66301")).isEqualTo("进行中");
    }

    @Test
    void receiveInformIsStoredAsASecondTypeMessage() {
        post("/v1/mqMessage/sendReceiveOrderInformMq", Map.of("no", S + "-RO1", "applyerName", "a"));
        // The inform is kept as an MQ message row of type 2 with status 0.
        assertThat(one("SELECT CONCAT(type, '/', status) FROM in_mq_message WHERE no = ?", S + "-RO1")).isEqualTo("2/0");
        assertThat(one("SELECT message FROM in_mq_message WHERE no = ?", S + "-RO1")).contains("\"srcSystem\":\"YWZT\"");
    }

    @Test
    void inNoticeAnswersWhetherItsWarehouseClosesTheLoop() {
        String cargo = stock(8);
        // The logic warehouse's virtual_matter_flag is set to enable directly before the in notice
        // is generated.
        jdbc.update("UPDATE cs_logic_warehouse SET virtual_matter_flag = 'enable' WHERE warehouse_code = ?", S + "-L8");
        // The notice is made for an order number of this run with a line of quantity -2.
        Map<?, ?> made = (Map<?, ?>) post("/v1/csInOutOrderExtApi/generateInNoticeOrderReturnDto", Map.of("orderNo", S + "-AS8", "logicWarehouseCode", S + "-L8",
                "platformOrderNo", S + "-AS8P", "detailReqDtoList", List.of(Map.of("skuCode", cargo, "skuName", "cargo", "quantity", -2, "itemPrice", 5))));
        assertThat(made.get("sinceTheClosedLoop")).isEqualTo(true);
        // The new notice is related to the order number that was passed in.
        assertThat(one("SELECT relevance_no FROM cs_out_notice_order WHERE document_no = ?", made.get("inNoticeOrderNo"))).isEqualTo(S + "-AS8");
    }

    @Test
    void confirmedTransferConsignmentTakesTheExpressNumberAlongItsChain() {
        // Fixed ids are deleted first so a rerun can insert them again.
        jdbc.update("DELETE FROM cs_consignment_order WHERE id IN (66401, 66402)");
        jdbc.update("DELETE FROM cs_consignment_order_address WHERE id IN (66411, 66412)");
        jdbc.update("DELETE FROM cs_out_notice_order WHERE id = 66403");
        jdbc.update("INSERT INTO cs_out_notice_order (id, document_no, order_type, business_type, dr) VALUES (66403, ?, 'out', 'purchase', 0)", S + "-CKTZ");
        // TS1, of type 1 and status 1, is the parent of TS2, of type 2 and status 0, which alone
        // names physics warehouse PW/pw; both point at the same outgoing notice.
        jdbc.update("INSERT INTO cs_consignment_order (id, consignment_no, consignment_type, out_notice_no, parent_consignment_no, physics_warehouse_code,"
                + " physics_warehouse_name, order_status, dr) VALUES (66401, ?, 1, ?, NULL, NULL, NULL, 1, 0), (66402, ?, 2, ?, ?, 'PW', 'pw', 0, 0)",
                S + "-TS1", S + "-CKTZ", S + "-TS2", S + "-CKTZ", S + "-TS1");
        // Only TS2 has addresses, one for delivery and one for receiving.
        jdbc.update("INSERT INTO cs_consignment_order_address (id, consignment_no, address_type, dr) VALUES (66411, ?, 'delivery', 0), (66412, ?, 'receive', 0)",
                S + "-TS2", S + "-TS2");
        // Mutable so the consignment number can be replaced for the refused call.
        Map<String, Object> confirm = new HashMap<>(Map.of("documentNo", S + "-CKTZ", "expressCode", S + "-EX", "ocsConsignmentNo", S + "-TS2",
                "receivePerson", "rp"));
        post("/v1/external/wms/confirmTransferConsignment", Map.of("transportConfirmInfoReqDto", confirm));
        // After the confirm, the parent TS1 is at status 2 with the express number as its transfer
        // number, and TS2 is at status 1 with it as its WMS number.
        assertThat(jdbc.queryForList("SELECT CONCAT(order_status, '/', COALESCE(wms_consignment_no, '-'), '/', COALESCE(transfer_wms_consignment_no, '-'))"
                + " FROM cs_consignment_order WHERE id IN (66401, 66402) ORDER BY id", String.class)).containsExactly("2/-/" + S + "-EX", "1/" + S + "-EX/-");
        // The receive person goes to the receiving address, not to the delivery one.
        assertThat(one("SELECT person FROM cs_consignment_order_address WHERE id = 66412")).isEqualTo("rp");
        // The carrier name starts with TS2's physics warehouse name "pw".
        assertThat(one("SELECT carrier_name FROM cs_consignment_order_delivery_info WHERE consignment_no = ?", S + "-TS2")).isEqualTo("pw荣庆");

        // An unknown consignment number is refused with a message naming it.
        confirm.put("ocsConsignmentNo", S + "-TS9");
        assertThat(refused("/v1/external/wms/confirmTransferConsignment", Map.of("transportConfirmInfoReqDto", confirm))).isEqualTo("转运单单号[" + S + "-TS9]查询不存在");
    }

    @Test
    void plannedOrderPagesHoldOnlyTheAskedOrderType() {
        String cargo = stock(9);
        post(IN + "/generatePlannedOrder", planned("purchase", 9, Map.of("longCode", cargo, "planQuantity", 2)));
        // The production order takes platform number S-F9 so it does not share S-E9 with the
        // purchase order.
        Map<String, Object> production = planned("production", 9, Map.of("longCode", cargo, "planQuantity", 2, "batch", "B2"));
        production.put("platformOrderNo", S + "-F9");
        post(IN + "/generatePlannedOrder", production);
        // Filtering by production in warehouse S-L9 must leave out the purchase order of the same
        // warehouse.
        Map<?, ?> page = (Map<?, ?>) post(IN + "/page", Map.of("pageNum", 1, "pageSize", 10, "orderType", "production", "receiveWarehouseCode", S + "-L9"));
        assertThat((List<?>) page.get("list")).extracting(o -> (Object) ((Map<?, ?>) o).get("orderType")).containsExactly("production");

        post("/v1/csOutPlannedOrder/generateRetreatOrder", planned("purchaseRetreat", 9, Map.of("longCode", cargo, "planQuantity", 1, "batch", "B1")));
        // As with the in orders, the second retreat takes S-F9 apart from the first retreat's
        // S-E9.
        Map<String, Object> retreat = planned("outsourceRetreat", 9, Map.of("longCode", cargo, "planQuantity", 1, "batch", "B1"));
        retreat.put("platformOrderNo", S + "-F9");
        post("/v1/csOutPlannedOrder/generateRetreatOrder", retreat);
        page = (Map<?, ?>) post("/v1/csOutPlannedOrder/page", Map.of("pageNum", 1, "pageSize", 10, "orderType", "outsourceRetreat", "deliveryWarehouseCode", S + "-L9"));
        assertThat((List<?>) page.get("list")).extracting(o -> (Object) ((Map<?, ?>) o).get("orderType")).containsExactly("outsourceRetreat");
    }

    @Test
    void platformNumberOfACancelledOrderIsFreeForItsOrganizationWhileAnotherOrganizationUsesIt() {
        String cargo = stock(10);
        stock(11);
        // Warehouse 11 is moved to another organization so the same platform number can be tried
        // there.
        jdbc.update("UPDATE cs_logic_warehouse SET organization_name = 'PL4-OTH' WHERE warehouse_code = ?", S + "-L11");
        Map<String, Object> order = planned("purchase", 10, Map.of("longCode", cargo, "planQuantity", 2));
        post(IN + "/generatePlannedOrder", order);
        // Cancelled directly in the table, without a cancel call.
        jdbc.update("UPDATE cs_in_planned_order SET order_status = 'cancel' WHERE platform_order_no = ?", S + "-E10");
        Map<String, Object> other = planned("purchase", 11, Map.of("longCode", S + "-C11", "planQuantity", 2));
        other.put("platformOrderNo", S + "-E10");
        // The other organization may use S-E10 while PL4-ORG's order with it is cancelled.
        post(IN + "/generatePlannedOrder", other);

        // Resubmitting in PL4-ORG is accepted because its only earlier row with S-E10 is
        // cancelled.
        post(IN + "/generatePlannedOrder", order);
        // By id: the cancelled original, the other organization's order and the resubmitted one.
        assertThat(jdbc.queryForList("SELECT CONCAT(organization_name, '/', order_status) FROM cs_in_planned_order WHERE platform_order_no = ? ORDER BY id",
                String.class, S + "-E10")).containsExactly("PL4-ORG/cancel", "PL4-OTH/wait_audit", "PL4-ORG/wait_audit");
        // A fourth submit is refused, since PL4-ORG now has an order with S-E10 that is not
        // cancelled.
        assertThat(refused(IN + "/generatePlannedOrder", order)).isEqualTo("EAS单号已存在");
    }
}
