/*
 * Exercises the payment center's configuration endpoints over HTTP: stores, apps, pay categories
 * and types, partners, gateways, pay accounts, app authorisations, partner keys and offline bank
 * accounts. Each setup goes through storeAppTypePartner(n), which derives every code from n so
 * that tests never reuse a code. ok wraps call and requires resultCode "0", while refusal tests
 * read the raw answer from call. The last test checks only that the transfer path and two GET
 * notify paths reach handlers.
 */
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

/**
 * The payment center's configuration: a store and its app, a pay type and a partner joined by a
 * gateway, the app's collection account and pay authorisation; the partner config updates; the
 * offline collection bank accounts.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class PaymentConfigTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /** Each test takes its own codes (the center refuses the same code again for a few seconds). */
    @BeforeEach
    void clean() {
        // Each LIKE prefix covers every n passed to storeAppTypePartner. Gateways and partner
        // configs are matched by partner and app codes instead, because the center builds their
        // own codes.
        jdbc.update("DELETE FROM st_store WHERE code LIKE 'S86C%'");
        jdbc.update("DELETE FROM st_app WHERE code LIKE 'A86C%'");
        jdbc.update("DELETE FROM st_category WHERE code LIKE 'C86C%'");
        jdbc.update("DELETE FROM st_paytype WHERE code LIKE '863%'");
        jdbc.update("DELETE FROM st_partner WHERE code LIKE '186%'");
        jdbc.update("DELETE FROM st_gateway WHERE partner_code LIKE '186%'");
        jdbc.update("DELETE FROM st_partner_config WHERE app_code LIKE 'A86C%'");
        jdbc.update("DELETE FROM st_app_paytype WHERE app_code LIKE 'A86C%'");
        jdbc.update("DELETE FROM st_bank_account WHERE account_no LIKE '86C%'");
    }

    /**
     * Returns the answer unchecked, for tests that expect a refusal code.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * A failing call stops the test here, so callers can use the returned data without checking
     * it.
     */
    private Object ok(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = call(method, path, body);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    /**
     * Casts data to a list of rows, so use it only for GET endpoints that answer with a list.
     */
    private List<Map<String, Object>> list(String path) {
        return (List<Map<String, Object>>) ok(HttpMethod.GET, path, null);
    }

    /** Store S86Cn with app A86Cn, category C86Cn with pay type 863n, partner 186n. */
    private void storeAppTypePartner(int n) {
        // The store must exist before its app is posted under /store/{code}/app; the refusal test
        // shows NOT_FOUND_STORE otherwise. For n = 1 the calls create S86C1, A86C1, C86C1, 8631
        // and 1861.
        ok(HttpMethod.POST, "/v1/config/store", Map.of("code", "S86C" + n, "apiSecret", "sec-86c", "contactPerson", "Ann"));
        ok(HttpMethod.POST, "/v1/config/store/S86C" + n + "/app", Map.of("code", "A86C" + n, "name", "Config app", "isCloseOrder", 1, "isAllowResubmit", 1));
        ok(HttpMethod.POST, "/v1/config/pay/category", Map.of("code", "C86C" + n, "name", "Online"));
        ok(HttpMethod.POST, "/v1/config/pay/category/C86C" + n + "/paytype", Map.of("code", "863" + n, "name", "Page pay"));
        ok(HttpMethod.POST, "/v1/config/pay/partner", Map.of("code", "186" + n, "name", "Bank"));
    }

    @Test
    void aStoresAppGetsAGatewayAnAccountAndAnAuthorisation() {
        storeAppTypePartner(1);
        // The gateway joins pay type 8631 to partner 1861. The pay account below is refused
        // without it, as the refusal test shows.
        ok(HttpMethod.POST, "/v1/config/pay/gateway", Map.of("payType", "8631", "partnerCode", "1861"));
        // The returned data is the new account's id, used at the end for a read by id.
        Object accountId = ok(HttpMethod.POST, "/v1/config/payaccount",
                Map.of("partnerCode", "1861", "payType", "8631", "storeCode", "S86C1", "appCode", "A86C1", "ptMerId", "M86C"));
        ok(HttpMethod.POST, "/v1/config/appauth", Map.of("partnerCode", "1861", "payType", "8631", "appCode", "A86C1"));

        assertThat(list("/v1/config/store/list?code=S86C1")).singleElement().satisfies(s -> assertThat(s).containsEntry("contactPerson", "Ann"));
        // A freshly created app is listed with status U.
        assertThat(list("/v1/config/app/list?storeCode=S86C1")).singleElement()
                .satisfies(a -> assertThat(a).containsEntry("code", "A86C1").containsEntry("status", "U"));
        // catagoryCode is the query parameter name as the endpoint takes it.
        assertThat(list("/v1/config/pay/type/list?catagoryCode=C86C1")).singleElement().satisfies(t -> assertThat(t).containsEntry("code", "8631"));
        // The gateway code is built as pay type, partner and a trailing 0 (8631 + 1861 + 0 =
        // 863118610). Its name is built as the pay type name, '+', the partner name and '-API'.
        assertThat(list("/v1/config/pay/gateway/list?partnerCode=1861")).singleElement()
                .satisfies(g -> assertThat(g).containsEntry("code", "863118610").containsEntry("name", "Page pay+Bank-API"));
        // The account code joins partner, pay type and app with dashes and ends in -1, giving
        // 1861-8631-A86C1-1. The pay type's name is filled in as payName.
        assertThat(list("/v1/config/payaccount/list?appCode=A86C1")).singleElement()
                .satisfies(p -> assertThat(p).containsEntry("code", "1861-8631-A86C1-1").containsEntry("status", "U")
                        .containsEntry("payName", "Page pay").containsEntry("ptMerId", "M86C"));
        assertThat(list("/v1/config/appauth/list?appCode=A86C1")).singleElement().satisfies(a -> assertThat(a).containsEntry("payType", "8631"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/config/payaccount/" + accountId, null)).containsEntry("storeCode", "S86C1");
    }

    @Test
    void theSameCodeOrAMissingPartIsRefused() {
        // storeAppTypePartner(2) creates no gateway, which the last refusal relies on.
        storeAppTypePartner(2);
        // S86C2 was created just above, so posting the same code again is answered with EXISTING.
        assertThat(call(HttpMethod.POST, "/v1/config/store", Map.of("code", "S86C2"))).containsEntry("resultCode", "EXISTING");
        assertThat(call(HttpMethod.POST, "/v1/config/store/S86-NONE/app", Map.of("code", "A86-NONE", "name", "x")))
                .containsEntry("resultCode", "NOT_FOUND_STORE");
        // Partner 1862 exists but pay type 86-NONE does not, so the pay type is the part reported
        // missing.
        assertThat(call(HttpMethod.POST, "/v1/config/pay/gateway", Map.of("payType", "86-NONE", "partnerCode", "1862")))
                .containsEntry("resultCode", "NOT_FOUND_PAYTYPE");
        // Pay type 8632 and partner 1862 both exist, but no gateway joins them, so the account is
        // refused with NOT_FOUND_PAYGATEWAY.
        assertThat(call(HttpMethod.POST, "/v1/config/payaccount",
                Map.of("partnerCode", "1862", "payType", "8632", "storeCode", "S86C2", "appCode", "A86C2", "ptMerId", "M86C")))
                .containsEntry("resultCode", "NOT_FOUND_PAYGATEWAY");
    }

    @Test
    void aPartnerConfigTakesTheAlipayKeysAndItsStatus() {
        storeAppTypePartner(3);
        ok(HttpMethod.POST, "/v1/config/pay/gateway", Map.of("payType", "8633", "partnerCode", "1863"));
        Object id = ok(HttpMethod.POST, "/v1/config/payaccount",
                Map.of("partnerCode", "1863", "payType", "8633", "storeCode", "S86C3", "appCode", "A86C3", "ptMerId", "M86C"));

        // The posted keys land in the account's own fields: merId in ptMerId, appId in ptAccount,
        // merchantPrivateKey in lcPrivKey and merchantPublicKey in ptPubKey. The read below checks
        // each one.
        ok(HttpMethod.POST, "/v1/pay/config/ali", Map.of("id", id, "merId", "ALI-M", "appId", "ALI-APP",
                "merchantPrivateKey", "private-key", "merchantPublicKey", "public-key"));
        // The new status comes from the path. D replaces the U the account was created with.
        ok(HttpMethod.PUT, "/v1/pay/config/update/" + id + "/D", null);

        Map<String, Object> account = (Map<String, Object>) ok(HttpMethod.GET, "/v1/config/payaccount/" + id, null);
        assertThat(account).containsEntry("status", "D").containsEntry("ptMerId", "ALI-M").containsEntry("ptAccount", "ALI-APP")
                .containsEntry("lcPrivKey", "private-key").containsEntry("ptPubKey", "public-key");
        // an account turned off is no longer listed for the app
        assertThat(list("/v1/config/payaccount/list?appCode=A86C3&status=U")).isEmpty();
    }

    @Test
    void anOfflineBankAccountIsAddedReadAndListed() {
        Object id = ok(HttpMethod.POST, "/v1/bank/account",
                Map.of("accountNo", "86C-0001", "accountName", "Shop Ltd", "bankName", "ICBC", "sort", 1));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/bank/account/" + id, null))
                .containsEntry("accountName", "Shop Ltd").containsEntry("bankName", "ICBC");

        // Only id and bankBranch are sent. The page below checks that accountNo keeps its value
        // through this partial update.
        ok(HttpMethod.PUT, "/v1/bank/account", Map.of("id", id, "bankBranch", "Main street"));
        // Other accounts may share the table, so a 100-row page is searched with anySatisfy
        // instead of being read by position.
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/bank/account/page?pageNum=1&pageSize=100", null);
        assertThat((List<Map<String, Object>>) page.get("list")).anySatisfy(a ->
                assertThat(a).containsEntry("accountNo", "86C-0001").containsEntry("bankBranch", "Main street"));
    }

    @Test
    void theTransferPathAndANotificationSentAsGetReachTheirHandlers() {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        // Only the status is checked. Any answer but 404 shows that a handler is mapped to the
        // path, even one that rejects the empty body.
        assertThat(rest.exchange("/v1/trade/create/transfer", HttpMethod.POST, new HttpEntity<>(Map.of(), headers), String.class)
                .getStatusCodeValue()).isNotEqualTo(404);
        // an unknown trade: the handler answers the partner itself
        assertThat(rest.exchange("/v1/notify/trade/86C-NONE/result.htm", HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody())
                .isEqualTo("FAIL");
        // The second notify path answers in lower case, so the two handlers are told apart by
        // their replies.
        assertThat(rest.exchange("/v1/notify/trade/86C-NONE/alipay/result.htm", HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody())
                .isEqualTo("fail");
    }
}
