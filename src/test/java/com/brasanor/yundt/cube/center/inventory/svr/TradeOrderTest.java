package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The trade center's order route: an order placed over HTTP takes its stock from the item center and reads back through the order detail. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class TradeOrderTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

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

    private Map<String, Object> order(long skuId, int num) {
        return Map.of("tenantId", 1, "instanceId", 1, "userId", "81001", "shopId", "81001", "isCycleBuy", 0,
                "orderItems", List.of(Map.of("shopId", "81001", "itemId", 81001, "skuId", skuId, "itemSerial", "81001",
                        "skuSerial", String.valueOf(skuId), "itemNum", num, "itemPrice", 10, "itemName", "Trade item",
                        "gift", 0, "catalogSerial", "81001")),
                "deliveryAddress", Map.of("receiver", "Buyer", "mobile", "13800000000", "detailed", "Street 1"),
                "payAmount", 10 * num, "totalAmount", 10 * num);
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "81001");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    private long stock() {
        return jdbc.queryForObject("SELECT balance FROM it_vir_storage WHERE id = 81001", Long.class);
    }

    @Test
    void anOrderPlacedOverHttpTakesItsStockAndReadsBack() {
        Map<String, Object> placed = call(HttpMethod.POST, "/v1/order", order(81001, 2));
        assertThat(placed).containsEntry("resultCode", "0");
        String orderNo = (String) placed.get("data");
        assertThat(stock()).isEqualTo(98);

        Map<String, Object> detail = call(HttpMethod.GET, "/v1/order/" + orderNo + "/detail", null);
        assertThat(detail).containsEntry("resultCode", "0");
        Map<String, Object> data = (Map<String, Object>) detail.get("data");
        assertThat(data).containsEntry("orderNo", orderNo).containsEntry("shopId", "81001").containsEntry("orderTradeStatus", "INIT");
        assertThat(((Number) data.get("payAmount")).intValue()).isEqualTo(20);
        List<Map<String, Object>> items = (List<Map<String, Object>>) data.get("orderItems");
        assertThat(items).hasSize(1);
        assertThat(items.get(0)).containsEntry("itemNum", 2).containsEntry("skuSerial", "81001");
        assertThat(jdbc.queryForObject("SELECT catalog_name FROM tr_trade_item WHERE trade_no = ?", String.class, orderNo)).isEqualTo("Trade dir");
    }

    @Test
    void anOrderBeyondTheStockIsRefused() {
        jdbc.update("UPDATE it_vir_storage SET balance = 1 WHERE id = 81001");
        Map<String, Object> placed = call(HttpMethod.POST, "/v1/order", order(81001, 2));
        assertThat(placed).containsEntry("resultMsg", "库存不足");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM tr_order WHERE shop_id = '81001'", Integer.class)).isZero();
        assertThat(stock()).isEqualTo(1);
    }

    @Test
    void anOrderOfAnItemWithoutCatalogueIsRefusedAndGivesItsStockBack() {
        Map<String, Object> body = new java.util.HashMap<>(order(81001, 1));
        Map<String, Object> item = new java.util.HashMap<>(((List<Map<String, Object>>) body.get("orderItems")).get(0));
        item.remove("catalogSerial");
        body.put("orderItems", List.of(item));
        assertThat(call(HttpMethod.POST, "/v1/order", body)).containsEntry("resultMsg", "查询不到目录");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM tr_order WHERE shop_id = '81001'", Integer.class)).isZero();
        // the stock taken before the failure is given back once
        assertThat(stock()).isEqualTo(100);
    }

    @Test
    void anOrderCancelledByNumberIsMarkedCancelled() {
        String orderNo = (String) call(HttpMethod.POST, "/v1/order", order(81001, 1)).get("data");
        Map<String, Object> cancelled = call(HttpMethod.POST, "/v1/order/cancel?orderNo=" + orderNo,
                Map.of("cancelType", "USER_CANCEL", "cancelDesc", "changed mind"));
        assertThat(cancelled).containsEntry("resultCode", "0");
        Map<String, Object> row = jdbc.queryForMap("SELECT order_status, order_trade_status, cancel_type, cancel_desc FROM tr_order WHERE order_no = ?", orderNo);
        assertThat(row).containsEntry("order_status", "CANCEL").containsEntry("order_trade_status", "CANCEL")
                .containsEntry("cancel_type", "USER_CANCEL").containsEntry("cancel_desc", "changed mind");
    }

    @Test
    void cancellingAnUnknownOrderIsRefused() {
        Map<String, Object> answer = call(HttpMethod.POST, "/v1/order/81999/cancel", Map.of("cancelType", "USER_CANCEL", "cancelDesc", "x"));
        assertThat(answer).containsEntry("resultCode", "trade-1006").containsEntry("resultMsg", "订单不存在");
    }
}
