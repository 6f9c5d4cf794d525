package com.brasanor.yundt.module.trade;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.yundt.cube.center.inventory.svr.App;

import java.util.HashMap;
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

/** The trade module's order reads: an order the trade center keeps reads back through the module with the ext fields it was placed with. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class TradeModuleOrderTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void shopItemAndStock() {
        jdbc.update("DELETE FROM tr_trade_item WHERE trade_no IN (SELECT order_no FROM tr_order WHERE shop_id = '35101')");
        jdbc.update("DELETE FROM tr_order WHERE shop_id = '35101'");
        for (String table : List.of("sc_seller", "sc_shop", "it_item", "it_item_sku", "it_vir_storage", "it_dir")) {
            jdbc.update("DELETE FROM " + table + " WHERE id = 35101");
        }
        jdbc.update("INSERT INTO sc_seller (id, code, name, organization_id, tenant_id, instance_id, dr) VALUES (35101, 'TM-SE1', 'Module seller', 1, 1, 1, 0)");
        jdbc.update("INSERT INTO sc_shop (id, name, code, organization_id, tenant_id, instance_id, dr) VALUES (35101, 'Module shop', 'TM-SH1', 1, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item (id, name, code, type, shop_id, tenant_id, instance_id, dr) VALUES (35101, 'Module item', 'TM-I1', 1, 35101, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, tenant_id, instance_id, dr) VALUES (35101, 35101, 'TM-S1', 1, 1, 0)");
        jdbc.update("INSERT INTO it_vir_storage (id, shop_id, item_id, sku_id, balance, tenant_id, instance_id, dr, update_time) VALUES (35101, 35101, 35101, 35101, 100, 1, 1, 0, NOW())");
        jdbc.update("INSERT INTO it_dir (id, name, code, parent_id, tenant_id, instance_id, dr) VALUES (35101, 'Module dir', 'TM-D1', 0, 1, 1, 0)");
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "35101");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    @Test
    void anOrderReadsBackThroughTheModuleWithTheExtFieldsItWasPlacedWith() {
        Map<String, Object> order = new HashMap<>(Map.of("tenantId", 1, "instanceId", 1, "userId", "35101", "shopId", "35101", "isCycleBuy", 0,
                "orderItems", List.of(Map.of("shopId", "35101", "itemId", 35101, "skuId", 35101, "itemSerial", "35101", "skuSerial", "35101",
                        "itemNum", 2, "itemPrice", 10, "itemName", "Module item", "gift", 0, "catalogSerial", "35101")),
                "deliveryAddress", Map.of("receiver", "Buyer", "mobile", "13800000000", "detailed", "Street 1"),
                "payAmount", 20, "totalAmount", 20, "extFields", Map.of("payStatus", "WAIT_PAY", "placeType", "1")));
        order.put("sellerId", "35101");
        String orderNo = (String) call(HttpMethod.POST, "/v1/order", order).get("data");

        Map<String, Object> log = call(HttpMethod.GET, "/v1/trade/order/mgmt/log/" + orderNo, null);
        assertThat((Map<String, Object>) log.get("data")).containsEntry("orderNo", orderNo).containsEntry("orderTradeStatus", "WAIT_PAY").containsEntry("placeType", "1");
    }
}
