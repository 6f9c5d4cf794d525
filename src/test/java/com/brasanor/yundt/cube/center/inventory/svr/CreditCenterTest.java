/*
 * Builds credit data through the credit center's HTTP routes and checks it both in the answers and
 * directly in the cr_ tables. account saves an entity, applies for a quota of 1000 and grants an
 * account from that application. configured or termAccount then add credit nodes by SQL, an
 * occupation config and strategies, and bind them to the account. check, confirmedOrder and the
 * release and repayment routes move account_used_quota, which used reads back. Each test gets a
 * fresh instance, so entity and org start at 87001 even after termAccount or a test switches them
 * to the 960001 or 990001 range.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.math.BigDecimal;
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

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.CreditNoUtil;

/**
 * The credit center: a credit entity, its quota application and the credit account granted from it,
 * read back through the account routes; the credit check the trade center makes at order submission
 * (occupation of quota, refusal over the available quota and on a frozen account).
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class CreditCenterTest {

    private static final long ENTITY = 87001L;

    private static final String ORG = "87001";

    /**
     * These mutable copies of the defaults let termAccount and some tests send the same helpers to
     * another id range and organisation; headers reads org again on every request.
     */
    private long entity = ENTITY;

    private String org = ORG;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ICacheService cacheService;

    @BeforeEach
    void clean() {
        // Child tables are cleared before their parents within each range: 87000–87999 with org
        // 87001, 960000–964999 with org 960001, and 990000–999999 with org 990001. Because this
        // runs before each test, it also clears rows left by an earlier aborted run.
        jdbc.update("DELETE FROM cr_credit_usage_record WHERE customer_id BETWEEN 87000 AND 87999");
        jdbc.update("DELETE FROM cr_credit_order_bill WHERE credit_entity_id BETWEEN 87000 AND 87999");
        jdbc.update("DELETE FROM cr_credit_repay_plan WHERE customer_id BETWEEN 87000 AND 87999");
        jdbc.update("DELETE FROM cr_credit_record WHERE credit_entity_id BETWEEN 87000 AND 87999");
        jdbc.update("DELETE FROM cr_credit_account WHERE credit_entity_id BETWEEN 87000 AND 87999");
        jdbc.update("DELETE FROM cr_credit_apply_detail WHERE org_info_id = 87001");
        jdbc.update("DELETE FROM cr_credit_apply WHERE org_info_id = 87001");
        jdbc.update("DELETE FROM cr_credit_entity_detail WHERE credit_entity_id BETWEEN 87000 AND 87999");
        jdbc.update("DELETE FROM cr_credit_entity WHERE id BETWEEN 87000 AND 87999");
        jdbc.update("DELETE FROM cr_policy_rule WHERE org_info_id = 87001");
        jdbc.update("DELETE FROM cr_policy WHERE org_info_id = 87001");
        jdbc.update("DELETE FROM cr_credit_occupy_config WHERE org_info_id = 87001");
        jdbc.update("DELETE FROM cr_credit_node WHERE id BETWEEN 87000 AND 87999");
        jdbc.update("DELETE FROM cr_account_type WHERE id BETWEEN 87000 AND 87999");
        jdbc.update("DELETE FROM cr_account_model WHERE org_info_id = 87001");
        jdbc.update("DELETE FROM cr_credit_usage_record WHERE customer_id BETWEEN 960000 AND 964999");
        jdbc.update("DELETE FROM cr_credit_order_bill WHERE credit_entity_id BETWEEN 960000 AND 964999");
        jdbc.update("DELETE FROM cr_credit_repay_plan WHERE customer_id BETWEEN 960000 AND 964999");
        jdbc.update("DELETE FROM cr_credit_repay_apply WHERE entity_id BETWEEN 960000 AND 964999");
        jdbc.update("DELETE FROM cr_credit_record WHERE credit_entity_id BETWEEN 960000 AND 964999");
        jdbc.update("DELETE FROM cr_credit_account WHERE credit_entity_id BETWEEN 960000 AND 964999");
        jdbc.update("DELETE FROM cr_credit_apply_detail WHERE org_info_id = 960001");
        jdbc.update("DELETE FROM cr_credit_apply WHERE org_info_id = 960001");
        jdbc.update("DELETE FROM cr_credit_entity_detail WHERE credit_entity_id BETWEEN 960000 AND 964999");
        jdbc.update("DELETE FROM cr_credit_entity WHERE id BETWEEN 960000 AND 964999");
        jdbc.update("DELETE FROM cr_policy_rule WHERE org_info_id = 960001");
        jdbc.update("DELETE FROM cr_policy WHERE org_info_id = 960001");
        jdbc.update("DELETE FROM cr_credit_occupy_config WHERE org_info_id = 960001");
        jdbc.update("DELETE FROM cr_credit_node WHERE id BETWEEN 960000 AND 964999");
        // Term model rules are selected through their model's org_info_id, so they must go before
        // the models themselves.
        jdbc.update("DELETE FROM cr_credit_term_model_rule WHERE credit_term_model_id IN (SELECT id FROM cr_credit_term_model WHERE org_info_id = 960001)");
        jdbc.update("DELETE FROM cr_credit_term_model WHERE org_info_id = 960001");
        jdbc.update("DELETE FROM cr_credit_usage_record WHERE customer_id BETWEEN 990000 AND 999999");
        jdbc.update("DELETE FROM cr_credit_record WHERE credit_entity_id BETWEEN 990000 AND 999999");
        jdbc.update("DELETE FROM cr_credit_account WHERE credit_entity_id BETWEEN 990000 AND 999999");
        jdbc.update("DELETE FROM cr_credit_apply_detail WHERE org_info_id = 990001");
        jdbc.update("DELETE FROM cr_credit_apply WHERE org_info_id = 990001");
        jdbc.update("DELETE FROM cr_credit_entity_detail WHERE credit_entity_id BETWEEN 990000 AND 999999");
        jdbc.update("DELETE FROM cr_credit_entity WHERE id BETWEEN 990000 AND 999999");
        jdbc.update("DELETE FROM cr_policy_rule WHERE org_info_id = 990001");
        jdbc.update("DELETE FROM cr_policy WHERE org_info_id = 990001");
        jdbc.update("DELETE FROM cr_credit_node WHERE id BETWEEN 990000 AND 999999");
        jdbc.update("DELETE FROM cr_credit_term_model_rule WHERE credit_term_model_id IN (SELECT id FROM cr_credit_term_model WHERE org_info_id = 990001)");
        jdbc.update("DELETE FROM cr_credit_term_model WHERE org_info_id = 990001");
        // Customer and customer type rows are inserted only in the 990000 range, by the usage
        // detail test, so only that range clears them.
        jdbc.update("DELETE FROM cs_customer WHERE id BETWEEN 990000 AND 999999");
        jdbc.update("DELETE FROM cs_customer_type WHERE id BETWEEN 990000 AND 999999");
    }

    /**
     * org is read on every call, so changing it mid-test moves later requests to the other
     * organisation; the cleanup's org_info_id filters use the same three values org takes.
     */
    private HttpHeaders headers() {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        // the user's organisation, which the credit center asks of the customer center
        headers.set("yes.req.cus.b2b.organizationid", org);
        return headers;
    }

    /**
     * vars fill URI template placeholders; the account model page passes its JSON filter this way,
     * so its braces are not taken as placeholders and the text gets encoded.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... vars) {
        return rest.exchange(path, method, new HttpEntity<>(body, headers()), Map.class, vars).getBody();
    }

    /**
     * Asserting resultCode "0" before unwrapping data makes a refused step fail at the call that
     * caused it, not at a later assertion.
     */
    private Object ok(HttpMethod method, String path, Object body, Object... vars) {
        Map<String, Object> answer = call(method, path, body, vars);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    /** Entity 87001 (a customer), a quota application for it and the account granted: the account id. */
    private long account() {
        ok(HttpMethod.POST, "/v1/credit-entity/save", Map.of("id", entity, "name", "Credit Customer One", "type", 3,
                "entityStatus", 2, "creditList", List.of(Map.of("customerId", entity, "customerCode", "CR-C1",
                        "customerName", "Credit Customer One"))));
        // The save's answer is not used; the generated entity code is read from the table because
        // the application names the entity by code.
        String entityCode = jdbc.queryForObject("SELECT code FROM cr_credit_entity WHERE id = ?", String.class, entity);
        // The application's data is its id, which the grant needs as applyId; the 1000 requested
        // is the figure every later available-quota result starts from.
        Object applyId = ok(HttpMethod.POST, "/v1/credit-apply/save", Map.of("quotaType", 1, "creditEntityType", 3,
                "reason", "first quota", "applyDetails", List.of(Map.of("creditEntityCode", entityCode,
                        "creditEntityName", "Credit Customer One", "quota", 1000,
                        "startDate", "2026-01-01 00:00:00", "endDate", "2099-12-31 00:00:00"))));
        ok(HttpMethod.POST, "/v1/credit-account/save/quota", Map.of("applyId", applyId, "quotaType", 1,
                "applyAccounts", List.of(Map.of("creditEntityId", entity, "creditEntityCode", entityCode,
                        "creditAccountName", "CR account one", "accountQuota", 1000, "applyQuota", 1000,
                        "startDay", "2026-01-01 00:00:00", "endDay", "2099-12-31 00:00:00"))));
        // queryForObject fails unless exactly one account exists for the entity, so each test
        // grants only once per entity.
        return jdbc.queryForObject("SELECT id FROM cr_credit_account WHERE credit_entity_id = ?", Long.class, entity);
    }

    @Test
    void anAccountIsGrantedAndReadBack() {
        long id = account();

        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/credit-account/page?pageNum=1&pageSize=10", null);
        List<Map<String, Object>> list = (List<Map<String, Object>>) page.get("list");
        // Expects exactly this account, relying on the cleanup having emptied the range first.
        assertThat(list).hasSize(1);
        // Cast to int because small JSON numbers arrive in the map as Integer, and containsEntry
        // compares with equals, which a Long never matches.
        assertThat(list.get(0)).containsEntry("creditEntityName", "Credit Customer One").containsEntry("creditEntityId", (int) ENTITY)
                .containsEntry("creditAccountStatusName", "正常");
        assertThat(list.get(0).get("creditAccountCode").toString()).startsWith("XYZH");
        // Quotas go through toString into BigDecimal because JSON may give Integer or Double;
        // isEqualByComparingTo ignores scale, so 1000 and 1000.00 both pass.
        assertThat(new BigDecimal(list.get(0).get("validCreditQuota").toString())).isEqualByComparingTo("1000");
        assertThat((List<Object>) list.get(0).get("accountItems")).hasSize(1);

        // Detail by id reports the 1000 granted and 0 used before any order.
        Map<String, Object> detail = (Map<String, Object>) ok(HttpMethod.GET, "/v1/credit-account/record/detail/" + id, null);
        assertThat(new BigDecimal(detail.get("creditSumQuota").toString())).isEqualByComparingTo("1000");
        assertThat(new BigDecimal(detail.get("accountUsedQuota").toString())).isEqualByComparingTo("0");
        // the grant is written as a usage record (a release of 1000 leaving 1000)
        assertThat(jdbc.queryForObject("SELECT remaining_quota FROM cr_credit_usage_record WHERE credit_account_id = ?",
                BigDecimal.class, id)).isEqualByComparingTo("1000");
    }

    /** The nodes, the org's occupation config and the strategies the check asks for, bound to the account. */
    private void configured(long account) {
        // SUBMIT_ORDER checks quota and overdue, occupies, and is marked as a start-date node.
        // CANCEL_ORDER only releases. QUOTA_OCCUPY_BEGIN_DAY is only a start-date node.
        jdbc.update("INSERT INTO cr_credit_node (id, code, name, is_quota_check, is_overdue_check, is_quota_occupy,"
                + " is_quota_release, is_start_date, sort, dr) VALUES (87001, 'SUBMIT_ORDER', '订单提交', 1, 1, 1, 0, 1, 1, 0),"
                + " (87002, 'CANCEL_ORDER', '取消订单', 0, 0, 0, 1, 0, 2, 0), (87003, 'QUOTA_OCCUPY_BEGIN_DAY', '额度占用日', 0, 0, 0, 0, 1, 3, 0)");
        // Occupation happens at node 87001 and is released at node 87002.
        ok(HttpMethod.POST, "/v1/credit-occupy-config/add", Map.of("creditNodeId", 87001, "releaseCreditNodeIds", List.of(87002)));
        // A type 2 strategy with a 30-day overdue limit and a type 1 strategy, each with one rule
        // on SUBMIT_ORDER; each answers with its id as data.
        Object overdue = ok(HttpMethod.POST, "/v1/policy/add", Map.of("name", "CR overdue 87001", "code", "CR-OD-87001", "type", 2,
                "overdueDaysLimit", 30, "overdueAmountType", 0, "policyRuleReqDtoList",
                List.of(Map.of("creditNode", "SUBMIT_ORDER", "creditNodeId", 87001, "creditType", 2, "sort", 1))));
        Object limit = ok(HttpMethod.POST, "/v1/policy/add", Map.of("name", "CR limit 87001", "code", "CR-LM-87001", "type", 1,
                "policyRuleReqDtoList", List.of(Map.of("creditNode", "SUBMIT_ORDER", "creditNodeId", 87001, "creditType", 2, "sort", 1))));
        // Bind type 6 takes the overdue strategy and type 5 the limit strategy; termAccount also
        // binds type 4 with a term model.
        ok(HttpMethod.POST, "/v1/credit-account/batch/bind/config", Map.of("type", 6, "configId", overdue, "ids", List.of(account)));
        ok(HttpMethod.POST, "/v1/credit-account/batch/bind/config", Map.of("type", 5, "configId", limit, "ids", List.of(account)));
    }

    private Map<String, Object> check(long account, String orderNo, int amount) {
        // The check is always made at SUBMIT_ORDER with the current entity as customer, and it
        // returns the decision map.
        return (Map<String, Object>) ok(HttpMethod.POST, "/v1/credit-node/order/valid/occupyQuota", Map.of("orderNo", orderNo,
                "customerId", entity, "creditAccountId", account, "orderNode", "SUBMIT_ORDER", "totalAmount", amount));
    }

    /**
     * Reads account_used_quota from the table, so every assertion on used checks the stored figure
     * and not a route's answer.
     */
    private BigDecimal used(long account) {
        return jdbc.queryForObject("SELECT account_used_quota FROM cr_credit_account WHERE id = ?", BigDecimal.class, account);
    }

    @Test
    void theTradeCentersCheckOccupiesTheOrdersQuota() {
        long account = account();
        configured(account);

        // 100 of the 1000 granted is within quota, so used rises by exactly 100 and one usage
        // record carries the order number as form_code.
        Map<String, Object> result = check(account, "CR-O87001", 100);
        assertThat(result).containsEntry("code", "0").containsEntry("thisOrderSubmitState", 1).containsEntry("thisCreditQuotaState", 1)
                .containsEntry("occupyCode", "SUBMIT_ORDER");
        assertThat(result.get("creditOrderBillCode").toString()).startsWith("XYDD");
        assertThat(used(account)).isEqualByComparingTo("100");
        assertThat(jdbc.queryForObject("SELECT quota FROM cr_credit_usage_record WHERE form_code = 'CR-O87001'", BigDecimal.class))
                .isEqualByComparingTo("100");
    }

    @Test
    void anOrderOverTheAvailableQuotaIsRefused() {
        long account = account();
        configured(account);

        // 5000 exceeds the 1000 granted, so both states come back as 2, the description carries
        // the fixed refusal text, and used stays at 0.
        Map<String, Object> result = check(account, "CR-O87002", 5000);
        assertThat(result).containsEntry("thisOrderSubmitState", 2).containsEntry("thisCreditQuotaState", 2);
        assertThat(result.get("desc").toString()).contains("可用余额不足");
        assertThat(used(account)).isEqualByComparingTo("0");
    }

    @Test
    void aPreOccupationTakesTheQuotaUnderItsOrder() {
        long account = account();
        configured(account);

        // Pre-occupation answers with the id of the usage record it writes, keyed by the order
        // number.
        Object recordId = ok(HttpMethod.POST, "/v1/credit-node/order/valid/pre-occupy-quota", Map.of("orderNo", "CR-O87009",
                "customerId", entity, "creditAccountId", account, "orderNode", "SUBMIT_ORDER", "totalAmount", 40));
        assertThat(jdbc.queryForObject("SELECT form_code FROM cr_credit_usage_record WHERE id = ?", String.class, recordId))
                .isEqualTo("CR-O87009");
        assertThat(used(account)).isEqualByComparingTo("40");
        // the order's own check then finds its quota taken
        assertThat(check(account, "CR-O87009", 40)).containsEntry("thisCreditQuotaState", 2);
        // Still 40: the later check did not occupy the order's amount a second time.
        assertThat(used(account)).isEqualByComparingTo("40");
    }

    @Test
    void aFrozenAccountIsRefused() {
        long account = account();
        configured(account);
        // Sets the account's status to 2 through the status route before the check, which then
        // reports accountState 2 and occupies nothing.
        ok(HttpMethod.PUT, "/v1/credit-account/" + account + "/2", null);

        Map<String, Object> result = check(account, "CR-O87003", 100);
        assertThat(result).containsEntry("thisOrderSubmitState", 2).containsEntry("accountState", 2);
        assertThat(used(account)).isEqualByComparingTo("0");
    }

    @Test
    void anOrderWithoutAChosenAccountOccupiesNothing() {
        long account = account();
        configured(account);
        // Without creditAccountId the submit state is 1, as in the accepted case, but the quota
        // state is 2 and the granted account is left untouched.
        Map<String, Object> result = (Map<String, Object>) ok(HttpMethod.POST, "/v1/credit-node/order/valid/occupyQuota",
                Map.of("orderNo", "CR-O87004", "customerId", ENTITY, "orderNode", "SUBMIT_ORDER", "totalAmount", 100));
        assertThat(result).containsEntry("thisOrderSubmitState", 1).containsEntry("thisCreditQuotaState", 2);
        assertThat(used(account)).isEqualByComparingTo("0");
    }

    @Test
    void accountTypesAreListed() {
        // anySatisfy rather than an exact list, since other rows in the table may be listed too.
        jdbc.update("INSERT INTO cr_account_type (id, type, name, dr) VALUES (87001, 1, 'CR period type', 0)");
        List<Map<String, Object>> types = (List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/query/account/type", null);
        assertThat(types).anySatisfy(t -> assertThat(t).containsEntry("name", "CR period type").containsEntry("type", 1));
    }

    @Test
    void anAccountModelIsAddedReadBackAndStopped() {
        Object id = ok(HttpMethod.POST, "/v1/account/model", Map.of("modelName", "CR model 87001", "modelRule", "30",
                "modelType", 1, "status", 1));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET,
                "/v1/account/model/page?filter={filter}&pageNum=1&pageSize=10", null,
                "{\"modelName\":\"CR model 87001\"}");
        List<Map<String, Object>> list = (List<Map<String, Object>>) page.get("list");
        assertThat(list).hasSize(1);
        assertThat(list.get(0)).containsEntry("modelRule", "30").containsEntry("modelType", 1);

        // stopping a model no customer configuration uses succeeds (1)
        assertThat(ok(HttpMethod.GET, "/v1/account/model/" + id + "?status=2", null)).isEqualTo(1);
        // Stopping writes status 2 to the row itself, not only to the answer.
        assertThat(jdbc.queryForObject("SELECT status FROM cr_account_model WHERE id = ?", Integer.class, id)).isEqualTo(2);
    }

    /** Entity 960001 under organisation 960001, its nodes, strategies added without codes and a 30-day term model, all bound. */
    private long termAccount() {
        // Switching before account puts the entity, application, account and strategies in the
        // range and organisation that the cleanup's second block removes.
        entity = 960001L;
        org = "960001";
        long account = account();
        jdbc.update("INSERT INTO cr_credit_node (id, code, name, is_quota_check, is_overdue_check, is_quota_occupy,"
                + " is_quota_release, is_start_date, sort, dr) VALUES (960001, 'SUBMIT_ORDER', '订单提交', 1, 1, 1, 0, 1, 1, 0),"
                + " (960002, 'CANCEL_ORDER', '取消订单', 0, 0, 0, 1, 0, 2, 0), (960003, 'QUOTA_OCCUPY_BEGIN_DAY', '额度占用日', 0, 0, 0, 0, 1, 3, 0)");
        ok(HttpMethod.POST, "/v1/credit-occupy-config/add", Map.of("creditNodeId", 960001, "releaseCreditNodeIds", List.of(960002)));
        List<Map<String, Object>> rules = List.of(Map.of("creditNode", "SUBMIT_ORDER", "creditNodeId", 960001, "creditType", 2, "sort", 1));
        // Neither strategy is given a code; aPolicyAddedWithoutACodeIsGivenOne relies on the
        // service generating one for each.
        Object limit = ok(HttpMethod.POST, "/v1/policy/add", Map.of("name", "CR limit 960001", "type", 1, "policyRuleReqDtoList", rules));
        Object overdue = ok(HttpMethod.POST, "/v1/policy/add", Map.of("name", "CR overdue 960001", "type", 2, "overdueDaysLimit", 30,
                "overdueAmountType", 0, "policyRuleReqDtoList", rules));
        // A 30-day term counted from QUOTA_OCCUPY_BEGIN_DAY, the start-date node inserted above,
        // with one rule of the same span.
        Object term = ok(HttpMethod.POST, "/v1/credit-term-model/add", Map.of("name", "CR term 960001", "type", 1, "afterDays", 30,
                "beginDateType", "QUOTA_OCCUPY_BEGIN_DAY", "isHolidayDelay", 0, "termModelRuleReqDtoList",
                List.of(Map.of("name", "r1", "beginDateType", "QUOTA_OCCUPY_BEGIN_DAY", "afterDays", 30, "sort", 1))));
        ok(HttpMethod.POST, "/v1/credit-account/batch/bind/config", Map.of("type", 4, "configId", term, "ids", List.of(account)));
        ok(HttpMethod.POST, "/v1/credit-account/batch/bind/config", Map.of("type", 5, "configId", limit, "ids", List.of(account)));
        ok(HttpMethod.POST, "/v1/credit-account/batch/bind/config", Map.of("type", 6, "configId", overdue, "ids", List.of(account)));
        return account;
    }

    /** The trade center's check, then its confirmation of the submitted order, which turns the occupation into a repay plan. */
    private long confirmedOrder(long account, String orderNo, int amount) {
        // The confirmation passes back the creditOrderBillCode that the check issued, linking it
        // to that occupation.
        Map<String, Object> result = check(account, orderNo, amount);
        ok(HttpMethod.POST, "/v1/credit-node/order/valid/quota-record", Map.of("orderNo", orderNo, "totalAmount", amount, "customerId", entity,
                "orderNode", "SUBMIT_ORDER", "submitState", 1, "creditOrderBillCode", result.get("creditOrderBillCode")));
        // Exactly one repay plan must exist for the order number after confirmation, or
        // queryForObject throws; its id is returned for later updates.
        return jdbc.queryForObject("SELECT id FROM cr_credit_repay_plan WHERE form_code = ?", Long.class, orderNo);
    }

    @Test
    void aPolicyAddedWithoutACodeIsGivenOne() {
        termAccount();
        // Codes are checked by prefix only, one ED and one YQ, without tying either prefix to a
        // strategy type.
        assertThat(jdbc.queryForList("SELECT code FROM cr_policy WHERE org_info_id = 960001", String.class))
                .anySatisfy(c -> assertThat(c).startsWith("ED")).anySatisfy(c -> assertThat(c).startsWith("YQ"));
    }

    @Test
    void cancellingAConfirmedOrderReleasesItsQuota() {
        long account = termAccount();
        long plan = confirmedOrder(account, "CR-O960001", 100);
        assertThat(used(account)).isEqualByComparingTo("100");

        // a node that is not a release node changes nothing
        ok(HttpMethod.POST, "/v1/credit-node/order/release/quota", Map.of("orderNo", "CR-O960001", "nodeCode", "SUBMIT_ORDER"));
        assertThat(used(account)).isEqualByComparingTo("100");

        Map<String, Object> released = (Map<String, Object>) ok(HttpMethod.POST, "/v1/credit-node/order/release/quota",
                Map.of("orderNo", "CR-O960001", "nodeCode", "CANCEL_ORDER"));
        assertThat(released).containsEntry("code", "0");
        // CANCEL_ORDER is the configured release node, so all 100 comes back and the plan's status
        // becomes 3.
        assertThat(used(account)).isEqualByComparingTo("0");
        assertThat(jdbc.queryForObject("SELECT credit_repay_plan_status FROM cr_credit_repay_plan WHERE id = ?", Integer.class, plan)).isEqualTo(3);
    }

    @Test
    void repayingPartOfABillThroughTheModuleLeavesThePlanPartlyPaid() {
        long account = termAccount();
        long plan = confirmedOrder(account, "CR-O960004", 80);
        // Returns 30 against the plan of 80 through the module route: received becomes 30, status
        // 2, and used 80 − 30 = 50.
        ok(HttpMethod.POST, "/v1/credit/node/order/return/quota", Map.of("customerId", entity, "receivedAmount", 30, "creditRepayPlanIds", List.of(plan)));
        Map<String, Object> row = jdbc.queryForMap("SELECT received_amount, credit_repay_plan_status FROM cr_credit_repay_plan WHERE id = ?", plan);
        assertThat((BigDecimal) row.get("received_amount")).isEqualByComparingTo("30");
        assertThat(((Number) row.get("credit_repay_plan_status")).intValue()).isEqualTo(2);
        assertThat(used(account)).isEqualByComparingTo("50");
    }

    @Test
    void anEditedTermModelKeepsItsNameAndRulesOnTheRowItsAccountsUse() {
        long account = termAccount();
        // is_backup IS NULL picks the row not flagged as a backup, and queryForObject requires
        // exactly one.
        Long term = jdbc.queryForObject("SELECT id FROM cr_credit_term_model WHERE org_info_id = 960001 AND is_backup IS NULL", Long.class);
        ok(HttpMethod.PUT, "/v1/credit-term-model/edit/" + term, Map.of("name", "CR term 960001 b", "type", 1, "afterDays", 45,
                "beginDateType", "QUOTA_OCCUPY_BEGIN_DAY", "isHolidayDelay", 0, "termModelRuleReqDtoList",
                List.of(Map.of("name", "r1", "beginDateType", "QUOTA_OCCUPY_BEGIN_DAY", "afterDays", 45, "sort", 1))));
        // The edit keeps the row's id, so the account bound to it keeps using this row under its
        // new name.
        assertThat(jdbc.queryForObject("SELECT name FROM cr_credit_term_model WHERE id = ?", String.class, term)).isEqualTo("CR term 960001 b");
        // Confirmation must still produce exactly one repay plan under the edited model, or
        // confirmedOrder throws.
        confirmedOrder(account, "CR-O960003", 50);
    }

    @Test
    void anApprovedRepaymentReleasesItsAmountOnly() {
        long account = termAccount();
        long plan = confirmedOrder(account, "CR-O960002", 200);
        ok(HttpMethod.GET, "/v1/credit-node/order/change/rePayPlan/CR-O960002", null);

        // the plans' amounts must add up to the repayment
        assertThat(call(HttpMethod.POST, "/v1/creditRepayApply", Map.of("entityId", entity, "refundAmount", 90,
                "creditRepayPlans", List.of(Map.of("id", plan, "thisRefundAmount", 80))))).doesNotContainEntry("resultCode", "0");
        // 80 matches the single plan's 80, so this application is accepted where the one for 90
        // was refused.
        Object apply = ok(HttpMethod.POST, "/v1/creditRepayApply", Map.of("entityId", entity, "refundAmount", 80,
                "creditRepayPlans", List.of(Map.of("id", plan, "thisRefundAmount", 80))));
        ok(HttpMethod.PUT, "/v1/creditRepayApply/audit", Map.of("id", apply, "auditStatus", "AUDIT_PASS"));

        // Approval releases only the 80 repaid, leaving 200 − 80 = 120 occupied, and the plan
        // records 80 received.
        assertThat(used(account)).isEqualByComparingTo("120");
        assertThat(jdbc.queryForObject("SELECT received_amount FROM cr_credit_repay_plan WHERE id = ?", BigDecimal.class, plan))
                .isEqualByComparingTo("80");
        assertThat(jdbc.queryForObject("SELECT audit_status FROM cr_credit_repay_apply WHERE id = ?", String.class, apply)).isEqualTo("AUDIT_PASS");
    }

    @Test
    void aUsageRecordsDetailCarriesItsAccountAndCustomer() {
        // Switches to 990001 and first adds a customer type and a customer with that id in that
        // org, so the entity account saves has a customer row.
        entity = 990001L;
        org = "990001";
        jdbc.update("INSERT INTO cs_customer_type (id, code, name, tenant_id, instance_id, dr) VALUES (990001, 'CR-H2-T', 'CR type 990001', 1, 1, 0)");
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, customer_type_id, tenant_id, instance_id, dr)"
                + " VALUES (990001, 'CR-H2', 'CR customer 990001', 990001, 990001, 1, 1, 0)");
        long account = account();
        Long record = jdbc.queryForObject("SELECT id FROM cr_credit_usage_record WHERE credit_account_id = ?", Long.class, account);

        Map<String, Object> detail = (Map<String, Object>) ok(HttpMethod.GET, "/v1/credit-usage-record/query/detail?id=" + record, null);
        // The name comes from the customer row, CR customer 990001, not the entity's name; the
        // only record is the grant's, with usageType 2 and quota 1000.
        assertThat(detail).containsEntry("usageType", 2).containsEntry("creditEntityType", 3).containsEntry("name", "CR customer 990001");
        assertThat(detail.get("creditAccountCode").toString()).startsWith("XYZH");
        assertThat(new BigDecimal(detail.get("quota").toString())).isEqualByComparingTo("1000");

        // an unknown record answers an empty detail
        Map<String, Object> none = (Map<String, Object>) ok(HttpMethod.GET, "/v1/credit-usage-record/query/detail?id=990999", null);
        // An id with no record still answers resultCode "0", with a detail whose id is null.
        assertThat(none.get("id")).isNull();
    }

    private int status(String table, Object id) {
        return jdbc.queryForObject("SELECT status FROM " + table + " WHERE id = ?", Integer.class, id);
    }

    @Test
    void aPolicyIsDisabledAndEnabled() {
        // Only org changes here; the strategy's rule names node 990001, so that node is inserted
        // first.
        org = "990001";
        jdbc.update("INSERT INTO cr_credit_node (id, code, name, is_quota_check, is_overdue_check, is_quota_occupy,"
                + " is_quota_release, is_start_date, sort, dr) VALUES (990001, 'SUBMIT_ORDER', '订单提交', 1, 1, 1, 0, 1, 1, 0)");
        Object policy = ok(HttpMethod.POST, "/v1/policy/add", Map.of("name", "CR limit 990001", "type", 1, "policyRuleReqDtoList",
                List.of(Map.of("creditNode", "SUBMIT_ORDER", "creditNodeId", 990001, "creditType", 2, "sort", 1))));

        ok(HttpMethod.PUT, "/v1/policy/" + policy + "/disable", null);
        // Disable writes 0 and enable writes 1, visible both in the row and in the detail answer.
        assertThat(status("cr_policy", policy)).isZero();
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/policy/query/detail?id=" + policy, null)).containsEntry("status", 0);
        ok(HttpMethod.PUT, "/v1/policy/" + policy + "/enable", null);
        assertThat(status("cr_policy", policy)).isEqualTo(1);

        // Disabling an id with no strategy is refused rather than answered with success.
        assertThat(call(HttpMethod.PUT, "/v1/policy/990999/disable", null)).doesNotContainEntry("resultCode", "0");
    }

    @Test
    void aTermModelIsDisabledAndEnabled() {
        org = "990001";
        Object term = ok(HttpMethod.POST, "/v1/credit-term-model/add", Map.of("name", "CR term 990001", "type", 1, "afterDays", 30,
                "beginDateType", "QUOTA_OCCUPY_BEGIN_DAY", "isHolidayDelay", 0, "termModelRuleReqDtoList",
                List.of(Map.of("name", "r1", "beginDateType", "QUOTA_OCCUPY_BEGIN_DAY", "afterDays", 30, "sort", 1))));

        ok(HttpMethod.PUT, "/v1/credit-term-model/" + term + "/disable", null);
        assertThat(status("cr_credit_term_model", term)).isZero();
        ok(HttpMethod.PUT, "/v1/credit-term-model/" + term + "/enable", null);
        assertThat(status("cr_credit_term_model", term)).isEqualTo(1);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/credit-term-model/query/detail?id=" + term, null)).containsEntry("status", 1);

        assertThat(call(HttpMethod.PUT, "/v1/credit-term-model/990999/enable", null)).doesNotContainEntry("resultCode", "0");
    }
    @Test
    void aWholeOrderCancelAfterAPartRefundReleasesOnlyWhatIsLeft() {
        long account = termAccount();
        // A REFUND node that only releases, placed in the 960000 range.
        jdbc.update("INSERT INTO cr_credit_node (id, code, name, is_quota_check, is_overdue_check, is_quota_occupy,"
                + " is_quota_release, is_start_date, sort, dr) VALUES (960004, 'REFUND', '退款', 0, 0, 0, 1, 0, 4, 0)");
        // A further occupation config for node 960001 names both CANCEL_ORDER and REFUND as
        // release nodes.
        ok(HttpMethod.POST, "/v1/credit-occupy-config/add", Map.of("creditNodeId", 960001, "releaseCreditNodeIds", List.of(960002, 960004)));
        long plan = confirmedOrder(account, "CR-O960005", 80);

        // A partial refund of 30 at REFUND with receiveType 2 brings used from 80 down to 50.
        ok(HttpMethod.POST, "/v1/credit-node/order/release/quota", Map.of("orderNo", "CR-O960005", "nodeCode", "REFUND",
                "receiveType", 2, "receivedAmount", 30));
        assertThat(used(account)).isEqualByComparingTo("50");
        // The cancel releases only the 50 still occupied, so used reaches 0 and not below; the
        // plan's refund_amount totals 30 + 50 = 80.
        ok(HttpMethod.POST, "/v1/credit-node/order/release/quota", Map.of("orderNo", "CR-O960005", "nodeCode", "CANCEL_ORDER"));
        assertThat(used(account)).isEqualByComparingTo("0");
        assertThat(jdbc.queryForObject("SELECT refund_amount FROM cr_credit_repay_plan WHERE id = ?", BigDecimal.class, plan))
                .isEqualByComparingTo("80");
    }

    @Test
    void aConfirmedOrderKeepsTheTermModelItWasOccupiedUnder() {
        long account = termAccount();
        // The check occupies 60 first; the account's bound term model id is read right afterwards.
        Map<String, Object> result = check(account, "CR-O960006", 60);
        Long term = jdbc.queryForObject("SELECT credit_term_model_id FROM cr_credit_account WHERE id = ?", Long.class, account);
        Object other = ok(HttpMethod.POST, "/v1/credit-term-model/add", Map.of("name", "CR term 960001 c", "type", 1, "afterDays", 45,
                "beginDateType", "QUOTA_OCCUPY_BEGIN_DAY", "isHolidayDelay", 0, "termModelRuleReqDtoList",
                List.of(Map.of("name", "r1", "beginDateType", "QUOTA_OCCUPY_BEGIN_DAY", "afterDays", 45, "sort", 1))));
        // Rebinds type 4 to a 45-day model between occupation and confirmation.
        ok(HttpMethod.POST, "/v1/credit-account/batch/bind/config", Map.of("type", 4, "configId", other, "ids", List.of(account)));

        ok(HttpMethod.POST, "/v1/credit-node/order/valid/quota-record", Map.of("orderNo", "CR-O960006", "totalAmount", 60, "customerId", entity,
                "orderNode", "SUBMIT_ORDER", "submitState", 1, "creditOrderBillCode", result.get("creditOrderBillCode")));
        // The plan carries the model bound at occupation, not the one bound when the order was
        // confirmed.
        assertThat(jdbc.queryForObject("SELECT credit_term_model_id FROM cr_credit_repay_plan WHERE form_code = 'CR-O960006'", Long.class))
                .isEqualTo(term);
    }

    @Test
    void usageRecordsOfAnOrganisationWithoutACustomerAreListed() {
        // Stays on entity 87001, which has no cs_customer row, unlike the 990001 case.
        long account = account();
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.POST, "/v1/credit-usage-record/query/page",
                Map.of("creditEntityId", entity, "pageNum", 1, "pageSize", 10));
        // Listed by creditEntityId, the grant's record is the only usage so far.
        assertThat((List<Object>) page.get("list")).hasSize(1);
        Long record = jdbc.queryForObject("SELECT id FROM cr_credit_usage_record WHERE credit_account_id = ?", Long.class, account);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/credit-usage-record/query/detail?id=" + record, null))
                .containsEntry("usageType", 2);
    }

    @Test
    void aModifiedRepaymentIsReadBackAndApprovedWithItsNewAmount() {
        long account = termAccount();
        long plan = confirmedOrder(account, "CR-O960007", 200);
        ok(HttpMethod.GET, "/v1/credit-node/order/change/rePayPlan/CR-O960007", null);
        Object apply = ok(HttpMethod.POST, "/v1/creditRepayApply", Map.of("entityId", entity, "refundAmount", 80,
                "creditRepayPlans", List.of(Map.of("id", plan, "thisRefundAmount", 80))));
        // The PUT lowers both the application's total and the plan's share from 80 to 50.
        ok(HttpMethod.PUT, "/v1/creditRepayApply", Map.of("id", apply, "refundAmount", 50,
                "creditRepayPlans", List.of(Map.of("id", plan, "thisRefundAmount", 50))));

        // The detail answers with the entity's name as given at save.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/creditRepayApply/" + apply, null)).containsEntry("name", "Credit Customer One");
        ok(HttpMethod.PUT, "/v1/creditRepayApply/audit", Map.of("id", apply, "auditStatus", "AUDIT_PASS"));
        // Approval uses the modified 50, leaving 200 − 50 = 150 occupied, and the plan records 50
        // received.
        assertThat(used(account)).isEqualByComparingTo("150");
        assertThat(jdbc.queryForObject("SELECT received_amount FROM cr_credit_repay_plan WHERE id = ?", BigDecimal.class, plan))
                .isEqualByComparingTo("50");
    }

    @Test
    void aCodeCounterRebuiltAfterItsCacheIsLostContinuesTheDaysCodes() {
        org = "990001";
        jdbc.update("INSERT INTO cr_credit_node (id, code, name, is_quota_check, is_overdue_check, is_quota_occupy,"
                + " is_quota_release, is_start_date, sort, dr) VALUES (990001, 'SUBMIT_ORDER', '订单提交', 1, 1, 1, 0, 1, 1, 0)");
        List<Map<String, Object>> rules = List.of(Map.of("creditNode", "SUBMIT_ORDER", "creditNodeId", 990001, "creditType", 2, "sort", 1));
        // The first strategy in org 990001, whose code is generated and stored.
        ok(HttpMethod.POST, "/v1/policy/add", Map.of("name", "CR limit 990001", "type", 1, "policyRuleReqDtoList", rules));
        // the counter is rebuilt from the newest stored code
        cacheService.delCache("ED{date}");
        ok(HttpMethod.POST, "/v1/policy/add", Map.of("name", "CR limit 990001 b", "type", 1, "policyRuleReqDtoList", rules));

        List<String> codes = jdbc.queryForList("SELECT code FROM cr_policy WHERE org_info_id = 990001 ORDER BY id", String.class);
        assertThat(codes).hasSize(2);
        // The code made after the cache loss has the same length and sorts after the first, so the
        // sequence continued instead of repeating the first code.
        assertThat(codes.get(1)).hasSameSizeAs(codes.get(0)).isGreaterThan(codes.get(0));
    }

    @Test
    void aLegalPersonsNameIsTakenAsText() {
        // A legal name containing a space is encoded by the URI template handler, and the route
        // must answer resultCode "0".
        assertThat(call(HttpMethod.GET, "/v1/credit-entity/enable/page?legalName=Zhang San", null)).containsEntry("resultCode", "0");
    }

    @Test
    void theThousandthCodeOfAPrefixOnOneDayIsNew() {
        // Starts the CRNO counter from nothing, so the count below is fixed.
        cacheService.delCache("CRNO");
        String first = CreditNoUtil.generateTradeNo("CRNO");
        // The first call plus 998 added to the CRNO counter makes the next call the thousandth,
        // and its code must differ from the first.
        cacheService.incrBy("CRNO", 998);
        assertThat(CreditNoUtil.generateTradeNo("CRNO")).isNotEqualTo(first);
    }
}
