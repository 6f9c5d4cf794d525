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
 * The promotion center's activities: created from an activity template with their conditions and
 * actions, read back, and checked against the parameters the template's condition templates require.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class PromotionActivityTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void templates() {
        for (String table : List.of("mk_activity_template", "mk_activity_policy_mapping", "mk_trigger", "mk_condition_template",
                "mk_rule_condition_template_mapping")) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 85000 AND 85999");
        }
        jdbc.update("DELETE FROM mk_activity_policy_mapping WHERE policy_id BETWEEN 85000 AND 85999");
        jdbc.update("DELETE FROM mk_activity_template WHERE template_code LIKE 'PT-%'");
        jdbc.update("DELETE FROM mk_activity WHERE activity_template_id BETWEEN 85000 AND 85999");
        jdbc.update("DELETE FROM mk_condition WHERE condition_template_id BETWEEN 85000 AND 85999");
        jdbc.update("DELETE FROM mk_action WHERE action_template_id BETWEEN 85000 AND 85999");
        // Template 85001 runs no policy; template 85002 runs policy 85101, whose trigger's rule
        // 85201 checks condition template 85301, which requires an int parameter "limit".
        jdbc.update("INSERT INTO mk_activity_template (id, template_code, template_name, activity_type, template_status, dimension, weight, tenant_id, instance_id, dr)"
                + " VALUES (85001, 'PT-PLAIN', 'Plain', 'PT', 'ENABLE', 1, 1, 1, 1, 0), (85002, 'PT-LIMIT', 'Limited', 'PT', 'ENABLE', 1, 2, 1, 1, 0)");
        jdbc.update("INSERT INTO mk_activity_policy_mapping (id, activity_template_id, policy_id, dr) VALUES (85051, 85002, 85101, 0)");
        jdbc.update("INSERT INTO mk_trigger (id, policy_id, trigger_expression, dr) VALUES (85151, 85101, '${85201}', 0)");
        jdbc.update("INSERT INTO mk_rule_condition_template_mapping (id, rule_id, condition_template_id, dr) VALUES (85251, 85201, 85301, 0)");
        jdbc.update("INSERT INTO mk_condition_template (id, condition_define, dr) VALUES (85301, ?, 0)",
                "{\"loadClass\":\"x.Limit\",\"params\":[{\"name\":\"limit\",\"valueType\":\"int\",\"required\":true}]}");
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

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
        Map<String, Object> created = call(HttpMethod.POST, "/v2/activity", activity(85001, "{}"));
        assertThat(created).containsEntry("resultCode", "0");
        Object id = created.get("data");

        Map<String, Object> read = call(HttpMethod.GET, "/v2/activity/" + id, null);
        assertThat(read).containsEntry("resultCode", "0");
        Map<String, Object> data = (Map<String, Object>) read.get("data");
        assertThat(data).containsEntry("activityName", "PT summer").containsEntry("auditStatus", "WAIT_AUDIT");
        assertThat((Map<String, Object>) data.get("activityTemplate")).containsEntry("templateName", "Plain");
        assertThat(jdbc.queryForObject("SELECT first_activity_id FROM mk_activity WHERE id = ?", Long.class, id)).isEqualTo(((Number) id).longValue());
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM mk_condition WHERE activity_id = ?", Integer.class, id)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM mk_action WHERE activity_id = ?", Integer.class, id)).isEqualTo(1);
    }

    @Test
    void theTemplatesConditionsCheckTheParameters() {
        Map<String, Object> missing = call(HttpMethod.POST, "/v2/activity", activity(85002, "{}"));
        assertThat(missing).containsEntry("resultCode", "020001");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM mk_activity WHERE activity_template_id = 85002", Integer.class)).isZero();

        Map<String, Object> given = call(HttpMethod.POST, "/v2/activity", activity(85002, "{\"limit\":\"2\"}"));
        assertThat(given).containsEntry("resultCode", "0");
    }

    @Test
    void anActivityNeedsAnExistingTemplateAndConditions() {
        assertThat(call(HttpMethod.POST, "/v2/activity", activity(85999, "{}"))).containsEntry("resultCode", "010002");
        Map<String, Object> noConditions = Map.of("activityDto", Map.of("activityName", "PT none", "activityTemplateId", 85001),
                "actions", List.of(Map.of("actionTemplateId", 85401, "actionParams", "{}")));
        assertThat(call(HttpMethod.POST, "/v2/activity", noConditions)).containsEntry("resultCode", "010002");
    }

    @Test
    void anActivityTemplateIsCreatedWithItsPoliciesAndReadBack() {
        Map<String, Object> created = call(HttpMethod.POST, "/v2/activity-template", Map.of("templateCode", "PT-T1",
                "templateName", "PT template", "activityType", "OLTP", "templateStatusEnum", "ENABLE", "policyIds", List.of(85102)));
        assertThat(created).containsEntry("resultCode", "0");
        Object id = created.get("data");
        Map<String, Object> read = call(HttpMethod.GET, "/v2/activity-template/" + id, null);
        assertThat((Map<String, Object>) read.get("data")).containsEntry("templateName", "PT template").containsEntry("templateStatus", "ENABLE");
        assertThat(jdbc.queryForObject("SELECT policy_id FROM mk_activity_policy_mapping WHERE activity_template_id = ?", Long.class, id)).isEqualTo(85102L);
    }
}
