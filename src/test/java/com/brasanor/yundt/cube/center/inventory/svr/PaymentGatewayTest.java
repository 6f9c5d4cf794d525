/*
 * Checks that a pay-page order created through /v1/trade/create/payOrder reports, as
 * data.outTradeNo, the trade id the center stored for it. config() rebuilds one store, app,
 * gateway, partner config and app pay type directly in the database before each test. These rows
 * use ids 61500 to 61599 and store S61G. The request is encrypted with the same secret that is
 * inserted as the store's api_secret.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;

import java.math.BigDecimal;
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

/**
 * The payment center's channel gateways: a UnionPay pay-page order answers the trade number it sent to
 * the channel.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class PaymentGatewayTest {

    /**
     * Must equal the api_secret inserted for store S61G, because the request is encrypted with it
     * before sending.
     */
    private static final String SECRET = "sec-61g";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void config() {
        // Attach rows are deleted first because their subquery finds trade ids through the orders
        // that are deleted next.
        jdbc.update("DELETE FROM st_pay_order_attach_info WHERE trade_id IN (SELECT trade_id FROM st_pay_order WHERE store_code = 'S61G')");
        jdbc.update("DELETE FROM st_pay_order WHERE store_code = 'S61G'");
        // Every fixture row sits in ids 61500 to 61599, so one range delete per table clears them
        // before they are inserted again.
        for (String table : new String[] {"st_store", "st_app", "st_gateway", "st_partner_config", "st_app_paytype"}) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 61500 AND 61599");
        }
        jdbc.update("INSERT INTO st_store (id, code, api_secret, dr) VALUES (61501, 'S61G', ?, 0)", SECRET);
        jdbc.update("INSERT INTO st_app (id, store_code, code, name, status, is_close_order, is_allow_resubmit, is_auto_close_pt_order, dr)"
                + " VALUES (61501, 'S61G', 'A61G', 'Gateway app', 'U', 1, 1, 0, 0)");
        // The gateway joins pay type 701 to partner 109. The partner config and app pay type rows
        // below name the same pair for app A61G.
        jdbc.update("INSERT INTO st_gateway (id, code, name, pay_type, partner_code, dr) VALUES (61501, '7011090', 'Page+UnionPay-API', '701', '109', 0)");
        jdbc.update("INSERT INTO st_partner_config (id, code, store_code, app_code, partner_code, pay_type, status, pt_mer_id, dr)"
                + " VALUES (61501, '109-701-A61G-1', 'S61G', 'A61G', '109', '701', 'U', 'M61', 0)");
        jdbc.update("INSERT INTO st_app_paytype (id, app_code, pay_type, partner_code, sort, dr) VALUES (61501, 'A61G', '701', '109', 1, 0)");
    }

    @Test
    void aPayPageOrderAnswersTheTradeNumberItSentToTheChannel() throws Exception {
        PayRequest request = new PayRequest();
        request.setStoreId("S61G");
        request.setAppId("A61G");
        request.setStoreOrderId("SO61-1");
        request.setOrderAmt(new BigDecimal("12.34"));
        request.setPayTypeId("701");
        request.setPayPartnerId("109");
        request.setNotifyUrl("http://127.0.0.1:1/store-notify");
        request.setUserId("U61");
        // Called after every field is set, using the same secret inserted for the store.
        request.doEncrypt(SECRET);
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");

        Map<String, Object> created = rest.exchange("/v1/trade/create/payOrder", HttpMethod.POST, new HttpEntity<>(request, headers), Map.class).getBody();

        assertThat(created).containsEntry("result", "ACCEPT");
        // The trade id the center stored for this store order, read straight from the table.
        String sent = jdbc.queryForObject("SELECT trade_id FROM st_pay_order WHERE store_code = 'S61G' AND store_order_id = 'SO61-1'", String.class);
        assertThat((Map<String, Object>) created.get("data")).containsEntry("outTradeNo", sent);
    }
}
