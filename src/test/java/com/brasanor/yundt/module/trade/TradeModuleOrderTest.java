/*
 * Runs the trade module's order, payment and after-sale reads against a full app, seeding fixture
 * rows with JdbcTemplate and calling over HTTP. Before each test, shopItemAndStock rebuilds one
 * seller, shop, item, sku, stock and directory row with id 35101, and order() points its single
 * line at these rows. One test places an order and reads its log back. Another sets up instance
 * 35102 for the ToB pay extensions, records an offline payment, then posts a payment notice signed
 * with the configured secret and checks the pay record and the order status. The third seeds a
 * return with customer and warehouse rows and reads its detail.
 */
package com.brasanor.yundt.module.trade;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.yundt.cube.center.inventory.svr.App;
import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;

import java.util.HashMap;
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
import org.springframework.util.LinkedMultiValueMap;

/** The trade module's order reads: an order the trade center keeps reads back through the module with the ext fields it was placed with. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class TradeModuleOrderTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${yundt.cube.center.payment.appvo.apiSecret}")
    private String paymentSecret;

    /**
     * Trade items are deleted first, because their trade_no is matched against the order numbers
     * of shop 35101, which the next line removes; the other order would leave them behind.
     */
    @BeforeEach
    void shopItemAndStock() {
        jdbc.update("DELETE FROM tr_trade_item WHERE trade_no IN (SELECT order_no FROM tr_order WHERE shop_id = '35101')");
        jdbc.update("DELETE FROM tr_order WHERE shop_id = '35101'");
        // Each fixed row is removed before it is inserted again, so reruns do not hit duplicate
        // ids.
        for (String table : List.of("sc_seller", "sc_shop", "it_item", "it_item_sku", "it_vir_storage", "it_dir")) {
            jdbc.update("DELETE FROM " + table + " WHERE id = 35101");
        }
        jdbc.update("INSERT INTO sc_seller (id, code, name, organization_id, tenant_id, instance_id, dr) VALUES (35101, 'TM-SE1', 'Module seller', 1, 1, 1, 0)");
        jdbc.update("INSERT INTO sc_shop (id, name, code, organization_id, tenant_id, instance_id, dr) VALUES (35101, 'Module shop', 'TM-SH1', 1, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item (id, name, code, type, shop_id, tenant_id, instance_id, dr) VALUES (35101, 'Module item', 'TM-I1', 1, 35101, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, tenant_id, instance_id, dr) VALUES (35101, 35101, 'TM-S1', 1, 1, 0)");
        // A balance of 100 covers the 2 units each order line asks for.
        jdbc.update("INSERT INTO it_vir_storage (id, shop_id, item_id, sku_id, balance, tenant_id, instance_id, dr, update_time) VALUES (35101, 35101, 35101, 35101, 100, 1, 1, 0, NOW())");
        jdbc.update("INSERT INTO it_dir (id, name, code, parent_id, tenant_id, instance_id, dr) VALUES (35101, 'Module dir', 'TM-D1', 0, 1, 1, 0)");
    }

    /**
     * Defaults to instance 1, the instance the fixture rows carry.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        return call(method, path, body, "1");
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body, String instanceId) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", instanceId);
        // User 35101 matches the userId in order().
        headers.set("yes.req.userId", "35101");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Map.of takes at most ten pairs, and the ten here fill it, so sellerId is put afterwards into
     * the HashMap copy; the copy also lets the pay test replace instanceId. payAmount and
     * totalAmount of 20 match 2 items at price 10.
     */
    private Map<String, Object> order() {
        Map<String, Object> order = new HashMap<>(Map.of("tenantId", 1, "instanceId", 1, "userId", "35101", "shopId", "35101", "isCycleBuy", 0,
                "orderItems", List.of(Map.of("shopId", "35101", "itemId", 35101, "skuId", 35101, "itemSerial", "35101", "skuSerial", "35101",
                        "itemNum", 2, "itemPrice", 10, "itemName", "Module item", "gift", 0, "catalogSerial", "35101")),
                "deliveryAddress", Map.of("receiver", "Buyer", "mobile", "13800000000", "detailed", "Street 1"),
                "payAmount", 20, "totalAmount", 20, "extFields", Map.of("payStatus", "WAIT_PAY", "placeType", "1")));
        order.put("sellerId", "35101");
        return order;
    }

    @Test
    void anOrderReadsBackThroughTheModuleWithTheExtFieldsItWasPlacedWith() {
        String orderNo = (String) call(HttpMethod.POST, "/v1/order", order()).get("data");

        Map<String, Object> log = call(HttpMethod.GET, "/v1/trade/order/mgmt/log/" + orderNo, null);
        // orderTradeStatus and placeType come back from the extFields the order was placed with.
        assertThat((Map<String, Object>) log.get("data")).containsEntry("orderNo", orderNo).containsEntry("orderTradeStatus", "WAIT_PAY").containsEntry("placeType", "1");
    }

    @Test
    void anOfflinePayRecordIsPaidOnThePaymentCentersNoticeAndTheOrderMovesOn() throws Exception {
        // instance 35102's business space picks the ToB pay-record and pay-notice extensions (the module's records name the ToB pay flow)
        String ext = "com.brasanor.yundt.cube.center.trade.ext.order.";
        // INSERT IGNORE leaves rows from an earlier run in place instead of failing on their ids.
        // This row makes 35102 an app instance of tenant 1, and the next row ties it to business
        // space TM-BS.
        jdbc.update("INSERT IGNORE INTO us_app_instance (id, tenant_id, def_domain, status, dr) VALUES (35102, 1, 'b2b', 1, 0)");
        jdbc.update("INSERT IGNORE INTO bd_r_biz_space_app_instance (id, biz_space_code, app_instance_id, tenant_id, instance_id, dr) VALUES (35102, 'TM-BS', 35102, 1, 35102, 0)");
        // Each triple is the row id, the extension point interface name appended to ext, and the
        // implementation to pick; the option row and the TM-BS value row both use them.
        for (String[] pt : new String[][] {{"35103", "IPayRecordActionExtPt", "payRecordActionTobExtPtImpl"}, {"35104", "IPayNotifyActionExtPt", "payNotifyActionTobExtPtImpl"}}) {
            jdbc.update("INSERT IGNORE INTO bd_setting_option (id, setting_code, code, name, option_value, tenant_id, dr) VALUES (?, ?, ?, 'B', ?, 1, 0)", pt[0], ext + pt[1], pt[2], pt[2]);
            jdbc.update("INSERT IGNORE INTO fn_setting_value (id, setting_code, option_code, setting_value, biz_space_code, tenant_id, dr) VALUES (?, ?, ?, ?, 'TM-BS', 1, 0)", pt[0], ext + pt[1], pt[2], pt[2]);
        }
        Map<String, Object> order = order();
        // Instance 35102 goes in both the body and the header, so the order and the request both
        // name the instance just configured.
        order.put("instanceId", 35102);
        String orderNo = (String) call(HttpMethod.POST, "/v1/order", order, "35102").get("data");
        // The offline pay record covers the full 20.
        call(HttpMethod.POST, "/v1/trade/order/pay-record", Map.of("orderNo", orderNo, "payAmount", 20, "payMethod", "1", "payDate", "2026-12-17 10:00:00"), "35102");
        // The pay record call's answer is not read; its pay_no is taken from the table.
        String payNo = jdbc.queryForObject("SELECT pay_no FROM tr_pay_record WHERE order_no = ?", String.class, orderNo);

        PayOrderNotifyRequest notice = new PayOrderNotifyRequest();
        // storeOrderId carries the pay number, and the amount matches the 20 recorded.
        notice.setStoreOrderId(payNo);
        notice.setOrderAmt("20");
        notice.setOrderStatus("S");
        notice.setFinishTime("2026-12-17 10:05:00");
        notice.setTradeId("TM-PAY1");
        // bean2Map and getGlobalSign are read after this call, so the form carries what signing
        // with the configured secret produced.
        notice.doGlobalEncrypt(paymentSecret);
        LinkedMultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        notice.bean2Map().forEach(form::add);
        // globalSign is added on its own, alongside the fields from bean2Map.
        form.add("globalSign", notice.getGlobalSign());
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "35102");
        headers.set("yes.req.userId", "35101");
        // The notify path carries the pay number and the instance, and the plain-text answer must
        // be SUCCESS.
        assertThat(rest.postForObject("/v1/pay/notify/" + payNo + "/35102", new HttpEntity<>(form, headers), String.class)).isEqualTo("SUCCESS");

        assertThat(jdbc.queryForObject("SELECT pay_status FROM tr_pay_record WHERE pay_no = ?", String.class, payNo)).isEqualTo("SUCCESS");
        // After the notice, the pay record is SUCCESS and the order has moved to WAIT_CS_AUDIT.
        assertThat(jdbc.queryForObject("SELECT order_trade_status FROM tr_order WHERE order_no = ?", String.class, orderNo)).isEqualTo("WAIT_CS_AUDIT");
    }

    @Test
    void aCustomersAfterSaleReadsBackWithItsWarehouseName() {
        // This test's fixture rows use id 35105 and are cleared before they are inserted.
        jdbc.update("DELETE FROM tr_return WHERE id = 35105");
        jdbc.update("DELETE FROM cs_customer WHERE id = 35105");
        jdbc.update("DELETE FROM cs_customer_type WHERE id = 35105");
        jdbc.update("DELETE FROM in_warehouse WHERE id = 35105");
        jdbc.update("INSERT INTO cs_customer_type (id, name, tenant_id, instance_id, dr) VALUES (35105, 'Module type', 1, 1, 0)");
        jdbc.update("INSERT INTO cs_customer (id, name, customer_type_id, tenant_id, instance_id, dr) VALUES (35105, 'Module customer', 35105, 1, 1, 0)");
        jdbc.update("INSERT INTO in_warehouse (id, code, name, status, tenant_id, instance_id, dr) VALUES (35105, 'TM-W1', 'Module store', 'normal', 1, 1, 0)");
        // The return links to the customer by id 35105 and to the warehouse by code TM-W1, not by
        // id.
        jdbc.update("INSERT INTO tr_return (id, return_no, trade_no, order_trade_no, return_type, return_status, customer_id, shop_id, warehouse_code, tenant_id, instance_id, dr)"
                + " VALUES (35105, 'TM-R1', 'TM-R1', 'TM-O1', 'ONLY_REFUND', 'WAIT_AUDIT', '35105', '35101', 'TM-W1', 1, 1, 0)");

        Map<String, Object> detail = call(HttpMethod.GET, "/v1/trade/after-sales/TM-R1", null);
        // warehouseName and customerName come from the warehouse and customer rows seeded above.
        assertThat((Map<String, Object>) detail.get("data")).containsEntry("warehouseCode", "TM-W1").containsEntry("warehouseName", "Module store")
                .containsEntry("customerName", "Module customer");
    }
}
