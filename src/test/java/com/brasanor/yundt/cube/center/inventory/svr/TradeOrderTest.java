/*
 * Exercises the trade center end to end over HTTP against a real database, reading state back with
 * direct SQL rather than through the service. Each scenario owns a block of ids (81001, 730001,
 * 870001, 1000001, Q3 deliveries and others) and deletes then seeds its shop, item, sku, stock
 * balance and catalogue rows before it places orders. Only the 81001 block is seeded by the
 * before-each hook; the other blocks are seeded by helpers that each test calls first. call sends
 * tenant, instance and user headers, while systemCall sends only tenant and instance.
 * placePayAndNotify and returnOrder chain order creation, an offline payment start and a paid
 * notice signed with the payment secret. Some tests change shared state (the pay config's notify
 * URL, the service context, fixed setting rows), and a test that sets the service context removes
 * it in a finally block.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.DigestUtils;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/** The trade center's order route: an order placed over HTTP takes its stock from the item center and reads back through the order detail; its later steps run through the trade flow (flow.xml). */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class TradeOrderTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Deletes trade items and addresses before orders because their subqueries find order numbers
     * through tr_order; removing the orders first would leave those rows behind. It then seeds
     * shop, item, sku, catalogue and a stock balance of 100, all with id 81001, so every test
     * starts from 100 units.
     */
    @BeforeEach
    void shopItemAndStock() {
        jdbc.update("DELETE FROM tr_trade_item WHERE trade_no IN (SELECT order_no FROM tr_order WHERE shop_id = '81001')");
        jdbc.update("DELETE FROM tr_order_address WHERE order_no IN (SELECT order_no FROM tr_order WHERE shop_id = '81001')");
        jdbc.update("DELETE FROM tr_order WHERE shop_id = '81001'");
        jdbc.update("DELETE FROM sc_shop WHERE id = 81001");
        jdbc.update("DELETE FROM it_item WHERE id = 81001");
        jdbc.update("DELETE FROM it_item_sku WHERE id = 81001");
        jdbc.update("DELETE FROM it_vir_storage WHERE id = 81001");
        jdbc.update("DELETE FROM it_dir WHERE id = 81001");
        jdbc.update("INSERT INTO sc_shop (id, name, code, organization_id, tenant_id, instance_id, dr) VALUES (81001, 'Trade shop', 'TR-SH1', 1, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item (id, name, code, type, shop_id, tenant_id, instance_id, dr) VALUES (81001, 'Trade item', 'TR-I1', 1, 81001, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, tenant_id, instance_id, dr) VALUES (81001, 81001, 'TR-S1', 1, 1, 0)");
        jdbc.update("INSERT INTO it_vir_storage (id, shop_id, item_id, sku_id, balance, tenant_id, instance_id, dr, update_time)"
                + " VALUES (81001, 81001, 81001, 81001, 100, 1, 1, 0, NOW())");
        jdbc.update("INSERT INTO it_dir (id, name, code, parent_id, tenant_id, instance_id, dr) VALUES (81001, 'Trade dir', 'TR-D1', 0, 1, 1, 0)");
    }

    /**
     * Builds an order body for one line of the 81001 item at price 10. payAmount and totalAmount
     * are 10 × num, so num 2 gives 20. skuSerial is the sku id as text, and catalogSerial 81001
     * ties the line to the seeded catalogue row.
     */
    private Map<String, Object> order(long skuId, int num) {
        return Map.of("tenantId", 1, "instanceId", 1, "userId", "81001", "shopId", "81001", "isCycleBuy", 0,
                "orderItems", List.of(Map.of("shopId", "81001", "itemId", 81001, "skuId", skuId, "itemSerial", "81001",
                        "skuSerial", String.valueOf(skuId), "itemNum", num, "itemPrice", 10, "itemName", "Trade item",
                        "gift", 0, "catalogSerial", "81001")),
                "deliveryAddress", Map.of("receiver", "Buyer", "mobile", "13800000000", "detailed", "Street 1"),
                "payAmount", 10 * num, "totalAmount", 10 * num);
    }

    /**
     * Sends tenant 1, instance 1 and user 81001 as headers on every call. A null body still yields
     * an entity that carries only the headers, which GET calls rely on.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "81001");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Reads the live stock balance of the seeded sku row. queryForObject throws when the row is
     * missing, so the row must still exist when this runs.
     */
    private long stock() {
        return jdbc.queryForObject("SELECT balance FROM it_vir_storage WHERE id = 81001", Long.class);
    }

    @Test
    void anOrderPlacedOverHttpTakesItsStockAndReadsBack() {
        // Ordering 2 of the 100 seeded units takes the stock at placement, so the balance is 98
        // right after this call.
        Map<String, Object> placed = call(HttpMethod.POST, "/v1/order", order(81001, 2));
        assertThat(placed).containsEntry("resultCode", "0");
        // The placement's data is the order number, which the detail route takes in its path.
        String orderNo = (String) placed.get("data");
        assertThat(stock()).isEqualTo(98);

        Map<String, Object> detail = call(HttpMethod.GET, "/v1/order/" + orderNo + "/detail", null);
        assertThat(detail).containsEntry("resultCode", "0");
        Map<String, Object> data = (Map<String, Object>) detail.get("data");
        // A fresh order that is not a draft reads back as WAIT_PAY.
        assertThat(data).containsEntry("orderNo", orderNo).containsEntry("shopId", "81001").containsEntry("orderTradeStatus", "WAIT_PAY");
        // payAmount 20 is the 10 × 2 sent in the body.
        assertThat(((Number) data.get("payAmount")).intValue()).isEqualTo(20);
        List<Map<String, Object>> items = (List<Map<String, Object>>) data.get("orderItems");
        assertThat(items).hasSize(1);
        assertThat(items.get(0)).containsEntry("itemNum", 2).containsEntry("skuSerial", "81001");
        // The trade item's catalogue name is copied from the it_dir row found through
        // catalogSerial 81001, so it reads 'Trade dir'.
        assertThat(jdbc.queryForObject("SELECT catalog_name FROM tr_trade_item WHERE trade_no = ?", String.class, orderNo)).isEqualTo("Trade dir");
    }

    @Test
    void anOrderBeyondTheStockIsRefused() {
        // Lowers the balance to 1 so that the order of 2 exceeds it.
        jdbc.update("UPDATE it_vir_storage SET balance = 1 WHERE id = 81001");
        Map<String, Object> placed = call(HttpMethod.POST, "/v1/order", order(81001, 2));
        assertThat(placed).containsEntry("resultMsg", "库存不足");
        // The refusal leaves no order row and, on the next line, no change to the balance of 1.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM tr_order WHERE shop_id = '81001'", Integer.class)).isZero();
        assertThat(stock()).isEqualTo(1);
    }

    @Test
    void anOrderOfAnItemWithoutCatalogueIsRefusedAndGivesItsStockBack() {
        // Map.of and List.of results are immutable, so the body and its line are copied into
        // HashMaps before catalogSerial is removed.
        Map<String, Object> body = new java.util.HashMap<>(order(81001, 1));
        Map<String, Object> item = new java.util.HashMap<>(((List<Map<String, Object>>) body.get("orderItems")).get(0));
        item.remove("catalogSerial");
        body.put("orderItems", List.of(item));
        // Without a catalogue serial the order fails after its stock has been taken.
        assertThat(call(HttpMethod.POST, "/v1/order", body)).containsEntry("resultMsg", "查询不到目录");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM tr_order WHERE shop_id = '81001'", Integer.class)).isZero();
        // the stock taken before the failure is given back once
        assertThat(stock()).isEqualTo(100);
    }

    @Test
    void anOrderCancelledByNumberIsMarkedCancelled() {
        // Places an order of one unit and keeps its number, which the cancel route below takes as
        // a query parameter.
        String orderNo = (String) call(HttpMethod.POST, "/v1/order", order(81001, 1)).get("data");
        Map<String, Object> cancelled = call(HttpMethod.POST, "/v1/order/cancel?orderNo=" + orderNo,
                Map.of("cancelType", "USER_CANCEL", "cancelDesc", "changed mind"));
        assertThat(cancelled).containsEntry("resultCode", "0");
        // Both the order status and the trade status read CANCEL, and the cancel type and
        // description from the body are stored on the row.
        Map<String, Object> row = jdbc.queryForMap("SELECT order_status, order_trade_status, cancel_type, cancel_desc FROM tr_order WHERE order_no = ?", orderNo);
        assertThat(row).containsEntry("order_status", "CANCEL").containsEntry("order_trade_status", "CANCEL")
                .containsEntry("cancel_type", "USER_CANCEL").containsEntry("cancel_desc", "changed mind");
    }

    @Test
    void cancellingAnUnknownOrderIsRefused() {
        // 81999 is never seeded, so the path-style cancel route answers with trade-1006.
        Map<String, Object> answer = call(HttpMethod.POST, "/v1/order/81999/cancel", Map.of("cancelType", "USER_CANCEL", "cancelDesc", "x"));
        assertThat(answer).containsEntry("resultCode", "trade-1006").containsEntry("resultMsg", "订单不存在");
    }

    /**
     * Same seeding pattern as the before-each hook in the 730001 block, with one difference: pay
     * records are deleted first because they are found through the orders of this shop.
     */
    private void flowShop() {
        jdbc.update("DELETE FROM tr_pay_record WHERE order_no IN (SELECT order_no FROM tr_order WHERE shop_id = '730001')");
        jdbc.update("DELETE FROM tr_trade_item WHERE trade_no IN (SELECT order_no FROM tr_order WHERE shop_id = '730001')");
        jdbc.update("DELETE FROM tr_order_address WHERE order_no IN (SELECT order_no FROM tr_order WHERE shop_id = '730001')");
        jdbc.update("DELETE FROM tr_order WHERE shop_id = '730001'");
        jdbc.update("DELETE FROM sc_shop WHERE id = 730001");
        jdbc.update("DELETE FROM it_item WHERE id = 730001");
        jdbc.update("DELETE FROM it_item_sku WHERE id = 730001");
        jdbc.update("DELETE FROM it_vir_storage WHERE id = 730001");
        jdbc.update("DELETE FROM it_dir WHERE id = 730001");
        jdbc.update("INSERT INTO sc_shop (id, name, code, organization_id, tenant_id, instance_id, dr) VALUES (730001, 'Flow shop', 'TF-SH1', 1, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item (id, name, code, type, shop_id, tenant_id, instance_id, dr) VALUES (730001, 'Flow item', 'TF-I1', 1, 730001, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, tenant_id, instance_id, dr) VALUES (730001, 730001, 'TF-S1', 1, 1, 0)");
        jdbc.update("INSERT INTO it_vir_storage (id, shop_id, item_id, sku_id, balance, tenant_id, instance_id, dr, update_time)"
                + " VALUES (730001, 730001, 730001, 730001, 100, 1, 1, 0, NOW())");
        jdbc.update("INSERT INTO it_dir (id, name, code, parent_id, tenant_id, instance_id, dr) VALUES (730001, 'Flow dir', 'TF-D1', 0, 1, 1, 0)");
    }

    /**
     * The ten fixed pairs are the most Map.of takes, so the body is copied into a HashMap to allow
     * the optional submitType. Left out (null), the order waits for payment; "1" makes it a draft,
     * as the test below shows.
     */
    private Map<String, Object> flowOrder(String submitType) {
        Map<String, Object> body = new java.util.HashMap<>(Map.of("tenantId", 1, "instanceId", 1, "userId", "730001", "shopId", "730001",
                "isCycleBuy", 0, "bizType", "1",
                "orderItems", List.of(Map.of("shopId", "730001", "itemId", 730001, "skuId", 730001, "itemSerial", "730001",
                        "skuSerial", "730001", "itemNum", 1, "itemPrice", 10, "itemName", "Flow item", "gift", 0, "catalogSerial", "730001")),
                "deliveryAddress", Map.of("receiver", "Buyer", "mobile", "13800000000", "detailed", "Street 1"),
                "payAmount", 10, "totalAmount", 10));
        if (submitType != null) {
            body.put("submitType", submitType);
        }
        return body;
    }

    /** A call of the system (no user in the context), as the flow steps that give back points need a user. */
    private Map<String, Object> systemCall(HttpMethod method, String path, Object body) {
        // Unlike call, no userId header is sent, so the request carries no user.
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    private String tradeStatus(String orderNo) {
        // Reads the status straight from tr_order so tests see what the flow wrote, not a mapped
        // response.
        return jdbc.queryForObject("SELECT order_trade_status FROM tr_order WHERE order_no = ?", String.class, orderNo);
    }

    @Test
    void anOrderToPayWaitsForPaymentAndADraftWaitsForSubmission() {
        flowShop();
        // With no submitType the order enters WAIT_PAY.
        String toPay = (String) systemCall(HttpMethod.POST, "/v1/order", flowOrder(null)).get("data");
        assertThat(tradeStatus(toPay)).isEqualTo("WAIT_PAY");
        // submitType "1" creates the order as a DRAFT instead.
        String draft = (String) systemCall(HttpMethod.POST, "/v1/order", flowOrder("1")).get("data");
        assertThat(tradeStatus(draft)).isEqualTo("DRAFT");
    }

    @Test
    void anOrderCancelledByTradeNoIsCancelledOnceAndGivesItsStockBack() {
        flowShop();
        String orderNo = (String) systemCall(HttpMethod.POST, "/v1/order", flowOrder(null)).get("data");
        // Placing one unit takes the 730001 balance from 100 to 99.
        assertThat(jdbc.queryForObject("SELECT balance FROM it_vir_storage WHERE id = 730001", Long.class)).isEqualTo(99);
        Map<String, Object> cancelled = systemCall(HttpMethod.POST, "/v1/order/" + orderNo + "/cancel",
                Map.of("cancelType", "USER_CANCEL", "cancelDesc", "changed mind"));
        assertThat(cancelled).containsEntry("resultCode", "0");
        Map<String, Object> row = jdbc.queryForMap("SELECT order_trade_status, cancel_type, cancel_desc FROM tr_order WHERE order_no = ?", orderNo);
        assertThat(row).containsEntry("order_trade_status", "CANCEL").containsEntry("cancel_type", "USER_CANCEL").containsEntry("cancel_desc", "changed mind");
        // The cancel gives the one unit back, so the balance returns to 100.
        assertThat(jdbc.queryForObject("SELECT balance FROM it_vir_storage WHERE id = 730001", Long.class)).isEqualTo(100);
        // a cancelled order is in no status from which the flow allows a cancel
        Map<String, Object> again = systemCall(HttpMethod.POST, "/v1/order/" + orderNo + "/cancel", Map.of("cancelType", "USER_CANCEL", "cancelDesc", "x"));
        // The refusal text names both the current state (CANCEL) and the action that is not
        // allowed from it (cancelOrder).
        assertThat((String) again.get("resultMsg")).contains("CANCEL").contains("cancelOrder");
    }

    @Test
    void aPaymentStartedForAnOrderWaitingForItMakesAPayRecord() {
        flowShop();
        String orderNo = (String) systemCall(HttpMethod.POST, "/v1/order", flowOrder(null)).get("data");
        // Starts an offline payment with method 101 for the full 10; the answer's data is the new
        // pay number.
        Map<String, Object> paid = systemCall(HttpMethod.PUT, "/v1/pay/tradeNo/" + orderNo + "/payMethod",
                Map.of("payMethod", "101", "payType", "offLine", "payAmount", 10));
        assertThat(paid).containsEntry("resultCode", "0");
        Map<String, Object> record = jdbc.queryForMap("SELECT pay_no, pay_status, pay_amount FROM tr_pay_record WHERE order_no = ?", orderNo);
        // The pay record is keyed by the returned pay number and is only ACCEPTED, so the order
        // keeps WAIT_PAY until a paid notice arrives.
        assertThat(record).containsEntry("pay_no", paid.get("data")).containsEntry("pay_status", "ACCEPTED");
        assertThat(((Number) record.get("pay_amount")).intValue()).isEqualTo(10);
        assertThat(tradeStatus(orderNo)).isEqualTo("WAIT_PAY");
    }

    @Test
    void aDraftCannotBePaid() {
        flowShop();
        String draft = (String) systemCall(HttpMethod.POST, "/v1/order", flowOrder("1")).get("data");
        Map<String, Object> paid = systemCall(HttpMethod.PUT, "/v1/pay/tradeNo/" + draft + "/payMethod",
                Map.of("payMethod", "101", "payType", "offLine", "payAmount", 10));
        // A draft has no createPay step in its state, so no pay record is written, as the next
        // line checks.
        assertThat((String) paid.get("resultMsg")).contains("DRAFT").contains("createPay");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM tr_pay_record WHERE order_no = ?", Integer.class, draft)).isZero();
    }

    /**
     * The message processor is called directly rather than through a broker, so the test controls
     * the context it runs under.
     */
    @Autowired
    private com.brasanor.yundt.cube.center.trade.biz.mq.process.OrderPayInformProcess orderPayInform;

    /**
     * Wraps a paid notice as a JSON string in a MessageVo. The order number fills both orderNo and
     * tradeNo, and the amount is 10 to match the flow order.
     */
    private com.brasanor.huieryun.mq.vo.MessageResponse settlementPaid(String orderNo, String payTypeCode) {
        com.brasanor.cube.commons.beans.mq.MessageVo message = new com.brasanor.cube.commons.beans.mq.MessageVo();
        message.setData(com.alibaba.fastjson.JSON.toJSONString(Map.of("orderNo", orderNo, "tradeNo", orderNo,
                "payTypeCode", payTypeCode, "payAmount", 10, "payTime", "2026-12-16 12:00:00")));
        return orderPayInform.process(message);
    }

    /** The settlement center's paid notice (tag SETTLEMENT_ORDER_PAY_INFORM) records the payment on its order in the trade pay method
     *  of its pay way, through the ToB pay flow that the business space of the notice's instance chooses; a pay way it doesn't know records nothing. */
    @Test
    void aSettlementPaidNoticeRecordsThePaymentInItsPayWay() {
        flowShop();
        String orderNo = (String) systemCall(HttpMethod.POST, "/v1/order", flowOrder(null)).get("data");
        // The extension point's setting code. The three rows below bind instance 730002 to
        // business space TO-BS and choose the ToB pay record implementation for that space.
        String ext = "com.brasanor.yundt.cube.center.trade.ext.order.IPayRecordActionExtPt";
        jdbc.update("DELETE FROM bd_r_biz_space_app_instance WHERE id = 730002");
        jdbc.update("DELETE FROM bd_setting_option WHERE id = 730002");
        jdbc.update("DELETE FROM fn_setting_value WHERE id = 730002");
        jdbc.update("INSERT INTO bd_r_biz_space_app_instance (id, biz_space_code, app_instance_id, tenant_id, instance_id, dr) VALUES (730002, 'TO-BS', 730002, 1, 730002, 0)");
        jdbc.update("INSERT INTO bd_setting_option (id, setting_code, code, name, option_value, tenant_id, dr) VALUES (730002, ?, 'payRecordActionTobExtPtImpl', 'B', 'payRecordActionTobExtPtImpl', 1, 0)", ext);
        jdbc.update("INSERT INTO fn_setting_value (id, setting_code, option_code, setting_value, biz_space_code, tenant_id, dr) VALUES (730002, ?, 'payRecordActionTobExtPtImpl', 'payRecordActionTobExtPtImpl', 'TO-BS', 1, 0)", ext);
        // The processor reads tenant and instance from the service context, not from HTTP headers,
        // so they are set here and removed in finally to keep them out of later tests.
        com.brasanor.app.ServiceContext.getContext().set("yes.req.tenantId", "1");
        com.brasanor.app.ServiceContext.getContext().set("yes.req.instanceId", "730002");
        try {
            // An unknown pay way is still acknowledged with SUCCESS but writes no pay record, as
            // the next line checks.
            assertThat(settlementPaid(orderNo, "CASH_ON_MOON")).isEqualTo(com.brasanor.huieryun.mq.vo.MessageResponse.SUCCESS);
            assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM tr_pay_record WHERE order_no = ?", Integer.class, orderNo)).isZero();
            // A known pay way records the payment; its stored method code is checked after the
            // context is cleared.
            settlementPaid(orderNo, "WECHAT");
        } finally {
            com.brasanor.app.ServiceContext.removeContext();
        }
        Map<String, Object> record = jdbc.queryForMap("SELECT pay_method, pay_amount FROM tr_pay_record WHERE order_no = ?", orderNo);
        assertThat(record).containsEntry("pay_method", "WX");
        assertThat(((Number) record.get("pay_amount")).intValue()).isEqualTo(10);
    }

    /**
     * Payment center API secret, appended as key to the signed string of each paid notice.
     */
    @Value("${yundt.cube.center.payment.appvo.apiSecret}")
    private String paymentSecret;

    /**
     * Same cleanup-then-seed pattern as flowShop, for the 870001 block used by the paid-order
     * tests.
     */
    private void payShop() {
        jdbc.update("DELETE FROM tr_pay_record WHERE order_no IN (SELECT order_no FROM tr_order WHERE shop_id = '870001')");
        jdbc.update("DELETE FROM tr_trade_item WHERE trade_no IN (SELECT order_no FROM tr_order WHERE shop_id = '870001')");
        jdbc.update("DELETE FROM tr_order_address WHERE order_no IN (SELECT order_no FROM tr_order WHERE shop_id = '870001')");
        jdbc.update("DELETE FROM tr_order WHERE shop_id = '870001'");
        jdbc.update("DELETE FROM sc_shop WHERE id = 870001");
        jdbc.update("DELETE FROM it_item WHERE id = 870001");
        jdbc.update("DELETE FROM it_item_sku WHERE id = 870001");
        jdbc.update("DELETE FROM it_vir_storage WHERE id = 870001");
        jdbc.update("DELETE FROM it_dir WHERE id = 870001");
        jdbc.update("INSERT INTO sc_shop (id, name, code, organization_id, tenant_id, instance_id, dr) VALUES (870001, 'Pay shop', 'TP-SH1', 1, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item (id, name, code, type, shop_id, tenant_id, instance_id, dr) VALUES (870001, 'Pay item', 'TP-I1', 1, 870001, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, tenant_id, instance_id, dr) VALUES (870001, 870001, 'TP-S1', 1, 1, 0)");
        jdbc.update("INSERT INTO it_vir_storage (id, shop_id, item_id, sku_id, balance, tenant_id, instance_id, dr, update_time)"
                + " VALUES (870001, 870001, 870001, 870001, 100, 1, 1, 0, NOW())");
        jdbc.update("INSERT INTO it_dir (id, name, code, parent_id, tenant_id, instance_id, dr) VALUES (870001, 'Pay dir', 'TP-D1', 0, 1, 1, 0)");
    }

    /** Places an order of the pay shop (one unit of its item, and any further lines given, each of one unit at 10) with the audit type given,
     *  starts its payment and posts the paid notice signed with the payment secret. */
    @SafeVarargs
    private String placePayAndNotify(Integer auditType, Map<String, Object>... moreItems) {
        // The list must be mutable so that extra lines can be appended. amount is 10 per line:
        // with one extra line it is 20, and it is used as pay, total and payment-start amount.
        List<Map<String, Object>> items = new java.util.ArrayList<>(List.of(Map.of("shopId", "870001", "itemId", 870001, "skuId", 870001, "itemSerial", "870001",
                "skuSerial", "870001", "itemNum", 1, "itemPrice", 10, "itemName", "Pay item", "gift", 0, "catalogSerial", "870001")));
        items.addAll(List.of(moreItems));
        int amount = 10 * items.size();
        Map<String, Object> body = new java.util.HashMap<>(Map.of("tenantId", 1, "instanceId", 1, "userId", "870001", "shopId", "870001",
                "isCycleBuy", 0, "bizType", "1", "orderItems", items,
                "deliveryAddress", Map.of("receiver", "Buyer", "mobile", "13800000000", "detailed", "Street 1"),
                "payAmount", amount, "totalAmount", amount));
        // auditType is left out when null; 0 lets a paid order go straight to delivery, while 1
        // sends it to the service audit.
        if (auditType != null) {
            body.put("auditType", auditType);
        }
        String orderNo = (String) systemCall(HttpMethod.POST, "/v1/order", body).get("data");
        String payNo = (String) systemCall(HttpMethod.PUT, "/v1/pay/tradeNo/" + orderNo + "/payMethod",
                Map.of("payMethod", "101", "payType", "offLine", "payAmount", amount)).get("data");
        String finishTime = "2026-12-16 12:00:00";
        // The signed string lists finishTime, orderStatus, storeOrderId and tradeId in
        // alphabetical order, then the secret as key. Changing any value or the order changes the
        // digest the notice is checked by.
        String signed = "finishTime=" + finishTime + "&orderStatus=S&storeOrderId=" + payNo + "&tradeId=T" + payNo + "&key=" + paymentSecret;
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("orderStatus", "S");
        form.add("finishTime", finishTime);
        // The trade id is the pay number prefixed with T, and it must match the tradeId inside the
        // signed string.
        form.add("tradeId", "T" + payNo);
        // The MD5 hex digest from DigestUtils is lowercase, so it is upper-cased before it is sent
        // as globalSign.
        form.add("globalSign", DigestUtils.md5DigestAsHex(signed.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toUpperCase());
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        // The pay number travels in the path and in the signed string, not in the form. The notify
        // route answers with the plain text SUCCESS.
        assertThat(rest.postForObject("/v1/pay/notify/" + payNo + "/1", new HttpEntity<>(form, headers), String.class)).isEqualTo("SUCCESS");
        return orderNo;
    }

    @Test
    void aPaidOrderWithoutAuditWaitsForDeliveryThoughItHasNoDeliveryNotice() {
        payShop();
        // With audit type 0 the paid notice moves the order straight to WAIT_DELIVERY.
        String orderNo = placePayAndNotify(0);
        assertThat(tradeStatus(orderNo)).isEqualTo("WAIT_DELIVERY");
        assertThat(jdbc.queryForObject("SELECT pay_status FROM tr_pay_record WHERE order_no = ?", String.class, orderNo)).isEqualTo("SUCCESS");
        // pay_time comes from the notice's finishTime. startsWith allows for a fractional-seconds
        // suffix in the stored text.
        assertThat(jdbc.queryForObject("SELECT pay_time FROM tr_order WHERE order_no = ?", String.class, orderNo)).startsWith("2026-12-16 12:00:00");
    }

    @Autowired
    private com.brasanor.yundt.cube.center.trade.biz.config.PayConfig payConfig;

    /**
     * The random port the test server listens on, needed to build a callback URL that reaches this
     * same server.
     */
    @org.springframework.boot.web.server.LocalServerPort
    private int port;

    /** The trade merchant's UnionPay pay-page account at the payment center, and the instance its notices name (870002), at this test's port. */
    private void onlinePayType() {
        // Points payment callbacks at this server's random port so that the payment center's
        // notices loop back in-process.
        payConfig.setNotifyUrl("http://127.0.0.1:" + port + "/v1/pay/notify/");
        jdbc.update("DELETE FROM st_store WHERE code = 'YUNDT-TRADE'");
        jdbc.update("DELETE FROM st_app WHERE code = 'YUNDT-TRADE-APP'");
        jdbc.update("DELETE FROM st_partner_config WHERE app_code = 'YUNDT-TRADE-APP'");
        jdbc.update("DELETE FROM st_app_paytype WHERE app_code = 'YUNDT-TRADE-APP'");
        jdbc.update("DELETE FROM us_app_instance WHERE id = 870002");
        jdbc.update("INSERT INTO st_store (id, code, api_secret, dr) VALUES (870010, 'YUNDT-TRADE', ?, 0)", paymentSecret);
        jdbc.update("INSERT INTO st_app (id, store_code, code, name, status, is_close_order, is_allow_resubmit, is_auto_close_pt_order, dr)"
                + " VALUES (870010, 'YUNDT-TRADE', 'YUNDT-TRADE-APP', 'trade', 'U', 1, 1, 0, 0)");
        // INSERT IGNORE leaves an existing gateway row in place instead of failing on its
        // duplicate id, because this row is not deleted first.
        jdbc.update("INSERT IGNORE INTO st_gateway (id, code, name, pay_type, partner_code, dr) VALUES (86001, '7011090', 'Page+UnionPay-API', '701', '109', 0)");
        jdbc.update("INSERT INTO st_partner_config (id, code, store_code, app_code, partner_code, pay_type, status, pt_mer_id, dr)"
                + " VALUES (870010, '109-701-YUNDT-TRADE-APP-1', 'YUNDT-TRADE', 'YUNDT-TRADE-APP', '109', '701', 'U', 'M87', 0)");
        jdbc.update("INSERT INTO st_app_paytype (id, app_code, pay_type, partner_code, sort, dr) VALUES (870010, 'YUNDT-TRADE-APP', '701', '109', 1, 0)");
        // The app instance 870002 that the payment start below is sent under; its business space
        // is BS87.
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, application_id, app_key, biz_space_code, def_domain, status, dr)"
                + " VALUES (870002, 1, 870002, 'K87', 'BS87', 'b2b', 1, 0)");
    }

    @Test
    void anOrderPaidOnlineIsPaidWhenThePaymentCenterPassesOnTheChannelsNotice() {
        payShop();
        onlinePayType();
        Map<String, Object> body = new java.util.HashMap<>(Map.of("tenantId", 1, "instanceId", 1, "userId", "870001", "shopId", "870001",
                "isCycleBuy", 0, "bizType", "1",
                "orderItems", List.of(Map.of("shopId", "870001", "itemId", 870001, "skuId", 870001, "itemSerial", "870001",
                        "skuSerial", "870001", "itemNum", 1, "itemPrice", 10, "itemName", "Pay item", "gift", 0, "catalogSerial", "870001")),
                "deliveryAddress", Map.of("receiver", "Buyer", "mobile", "13800000000", "detailed", "Street 1"),
                "payAmount", 10, "totalAmount", 10));
        // Audit type 0, so the order can go straight to delivery once paid.
        body.put("auditType", 0);
        String orderNo = (String) systemCall(HttpMethod.POST, "/v1/order", body).get("data");
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "870002");
        // Starts an online payment with method 701 under instance 870002, which selects the
        // account seeded by onlinePayType.
        String payNo = (String) rest.exchange("/v1/pay/tradeNo/" + orderNo + "/payMethod", HttpMethod.PUT,
                new HttpEntity<>(Map.of("payMethod", "701", "payType", "online", "payAmount", 10), headers), Map.class).getBody().get("data");
        // The payment center keys its pay order by this store and the trade's pay number; the
        // trade_id it assigns is copied onto the trade's pay record as extl_pay_serial.
        String tradeId = jdbc.queryForObject("SELECT trade_id FROM st_pay_order WHERE store_code = 'YUNDT-TRADE' AND store_order_id = ?", String.class, payNo);
        assertThat(jdbc.queryForObject("SELECT extl_pay_serial FROM tr_pay_record WHERE pay_no = ?", String.class, payNo)).isEqualTo(tradeId);

        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("status", "TRADE_SUCCESS");
        form.add("merOrderId", tradeId);
        form.add("totalAmount", "1000");
        HttpHeaders formHeaders = new HttpHeaders();
        formHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        // The channel's result notice is acknowledged, but on its own it leaves the trade order in
        // WAIT_PAY.
        assertThat(rest.postForObject("/v1/notify/trade/webpay/pay/result", new HttpEntity<>(form, formHeaders), String.class)).isEqualTo("SUCCESS");
        assertThat(tradeStatus(orderNo)).isEqualTo("WAIT_PAY");

        // The make-up route for the trade id answers true and passes the result on, after which
        // the pay record is SUCCESS and the order WAIT_DELIVERY.
        assertThat(rest.getForObject("/v1/notify/makeUp/" + tradeId, String.class)).contains("true");
        assertThat(jdbc.queryForObject("SELECT pay_status FROM tr_pay_record WHERE pay_no = ?", String.class, payNo)).isEqualTo("SUCCESS");
        assertThat(tradeStatus(orderNo)).isEqualTo("WAIT_DELIVERY");
    }

    @Test
    void aPaidOrderIsDeliveredAndSignedThroughItsDelivery() {
        payShop();
        String orderNo = placePayAndNotify(0);
        // sold on the shop's own channel, whose deliveries wait for no confirmation
        jdbc.update("UPDATE tr_order SET sale_channel = 'ZYSC' WHERE order_no = ?", orderNo);
        // Generates a delivery for the paid order, with ifSync 1; it starts in INIT with one item
        // row.
        assertThat(call(HttpMethod.POST, "/v1/deliverys/generateByOrder", Map.of("orderNos", List.of(orderNo), "ifSync", 1))).containsEntry("resultCode", "0");
        Map<String, Object> delivery = jdbc.queryForMap("SELECT d.delivery_no, d.delivery_status, i.id item_id FROM tr_order_delivery d"
                + " JOIN tr_delivery_item i ON i.delivery_no = d.delivery_no WHERE d.order_no = ?", orderNo);
        assertThat(delivery).containsEntry("delivery_status", "INIT");
        String deliveryNo = (String) delivery.get("delivery_no");
        // Confirming before anything is shipped is refused with a message that mentions confirm.
        assertThat(call(HttpMethod.POST, "/v1/deliverys/confirm/" + deliveryNo, null).get("resultMsg").toString()).contains("confirm");
        // Shipping 1 unit of the only line, which is the whole order, moves the order to
        // ALL_DELIVERY.
        assertThat(call(HttpMethod.POST, "/v1/deliverys/deliver", Map.of("deliveryNo", deliveryNo, "shippingCompanyCode", "SF", "expressCode", "SF870001",
                "deliveryDetails", List.of(Map.of("deliveryItemId", delivery.get("item_id"), "deliveryNum", 1))))).containsEntry("resultCode", "0");
        assertThat(tradeStatus(orderNo)).isEqualTo("ALL_DELIVERY");
        // After shipping, the same confirm succeeds: the delivery becomes SIGNED and the order
        // CONFIRM.
        assertThat(call(HttpMethod.POST, "/v1/deliverys/confirm/" + deliveryNo, null)).containsEntry("resultCode", "0");
        assertThat(jdbc.queryForObject("SELECT delivery_status FROM tr_order_delivery WHERE delivery_no = ?", String.class, deliveryNo)).isEqualTo("SIGNED");
        assertThat(tradeStatus(orderNo)).isEqualTo("CONFIRM");
    }

    /** A delivery made for a paid order of two lines ships one of its lines on its own. */
    @Test
    void aDeliveryOfATwoLineOrderShipsOneOfItsLinesOnItsOwn() {
        payShop();
        // Adds a second sku, 870003, of the same item with its own 100 units, so the order below
        // can have two lines.
        jdbc.update("DELETE FROM it_item_sku WHERE id = 870003");
        jdbc.update("DELETE FROM it_vir_storage WHERE id = 870003");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, tenant_id, instance_id, dr) VALUES (870003, 870001, 'TP-S3', 1, 1, 0)");
        jdbc.update("INSERT INTO it_vir_storage (id, shop_id, item_id, sku_id, balance, tenant_id, instance_id, dr, update_time)"
                + " VALUES (870003, 870001, 870001, 870003, 100, 1, 1, 0, NOW())");
        // Two lines of 10 each make the order amount 20 inside placePayAndNotify.
        String orderNo = placePayAndNotify(0, Map.of("shopId", "870001", "itemId", 870001, "skuId", 870003, "itemSerial", "870001",
                "skuSerial", "870003", "itemNum", 1, "itemPrice", 10, "itemName", "Pay item", "gift", 0, "catalogSerial", "870001"));
        jdbc.update("UPDATE tr_order SET sale_channel = 'ZYSC' WHERE order_no = ?", orderNo);
        assertThat(call(HttpMethod.POST, "/v1/deliverys/generateByOrder", Map.of("orderNos", List.of(orderNo), "ifSync", 1))).containsEntry("resultCode", "0");
        String deliveryNo = jdbc.queryForObject("SELECT delivery_no FROM tr_order_delivery WHERE order_no = ?", String.class, orderNo);
        // Picks the item row of the first sku only, so the shipment below names just that line.
        Object firstLine = jdbc.queryForObject("SELECT id FROM tr_delivery_item WHERE delivery_no = ? AND sku_serial = '870001'", Long.class, deliveryNo);
        assertThat(call(HttpMethod.POST, "/v1/deliverys/deliver", Map.of("deliveryNo", deliveryNo, "shippingCompanyCode", "SF", "expressCode", "SF870003",
                "deliveryDetails", List.of(Map.of("deliveryItemId", firstLine, "deliveryNum", 1))))).containsEntry("resultCode", "0");
        assertThat(jdbc.queryForList("SELECT CONCAT(sku_serial, ':', delivered_num) FROM tr_delivery_item WHERE delivery_no = ?", String.class, deliveryNo))
                .containsExactlyInAnyOrder("870001:1", "870003:0");
    }

    @Test
    void aPaidOrderToAuditWaitsForTheServiceAuditWhichPassesItToDeliveryOnce() {
        payShop();
        // Audit type 1 parks the paid order in WAIT_CS_AUDIT instead of WAIT_DELIVERY.
        String orderNo = placePayAndNotify(1);
        assertThat(tradeStatus(orderNo)).isEqualTo("WAIT_CS_AUDIT");
        Map<String, Object> audit = Map.of("orderNo", orderNo, "auditType", 1, "auditResult", 1, "deliveryType", 2);
        // A passing service audit (result 1) moves the order to WAIT_DELIVERY.
        assertThat(call(HttpMethod.POST, "/v1/trade/order/audit-order", audit)).containsEntry("resultCode", "0");
        assertThat(tradeStatus(orderNo)).isEqualTo("WAIT_DELIVERY");
        // The same audit sent again is refused because the order is no longer waiting for an
        // audit.
        assertThat(call(HttpMethod.POST, "/v1/trade/order/audit-order", audit)).containsEntry("resultMsg", "订单状态异常");
    }

    @Test
    void anOperationLogAddedByRouteReadsBackByIdAndByNumberAndType() {
        // Clears earlier log rows for this business number so that the lookup by number and type
        // finds exactly one entry.
        jdbc.update("DELETE FROM tr_opt_log WHERE biz_no = '870001'");
        Map<String, Object> added = call(HttpMethod.POST, "/v1/optLog/add",
                Map.of("bizType", "ORDER", "bizNo", "870001", "optType", "CREATE", "optPerson", "tester", "description", "created"));
        assertThat(added).containsEntry("resultCode", "0");
        Object id = added.get("data");
        // The add answer's data is the new log id, and the read by that id returns the fields just
        // sent.
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/optLog/" + id, null).get("data");
        assertThat(read).containsEntry("bizNo", "870001").containsEntry("optType", "CREATE").containsEntry("description", "created");
        List<Map<String, Object>> byNo = (List<Map<String, Object>>) call(HttpMethod.GET, "/v1/optLog/queryByNoAndType?bizNo=870001&bizType=ORDER", null).get("data");
        assertThat(byNo).extracting(m -> m.get("optPerson")).containsExactly("tester");
    }

    @Test
    void aBasicConfigIsAddedOnceChangedAndReadByOrganisationAndCode() {
        jdbc.update("DELETE FROM tr_basic_config WHERE organization_id = 870001");
        Map<String, Object> config = Map.of("configCode", "BATCH_NO", "type", "ORDER", "value", "2", "organizationId", 870001);
        Object id = call(HttpMethod.POST, "/v1/basicConfig", config).get("data");
        // Adding the same configuration again returns the first id instead of creating a second
        // row.
        assertThat(call(HttpMethod.POST, "/v1/basicConfig", config)).containsEntry("data", id);
        // The PUT takes a list: the entry with an id updates value 2 to 1, and the entry without
        // one adds REFUND_CS_AUDIT for the same organisation.
        call(HttpMethod.PUT, "/v1/basicConfig", List.of(Map.of("id", id, "value", "1"),
                Map.of("configCode", "REFUND_CS_AUDIT", "type", "REFUND", "value", "2", "organizationId", 870001)));
        Map<String, Object> batchNo = (Map<String, Object>) call(HttpMethod.GET, "/v1/basicConfig/queryConfigByOrgIdAndCode?orgId=870001&basicConfigEnum=BATCH_NO", null).get("data");
        assertThat(batchNo).containsEntry("value", "1").containsEntry("type", "ORDER");
        Map<String, Object> refund = (Map<String, Object>) call(HttpMethod.GET, "/v1/basicConfig/queryConfigByOrgIdAndCode?orgId=870001&basicConfigEnum=REFUND_CS_AUDIT", null).get("data");
        assertThat(refund).containsEntry("value", "2");
        call(HttpMethod.DELETE, "/v1/basicConfig/" + id, null);
        // After the delete, the lookup answers with null data rather than an error.
        assertThat(call(HttpMethod.GET, "/v1/basicConfig/queryConfigByOrgIdAndCode?orgId=870001&basicConfigEnum=BATCH_NO", null)).containsEntry("data", null);
    }

    private void noExternalOrders() {
        // Items are deleted first because their subquery finds trade numbers through the external
        // orders that the next line removes.
        jdbc.update("DELETE FROM tr_trade_item WHERE trade_no IN (SELECT trade_no FROM tr_extl_order WHERE extl_shop_serial = '870001')");
        jdbc.update("DELETE FROM tr_extl_order WHERE extl_shop_serial = '870001'");
    }

    @Test
    void anExternalOrderAddedByRouteReadsBackAndIsChangedByTradeNumber() {
        noExternalOrders();
        // The route answers with the new external order's id as data; the detail route below takes
        // it in its path.
        Map<String, Object> added = call(HttpMethod.POST, "/v1/extl/order/", Map.of("tenantId", 1, "instanceId", 1, "tradeNo", "EXT870001",
                "extlChannel", "TM", "extlShopSerial", "870001", "extlOrderSerial", "TM870001", "tradeOrderStatus", "INIT", "payAmount", 20));
        assertThat(added).containsEntry("resultCode", "0");
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/extl/order/" + added.get("data") + "/detail", null).get("data");
        assertThat(read).containsEntry("tradeNo", "EXT870001").containsEntry("extlOrderSerial", "TM870001").containsEntry("tradeOrderStatus", "INIT");
        // The update is keyed by the trade number in the path and changes only the seller remark.
        call(HttpMethod.PUT, "/v1/extl/order/EXT870001", Map.of("tradeNo", "EXT870001", "sellerRemark", "checked"));
        // The lookup by external order serial also needs the channel and returns a list, here of
        // one order.
        List<Map<String, Object>> bySerial = (List<Map<String, Object>>) call(HttpMethod.GET, "/v1/extl/order/orderSerial/TM870001/detail?extlChannel=TM", null).get("data");
        assertThat(bySerial).extracting(m -> m.get("sellerRemark")).containsExactly("checked");
        // A select type the route does not know is refused with a message instead of data.
        assertThat((String) call(HttpMethod.GET, "/v1/extl/order/" + added.get("data") + "/detail?extlOrderSelectType=NONE", null).get("resultMsg"))
                .isEqualTo("外部订单查询类型不正确");
    }

    @Test
    void anExternalOrderImportedInABatchKeepsItsItemsAndAddsTheFreight() {
        noExternalOrders();
        // A batch of one external order: one line of 2 units paying 20, plus a freight of 5.
        Map<String, Object> batch = call(HttpMethod.POST, "/v1/extl/order/batch", List.of(Map.of("tenantId", 1, "instanceId", 1, "extlChannel", "JD",
                "extlShopSerial", "870001", "extlOrderSerial", "JD870002", "freightAmount", 5,
                "tradeItemReqDtos", List.of(Map.of("itemSerial", "870001", "skuSerial", "870001", "itemNum", 2, "payTotalAmount", 20,
                        "itemOrigPrice", 10, "itemName", "Pay item", "shopId", "870001")))));
        assertThat(batch).containsEntry("resultCode", "0");
        Long id = jdbc.queryForObject("SELECT id FROM tr_extl_order WHERE extl_order_serial = 'JD870002'", Long.class);
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/extl/order/" + id + "/detail?extlOrderSelectType=SELECT_GOODS", null).get("data");
        // totalAmount 25 is the line's 20 plus the freight of 5, while payAmount stays at the
        // line's 20.
        assertThat(((Number) read.get("totalAmount")).intValue()).isEqualTo(25);
        assertThat(((Number) read.get("payAmount")).intValue()).isEqualTo(20);
        assertThat((List<Map<String, Object>>) read.get("tradeItemRepDtos")).extracting(m -> m.get("itemNum")).containsExactly(2);
    }

    @Test
    void aCycleBuyOrderGetsOneDeliveryPlanPerCycleWithTheRestInTheLast() {
        payShop();
        jdbc.update("DELETE FROM tr_order_delivery_plan WHERE order_no = 'CY870101'");
        jdbc.update("DELETE FROM tr_trade_item WHERE id = 870101");
        jdbc.update("DELETE FROM tr_order WHERE id = 870101");
        // The cycle-buy order and its line are written directly rather than placed, so no payment
        // or stock step runs; its delivery address is JSON whose address field the plans show.
        jdbc.update("INSERT INTO tr_order (id, order_no, trade_no, shop_id, user_id, delivery_address, is_cycle_buy, tenant_id, instance_id, dr)"
                + " VALUES (870101, 'CY870101', 'CY870101', '870001', '870001', '{\"address\":\"Street 1\"}', 1, 1, 1, 0)");
        // every other day (day rate 2), three deliveries of two, five items in all
        jdbc.update("INSERT INTO tr_trade_item (id, trade_no, trade_item_no, shop_id, item_serial, sku_serial, item_name, item_num, cycle_buy, cycle_type,"
                + " cycle_value, total_cycle_count, cycle_item_num, init_cycle_start, cycle_start, cycle_end, tenant_id, instance_id, dr) VALUES"
                + " (870101, 'CY870101', 'CY870101-1', '870001', '870001', '870001', 'Cycle item', 5, 1, 0, '2', 3, 2, '2026-12-20', '2026-12-20', '2026-12-24', 1, 1, 0)");
        // Generating from the line: three cycles of 2 units every 2 days, starting on the cycle
        // start date, with 5 units in all. The first two plans take 2 each and the last takes the
        // remaining 5 − 2 − 2 = 1, on the start day, start + 2 and start + 4.
        assertThat(call(HttpMethod.POST, "/v1/order/plan/CY870101/generate", null)).containsEntry("resultCode", "0");
        List<Map<String, Object>> plans = (List<Map<String, Object>>) call(HttpMethod.GET, "/v1/order/plan/list?orderNo=CY870101", null).get("data");
        // substring(0, 10) keeps only the date part of each delivery date, so the comparison does
        // not depend on the time part.
        assertThat(plans).extracting(m -> ((String) m.get("deliveryDate")).substring(0, 10) + ":" + m.get("cycleItemCount"))
                .containsExactlyInAnyOrder("2026-12-20:2", "2026-12-22:2", "2026-12-24:1");
        // Every new plan is waiting for delivery and shows the seeded shop's name and the address
        // from the order's JSON.
        assertThat(plans).allSatisfy(m -> assertThat(m).containsEntry("deliveryStatusName", "待配送").containsEntry("shopName", "Pay shop")
                .containsEntry("address", "Street 1"));
    }

    /**
     * Every call goes under instance 730001, the instance of the rows from payConfigRows, and path
     * is appended to /v1/pay-config.
     */
    private Map<String, Object> payConfigCall(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "730001");
        return rest.exchange("/v1/pay-config" + path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Seeds four rows of instance 730001: a pay-group switch stored as false, an online and an
     * offline pay type with sort 0 and 1, and a mutex rule of two pay types held as a JSON array.
     */
    private void payConfigRows() {
        jdbc.update("DELETE FROM tr_pay_config WHERE id BETWEEN 730001 AND 730010 OR instance_id = 730001");
        jdbc.update("INSERT INTO tr_pay_config (id, type, use_type, use_channel, main_data, sort, tenant_id, instance_id, dr) VALUES"
                + " (730001, NULL, 'PAY_GROUP_FLAG', NULL, 'false', NULL, 1, 730001, 0),"
                + " (730002, 'ONLINE', 'PAY_TYPE_SORT', 'PC', 'WECHAT_PAY', 0, 1, 730001, 0),"
                + " (730003, 'OFFLINE', 'PAY_TYPE_SORT', 'PC', 'OFFLINE_AMOUNT_PAY', 1, 1, 730001, 0),"
                + " (730004, NULL, 'PAY_MUTEX_RULES', NULL, '[\"CREDIT\",\"ONLINE\"]', NULL, 1, 730001, 0)");
    }

    @Test
    void payMethodsAreSortedWordedAndListedByPayType() {
        payConfigRows();
        // The ids list sets the order: 730003 gets sort 0 and 730002 sort 1, reversing the seeded
        // order, as the list checks below confirm.
        assertThat(payConfigCall(HttpMethod.PUT, "/sort", Map.of("useType", "PAY_TYPE_SORT", "ids", List.of(730003, 730002)))).containsEntry("resultCode", "0");
        // Sets the display wording of the online entry, which reads back on the second list item.
        assertThat(payConfigCall(HttpMethod.PUT, "/paper-work", Map.of("id", 730002, "paperWork", "Pay by WeChat"))).containsEntry("resultCode", "0");
        List<Map<String, Object>> list = (List<Map<String, Object>>) payConfigCall(HttpMethod.GET, "/tob/list", null).get("data");
        assertThat(list).extracting(m -> ((Number) m.get("id")).longValue()).containsExactly(730003L, 730002L);
        assertThat(list.get(0)).containsEntry("payMethodName", "线下-现金").containsEntry("sort", 0);
        assertThat(list.get(1)).containsEntry("paperWork", "Pay by WeChat").containsEntry("sort", 1);
        List<Map<String, Object>> types = (List<Map<String, Object>>) payConfigCall(HttpMethod.GET, "/tob/pay-type-list", null).get("data");
        // Both the pay-type list and the dropdown follow the new order, offline first and online
        // second.
        assertThat(types).extracting(m -> m.get("payTypeName") + ":" + m.get("payMethodListName")).containsExactly("线下支付:线下-现金", "在线支付:微信支付");
        List<Map<String, Object>> dropdown = (List<Map<String, Object>>) payConfigCall(HttpMethod.GET, "/tob/dropdown", null).get("data");
        assertThat(dropdown).extracting(m -> m.get("type")).containsExactly("OFFLINE", "ONLINE");
    }

    @Test
    void aPaySwitchReadsFalseUntilSetAndMutexRulesAreSavedAndRemoved() {
        payConfigRows();
        // PAY_MUTEX_RULE_FLAG has no row for this instance and still reads back as "false".
        assertThat(payConfigCall(HttpMethod.GET, "/switch?type=PAY_MUTEX_RULE_FLAG", null)).containsEntry("data", "false");
        assertThat(payConfigCall(HttpMethod.GET, "/switch?type=PAY_GROUP_FLAG", null)).containsEntry("data", "false");
        // Setting the group switch with checked "true" flips the stored false, so the next read
        // returns "true".
        payConfigCall(HttpMethod.PUT, "/switch", Map.of("useType", "PAY_GROUP_FLAG", "checked", "true"));
        assertThat(payConfigCall(HttpMethod.GET, "/switch?type=PAY_GROUP_FLAG", null)).containsEntry("data", "true");

        // Replaces the types of rule 730004 from CREDIT and ONLINE with CREDIT and OFFLINE; the
        // list shows the new pair by display name.
        payConfigCall(HttpMethod.PUT, "/mutex-rule", Map.of("id", 730004, "types", List.of("CREDIT", "OFFLINE")));
        List<Map<String, Object>> rules = (List<Map<String, Object>>) payConfigCall(HttpMethod.GET, "/tob/mutex-rule/list", null).get("data");
        assertThat(rules).hasSize(1);
        assertThat((List<Map<String, Object>>) rules.get(0).get("typeList")).extracting(m -> m.get("name")).containsExactly("信用支付", "线下支付");
        payConfigCall(HttpMethod.DELETE, "/mutex-rule/730004", null);
        // With its only rule deleted, the list answers with null data rather than an empty list.
        assertThat(payConfigCall(HttpMethod.GET, "/tob/mutex-rule/list", null)).containsEntry("data", null);
    }

    @Test
    void theTradeCountSumsOneDaysPaymentsRefundsReturnsAndOrdersOfATenant() {
        // Clears tenant 965000 in all four tables so the counts below see only the rows inserted
        // here.
        for (String table : List.of("tr_order", "tr_pay_record", "tr_refund", "tr_return")) {
            jdbc.update("DELETE FROM " + table + " WHERE tenant_id = 965000");
        }
        // One COMPLETE order created, paid and ended on the counted day with 3 point coupons, and
        // one WAIT_PAY order created the day before, which is why creations and completions both
        // count 1.
        jdbc.update("INSERT INTO tr_order (id, order_no, order_status, point_coupon, pay_time, end_time, create_time, tenant_id, instance_id, dr) VALUES"
                + " (965001, 'TC965001', 'COMPLETE', 3, '2026-01-15 09:00:00', '2026-01-15 18:00:00', '2026-01-15 08:00:00', 965000, 1, 0),"
                + " (965002, 'TC965002', 'WAIT_PAY', 0, NULL, NULL, '2026-01-14 08:00:00', 965000, 1, 0)");
        // Two SUCCESS records (30 and 20, one with integral 5) and one FAIL record of 50 on the
        // counted day: cash counts 2 and sums 50, so the FAIL record is left out.
        jdbc.update("INSERT INTO tr_pay_record (id, pay_no, user_id, pay_status, pay_amount, integral, pay_finish_time, tenant_id, instance_id, dr) VALUES"
                + " (965001, 'TP965001', 'U1', 'SUCCESS', 30, 5, '2026-01-15 09:00:00', 965000, 1, 0),"
                + " (965002, 'TP965002', 'U2', 'SUCCESS', 20, 0, '2026-01-15 10:00:00', 965000, 1, 0),"
                + " (965003, 'TP965003', 'U2', 'FAIL', 50, 0, '2026-01-15 11:00:00', 965000, 1, 0)");
        jdbc.update("INSERT INTO tr_refund (id, refund_no, refund_status, refund_total_amount, refund_time, tenant_id, instance_id, dr) VALUES"
                + " (965001, 'TR965001', 'SUCCESS', 12.5, '2026-01-15 12:00:00', 965000, 1, 0)");
        // Two returns created that day but only the FINISH one finished, giving a return-order
        // count of 2, a finished count of 1 and a returned integral of 2.
        jdbc.update("INSERT INTO tr_return (id, return_no, return_status, return_integral, return_point_coupon, finish_time, create_time, tenant_id, instance_id, dr) VALUES"
                + " (965001, 'TT965001', 'FINISH', 2, 0, '2026-01-15 12:00:00', '2026-01-15 11:00:00', 965000, 1, 0),"
                + " (965002, 'TT965002', 'WAIT_AUDIT', 0, 0, NULL, '2026-01-15 11:30:00', 965000, 1, 0)");
        // The JSON filter is passed as a URI variable because TestRestTemplate expands {…} in the
        // URL template and would otherwise read the braces as a variable.
        Map<String, Object> count = (Map<String, Object>) rest.getForObject("/v1/trade/count?filter={f}", Map.class,
                "{\"tenantId\":965000,\"date\":\"2026-01-15\"}").get("data");
        assertThat(count).containsEntry("cashPayCount", 2).containsEntry("cashBuyCount", 2).containsEntry("integralPayCount", 1)
                .containsEntry("integerPaySum", 5).containsEntry("pointPaySum", 3).containsEntry("totalPayCount", 2)
                .containsEntry("refundCashPayCount", 1).containsEntry("refundTotalCount", 1).containsEntry("refundIntegerPaySum", 2)
                .containsEntry("returnOrderTotalCount", 2).containsEntry("returnTotalCount", 1)
                .containsEntry("createOrderTotalCount", 1).containsEntry("completeOrderTotalCount", 1);
        // 50.0 is 30 + 20 from the two successful records; 12.5 is the single successful refund.
        assertThat(((Number) count.get("cashPayTotalAmount")).doubleValue()).isEqualTo(50.0);
        assertThat(((Number) count.get("refundCashPayTotalAmount")).doubleValue()).isEqualTo(12.5);
    }

    private void returnShop() {
        // Audit records point at returns by biz_trade_no and return items by return_no; both are
        // removed before the returns whose numbers the subquery reads.
        for (String table : List.of("tr_return_item", "tr_audit_record")) {
            jdbc.update("DELETE FROM " + table + " WHERE " + (table.equals("tr_audit_record") ? "biz_trade_no" : "return_no")
                    + " IN (SELECT return_no FROM tr_return WHERE shop_id = '1000001')");
        }
        jdbc.update("DELETE FROM tr_return WHERE shop_id = '1000001'");
        jdbc.update("DELETE FROM tr_pay_record WHERE order_no IN (SELECT order_no FROM tr_order WHERE shop_id = '1000001')");
        jdbc.update("DELETE FROM tr_trade_item WHERE trade_no IN (SELECT order_no FROM tr_order WHERE shop_id = '1000001')");
        jdbc.update("DELETE FROM tr_order_address WHERE order_no IN (SELECT order_no FROM tr_order WHERE shop_id = '1000001')");
        jdbc.update("DELETE FROM tr_order WHERE shop_id = '1000001'");
        jdbc.update("DELETE FROM sc_shop WHERE id = 1000001");
        jdbc.update("DELETE FROM it_item WHERE id = 1000001");
        jdbc.update("DELETE FROM it_item_sku WHERE id = 1000001");
        jdbc.update("DELETE FROM it_vir_storage WHERE id = 1000001");
        jdbc.update("DELETE FROM it_dir WHERE id = 1000001");
        jdbc.update("INSERT INTO sc_shop (id, name, code, organization_id, tenant_id, instance_id, dr) VALUES (1000001, 'Return shop', 'TRR-SH1', 1, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item (id, name, code, type, shop_id, tenant_id, instance_id, dr) VALUES (1000001, 'Return item', 'TRR-I1', 1, 1000001, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, tenant_id, instance_id, dr) VALUES (1000001, 1000001, 'TRR-S1', 1, 1, 0)");
        jdbc.update("INSERT INTO it_vir_storage (id, shop_id, item_id, sku_id, balance, tenant_id, instance_id, dr, update_time)"
                + " VALUES (1000001, 1000001, 1000001, 1000001, 100, 1, 1, 0, NOW())");
        jdbc.update("INSERT INTO it_dir (id, name, code, parent_id, tenant_id, instance_id, dr) VALUES (1000001, 'Return dir', 'TRR-D1', 0, 1, 1, 0)");
    }

    /** An order of two items of the return shop sold on the shop's own channel, paid (the notice signed as the payment center signs) unless told otherwise. */
    private String returnOrder(boolean paid) {
        // The body already holds the ten pairs Map.of allows, so auditType 0 and the ZYSC sale
        // channel are added to a HashMap copy. The order is 2 units at 10, paying 20.
        Map<String, Object> body = new java.util.HashMap<>(Map.of("tenantId", 1, "instanceId", 1, "userId", "1000001",
                "shopId", "1000001", "isCycleBuy", 0, "bizType", "1",
                "orderItems", List.of(Map.of("shopId", "1000001", "itemId", 1000001, "skuId", 1000001, "itemSerial", "1000001",
                        "skuSerial", "1000001", "itemNum", 2, "itemPrice", 10, "itemName", "Return item", "gift", 0, "catalogSerial", "1000001")),
                "deliveryAddress", Map.of("receiver", "Buyer", "mobile", "13800000000", "detailed", "Street 1"),
                "payAmount", 20, "totalAmount", 20));
        body.put("auditType", 0);
        body.put("saleChannel", "ZYSC");
        String orderNo = (String) systemCall(HttpMethod.POST, "/v1/order", body).get("data");
        // An unpaid order is returned as soon as it is placed, for the tests that expect a return
        // to be refused.
        if (!paid) {
            return orderNo;
        }
        String payNo = (String) systemCall(HttpMethod.PUT, "/v1/pay/tradeNo/" + orderNo + "/payMethod",
                Map.of("payMethod", "101", "payType", "offLine", "payAmount", 20)).get("data");
        // The trade id is T plus the last 20 characters of the pay number; substring throws if the
        // pay number is shorter than 20.
        String tradeId = "T" + payNo.substring(payNo.length() - 20);
        String finishTime = "2026-12-16 12:00:00";
        // Signed the same way as in placePayAndNotify, with the fields in alphabetical order and
        // the secret appended as key.
        String signed = "finishTime=" + finishTime + "&orderStatus=S&storeOrderId=" + payNo + "&tradeId=" + tradeId + "&key=" + paymentSecret;
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("orderStatus", "S");
        form.add("finishTime", finishTime);
        form.add("tradeId", tradeId);
        form.add("globalSign", DigestUtils.md5DigestAsHex(signed.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toUpperCase());
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        assertThat(rest.postForObject("/v1/pay/notify/" + payNo + "/1", new HttpEntity<>(form, headers), String.class)).isEqualTo("SUCCESS");
        return orderNo;
    }

    private Map<String, Object> addReturn(String orderNo, String returnType) {
        // queryForObject expects exactly one trade item, which orders from returnOrder have, and
        // throws on none or on several.
        String tradeItemNo = jdbc.queryForObject("SELECT trade_item_no FROM tr_trade_item WHERE trade_no = ?", String.class, orderNo);
        // The return covers both units of the only line, with a request description for its audit
        // record.
        return systemCall(HttpMethod.POST, "/v1/afterSales/return/" + orderNo, Map.of("tenantId", 1, "instanceId", 1, "returnType", returnType,
                "afterSalesItems", List.of(Map.of("tradeItemNo", tradeItemNo, "itemNum", 2)), "auditRecordReqDto", Map.of("reqDesc", "not wanted")));
    }

    /**
     * Places and pays a new order each time, so two calls yield returns on two separate orders.
     */
    private String newReturn(String returnType) {
        Map<String, Object> added = addReturn(returnOrder(true), returnType);
        assertThat(added).containsEntry("resultCode", "0");
        return (String) ((Map<String, Object>) added.get("data")).get("returnNo");
    }

    private Map<String, Object> audit(String returnNo, String auditStatus) {
        // The return number goes both in the path and, as bizTradeNo, in the body.
        return systemCall(HttpMethod.PUT, "/v1/afterSales/return/" + returnNo + "/audit", Map.of("bizTradeNo", returnNo, "auditStatus", auditStatus));
    }

    private String returnStatus(String returnNo) {
        return jdbc.queryForObject("SELECT return_status FROM tr_return WHERE return_no = ?", String.class, returnNo);
    }

    @Test
    void aReturnOnAPaidOrderIsCreatedAndReadsBackWaitingForItsAudit() {
        returnShop();
        String orderNo = returnOrder(true);
        Map<String, Object> added = addReturn(orderNo, "RETURN_BASE");
        assertThat(added).containsEntry("resultCode", "0");
        String returnNo = (String) ((Map<String, Object>) added.get("data")).get("returnNo");
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        // The filter is an empty JSON object passed as a URI variable, for the same brace
        // expansion reason as the trade count.
        Map<String, Object> detail = (Map<String, Object>) rest.exchange("/v1/afterSales/return/returnNo/" + returnNo + "?filter={f}", HttpMethod.GET,
                new HttpEntity<>(headers), Map.class, "{}").getBody().get("data");
        assertThat(detail).containsEntry("returnNo", returnNo).containsEntry("orderTradeNo", orderNo).containsEntry("returnStatus", "AUDITING")
                .containsEntry("returnType", "RETURN_BASE").containsEntry("shopId", "1000001");
        // The refund amount of 20 is the 2 returned units at 10 each.
        assertThat(((Number) detail.get("refundAmount")).intValue()).isEqualTo(20);
        List<Map<String, Object>> items = (List<Map<String, Object>>) detail.get("returnOmniItemRespDtoList");
        assertThat(items).hasSize(1);
        assertThat(items.get(0)).containsEntry("itemNum", 2);
        assertThat((List<Map<String, Object>>) detail.get("auditRecordReps")).singleElement().satisfies(r -> assertThat(r).containsEntry("auditStatus", "AUDITING"));
        // The page is filtered by the order number, so exactly one return is listed.
        Map<String, Object> page = (Map<String, Object>) rest.exchange("/v1/afterSales/return/page?filter={f}&pageNum=1&pageSize=10", HttpMethod.GET,
                new HttpEntity<>(headers), Map.class, "{\"orderTradeNo\":\"" + orderNo + "\"}").getBody().get("data");
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement().satisfies(r -> assertThat(r).containsEntry("returnNo", returnNo));
    }

    @Test
    void aReturnOnAnUnpaidOrderOrOfAnUnknownTypeIsRefused() {
        returnShop();
        String orderNo = returnOrder(false);
        // A return on an order that has paid nothing is refused before any row is written.
        assertThat(addReturn(orderNo, "REFUND_ONLY")).containsEntry("resultMsg", "订单无金额支付，不能申请退款");
        // An unknown return type gives result code 3511, and the next line checks that neither
        // attempt left a return row.
        assertThat(addReturn(orderNo, "NONE")).containsEntry("resultCode", "3511");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM tr_return WHERE order_trade_no = ?", Integer.class, orderNo)).isZero();
    }

    @Test
    void anApprovedGoodsReturnWaitsForTheGoodsSentBackThenForTheRefund() {
        returnShop();
        String returnNo = newReturn("RETURN_BASE");
        Map<String, Object> express = Map.of("returnExpressCompany", "SF", "returnExpressSerial", "SF1000001");
        // Before the audit, the user's send-back step is not allowed from the return's current
        // state.
        assertThat(systemCall(HttpMethod.PUT, "/v1/afterSales/return/" + returnNo + "/user/confirm", express).get("resultMsg").toString())
                .contains("不允许进行[userConfirmReturn]操作");
        assertThat(audit(returnNo, "PASS")).containsEntry("resultCode", "0");
        assertThat(returnStatus(returnNo)).isEqualTo("RETURNING");
        assertThat(jdbc.queryForObject("SELECT audit_status FROM tr_audit_record WHERE biz_trade_no = ?", String.class, returnNo)).isEqualTo("PASS");
        // A send-back body without the express fields is refused.
        assertThat(systemCall(HttpMethod.PUT, "/v1/afterSales/return/" + returnNo + "/user/confirm", Map.of("returnType", "RETURN_BASE")))
                .containsEntry("resultMsg", "售后单类型不正确");
        // With the express company and serial the return moves to TO_RECEIVE and stores the
        // serial.
        assertThat(systemCall(HttpMethod.PUT, "/v1/afterSales/return/" + returnNo + "/user/confirm", express)).containsEntry("resultCode", "0");
        assertThat(jdbc.queryForMap("SELECT return_status, return_express_serial FROM tr_return WHERE return_no = ?", returnNo))
                .containsEntry("return_status", "TO_RECEIVE").containsEntry("return_express_serial", "SF1000001");
        // The merchant's receipt confirmation then moves it to WAIT_REFUND.
        assertThat(systemCall(HttpMethod.PUT, "/v1/afterSales/return/" + returnNo + "/confirm", Map.of())).containsEntry("resultCode", "0");
        assertThat(returnStatus(returnNo)).isEqualTo("WAIT_REFUND");
    }

    @Test
    void anApprovedRefundOnlyReturnWaitsForTheRefund() {
        returnShop();
        String returnNo = newReturn("REFUND_ONLY");
        // A refund-only return skips the send-back steps: passing its audit goes straight to
        // WAIT_REFUND.
        assertThat(audit(returnNo, "PASS")).containsEntry("resultCode", "0");
        assertThat(returnStatus(returnNo)).isEqualTo("WAIT_REFUND");
    }

    /** A refund called off at its confirmation (a cancel type other than 0) ends the return and leaves its order as it was. */
    @Test
    void aRefundCalledOffAtItsConfirmationEndsTheReturnAndLeavesTheOrder() {
        returnShop();
        String returnNo = newReturn("REFUND_ONLY");
        assertThat(audit(returnNo, "PASS")).containsEntry("resultCode", "0");
        String orderNo = jdbc.queryForObject("SELECT order_trade_no FROM tr_return WHERE return_no = ?", String.class, returnNo);
        // Cancel type "1" at the refund step ends the return as CANCEL; the order keeps the
        // WAIT_DELIVERY it had after payment.
        assertThat(systemCall(HttpMethod.PUT, "/v1/afterSales/return/" + returnNo + "/refund", Map.of("cancelType", "1", "cancelDesc", "called off")))
                .containsEntry("resultCode", "0");
        assertThat(returnStatus(returnNo)).isEqualTo("CANCEL");
        assertThat(tradeStatus(orderNo)).isEqualTo("WAIT_DELIVERY");
    }

    @Test
    void aRejectedReturnCanNoLongerBeCancelledWhileOneInAuditIs() {
        returnShop();
        String rejected = newReturn("REFUND_ONLY");
        // A rejected return ends in REJECT, from which cancelling is not an allowed action.
        assertThat(audit(rejected, "REJECT")).containsEntry("resultCode", "0");
        assertThat(returnStatus(rejected)).isEqualTo("REJECT");
        Map<String, Object> cancel = Map.of("cancelType", "1", "cancelDesc", "changed mind");
        assertThat(systemCall(HttpMethod.PUT, "/v1/afterSales/return/" + rejected + "/cancel", cancel).get("resultMsg").toString())
                .contains("不允许进行[cancelReturnFinishAction]操作");
        String inAudit = newReturn("REFUND_ONLY");
        // A return still in audit can be cancelled, and its cancel description is stored.
        assertThat(systemCall(HttpMethod.PUT, "/v1/afterSales/return/" + inAudit + "/cancel", cancel)).containsEntry("resultCode", "0");
        assertThat(jdbc.queryForMap("SELECT return_status, cancel_desc FROM tr_return WHERE return_no = ?", inAudit))
                .containsEntry("return_status", "CANCEL").containsEntry("cancel_desc", "changed mind");
    }

    @Test
    void auditingAnUnknownReturnIsRefused() {
        // A return number that was never created has no flow record, so the audit is refused.
        assertThat(audit("1000999", "PASS").get("resultMsg").toString()).contains("查询不到流程记录");
    }

    private void noDeliveries() {
        // Every delivery row of these tests belongs to an order whose number starts with Q3O, so
        // this prefix clears them all.
        jdbc.update("DELETE FROM tr_delivery_item WHERE order_no LIKE 'Q3O%'");
        jdbc.update("DELETE FROM tr_ref_delivery_order WHERE order_no LIKE 'Q3O%'");
        jdbc.update("DELETE FROM tr_order_delivery WHERE order_no LIKE 'Q3O%'");
    }

    /**
     * Writes one delivery of order Q3O1 with one item row and one delivery-order link, all three
     * with the same id. It starts unsplit (split_count 0) and unmerged (if_merge 0) in the given
     * status.
     */
    private void delivery(long id, String deliveryNo, String status, int itemNum) {
        jdbc.update("INSERT INTO tr_order_delivery (id, delivery_no, order_no, delivery_status, delivery_name, split_count, if_merge, tenant_id, instance_id, dr)"
                + " VALUES (?, ?, 'Q3O1', ?, 'Buyer', 0, 0, 1, 1, 0)", id, deliveryNo, status);
        jdbc.update("INSERT INTO tr_delivery_item (id, delivery_no, order_no, sku_code, item_num, tenant_id, instance_id, dr)"
                + " VALUES (?, ?, 'Q3O1', 'Q3-S1', ?, 1, 1, 0)", id, deliveryNo, itemNum);
        jdbc.update("INSERT INTO tr_ref_delivery_order (id, delivery_no, order_no, tenant_id, instance_id, dr) VALUES (?, ?, 'Q3O1', 1, 1, 0)", id, deliveryNo);
    }

    private Map<String, Object> deliveryRow(String deliveryNo) {
        // Reads the fields that merging and splitting change on a delivery.
        return jdbc.queryForMap("SELECT delivery_status, cancel_type, if_merge, parent_delivery_no FROM tr_order_delivery WHERE delivery_no = ?", deliveryNo);
    }

    @Test
    void twoDeliveriesAwaitingConfirmationMergeIntoOneThatReadsBack() {
        noDeliveries();
        delivery(1080001, "Q3D1", "TO_CONFIRM", 1);
        delivery(1080002, "Q3D2", "TO_CONFIRM", 2);
        // Merging two TO_CONFIRM deliveries cancels both with MANUAL_MERGE_CANCEL and creates one
        // new delivery marked if_merge = 1.
        assertThat(call(HttpMethod.POST, "/v1/deliverys/manualMerge", Map.of("deliverNos", List.of("Q3D1", "Q3D2")))).containsEntry("resultCode", "0");
        assertThat(deliveryRow("Q3D1")).containsEntry("delivery_status", "CANCELED").containsEntry("cancel_type", "MANUAL_MERGE_CANCEL");
        assertThat(deliveryRow("Q3D2")).containsEntry("delivery_status", "CANCELED").containsEntry("cancel_type", "MANUAL_MERGE_CANCEL");
        String merged = jdbc.queryForObject("SELECT delivery_no FROM tr_order_delivery WHERE order_no = 'Q3O1' AND if_merge = 1", String.class);
        assertThat(deliveryRow(merged)).containsEntry("delivery_status", "TO_CONFIRM");
        // The merged delivery holds 1 + 2 = 3 items and two order links, one from each source
        // delivery.
        assertThat(jdbc.queryForObject("SELECT SUM(item_num) FROM tr_delivery_item WHERE delivery_no = ?", Integer.class, merged)).isEqualTo(3);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM tr_ref_delivery_order WHERE delivery_no = ?", Integer.class, merged)).isEqualTo(2);
        Map<String, Object> read = call(HttpMethod.GET, "/v1/delivery/deliveryNo/" + merged, null);
        assertThat(read).containsEntry("resultCode", "0");
        assertThat((Map<String, Object>) read.get("data")).containsEntry("deliveryNo", merged);
    }

    @Test
    void mergingASingleDeliveryOrOneNoLongerAwaitingConfirmationIsRefused() {
        noDeliveries();
        delivery(1080011, "Q3D11", "TO_CONFIRM", 1);
        delivery(1080012, "Q3D12", "CANCELED", 1);
        // A single number has nothing to merge with and is refused.
        assertThat(call(HttpMethod.POST, "/v1/deliverys/manualMerge", Map.of("deliverNos", List.of("Q3D11")))).containsEntry("resultMsg", "不存在要合并的发货单！");
        // A pair with a CANCELED delivery is refused, and the TO_CONFIRM one is left unchanged.
        assertThat(call(HttpMethod.POST, "/v1/deliverys/manualMerge", Map.of("deliverNos", List.of("Q3D11", "Q3D12")))).containsEntry("resultMsg", "发货单状态已变更，不支持合并！");
        assertThat(deliveryRow("Q3D11")).containsEntry("delivery_status", "TO_CONFIRM");
    }

    @Test
    void aDeliverySplitIntoTwoIsCancelledForItsChildren() {
        noDeliveries();
        delivery(1080021, "Q3D21", "TO_CONFIRM", 3);
        // Splits the 3 units of the one item into children of 1 and 2, which add up to the item's
        // count.
        Map<String, Object> split = Map.of("deliveryNo", "Q3D21", "childs", List.of(
                Map.of("childItems", List.of(Map.of("deliveryItemId", 1080021, "itemNum", 1))),
                Map.of("childItems", List.of(Map.of("deliveryItemId", 1080021, "itemNum", 2)))));
        assertThat(call(HttpMethod.POST, "/v1/deliverys/manualSplit", split)).containsEntry("resultCode", "0");
        // The parent is cancelled with MANUAL_SPILT_CANCEL, its children point back at it through
        // parent_delivery_no, and its split_count becomes 1.
        assertThat(deliveryRow("Q3D21")).containsEntry("delivery_status", "CANCELED").containsEntry("cancel_type", "MANUAL_SPILT_CANCEL");
        assertThat(jdbc.queryForList("SELECT i.item_num FROM tr_delivery_item i JOIN tr_order_delivery d ON d.delivery_no = i.delivery_no"
                + " WHERE d.parent_delivery_no = 'Q3D21' ORDER BY i.item_num", Integer.class)).containsExactly(1, 2);
        assertThat(jdbc.queryForObject("SELECT split_count FROM tr_order_delivery WHERE delivery_no = 'Q3D21'", Integer.class)).isEqualTo(1);
    }

    @Test
    void aSplitBeyondTheDeliveredQuantityIsRefused() {
        noDeliveries();
        delivery(1080031, "Q3D31", "TO_CONFIRM", 2);
        // Children of 2 and 1 ask for 3 units of an item that has only 2, so the split is refused
        // and the parent stays TO_CONFIRM.
        Map<String, Object> split = Map.of("deliveryNo", "Q3D31", "childs", List.of(
                Map.of("childItems", List.of(Map.of("deliveryItemId", 1080031, "itemNum", 2))),
                Map.of("childItems", List.of(Map.of("deliveryItemId", 1080031, "itemNum", 1)))));
        assertThat(call(HttpMethod.POST, "/v1/deliverys/manualSplit", split)).containsEntry("resultMsg", "拆分数量超过发货明细数量，不能拆分！");
        assertThat(deliveryRow("Q3D31")).containsEntry("delivery_status", "TO_CONFIRM");
    }

    @Test
    void deliveriesAreRecreatedOnlyForAnOrderWhoseDeliveriesAreAllCancelled() {
        noDeliveries();
        delivery(1080041, "Q3D41", "TO_CONFIRM", 1);
        // Q3O1 still has a TO_CONFIRM delivery, so it is refused: deliveries are recreated only
        // when all of an order's deliveries are cancelled.
        assertThat(call(HttpMethod.POST, "/v1/delivery/reCreate/Q3O1", null)).containsEntry("resultMsg", "发货单状态为已取消时才能重新生成发货单");
        // Q3O9 has no deliveries at all, which is refused with a different message.
        assertThat(call(HttpMethod.POST, "/v1/delivery/reCreate/Q3O9", null)).containsEntry("resultMsg", "发货单列表不能为空");
    }

    /**
     * The qualifier selects the ToB create extension among the beans of this interface.
     */
    @Autowired
    @org.springframework.beans.factory.annotation.Qualifier("orderCreateActionTobExtPtImpl")
    private com.brasanor.yundt.cube.center.trade.ext.order.IOrderCreateActionExtPt tobCreate;

    /** The ToB create extension keeps the request's ext fields (the trade module's customer and pay status) on the order, as the C-side one does. */
    @Test
    void theToBCreateKeepsTheRequestsExtFieldsOnTheOrder() {
        // packBo writes the extension onto the BO's order entity, so an OrderEo is set before the
        // call.
        com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo bo = new com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo();
        bo.setOrderEo(com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo.newInstance());
        com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderBReqDto req = new com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderBReqDto();
        req.setExtFields(Map.of("customerId", "730009", "payStatus", "WAIT_PAY"));
        String extension = tobCreate.packBo(bo, req).getOrderEo().getExtension();
        // The extension is a JSON string; parsed back, it holds both ext fields from the request.
        assertThat(com.alibaba.fastjson.JSON.parseObject(extension)).containsEntry("customerId", "730009").containsEntry("payStatus", "WAIT_PAY");
    }

    @Autowired
    private com.brasanor.yundt.cube.center.inventory.api.IStorageOrderApi storageOrders;

    @Autowired
    private com.brasanor.yundt.cube.center.inventory.api.query.IStorageOrderQueryApi storageOrderQuery;

    /** A ToB out-storage line keeps the trade item key the ToB delivery matches it by (its ext field "extension"). */
    @Test
    void aToBOutStorageLineKeepsItsTradeItemKey() {
        // Seeds a warehouse and a cargo by fixed id for the out-storage line below.
        jdbc.update("DELETE FROM in_warehouse WHERE id = 730101");
        jdbc.update("DELETE FROM in_cargo WHERE id = 730102");
        jdbc.update("INSERT INTO in_warehouse (id, code, name, type, status, dr) VALUES (730101, 'TOB-W1', 'w', '1', 'normal', 0)");
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (730102, 'TOB-G1', 'g', 0)");
        // The storage order is not cleaned up, so the time in milliseconds keeps its number
        // different on each run.
        String orderNo = "TOB-O" + System.currentTimeMillis();
        // The request is parsed from single-quoted JSON into the create DTO; its only line carries
        // the ext field extension with the trade item key.
        com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderCreateDto create = com.alibaba.fastjson.JSON.parseObject("{'storageOrderReqDto':"
                + "{'warehouseId':730101,'orderNo':'" + orderNo + "','type':3,'category':'CATEGORY_OUT','tenantId':1,'instanceId':1},"
                + "'storageOrderDetailReqDtoList':[{'num':2,'cargoId':730102,'status':'VERIFIED','extFields':{'extension':'730001_0'}}]}",
                com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderCreateDto.class);
        storageOrders.addStorageOrder(create);
        Object page = storageOrderQuery.queryFilterByPage("{'category':'CATEGORY_OUT','orderNo':'" + orderNo + "','tenantId':1,'instanceId':1}", 1, 10).getData();
        // The page is serialized back to JSON and searched for the key, so the check holds
        // wherever the field sits in the result.
        assertThat(com.alibaba.fastjson.JSON.toJSONString(page)).contains("\"extension\":\"730001_0\"");
    }

    /** A ToB out-storage made under an instance other than the tenant is found by the ToB delivery, which takes its lines. */
    @Test
    void aToBDeliveryOfAnOutStorageUnderItsInstanceTakesItsLines() {
        String ext = "com.brasanor.yundt.cube.center.trade.ext.order.IOrderDeliveryCreateActionExtPt";
        // Clears ids 730201 and 730202 in each table the test seeds, so reruns can insert the same
        // fixed ids.
        for (String table : List.of("bd_r_biz_space_app_instance", "bd_setting_option", "fn_setting_value", "in_warehouse", "in_cargo", "tr_order", "tr_order_address")) {
            jdbc.update("DELETE FROM " + table + " WHERE id IN (730201, 730202)");
        }
        jdbc.update("DELETE FROM tr_trade_item WHERE trade_no = '730201'");
        jdbc.update("DELETE FROM in_storage_order WHERE business_id = 730201");
        // Binds instance 730201 to business space TOB-DS and chooses the ToB delivery create
        // implementation for that space through the setting rows below.
        jdbc.update("INSERT INTO bd_r_biz_space_app_instance (id, biz_space_code, app_instance_id, tenant_id, instance_id, dr) VALUES (730201, 'TOB-DS', 730201, 1, 730201, 0)");
        jdbc.update("INSERT INTO bd_setting_option (id, setting_code, code, name, option_value, tenant_id, dr) VALUES (730201, ?, 'createOrderDeliveryTobExtImpl', 'B', 'createOrderDeliveryTobExtImpl', 1, 0)", ext);
        jdbc.update("INSERT INTO fn_setting_value (id, setting_code, option_code, setting_value, biz_space_code, tenant_id, dr) VALUES (730201, ?, 'createOrderDeliveryTobExtImpl', 'createOrderDeliveryTobExtImpl', 'TOB-DS', 1, 0)", ext);
        jdbc.update("INSERT INTO in_warehouse (id, code, name, type, status, dr) VALUES (730201, 'TOB-W2', 'w', '1', 'normal', 0)");
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (730201, 'TOB-G2', 'g', 0), (730202, 'TOB-G3', 'g', 0)");
        // An order of instance 730201 waiting for delivery, with two lines of 2 and 1 units of
        // TOB-S1 and TOB-S2.
        jdbc.update("INSERT INTO tr_order (id, order_no, trade_no, order_trade_status, delivery_address, tenant_id, instance_id, dr) VALUES (730201, '730201', '730201', 'WAIT_DELIVERY', '{}', 1, 730201, 0)");
        jdbc.update("INSERT INTO tr_order_address (id, order_no, delivery_name, tenant_id, instance_id, dr) VALUES (730201, '730201', 'Buyer', 1, 730201, 0)");
        jdbc.update("INSERT INTO tr_trade_item (id, trade_no, trade_item_no, sku_serial, gift, item_num, tenant_id, instance_id, dr) VALUES"
                + " (730201, '730201', '730201-1', 'TOB-S1', 0, 2, 1, 730201, 0), (730202, '730201', '730201-2', 'TOB-S2', 0, 1, 1, 730201, 0)");
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "730201");
        Map<String, Object> out = Map.of("orderNo", "730201", "warehouseSerial", "730201", "deliveryItemTobReqDtos", List.of(
                Map.of("skuSerial", "TOB-S1", "gift", 0, "cargoSerial", "730201", "itemNum", 2, "payNum", 2, "deliveredNum", 0),
                Map.of("skuSerial", "TOB-S2", "gift", 0, "cargoSerial", "730202", "itemNum", 1, "payNum", 1, "deliveredNum", 0)));
        // Sent under instance 730201, the out-storage of both whole lines moves the order to
        // ALL_OUT_STORAGE.
        assertThat(rest.exchange("/v1/order/tob/out-storage", HttpMethod.POST, new HttpEntity<>(out, headers), Map.class).getBody()).containsEntry("resultCode", "0");
        assertThat(tradeStatus("730201")).isEqualTo("ALL_OUT_STORAGE");
        // The out-storage created for the order is found by its business id, the order number.
        String storageId = jdbc.queryForObject("SELECT id FROM in_storage_order WHERE business_id = 730201", String.class);
        // The ToB delivery named by that out-storage id takes its lines, so the delivery holds 2
        // of TOB-S1 and 1 of TOB-S2.
        String deliveryNo = (String) rest.exchange("/v1/delivery/tob", HttpMethod.POST, new HttpEntity<>(Map.of("orderNo", "730201", "outStorageIds", storageId), headers), Map.class).getBody().get("data");
        assertThat(jdbc.queryForList("SELECT CONCAT(sku_serial, ':', item_num) FROM tr_delivery_item WHERE delivery_no = ?", String.class, deliveryNo))
                .containsExactlyInAnyOrder("TOB-S1:2", "TOB-S2:1");
        // The trade items' delivered counts become 2 and 1, in id order, matching the delivered
        // lines.
        assertThat(jdbc.queryForList("SELECT delivered_num FROM tr_trade_item WHERE trade_no = '730201' ORDER BY id", Integer.class)).containsExactly(2, 1);
    }
}
