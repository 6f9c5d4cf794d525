/*
 * Integration tests that start the whole application on a random port, drive the price center's
 * HTTP routes through a TestRestTemplate and then check the result both in the JSON envelope and
 * directly in the database through a JdbcTemplate. Before every test, clean() deletes rows left by
 * earlier runs for two fixed id ranges and reseeds a price type, item and sku for each. The
 * call/ok pair sends the price-policy fixture's headers and applyCall/applyOk send the
 * base-price-apply fixture's headers, while price() and apply() build request bodies that the
 * tests then adjust. The ok variants require resultCode "0" and unwrap data; tests that expect a
 * refusal use the raw variants and assert a non-zero code. All tests share one database, so each
 * relies on clean() and on its own leading deletes to start from known rows.
 */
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
 * Base price applies, audits and the other price routes: instance 770001, organisation 770101, price type 770511,
 * item 770701 with sku 770801.
 * The dealer init over synced prices: dealer organisation 5252001 (code DI52-ORG) and ids 5252101 to 5252999.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class PricePolicyTest {

    /**
     * Bound to the random port picked by SpringBootTest, so relative paths such as "/v1/price"
     * reach the running application.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Seeds fixtures and reads columns the HTTP answers do not expose, such as status and the dr
     * soft-delete flag.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Deletes before inserting, so each test starts from the same rows even when an earlier test
     * failed halfway and left data behind.
     */
    @BeforeEach
    void clean() {
        // Price items are found through their price's organisation, so they must go before
        // pr_price; in the other order the subquery would match nothing and the items would stay.
        jdbc.update("DELETE FROM pr_price_item WHERE price_id IN (SELECT id FROM pr_price WHERE organization_id = 83601)");
        jdbc.update("DELETE FROM pr_price WHERE organization_id = 83601");
        // Removing the type first keeps the insert below from failing on a duplicate id when a
        // previous run left the row.
        jdbc.update("DELETE FROM pr_price_type WHERE id = 83510");
        jdbc.update("INSERT INTO pr_price_type (id, type_name, type_code, category_code, organization_id, status, tenant_id, instance_id, dr)"
                + " VALUES (83510, 'PP 零售价', 'PP83510', 'BASE', 83601, '0', 1, 83501, 0)");
        // Audits are found through the applies they point at, so this has to run before the apply
        // rows are deleted a few statements below.
        jdbc.update("DELETE FROM pr_audit WHERE relate_id IN (SELECT id FROM pr_base_price_apply WHERE organization_id = 770101)");
        // Apply items, base price items and price logs for sku 770801 are written by the server
        // during tests, so they are only deleted here, never seeded.
        jdbc.update("DELETE FROM pr_base_price_apply_item WHERE sku_id = 770801");
        jdbc.update("DELETE FROM pr_base_price_apply WHERE organization_id = 770101");
        jdbc.update("DELETE FROM pr_base_price_item WHERE sku_id = 770801");
        jdbc.update("DELETE FROM pr_modify_price_log WHERE sku_id = 770801");
        jdbc.update("DELETE FROM pr_price_type WHERE id = 770511");
        // Skus are removed before their items, and both fixtures are covered by one statement per
        // table.
        jdbc.update("DELETE FROM it_item_sku WHERE id IN (770801, 83801)");
        jdbc.update("DELETE FROM it_item WHERE id IN (770701, 83701)");
        // Instance 83501 matches the header sent by call(), so the price-policy routes can see
        // this item and its sku.
        jdbc.update("INSERT INTO it_item (id, code, name, tenant_id, instance_id, dr) VALUES (83701, 'PP-I1', 'PP 商品', 1, 83501, 0)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, tenant_id, instance_id, dr) VALUES (83801, 83701, 'PP-S1', 1, 83501, 0)");
        // Organisation 770101 and instance 770001 match the headers sent by applyCall(); the
        // base-price-apply tests use this type id.
        jdbc.update("INSERT INTO pr_price_type (id, type_name, type_code, category_code, organization_id, status, tenant_id, instance_id, dr)"
                + " VALUES (770511, 'BA 零售价', 'RETAIL_PRICE', 'BASE', 770101, '0', 1, 770001, 0)");
        // Reinserting the item each time also resets long_code, which the sync tests set
        // themselves before they post.
        jdbc.update("INSERT INTO it_item (id, code, name, tenant_id, instance_id, dr) VALUES (770701, 'BA-I1', 'BA 茶', 1, 770001, 0)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, tenant_id, instance_id, dr) VALUES (770801, 770701, 'BA-S1', 1, 770001, 0)");
    }

    /**
     * Returns the whole response envelope rather than data, so refusal tests can inspect
     * resultCode; the body is read as a raw Map, which turns JSON numbers into Integer or Long.
     */
    private Map<String, Object> applyCall(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "770001");
        headers.set("yes.req.userId", "770900");
        headers.set("yes.req.cus.b2b.organizationid", "770101");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * The check compares against the string "0", so a numeric zero code would fail it; the
     * returned data is an id, a map or a list depending on the route.
     */
    private Object applyOk(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = applyCall(method, path, body);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    /**
     * Builds a draft apply that prices sku 770801 at 15.5 under the given type; for example,
     * typeId 770511 yields skuPriceMap {"770511": 15.5}. The outer map is a HashMap, so tests can
     * override status.
     */
    private Map<String, Object> apply(String name, long typeId) {
        Map<String, Object> body = new HashMap<>();
        body.put("applyName", name);
        body.put("status", "DRAFT");
        body.put("effectTime", "2026-01-01 00:00:00");
        // Only the top-level body is mutable; the nested List.of and Map.of values cannot be
        // changed by a test.
        body.put("skuList", List.of(Map.of("skuId", 770801, "skuPriceMap", Map.of(String.valueOf(typeId), 15.5))));
        return body;
    }

    /**
     * Same as applyCall() but for instance 83501, user 83900 and organisation 83601, the fixture
     * seeded for price policies.
     */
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

    /**
     * Builds a /v1/price body with one item, sku 83801 at 12.5 under type 83510. The draft flag
     * decides whether the policy stays a draft, and relationCustomerType 2 is the default that
     * tests replace with 0 plus a customerConditionReqDto.
     */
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

    /**
     * A non-draft policy is approved through /v1/price/audit and then found by the item price
     * query for organisation 83601.
     */
    @Test
    void anAuditedPriceIsApprovedAndTheItemPriceQueryAnswers() {
        Map<String, Object> added = (Map<String, Object>) ok(HttpMethod.POST, "/v1/price", price("PP 审核", false));
        // The id is read as Number because the parsed JSON gives Integer or Long depending on
        // magnitude.
        Long id = ((Number) added.get("id")).longValue();
        ok(HttpMethod.PUT, "/v1/price/audit", Map.of("priceId", id, "auditStatus", "PASS"));
        assertThat(jdbc.queryForObject("SELECT status FROM pr_price WHERE id = ?", String.class, id)).isEqualTo("AUDIT_PASS");

        List<Map<String, Object>> answer = (List<Map<String, Object>>) ok(HttpMethod.POST, "/v1/price/query/item",
                Map.of("organizationId", 83601, "custId", 1, "skuList", List.of(Map.of("skuId", 83801, "itemId", 83701))));
        // Compared with an int literal because a small JSON number is parsed as Integer, and
        // containsExactly uses equals.
        assertThat(answer).extracting(a -> a.get("skuId")).containsExactly(83801);
    }

    @Test
    void aDraftPriceKeepsTheDraftStatus() {
        // With draft true the stored status must be DRAFT rather than one of the audit statuses.
        Map<String, Object> added = (Map<String, Object>) ok(HttpMethod.POST, "/v1/price", price("PP 草稿", true));
        Long id = ((Number) added.get("id")).longValue();
        assertThat(jdbc.queryForObject("SELECT status FROM pr_price WHERE id = ?", String.class, id)).isEqualTo("DRAFT");
    }

    @Test
    void aPriceWithoutCategoryIsRefused() {
        // Starts from a valid body and drops only categoryCode, so that field alone causes the
        // refusal.
        Map<String, Object> body = price("PP 无大类", false);
        body.remove("categoryCode");
        Map<String, Object> answer = call(HttpMethod.POST, "/v1/price", body);
        assertThat(answer.get("resultCode")).isNotEqualTo("0");
        // The row count proves nothing was stored for the refused request.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM pr_price WHERE name = 'PP 无大类'", Integer.class)).isZero();
    }

    @Test
    void aPriceIsReadBackById() {
        Map<String, Object> added = (Map<String, Object>) ok(HttpMethod.POST, "/v1/price", price("PP 读取", true));
        Long id = ((Number) added.get("id")).longValue();
        // The v1 read returns the items under priceItemRespDtos, not under the request's
        // priceItemReqDtos key.
        Map<String, Object> read = (Map<String, Object>) ok(HttpMethod.GET, "/v1/price/" + id, null);
        assertThat(read).containsEntry("name", "PP 读取").containsEntry("status", "DRAFT").containsEntry("typeId", 83510);
        assertThat((List<Map<String, Object>>) read.get("priceItemRespDtos")).extracting(i -> i.get("skuId")).containsExactly(83801);

        // The v2 route must read the same row; only the name is checked there.
        Map<String, Object> v2 = (Map<String, Object>) ok(HttpMethod.GET, "/v2/price/" + id, null);
        assertThat(v2).containsEntry("name", "PP 读取");
    }

    @Test
    void anAuditedBasePriceApplySetsTheBasePriceAndLogsTheChange() {
        // For applies, data is the new id itself rather than a map holding it.
        Long id = ((Number) applyOk(HttpMethod.POST, "/v1/base-price-apply", apply("BA 调价", 770511))).longValue();
        Map<String, Object> read = (Map<String, Object>) applyOk(HttpMethod.GET, "/v1/base-price-apply/" + id, null);
        assertThat(read).containsEntry("applyName", "BA 调价").containsEntry("status", "DRAFT").containsEntry("skuNum", 1);
        // The server generates the apply code; only its prefix is fixed.
        assertThat((String) read.get("applyCode")).startsWith("TJSQ");

        // Submitting moves the draft to WAIT_AUDIT, which the audit below requires.
        applyOk(HttpMethod.PUT, "/v1/base-price-apply/" + id + "/submit", null);
        assertThat(jdbc.queryForObject("SELECT status FROM pr_base_price_apply WHERE id = ?", String.class, id)).isEqualTo("WAIT_AUDIT");

        // relateType "3" targets a base price apply and auditResult "1" passes it; the rejection
        // test sends "0".
        applyOk(HttpMethod.POST, "/v1/audit", Map.of("relateType", "3", "relateId", id, "auditResult", "1", "auditComments", "ok"));
        assertThat(jdbc.queryForObject("SELECT status FROM pr_base_price_apply WHERE id = ?", String.class, id)).isEqualTo("AUDIT_PASS");
        // isEqualByComparingTo ignores scale, so a stored 15.50 still matches 15.5.
        assertThat(jdbc.queryForObject("SELECT item_price FROM pr_base_price_item WHERE sku_id = 770801 AND type_id = 770511 AND dr = 0",
                java.math.BigDecimal.class)).isEqualByComparingTo("15.5");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM pr_modify_price_log WHERE sku_id = 770801 AND price = 15.5", Integer.class)).isOne();

        // An empty filter counts every apply of organisation 770101; totals of 1 hold only because
        // clean() removed earlier applies.
        Map<String, Object> count = (Map<String, Object>) applyOk(HttpMethod.POST, "/v1/base-price-apply/count", Map.of());
        assertThat(count).containsEntry("totalNum", 1).containsEntry("effectNum", 1);
        Map<String, Object> audits = (Map<String, Object>) applyOk(HttpMethod.GET, "/v1/audit/page?relateIdList=" + id, null);
        assertThat((List<Map<String, Object>>) audits.get("list")).extracting(a -> a.get("auditStatus")).containsExactly("AUDIT_PASS");
    }

    @Test
    void aSubmittedApplyIsNotRemovedAndItsNameIsTaken() {
        Long id = ((Number) applyOk(HttpMethod.POST, "/v1/base-price-apply", apply("BA 重名", 770511))).longValue();
        applyOk(HttpMethod.PUT, "/v1/base-price-apply/" + id + "/submit", null);
        // The delete of a submitted apply is refused, and dr staying 0 shows no soft delete took
        // place.
        assertThat(applyCall(HttpMethod.DELETE, "/v1/base-price-apply/" + id, null).get("resultCode")).isNotEqualTo("0");
        assertThat(jdbc.queryForObject("SELECT dr FROM pr_base_price_apply WHERE id = ?", Integer.class, id)).isZero();

        // Same name as the submitted apply: the add is expected to fail on the name alone.
        Map<String, Object> again = apply("BA 重名", 770511);
        again.put("status", "WAIT_AUDIT");
        assertThat(applyCall(HttpMethod.POST, "/v1/base-price-apply", again).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void anErpApplyIsAddedAndPassedAtOnceAndWritesTheBasePrice() {
        Map<String, Object> body = apply("BA ERP", 770511);
        body.put("status", "WAIT_AUDIT");
        // One call both adds and passes the apply, so no submit or audit step is needed before the
        // base price exists.
        Long id = ((Number) applyOk(HttpMethod.POST, "/v1/base-price-apply/syncErpAndAudit", body)).longValue();
        assertThat(jdbc.queryForObject("SELECT status FROM pr_base_price_apply WHERE id = ?", String.class, id)).isEqualTo("AUDIT_PASS");
        assertThat(jdbc.queryForObject("SELECT item_price FROM pr_base_price_item WHERE sku_id = 770801 AND type_id = 770511 AND dr = 0",
                java.math.BigDecimal.class)).isEqualByComparingTo("15.5");
    }

    @Test
    void anAuditedPriceIsCancelledAndAnUnknownOneRefused() {
        Map<String, Object> body = price("PP 作废", false);
        // relationCustomerType 0 with a customer list ties the policy to named customers.
        body.put("relationCustomerType", 0);
        body.put("customerConditionReqDto", Map.of("customerIds", List.of("1410001")));
        Long id = ((Number) ((Map<String, Object>) ok(HttpMethod.POST, "/v1/price", body)).get("id")).longValue();
        ok(HttpMethod.PUT, "/v1/price/audit", Map.of("priceId", id, "auditStatus", "PASS"));
        ok(HttpMethod.PUT, "/v1/price/" + id + "/cancel", null);
        assertThat(jdbc.queryForObject("SELECT status FROM pr_price WHERE id = ?", String.class, id)).isEqualTo("INVALID");
        // The id is never seeded, so the cancel is refused.
        assertThat(call(HttpMethod.PUT, "/v1/price/1414999/cancel", null).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void anApplyWithAnUnknownPriceTypeIsRefused() {
        // Type 770599 is never seeded, unlike 770511.
        Map<String, Object> answer = applyCall(HttpMethod.POST, "/v1/base-price-apply", apply("BA 无类型", 770599));
        assertThat(answer.get("resultCode")).isNotEqualTo("0");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM pr_base_price_apply WHERE apply_name = 'BA 无类型'", Integer.class)).isZero();
    }

    @Test
    void theLimitDiscountAndV2PagesAnswer() {
        ok(HttpMethod.POST, "/v1/price", price("PP 分页", true));
        // Exactly one name is expected, which depends on clean() having removed every other policy
        // of organisation 83601.
        Map<String, Object> v2 = (Map<String, Object>) ok(HttpMethod.POST, "/v2/price/page", Map.of("pageNum", 1, "pageSize", 10, "organizationId", 83601));
        assertThat((List<Map<String, Object>>) v2.get("list")).extracting(p -> p.get("name")).containsExactly("PP 分页");
        // The limit and discount pages are only checked for a list key, since no rows are seeded
        // for them.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/priceLimit/page", null)).containsKey("list");
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/discount/page", null)).containsKey("list");
    }

    @Test
    void aRejectedApplyLeavesTheBasePriceAndCanBeRemoved() {
        Long id = ((Number) applyOk(HttpMethod.POST, "/v1/base-price-apply", apply("BA 驳回", 770511))).longValue();
        applyOk(HttpMethod.PUT, "/v1/base-price-apply/" + id + "/submit", null);
        applyOk(HttpMethod.POST, "/v1/audit", Map.of("relateType", "3", "relateId", id, "auditResult", "0", "auditComments", "no"));
        assertThat(jdbc.queryForObject("SELECT status FROM pr_base_price_apply WHERE id = ?", String.class, id)).isEqualTo("AUDIT_REJECT");
        // A rejected apply must write no base price for the sku.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM pr_base_price_item WHERE sku_id = 770801", Integer.class)).isZero();

        applyOk(HttpMethod.DELETE, "/v1/base-price-apply/" + id, null);
        // Delete is allowed once rejected and is soft: dr becomes 1 and the row stays.
        assertThat(jdbc.queryForObject("SELECT dr FROM pr_base_price_apply WHERE id = ?", Integer.class, id)).isOne();
    }

    @Test
    void aSyncedBasePriceIsWrittenWithItsApplyAndLogAndTheSamePriceAgainIsSkipped() {
        // Synced rows find the sku through the item's long code, which clean() leaves unset.
        jdbc.update("UPDATE it_item SET long_code = 'BA-L1' WHERE id = 770701");
        List<Map<String, Object>> batch = List.of(Map.of("shopId", 770601, "organizationId", 770101, "skuCode", "BA-L1",
                "itemCode", "BA-I1", "itemPrice", 18.8));
        // The same batch is posted twice; each count below is one, so the second identical post
        // adds no apply, apply item or log.
        applyOk(HttpMethod.POST, "/v1/sync-price-data/base-price-items", batch);
        applyOk(HttpMethod.POST, "/v1/sync-price-data/base-price-items", batch);
        assertThat(jdbc.queryForObject("SELECT item_price FROM pr_base_price_item WHERE sku_id = 770801 AND dr = 0",
                java.math.BigDecimal.class)).isEqualByComparingTo("18.8");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM pr_base_price_apply WHERE organization_id = 770101", Integer.class)).isOne();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM pr_base_price_apply_item WHERE sku_id = 770801", Integer.class)).isOne();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM pr_modify_price_log WHERE sku_id = 770801 AND price = 18.8", Integer.class)).isOne();
    }

    @Test
    void theDealerInitMakesAnAuditedPolicyPerShopCustomerOfTheSyncedPrices() throws Exception {
        // This test's own fixture is outside clean(), so it removes its rows here first, children
        // before parents.
        jdbc.update("DELETE FROM pr_price_item WHERE price_id IN (SELECT id FROM pr_price WHERE organization_id IN (5252001, 5252999))");
        jdbc.update("DELETE FROM pr_price WHERE organization_id IN (5252001, 5252999)");
        jdbc.update("DELETE FROM pr_seller_sku_price WHERE dealer_org_id = 5252001");
        jdbc.update("DELETE FROM us_organization WHERE id = 5252001");
        jdbc.update("DELETE FROM sc_seller WHERE id = 5252101");
        jdbc.update("DELETE FROM sc_shop WHERE id = 5252201");
        jdbc.update("DELETE FROM cs_customer WHERE id IN (5252301, 5252302, 5252303)");
        jdbc.update("DELETE FROM it_item_sku WHERE id IN (5252501, 5252502)");
        jdbc.update("DELETE FROM it_item WHERE id IN (5252401, 5252402)");
        jdbc.update("INSERT INTO us_organization (id, code, name, tenant_id, dr) VALUES (5252001, 'DI52-ORG', 'DI 经销商', 1, 0)");
        jdbc.update("INSERT INTO sc_seller (id, code, name, organization_id, tenant_id, instance_id, dr) VALUES (5252101, 'DI52-SEL', 'DI 商家', 5252001, 1, 1, 0)");
        jdbc.update("INSERT INTO sc_shop (id, code, name, seller_id, tenant_id, instance_id, dr) VALUES (5252201, 'DI52-SH', 'DI 店', 5252101, 1, 1, 0)");
        // Customer 5252301 belongs to the dealer organisation and has no third-party id; 5252302
        // and 5252303 carry DI52-T1 and DI52-T2, which the synced rows name as appliers.
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, third_party_id, tenant_id, instance_id, dr) VALUES"
                + " (5252301, 'DI52-DC', 'DI 大B', 5252001, NULL, 1, 1, 0), (5252302, 'DI52-C1', 'DI 客户一', 5252901, 'DI52-T1', 1, 1, 0),"
                + " (5252303, 'DI52-C2', 'DI 客户二', 5252902, 'DI52-T2', 1, 1, 0)");
        jdbc.update("INSERT INTO it_item (id, code, long_code, name, tenant_id, instance_id, dr) VALUES"
                + " (5252401, 'DI52-I1', 'DI52-L1', 'DI 茶一', 1, 1, 0), (5252402, 'DI52-I2', 'DI52-L2', 'DI 茶二', 1, 1, 0)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, tenant_id, instance_id, dr) VALUES (5252501, 5252401, 'DI52-S1', 1, 1, 0), (5252502, 5252402, 'DI52-S2', 1, 1, 0)");
        // Each row is applier third-party id, item long code, result price; e.g. DI52-T1 with
        // DI52-L2 at 25 should become customer 5252302, sku 5252502, price 25.
        for (String[] p : new String[][] {{"DI52-T1", "DI52-L1", "20"}, {"DI52-T1", "DI52-L2", "25"}, {"DI52-T2", "DI52-L1", "18"}}) {
            ok(HttpMethod.POST, "/v1/sync-price-data/sync", Map.of("supplierId", "DI52-ORG", "applierId", p[0], "easNo", p[1], "basePrice", 30, "resultPrice", p[2]));
        }
        // Organisation 5252999 is never seeded; the last assertion expects no policy for it.
        ok(HttpMethod.POST, "/v1/init-data/dealer-data", List.of(Map.of("orgId", 5252999)));
        ok(HttpMethod.POST, "/v1/init-data/dealer-data-all", null);
        // Polls once a second for up to 60 seconds until two audited policies of the dealer exist,
        // since the rows may appear after the init calls return.
        for (int i = 0; i < 60 && jdbc.queryForObject("SELECT COUNT(*) FROM pr_price WHERE organization_id = 5252001 AND status = 'AUDIT_PASS'", Integer.class) < 2; i++) {
            Thread.sleep(1000);
        }
        // ORDER BY 1 sorts on the concatenated text so containsExactly sees a fixed order;
        // customer 5252301 has no synced price and must not appear.
        assertThat(jdbc.queryForList("SELECT CONCAT(c.customer_ids, ':', i.sku_id, ':', CAST(i.item_price AS DOUBLE)) FROM pr_price p"
                + " JOIN pr_customer_condition c ON c.relate_id = p.id JOIN pr_price_item i ON i.price_id = p.id"
                + " WHERE p.organization_id = 5252001 AND p.shop_id = 5252201 AND p.status = 'AUDIT_PASS' ORDER BY 1", String.class))
                .containsExactly("5252302:5252501:20", "5252302:5252502:25", "5252303:5252501:18");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM pr_price WHERE organization_id = 5252999", Integer.class)).isZero();
    }

    @Test
    void anItemConditionKeepsItsLists() {
        // The sku list is sent as a JSON array and, per the next assertion, stored as one
        // comma-joined column.
        Long id = ((Number) ok(HttpMethod.POST, "/v1/price-item-condition", Map.of("relateId", 83002, "relateType", "1",
                "skuIds", List.of("83801", "83802"), "itemTypes", List.of("1"), "tenantId", 1, "instanceId", 83501))).longValue();
        assertThat(jdbc.queryForObject("SELECT sku_ids FROM pr_price_item_condition WHERE id = ?", String.class, id)).isEqualTo("83801,83802");
        Map<String, Object> read = (Map<String, Object>) ok(HttpMethod.GET, "/v1/price-item-condition/" + id, null);
        // Reading back must split the column into lists again.
        assertThat(read).containsEntry("skuIds", List.of("83801", "83802")).containsEntry("itemTypes", List.of("1"));
    }

    @Test
    void aSecondDiscountForTheSameCustomerAndSkuIsRefused() {
        // The LIKE pattern also removes the channel test's discount, as its name shares the
        // prefix.
        jdbc.update("DELETE FROM pr_discount WHERE name LIKE 'PD %'");
        Map<String, Object> first = Map.of("name", "PD 一", "customerConditionAddReqDto", Map.of("customerIds", List.of("83901")),
                "discountItemAddReqDtos", List.of(Map.of("itemId", 83701, "skuId", 83801)));
        ok(HttpMethod.POST, "/v1/discount", first);
        // A HashMap copy is needed because Map.of is immutable and put would throw.
        Map<String, Object> second = new HashMap<>(first);
        second.put("name", "PD 二");
        // Same customer and sku as the first discount, so the add is refused even with another
        // name.
        assertThat(call(HttpMethod.POST, "/v1/discount", second).get("resultCode")).isNotEqualTo("0");
        second.put("customerConditionAddReqDto", Map.of("customerIds", List.of("83902")));
        // Changing only the customer makes the otherwise identical discount acceptable.
        ok(HttpMethod.POST, "/v1/discount", second);
    }

    @Test
    void theItemPriceQueryAnswersTheAuditedPriceOfTheCustomerAPriceNames() {
        Map<String, Object> body = price("PP 指定", false);
        body.put("relationCustomerType", 0);
        body.put("customerConditionReqDto", Map.of("customerIds", List.of("1345901")));
        Long id = ((Number) ((Map<String, Object>) ok(HttpMethod.POST, "/v1/price", body)).get("id")).longValue();
        ok(HttpMethod.PUT, "/v1/price/audit", Map.of("priceId", id, "auditStatus", "PASS"));
        List<Map<String, Object>> named = (List<Map<String, Object>>) ok(HttpMethod.POST, "/v1/price/query/item",
                Map.of("organizationId", 83601, "custId", 1345901, "skuList", List.of(Map.of("skuId", 83801, "itemId", 83701))));
        // The named customer gets the policy price 12.5.
        assertThat(named).singleElement().satisfies(p -> assertThat(p).containsEntry("price", 12.5));
        List<Map<String, Object>> other = (List<Map<String, Object>>) ok(HttpMethod.POST, "/v1/price/query/item",
                Map.of("organizationId", 83601, "custId", 1345902, "skuList", List.of(Map.of("skuId", 83801, "itemId", 83701))));
        // Another customer still gets one entry per requested sku, but with a null price.
        assertThat(other).singleElement().satisfies(p -> assertThat(p.get("price")).isNull());
    }

    @Test
    void aV2PriceIsAddedOnItsModelChangedAndRemoved() {
        jdbc.update("DELETE FROM pr_price_model WHERE id = 1345001");
        jdbc.update("INSERT INTO pr_price_model (id, model_name, category_code, status, organization_id, discount_set, fixed_discount, temporary_discount, dr)"
                + " VALUES (1345001, 'PV 模型', 'BASE', '0', 83601, 1, 1, 1, 0)");
        // Wrapped in a HashMap so the test can add id and change name and items afterwards.
        Map<String, Object> body = new HashMap<>(Map.of("name", "PV 政策", "typeId", 83510, "modelId", 1345001, "relationCustomerType", 2,
                "relationItemType", 0, "effectiveStatus", true, "effectiveTime", "2026-01-01 00:00:00", "status", "DRAFT",
                "priceItemList", List.of(Map.of("skuId", 83801, "itemPrice", 11.5, "lowerLimit", 1))));
        // The v2 add returns the new id directly as data.
        Long id = ((Number) ok(HttpMethod.POST, "/v2/price", body)).longValue();
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/price/" + id, null)).containsEntry("name", "PV 政策").containsEntry("status", "DRAFT");
        body.put("id", id);
        body.put("name", "PV 改");
        ok(HttpMethod.PUT, "/v2/price", body);
        assertThat(jdbc.queryForObject("SELECT name FROM pr_price WHERE id = ?", String.class, id)).isEqualTo("PV 改");
        ok(HttpMethod.DELETE, "/v2/price/" + id, null);
        // The v2 delete is soft, setting dr to 1.
        assertThat(jdbc.queryForObject("SELECT dr FROM pr_price WHERE id = ?", Integer.class, id)).isOne();

        body.remove("id");
        // Same body with lowerLimit 2 instead of 1 must be refused.
        body.put("priceItemList", List.of(Map.of("skuId", 83801, "itemPrice", 11.5, "lowerLimit", 2)));
        assertThat(call(HttpMethod.POST, "/v2/price", body).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void theChannelPriceQueryTakesTheCustomersAuditedDiscount() {
        jdbc.update("DELETE FROM pr_discount WHERE name = 'PD 渠道'");
        Map<String, Object> body = Map.of("name", "PD 渠道", "effectiveTime", "2026-01-01 00:00:00", "tenantId", 1, "instanceId", 83501,
                "customerConditionAddReqDto", Map.of("customerIds", List.of("1350901")),
                "discountItemAddReqDtos", List.of(Map.of("itemId", 83701, "skuId", 83801, "discount", 9, "tenantId", 1, "instanceId", 83501)));
        // The item discount is 9; the expected discountPrice 18.0 equals 20 × 9 ÷ 10 for the sent
        // skuSellPrice of 20.
        Long id = ((Number) ok(HttpMethod.POST, "/v1/discount", body)).longValue();
        // Only an audited discount is used by the channel query.
        ok(HttpMethod.PUT, "/v1/discount/audit", Map.of("id", id, "auditResult", "1"));
        List<Map<String, Object>> prices = (List<Map<String, Object>>) ok(HttpMethod.POST, "/v1/price/query/channel",
                Map.of("custId", 1350901, "skuList", List.of(Map.of("skuId", 83801, "itemId", 83701, "skuSellPrice", 20))));
        assertThat(prices).singleElement().satisfies(p -> assertThat(p).containsEntry("hasDiscountPrice", true).containsEntry("discountPrice", 18.0));
    }

    @Test
    void anAuditKeepsItsOutcome() {
        Long id = ((Number) ((Map<String, Object>) ok(HttpMethod.POST, "/v1/price", price("PP 审核记录", false))).get("id")).longValue();
        ok(HttpMethod.PUT, "/v1/price/audit", Map.of("priceId", id, "auditStatus", "PASS"));
        // Exactly one audit row is expected for the policy, holding AUDIT_PASS.
        assertThat(jdbc.queryForList("SELECT audit_status FROM pr_audit WHERE relate_id = ?", String.class, id)).containsExactly("AUDIT_PASS");
    }

    @Test
    void aDraftWithoutItemsKeepsTheItemsOfItsChange() {
        Map<String, Object> body = price("PP 补明细", true);
        Long id = ((Number) ((Map<String, Object>) ok(HttpMethod.POST, "/v1/price", body)).get("id")).longValue();
        // Removes the items behind the API's back so the update below must write them again from
        // its body.
        jdbc.update("DELETE FROM pr_price_item WHERE price_id = ?", id);
        body.put("id", id);
        ok(HttpMethod.PUT, "/v1/price", body);
        // One row only: the update restored the item without duplicating it.
        assertThat(jdbc.queryForList("SELECT sku_id FROM pr_price_item WHERE price_id = ?", Long.class, id)).containsExactly(83801L);
    }

    @Test
    void aSyncedBasePriceTakesANewPrice() {
        jdbc.update("UPDATE it_item SET long_code = 'BA-L1' WHERE id = 770701");
        applyOk(HttpMethod.POST, "/v1/sync-price-data/base-price-items", List.of(Map.of("shopId", 770601, "organizationId", 770101,
                "skuCode", "BA-L1", "itemCode", "BA-I1", "itemPrice", 18.8)));
        // Unlike the repeated identical batch, a different price replaces the stored one.
        applyOk(HttpMethod.POST, "/v1/sync-price-data/base-price-items", List.of(Map.of("shopId", 770601, "organizationId", 770101,
                "skuCode", "BA-L1", "itemCode", "BA-I1", "itemPrice", 19.9)));
        assertThat(jdbc.queryForObject("SELECT item_price FROM pr_base_price_item WHERE sku_id = 770801 AND dr = 0",
                java.math.BigDecimal.class)).isEqualByComparingTo("19.9");
    }

    @Test
    void aModelWithAPolicyIsNotRemovedInABatch() {
        jdbc.update("DELETE FROM pr_price_model WHERE id = 1345002");
        jdbc.update("INSERT INTO pr_price_model (id, model_name, category_code, status, organization_id, dr) VALUES (1345002, 'PV 批删', 'BASE', '0', 83601, 0)");
        // Inserted directly to link the model to a policy; clean() removes it later through
        // organisation 83601.
        jdbc.update("INSERT INTO pr_price (id, name, organization_id, model_id, status, tenant_id, instance_id, dr) VALUES (1345102, 'PV 关联', 83601, 1345002, 'DRAFT', 1, 83501, 0)");
        assertThat(call(HttpMethod.DELETE, "/v1/price-model/batch/1345002", null).get("resultCode")).isNotEqualTo("0");
        // The refused batch delete leaves the model's dr at 0.
        assertThat(jdbc.queryForObject("SELECT dr FROM pr_price_model WHERE id = 1345002", Integer.class)).isZero();
    }

    @Test
    void aNewVersionIsApprovedAfterTheApprovedOneWasCancelled() {
        Map<String, Object> body = price("PP 新版", false);
        Long first = ((Number) ((Map<String, Object>) ok(HttpMethod.POST, "/v1/price", body)).get("id")).longValue();
        ok(HttpMethod.PUT, "/v1/price/audit", Map.of("priceId", first, "auditStatus", "PASS"));
        body.put("id", first);
        // Updating an approved policy stores a second row with the same name instead of changing
        // the first.
        ok(HttpMethod.PUT, "/v1/price", body);
        // queryForObject throws unless exactly one other row has that name, so this also checks
        // that a single new version was made.
        Long second = jdbc.queryForObject("SELECT id FROM pr_price WHERE name = 'PP 新版' AND id <> ?", Long.class, first);
        ok(HttpMethod.PUT, "/v1/price/" + first + "/cancel", null);
        // The new version can be approved once the earlier approved one is cancelled.
        ok(HttpMethod.PUT, "/v1/price/audit", Map.of("priceId", second, "auditStatus", "PASS"));
        assertThat(jdbc.queryForObject("SELECT status FROM pr_price WHERE id = ?", String.class, second)).isEqualTo("AUDIT_PASS");
    }

    @Test
    void aRenamedBasePriceTypeKeepsItsReference() {
        // Removes leftovers first, since clean() does not cover the category and relation tables.
        jdbc.update("DELETE FROM pr_base_price_relation_type WHERE price_type_id = 83510");
        jdbc.update("DELETE FROM pr_price_category WHERE id = 83520");
        jdbc.update("INSERT INTO pr_price_category (id, category_code, tenant_id, instance_id, dr) VALUES (83520, 'BASE', 1, 83501, 0)");
        jdbc.update("INSERT INTO pr_base_price_relation_type (id, price_type_id, price_type_name, category_code, dr) VALUES (83530, 83510, 'PP 零售价', 'SUPPLY_CHANNEL', 0)");
        ok(HttpMethod.PUT, "/v1/priceType", Map.of("id", 83510, "typeName", "PP 新零售价", "categoryCode", "BASE"));
        // After renaming, the type still reports the SUPPLY_CHANNEL relation inserted above as its
        // reference.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/priceType/83510", null)).containsEntry("reference", List.of("SUPPLY_CHANNEL"));
    }
}
