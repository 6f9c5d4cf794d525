package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import com.brasanor.yundt.cube.center.promotion.api.IActivityImportApi;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeAccountImportInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;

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
 * The promotion center's check points, exchange balance accounts (manual adjustment and its
 * statement) and condition lookups.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class PromotionMoreTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private IActivityImportApi activityImportApi;

    @BeforeEach
    void clean() {
        // The LIKE pattern covers every check point code this class creates, including PM-720E,
        // PM-720F and PM-720D from the engine tests.
        jdbc.update("DELETE FROM mk_checkpoint WHERE checkpoint_code LIKE 'PM-720%'");
        jdbc.update("DELETE FROM mk_exchange_balance_statement WHERE balance_account_id BETWEEN 720000 AND 720999");
        jdbc.update("DELETE FROM mk_exchange_balance_account WHERE id BETWEEN 720000 AND 720999");
        jdbc.update("DELETE FROM mk_condition WHERE id BETWEEN 720000 AND 720999");
        // Imported accounts are also deleted by their activity id, so the import tests find none
        // left over whatever ids the import gave them.
        jdbc.update("DELETE FROM mk_exchange_balance_account WHERE id BETWEEN 1060000 AND 1069999 OR activity_id = 1060001");
        for (String table : List.of("mk_rule", "mk_rule_condition_template_mapping", "mk_trigger", "mk_trigger_action_mapping",
                "mk_coupon_template", "mk_activity_user_mapping")) {
            // The table names come from the fixed list above. Every rule, trigger, mapping, coupon
            // template and user mapping row the engine tests insert uses an id in this range.
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 1450000 AND 1459999");
        }
        jdbc.update("DELETE FROM mk_coupon WHERE user_id = 1450509");
        jdbc.update("DELETE FROM it_items WHERE code = 'PM-I145'");
        // These names match the activities the tests create; moneyOffActivity builds names like PM
        // FC145 and PM DC145 from its code letter.
        jdbc.update("DELETE FROM mk_activity WHERE activity_name IN ('PM FD145', 'PM MO145', 'PM MX145', 'PM FC145', 'PM DC145')");
        jdbc.update("DELETE FROM mk_activity_template WHERE template_code IN ('PM-TR145', 'PM-TF145', 'PM-TD145')");
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    @Test
    void aCheckPointIsCreatedAndReadBack() {
        Map<String, Object> created = call(HttpMethod.POST, "/v2/check-point",
                Map.of("checkpointCode", "PM-720001", "checkpointName", "join", "checkpointStatus", "ENABLE"));
        assertThat(created).containsEntry("resultCode", "0");
        // The data field of the create answer is the new check point's id, and it is used directly
        // in the read path.
        Object id = created.get("data");

        Map<String, Object> read = call(HttpMethod.GET, "/v2/check-point/" + id, null);
        assertThat((Map<String, Object>) read.get("data")).containsEntry("checkpointCode", "PM-720001")
                .containsEntry("checkpointStatus", "ENABLE");
    }

    @Test
    void aDisabledCheckPointKeepsItsRowAndAnUnknownOneFails() {
        Object id = call(HttpMethod.POST, "/v2/check-point",
                Map.of("checkpointCode", "PM-720002", "checkpointName", "review", "checkpointStatus", "ENABLE")).get("data");

        // Disabling has to keep the row: the read that follows still finds it, now with status
        // DISABLE and its old name.
        assertThat(call(HttpMethod.PUT, "/v2/check-point/" + id + "/disable", null)).containsEntry("resultCode", "0");
        Map<String, Object> read = call(HttpMethod.GET, "/v2/check-point/" + id, null);
        assertThat((Map<String, Object>) read.get("data")).containsEntry("checkpointStatus", "DISABLE")
                .containsEntry("checkpointName", "review");

        // Id 720999 lies inside the range deleted before each test, so no check point exists with
        // it and the call must answer a non-zero code.
        assertThat(call(HttpMethod.PUT, "/v2/check-point/720999/disable", null).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void aManualAdjustmentChangesTheBalanceAndWritesAStatement() {
        // The account starts at 100 available, which is the beforAmount the adjustment below
        // sends.
        jdbc.update("INSERT INTO mk_exchange_balance_account (id, activity_id, customer_id, customer_code, customer_name,"
                + " available_balance, used_balance, total_balance, dr) VALUES (720001, 720100, 720200, 'PM-C', 'PM customer', 100, 0, 100, 0)");

        // With adjustType 2 and an amount of 30, the assertions expect a decrease: 100 - 30 = 70.
        // A statement is written with change type 5, change -30 and new balance 70.
        Map<String, Object> adjusted = call(HttpMethod.PUT, "/v1/exchange/account/manualAdjust",
                Map.of("id", 720001, "adjustType", 2, "amount", 30, "beforAmount", 100, "remark", "PM"));
        assertThat(adjusted).containsEntry("resultCode", "0");

        assertThat(jdbc.queryForObject("SELECT available_balance FROM mk_exchange_balance_account WHERE id = 720001", BigDecimal.class))
                .isEqualByComparingTo("70");
        Map<String, Object> statement = jdbc.queryForMap("SELECT change_type, old_balance, change_balance, new_balance, balance_type"
                + " FROM mk_exchange_balance_statement WHERE balance_account_id = 720001");
        assertThat(((Number) statement.get("change_type")).intValue()).isEqualTo(5);
        assertThat((BigDecimal) statement.get("change_balance")).isEqualByComparingTo("-30");
        assertThat((BigDecimal) statement.get("new_balance")).isEqualByComparingTo("70");
        assertThat(statement).containsEntry("balance_type", "EXCHANGE");
    }

    @Test
    void aManualAdjustmentOnAStaleBalanceOrUnknownAccountIsRefused() {
        jdbc.update("INSERT INTO mk_exchange_balance_account (id, activity_id, customer_id, available_balance, dr)"
                + " VALUES (720002, 720100, 720201, 50, 0)");

        // beforAmount 40 does not match the stored 50, so the adjustment is refused. The following
        // checks require that the balance stays at 50 and that no statement row is written.
        assertThat(call(HttpMethod.PUT, "/v1/exchange/account/manualAdjust",
                Map.of("id", 720002, "adjustType", 1, "amount", 5, "beforAmount", 40)).get("resultCode")).isNotEqualTo("0");
        assertThat(jdbc.queryForObject("SELECT available_balance FROM mk_exchange_balance_account WHERE id = 720002", BigDecimal.class))
                .isEqualByComparingTo("50");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM mk_exchange_balance_statement WHERE balance_account_id = 720002", Integer.class))
                .isZero();

        // Account 720998 never exists because it falls inside the range cleared before each test.
        assertThat(call(HttpMethod.PUT, "/v1/exchange/account/manualAdjust",
                Map.of("id", 720998, "adjustType", 1, "amount", 5)).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void conditionsAreListedPerActivityAndTemplate() {
        // Two conditions belong to activity 720300 (templates 720401 and 720402), and one belongs
        // to activity 720301 (template 720401).
        jdbc.update("INSERT INTO mk_condition (id, activity_id, condition_template_id, condition_params, dr) VALUES"
                + " (720011, 720300, 720401, '{}', 0), (720012, 720300, 720402, '{\"limit\":2}', 0), (720013, 720301, 720401, '{}', 0)");

        // With conditionTemplateId 0 the test expects both templates of activity 720300, so 0 acts
        // as no template filter here.
        List<Map<String, Object>> all = rest.getForObject("/v2/condition/list?acIds=720300&conditionTemplateId=0", List.class);
        assertThat(all).extracting(c -> c.get("conditionTemplateId").toString()).containsExactlyInAnyOrder("720401", "720402");

        // Filtering on template 720401 across both activities returns one condition for each
        // activity: rows 720011 and 720013.
        List<Map<String, Object>> one = rest.getForObject("/v2/condition/list?acIds=720300,720301&conditionTemplateId=720401", List.class);
        assertThat(one).extracting(c -> c.get("activityId").toString()).containsExactlyInAnyOrder("720300", "720301");
    }

    /**
     * Builds an import request for activity 1060001 with one account per given id, each with a
     * balance of 50. The customer id is the account id plus 100, so 1060101 becomes 1060201.
     */
    private ExchangeAccountImportInfoReqDto importOf(long... accountIds) {
        List<ExchangeBalanceAccountReqDto> accounts = new java.util.ArrayList<>();
        for (long id : accountIds) {
            ExchangeBalanceAccountReqDto account = new ExchangeBalanceAccountReqDto();
            account.setId(id);
            account.setCustomerId(id + 100);
            account.setTotalBalance(new BigDecimal("50"));
            account.setAvailableBalance(new BigDecimal("50"));
            accounts.add(account);
        }
        ExchangeAccountImportInfoReqDto info = new ExchangeAccountImportInfoReqDto();
        info.setActivityId(1060001L);
        info.setBalanceAccountReqDtos(accounts);
        return info;
    }

    @Test
    void anExchangeAccountImportAddsEachAccountToTheActivity() {
        // The import answers code 0, and the activity then holds exactly the two customers derived
        // from the ids, 1060201 and 1060202.
        assertThat(activityImportApi.batchImportExchangeAccount(importOf(1060101L, 1060102L)).getResultCode()).isEqualTo("0");
        assertThat(jdbc.queryForList("SELECT customer_id FROM mk_exchange_balance_account WHERE activity_id = 1060001", Long.class))
                .containsExactlyInAnyOrder(1060201L, 1060202L);
    }

    @Test
    void aFailedExchangeAccountImportAddsNoAccount() {
        // The same id is given twice, so the import throws. The count check that follows requires
        // that the first account of the batch is not kept either.
        assertThatThrownBy(() -> activityImportApi.batchImportExchangeAccount(importOf(1060103L, 1060103L))).isInstanceOf(Exception.class);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM mk_exchange_balance_account WHERE activity_id = 1060001", Integer.class)).isZero();
    }

    @Test
    void aPresentGroupIsAddedReadAndRemovedAndItsNameIsRequired() {
        // The Map.of result is copied into a HashMap because it is immutable, and the group name
        // is replaced further down.
        Map<String, Object> group = new java.util.HashMap<>(Map.of("groupName", "PM 赠品组", "presentType", "ITEM",
                "presentList", List.of(Map.of("code", "PM-G1", "name", "PM 茶杯", "objId", "1130801", "stock", 5, "num", 1))));
        Map<String, Object> added = call(HttpMethod.POST, "/v2/present", group);
        assertThat(added).containsEntry("resultCode", "0");
        Long id = ((Number) added.get("data")).longValue();
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v2/present/" + id, null).get("data");
        assertThat(read).containsEntry("name", "PM 赠品组");
        // Deletion with checkRefer=true must leave no row with this id and dr = 0.
        assertThat(call(HttpMethod.DELETE, "/v2/present/" + id + "?checkRefer=true", null)).containsEntry("resultCode", "0");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM mk_present WHERE id = ? AND dr = 0", Integer.class, id)).isZero();

        // The same group sent with an empty name must be refused.
        group.put("groupName", "");
        assertThat(call(HttpMethod.POST, "/v2/present", group).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void aSyncedTradeOfAKnownShopIsTakenAndOneOfAnUnknownShopIsRefused() {
        // The shop row is recreated so its code PM-SYNC1 exists for the first sync. These headers
        // carry no user id, unlike those added by call.
        jdbc.update("DELETE FROM sc_shop WHERE id = 1279001");
        jdbc.update("INSERT INTO sc_shop (id, code, name, tenant_id, instance_id, dr) VALUES (1279001, 'PM-SYNC1', 'Sync shop', 1, 1, 0)");
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        String trade = "{\"memberNo\":\"M1\",\"tradeCode\":\"PM-T1\",\"innerTradeCode\":\"PM-I1\",\"shopCode\":\"%s\","
                + "\"tradeItems\":[{\"orderLineId\":\"L1\",\"itemCode\":\"A100\",\"itemNum\":1.2,\"itemPrice\":10}]}";
        // The trade JSON is passed as the {t} URI variable, so RestTemplate encodes it into the
        // query string instead of sending it as a body.
        Map<String, Object> taken = rest.exchange("/v1/tradeSyncProcess?tradeInfoJson={t}", HttpMethod.POST, new HttpEntity<>(headers),
                Map.class, String.format(trade, "PM-SYNC1")).getBody();
        // A trade from a known shop is taken and answers an empty map as data.
        assertThat(taken).containsEntry("resultCode", "0").containsEntry("data", Map.of());
        // The same trade with shop code PM-NONE, which has no shop row, must answer the fixed
        // refusal message.
        Map<String, Object> refused = rest.exchange("/v1/tradeSyncProcess?tradeInfoJson={t}", HttpMethod.POST, new HttpEntity<>(headers),
                Map.class, String.format(trade, "PM-NONE")).getBody();
        assertThat(refused).containsEntry("resultMsg", "店铺不存在，不处理");
    }

    /**
     * Fails the test on any non-zero resultCode, so a setup step that is refused stops the test at
     * that step instead of later.
     */
    private Object data(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = call(method, path, body);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    @Test
    void aFullDiscountPromotionIsAddedAndReadBackWithItsRuleAndItems() {
        // INSERT IGNORE leaves an existing template with this id untouched, so rerunning the test
        // does not fail on the insert.
        jdbc.update("INSERT IGNORE INTO mk_activity_template (id, template_code, template_name, activity_type, template_status, dimension,"
                + " weight, tenant_id, instance_id, dr) VALUES (1197154895685446734, 'FULL_DISCOUNT', 'FULL_DISCOUNT', 'FULL_DISCOUNT', 'ENABLE', 1, 1, 1, 1, 0)");
        // The item is created first because the promotion's base condition names its code PM-I145
        // in itemCodes.
        data(HttpMethod.POST, "/v2/item", Map.of("code", "PM-I145", "name", "PM cup", "price", 9.9, "unit", "pcs"));
        Object id = data(HttpMethod.POST, "/v1/center-promotion", Map.of("infoDto", Map.of("activityName", "PM FD145",
                "activityType", "FULL_DISCOUNT_ACTIVITY", "beginTime", "2030-01-01 00:00:00", "endTime", "2030-02-01 00:00:00",
                "mutex", 0, "promotionType", "ALL"), "baseConditionDto", Map.of("shopType", 0, "itemType", 1, "itemCodes", List.of("PM-I145"),
                "memberType", 0), "ruleDtos", List.of(Map.of("limitAmount", 100, "condition", 1, "priceType", 1, "returnType", "DISCOUNT",
                "discountValue", "9"))));
        // The read-back must return the stored info, the first rule with discountValue "9" as a
        // string and limitAmount 100, and exactly the one item code.
        Map<String, Object> read = (Map<String, Object>) data(HttpMethod.GET, "/v1/center-promotion/" + id, null);
        assertThat((Map<String, Object>) read.get("infoDto")).containsEntry("activityName", "PM FD145")
                .containsEntry("activityType", "FULL_DISCOUNT_ACTIVITY");
        assertThat(((List<Map<String, Object>>) read.get("ruleList")).get(0)).containsEntry("discountValue", "9").containsEntry("limitAmount", 100);
        assertThat((List<Map<String, Object>>) ((Map<String, Object>) read.get("itemConditionRespDto")).get("itemInfos"))
                .extracting(i -> i.get("code")).containsExactly("PM-I145");
    }

    @Test
    void theEngineGivesTenOffAnOrderOf120() {
        Object checkPoint = data(HttpMethod.POST, "/v2/check-point", Map.of("checkpointCode", "PM-720E", "checkpointName", "price", "checkpointStatus", "ENABLE"));
        // The policy is bound to the check point, and the engine is later called with that check
        // point's code in its path.
        Object policy = data(HttpMethod.POST, "/v2/policy", Map.of("policyName", "PM policy 145", "checkpointId", checkPoint));
        String engine = "com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.";
        Object condition = data(HttpMethod.POST, "/v2/condition-template", Map.of("conditionDefineDto", Map.of("loadClass", engine + "condition.MoneyOffCondition",
                "params", List.of(Map.of("name", "MoneyOffCondition.moneyOff", "valueType", "string", "multiple", true, "required", true),
                        Map.of("name", "MoneyOffCondition.stair", "valueType", "boolean", "required", true)))));
        Object action = data(HttpMethod.POST, "/v2/action-template", Map.of("templateName", "PM none 145",
                "actionDefineDto", Map.of("loadClass", engine + "action.NotingToDoAction", "params", List.of())));
        // no route writes rules, triggers or their mappings
        jdbc.update("INSERT INTO mk_rule (id, rule_name, rule_status, tenant_id, instance_id, dr) VALUES (1450001, 'PM money off', 'ENABLE', 1, 1, 0)");
        // The ids in these inserts are generated by the routes above and tie the rule to the
        // condition template, the trigger to the policy and the action template to the trigger.
        // The trigger expression 1450001 is the rule id.
        jdbc.update("INSERT INTO mk_rule_condition_template_mapping (id, rule_id, condition_template_id, tenant_id, instance_id, dr) VALUES (1450003, 1450001, ?, 1, 1, 0)", condition);
        jdbc.update("INSERT INTO mk_trigger (id, policy_id, trigger_expression, tenant_id, instance_id, dr) VALUES (1450002, ?, '1450001', 1, 1, 0)", policy);
        jdbc.update("INSERT INTO mk_trigger_action_mapping (id, trigger_id, action_template_id, tenant_id, instance_id, dr) VALUES (1450004, 1450002, ?, 1, 1, 0)", action);
        Object template = data(HttpMethod.POST, "/v2/activity-template", Map.of("templateCode", "PM-TE145", "templateName", "PM money off",
                "activityType", "OLTP", "templateStatusEnum", "ENABLE", "policyIds", List.of(policy)));
        // The condition parameters use the names declared in the condition template's params, with
        // money-off "100;10" and stair false.
        Object activity = data(HttpMethod.POST, "/v2/activity", Map.of("activityDto", Map.of("activityName", "PM MO145", "activityTemplateId", template,
                "beginTime", "2026-01-01 00:00:00", "endTime", "2030-06-30 23:59:59", "auditStatusEnum", "WAIT_AUDIT", "activityStatusEnum", "NEW"),
                "conditions", List.of(Map.of("conditionTemplateId", condition,
                        "conditionParams", "{\"MoneyOffCondition.moneyOff\":[\"100;10\"],\"MoneyOffCondition.stair\":false}")),
                "actions", List.of(Map.of("actionTemplateId", action, "actionParams", "{}"))));
        // The activity is created as NEW and is enabled before the engine is asked to price
        // against it.
        data(HttpMethod.PUT, "/v2/activity/" + activity + "/enable", null);
        // Two items at 60 make an order of 120, and the assertions expect a total discount of 10
        // with exactly one activity applied to the item.
        Map<String, Object> priced = (Map<String, Object>) data(HttpMethod.POST, "/v2/engine/execute/PM-720E", Map.of("activityId", activity,
                "userId", 1450009, "scale", 2, "roundModel", 4, "items", List.of(Map.of("skuId", "1450012", "itemId", "1450011", "shopId", "1450013",
                        "price", 60, "origPrice", 60, "num", 2, "isCombinedPackage", 0))));
        assertThat(new BigDecimal(priced.get("totalDiscountAmount").toString())).isEqualByComparingTo("10");
        assertThat((List<Object>) ((List<Map<String, Object>>) priced.get("items")).get(0).get("activityList")).hasSize(1);
    }

    /** A money-off activity ("100;10") at check point PM-720{@code code}; rows of its rule take ids from {@code id}. */
    private Object moneyOffActivity(String code, long id, String action, String actionParams) {
        // Each call takes four rule-side ids from id. For code F and id 1450401 they are rule
        // 1450401, trigger 1450402, condition mapping 1450403 and action mapping 1450404, all
        // inside the range cleared before each test.
        Object checkPoint = data(HttpMethod.POST, "/v2/check-point", Map.of("checkpointCode", "PM-720" + code, "checkpointName", code, "checkpointStatus", "ENABLE"));
        Object policy = data(HttpMethod.POST, "/v2/policy", Map.of("policyName", "PM policy 145" + code, "checkpointId", checkPoint));
        String engine = "com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.";
        Object condition = data(HttpMethod.POST, "/v2/condition-template", Map.of("conditionDefineDto", Map.of("loadClass", engine + "condition.MoneyOffCondition",
                "params", List.of(Map.of("name", "MoneyOffCondition.moneyOff", "valueType", "string", "multiple", true, "required", true),
                        Map.of("name", "MoneyOffCondition.stair", "valueType", "boolean", "required", true)))));
        Object actionTemplate = data(HttpMethod.POST, "/v2/action-template", Map.of("templateName", "PM action 145" + code,
                "actionDefineDto", Map.of("loadClass", engine + action, "params", List.of())));
        jdbc.update("INSERT INTO mk_rule (id, rule_name, rule_status, tenant_id, instance_id, dr) VALUES (?, 'PM rule', 'ENABLE', 1, 1, 0)", id);
        jdbc.update("INSERT INTO mk_rule_condition_template_mapping (id, rule_id, condition_template_id, tenant_id, instance_id, dr) VALUES (?, ?, ?, 1, 1, 0)", id + 2, id, condition);
        // The trigger expression is the rule id as text, which is how the trigger points at its
        // rule.
        jdbc.update("INSERT INTO mk_trigger (id, policy_id, trigger_expression, tenant_id, instance_id, dr) VALUES (?, ?, ?, 1, 1, 0)", id + 1, policy, String.valueOf(id));
        jdbc.update("INSERT INTO mk_trigger_action_mapping (id, trigger_id, action_template_id, tenant_id, instance_id, dr) VALUES (?, ?, ?, 1, 1, 0)", id + 3, id + 1, actionTemplate);
        // Template code PM-T + code + 145 and activity name PM + code + C145 give PM-TF145 and PM
        // FC145 for code F, names the cleanup deletes.
        Object template = data(HttpMethod.POST, "/v2/activity-template", Map.of("templateCode", "PM-T" + code + "145", "templateName", "PM " + code,
                "activityType", "OLTP", "templateStatusEnum", "ENABLE", "policyIds", List.of(policy)));
        Object activity = data(HttpMethod.POST, "/v2/activity", Map.of("activityDto", Map.of("activityName", "PM " + code + "C145", "activityTemplateId", template,
                "beginTime", "2026-01-01 00:00:00", "endTime", "2030-06-30 23:59:59", "auditStatusEnum", "WAIT_AUDIT", "activityStatusEnum", "NEW"),
                "conditions", List.of(Map.of("conditionTemplateId", condition,
                        "conditionParams", "{\"MoneyOffCondition.moneyOff\":[\"100;10\"],\"MoneyOffCondition.stair\":false}")),
                "actions", List.of(Map.of("actionTemplateId", actionTemplate, "actionParams", actionParams))));
        data(HttpMethod.PUT, "/v2/activity/" + activity + "/enable", null);
        return activity;
    }

    @Test
    void anItemWithoutPackageFlagOrShopIsPricedByTheEngine() {
        // Uses the action that the engine test uses, so only the item shape below differs from
        // that test, and it must still give 10 off.
        Object activity = moneyOffActivity("F", 1450401, "action.NotingToDoAction", "{}");
        // the item leaves out the optional package flag and shop id
        Map<String, Object> priced = (Map<String, Object>) data(HttpMethod.POST, "/v2/engine/execute/PM-720F", Map.of("activityId", activity,
                "userId", 1450409, "scale", 2, "roundModel", 4, "items", List.of(Map.of("skuId", "1450412", "itemId", "1450411",
                        "price", 60, "origPrice", 60, "num", 2))));
        assertThat(new BigDecimal(priced.get("totalDiscountAmount").toString())).isEqualByComparingTo("10");
    }

    @Test
    void aDeliveredCouponKeepsAnAfternoonValidityTime() {
        // The delivery action is set to hand out one coupon. The user mapping and a coupon
        // template with 5 remaining are inserted before the engine runs.
        Object activity = moneyOffActivity("D", 1450501, "action.bestore.DeliveryCouponAction", "{\"deliveryCoupon.num\":1}");
        jdbc.update("INSERT INTO mk_activity_user_mapping (id, activity_id, user_id, tenant_id, instance_id, dr) VALUES (1450506, ?, 1450509, 1, 1, 0)", activity);
        jdbc.update("INSERT INTO mk_coupon_template (id, coupon_code, remaining_quantity, tenant_id, instance_id, dr) VALUES (1450505, 'PM-CT145', 5, 1, 1, 0)");

        // The effective time is given at 12:30, and the assertion then requires that the stored
        // coupon keeps that time of day rather than a different one.
        data(HttpMethod.POST, "/v2/engine/execute/PM-720D", Map.of("activityId", activity, "userId", 1450509, "couponTemplateId", 1450505,
                "scale", 2, "roundModel", 4, "extendsAttribute", Map.of("couponEffectiveTime", "2030-01-01 12:30:00", "couponInvalidTime", "2030-01-31 12:30:00"),
                "items", List.of(Map.of("skuId", "1450512", "itemId", "1450511", "shopId", "1450513", "price", 60, "origPrice", 60, "num", 2, "isCombinedPackage", 0))));
        assertThat(jdbc.queryForObject("SELECT DATE_FORMAT(effective_time, '%H:%i') FROM mk_coupon WHERE user_id = 1450509", String.class)).isEqualTo("12:30");
    }

    @Test
    void aTriggerKeepsItsPolicyAndExpressionAndATemplateIsRenamed() {
        // The policy and rule ids in the trigger are plain numbers that are only stored and read
        // back, and the expression must come back unchanged.
        Object trigger = data(HttpMethod.POST, "/v2/trigger", Map.of("policyId", 1450101, "triggerExpression", "1450102&1450103"));
        Map<String, Object> read = (Map<String, Object>) data(HttpMethod.GET, "/v2/trigger/" + trigger, null);
        assertThat(read).containsEntry("policyId", 1450101).containsEntry("triggerExpression", "1450102&1450103");
        Object template = data(HttpMethod.POST, "/v2/activity-template", Map.of("templateCode", "PM-TR145", "templateName", "PM before",
                "activityType", "OLTP", "templateStatusEnum", "ENABLE", "policyIds", List.of()));
        // The update sends only the new name, and the read afterwards must show PM after.
        data(HttpMethod.PUT, "/v2/activity-template/" + template, Map.of("templateName", "PM after"));
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v2/activity-template/" + template, null)).containsEntry("templateName", "PM after");
    }

    @Test
    void aRuleItemIsChangedAndReadBackById() {
        // The create answer's data is the new rule item id, which the update and the read both
        // use.
        Object id = data(HttpMethod.POST, "/v1/rule/item", Map.of("itemId", 1450201, "itemCode", "PM-RI145", "itemName", "PM tea"));
        data(HttpMethod.PUT, "/v1/rule/item", Map.of("id", id, "itemName", "PM green tea"));
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v1/rule/item/" + id, null)).containsEntry("itemName", "PM green tea");
    }

    @Test
    void aRouteMadeActivityHasNoMutexLevelSoItCanBeMatched() {
        jdbc.update("INSERT IGNORE INTO mk_activity_template (id, template_code, template_name, activity_type, template_status, dimension,"
                + " weight, tenant_id, instance_id, dr) VALUES (1450301, 'PM-MX145', 'PM mutex', 'OLTP', 'ENABLE', 1, 1, 1, 1, 0)");
        // The activity is sent without any mutex setting, and the row it writes must then hold
        // mutex_level 0.
        Object id = data(HttpMethod.POST, "/v2/activity", Map.of("activityDto", Map.of("activityName", "PM MX145", "activityTemplateId", 1450301,
                "auditStatusEnum", "WAIT_AUDIT", "activityStatusEnum", "NEW"),
                "conditions", List.of(Map.of("conditionTemplateId", 1450302, "conditionParams", "{}")),
                "actions", List.of(Map.of("actionTemplateId", 1450303, "actionParams", "{}"))));
        assertThat(jdbc.queryForObject("SELECT mutex_level FROM mk_activity WHERE id = ?", Integer.class, id)).isZero();
    }
}
