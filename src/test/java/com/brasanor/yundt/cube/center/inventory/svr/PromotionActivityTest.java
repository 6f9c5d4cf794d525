/*
 * Drives the promotion center through its HTTP routes on a live server at a random port, and seeds
 * and checks the database directly with JdbcTemplate around each call. Before every test,
 * templates() deletes rows in the 85000–85999 ranges and seeds two activity templates. One is
 * plain; the other's policy chain ends in a condition template that requires an int parameter.
 * Each test sends requests through call(), which adds the tenant, instance and user headers and
 * reads the JSON reply as a raw Map so resultCode, data and stored rows can be checked. Tests that
 * need other data clean and seed their own id ranges first, so reruns start from the same state.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.yundt.cube.center.marketing.api.service.query.IActivityQueryApi;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.cloud.openfeign.FeignClientBuilder;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The promotion center's activities: created from an activity template with their conditions and
 * actions, read back, and checked against the parameters the template's condition templates require.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class PromotionActivityTest {

    /**
     * Client bound to the random port, so relative paths such as /v2/activity reach the running
     * server.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Writes fixtures and reads back stored rows to check what the routes persisted.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Runs before each test; the deletes come first so the fixed-id inserts below never collide
     * with rows from an earlier run.
     */
    @BeforeEach
    void templates() {
        for (String table : List.of("mk_activity_template", "mk_activity_policy_mapping", "mk_trigger", "mk_condition_template",
                "mk_rule_condition_template_mapping")) {
            // Table names are concatenated into the SQL only from the fixed list above; each of
            // these tables keeps its fixture ids in 85000–85999.
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 85000 AND 85999");
        }
        // Mappings made through the template route, such as the one for policy 85102, get
        // generated ids outside the range, so they are removed by policy id instead.
        jdbc.update("DELETE FROM mk_activity_policy_mapping WHERE policy_id BETWEEN 85000 AND 85999");
        // Templates created through the route, such as PT-T1, also get generated ids and are
        // matched by their PT- code prefix.
        jdbc.update("DELETE FROM mk_activity_template WHERE template_code LIKE 'PT-%'");
        // Activities, conditions and actions made by earlier runs carry generated ids, so they are
        // found through the seeded template ids they reference.
        jdbc.update("DELETE FROM mk_activity WHERE activity_template_id BETWEEN 85000 AND 85999");
        jdbc.update("DELETE FROM mk_condition WHERE condition_template_id BETWEEN 85000 AND 85999");
        jdbc.update("DELETE FROM mk_action WHERE action_template_id BETWEEN 85000 AND 85999");
        // Template 85001 runs no policy; template 85002 runs policy 85101, whose trigger's rule
        // 85201 checks condition template 85301, which requires an int parameter "limit".
        jdbc.update("INSERT INTO mk_activity_template (id, template_code, template_name, activity_type, template_status, dimension, weight, tenant_id, instance_id, dr)"
                + " VALUES (85001, 'PT-PLAIN', 'Plain', 'PT', 'ENABLE', 1, 1, 1, 1, 0), (85002, 'PT-LIMIT', 'Limited', 'PT', 'ENABLE', 1, 2, 1, 1, 0)");
        // Links template 85002 to policy 85101; template 85001 gets no mapping, which is why its
        // activities pass with empty condition params.
        jdbc.update("INSERT INTO mk_activity_policy_mapping (id, activity_template_id, policy_id, dr) VALUES (85051, 85002, 85101, 0)");
        // The trigger expression names rule 85201, the rule id mapped to a condition template on
        // the next line.
        jdbc.update("INSERT INTO mk_trigger (id, policy_id, trigger_expression, dr) VALUES (85151, 85101, '${85201}', 0)");
        jdbc.update("INSERT INTO mk_rule_condition_template_mapping (id, rule_id, condition_template_id, dr) VALUES (85251, 85201, 85301, 0)");
        // In the condition define JSON, the params list marks "limit" as required with valueType
        // int; the create route checks each condition's conditionParams against it.
        jdbc.update("INSERT INTO mk_condition_template (id, condition_define, dr) VALUES (85301, ?, 0)",
                "{\"loadClass\":\"x.Limit\",\"params\":[{\"name\":\"limit\",\"valueType\":\"int\",\"required\":true}]}");
    }

    /**
     * Returns the response body deserialized as a raw Map, or null when the route answers with no
     * body; the three headers carry tenant, instance and user 1, matching the tenant_id and
     * instance_id of the seeded rows.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Builds a create-activity body for the given template with one condition on template 85301
     * carrying the given params and one action on template 85401, which is not seeded; for example
     * activity(85002, "{}") leaves out the required limit.
     */
    private Map<String, Object> activity(long templateId, String conditionParams) {
        return Map.of(
                "activityDto", Map.of("activityName", "PT summer", "activityTemplateId", templateId,
                        "beginTime", "2030-06-01 00:00:00", "endTime", "2030-06-30 23:59:59",
                        "auditStatusEnum", "WAIT_AUDIT", "activityStatusEnum", "NEW"),
                "conditions", List.of(Map.of("conditionTemplateId", 85301, "conditionParams", conditionParams)),
                "actions", List.of(Map.of("actionTemplateId", 85401, "actionParams", "{}")));
    }

    @Test
    void anActivityIsCreatedAndReadBack() {
        // Template 85001 runs no policy, so the empty params are accepted and data holds the new
        // activity id.
        Map<String, Object> created = call(HttpMethod.POST, "/v2/activity", activity(85001, "{}"));
        assertThat(created).containsEntry("resultCode", "0");
        Object id = created.get("data");

        Map<String, Object> read = call(HttpMethod.GET, "/v2/activity/" + id, null);
        assertThat(read).containsEntry("resultCode", "0");
        Map<String, Object> data = (Map<String, Object>) read.get("data");
        // The status sent as auditStatusEnum comes back under auditStatus.
        assertThat(data).containsEntry("activityName", "PT summer").containsEntry("auditStatus", "WAIT_AUDIT");
        // The read nests the template row, so its name shows the link to template 85001.
        assertThat((Map<String, Object>) data.get("activityTemplate")).containsEntry("templateName", "Plain");
        // A newly created activity stores its own id as first_activity_id; the JSON id may arrive
        // as Integer or Long, hence the Number conversion.
        assertThat(jdbc.queryForObject("SELECT first_activity_id FROM mk_activity WHERE id = ?", Long.class, id)).isEqualTo(((Number) id).longValue());
        // One condition and one action were sent, so exactly one row of each is stored under the
        // activity.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM mk_condition WHERE activity_id = ?", Integer.class, id)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM mk_action WHERE activity_id = ?", Integer.class, id)).isEqualTo(1);
    }

    @Test
    void theTemplatesConditionsCheckTheParameters() {
        // Following template 85002 to policy 85101, rule 85201 and condition template 85301, the
        // required "limit" is checked and its absence is refused with 020001.
        Map<String, Object> missing = call(HttpMethod.POST, "/v2/activity", activity(85002, "{}"));
        assertThat(missing).containsEntry("resultCode", "020001");
        // The refusal leaves no activity row for the template.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM mk_activity WHERE activity_template_id = 85002", Integer.class)).isZero();

        // The value is sent as the string "2" and is still accepted for the int parameter.
        Map<String, Object> given = call(HttpMethod.POST, "/v2/activity", activity(85002, "{\"limit\":\"2\"}"));
        assertThat(given).containsEntry("resultCode", "0");
    }

    @Test
    void anActivityNeedsAnExistingTemplateAndConditions() {
        // Template 85999 lies in the cleaned range but is never seeded, so the create is refused
        // with 010002.
        assertThat(call(HttpMethod.POST, "/v2/activity", activity(85999, "{}"))).containsEntry("resultCode", "010002");
        // Same body shape without a conditions key; also refused with 010002.
        Map<String, Object> noConditions = Map.of("activityDto", Map.of("activityName", "PT none", "activityTemplateId", 85001),
                "actions", List.of(Map.of("actionTemplateId", 85401, "actionParams", "{}")));
        assertThat(call(HttpMethod.POST, "/v2/activity", noConditions)).containsEntry("resultCode", "010002");
    }

    @Test
    void anActivityTemplateIsCreatedWithItsPoliciesAndReadBack() {
        // Policy 85102 is not seeded; the route still stores the mapping, which the cleanup by
        // policy id removes on the next run.
        Map<String, Object> created = call(HttpMethod.POST, "/v2/activity-template", Map.of("templateCode", "PT-T1",
                "templateName", "PT template", "activityType", "OLTP", "templateStatusEnum", "ENABLE", "policyIds", List.of(85102)));
        assertThat(created).containsEntry("resultCode", "0");
        Object id = created.get("data");
        Map<String, Object> read = call(HttpMethod.GET, "/v2/activity-template/" + id, null);
        assertThat((Map<String, Object>) read.get("data")).containsEntry("templateName", "PT template").containsEntry("templateStatus", "ENABLE");
        // Exactly one mapping row is expected for the new template, or queryForObject would throw.
        assertThat(jdbc.queryForObject("SELECT policy_id FROM mk_activity_policy_mapping WHERE activity_template_id = ?", Long.class, id)).isEqualTo(85102L);
    }

    @Test
    void itemActivityTagsAndPricesAreListed() {
        // Activity 880001 is never created by these tests, so its tag list is expected empty and
        // its page total 0.
        Map<String, Object> tags = call(HttpMethod.GET, "/v2/item/activity-tag/list?activityId=880001", null);
        assertThat(tags).containsEntry("resultCode", "0");
        assertThat((List<Object>) tags.get("data")).isEmpty();
        Map<String, Object> page = call(HttpMethod.GET, "/v2/item/activity-tag/page?activityId=880001&pageNum=1&pageSize=10", null);
        assertThat((Map<String, Object>) page.get("data")).containsEntry("total", 0);
        Map<String, Object> prices = call(HttpMethod.GET, "/v2/item-activity-price/list?shopId=880501&itemId=880601", null);
        assertThat(prices).containsEntry("resultCode", "0");
        assertThat((List<Object>) prices.get("data")).isEmpty();
    }

    @Test
    void enablingAnActivityTagsTheItemsOfItsItemCondition() throws InterruptedException {
        // This test uses its own 980000–989999 range, which the shared cleanup does not cover, so
        // it clears that range here.
        jdbc.update("DELETE FROM mk_activity_template WHERE id BETWEEN 980000 AND 989999");
        jdbc.update("DELETE FROM mk_condition_template WHERE id BETWEEN 980000 AND 989999");
        jdbc.update("DELETE FROM mk_activity WHERE activity_template_id BETWEEN 980000 AND 989999");
        jdbc.update("DELETE FROM mk_condition WHERE condition_template_id BETWEEN 980000 AND 989999");
        jdbc.update("DELETE FROM mk_action WHERE action_template_id BETWEEN 980000 AND 989999");
        // Dimension 2 and weight 7 differ from the shared fixtures; weight 7 is expected back on
        // each tag.
        jdbc.update("INSERT INTO mk_activity_template (id, template_code, template_name, activity_type, template_status, dimension, weight, tenant_id, instance_id, dr)"
                + " VALUES (980001, 'PT-TAG', 'Tagged', 'PT', 'ENABLE', 2, 7, 1, 1, 0)");
        // The condition names the item time-limit class, whose items parameter lists item, sku and
        // shop ids; each listed entry is expected to become one tag.
        jdbc.update("INSERT INTO mk_condition_template (id, condition_define, dr) VALUES (980301, ?, 0)",
                "{\"loadClass\":\"com.brasanor.yundt.icom.bundle.base.center.promotion.biz.timediscount.condition.ItemTimeLimitCondition\","
                        + "\"params\":[{\"name\":\"ItemTimeLimitCondition.items\",\"required\":true,"
                        + "\"valueType\":\"com.brasanor.yundt.icom.bundle.base.center.promotion.api.timediscount.model.TimeDisActItem\"}]}");
        // The tag value PT-TAG is what each item tag is expected to carry as activityTag.
        Map<String, Object> created = call(HttpMethod.POST, "/v2/activity", Map.of(
                "activityDto", Map.of("activityName", "PT tagged", "activityTemplateId", 980001, "tag", "PT-TAG",
                        "beginTime", "2026-01-01 00:00:00", "endTime", "2030-06-30 23:59:59",
                        "auditStatusEnum", "WAIT_AUDIT", "activityStatusEnum", "NEW"),
                "conditions", List.of(Map.of("conditionTemplateId", 980301, "conditionParams", "{\"ItemTimeLimitCondition.items\":["
                        + "{\"itemId\":980601,\"skuId\":980701,\"shopId\":980501},{\"itemId\":980602,\"skuId\":980702,\"shopId\":980501}]}")),
                "actions", List.of(Map.of("actionTemplateId", 980401, "actionParams", "{}"))));
        Object id = created.get("data");
        // Enabling the activity is the step after which the tags are expected.
        assertThat(call(HttpMethod.PUT, "/v2/activity/" + id + "/enable", null)).containsEntry("resultCode", "0");

        // Tags may appear only after enable returns, so the list is polled every 200 ms up to 50
        // times, about 10 seconds, stopping at the first non-empty reply.
        List<Map<String, Object>> tags = List.of();
        for (int i = 0; i < 50 && tags.isEmpty(); i++) {
            Thread.sleep(200);
            tags = (List<Map<String, Object>>) call(HttpMethod.GET, "/v2/item/activity-tag/list?activityId=" + id, null).get("data");
        }
        // One tag per condition item: 980601 and 980602, in any order.
        assertThat(tags).extracting(t -> t.get("itemId")).containsExactlyInAnyOrder(980601, 980602);
        // Each checked field comes from the setup: shop from the items, weight from the template,
        // and preheatStartTime equal to the activity's beginTime.
        assertThat(tags.get(0)).containsEntry("activityTag", "PT-TAG").containsEntry("shopId", 980501).containsEntry("weight", 7)
                .containsEntry("preheatStartTime", "2026-01-01 00:00:00");
    }

    @Test
    void crowdOrderingGroupsAndTheirMembersAreReadBack() {
        // Group fixtures use 880000–889999 and are cleared first, since the shared cleanup does
        // not touch these tables.
        jdbc.update("DELETE FROM mk_activity_group WHERE id BETWEEN 880000 AND 889999");
        jdbc.update("DELETE FROM mk_activity_group_detail WHERE id BETWEEN 880000 AND 889999");
        // Group 880001 has status 1 and group 880002 status 3, both under activity 880101.
        jdbc.update("INSERT INTO mk_activity_group (id, activity_id, group_status, open_group_person, open_time, tenant_id, instance_id, dr)"
                + " VALUES (880001, 880101, 1, 880201, NOW(), 1, 1, 0), (880002, 880101, 3, 880202, NOW(), 1, 1, 0)");
        // group_id is stored as a string; group 880001 has two detail rows with status 1 (10.50
        // and 4.50), and group 880002 has one row with status 0 (7.00).
        jdbc.update("INSERT INTO mk_activity_group_detail (id, activity_id, group_id, order_no, player_person_id, pay_amount, status, tenant_id, instance_id, dr)"
                + " VALUES (880011, 880101, '880001', 'PT-O1', 880201, 10.50, 1, 1, 1, 0), (880012, 880101, '880001', 'PT-O2', 880203, 4.50, 1, 1, 1, 0),"
                + " (880013, 880101, '880002', 'PT-O3', 880202, 7.00, 0, 1, 1, 0)");

        Map<String, Object> group = call(HttpMethod.GET, "/v1/crowdordering/group/880001", null);
        assertThat((Map<String, Object>) group.get("data")).containsEntry("activityId", 880101).containsEntry("groupStatus", 1);
        // Filtering on groupStatusList=1 leaves only group 880001.
        Map<String, Object> page = call(HttpMethod.GET, "/v1/crowdordering/group/list?activityId=880101&groupStatusList=1&pageNum=1&pageSize=10", null);
        List<Map<String, Object>> groups = (List<Map<String, Object>>) ((Map<String, Object>) page.get("data")).get("list");
        assertThat(groups).extracting(g -> g.get("id")).containsExactly(880001);

        // The expected counts match counting only status-1 detail rows: 2 across the activity, and
        // 0 for group 880002, whose only row has status 0.
        assertThat(call(HttpMethod.GET, "/v1/crowdordering/group/statistic/groupNumber?activityId=880101", null)).containsEntry("data", 2);
        assertThat(call(HttpMethod.GET, "/v1/crowdordering/group/statistic/groupNumber?activityId=880101&groupId=880002", null)).containsEntry("data", 0);
        // The amount likewise matches summing only those rows: 10.50 + 4.50 = 15.0, leaving out
        // the 7.00; it is compared as a double because the JSON number type can vary.
        assertThat(((Number) call(HttpMethod.GET, "/v1/crowdordering/group/statistic/orderAmount?activityId=880101", null).get("data")).doubleValue()).isEqualTo(15.0);
        // Only the two detail rows of group 880001 are listed.
        Map<String, Object> details = call(HttpMethod.GET, "/v1/crowdordering/group-detail/list?groupId=880001&pageNum=1&pageSize=10", null);
        assertThat((List<Map<String, Object>>) ((Map<String, Object>) details.get("data")).get("list")).extracting(d -> d.get("orderNo"))
                .containsExactlyInAnyOrder("PT-O1", "PT-O2");
    }

    @Test
    void couponItemsAreAddedAndReadBackByCode() {
        // Items from earlier runs carry generated ids, so they are cleared by code prefix.
        jdbc.update("DELETE FROM it_items WHERE code LIKE 'PT-I%'");
        Map<String, Object> created = call(HttpMethod.POST, "/v2/item", Map.of("code", "PT-I1", "name", "PT item", "price", 9.9, "unit", "pcs"));
        assertThat(created).containsEntry("resultCode", "0");
        Object id = created.get("data");
        Map<String, Object> read = call(HttpMethod.GET, "/v2/item/code/PT-I1", null);
        assertThat((Map<String, Object>) read.get("data")).containsEntry("name", "PT item").containsEntry("unit", "pcs");
        // The id returned in data is the row id of the stored item.
        assertThat(jdbc.queryForObject("SELECT code FROM it_items WHERE id = ?", String.class, id)).isEqualTo("PT-I1");
    }

    @Test
    void activitiesAreListedByTheirFilters() {
        Object id = call(HttpMethod.POST, "/v2/activity", activity(85001, "{}")).get("data");
        // Filters by the new id and template 85001 together; only that one activity should match.
        Map<String, Object> page = call(HttpMethod.GET, "/v2/activity/ext/list?activityIds=" + id + "&activityTemplateIds=85001&pageNum=1&pageSize=10", null);
        assertThat(page).containsEntry("resultCode", "0");
        List<Map<String, Object>> list = (List<Map<String, Object>>) ((Map<String, Object>) page.get("data")).get("list");
        assertThat(list).extracting(a -> a.get("activityName")).containsExactly("PT summer");
        // The new activity is in status NEW, so adding activityStatus=FINISH leaves nothing.
        Map<String, Object> none = call(HttpMethod.GET, "/v2/activity/ext/list?activityIds=" + id + "&activityStatus=FINISH&pageNum=1&pageSize=10", null);
        assertThat((Map<String, Object>) none.get("data")).containsEntry("total", 0);
    }

    @Test
    void anOrderIsMatchedAgainstTheMembersCoupons() {
        // Member 880901 holds no coupons in the fixtures, so an order with one item matches none.
        Map<String, Object> matched = call(HttpMethod.POST, "/v1/coupon/ext/order/match", Map.of("memberId", 880901, "orderAmount", 100,
                "orderDate", "2026-12-16 10:00:00", "itemVos", List.of(Map.of("itemId", "880601", "skuId", "880701", "shopId", "880501", "num", 1))));
        assertThat(matched).containsEntry("resultCode", "0");
        assertThat((List<Object>) matched.get("data")).isEmpty();
        // An empty itemVos list is refused with 11011 rather than returning an empty match.
        Map<String, Object> noItems = call(HttpMethod.POST, "/v1/coupon/ext/order/match", Map.of("memberId", 880901, "orderAmount", 100, "itemVos", List.of()));
        assertThat(noItems).containsEntry("resultCode", "11011");
    }

    @Test
    void aSeckillJoinIsLoggedAndItsStockIsChecked() {
        // Join logs from earlier runs are cleared by their PT-SK order code prefix.
        jdbc.update("DELETE FROM mk_activity_join_log WHERE order_code LIKE 'PT-SK%'");
        Map<String, Object> joined = call(HttpMethod.POST, "/v2/activity/seckill/join", Map.of("activityId", 880001, "orderCode", "PT-SK1",
                "userId", "880901", "tenantId", 1, "instanceId", 1,
                "item", Map.of("itemId", "880601", "skuId", "880701", "shopId", "880501", "num", 1, "price", 9.9)));
        assertThat(joined).containsEntry("resultCode", "0");
        // The join is recorded in mk_activity_join_log; the userId sent as a string is read back
        // as a number.
        assertThat(jdbc.queryForObject("SELECT user_id FROM mk_activity_join_log WHERE order_code = 'PT-SK1' AND activity_id = 880001", Long.class))
                .isEqualTo(880901L);
        // No stock is seeded for this activity, sku and shop, so the stock read returns 0.
        assertThat(call(HttpMethod.GET, "/v2/activity/seckill/stock?activityId=880001&skuId=880701&shopId=880501", null)).containsEntry("data", 0);
        // With stock at 0, taking one unit is refused; the check is on resultMsg, the route's
        // refusal message for missing stock.
        Map<String, Object> sub = call(HttpMethod.PUT, "/v2/activity/seckill/stock", Map.of("activityId", 880001, "skuId", 880701, "shopId", 880501, "num", 1));
        assertThat(sub).containsEntry("resultMsg", "秒杀库存不足");
    }

    @Test
    void aBatchEnableWhoseAuditFailsLeavesTheActivityNew() {
        Object id = call(HttpMethod.POST, "/v2/activity", activity(85001, "{}")).get("data");
        // The audit status is forced directly in the table, skipping the audit route.
        jdbc.update("UPDATE mk_activity SET audit_status = 'AUDIT_PASS' WHERE id = ?", id);
        // The batch body is a bare JSON array of ids; any result other than success passes this
        // check.
        assertThat(call(HttpMethod.PUT, "/v2/activity/ext/enable/batch", List.of(id))).doesNotContainEntry("resultCode", "0");
        // The failed enable leaves the stored status at NEW.
        assertThat(jdbc.queryForObject("SELECT activity_status FROM mk_activity WHERE id = ?", String.class, id)).isEqualTo("NEW");
    }

    @Test
    void joinLogsOfAnActivityTypeWithoutActivitiesAreNone() {
        jdbc.update("DELETE FROM mk_activity_join_log WHERE order_code = 'PT-JL1'");
        // The join log is inserted directly for activity 880001, which has no activity row in
        // these tests.
        jdbc.update("INSERT INTO mk_activity_join_log (id, status, order_code, activity_id, user_id, tenant_id, instance_id, dr)"
                + " VALUES (880051, 'SUCCESS', 'PT-JL1', 880001, 880901, 1, 1, 0)");
        // With an activityType filter, only logs of activities of that type are expected; none
        // exist, so the list is empty.
        Map<String, Object> logs = call(HttpMethod.GET, "/v1/activity/log/ext/list?orderCode=PT-JL1&activityType=BUY_GIVE_ACTIVITY", null);
        assertThat(logs).containsEntry("resultCode", "0");
        assertThat((List<Object>) logs.get("data")).isEmpty();
        // Without the type filter, the same log is found by order code.
        assertThat((List<Object>) call(HttpMethod.GET, "/v1/activity/log/ext/list?orderCode=PT-JL1", null).get("data")).hasSize(1);
    }

    @Test
    void theCalculationRunsForTheRequestedTaggedActivity() {
        // This template id is fixed and outside every cleaned range, so INSERT IGNORE keeps an
        // existing row instead of failing on a rerun.
        jdbc.update("INSERT IGNORE INTO mk_activity_template (id, template_code, template_name, activity_type, template_status, dimension, weight, tenant_id, instance_id, dr)"
                + " VALUES (1221775335858830397, 'PT-TD', 'PT time discount', 'PT', 'ENABLE', 1, 1, 1, 1, 0)");
        // Condition template 85302 is in the range the shared cleanup clears.
        jdbc.update("INSERT INTO mk_condition_template (id, condition_define, dr) VALUES (85302, ?, 0)",
                "{\"loadClass\":\"com.brasanor.yundt.icom.bundle.base.center.promotion.biz.timediscount.condition.ItemTimeLimitCondition\","
                        + "\"params\":[{\"name\":\"ItemTimeLimitCondition.items\",\"required\":true,"
                        + "\"valueType\":\"com.brasanor.yundt.icom.bundle.base.center.promotion.api.timediscount.model.TimeDisActItem\"}]}");
        Object id = call(HttpMethod.POST, "/v2/activity", Map.of(
                "activityDto", Map.of("activityName", "PT discount", "activityTemplateId", 1221775335858830397L,
                        "beginTime", "2026-01-01 00:00:00", "endTime", "2030-06-30 23:59:59", "auditStatusEnum", "WAIT_AUDIT", "activityStatusEnum", "NEW"),
                "conditions", List.of(Map.of("conditionTemplateId", 85302, "conditionParams",
                        "{\"ItemTimeLimitCondition.items\":[{\"itemId\":880602,\"skuId\":880702,\"shopId\":880501}]}")),
                "actions", List.of(Map.of("actionTemplateId", 85401, "actionParams", "{}")))).get("data");
        // The status is set straight to ACTIVATE in the table, without the enable route.
        jdbc.update("UPDATE mk_activity SET activity_status = 'ACTIVATE' WHERE id = ?", id);
        // The calc route answers with no body, so call returns null.
        assertThat(call(HttpMethod.GET, "/v2/item-activity-price/calc/" + id + "/ACTIVATE", null)).isNull();
    }

    @Test
    void relationsOfAnUnknownActivityAreNone() {
        // bizId 880999 has no relations, so an empty list with success is expected.
        Map<String, Object> relations = call(HttpMethod.GET, "/v2/activity-relation/ext?bizId=880999", null);
        assertThat(relations).containsEntry("resultCode", "0");
        assertThat((List<Object>) relations.get("data")).isEmpty();
    }

    /**
     * Gives access to the embedded web server so the Feign client can be pointed at its random
     * port.
     */
    @Autowired
    private ServletWebServerApplicationContext web;

    @Test
    void theMarketingClientReadsAnActivitysBasicInfo() {
        Object id = call(HttpMethod.POST, "/v2/activity", activity(85001, "{}")).get("data");
        // Builds a Feign client for the marketing query interface against the running server with
        // /v2/activity as its path prefix, so the typed API is checked end to end.
        IActivityQueryApi activities = new FeignClientBuilder(web).forType(IActivityQueryApi.class, "pt-marketing")
                .url("http://127.0.0.1:" + web.getWebServer().getPort()).path("/v2/activity").build();
        // getData unwraps the reply into the typed detail object, whose activityName must match
        // the one sent.
        assertThat(activities.queryActivityDetail(((Number) id).longValue()).getData()).hasFieldOrPropertyWithValue("activityName", "PT summer");
    }
}
