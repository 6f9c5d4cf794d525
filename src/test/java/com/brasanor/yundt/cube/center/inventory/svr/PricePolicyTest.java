package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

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

/**
 * The price center's price policies: a price added with its items through {@code /v1/price} and read back.
 * Instance 83501, organisation 83601 (given by the portal's organisation header), price type 83510.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class PricePolicyTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        jdbc.update("DELETE FROM pr_price_item WHERE price_id IN (SELECT id FROM pr_price WHERE organization_id = 83601)");
        jdbc.update("DELETE FROM pr_price WHERE organization_id = 83601");
        jdbc.update("DELETE FROM pr_price_type WHERE id = 83510");
        jdbc.update("INSERT INTO pr_price_type (id, type_name, type_code, category_code, organization_id, status, tenant_id, instance_id, dr)"
                + " VALUES (83510, 'PP 零售价', 'PP83510', 'BASE', 83601, '0', 1, 83501, 0)");
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "83501");
        headers.set("yes.req.userId", "83900");
        headers.set("yes.req.cus.b2b.organizationid", "83601");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    private Object ok(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = call(method, path, body);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    private Map<String, Object> price(String name, boolean draft) {
        Map<String, Object> item = Map.of("itemId", 83701, "skuId", 83801, "itemName", "PP 商品", "itemPrice", 12.5,
                "priceTypeList", List.of(Map.of("typeId", 83510, "price", 12.5)));
        Map<String, Object> body = new HashMap<>();
        body.put("name", name);
        body.put("categoryCode", "BASE");
        body.put("typeId", 83510);
        body.put("typeName", "PP 零售价");
        body.put("organizationId", 83601);
        body.put("organizationName", "PP 组织");
        body.put("relationCustomerType", 2);
        body.put("checkPriceLimit", false);
        body.put("draft", draft);
        body.put("effectiveTime", "2026-01-01 00:00:00");
        body.put("priceItemReqDtos", List.of(item));
        return body;
    }

    @Test
    void anAuditedPriceIsApprovedAndTheItemPriceQueryAnswers() {
        Map<String, Object> added = (Map<String, Object>) ok(HttpMethod.POST, "/v1/price", price("PP 审核", false));
        Long id = ((Number) added.get("id")).longValue();
        ok(HttpMethod.PUT, "/v1/price/audit", Map.of("priceId", id, "auditStatus", "PASS"));
        assertThat(jdbc.queryForObject("SELECT status FROM pr_price WHERE id = ?", String.class, id)).isEqualTo("AUDIT_PASS");

        List<Map<String, Object>> answer = (List<Map<String, Object>>) ok(HttpMethod.POST, "/v1/price/query/item",
                Map.of("organizationId", 83601, "custId", 1, "skuList", List.of(Map.of("skuId", 83801, "itemId", 83701))));
        assertThat(answer).extracting(a -> a.get("skuId")).containsExactly(83801);
    }

    @Test
    void aDraftPriceKeepsTheDraftStatus() {
        Map<String, Object> added = (Map<String, Object>) ok(HttpMethod.POST, "/v1/price", price("PP 草稿", true));
        Long id = ((Number) added.get("id")).longValue();
        assertThat(jdbc.queryForObject("SELECT status FROM pr_price WHERE id = ?", String.class, id)).isEqualTo("DRAFT");
    }

    @Test
    void aPriceWithoutCategoryIsRefused() {
        Map<String, Object> body = price("PP 无大类", false);
        body.remove("categoryCode");
        Map<String, Object> answer = call(HttpMethod.POST, "/v1/price", body);
        assertThat(answer.get("resultCode")).isNotEqualTo("0");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM pr_price WHERE name = 'PP 无大类'", Integer.class)).isZero();
    }
}
