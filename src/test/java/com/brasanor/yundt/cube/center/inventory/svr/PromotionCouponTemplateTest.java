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

/** The promotion center's coupon templates: created with the items they apply to, read back, audited and listed. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class PromotionCouponTemplateTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        jdbc.update("DELETE FROM mk_coupon_item_mapping WHERE biz_id BETWEEN 85000 AND 85999");
        jdbc.update("DELETE FROM mk_coupon_template WHERE coupon_code LIKE 'PT-%'");
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    private Object create() {
        Map<String, Object> created = call(HttpMethod.POST, "/v2/coupon-template?itemIds=85501,85502", Map.ofEntries(
                Map.entry("couponCode", "PT-C1"), Map.entry("couponName", "PT ten off"), Map.entry("channel", "PUSH"),
                Map.entry("couponType", "COUPON"), Map.entry("generate", "N"), Map.entry("generateCode", "N"),
                Map.entry("useSuperimposedType", "NO"), Map.entry("itemScopeType", "ITEM"), Map.entry("itemRange", "ITEM"),
                Map.entry("couponValue", 10), Map.entry("amount", 100), Map.entry("totalIssueQuantity", 50)));
        assertThat(created).containsEntry("resultCode", "0");
        return created.get("data");
    }

    @Test
    void aCouponTemplateIsCreatedAndReadBack() {
        Object id = create();
        Map<String, Object> read = call(HttpMethod.GET, "/v2/coupon-template/" + id, null);
        assertThat(read).containsEntry("resultCode", "0");
        assertThat((Map<String, Object>) read.get("data")).containsEntry("couponName", "PT ten off")
                .containsEntry("channel", "10002").containsEntry("couponTemplateStatus", "WAIT_AUDIT")
                .containsEntry("status", "ENABLE").containsEntry("remainingQuantity", 50);

        Map<String, Object> range = (Map<String, Object>) call(HttpMethod.GET, "/v2/coupon-template/" + id + "/item-range", null).get("data");
        assertThat(range).containsEntry("itemRange", "ITEM");
        assertThat((List<Object>) range.get("itemIdList")).containsExactlyInAnyOrder(85501, 85502);
    }

    @Test
    void onlyAuditPassedTemplatesAreListed() {
        Object id = create();
        String list = "/v2/coupon-template/list?couponType=COUPON&couponCode=PT-C1";
        assertThat((List<Object>) call(HttpMethod.GET, list, null).get("data")).isEmpty();
        assertThat(call(HttpMethod.PUT, "/v2/coupon-template/" + id + "/status/AUDIT_PASS", null)).containsEntry("resultCode", "0");
        List<Map<String, Object>> listed = (List<Map<String, Object>>) call(HttpMethod.GET, list, null).get("data");
        assertThat(listed).extracting(t -> t.get("couponCode")).containsExactly("PT-C1");
    }

    @Test
    void theItemRangeOfAMissingTemplateIsAnError() {
        assertThat(call(HttpMethod.GET, "/v2/coupon-template/85999/item-range", null)).containsEntry("resultCode", "11002");
    }
}
