/*
 * Tests the shop center's REST routes through TestRestTemplate on the random port, sending tenant,
 * instance and user headers. The tests seed and check rows directly with JDBC, publish one kind of
 * MQ message, and call one query API in process. Each response is an envelope holding resultCode,
 * resultMsg and data. data() requires resultCode "0" and unwraps the payload, while call() returns
 * the envelope itself so that refusals can be checked by code or message. clean() runs before each
 * test and deletes the id and code ranges the tests write, so tests can be rerun and run in any
 * order.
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

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.yx.tcbj.center.shop.api.dto.request.ShopQueryV3Dto;
import com.yx.tcbj.center.shop.api.query.IShopQueryV3Api;

/** The shop center's freight templates (with their freight and free-freight rules), sub-stations and shop and merchant aggregates. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ShopCenterRestTest {

    /**
     * Bound to the random port, so the relative paths below resolve against the running
     * application.
     */
    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Publishes WAREHOUSE_CHANGE messages that the application consumes asynchronously.
     */
    @Autowired
    private ICommonsMqService commonsMqService;

    /**
     * The shop query API is called in process rather than over HTTP.
     */
    @Autowired
    private IShopQueryV3Api shopQueryV3Api;

    /**
     * Each range belongs to a group of tests: 91000–91999 and FT91 codes to the template and
     * sub-station tests, 840000–849999 and FT84 to the aggregate freight routes, and 930000–939999
     * to shops and sellers seeded by sellerWithShop. Sellers and shops created through /v2 get
     * generated ids, so they are matched by their SE130/SH130 codes. Sub-stations are matched by
     * address suffix for the same reason, and region, audit and category-freight rows by their
     * fixed ids. The ToB seller test clears its own rows itself.
     */
    @BeforeEach
    void clean() {
        jdbc.update("DELETE FROM sc_shop WHERE id BETWEEN 91000 AND 91999");
        jdbc.update("DELETE FROM sc_freight_template WHERE code LIKE 'FT91%'");
        jdbc.update("DELETE FROM sc_sub_station WHERE address LIKE '%91001'");
        jdbc.update("DELETE FROM sc_shop WHERE id BETWEEN 840000 AND 849999");
        jdbc.update("DELETE FROM sc_freight_template WHERE code LIKE 'FT84%'");
        jdbc.update("DELETE FROM sc_sub_station WHERE address LIKE '%840001'");
        jdbc.update("DELETE FROM sc_shop WHERE id BETWEEN 930000 AND 939999");
        jdbc.update("DELETE FROM sc_seller WHERE id BETWEEN 930000 AND 939999");
        jdbc.update("DELETE FROM sc_seller WHERE code LIKE 'SE130%'");
        jdbc.update("DELETE FROM sc_shop WHERE code LIKE 'SH130%'");
        jdbc.update("DELETE FROM sc_template_region WHERE id BETWEEN 1300000 AND 1309999");
        jdbc.update("DELETE FROM sc_audit_data WHERE id BETWEEN 1300000 AND 1309999");
        jdbc.update("DELETE FROM sc_shop_dir_freight WHERE back_parent_dir_id = '1300071'");
    }

    /**
     * Seeds a seller with the given status and a shop that always starts BANNED, both in tenant 1
     * and instance 1 and not deleted. Codes and names derive from the ids: seller 930005 gets code
     * SE930005 and name "Agg seller 930005", which the merchant test filters on and expects back.
     */
    private void sellerWithShop(long sellerId, String sellerStatus, long shopId) {
        jdbc.update("INSERT INTO sc_seller (id, code, name, status, tenant_id, instance_id, dr) VALUES (?, ?, ?, ?, 1, 1, 0)",
                sellerId, "SE" + sellerId, "Agg seller " + sellerId, sellerStatus);
        jdbc.update("INSERT INTO sc_shop (id, code, name, seller_id, status, tenant_id, instance_id, dr) VALUES (?, ?, ?, ?, 'BANNED', 1, 1, 0)",
                shopId, "SH" + shopId, "Agg shop " + shopId, sellerId);
    }

    /**
     * Reads the status straight from the table, so the check does not depend on any read route.
     */
    private String shopStatus(long shopId) {
        return jdbc.queryForObject("SELECT status FROM sc_shop WHERE id = ?", String.class, shopId);
    }

    /**
     * Sends tenant 1, instance 1 and user 1, and parses the body as a raw map without checking
     * resultCode.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * resultCode is compared as the string "0". A successful call whose payload is absent returns
     * null, which several tests use to confirm a deletion.
     */
    private Object data(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = call(method, path, body);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    /**
     * The template has one freight rule covering two provinces and one free-freight rule covering
     * one of them. freeFreight 1 requires that free rule, because a template with freeFreight 1
     * and no rules is refused below. startingPric -5 exercises the zero floor on the starting
     * price.
     */
    private static Map<String, Object> template(String code) {
        return Map.of("code", code, "name", "按件模板", "pricType", 1, "freightType", 1, "freeFreight", 1, "startingPric", -5,
                "freightRuleList", List.of(Map.of("ruleCode", "R1",
                        "deliveryAreaDtoList", List.of(Map.of("provCode", "440000"), Map.of("provCode", "110000")),
                        "firstValue", 1, "firstFreight", 10, "continueValue", 1, "continueFreight", 5, "fixedCost", 8)),
                "freeFreightRuleList", List.of(Map.of("ruleCode", "F1",
                        "deliveryAreaDtoList", List.of(Map.of("provCode", "440000")), "unit", 1, "fullValue", 3)));
    }

    @Test
    void aTemplateIsAddedWithItsRulesAndReadBack() {
        // The create route returns the new id as a string. Later tests pass it to Long.valueOf to
        // bind a shop to the template.
        String id = (String) data(HttpMethod.POST, "/v1/freight/template", template("FT91001"));
        Map<String, Object> read = (Map<String, Object>) data(HttpMethod.GET, "/v1/freight/template/" + id, null);
        assertThat(read).containsEntry("code", "FT91001").containsEntry("state", 1).containsEntry("freeFreight", 1);
        // a negative starting price is stored as zero
        assertThat(((Number) read.get("startingPric")).doubleValue()).isZero();
        Map<String, Object> rule = ((List<Map<String, Object>>) read.get("freightRuleList")).get(0);
        // The area codes are stored joined by commas in areaCode and are split back, in the same
        // order, into the areaCodes list.
        assertThat(rule).containsEntry("ruleCode", "R1").containsEntry("areaCode", "440000,110000");
        assertThat((List<Object>) rule.get("areaCodes")).containsExactly("440000", "110000");
        assertThat(((Number) rule.get("firstFreight")).doubleValue()).isEqualTo(10.0);
        Map<String, Object> free = ((List<Map<String, Object>>) read.get("freeFreightRuleList")).get(0);
        assertThat((List<Object>) free.get("areaCodes")).containsExactly("440000");
        assertThat(((Number) free.get("fullValue")).doubleValue()).isEqualTo(3.0);

        // The page may hold templates from other tests, so the check is contains rather than an
        // exact list.
        Map<String, Object> page = (Map<String, Object>) data(HttpMethod.GET, "/v1/freight/template/page?pageNum=1&pageSize=50", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(t -> t.get("code")).contains("FT91001");
    }

    @Test
    void aTemplateBoundToAShopKeepsItsStateAndCannotBeDeleted() {
        String id = (String) data(HttpMethod.POST, "/v1/freight/template", template("FT91002"));
        // A shop that points at the template through freight_template_id makes both the state
        // change and the delete below fail with 20021.
        jdbc.update("INSERT INTO sc_shop (id, code, name, seller_id, shop_freight_type, freight_template_id, tenant_id, instance_id, dr)"
                + " VALUES (91001, 'SHOP91001', 'Freight shop', 91001, 1, ?, 1, 1, 0)", Long.valueOf(id));
        assertThat(call(HttpMethod.PUT, "/v1/freight/template/" + id + "/state?state=0", null)).containsEntry("resultCode", "20021");
        assertThat(call(HttpMethod.DELETE, "/v1/freight/template/" + id, null)).containsEntry("resultCode", "20021");

        // Unbinding the shop lifts the 20021 refusal, so the later state changes and the delete
        // succeed.
        jdbc.update("UPDATE sc_shop SET freight_template_id = NULL WHERE id = 91001");
        // an out-of-range state is clamped into 0..1
        data(HttpMethod.PUT, "/v1/freight/template/" + id + "/state?state=-3", null);
        // State -3 was sent and is read back as 0; the next call sends 5 and reads back 1.
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v1/freight/template/" + id, null)).containsEntry("state", 0);
        data(HttpMethod.PUT, "/v1/freight/template/" + id + "/state?state=5", null);
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v1/freight/template/" + id, null)).containsEntry("state", 1);

        data(HttpMethod.DELETE, "/v1/freight/template/" + id, null);
        // A deleted template reads back as a successful call with null data, the same as the
        // unknown id 0 below.
        assertThat(data(HttpMethod.GET, "/v1/freight/template/" + id, null)).isNull();
    }

    @Test
    void badTemplateRequestsAreRefused() {
        // Each request is refused by a different check: id 0, an update without an id, a create
        // without a name, and free freight turned on without any free-freight rule.
        assertThat(call(HttpMethod.PUT, "/v1/freight/template/0/state?state=1", null)).containsEntry("resultMsg", "模板ID不正确");
        assertThat(call(HttpMethod.PUT, "/v1/freight/template", Map.of("name", "x"))).containsEntry("resultMsg", "必须指定需要修改的模板");
        assertThat(call(HttpMethod.POST, "/v1/freight/template", Map.of("code", "FT91003"))).containsEntry("resultMsg", "模板名称不能为空");
        assertThat(call(HttpMethod.POST, "/v1/freight/template", Map.of("code", "FT91004", "name", "n", "freeFreight", 1)))
                .containsEntry("resultMsg", "启用免邮规则至少需要配置一条免邮规则");
        assertThat(data(HttpMethod.GET, "/v1/freight/template/0", null)).isNull();
    }

    @Test
    void aSubStationIsAddedChangedAndFound() {
        // The sub-station id comes back untyped and is reused as is in both paths and bodies.
        Object id = data(HttpMethod.POST, "/v2/sub-station", Map.of("cityCode", "440100", "address", "广州分站91001", "status", 1));
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v2/sub-station/" + id, null))
                .containsEntry("cityCode", "440100").containsEntry("status", 1);
        // The update carries only the id and status and changes only the status.
        data(HttpMethod.PUT, "/v2/sub-station", Map.of("id", id, "status", 0));
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v2/sub-station/" + id, null)).containsEntry("status", 0);

        // The address is put into the URL by plain string replace before the call, so no {a}
        // variable is left for the template to expand. Its "91001" suffix is removed by clean(),
        // which makes the exact one-row match below hold.
        Map<String, Object> page = (Map<String, Object>) data(HttpMethod.GET, "/v2/sub-station/page?address={a}&pageSize=5&page=1".replace("{a}", "广州分站91001"), null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(s -> s.get("cityCode")).containsExactly("440100");
        assertThat(call(HttpMethod.PUT, "/v2/sub-station", Map.of("status", 0))).containsEntry("resultMsg", "必须指定需要修改的子站");
    }

    /**
     * Uses instance 91001 and a chosen user id, because the ToB routes read the caller from these
     * headers. Like data(), it requires resultCode "0" and returns the payload.
     */
    private Object asUser(HttpMethod method, String path, Object body, Object userId) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "91001");
        headers.set("yes.req.userId", userId.toString());
        Map<String, Object> answer = rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    @Test
    void aToBSellerWaitsForAuditAndIsListedWithItsApplication() {
        // Seeds instance 91001 with domain b2b. INSERT IGNORE keeps any existing root organization
        // 1 that the new organization hangs under. Rows matched by code or name are deleted first,
        // because clean() does not cover them.
        jdbc.update("DELETE FROM us_app_instance WHERE id = 91001");
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, def_domain, status, dr) VALUES (91001, 1, 'b2b', 1, 0)");
        jdbc.update("INSERT IGNORE INTO us_organization (id, code, name, dr) VALUES (1, 'ROOT', 'Root', 0)");
        jdbc.update("DELETE FROM us_organization WHERE code = 'SH-O1'");
        jdbc.update("DELETE FROM sc_seller WHERE name = 'ToB seller 91001'");
        // n is the clock in milliseconds modulo 10^8, at most eight digits, so each run gets a
        // fresh user name and phone. The phone is "139" plus n zero-padded to eight digits: n = 42
        // gives "13900000042".
        long n = System.currentTimeMillis() % 100000000;
        // User 1 creates the new user. The returned id is then used as the caller, linked to the
        // organization and, through customer 91001, to the seller it creates.
        Object userId = asUser(HttpMethod.POST, "/v1/user/91001", Map.of("userName", "sh_user" + n, "password", "Passw0rd!", "phone", String.format("139%08d", n)), 1);
        Object orgId = asUser(HttpMethod.POST, "/v1/organization?instanceId=91001", Map.of("code", "SH-O1", "name", "Shop org", "parentId", 1), 1);
        asUser(HttpMethod.POST, "/v1/organization/user/relate", Map.of("userId", userId, "orgIds", List.of(orgId)), 1);
        jdbc.update("DELETE FROM cs_customer WHERE id = 91001");
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, tenant_id, instance_id, dr) VALUES (91001, 'SH-C1', 'ToB customer', ?, 1, 91001, 0)", orgId);

        // Created by the new user, the seller waits for audit in PENDING, with an audit row of
        // type SELLER pointing at it.
        Object sellerId = asUser(HttpMethod.POST, "/v2/F2B2b/seller",
                Map.of("name", "ToB seller 91001", "organizationId", orgId, "organizationName", "Shop org", "customerId", 91001), userId);
        assertThat(jdbc.queryForObject("SELECT status FROM sc_seller WHERE id = ?", String.class, sellerId)).isEqualTo("PENDING");
        // the inserts leave tenant and instance empty (see README); the ToB lists filter on them
        jdbc.update("UPDATE sc_seller SET tenant_id = 1, instance_id = 91001 WHERE id = ?", sellerId);
        jdbc.update("UPDATE sc_audit_data SET tenant_id = 1, instance_id = 91001 WHERE business_id = ?", sellerId);

        // The seller list, the audit list and the audit detail are all read as the same user in
        // instance 91001.
        Map<String, Object> sellers = (Map<String, Object>) asUser(HttpMethod.GET, "/v2/F2B2b/seller?pageNum=1&pageSize=5", null, userId);
        assertThat((List<Map<String, Object>>) sellers.get("list")).extracting(s -> s.get("id").toString()).contains(sellerId.toString());
        Object auditId = jdbc.queryForObject("SELECT id FROM sc_audit_data WHERE business_id = ? AND business_type = 'SELLER'", Long.class, sellerId);
        Map<String, Object> audits = (Map<String, Object>) asUser(HttpMethod.GET, "/v2/F2B2b/audit/seller?pageNum=1&pageSize=5", null, userId);
        assertThat((List<Map<String, Object>>) audits.get("list")).extracting(a -> a.get("id").toString()).contains(auditId.toString());
        Map<String, Object> detail = (Map<String, Object>) asUser(HttpMethod.GET, "/v2/F2B2b/audit/seller/" + auditId, null, userId);
        // The audit's json field holds the application, which carries the seller name and
        // applyType ADD.
        assertThat(detail.get("json").toString()).contains("ToB seller 91001").contains("\"applyType\":\"ADD\"");
    }

    @Test
    void theAggregateFreightRoutesChangeStateAndDeleteUnboundTemplates() {
        String id = (String) data(HttpMethod.POST, "/v1/freight/template", template("FT84001"));
        jdbc.update("INSERT INTO sc_shop (id, code, name, seller_id, shop_freight_type, freight_template_id, tenant_id, instance_id, dr)"
                + " VALUES (840001, 'SHOP840001', 'Agg shop', 840001, 1, ?, 1, 1, 0)", Long.valueOf(id));
        // The aggregate state and delete routes obey the same binding rule as the template routes
        // and refuse with 20021 while a shop uses the template.
        assertThat(call(HttpMethod.PUT, "/v1/freight/" + id + "/0", null)).containsEntry("resultCode", "20021");
        assertThat(call(HttpMethod.DELETE, "/v1/freight/" + id, null)).containsEntry("resultCode", "20021");

        jdbc.update("UPDATE sc_shop SET freight_template_id = NULL WHERE id = 840001");
        data(HttpMethod.PUT, "/v1/freight/" + id + "/0", null);
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v1/freight/template/" + id, null)).containsEntry("state", 0);
        data(HttpMethod.DELETE, "/v1/freight/" + id, null);
        assertThat(data(HttpMethod.GET, "/v1/freight/template/" + id, null)).isNull();
    }

    @Test
    void anAggregateSubStationIsAddedSwitchedAndMatched() {
        Object id = data(HttpMethod.POST, "/v1/agg/sub-station", Map.of("cityCode", "440100", "address", "广州分站840001", "status", 1));
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v1/agg/sub-station/" + id, null))
                .containsEntry("cityCode", "440100").containsEntry("status", 1);
        // On this route, enable leaves status 0 and disable leaves status 1, the reverse of the
        // value the sub-station was created with.
        data(HttpMethod.PUT, "/v1/agg/sub-station/" + id + "/enable", null);
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v1/agg/sub-station/" + id, null)).containsEntry("status", 0);
        data(HttpMethod.PUT, "/v1/agg/sub-station/" + id + "/disable", null);
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v1/agg/sub-station/" + id, null)).containsEntry("status", 1);

        // Only the address is changed. The match route then finds the sub-station by that full
        // address passed as city, with the city code unchanged.
        data(HttpMethod.PUT, "/v1/agg/sub-station", Map.of("id", id, "address", "广州新分站840001"));
        Map<String, Object> match = (Map<String, Object>) data(HttpMethod.GET, "/v1/agg/sub-station/match?city=广州新分站840001", null);
        assertThat(match).containsEntry("id", id).containsEntry("cityCode", "440100");
        Map<String, Object> page = (Map<String, Object>) data(HttpMethod.GET, "/v1/agg/sub-station/page?address=广州新分站840001&pageNum=1&pageSize=5", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(s -> s.get("cityCode")).containsExactly("440100");
        // An update without an id is refused by the aggregate route's own id check.
        assertThat(call(HttpMethod.PUT, "/v1/agg/sub-station", Map.of("address", "x"))).containsEntry("resultMsg", "子站id不能为空");
    }

    @Test
    void theShopAggregateEnablesAndDisablesAShopAndPagesIt() {
        sellerWithShop(930001, "NORMAL", 930002);
        // The seller is NORMAL, so enabling its BANNED shop succeeds. The page then joins in the
        // seller's name.
        data(HttpMethod.PUT, "/v1/shop/930002/enable", null);
        assertThat(shopStatus(930002)).isEqualTo("NORMAL");
        Map<String, Object> page = (Map<String, Object>) data(HttpMethod.GET, "/v1/shop/page?shopName=Agg shop 930002&pageNum=1&pageSize=5", null);
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement()
                .satisfies(s -> assertThat(s).containsEntry("status", "NORMAL").containsEntry("sellerName", "Agg seller 930001"));
        data(HttpMethod.PUT, "/v1/shop/930002/disable", null);
        assertThat(shopStatus(930002)).isEqualTo("BANNED");
    }

    @Test
    void aShopOfABannedSellerIsNotEnabled() {
        sellerWithShop(930003, "BANNED", 930004);
        // The seller is BANNED, so enabling its shop is refused and the shop stays BANNED.
        assertThat(call(HttpMethod.PUT, "/v1/shop/930004/enable", null)).containsEntry("resultMsg", "该店铺所属商家已被禁用，请先启用商家");
        assertThat(shopStatus(930004)).isEqualTo("BANNED");
    }

    @Test
    void theMerchantAggregateListsAndEnablesSellersAndRefusesATakenName() {
        sellerWithShop(930005, "BANNED", 930006);
        // Enabling the merchant turns its BANNED seller NORMAL; the list filtered by name then
        // shows exactly that seller.
        data(HttpMethod.PUT, "/v1/merchant/930005/enable", null);
        List<Map<String, Object>> sellers = (List<Map<String, Object>>) data(HttpMethod.GET, "/v1/merchant?name=Agg seller 930005", null);
        assertThat(sellers).singleElement().satisfies(s -> assertThat(s).containsEntry("code", "SE930005").containsEntry("status", "NORMAL"));
        // Registering a merchant under the name just used fails with 21001. A fresh name with an
        // empty user map gets past the name check and is refused by the user's validation.
        assertThat(call(HttpMethod.POST, "/v1/merchant", Map.of("merchant", Map.of("name", "Agg seller 930005"), "user", Map.of("id", 930009))))
                .containsEntry("resultCode", "21001");
        assertThat(call(HttpMethod.POST, "/v1/merchant", Map.of("merchant", Map.of("name", "Agg seller 930007"), "user", Map.of())))
                .containsEntry("resultMsg", "注册手机号不能为空");
    }

    @Test
    void aSellerIsAddedChangedAuditedAndRemoved() {
        // With audit=false the seller is written directly, together with its business scope, which
        // is read back by businessId.
        Object id = data(HttpMethod.POST, "/v2/seller?audit=false", Map.of("code", "SE1300001", "name", "Seller 1300001", "tenantId", 1, "instanceId", 1,
                "sellerBusinessScopeReqDtoList", List.of(Map.of("businessType", "DIR", "businessId", 1300011))));
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v2/seller/" + id, null)).containsEntry("name", "Seller 1300001");
        assertThat((List<Map<String, Object>>) data(HttpMethod.GET, "/v2/seller/" + id + "/business-scope", null))
                .extracting(b -> b.get("businessId")).containsExactly(1300011);
        data(HttpMethod.PUT, "/v2/seller?needAudit=false", Map.of("id", id, "name", "Seller 1300001 b", "status", "NORMAL"));
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v2/seller/" + id, null)).containsEntry("name", "Seller 1300001 b").containsEntry("status", "NORMAL");
        // A create carrying only a code is refused with 21002.
        assertThat(call(HttpMethod.POST, "/v2/seller?audit=false", Map.of("code", "SE1300002"))).containsEntry("resultCode", "21002");

        // With audit=true the seller starts PENDING, and passing its audit turns it NORMAL. The
        // audit record keeps PASS and the auditor's name.
        Object pending = data(HttpMethod.POST, "/v2/seller?audit=true", Map.of("code", "SE1300003", "name", "Seller 1300003", "tenantId", 1, "instanceId", 1,
                "applyType", "ADD", "sellerBusinessScopeReqDtoList", List.of()));
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v2/seller/" + pending, null)).containsEntry("status", "PENDING");
        Long auditId = jdbc.queryForObject("SELECT id FROM sc_audit_data WHERE business_id = ? AND business_type = 'SELLER'", Long.class, pending);
        data(HttpMethod.PUT, "/v2/seller/audit/" + auditId + "?tenantId=1&status=PASS&result=ok&auditPerson=tester", null);
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v2/seller/" + pending, null)).containsEntry("status", "NORMAL");
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v2/audit/data/" + auditId, null)).containsEntry("status", "PASS").containsEntry("auditPerson", "tester");
        // Audit id 1300999 is never inserted and lies in the range clean() deletes, so the audit
        // route finds nothing and answers 20011.
        assertThat(call(HttpMethod.PUT, "/v2/seller/audit/1300999?tenantId=1&status=PASS&result=ok&auditPerson=tester", null)).containsEntry("resultCode", "20011");

        data(HttpMethod.DELETE, "/v2/seller/" + pending, null);
        // A deleted seller still reads back as a map, but its id is null; a deleted shop reads
        // back as null data instead.
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v2/seller/" + pending, null)).containsEntry("id", null);
    }

    @Test
    void aShopIsAddedChangedAuditedAndRemoved() {
        Object seller = data(HttpMethod.POST, "/v2/seller?audit=false", Map.of("code", "SE1300011", "name", "Seller 1300011", "status", "NORMAL", "tenantId", 1, "instanceId", 1));
        // The seller was created NORMAL with audit=false, so the shop is NORMAL at once, and the
        // read with enums=ALL includes the seller's name and the delivery areas.
        Object id = data(HttpMethod.POST, "/v2/shop?audit=false", Map.of("name", "Shop 1300011", "code", "SH1300011", "sellerId", seller, "type", 2,
                "tenantId", 1, "instanceId", 1, "deliveryAreaDtoList", List.of(Map.of("provCode", "440000"))));
        Map<String, Object> shop = (Map<String, Object>) data(HttpMethod.GET, "/v2/shop/" + id + "?enums=ALL", null);
        assertThat(shop).containsEntry("status", "NORMAL").containsEntry("sellerName", "Seller 1300011");
        assertThat((List<Map<String, Object>>) shop.get("deliveryAreaDtoList")).extracting(a -> a.get("provCode")).containsExactly("440000");
        // A second shop with the same name under the same seller is refused with 20003, even
        // though its code differs.
        assertThat(call(HttpMethod.POST, "/v2/shop?audit=false", Map.of("name", "Shop 1300011", "code", "SH1300012", "sellerId", seller, "tenantId", 1, "instanceId", 1)))
                .containsEntry("resultCode", "20003");
        data(HttpMethod.PUT, "/v2/shop?audit=false", Map.of("id", id, "name", "Shop 1300011 b", "address", "Tianhe"));
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v2/shop/code/SH1300011", null)).containsEntry("name", "Shop 1300011 b").containsEntry("address", "Tianhe");

        // The shop-side audit follows the same path as the seller's: created PENDING, audit row of
        // type SHOP, PASS makes it NORMAL.
        Object pending = data(HttpMethod.POST, "/v2/shop?audit=true", Map.of("name", "Shop 1300013", "code", "SH1300013", "sellerId", seller, "tenantId", 1, "instanceId", 1));
        Long auditId = jdbc.queryForObject("SELECT id FROM sc_audit_data WHERE business_id = ? AND business_type = 'SHOP'", Long.class, pending);
        data(HttpMethod.PUT, "/v2/shop/audit/" + auditId + "?tenantId=1&status=PASS&result=ok&auditPerson=tester", null);
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v2/shop/" + pending, null)).containsEntry("status", "NORMAL");

        data(HttpMethod.DELETE, "/v2/shop/" + pending, null);
        assertThat(data(HttpMethod.GET, "/v2/shop/" + pending, null)).isNull();
        // Deleting the already deleted shop again fails with 20001.
        assertThat(call(HttpMethod.DELETE, "/v2/shop/" + pending, null)).containsEntry("resultCode", "20001");
    }

    @Test
    void aShopAddressIsAddedChangedAndRemoved() {
        // The address belongs to shop id 1300021, and the list by that shop id returns exactly
        // this one address after the update.
        Object id = data(HttpMethod.POST, "/v2/shop/address", Map.of("shopId", 1300021, "type", "RETURN", "provinceCode", "440000", "address", "Return st 1"));
        data(HttpMethod.PUT, "/v2/shop/address", Map.of("id", id, "address", "Return st 2"));
        assertThat((List<Map<String, Object>>) data(HttpMethod.GET, "/v2/shop/address/shop/1300021", null))
                .extracting(a -> a.get("address")).containsExactly("Return st 2");
        data(HttpMethod.DELETE, "/v2/shop/address/" + id, null);
        assertThat(data(HttpMethod.GET, "/v2/shop/address/" + id, null)).isNull();
    }

    @Test
    void theShopsOfAFreightTemplateAreCounted() {
        sellerWithShop(930031, "NORMAL", 930032);
        // Only shop 930032 points at template 1300031, so the count is 1 for that template and 0
        // for 1300032.
        jdbc.update("UPDATE sc_shop SET freight_template_id = 1300031 WHERE id = 930032");
        assertThat(data(HttpMethod.GET, "/v2/shop/count/by-freight-template?freightTemplateId=1300031", null)).isEqualTo(1);
        assertThat(data(HttpMethod.GET, "/v2/shop/count/by-freight-template?freightTemplateId=1300032", null)).isEqualTo(0);
    }

    @Test
    void aWarehouseChangeMessageUpdatesOrDropsItsTemplateRegions() throws InterruptedException {
        // Two regions with param_value 'old' and no warehouse code or name. One belongs to a
        // warehouse that turns NORMAL with new data, the other to one that turns BANNED.
        jdbc.update("INSERT INTO sc_template_region (id, shop_id, warehouse_id, level_define, param_value, dr) VALUES (1300041, 1, 1300040, 2, 'old', 0)");
        jdbc.update("INSERT INTO sc_template_region (id, shop_id, warehouse_id, level_define, param_value, dr) VALUES (1300042, 1, 1300043, 2, 'old', 0)");
        warehouseChange(Map.of("id", 1300040, "code", "WH40", "name", "Warehouse 40", "status", "NORMAL", "cityDeliveryStatus", true, "geoFence", "fence-40"));
        warehouseChange(Map.of("id", 1300043, "status", "BANNED"));
        String changed = "fence-40/WH40/Warehouse 40";
        // The message is consumed asynchronously, so each check polls up to 50 times at 100 ms,
        // about 5 s, before its final assertion.
        for (int i = 0; i < 50 && !changed.equals(region(1300041)); i++) {
            Thread.sleep(100);
        }
        // The geoFence is written into param_value along with the warehouse's code and name,
        // giving "fence-40/WH40/Warehouse 40" in place of the earlier "old//".
        assertThat(region(1300041)).isEqualTo(changed);
        for (int i = 0; i < 50 && jdbc.queryForObject("SELECT dr FROM sc_template_region WHERE id = 1300042", Integer.class) == 0; i++) {
            Thread.sleep(100);
        }
        // For the BANNED warehouse the region is soft-deleted, with dr set to 1, rather than
        // updated.
        assertThat(jdbc.queryForObject("SELECT dr FROM sc_template_region WHERE id = 1300042", Integer.class)).isEqualTo(1);
    }

    @Test
    void aToBDraftShopIsSubmittedAndAuditedWhileItsSellerIsEnabled() {
        sellerWithShop(930041, "NORMAL", 930042);
        // A passed seller audit is seeded next to the NORMAL seller before the ToB shop is added
        // as DRAFT.
        jdbc.update("INSERT INTO sc_audit_data (id, business_id, business_type, status, dr) VALUES (1300051, 930041, 'SELLER', 'PASS', 0)");
        Object shop = data(HttpMethod.POST, "/v2/F2B2b/shop/addShop", Map.of("name", "Shop 1300051", "code", "SH1300051", "sellerId", 930041, "status", "DRAFT"));
        // Submitting the draft creates a PENDING audit row of type SHOP and sets the shop itself
        // to PENDING.
        data(HttpMethod.PUT, "/v2/F2B2b/shop/submit?shopId=" + shop, null);
        Map<String, Object> audit = jdbc.queryForMap("SELECT id, status FROM sc_audit_data WHERE business_id = ? AND business_type = 'SHOP'", shop);
        assertThat(audit).containsEntry("status", "PENDING");
        assertThat(shopStatus(((Number) shop).longValue())).isEqualTo("PENDING");

        // The seller is banned only around the first audit attempt. With the seller banned, the
        // PASS is refused and the shop is left PENDING; once the seller is NORMAL again, the same
        // PASS turns the shop NORMAL.
        jdbc.update("UPDATE sc_seller SET status = 'BANNED' WHERE id = 930041");
        assertThat(call(HttpMethod.PUT, "/v2/F2B2b/audit", Map.of("id", audit.get("id"), "status", "PASS"))).containsEntry("resultMsg", "该商家暂未启用，请先开启商家");
        jdbc.update("UPDATE sc_seller SET status = 'NORMAL' WHERE id = 930041");
        data(HttpMethod.PUT, "/v2/F2B2b/audit", Map.of("id", audit.get("id"), "status", "PASS"));
        assertThat(shopStatus(((Number) shop).longValue())).isEqualTo("NORMAL");
    }

    @Test
    void theTcbjShopQueryListsAndPagesTheShopsOfAnOrganisation() {
        sellerWithShop(930061, "NORMAL", 930062);
        jdbc.update("UPDATE sc_shop SET organization_id = 1300061 WHERE id = 930062");
        ShopQueryV3Dto query = new ShopQueryV3Dto();
        query.setOrganizationId(1300061L);
        // The list and the page both filter on the organization set on shop 930062 and find only
        // that shop; another organization id finds none.
        assertThat(shopQueryV3Api.queryShopList(query).getData()).extracting(s -> s.getId()).containsExactly(930062L);
        assertThat(shopQueryV3Api.queryBaseShopPage2(query, 5, 1).getData().getTotal()).isEqualTo(1);
        query.setOrganizationId(1300062L);
        assertThat(shopQueryV3Api.queryShopList(query).getData()).isEmpty();
    }

    @Test
    void templatesAreReadBackByTheirIds() {
        String id = (String) data(HttpMethod.POST, "/v1/freight/template", template("FT91005"));
        // The ids route takes a POST body with a list of numeric ids and returns the matching
        // templates.
        assertThat((List<Map<String, Object>>) data(HttpMethod.POST, "/v1/freight/template/ids", List.of(Long.valueOf(id))))
                .extracting(t -> t.get("code")).containsExactly("FT91005");
    }

    @Test
    void aSellerNameThatIsTakenIsRefused() {
        data(HttpMethod.POST, "/v2/seller?audit=false", Map.of("code", "SE1300091", "name", "Seller 1300091", "tenantId", 1, "instanceId", 1));
        // The second seller has a different code but a taken name and is refused with 21001, so
        // exactly one row carries the name.
        assertThat(call(HttpMethod.POST, "/v2/seller?audit=false", Map.of("code", "SE1300092", "name", "Seller 1300091", "tenantId", 1, "instanceId", 1)))
                .containsEntry("resultCode", "21001");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sc_seller WHERE name = 'Seller 1300091'", Integer.class)).isEqualTo(1);
    }

    @Test
    void theAuditPageCountsEveryMatchingRecord() {
        jdbc.update("INSERT INTO sc_audit_data (id, business_id, business_type, status, dr) VALUES (1300061, 1300060, 'SHOP', 'PASS', 0)");
        jdbc.update("INSERT INTO sc_audit_data (id, business_id, business_type, status, dr) VALUES (1300062, 1300060, 'SHOP', 'PENDING', 0)");
        // With a page size of 1, the page holds one of the two matching audit rows, but total
        // still counts both, and pages is 2 / 1 = 2.
        Map<String, Object> page = (Map<String, Object>) data(HttpMethod.GET, "/v2/audit/data/page?businessId=1300060&pageNum=1&pageSize=1", null);
        assertThat((List<Object>) page.get("list")).hasSize(1);
        assertThat(page).containsEntry("total", 2).containsEntry("pages", 2);
    }

    @Test
    void aShopChangedToCategoryFreightKeepsItsCategories() {
        Object seller = data(HttpMethod.POST, "/v2/seller?audit=false", Map.of("code", "SE1300071", "name", "Seller 1300071", "status", "NORMAL", "tenantId", 1, "instanceId", 1));
        Object id = data(HttpMethod.POST, "/v2/shop?audit=false", Map.of("name", "Shop 1300071", "code", "SH1300071", "sellerId", seller, "tenantId", 1, "instanceId", 1));
        // Switching the shop to shopFreightType 2 with a category list writes one row per category
        // to sc_shop_dir_freight, holding the template id given.
        data(HttpMethod.PUT, "/v2/shop?audit=false", Map.of("id", id, "shopFreightType", 2,
                "shopDirFreightDtoList", List.of(Map.of("backParentDirId", "1300071", "freightTemplateId", 1300072))));
        assertThat(jdbc.queryForList("SELECT freight_template_id FROM sc_shop_dir_freight WHERE shop_id = ?", Long.class, id)).containsExactly(1300072L);
    }

    /**
     * Serializes the map with fastjson as the message data and publishes it on WAREHOUSE_CHANGE.
     * It returns once the message is sent, not once it is consumed.
     */
    private void warehouseChange(Map<String, Object> warehouse) {
        MessageVo message = new MessageVo();
        message.setData(JSON.toJSONString(warehouse));
        commonsMqService.sendSingleMessage("WAREHOUSE_CHANGE", message);
    }

    /**
     * Joins param_value, warehouse code and warehouse name with slashes; IFNULL turns a missing
     * code or name into an empty piece, so an untouched region reads "old//".
     */
    private String region(long id) {
        return jdbc.queryForObject("SELECT CONCAT(param_value, '/', IFNULL(warehouse_code, ''), '/', IFNULL(warehouse_name, '')) FROM sc_template_region WHERE id = ?", String.class, id);
    }
}
