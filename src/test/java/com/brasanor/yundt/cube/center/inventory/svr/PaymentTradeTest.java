/*
 * Runs the payment center's trade, account and e-pay endpoints over HTTP against fixtures written
 * straight into the database. config() prepares store S86T with pay type 701 and partner 109 for
 * the pay-page cases. accountChannel() and pingan() prepare their own stores, S78T and S92P, when
 * a test calls them. Signed calls go through send, which encrypts with a secret and posts. The
 * pay-page cases cover create, query, the channel's notice, close, refund and request checks. The
 * account-channel cases check balances after payments, refunds, transfers and repayments. The
 * e-pay cases rewrite ePayPartnerConfig's url to this server's port. The finance queries check
 * that each answer keeps to its own rows.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.yundt.cube.center.payment.dto.BaseDto;
import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.BindExtractAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountCreateRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.ExtractAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.ModifyCustMobileRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.ReleaseExtractAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.SpecAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.SuperAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.VerifyExtractAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.center.account.ReimbursementRequest;
import com.brasanor.yundt.cube.center.payment.dto.center.account.TransferRequest;
import com.brasanor.yundt.cube.center.payment.dto.finance.FinanceOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtOriginOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.sms.AquireSmsCodeRequest;
import com.brasanor.yundt.cube.center.payment.dto.sms.VerifySmsCodeRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.CloseRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.ConfirmRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayEnterRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.jobs.daily.epay.EPayExtractFailOrderDailyCheckJob;
import com.brasanor.yundt.cube.center.payment.jobs.daily.epay.EPayExtractOrderDailyCheckJob;
import com.brasanor.yundt.cube.center.payment.jobs.daily.epay.EPayRecordOrderDailyCheckJob;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.config.EPayPartnerConfig;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * The payment center's trades through the UnionPay pay-page gateway and its stand-in channel, which
 * takes no money: a pay order created (accepted, with the pay page), queried, paid by the channel's
 * notice, and the checks a request passes first; the PINGAN e-pay sub-accounts, bank accounts, withdrawal
 * codes and daily checks against its stand-in bank, which holds nothing.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class PaymentTradeTest {

    /**
     * Inserted as the api_secret of every store these tests create, so send must use it for a
     * request to pass.
     */
    private static final String SECRET = "sec-86t";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * pingan rewrites this shared bean's url, and the new value stays on the bean for any later
     * test in the same context.
     */
    @Autowired
    private EPayPartnerConfig ePayPartnerConfig;

    @LocalServerPort
    private int port;

    @BeforeEach
    void config() {
        // Refund, attach and order rows are deleted before the fixtures. The attach subquery needs
        // the orders to still exist.
        jdbc.update("DELETE FROM st_refund_order WHERE store_code = 'S86T'");
        jdbc.update("DELETE FROM st_pay_order_attach_info WHERE trade_id IN (SELECT trade_id FROM st_pay_order WHERE store_code = 'S86T')");
        jdbc.update("DELETE FROM st_pay_order WHERE store_code = 'S86T'");
        // Every S86T fixture uses ids 86000 to 86099, which also covers the extra app and partner
        // configs the renaming test inserts.
        jdbc.update("DELETE FROM st_store WHERE id BETWEEN 86000 AND 86099");
        jdbc.update("DELETE FROM st_app WHERE id BETWEEN 86000 AND 86099");
        jdbc.update("DELETE FROM st_gateway WHERE id BETWEEN 86000 AND 86099");
        jdbc.update("DELETE FROM st_partner_config WHERE id BETWEEN 86000 AND 86099");
        jdbc.update("DELETE FROM st_app_paytype WHERE id BETWEEN 86000 AND 86099");
        jdbc.update("INSERT INTO st_store (id, code, api_secret, dr) VALUES (86001, 'S86T', ?, 0)", SECRET);
        jdbc.update("INSERT INTO st_app (id, store_code, code, name, status, is_close_order, is_allow_resubmit, is_auto_close_pt_order, dr)"
                + " VALUES (86001, 'S86T', 'A86T', 'Trade app', 'U', 1, 1, 0, 0)");
        jdbc.update("INSERT INTO st_gateway (id, code, name, pay_type, partner_code, dr) VALUES (86001, '7011090', 'Page+UnionPay-API', '701', '109', 0)");
        jdbc.update("INSERT INTO st_partner_config (id, code, store_code, app_code, partner_code, pay_type, status, pt_mer_id, dr)"
                + " VALUES (86001, '109-701-A86T-1', 'S86T', 'A86T', '109', '701', 'U', 'M86', 0)");
        jdbc.update("INSERT INTO st_app_paytype (id, app_code, pay_type, partner_code, sort, dr) VALUES (86001, 'A86T', '701', '109', 1, 0)");
    }

    /**
     * The base pay-page order for S86T: pay type 701, partner 109 and user U86. accountPay reuses
     * it and overrides the channel fields.
     */
    private static PayRequest payRequest(String storeOrderId, String amount) {
        PayRequest request = new PayRequest();
        request.setStoreId("S86T");
        request.setAppId("A86T");
        request.setStoreOrderId(storeOrderId);
        request.setOrderAmt(new BigDecimal(amount));
        request.setPayTypeId("701");
        request.setPayPartnerId("109");
        request.setNotifyUrl("http://127.0.0.1:1/store-notify");
        request.setUserId("U86");
        return request;
    }

    /**
     * Every signed call passes through here. The request is encrypted with the given secret, sent
     * as a POST with the three yes.req.* headers, and the raw answer Map comes back unchecked.
     */
    private Map<String, Object> send(String path, BaseDto request, String secret) throws Exception {
        request.doEncrypt(secret);
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, HttpMethod.POST, new HttpEntity<>(request, headers), Map.class).getBody();
    }

    private Map<String, Object> create(PayRequest request) throws Exception {
        return send("/v1/trade/create/payOrder", request, SECRET);
    }

    /**
     * Looks an order up by trade id alone, within store S86T and app A86T.
     */
    private Map<String, Object> query(String tradeId) throws Exception {
        PayOrderQueryRequest request = new PayOrderQueryRequest();
        request.setStoreId("S86T");
        request.setAppId("A86T");
        request.setTradeId(tradeId);
        return send("/v1/trade/query/payOrder", request, SECRET);
    }

    /**
     * Posts the form that the channel's notice carries. totalAmount is given in cents, so 12.34 is
     * sent as 1234. The reply is the handler's plain text.
     */
    private String notifyPaid(String tradeId, String cents) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("status", "TRADE_SUCCESS");
        form.add("merOrderId", tradeId);
        form.add("totalAmount", cents);
        form.add("payTime", "2026-12-16 10:00:00");
        form.add("seqId", "SEQ-86");
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        return rest.postForObject("/v1/notify/trade/webpay/pay/result", new HttpEntity<>(form, headers), String.class);
    }

    @Test
    void aPayOrderIsAcceptedWithItsPayPageAndWaitsForThePayer() throws Exception {
        Map<String, Object> created = create(payRequest("SO86-1", "12.34"));
        assertThat(created).containsEntry("result", "ACCEPT");
        String tradeId = (String) created.get("tradeId");
        // The trade id must be 20 digits with 00 in the 15th and 16th places: 14 digits, then 00,
        // then 4 digits.
        assertThat(tradeId).hasSize(20).matches("\\d{14}00\\d{4}");
        assertThat((String) ((Map<String, Object>) created.get("data")).get("webPayUrl"))
                .contains("/standin/unionpay/v1/netpay/webpay/pay?authorization=OPEN-FORM-PARAM");
        // The stored row has status A, while the query below reports orderStatus P and no
        // finishTime.
        assertThat(jdbc.queryForObject("SELECT status FROM st_pay_order WHERE trade_id = ?", String.class, tradeId)).isEqualTo("A");

        Map<String, Object> found = query(tradeId);
        assertThat(found).containsEntry("tradeId", tradeId).containsEntry("storeOrderId", "SO86-1")
                .containsEntry("orderStatus", "P").containsEntry("userId", "U86");
        assertThat(found.get("finishTime")).isNull();
    }

    @Test
    void eachSubOrderOfAPayOrderIsAnsweredWithItsOwnStoreOrder() throws Exception {
        PayRequest request = payRequest("SO86-6", "5.00");
        // The two sub-orders add up to the order amount: 2.00 + 3.00 = 5.00.
        request.addPayInfo("U86", null, "SO86-6A", new BigDecimal("2.00"), BigDecimal.ZERO, "Ann");
        request.addPayInfo("U86", null, "SO86-6B", new BigDecimal("3.00"), BigDecimal.ZERO, "Bob");

        // payResult keeps the order the sub-orders were added in, one entry per sub-order.
        assertThat((List<Map<String, Object>>) create(request).get("payResult")).extracting(r -> r.get("storeOrderId"))
                .containsExactly("SO86-6A", "SO86-6B");
    }

    @Test
    void theChannelsNoticeOfPaymentFinishesTheOrder() throws Exception {
        String tradeId = (String) create(payRequest("SO86-2", "12.34")).get("tradeId");

        // The notice must report 1234 cents, the same as the 12.34 the order was created with.
        assertThat(notifyPaid(tradeId, "1234")).isEqualTo("SUCCESS");

        Map<String, Object> found = query(tradeId);
        // After the notice, orderStatus is S and finishTime is taken from the notice's payTime.
        assertThat(found).containsEntry("orderStatus", "S").containsEntry("finishTime", "2026-12-16 10:00:00");
        // The notice's seqId is kept in remark2 of the order's attach row.
        assertThat(jdbc.queryForObject("SELECT remark2 FROM st_pay_order_attach_info WHERE trade_id = ?", String.class, tradeId))
                .isEqualTo("SEQ-86");
        // a paid store order is not made again
        assertThat(create(payRequest("SO86-2", "12.34"))).containsEntry("resultCode", "ORDER_SUCCESS");
    }

    @Test
    void aRefundIsRefusedByTheStandInChannelThatTookNoMoney() throws Exception {
        String tradeId = (String) create(payRequest("SO86-4", "12.34")).get("tradeId");
        assertThat(notifyPaid(tradeId, "1234")).isEqualTo("SUCCESS");

        RefundRequest refund = new RefundRequest();
        refund.setStoreId("S86T");
        refund.setAppId("A86T");
        refund.setTradeId(tradeId);
        refund.setStoreRefundId("SR86-4");
        refund.setRefundAmt(new BigDecimal("1.00"));
        refund.setNotifyUrl("http://127.0.0.1:1/store-notify");
        // The order was marked paid only by the notice, so this refund has no money behind it.
        Map<String, Object> answer = send("/v1/trade/create/refundOrder", refund, SECRET);

        // The refund is refused with NO_PAYMENT, and its refund order is still stored, with status
        // F.
        assertThat(answer).containsEntry("result", "FAIL").containsEntry("failCode", "NO_PAYMENT");
        assertThat(jdbc.queryForObject("SELECT status FROM st_refund_order WHERE refund_id = ?", String.class, answer.get("refundId")))
                .isEqualTo("F");
    }

    @Test
    void aPayPageOrderIsClosedAtTheChannelAndFails() throws Exception {
        String tradeId = (String) create(payRequest("SO86-5", "3.00")).get("tradeId");
        CloseRequest close = new CloseRequest();
        close.setStoreId("S86T");
        close.setAppId("A86T");
        close.setTradeId(tradeId);
        // Only the tenant header is set for the close.
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        close.doEncrypt(SECRET);

        Map<String, Object> answer = rest.exchange("/v1/trade/close/payOrder", HttpMethod.PUT, new HttpEntity<>(close, headers), Map.class).getBody();

        assertThat(answer).containsEntry("result", "SUCCESS");
        // Closing at the channel marks the order F and records WEBPAY_CLOSED as its error code.
        assertThat(jdbc.queryForMap("SELECT status, error_code FROM st_pay_order WHERE trade_id = ?", tradeId))
                .containsEntry("status", "F").containsEntry("error_code", "WEBPAY_CLOSED");
    }

    @Test
    void aCloseOrAConfirmWithoutAKnownOrderIsAParameterError() throws Exception {
        String tradeId = (String) create(payRequest("SO86-7", "3.00")).get("tradeId");
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        // No trade id is set, so the close names no order.
        CloseRequest close = new CloseRequest();
        close.setStoreId("S86T");
        close.setAppId("A86T");
        close.doEncrypt(SECRET);
        assertThat(rest.exchange("/v1/trade/close/payOrder", HttpMethod.PUT, new HttpEntity<>(close, headers), Map.class).getBody())
                .containsEntry("resultCode", "INVALID_PARAM");
        // The refused close leaves the order created above at status A.
        assertThat(jdbc.queryForObject("SELECT status FROM st_pay_order WHERE trade_id = ?", String.class, tradeId)).isEqualTo("A");

        ConfirmRequest confirm = new ConfirmRequest();
        confirm.setStoreId("S86T");
        confirm.setAppId("A86T");
        // A trade id that no order has.
        confirm.setTradeId("20261216000000089999");
        confirm.doEncrypt(SECRET);
        assertThat(rest.exchange("/v1/trade/confirm/payOrder", HttpMethod.PUT, new HttpEntity<>(confirm, headers), Map.class).getBody())
                .containsEntry("resultCode", "INVALID_PARAM");
    }

    @Test
    void renamingAnAppOrAPartnerKeepsEachAccountsPayTypeAndStore() {
        // config() does not clean st_partner, so this test removes its own partner row and any row
        // already holding code 868, the code it renames to.
        jdbc.update("DELETE FROM st_partner WHERE id = 86001 OR code IN ('868', '869')");
        jdbc.update("INSERT INTO st_partner (id, code, name, dr) VALUES (86001, '869', 'Bank86', 0)");
        // This app has no pay fixtures. Its two partner configs for pay types 701 and 702 are what
        // the renames must carry along.
        jdbc.update("INSERT INTO st_app (id, store_code, code, name, status, dr) VALUES (86002, 'S86T', 'A86U', 'Renamed app', 'U', 0)");
        jdbc.update("INSERT INTO st_partner_config (id, code, store_code, app_code, partner_code, pay_type, status, dr)"
                + " VALUES (86002, '869-701-A86U-1', 'S86T', 'A86U', '869', '701', 'U', 0), (86003, '869-702-A86U-1', 'S86T', 'A86U', '869', '702', 'U', 0)");
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");

        // Renames app A86U to A86V.
        assertThat(rest.exchange("/v1/config/app/86002", HttpMethod.PUT, new HttpEntity<>(Map.of("code", "A86V", "name", "Renamed app"), headers),
                Map.class).getBody()).containsEntry("resultCode", "0");
        // Renames partner 869 to 868.
        assertThat(rest.exchange("/v1/config/pay/partner/86001", HttpMethod.PUT, new HttpEntity<>(Map.of("code", "868", "name", "Bank86"), headers),
                Map.class).getBody()).containsEntry("resultCode", "0");

        // Both codes now read 868-701-A86V-1 and 868-702-A86V-1. The partner and app parts follow
        // the renames, while the pay type and the store S86T stay as they were.
        assertThat(jdbc.queryForList("SELECT CONCAT(code, ' ', store_code) FROM st_partner_config WHERE id IN (86002, 86003) ORDER BY id", String.class))
                .containsExactly("868-701-A86V-1 S86T", "868-702-A86V-1 S86T");
    }

    /**
     * Fixture for store S78T with pay type and partner 800, in ids 780000 to 789999. Account
     * 780001 starts with 100.00 and account 780002 with 5.00, both with nothing frozen.
     */
    private void accountChannel() {
        jdbc.update("DELETE FROM st_refund_order WHERE store_code = 'S78T'");
        jdbc.update("DELETE FROM st_pay_order_attach_info WHERE trade_id IN (SELECT trade_id FROM st_pay_order WHERE store_code = 'S78T')");
        jdbc.update("DELETE FROM st_pay_order WHERE store_code = 'S78T'");
        jdbc.update("DELETE FROM ac_account_flow WHERE account_id BETWEEN 780000 AND 789999");
        for (String table : new String[] {"st_store", "st_app", "st_gateway", "st_partner_config", "st_app_paytype", "ac_account"}) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 780000 AND 789999");
        }
        jdbc.update("INSERT INTO st_store (id, code, api_secret, dr) VALUES (780001, 'S78T', ?, 0)", SECRET);
        jdbc.update("INSERT INTO st_app (id, store_code, code, name, status, is_close_order, is_allow_resubmit, is_auto_close_pt_order, dr)"
                + " VALUES (780001, 'S78T', 'A78T', 'Account app', 'U', 1, 1, 0, 0)");
        jdbc.update("INSERT INTO st_gateway (id, code, name, pay_type, partner_code, dr) VALUES (780001, '8008000', 'Account', '800', '800', 0)");
        jdbc.update("INSERT INTO st_partner_config (id, code, store_code, app_code, partner_code, pay_type, status, pt_mer_id, dr)"
                + " VALUES (780001, '800-800-A78T-1', 'S78T', 'A78T', '800', '800', 'U', 'M78', 0)");
        jdbc.update("INSERT INTO st_app_paytype (id, app_code, pay_type, partner_code, sort, dr) VALUES (780001, 'A78T', '800', '800', 1, 0)");
        jdbc.update("INSERT INTO ac_account (id, user_id, status, balance, frozen_amount, dr) VALUES (780001, 780001, 'ENABLED', 100.00, 0, 0)");
        jdbc.update("INSERT INTO ac_account (id, user_id, status, balance, frozen_amount, dr) VALUES (780002, 780002, 'ENABLED', 5.00, 0, 0)");
    }

    /**
     * Pays from account 780001 through the 800 channel. The store order id, amount, user and
     * notify url come from payRequest.
     */
    private static PayRequest accountPay(String storeOrderId, String amount) {
        PayRequest request = payRequest(storeOrderId, amount);
        request.setStoreId("S78T");
        request.setAppId("A78T");
        request.setPayTypeId("800");
        request.setPayPartnerId("800");
        request.setAccountId("780001");
        return request;
    }

    /**
     * containsEntry compares BigDecimal values with equals, so callers must write expected values
     * with two decimals, such as 87.66 or 0.00.
     */
    private Map<String, Object> balance() {
        return jdbc.queryForMap("SELECT balance, frozen_amount FROM ac_account WHERE id = 780001");
    }

    @Test
    void anAccountPaymentIsTakenFromTheAccountAndRefundedToIt() throws Exception {
        accountChannel();
        Map<String, Object> created = send("/v1/trade/create/payOrder", accountPay("SO78-1", "12.34"), SECRET);
        String tradeId = (String) created.get("tradeId");

        // An account payment is stored as S at once, with no notice involved.
        assertThat(jdbc.queryForObject("SELECT status FROM st_pay_order WHERE trade_id = ?", String.class, tradeId)).isEqualTo("S");
        // 100.00 − 12.34 = 87.66, and nothing is left frozen.
        assertThat(balance()).containsEntry("balance", new BigDecimal("87.66")).containsEntry("frozen_amount", new BigDecimal("0.00"));

        RefundRequest refund = new RefundRequest();
        refund.setStoreId("S78T");
        refund.setAppId("A78T");
        refund.setTradeId(tradeId);
        refund.setStoreRefundId("SR78-1");
        refund.setRefundAmt(new BigDecimal("2.00"));
        refund.setNotifyUrl("http://127.0.0.1:1/store-notify");
        refund.setUserId("U86");
        refund.setAccountId("780001");
        Map<String, Object> answer = send("/v1/trade/create/refundOrder", refund, SECRET);

        assertThat(jdbc.queryForObject("SELECT status FROM st_refund_order WHERE refund_id = ?", String.class, answer.get("refundId")))
                .isEqualTo("S");
        // 87.66 + 2.00 = 89.66.
        assertThat(balance()).containsEntry("balance", new BigDecimal("89.66"));
    }

    @Test
    void aRefundOverWhatIsLeftOfTheOrderIsRefused() throws Exception {
        accountChannel();
        String tradeId = (String) send("/v1/trade/create/payOrder", accountPay("SO78-3", "12.34"), SECRET).get("tradeId");
        RefundRequest refund = new RefundRequest();
        refund.setStoreId("S78T");
        refund.setAppId("A78T");
        refund.setTradeId(tradeId);
        refund.setStoreRefundId("SR78-3");
        refund.setRefundAmt(new BigDecimal("12.00"));
        refund.setNotifyUrl("http://127.0.0.1:1/store-notify");
        refund.setUserId("U86");
        refund.setAccountId("780001");
        send("/v1/trade/create/refundOrder", refund, SECRET);
        // 87.66 + 12.00 = 99.66, leaving 12.34 − 12.00 = 0.34 refundable on the order.
        assertThat(balance()).containsEntry("balance", new BigDecimal("99.66"));

        refund.setStoreRefundId("SR78-4");
        refund.setRefundAmt(new BigDecimal("1.00"));
        // A further 1.00 exceeds the 0.34 left, so it is refused with FORBIDEN_REFUND and the
        // balance stays at 99.66.
        assertThat(send("/v1/trade/create/refundOrder", refund, SECRET)).containsEntry("resultCode", "FORBIDEN_REFUND");
        assertThat(balance()).containsEntry("balance", new BigDecimal("99.66"));
    }

    @Test
    void anAccountPaymentOverTheBalanceFailsAndTakesNothing() throws Exception {
        accountChannel();
        // 100.01 is 0.01 more than the account's 100.00.
        Map<String, Object> created = send("/v1/trade/create/payOrder", accountPay("SO78-2", "100.01"), SECRET);

        assertThat(created).containsEntry("result", "FAIL");
        // The order may exist in any status except S.
        assertThat(jdbc.queryForObject("SELECT status FROM st_pay_order WHERE trade_id = ?", String.class, created.get("tradeId")))
                .isNotEqualTo("S");
        assertThat(balance()).containsEntry("balance", new BigDecimal("100.00"));
    }

    @Test
    void aTransferThroughTheCenterMovesTheAmountBetweenAccounts() throws Exception {
        accountChannel();
        TransferRequest transfer = new TransferRequest();
        transfer.setStoreId("S78T");
        transfer.setAppId("A78T");
        transfer.setAccountId(780001L);
        transfer.setPayeeAccountId(780002L);
        transfer.setTranAmt(new BigDecimal("10.00"));

        Map<String, Object> answer = send("/v1/center/account/transfer", transfer, SECRET);

        assertThat((String) answer.get("tradeId")).isNotBlank();
        // 100.00 − 10.00 = 90.00 on the payer.
        assertThat(balance()).containsEntry("balance", new BigDecimal("90.00"));
        // 5.00 + 10.00 = 15.00 on the payee. isEqualByComparingTo ignores scale, unlike
        // containsEntry.
        assertThat(jdbc.queryForObject("SELECT balance FROM ac_account WHERE id = 780002", BigDecimal.class)).isEqualByComparingTo("15.00");
    }

    @Test
    void aConfirmedRepaymentRechargesTheAccountAndAmountOfItsOrder() throws Exception {
        accountChannel();
        // A paid 10.00 order from account 780001 is inserted directly, with its attach row
        // carrying remark6 '1'.
        jdbc.update("INSERT INTO st_pay_order (id, trade_id, store_code, app_code, store_order_id, amount, pay_type, partner_code, status, account_id, dr)"
                + " VALUES (780011, '20261216000000780011', 'S78T', 'A78T', 'SO78-11', 10.00, '800', '800', 'S', '780001', 0)");
        jdbc.update("INSERT INTO st_pay_order_attach_info (id, trade_id, remark6, dr) VALUES (780011, '20261216000000780011', '1', 0)");
        ReimbursementRequest confirm = new ReimbursementRequest();
        confirm.setStoreId("S78T");
        confirm.setAppId("A78T");
        confirm.setPayTypeId("800");
        confirm.setPayPartnerId("800");
        confirm.setStoreOrderId("SO78-11");
        confirm.setTradeId("20261216000000780011");
        confirm.setAccountId(780002L);
        // The request names account 780002 and 99.00, both different from the order's account and
        // amount.
        confirm.setTranAmt(new BigDecimal("99.00"));

        send("/v1/center/account/reimbursement", confirm, SECRET);

        // Only the order's own 10.00 comes back to its account: 100.00 + 10.00 = 110.00. Account
        // 780002 stays at 5.00.
        assertThat(balance()).containsEntry("balance", new BigDecimal("110.00"));
        assertThat(jdbc.queryForObject("SELECT balance FROM ac_account WHERE id = 780002", BigDecimal.class)).isEqualByComparingTo("5.00");
    }

    @Test
    void aNoticeWithoutAnOrderNumberFails() {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("status", "TRADE_SUCCESS");
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        // Without merOrderId, the handler replies FAILED.
        assertThat(rest.postForObject("/v1/notify/trade/webpay/pay/result", new HttpEntity<>(form, headers), String.class))
                .isEqualTo("FAILED");
    }

    @Test
    void aRequestIsCheckedBeforeAnyOrderIsMade() throws Exception {
        // Every request here uses store order SO86-3, so the final count shows that none of them
        // stored an order.
        PayRequest unknownStore = payRequest("SO86-3", "1.00");
        unknownStore.setStoreId("S86-NONE");
        assertThat(create(unknownStore)).containsEntry("resultCode", "INVALID_STORE_ID");

        PayRequest notAllowed = payRequest("SO86-3", "1.00");
        // Pay type 869 is not one of app A86T's pay types.
        notAllowed.setPayTypeId("869");
        assertThat(create(notAllowed)).containsEntry("resultCode", "INVALID_APP_ID");

        // An amount of 1000000.00 is refused with INVALID_ORDER_AMT.
        assertThat(create(payRequest("SO86-3", "1000000.00"))).containsEntry("resultCode", "INVALID_ORDER_AMT");

        PayRequest noPayType = payRequest("SO86-3", "1.00");
        noPayType.setPayTypeId(null);
        assertThat(create(noPayType)).containsEntry("resultCode", "INVALID_PARAM");

        // Encrypted with a secret other than the store's, so any non-null code but "0" is
        // accepted.
        assertThat(send("/v1/trade/create/payOrder", payRequest("SO86-3", "1.00"), "not-the-secret").get("resultCode"))
                .isNotEqualTo("0").isNotNull();

        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM st_pay_order WHERE store_order_id = 'SO86-3'", Integer.class)).isZero();
    }

    /** The PINGAN e-pay account of store S92P; its stand-in bank (at this test's port) takes no money. */
    private void pingan() {
        // Points the e-pay partner at this server's own port. port is only known after startup, so
        // it is set here and not in configuration.
        ePayPartnerConfig.setUrl("http://127.0.0.1:" + port + "/standin/pingan/epay");
        jdbc.update("DELETE FROM st_enterprise_order_attach_info WHERE id BETWEEN 920000 AND 929999");
        for (String table : new String[] {"st_store", "st_app", "st_gateway", "st_partner_config", "pay_enterprise_order"}) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 920000 AND 929999");
        }
        jdbc.update("INSERT INTO st_store (id, code, api_secret, dr) VALUES (920001, 'S92P', ?, 0)", SECRET);
        jdbc.update("INSERT INTO st_app (id, store_code, code, name, status, is_close_order, is_allow_resubmit, is_auto_close_pt_order, dr)"
                + " VALUES (920001, 'S92P', 'A92P', 'EPay app', 'U', 1, 1, 0, 0)");
        jdbc.update("INSERT INTO st_gateway (id, code, name, pay_type, partner_code, dr) VALUES (920001, '3052010', 'PINGAN e-pay', '305', '201', 0)");
        // pt_account SUP92 is the value the fund account query reads back as accountId.
        jdbc.update("INSERT INTO st_partner_config (id, code, store_code, app_code, partner_code, pay_type, status, pt_mer_id, pt_account, dr)"
                + " VALUES (920001, '201-305-A92P-1', 'S92P', 'A92P', '201', '305', 'U', 'QY92', 'SUP92', 0)");
    }

    /**
     * Fills store S92P and app A92P, then returns the same request so it can wrap a constructor.
     */
    private <T extends BaseRequest> T s92p(T request) {
        request.setStoreId("S92P");
        request.setAppId("A92P");
        return request;
    }

    private String openSubAccount(String userId) throws Exception {
        CustAccountCreateRequest create = s92p(new CustAccountCreateRequest());
        create.setUserId(userId);
        create.setUserProperty("00");
        Map<String, Object> created = send("/v1/epay/createCustAccount", create, SECRET);
        assertThat(created).containsEntry("result", "SUCCESS");
        // ptUserId is the sub-account id the partner assigned, which later calls need.
        return (String) ((Map<String, Object>) created.get("data")).get("ptUserId");
    }

    /**
     * Binds the same card and mobile every time. The withdrawal tests look for this mobile,
     * 13800009201, in their answers.
     */
    private Map<String, Object> bindCard(String userId, String ptUserId, String bindType) throws Exception {
        BindExtractAccountRequest bind = s92p(new BindExtractAccountRequest());
        bind.setUserId(userId);
        bind.setPtUserId(ptUserId);
        bind.setBindType(bindType);
        bind.setsBankCode("SB92");
        bind.setUserName("Ann");
        bind.setIdCode("110101199001011234");
        bind.setBankAccount("6222920000000001");
        bind.setMobile("13800009201");
        bind.setBankType("1");
        bind.setBankName("Bank92");
        return send("/v1/epay/bindExtractAccount", bind, SECRET);
    }

    @Test
    void anEPaySubAccountIsOpenedAndReadBack() throws Exception {
        pingan();
        String ptUserId = openSubAccount("U92-1");

        CustAccountQueryRequest query = s92p(new CustAccountQueryRequest());
        query.setUserId("U92-1");
        Map<String, Object> found = send("/v1/epay/queryCustAccount", query, SECRET);

        assertThat(found).containsEntry("result", "SUCCESS");
        assertThat((Map<String, Object>) found.get("data")).containsEntry("ptUserId", ptUserId).containsEntry("balance", "0.00");

        // An unopened user is answered with FAIL and failCode ERR020.
        query.setUserId("U92-NONE");
        assertThat(send("/v1/epay/queryCustAccount", query, SECRET)).containsEntry("result", "FAIL").containsEntry("failCode", "ERR020");
    }

    @Test
    void aWithdrawalBankAccountIsBoundListedConfirmedAndReleased() throws Exception {
        pingan();
        String ptUserId = openSubAccount("U92-2");
        assertThat(bindCard("U92-2", ptUserId, "2")).containsEntry("result", "SUCCESS");

        ExtractAccountQueryRequest list = s92p(new ExtractAccountQueryRequest());
        list.setPtUserId(ptUserId);
        // data.list comes back as a single string, so the card and mobile are searched within it.
        assertThat((String) ((Map<String, Object>) send("/v1/epay/queryExtractAccount", list, SECRET).get("data")).get("list"))
                .contains("6222920000000001", "13800009201");

        VerifyExtractAccountRequest verify = s92p(new VerifyExtractAccountRequest());
        verify.setUserId("U92-2");
        verify.setPtUserId(ptUserId);
        // setBankAmount carries the card number here, and verify code 920920 is accepted.
        verify.setBankAmount("6222920000000001");
        verify.setVerifyCode("920920");
        assertThat(send("/v1/epay/verifyExtractAccount", verify, SECRET)).containsEntry("result", "SUCCESS");

        ReleaseExtractAccountRequest release = s92p(new ReleaseExtractAccountRequest());
        release.setUserId("U92-2");
        release.setPtUserId(ptUserId);
        release.setBankAccount("6222920000000001");
        assertThat(send("/v1/epay/releaseExtractAccount", release, SECRET)).containsEntry("result", "SUCCESS");
        // The card is already released, so a second release fails.
        assertThat(send("/v1/epay/releaseExtractAccount", release, SECRET)).containsEntry("result", "FAIL");
    }

    @Test
    void aBindingOrAMobileIsCheckedFirst() throws Exception {
        pingan();
        // 888920003 was never opened as a sub-account, so the binding is refused.
        assertThat(bindCard("U92-3", "888920003", "1").get("resultCode")).isNotEqualTo("0").isNotNull();

        ModifyCustMobileRequest mobile = s92p(new ModifyCustMobileRequest());
        mobile.setUserId("U92-3");
        // A five-digit mobile is refused with INVALID_PARAM.
        mobile.setMobile("12345");
        assertThat(send("/v1/epay/modifyMobile", mobile, SECRET)).containsEntry("resultCode", "INVALID_PARAM");
    }

    @Test
    void theFundAndFunctionAccountsAreRead() throws Exception {
        pingan();
        Map<String, Object> spec = send("/v1/epay/querySpecAccount", s92p(new SpecAccountQueryRequest()), SECRET);
        assertThat(((List<Map<String, Object>>) spec.get("accountList")).get(0)).containsEntry("accountId", "SUP92");

        assertThat(send("/v1/epay/querySuperAccount", s92p(new SuperAccountQueryRequest()), SECRET))
                .containsEntry("result", "SUCCESS").containsEntry("curBalance", "0.00");
    }

    @Test
    void aWithdrawalCodeIsSentAndTheBankThatHoldsNothingRefusesTheWithdrawal() throws Exception {
        pingan();
        String ptUserId = openSubAccount("U92-4");
        bindCard("U92-4", ptUserId, "2");
        // A withdrawal (EXTRACT) order of 5.00 at status A is inserted directly for the new
        // sub-account, along with its attach row.
        jdbc.update("INSERT INTO pay_enterprise_order (id, trade_id, store_code, app_code, store_order_id, amount, fee_amount, type, pay_type,"
                + " partner_code, gateway_code, partner_config_code, status, user_id, pt_user_id, user_name, partner_account, order_time, dr)"
                + " VALUES (920004, '20261216000000029204', 'S92P', 'A92P', 'SO92-4', 5.00, 0, 'EXTRACT', '305', '201', '3052010',"
                + " '201-305-A92P-1', 'A', 'U92-4', ?, 'Ann', '6222920000000001', NOW(), 0)", ptUserId);
        jdbc.update("INSERT INTO st_enterprise_order_attach_info (id, trade_id, dr) VALUES (920004, '20261216000000029204', 0)");

        AquireSmsCodeRequest aquire = s92p(new AquireSmsCodeRequest());
        aquire.setVerifyType(1);
        aquire.setTradeId("20261216000000029204");
        assertThat(send("/v1/sms/aquire", aquire, SECRET)).containsEntry("result", "SUCCESS");

        VerifySmsCodeRequest verify = s92p(new VerifySmsCodeRequest());
        verify.setVerifyType(1);
        verify.setTradeId("20261216000000029204");
        verify.setVerifyCode("920920");
        verify.setPtId("1");
        // The bank holds nothing, so the withdrawal fails with NO_BALANCE once the code is
        // verified.
        assertThat(send("/v1/sms/verify", verify, SECRET)).containsEntry("result", "FAIL").containsEntry("failCode", "NO_BALANCE");
        // The verified code is kept in remark, and remark4 is set to VR_CODE.
        assertThat(jdbc.queryForMap("SELECT remark, remark4 FROM st_enterprise_order_attach_info WHERE id = 920004"))
                .containsEntry("remark", "920920").containsEntry("remark4", "VR_CODE");
        // The order itself ends at status F.
        assertThat(jdbc.queryForObject("SELECT status FROM pay_enterprise_order WHERE id = 920004", String.class)).isEqualTo("F");
    }

    @Test
    void aWithdrawalOrderFirstAsksTheBankForTheCode() throws Exception {
        pingan();
        // Adds a partner config and app pay type for pay type 401 on partner 201, with the same
        // merchant and account as 305.
        jdbc.update("INSERT INTO st_partner_config (id, code, store_code, app_code, partner_code, pay_type, status, pt_mer_id, pt_account, dr)"
                + " VALUES (920002, '201-401-A92P-1', 'S92P', 'A92P', '201', '401', 'U', 'QY92', 'SUP92', 0)");
        jdbc.update("DELETE FROM st_app_paytype WHERE id = 920002");
        jdbc.update("INSERT INTO st_app_paytype (id, app_code, pay_type, partner_code, sort, dr) VALUES (920002, 'A92P', '401', '201', 1, 0)");
        String ptUserId = openSubAccount("U92-5");
        bindCard("U92-5", ptUserId, "2");
        PayEnterRequest extract = s92p(new PayEnterRequest());
        extract.setStoreOrderId("SO92-5");
        extract.setOrderAmt(new BigDecimal("5.00"));
        extract.setPayTypeId("401");
        extract.setPayPartnerId("201");
        extract.setUserId("U92-5");
        extract.setPtUserId(ptUserId);
        extract.setUserName("Ann");
        extract.setBankAccount("6222920000000001");
        extract.setNotifyUrl("http://127.0.0.1:1/store-notify");

        // The gateway is switched to pay type 401 only here, after the sub-account and card were
        // set up while it was still 305.
        jdbc.update("UPDATE st_gateway SET pay_type = '401' WHERE id = 920001");
        Map<String, Object> answer = send("/v1/trade/create/enterOrder", extract, SECRET);

        // The answer carries the mobile bound by bindCard, and the attach row records AQ_SMS in
        // remark4.
        assertThat(answer).containsEntry("result", "ACCEPT").containsEntry("data", Map.of("mobile", "13800009201"));
        assertThat(jdbc.queryForObject("SELECT remark4 FROM st_enterprise_order_attach_info WHERE trade_id = ?", String.class, answer.get("tradeId")))
                .isEqualTo("AQ_SMS");
    }

    @Test
    void theEPayDailyChecksCompareYesterdaysOrdersWithTheBank() {
        pingan();
        for (String type : new String[] {"RECORD", "EXTRACT"}) {
            // DATE_SUB(CURDATE(), INTERVAL 12 HOUR) is noon of the previous day. RECORD uses id
            // 920010 and EXTRACT uses 920011.
            jdbc.update("INSERT INTO pay_enterprise_order (id, trade_id, store_code, app_code, amount, type, status, order_time, dr)"
                    + " VALUES (?, ?, 'S92P', 'A92P', 3.00, ?, 'S', DATE_SUB(CURDATE(), INTERVAL 12 HOUR), 0)",
                    "RECORD".equals(type) ? 920010 : 920011, "RECORD".equals(type) ? "20261215000000029210" : "20261215000000029211", type);
        }
        // Each job's process is called directly with null. No assertion follows, so the test
        // passes when no job throws.
        new EPayRecordOrderDailyCheckJob().process(null);
        new EPayExtractOrderDailyCheckJob().process(null);
        new EPayExtractFailOrderDailyCheckJob().process(null);
    }

    @Test
    void eachPlatformOrderIsAnsweredWithItsOwnOriginOrders() throws Exception {
        // Uses the S86T fixture from config() only for signing. The origin orders belong to
        // partner 109.
        jdbc.update("DELETE FROM st_pt_origin_order WHERE id BETWEEN 86000 AND 86099");
        jdbc.update("INSERT INTO st_pt_origin_order (id, partner_id, pt_order_id, origin_order, dr)"
                + " VALUES (86001, '109', 'PT86-1', 'line 86-1', 0), (86002, '109', 'PT86-2', 'line 86-2', 0)");

        // The answer lists only the line of the platform order that was asked for.
        assertThat(send("/v1/finance/trade/query/queryPtOriginOrders", new PtOriginOrderQueryRequest("S86T", "A86T", "PT86-1"), SECRET))
                .containsEntry("orignOrders", List.of("line 86-1"));
        assertThat(send("/v1/finance/trade/query/queryPtOriginOrders", new PtOriginOrderQueryRequest("S86T", "A86T", "PT86-2"), SECRET))
                .containsEntry("orignOrders", List.of("line 86-2"));
    }

    @Test
    void aPayCodeSentWithTheStoreOrderAloneGoesToThatOrder() throws Exception {
        accountChannel();
        // Two open orders on the account channel. Only SO78-22 is named below.
        jdbc.update("INSERT INTO st_pay_order (id, trade_id, store_code, app_code, store_order_id, amount, pay_type, partner_code, gateway_code, status, account_id, dr)"
                + " VALUES (780021, '20261216000078000021', 'S78T', 'A78T', 'SO78-21', 1.00, '800', '800', '8008000', 'A', '780001', 0),"
                + " (780022, '20261216000078000022', 'S78T', 'A78T', 'SO78-22', 2.00, '800', '800', '8008000', 'A', '780001', 0)");
        VerifySmsCodeRequest verify = new VerifySmsCodeRequest();
        verify.setStoreId("S78T");
        verify.setAppId("A78T");
        verify.setVerifyType(0);
        // No trade id is set, so the order is found by its store order id alone.
        verify.setStoreOrderId("SO78-22");
        verify.setVerifyCode("780780");
        verify.setPtId("1");

        // The answer names SO78-22's trade id, not SO78-21's.
        assertThat(send("/v1/sms/verify", verify, SECRET)).containsEntry("tradeId", "20261216000078000022");

        // The store order id is cleared so the unknown trade id is the only key, which is refused
        // with INVALID_TRADE_ID.
        verify.setStoreOrderId(null);
        verify.setTradeId("20261216000078009999");
        assertThat(send("/v1/sms/verify", verify, SECRET)).containsEntry("resultCode", "INVALID_TRADE_ID");
    }

    @Test
    void eachPeriodIsAnsweredWithItsOwnFinanceOrders() throws Exception {
        jdbc.update("DELETE FROM st_pt_finance_order WHERE id BETWEEN 86000 AND 86099");
        // Two finance orders for merchant M86, one in each of two months.
        jdbc.update("INSERT INTO st_pt_finance_order (id, pt_mer_id, order_id, create_time, dr)"
                + " VALUES (86001, 'M86', 'FO86-1', '2026-01-10 10:00:00', 0), (86002, 'M86', 'FO86-2', '2026-02-10 10:00:00', 0)");

        // The first month's window returns only FO86-1, and the next query returns only FO86-2.
        assertThat((List<Map<String, Object>>) send("/v1/finance/trade/query/queryFinanceOrders", new FinanceOrderQueryRequest("S86T", "A86T",
                java.sql.Timestamp.valueOf("2026-01-01 00:00:00"), java.sql.Timestamp.valueOf("2026-01-31 00:00:00")), SECRET).get("orderList"))
                .extracting(o -> o.get("orderId")).containsExactly("FO86-1");
        assertThat((List<Map<String, Object>>) send("/v1/finance/trade/query/queryFinanceOrders", new FinanceOrderQueryRequest("S86T", "A86T",
                java.sql.Timestamp.valueOf("2026-02-01 00:00:00"), java.sql.Timestamp.valueOf("2026-02-28 00:00:00")), SECRET).get("orderList"))
                .extracting(o -> o.get("orderId")).containsExactly("FO86-2");
    }
}
