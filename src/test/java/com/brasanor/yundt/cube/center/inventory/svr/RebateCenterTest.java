/*
 * Drives the rebate center over HTTP against the running application and its real database, using
 * JDBC directly for setup and some checks. Almost every request goes through call(). It sends
 * fixed tenant, instance, user and organisation headers, asserts the expected result code and
 * returns the data field, so each test only states the code it expects. clean() runs before each
 * test and removes rows by the user id ranges and the organisation the tests use, so reruns start
 * from the same state. One test publishes order messages through the MQ service and polls the
 * settlement table until the listener has written its rows.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The rebate center: categories, rebate accounts and rebate order items. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class RebateCenterTest {

    /**
     * Resolves relative paths such as /v1/category against the random port the application was
     * started on.
     */
    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ICommonsMqService commonsMqService;

    /**
     * Runs before every test, so each test sees none of the categories, orders, details or
     * balances left by an earlier test or run.
     */
    @BeforeEach
    void clean() {
        // INSERT IGNORE keeps the organisation row from an earlier run instead of failing on its
        // id. Its name, Rebate org, is what the category read-back expects as organizationName.
        jdbc.update("INSERT IGNORE INTO us_organization (id, code, name, tenant_id, instance_id, dr) VALUES (88001, 'RB-O1', 'Rebate org', 1, 1, 0)");
        jdbc.update("DELETE FROM rb_category WHERE organization_id = 88001");
        // Audit and use-log rows are found through rb_order's rebate numbers, so they must be
        // deleted before rb_order itself. If they ran later, the subquery would match nothing and
        // those rows would stay behind.
        jdbc.update("DELETE FROM rb_rebate_order_audit WHERE rebate_no IN (SELECT rebate_no FROM rb_order WHERE user_id BETWEEN 88000 AND 88999)");
        jdbc.update("DELETE FROM rb_rebate_use_log WHERE rebate_no IN (SELECT rebate_no FROM rb_order WHERE user_id BETWEEN 88000 AND 88999)");
        jdbc.update("DELETE FROM rb_rebate_detail WHERE user_id BETWEEN 88000 AND 88999");
        jdbc.update("DELETE FROM rb_order WHERE user_id BETWEEN 88000 AND 88999");
        jdbc.update("DELETE FROM rb_balance WHERE user_id BETWEEN 88000 AND 88999");
        // Same cleanup for the 960000 to 964999 range used by the refund test. The 1271000 to
        // 1271999 range only ever gets accounts, from the export test, so only rb_balance is
        // cleared for it.
        jdbc.update("DELETE FROM rb_rebate_use_log WHERE rebate_no IN (SELECT rebate_no FROM rb_order WHERE user_id BETWEEN 960000 AND 964999)");
        jdbc.update("DELETE FROM rb_rebate_detail WHERE user_id BETWEEN 960000 AND 964999");
        jdbc.update("DELETE FROM rb_order WHERE user_id BETWEEN 960000 AND 964999");
        jdbc.update("DELETE FROM rb_balance WHERE user_id BETWEEN 960000 AND 964999");
        jdbc.update("DELETE FROM rb_balance WHERE user_id BETWEEN 1271000 AND 1271999");
    }

    @Test
    void categoryIsAddedAndReadBack() {
        // call() returns the answer's data, here the id of the new category, which the read-back
        // uses in its path.
        Object id = call(HttpMethod.POST, "/v1/category", Map.of("name", "Quarter rebate", "code", "RB-C1", "organizationId", 88001), "0");
        Map<String, Object> category = (Map<String, Object>) call(HttpMethod.GET, "/v1/category/" + id, null, "0");
        assertThat(category).containsEntry("name", "Quarter rebate").containsEntry("code", "RB-C1").containsEntry("organizationName", "Rebate org");
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.GET, "/v1/category/page?organizationId=88001", null, "0");
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(c -> c.get("code")).containsExactly("RB-C1");
    }

    @Test
    void aChildCategoryIsListedUnderItsRootAndRemovedWithIt() {
        Object root = call(HttpMethod.POST, "/v1/category", Map.of("name", "Root", "code", "RB-C2", "organizationId", 88001), "0");
        Object child = call(HttpMethod.POST, "/v1/category", Map.of("name", "Child", "code", "RB-C3", "parentId", root), "0");
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.GET, "/v1/category/page", null, "0");
        // The page is asked without an organizationId and must hold exactly one root, the one just
        // added. The child appears nested in that root's children list rather than as a second
        // entry.
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement().satisfies(c -> assertThat((List<Map<String, Object>>) c.get("children"))
                .extracting(k -> k.get("code")).containsExactly("RB-C3"));
        // Removing the root also removes its child: reading the child afterwards still answers 0,
        // but with null data.
        call(HttpMethod.DELETE, "/v1/category/" + root, null, "0");
        assertThat(call(HttpMethod.GET, "/v1/category/" + child, null, "0")).isNull();
    }

    @Test
    void aCategoryNameOrCodeIsTakenOnce() {
        // The first add succeeds. Each later add repeats either the name or the code of the first,
        // and passes only if the answer carries result code 90034 instead of 0.
        call(HttpMethod.POST, "/v1/category", Map.of("name", "Yearly", "code", "RB-C4"), "0");
        call(HttpMethod.POST, "/v1/category", Map.of("name", "Yearly", "code", "RB-C5"), "90034");
        call(HttpMethod.POST, "/v1/category", Map.of("name", "Monthly", "code", "RB-C4"), "90034");
    }

    @Test
    void aCategoryChangesOnlyItsCodeOrOnlyItsName() {
        Object root = call(HttpMethod.POST, "/v1/category", Map.of("name", "Root", "code", "RB-C6", "organizationId", 88001), "0");
        Object child = call(HttpMethod.POST, "/v1/category", Map.of("name", "Child", "code", "RB-C7", "parentId", root, "organizationId", 88001), "0");
        // Each update sends only the id and one field, so the other field is absent from the body
        // of each change.
        call(HttpMethod.PUT, "/v1/category", Map.of("id", child, "code", "RB-C8"), "0");
        call(HttpMethod.PUT, "/v1/category", Map.of("id", child, "name", "Middle"), "0");
    }

    @Test
    void accountIsAddedOnceAndReadBack() {
        // Adding an account for a user who already has one answers with the existing id rather
        // than a second account.
        Object id = account(88101);
        assertThat(account(88101)).isEqualTo(id);
        Map<String, Object> balance = (Map<String, Object>) call(HttpMethod.GET, "/v1/balance/" + id, null, "0");
        assertThat(balance).containsEntry("userId", 88101).containsEntry("userType", "CUSTOMER");
        assertThat((String) balance.get("rebateAccountNo")).startsWith("RBA");
    }

    @Test
    void aNameSearchMatchingNoCustomerFindsNoAccountOfTheOrganization() {
        // An account does exist in organisation 88001, so the empty list below comes from the user
        // name matching no customer, not from an empty organisation.
        account(88102);
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.GET,
                "/v1/balance/page?organizationId=88001&userName=RB-nobody-88&pageNum=1&pageSize=10", null, "0");
        assertThat((List<Object>) page.get("list")).isEmpty();
    }

    @Test
    void orderItemIsAddedAndReadBack() {
        // rb_order_item is keyed here by early_item_id, which clean() does not cover, so this test
        // clears its own range first.
        jdbc.update("DELETE FROM rb_order_item WHERE early_item_id BETWEEN 88000 AND 88999");
        Object id = call(HttpMethod.POST, "/v1/order/item", Map.of("earlyItemId", 88301, "rebateNo", "RB-X1", "rebateAmount", 12.5), "0");
        Map<String, Object> item = (Map<String, Object>) call(HttpMethod.GET, "/v1/order/item/" + id, null, "0");
        assertThat(item).containsEntry("earlyItemId", 88301).containsEntry("rebateNo", "RB-X1");
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.GET, "/v1/order/item/page?rebateNo=RB-X1", null, "0");
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(i -> i.get("earlyItemId")).containsExactly(88301);
    }

    @Test
    void aRefundNumberIsReturnedOnce() {
        Object id = account(960101);
        // Recharge 50, then use 20, leaves 30. balanceOf() reads the figure straight from
        // rb_balance, not through the API.
        call(HttpMethod.POST, "/v1/balance/recharge", Map.of("userId", 960101, "orderNo", "RB-R960001", "refundNo", "RB-RF960001", "rechargeAmount", 50), "0");
        call(HttpMethod.POST, "/v1/balance/use", Map.of("userId", 960101, "orderNo", "RB-R960002", "businessNo", "RB-B960002", "payAmount", 20), "0");
        assertThat(balanceOf(id)).isEqualByComparingTo("30");

        Map<String, Object> refund = Map.of("userId", 960101, "orderNo", "RB-R960002", "refundNo", "RB-RF960002", "returnAmount", 5);
        // The same refund, with the same refundNo, is sent twice and both calls answer 0, yet only
        // one return of 5 is added: 30 + 5 = 35, not 40.
        call(HttpMethod.POST, "/v1/balance/return", refund, "0");
        call(HttpMethod.POST, "/v1/balance/return", refund, "0");
        assertThat(balanceOf(id)).isEqualByComparingTo("35");
    }

    @Test
    void conditionIsAddedChangedAndReadBack() {
        // An empty body is enough to create a condition template. Its id ties the condition below
        // to it and filters the page query.
        Object template = call(HttpMethod.POST, "/v1/condition/template", Map.of(), "0");
        Object id = call(HttpMethod.POST, "/v1/condition", Map.of("businessId", 1271401, "businessType", "RULE_USE",
                "conditionTemplateId", template, "conditionParams", "{\"a\":1}"), "0");
        // Only the id and the new params are sent. The page must then list exactly one condition
        // carrying the changed params.
        call(HttpMethod.PUT, "/v1/condition", Map.of("id", id, "conditionParams", "{\"a\":2}"), "0");
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.GET, "/v1/condition/page?businessId=1271401&conditionTemplateId=" + template, null, "0");
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(c -> c.get("conditionParams")).containsExactly("{\"a\":2}");
        call(HttpMethod.DELETE, "/v1/condition/" + id, null, "0");
        assertThat(call(HttpMethod.GET, "/v1/condition/" + id, null, "0")).isNull();
    }

    @Test
    void accountsAreExported() {
        account(1271102);
        // The filter is an empty JSON object, and the answer's data is a file link ending in .xls.
        Object url = call(HttpMethod.GET, "/v1/common/export?exportType=REBATE_BALANCE&filter={}", null, "0");
        assertThat((String) url).endsWith(".xls");
    }

    @Test
    void anOrdersUsableRebateIsTheAccountUpToTheItemsAmount() {
        // The customer's id is generated, so its rows are found by the customer code. Rebate rows
        // are removed before the customer because their subqueries read cs_customer.
        jdbc.update("DELETE FROM rb_rebate_detail WHERE user_id IN (SELECT id FROM cs_customer WHERE code = 'RB-C1400')");
        jdbc.update("DELETE FROM rb_order WHERE user_id IN (SELECT id FROM cs_customer WHERE code = 'RB-C1400')");
        jdbc.update("DELETE FROM rb_balance WHERE user_id IN (SELECT id FROM cs_customer WHERE code = 'RB-C1400')");
        jdbc.update("DELETE FROM cs_customer WHERE code = 'RB-C1400'");
        jdbc.update("DELETE FROM cs_customer_type WHERE code = 'RB-T1400'");
        jdbc.update("DELETE FROM sc_shop WHERE code = 'RBSH1400'");
        jdbc.update("DELETE FROM sc_seller WHERE code = 'RBSE1400'");
        // Type, customer, seller and shop are created through their own endpoints, each id feeding
        // the next request. The seller and shop skip audit through the query flag.
        Object type = call(HttpMethod.POST, "/v1/customer-type/saveCustomerType", Map.of("name", "RB type", "code", "RB-T1400", "type", 1), "0");
        Object customer = call(HttpMethod.POST, "/v1/customer", Map.of("code", "RB-C1400", "name", "RB customer", "customerTypeId", type,
                "orgInfoId", 1400001, "merchantId", 88001), "0");
        Object seller = call(HttpMethod.POST, "/v2/seller?audit=false", Map.of("code", "RBSE1400", "name", "RB seller", "type", "1", "organizationId", 88001,
                "tenantId", 1, "instanceId", 1), "0");
        Object shop = call(HttpMethod.POST, "/v2/shop?audit=false", Map.of("code", "RBSH1400", "name", "RB shop", "sellerId", seller, "type", 2, "businessType", 1,
                "tenantId", 1, "instanceId", 1), "0");
        // The generated customer id becomes the rebate account's user id and the order's
        // customerId.
        long customerId = Long.parseLong(customer.toString());
        account(customerId);
        call(HttpMethod.POST, "/v1/balance/recharge", Map.of("userId", customerId, "orderNo", "RB-R1400001", "refundNo", "RB-RF1400001", "rechargeAmount", 50), "0");

        // without a use rule in the index, the account pays up to the items' amount: 3 x 15 less 1 discount (a caller
        // without a user: the customer type lookup reads a user's organisation only when there is one)
        Map<String, Object> order = Map.of("customerId", customerId, "shopId", shop, "payAmount", 44,
                "itemList", List.of(Map.of("itemId", 1400101, "skuId", 1400102, "subType", 1, "itemNum", 3, "sellPrice", 15, "discountTotalAmount", 1)));
        // This request skips call(), so no yes.req.userId header is sent, and it checks the result
        // code itself.
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        Map<String, Object> body = rest.exchange("/v1/balance/order", HttpMethod.POST, new HttpEntity<>(order, headers), Map.class).getBody();
        assertThat(body).containsEntry("resultCode", "0");
        Map<String, Object> answer = (Map<String, Object>) body.get("data");
        assertThat(answer).containsEntry("msg", "未找到任何返利规则");
        // 44 is both the order's payAmount and 3 x 15 - 1. With 50 on the account, the usable
        // rebate stops at 44 rather than the full balance.
        assertThat(new BigDecimal(answer.get("useBalance").toString())).isEqualByComparingTo("44");
    }

    @Test
    void anAuditedOrderMessageBooksItsLinesForSettlement() throws InterruptedException {
        jdbc.update("DELETE FROM rb_settle_item WHERE order_no IN ('RB-SO1400001', 'RB-SO1400002')");
        String topic = "${icomb.common.topic.order.rebate:ORDER_REBATE_TOPIC}";
        // Two orders go out before any waiting, so the second has had at least as long as the
        // first to be booked when it is checked.
        for (String[] order : new String[][] {{"RB-SO1400001", "WAIT_DELIVERY"}, {"RB-SO1400002", "WAIT_PAY"}}) {
            commonsMqService.sendSingleMessage(topic, "btrade_order_rebate", JSON.toJSONString(Map.of("orderNo", order[0], "orderTradeStatus", order[1],
                    "customerId", 1400201, "customerName", "RB buyer", "placeTime", System.currentTimeMillis(), "tenantId", 1, "instanceId", 1,
                    "itemList", List.of(Map.of("itemId", "1400101", "skuId", 1400102, "itemNum", 2, "itemPrice", 15, "subTotal", 30)))));
        }
        String booked = "SELECT COUNT(*) FROM rb_settle_item WHERE order_no = ?";
        // Polls up to 100 times at 100 ms, about 10 seconds, and stops as soon as the first order
        // has a settlement row.
        for (int i = 0; i < 100 && jdbc.queryForObject(booked, Integer.class, "RB-SO1400001") == 0; i++) {
            Thread.sleep(100);
        }
        // no rebate policy in the index: the line is kept without one, so the order counts as booked
        assertThat(jdbc.queryForMap("SELECT user_id, item_id, item_sku_id, purchase_qty, sku_payment_amt, policy_id FROM rb_settle_item WHERE order_no = 'RB-SO1400001'"))
                .containsEntry("user_id", 1400201L).containsEntry("item_id", 1400101L).containsEntry("purchase_qty", 2).containsEntry("policy_id", null)
                .satisfies(r -> assertThat((BigDecimal) r.get("sku_payment_amt")).isEqualByComparingTo("30"));
        // an order not yet audited is not booked
        assertThat(jdbc.queryForObject(booked, Integer.class, "RB-SO1400002")).isZero();
    }

    /**
     * Creates a CUSTOMER account in organisation 88001 for the user and returns the answer's data,
     * the account id. A repeat call for the same user returns the same id.
     */
    private Object account(long userId) {
        return call(HttpMethod.POST, "/v1/balance", Map.of("userId", userId, "userName", "Rebate customer", "userType", "CUSTOMER", "organizationId", 88001), "0");
    }

    /**
     * Reads the stored balance by account id, bypassing the API, so checks see what was written.
     */
    private BigDecimal balanceOf(Object accountId) {
        return jdbc.queryForObject("SELECT balance FROM rb_balance WHERE id = ?", BigDecimal.class, accountId);
    }

    /**
     * Every request carries tenant 1, instance 1, user 1 and organisation 88001 headers. The
     * assertion fails the test unless resultCode matches the expected code. The data returned is
     * whatever the answer holds, possibly null.
     */
    private Object call(HttpMethod method, String path, Object body, String resultCode) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        headers.set("yes.req.cus.b2b.organizationid", "88001");
        Map<String, Object> answer = rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
        assertThat(answer).containsEntry("resultCode", resultCode);
        return answer.get("data");
    }
}
