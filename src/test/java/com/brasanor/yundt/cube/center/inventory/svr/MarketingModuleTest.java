/*
 * Integration tests that boot the whole application on a random port and drive the marketing
 * activity routes over HTTP, checking each answer through its resultCode, resultMsg and data
 * entries. Where an answer alone does not show the state, they read mk_activity and the inventory
 * tables directly through JdbcTemplate. Before each test user() resets one user row, and every
 * request goes through call(), which sends that user and organisation 1090101 in the request
 * headers. seckill() creates a ToB seckill activity of that organisation, which two tests then
 * audit, list and close. The combination test seeds a warehouse, a cargo and batch stock before
 * approving its activity, and the coupon test calls the ICoupon bean in-process.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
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

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.module.marketing.api.ICoupon;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponCalculateReqDto;

/** The marketing module's activity routes, handed on in-process to the promotion center. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class MarketingModuleTest {

    /**
     * Bound to the random port, so the relative paths in call() reach this application.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Works on the same database the routes use; the tests seed rows with it and read back state
     * that no route answer carries.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Called in-process, so a refusal arrives as a thrown exception instead of a result envelope.
     */
    @Autowired
    private ICoupon coupon;

    @BeforeEach
    void user() {
        // The whole id range is cleared first so that inserting the fixed id 1090001 does not fail
        // on a duplicate key when the tests are run again.
        jdbc.update("DELETE FROM us_user WHERE id BETWEEN 1090000 AND 1099999");
        // This id matches the user header that call() sends.
        jdbc.update("INSERT INTO us_user (id, user_name, status, tenant_id, dr) VALUES (1090001, 'q4-mk-user', 1, 1, 0)");
    }

    /**
     * Returns the raw body without checking resultCode, so tests can assert refusals as well as
     * successes; the casts of its nested values are unchecked.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1090001");
        // The same organisation id appears in seckill()'s body and on the seeded warehouse, so the
        // routes and the seeded rows belong to one organisation.
        headers.set("yes.req.cus.b2b.organizationid", "1090101");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    @Test
    void activitiesOfTheUsersOrganisationArePaged() {
        Map<String, Object> answer = call(HttpMethod.GET, "/v1/marketing/activity/list?pageNum=1&pageSize=5&activityType=FULL_REDUCTION_ACTIVITY", null);
        assertThat(answer).containsEntry("resultCode", "0");
        // The one full-reduction activity any test tries to add is refused, so the organisation's
        // page holds none.
        assertThat((List<Object>) ((Map<String, Object>) answer.get("data")).get("list")).isEmpty();
    }

    @Test
    void theStockShareTypeIsTheConfiguredOne() {
        // The configured type comes back as the number 1 inside a successful envelope.
        assertThat(call(HttpMethod.GET, "/v1/marketing/activity/stock-type", null)).containsEntry("resultCode", "0").containsEntry("data", 1);
    }

    @Test
    void anUnknownSeckillActivityIsRefusedByTheCenter() {
        // A refusal from the center comes back as a message in the body rather than as an HTTP
        // error, because call() returns whatever body arrives.
        assertThat((String) call(HttpMethod.GET, "/v1/marketing/seckill/activity/1099999", null).get("resultMsg")).contains("活动ID不存在");
    }

    @Test
    void anActivityEndingBeforeItBeginsIsRefused() {
        // The dates are fixed literals with the end a month before the begin, so the request fails
        // on their order alone, whatever day the test runs.
        Map<String, Object> body = Map.of("activityName", "q4满减", "activityType", "FULL_REDUCTION_ACTIVITY",
                "beginTime", "2027-03-01 00:00:00", "endTime", "2027-02-01 00:00:00", "selectType", 1,
                "promotionMethod", 1, "promotionType", 1, "promotionCondition", 1,
                "promotionContents", List.of(Map.of("threshold", 100, "discount", 10, "unit", 1, "logic", 1)));
        assertThat(call(HttpMethod.POST, "/v1/marketing/full/reduction/activity", body)).containsEntry("resultMsg", "活动开始时间需小于活动结束时间");
    }

    /** A ToB seckill activity of the user's organisation: its id. */
    private Object seckill(String name) {
        // the ToB seckill template, whose id the module's ActivityType fixes
        jdbc.update("INSERT IGNORE INTO mk_activity_template (id, template_code, template_name, activity_type, template_status, dr)"
                + " VALUES (5221775335858830399, 'Q4-SK', 'q4 seckill', 'OLTP', 'ENABLE', 0)");
        // Matches the layout of the literal dates in the other request bodies.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // One day in milliseconds, 86,400,000. The activity begins tomorrow and ends in five days,
        // so after audit it is READY and shows as a tomorrow activity rather than running.
        long day = 24L * 3600 * 1000;
        // Copied into a HashMap because the Map.of result cannot take the later put of
        // activityItems.
        Map<String, Object> body = new HashMap<>(Map.of("activityName", name, "activityType", "SECKILL_TOB_ACTIVITY",
                "beginTime", format.format(new Date(System.currentTimeMillis() + day)),
                "endTime", format.format(new Date(System.currentTimeMillis() + 5 * day)), "organizationId", 1090101,
                "selectType", 1, "promotionMethod", 1, "joinNum", 2, "validPayTime", 30));
        // One item with a single sku at promotion price 5.
        body.put("activityItems", List.of(Map.of("itemId", 1416201, "skuId", 1416301, "shopId", 1416401, "itemName", "q4 item",
                "skus", List.of(Map.of("itemId", 1416201, "skuId", 1416301, "promotionPrice", 5)))));
        Map<String, Object> added = call(HttpMethod.POST, "/v1/marketing/seckill/activity", body);
        assertThat(added).containsEntry("resultCode", "0");
        // The new activity's id as the server sends it; callers use it through toString, so its
        // numeric type does not matter.
        return added.get("data");
    }

    @Test
    void activitiesByTemplateAreFilteredOnTheStatusList() {
        Object id = seckill("q5秒杀");
        // The audit's answer is not checked here; the listing below shows its effect.
        call(HttpMethod.POST, "/v1/marketing/activity/" + id + "/audit", Map.of("auditStatus", "AUDIT_PASS"));
        // activityStatus is repeated, so the filter holds both READY and ACTIVATE.
        String url = "/v1/marketing/activity/pageByTemplate?activityTemplateId=5221775335858830399&activityName=q5秒杀"
                + "&activityStatus=READY&activityStatus=ACTIVATE";
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.GET, url, null).get("data");
        // Ids are compared as strings because the JSON number may come back as a different numeric
        // type than the one seckill() returned.
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(a -> a.get("id").toString()).containsExactly(id.toString());
        // Closing moves the activity to FINISH, which is outside the status filter, so the same
        // query must now return nothing.
        call(HttpMethod.PUT, "/v1/marketing/activity/" + id + "/closure", null);
        page = (Map<String, Object>) call(HttpMethod.GET, url, null).get("data");
        assertThat((List<Object>) page.get("list")).isEmpty();
    }

    @Test
    void aSeckillActivityIsAddedReadListedAuditedAndClosed() {
        Object id = seckill("q4秒杀");
        assertThat((Map<String, Object>) call(HttpMethod.GET, "/v1/marketing/seckill/activity/" + id, null).get("data"))
                .containsEntry("activityName", "q4秒杀").containsEntry("joinNum", 2).containsEntry("validPayTime", 30);
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.GET,
                "/v1/marketing/activity/list?pageNum=1&pageSize=5&activityType=SECKILL_TOB_ACTIVITY&activityName=q4秒杀", null).get("data");
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(a -> a.get("activityName")).containsExactly("q4秒杀");

        assertThat(call(HttpMethod.POST, "/v1/marketing/activity/" + id + "/audit", Map.of("auditStatus", "AUDIT_PASS"))).containsEntry("resultCode", "0");
        // Audit passes but the begin time is still a day off, so the status is READY rather than
        // active.
        assertThat(jdbc.queryForObject("SELECT activity_status FROM mk_activity WHERE id = ?", String.class, id)).isEqualTo("READY");
        assertThat((Map<String, Object>) call(HttpMethod.GET,
                "/v1/marketing/activity/pageEdit?activityType=SECKILL_TOB_ACTIVITY&pageEditActivityType=TOMORROW_ACTIVITY", null).get("data"))
                .containsEntry("activityName", "q4秒杀");
        // Deletion is refused while the activity is READY; the exact refusal message is asserted.
        assertThat(call(HttpMethod.DELETE, "/v1/marketing/activity/" + id, null)).containsEntry("resultMsg", "当前活动状态不可删除！");
        assertThat(call(HttpMethod.PUT, "/v1/marketing/activity/" + id + "/closure", null)).containsEntry("resultCode", "0");
        // Closure is checked in the table, not only through the answer.
        assertThat(jdbc.queryForObject("SELECT activity_status FROM mk_activity WHERE id = ?", String.class, id)).isEqualTo("FINISH");
    }

    @Test
    void aCombinationIsApprovedPreemptingItsBatchForItsSalesLimit() {
        jdbc.update("INSERT IGNORE INTO mk_activity_template (id, template_code, template_name, activity_type, template_status, dr)"
                + " VALUES (1221775335858830411, 'Q4-TC', 'q4 combination', 'OLTP', 'ENABLE', 0)");
        // Fixed ids and the warehouse code are deleted before being inserted so the test can run
        // again.
        jdbc.update("DELETE FROM in_warehouse WHERE id = 1090901");
        jdbc.update("DELETE FROM cs_logic_warehouse WHERE id = 1090901");
        jdbc.update("DELETE FROM in_cargo WHERE id = 1090801");
        jdbc.update("DELETE FROM cs_logic_inventory WHERE warehouse_code = 'Q4W'");
        jdbc.update("DELETE FROM cs_logic_inventory_total WHERE warehouse_code = 'Q4W'");
        jdbc.update("INSERT INTO in_warehouse (id, name, code, type, status, organization_id, main_warehouse, tenant_id, instance_id, dr) VALUES (1090901, 'q4 main', 'Q4W', '0', '1', 1090101, 1, 1, 1, 0)");
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, warehouse_name, warehouse_status, organization_id, main_warehouse, tenant_id, instance_id, dr) VALUES (1090901, 'Q4W', 'q4 main', 'enable', 1090101, 1, 1, 1, 0)");
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (1090801, 'Q4-CARGO', 'q4 cargo', 0)");
        // Batch B4 of the cargo starts with 100 available and nothing preempted or allocated.
        jdbc.update("INSERT INTO cs_logic_inventory (id, warehouse_id, warehouse_code, cargo_id, cargo_code, batch, balance, available, preempt, allocate, activity_allocate, dr)"
                + " VALUES (1090911, 1090901, 'Q4W', 1090801, 'Q4-CARGO', 'B4', 100, 100, 0, 0, 0, 0)");
        jdbc.update("INSERT INTO cs_logic_inventory_total (id, warehouse_id, warehouse_code, cargo_id, cargo_code, balance, available, preempt, allocate, activity_allocate, dr)"
                + " VALUES (1090912, 1090901, 'Q4W', 1090801, 'Q4-CARGO', 100, 100, 0, 0, 0, 0)");
        // audit=false asks for the shop without an audit step. The code carries the current time
        // so that each run gets a code it has not used before.
        Object shop = call(HttpMethod.POST, "/v2/shop?audit=false", Map.of("name", "q4 combo shop", "code", "Q4-CS" + System.currentTimeMillis(),
                "sellerId", 7, "organizationId", 1090101, "businessType", 1)).get("data");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long day = 24L * 3600 * 1000;
        Map<String, Object> body = new HashMap<>(Map.of("activityName", "q4套装", "activityType", "COMBINATION_ACTIVITY",
                "beginTime", format.format(new Date(System.currentTimeMillis() + day)),
                "endTime", format.format(new Date(System.currentTimeMillis() + 5 * day)), "shopId", shop,
                "thresholdType", 0, "promotionType", 4, "activityLimit", 5, "thirdPartyCode", "Q4-TP"));
        // Each set takes 2 of the cargo, and 10 are drawn from batch B4.
        body.put("promotionContent", Map.of("totalPrice", 99, "combinationItems", List.of(Map.of("itemId", 1090601, "skuId", 1090701,
                "cargoId", 1090801, "skuCode", "Q4-CARGO", "combinationNum", 2, "batchs", List.of(Map.of("batch", "B4", "num", 10))))));
        // Creation is not asserted directly; if it had failed, the audit below would not succeed.
        Object id = call(HttpMethod.POST, "/v1/marketing/combination/activity", body).get("data");

        assertThat(call(HttpMethod.POST, "/v1/marketing/combination/" + id + "/audit", Map.of("auditStatus", "AUDIT_PASS"))).containsEntry("resultCode", "0");
        // Compared by value, so a stored 5.00 still matches; the activity's stock equals its
        // activityLimit of 5.
        assertThat(jdbc.queryForObject("SELECT activity_num FROM cs_activity_inventory WHERE activity_id = ?", BigDecimal.class, id)).isEqualByComparingTo("5");
        // Available drops from 100 to 90. That is the batch num of 10, which also equals
        // activityLimit 5 times combinationNum 2.
        assertThat(jdbc.queryForObject("SELECT available FROM cs_logic_inventory WHERE id = 1090911", BigDecimal.class)).isEqualByComparingTo("90");
    }

    @Test
    void aCalculationWithAnUnknownCouponIsRefused() {
        // This coupon id is never seeded, so the calculation has no coupon to work from.
        CouponCalculateReqDto req = new CouponCalculateReqDto();
        req.setCouponId(1099998L);
        assertThatThrownBy(() -> coupon.calculate(List.of(req))).isInstanceOf(BizException.class).hasMessageContaining("优惠券信息错误");
    }
}
