/*
 * Exercises the trade center over HTTP through TestRestTemplate on a random port, with
 * JdbcTemplate seeding and reading tables directly. Before each test, shopItemAndStock removes the
 * orders of shop 880001 and their dependent rows, then re-inserts a shop, item, SKU, virtual stock
 * and directory. The re-route test builds a paid order with placeAndPay and generates its
 * delivery. It then writes the inventory side's delivery row by hand and polls until a re-route
 * record appears. The channel test adds the same code under tenants 1 and 2 and reads each back
 * with its own tenant header.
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

/** The trade center's delivery and channel routes: a forced re-route of a paid order's delivery, channels of two tenants. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class TradeDeliveryTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${yundt.cube.center.payment.appvo.apiSecret}")
    private String paymentSecret;

    @BeforeEach
    void shopItemAndStock() {
        // The subquery text is reused so every dependent table is cleared by the shop's order
        // numbers before the orders go. Deleting tr_order first would leave these subqueries
        // matching nothing.
        String orders = "(SELECT order_no FROM tr_order WHERE shop_id = '880001')";
        // Delivery items are found only through their deliveries, so they must be deleted before
        // tr_order_delivery.
        jdbc.update("DELETE FROM tr_delivery_item WHERE delivery_no IN (SELECT delivery_no FROM tr_order_delivery WHERE order_no IN " + orders + ")");
        jdbc.update("DELETE FROM tr_order_delivery WHERE order_no IN " + orders);
        jdbc.update("DELETE FROM tr_pay_record WHERE order_no IN " + orders);
        jdbc.update("DELETE FROM tr_trade_item WHERE trade_no IN " + orders);
        jdbc.update("DELETE FROM tr_order_address WHERE order_no IN " + orders);
        jdbc.update("DELETE FROM tr_order WHERE shop_id = '880001'");
        jdbc.update("DELETE FROM sc_shop WHERE id = 880001");
        jdbc.update("DELETE FROM it_item WHERE id = 880001");
        jdbc.update("DELETE FROM it_item_sku WHERE id = 880001");
        jdbc.update("DELETE FROM it_vir_storage WHERE id = 880001");
        jdbc.update("DELETE FROM it_dir WHERE id = 880001");
        // Removes TD-CH1 for every tenant, because the channel test adds that code under two
        // tenants.
        jdbc.update("DELETE FROM tr_channel WHERE code = 'TD-CH1'");
        jdbc.update("INSERT INTO sc_shop (id, name, code, organization_id, tenant_id, instance_id, dr) VALUES (880001, 'Delivery shop', 'TD-SH1', 1, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item (id, name, code, type, shop_id, tenant_id, instance_id, dr) VALUES (880001, 'Delivery item', 'TD-I1', 1, 880001, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, tenant_id, instance_id, dr) VALUES (880001, 880001, 'TD-S1', 1, 1, 0)");
        // A balance of 100 covers the single unit that placeAndPay orders.
        jdbc.update("INSERT INTO it_vir_storage (id, shop_id, item_id, sku_id, balance, tenant_id, instance_id, dr, update_time)"
                + " VALUES (880001, 880001, 880001, 880001, 100, 1, 1, 0, NOW())");
        jdbc.update("INSERT INTO it_dir (id, name, code, parent_id, tenant_id, instance_id, dr) VALUES (880001, 'Delivery dir', 'TD-D1', 0, 1, 1, 0)");
    }

    /**
     * Sends the tenant, instance and user ids as headers; the channel test varies only tenantId to
     * switch tenants. The parsed JSON body comes back as a raw map, so callers read resultCode and
     * data by key.
     */
    private Map<String, Object> call(String tenantId, HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", tenantId);
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /** Places an order of the shop, starts its payment and posts the paid notice signed with the payment secret. */
    private String placeAndPay() {
        // A mutable HashMap copy is needed because Map.of takes at most ten pairs and this call
        // already uses ten; auditType, the eleventh, is put afterwards. One item at price 10
        // matches payAmount and totalAmount of 10.
        Map<String, Object> body = new java.util.HashMap<>(Map.of("tenantId", 1, "instanceId", 1, "userId", "880001", "shopId", "880001",
                "isCycleBuy", 0, "bizType", "1",
                "orderItems", List.of(Map.of("shopId", "880001", "itemId", 880001, "skuId", 880001, "itemSerial", "880001",
                        "skuSerial", "880001", "itemNum", 1, "itemPrice", 10, "itemName", "Delivery item", "gift", 0, "catalogSerial", "880001")),
                "deliveryAddress", Map.of("receiver", "Buyer", "mobile", "13800000000", "detailed", "Street 1"),
                "payAmount", 10, "totalAmount", 10));
        body.put("auditType", 0);
        // The order route answers the new order number in data. That number names the trade in the
        // pay-method path, and that call answers the pay number.
        String orderNo = (String) call("1", HttpMethod.POST, "/v1/order", body).get("data");
        String payNo = (String) call("1", HttpMethod.PUT, "/v1/pay/tradeNo/" + orderNo + "/payMethod",
                Map.of("payMethod", "101", "payType", "offLine", "payAmount", 10)).get("data");
        String finishTime = "2026-12-16 12:00:00";
        // The signed text joins finishTime, orderStatus, storeOrderId and tradeId in that order,
        // then appends the secret as key. Its MD5 hex, upper-cased, is posted as globalSign.
        // storeOrderId is signed but not posted as a form field; the pay number appears only in
        // the notify path.
        String signed = "finishTime=" + finishTime + "&orderStatus=S&storeOrderId=" + payNo + "&tradeId=T" + payNo + "&key=" + paymentSecret;
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("orderStatus", "S");
        form.add("finishTime", finishTime);
        form.add("tradeId", "T" + payNo);
        form.add("globalSign", DigestUtils.md5DigestAsHex(signed.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toUpperCase());
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        // The notify route must answer the plain text SUCCESS, otherwise the test stops here
        // before the order is used.
        assertThat(rest.postForObject("/v1/pay/notify/" + payNo + "/1", new HttpEntity<>(form, headers), String.class)).isEqualTo("SUCCESS");
        // sold on the shop's own channel, whose deliveries wait for no confirmation
        jdbc.update("UPDATE tr_order SET sale_channel = 'ZYSC' WHERE order_no = ?", orderNo);
        return orderNo;
    }

    @Test
    void aForcedReRouteTellsTheInventoryCentreTheDeliveryWaitsForRouting() throws InterruptedException {
        String orderNo = placeAndPay();
        // The delivery is generated for this one order. queryForObject on the next line fails
        // unless exactly one delivery row exists for it.
        assertThat(call("1", HttpMethod.POST, "/v1/deliverys/generateByOrder", Map.of("orderNos", List.of(orderNo), "ifSync", 1))).containsEntry("resultCode", "0");
        String deliveryNo = jdbc.queryForObject("SELECT delivery_no FROM tr_order_delivery WHERE order_no = ?", String.class, orderNo);
        // Any earlier inventory-side row for this delivery number is cleared, then one in status
        // INIT is written by hand, so the re-route has a delivery to act on.
        jdbc.update("DELETE FROM in_order_delivery WHERE delivery_no = ?", deliveryNo);
        jdbc.update("INSERT INTO in_order_delivery (id, delivery_no, delivery_status, tenant_id, instance_id, dr) VALUES (880001, ?, 'INIT', 1, 1, 0)", deliveryNo);
        assertThat(call("1", HttpMethod.GET, "/v1/deliverys/forceReRouterDelivery?deliveryNo=" + deliveryNo, null)).containsEntry("resultCode", "0");
        // The route record may appear only after the call returns. The loop polls every 500 ms for
        // up to 40 tries, about 20 seconds, and stops at the first non-empty result.
        String record = "SELECT delivery_status FROM in_delivery_route_record WHERE delivery_no = ? AND opt_code = 'RE_ROUTE'";
        List<String> status = List.of();
        for (int i = 0; i < 40 && status.isEmpty(); i++) {
            Thread.sleep(500);
            status = jdbc.queryForList(record, String.class, deliveryNo);
        }
        // Cleanup runs before the assertion, so a failing assertion still removes these inventory
        // rows, which shopItemAndStock does not touch.
        jdbc.update("DELETE FROM in_delivery_route_record WHERE delivery_no = ?", deliveryNo);
        jdbc.update("DELETE FROM in_order_delivery WHERE delivery_no = ?", deliveryNo);
        assertThat(status).containsExactly("TO_ROUTE");
    }

    @Test
    void aChannelCodeReadsBackTheChannelOfTheCallersTenant() {
        // Both adds use code TD-CH1, first under tenant 1 and then under tenant 2, and each must
        // answer resultCode 0.
        assertThat(call("1", HttpMethod.POST, "/v1/channel/add", Map.of("code", "TD-CH1", "name", "Tenant one", "status", 1))).containsEntry("resultCode", "0");
        assertThat(call("2", HttpMethod.POST, "/v1/channel/add", Map.of("code", "TD-CH1", "name", "Tenant two", "status", 1))).containsEntry("resultCode", "0");
        // Each read must return its own tenant's row: Tenant one under header 1 and Tenant two
        // under header 2.
        assertThat((Map<String, Object>) call("1", HttpMethod.GET, "/v1/channel/queryByCode/TD-CH1", null).get("data")).containsEntry("name", "Tenant one");
        assertThat((Map<String, Object>) call("2", HttpMethod.GET, "/v1/channel/queryByCode/TD-CH1", null).get("data")).containsEntry("name", "Tenant two");
    }
}
