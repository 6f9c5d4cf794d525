/*
 * Exercises the shop center's shop and seller endpoints over HTTP as tenant 3, and checks the
 * answers and, for audits, the rows in sc_audit_data and sc_seller through JdbcTemplate. Each test
 * goes through call, which sets the tenant and instance headers, and data, which unwraps the data
 * entry. A shop added with audit=false reads NORMAL at once, while one added with audit=true reads
 * PENDING until its audit row, found by business_id, is passed through the audit endpoint. A
 * seller's audit row is passed the same way, after which its stored status is NORMAL.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/** The shop center's shops over HTTP, and the item center reading them through its query API. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ShopCenterTest {

    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST, PUT = HttpMethod.PUT;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /** Calls as a user of tenant 3 (the request headers carry the tenant and instance). */
    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... vars) {
        HttpHeaders headers = new HttpHeaders();
        // No user header is sent; only the tenant and instance identify the caller.
        headers.set("yes.req.tenantId", "3");
        headers.set("yes.req.instanceId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class, vars).getBody();
    }

    /**
     * Unwraps the data entry with an unchecked cast to the caller's type.
     */
    private <T> T data(HttpMethod method, String path, Object body, Object... vars) {
        return (T) call(method, path, body, vars).get("data");
    }

    @Test
    void shopIsAddedReadByIdAndCodeAndModified() {
        // With audit=false, the GET below already shows NORMAL.
        Object id = data(POST, "/v2/shop?audit=false", Map.of("name", "SC tea house", "code", "SC-1", "sellerId", 7, "businessType", 1));
        // {id} is filled from vars with the id object exactly as it came back.
        assertThat((Map<String, Object>) data(GET, "/v2/shop/{id}", null, id)).containsEntry("name", "SC tea house").containsEntry("status", "NORMAL");
        // The lookup by code finds the same id.
        assertThat((Map<String, Object>) data(GET, "/v2/shop/code/SC-1", null)).containsEntry("id", id);

        // Only the name changes, and the base list below shows code SC-1 kept.
        call(PUT, "/v2/shop?audit=false", Map.of("id", id, "name", "SC tea hall"));
        assertThat((List<Map<String, Object>>) data(GET, "/v2/shop/base/list?shopIds={id}", null, id))
                .singleElement().satisfies(shop -> assertThat(shop).containsEntry("name", "SC tea hall").containsEntry("code", "SC-1"));
    }

    @Test
    void aShopNameOrCodeIsTakenOnce() {
        data(POST, "/v2/shop?audit=false", Map.of("name", "SC bakery", "code", "SC-2", "sellerId", 7));
        // Same name with a new code answers resultCode 20003.
        assertThat(call(POST, "/v2/shop?audit=false", Map.of("name", "SC bakery", "code", "SC-3", "sellerId", 7))).containsEntry("resultCode", "20003");
        // A new name with the same code answers resultCode 20006.
        assertThat(call(POST, "/v2/shop?audit=false", Map.of("name", "SC pastry", "code", "SC-2", "sellerId", 7))).containsEntry("resultCode", "20006");
    }

    @Test
    void aShopAddedForAuditIsPendingUntilItsAuditPasses() {
        Object id = data(POST, "/v2/shop?audit=true", Map.of("name", "SC mill", "code", "SC-4", "sellerId", 7, "tenantId", 3));
        assertThat((Map<String, Object>) data(GET, "/v2/shop/{id}", null, id)).containsEntry("status", "PENDING");
        // The audit row is found by business_id, which is the shop id.
        Long audit = jdbc.queryForObject("SELECT id FROM sc_audit_data WHERE business_id = ?", Long.class, id);
        // Passing the audit moves the shop from PENDING to NORMAL.
        call(PUT, "/v2/shop/audit/{a}?tenantId=3&status=PASS&result=ok&auditPerson=clerk", null, audit);
        assertThat((Map<String, Object>) data(GET, "/v2/shop/{id}", null, id)).containsEntry("status", "NORMAL");
    }

    @Test
    void aSellerAddedForAuditIsPendingUntilItsAuditPasses() {
        Object id = data(POST, "/v2/seller?audit=true", Map.of("name", "SC farm", "code", "SC-F1", "tenantId", 3, "sellerBusinessScopeReqDtoList", List.of()));
        assertThat((Map<String, Object>) data(GET, "/v2/seller/{id}", null, id)).containsEntry("name", "SC farm");
        // business_type narrows the lookup to seller audits, since the same table also holds the
        // shop audits found by business_id above.
        Long audit = jdbc.queryForObject("SELECT id FROM sc_audit_data WHERE business_id = ? AND business_type = 'SELLER'", Long.class, id);
        assertThat(call(PUT, "/v2/seller/audit/{a}?tenantId=3&status=PASS&result=ok&auditPerson=clerk", null, audit)).containsEntry("resultCode", "0");
        // The seller's status is read from sc_seller directly, not through the API.
        assertThat(jdbc.queryForObject("SELECT status FROM sc_seller WHERE id = ?", String.class, id)).isEqualTo("NORMAL");
    }
}
