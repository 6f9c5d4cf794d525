/*
 * Checks the coupon routes of the promotion center: a coupon code can be created only once, and
 * deleting a coupon activity marks only that activity's coupons deleted. Before each test,
 * template() clears rows from earlier runs and seeds activity template 1880001, which every body
 * built by coupon() references. Requests go through call() with tenant, instance and user 1 in the
 * headers.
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
 * The promotion center's coupon activities, made, refused and deleted by route.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PromotionAggTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Coupon templates and activities created through the route get generated ids, so they are
     * found by their PA- code prefix or by template 1880001.
     */
    @BeforeEach
    void template() {
        jdbc.update("DELETE FROM mk_coupon WHERE id BETWEEN 1880000 AND 1880999");
        jdbc.update("DELETE FROM mk_coupon_template WHERE coupon_code LIKE 'PA-%'");
        jdbc.update("DELETE FROM mk_activity WHERE activity_template_id = 1880001");
        jdbc.update("DELETE FROM mk_activity_template WHERE id = 1880001");
        jdbc.update("INSERT INTO mk_activity_template (id, template_code, template_name, activity_type, template_status, dimension, weight, tenant_id, instance_id, dr)"
                + " VALUES (1880001, 'PA-COUPON', 'Coupon', 'PA', 'ENABLE', 1, 1, 1, 1, 0)");
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Only the code and totalIssueQuantity vary; condition template 1880301 and action template
     * 1880401 are not seeded.
     */
    private Map<String, Object> coupon(String code, long quantity) {
        return Map.of("couponName", "PA coupon", "activityTemplateId", 1880001, "couponCode", code, "totalIssueQuantity", quantity,
                "beginTime", "2030-06-01 00:00:00", "endTime", "2030-06-30 23:59:59", "auditStatusEnum", "WAIT_AUDIT", "activityStatusEnum", "NEW",
                "conditions", List.of(Map.of("conditionTemplateId", 1880301, "conditionParams", "{}")),
                "actions", List.of(Map.of("actionTemplateId", 1880401, "actionParams", "{}")));
    }

    @Test
    void aCouponCodeIsRefusedAgainWhateverItsQuantity() {
        assertThat(call(HttpMethod.POST, "/v2/coupon", coupon("PA-C1", 5))).containsEntry("resultCode", "0");
        // The same code with a different quantity is refused with 11007.
        assertThat(call(HttpMethod.POST, "/v2/coupon", coupon("PA-C1", 10))).containsEntry("resultCode", "11007");
    }

    @Test
    void deletingACouponActivityDeletesOnlyItsCoupons() {
        Object activity = call(HttpMethod.POST, "/v2/coupon", coupon("PA-C2", 5)).get("data");
        Object other = call(HttpMethod.POST, "/v2/coupon", coupon("PA-C3", 5)).get("data");
        // Adds one coupon per matching template of the two activities; MySQL evaluates
        // (activity_id = ?) to 1 or 0, so the first activity's coupon gets id 1880001 and the
        // other's gets 1880000, both in the range cleared before each test.
        jdbc.update("INSERT INTO mk_coupon (id, activity_id, coupon_template_id, coupon_status, tenant_id, instance_id, dr)"
                + " SELECT 1880000 + (activity_id = ?), activity_id, id, 'NEW', 1, 1, 0 FROM mk_coupon_template WHERE activity_id IN (?, ?)", activity, activity, other);

        assertThat(call(HttpMethod.DELETE, "/v2/coupon/" + activity, null)).containsEntry("resultCode", "0");
        // Deletion sets dr = 1 on the coupon rather than removing the row, while the other
        // activity's coupon keeps dr = 0.
        assertThat(jdbc.queryForObject("SELECT dr FROM mk_coupon WHERE activity_id = ?", Integer.class, activity)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT dr FROM mk_coupon WHERE activity_id = ?", Integer.class, other)).isZero();
    }
}
