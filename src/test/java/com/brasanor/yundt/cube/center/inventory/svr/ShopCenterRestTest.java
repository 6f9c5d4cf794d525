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

/** The shop center's freight templates (with their freight and free-freight rules), sub-stations and shop and merchant aggregates. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ShopCenterRestTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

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
    }

    private void sellerWithShop(long sellerId, String sellerStatus, long shopId) {
        jdbc.update("INSERT INTO sc_seller (id, code, name, status, tenant_id, instance_id, dr) VALUES (?, ?, ?, ?, 1, 1, 0)",
                sellerId, "SE" + sellerId, "Agg seller " + sellerId, sellerStatus);
        jdbc.update("INSERT INTO sc_shop (id, code, name, seller_id, status, tenant_id, instance_id, dr) VALUES (?, ?, ?, ?, 'BANNED', 1, 1, 0)",
                shopId, "SH" + shopId, "Agg shop " + shopId, sellerId);
    }

    private String shopStatus(long shopId) {
        return jdbc.queryForObject("SELECT status FROM sc_shop WHERE id = ?", String.class, shopId);
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    private Object data(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = call(method, path, body);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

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
        String id = (String) data(HttpMethod.POST, "/v1/freight/template", template("FT91001"));
        Map<String, Object> read = (Map<String, Object>) data(HttpMethod.GET, "/v1/freight/template/" + id, null);
        assertThat(read).containsEntry("code", "FT91001").containsEntry("state", 1).containsEntry("freeFreight", 1);
        // a negative starting price is stored as zero
        assertThat(((Number) read.get("startingPric")).doubleValue()).isZero();
        Map<String, Object> rule = ((List<Map<String, Object>>) read.get("freightRuleList")).get(0);
        assertThat(rule).containsEntry("ruleCode", "R1").containsEntry("areaCode", "440000,110000");
        assertThat((List<Object>) rule.get("areaCodes")).containsExactly("440000", "110000");
        assertThat(((Number) rule.get("firstFreight")).doubleValue()).isEqualTo(10.0);
        Map<String, Object> free = ((List<Map<String, Object>>) read.get("freeFreightRuleList")).get(0);
        assertThat((List<Object>) free.get("areaCodes")).containsExactly("440000");
        assertThat(((Number) free.get("fullValue")).doubleValue()).isEqualTo(3.0);

        Map<String, Object> page = (Map<String, Object>) data(HttpMethod.GET, "/v1/freight/template/page?pageNum=1&pageSize=50", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(t -> t.get("code")).contains("FT91001");
    }

    @Test
    void aTemplateBoundToAShopKeepsItsStateAndCannotBeDeleted() {
        String id = (String) data(HttpMethod.POST, "/v1/freight/template", template("FT91002"));
        jdbc.update("INSERT INTO sc_shop (id, code, name, seller_id, shop_freight_type, freight_template_id, tenant_id, instance_id, dr)"
                + " VALUES (91001, 'SHOP91001', 'Freight shop', 91001, 1, ?, 1, 1, 0)", Long.valueOf(id));
        assertThat(call(HttpMethod.PUT, "/v1/freight/template/" + id + "/state?state=0", null)).containsEntry("resultCode", "20021");
        assertThat(call(HttpMethod.DELETE, "/v1/freight/template/" + id, null)).containsEntry("resultCode", "20021");

        jdbc.update("UPDATE sc_shop SET freight_template_id = NULL WHERE id = 91001");
        // an out-of-range state is clamped into 0..1
        data(HttpMethod.PUT, "/v1/freight/template/" + id + "/state?state=-3", null);
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v1/freight/template/" + id, null)).containsEntry("state", 0);
        data(HttpMethod.PUT, "/v1/freight/template/" + id + "/state?state=5", null);
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v1/freight/template/" + id, null)).containsEntry("state", 1);

        data(HttpMethod.DELETE, "/v1/freight/template/" + id, null);
        assertThat(data(HttpMethod.GET, "/v1/freight/template/" + id, null)).isNull();
    }

    @Test
    void badTemplateRequestsAreRefused() {
        assertThat(call(HttpMethod.PUT, "/v1/freight/template/0/state?state=1", null)).containsEntry("resultMsg", "模板ID不正确");
        assertThat(call(HttpMethod.PUT, "/v1/freight/template", Map.of("name", "x"))).containsEntry("resultMsg", "必须指定需要修改的模板");
        assertThat(call(HttpMethod.POST, "/v1/freight/template", Map.of("code", "FT91003"))).containsEntry("resultMsg", "模板名称不能为空");
        assertThat(call(HttpMethod.POST, "/v1/freight/template", Map.of("code", "FT91004", "name", "n", "freeFreight", 1)))
                .containsEntry("resultMsg", "启用免邮规则至少需要配置一条免邮规则");
        assertThat(data(HttpMethod.GET, "/v1/freight/template/0", null)).isNull();
    }

    @Test
    void aSubStationIsAddedChangedAndFound() {
        Object id = data(HttpMethod.POST, "/v2/sub-station", Map.of("cityCode", "440100", "address", "广州分站91001", "status", 1));
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v2/sub-station/" + id, null))
                .containsEntry("cityCode", "440100").containsEntry("status", 1);
        data(HttpMethod.PUT, "/v2/sub-station", Map.of("id", id, "status", 0));
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v2/sub-station/" + id, null)).containsEntry("status", 0);

        Map<String, Object> page = (Map<String, Object>) data(HttpMethod.GET, "/v2/sub-station/page?address={a}&pageSize=5&page=1".replace("{a}", "广州分站91001"), null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(s -> s.get("cityCode")).containsExactly("440100");
        assertThat(call(HttpMethod.PUT, "/v2/sub-station", Map.of("status", 0))).containsEntry("resultMsg", "必须指定需要修改的子站");
    }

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
        jdbc.update("DELETE FROM us_app_instance WHERE id = 91001");
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, def_domain, status, dr) VALUES (91001, 1, 'b2b', 1, 0)");
        jdbc.update("INSERT IGNORE INTO us_organization (id, code, name, dr) VALUES (1, 'ROOT', 'Root', 0)");
        jdbc.update("DELETE FROM us_organization WHERE code = 'SH-O1'");
        jdbc.update("DELETE FROM sc_seller WHERE name = 'ToB seller 91001'");
        long n = System.currentTimeMillis() % 100000000;
        Object userId = asUser(HttpMethod.POST, "/v1/user/91001", Map.of("userName", "sh_user" + n, "password", "Passw0rd!", "phone", String.format("139%08d", n)), 1);
        Object orgId = asUser(HttpMethod.POST, "/v1/organization?instanceId=91001", Map.of("code", "SH-O1", "name", "Shop org", "parentId", 1), 1);
        asUser(HttpMethod.POST, "/v1/organization/user/relate", Map.of("userId", userId, "orgIds", List.of(orgId)), 1);
        jdbc.update("DELETE FROM cs_customer WHERE id = 91001");
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, tenant_id, instance_id, dr) VALUES (91001, 'SH-C1', 'ToB customer', ?, 1, 91001, 0)", orgId);

        Object sellerId = asUser(HttpMethod.POST, "/v2/F2B2b/seller",
                Map.of("name", "ToB seller 91001", "organizationId", orgId, "organizationName", "Shop org", "customerId", 91001), userId);
        assertThat(jdbc.queryForObject("SELECT status FROM sc_seller WHERE id = ?", String.class, sellerId)).isEqualTo("PENDING");
        // the inserts leave tenant and instance empty (see README); the ToB lists filter on them
        jdbc.update("UPDATE sc_seller SET tenant_id = 1, instance_id = 91001 WHERE id = ?", sellerId);
        jdbc.update("UPDATE sc_audit_data SET tenant_id = 1, instance_id = 91001 WHERE business_id = ?", sellerId);

        Map<String, Object> sellers = (Map<String, Object>) asUser(HttpMethod.GET, "/v2/F2B2b/seller?pageNum=1&pageSize=5", null, userId);
        assertThat((List<Map<String, Object>>) sellers.get("list")).extracting(s -> s.get("id").toString()).contains(sellerId.toString());
        Object auditId = jdbc.queryForObject("SELECT id FROM sc_audit_data WHERE business_id = ? AND business_type = 'SELLER'", Long.class, sellerId);
        Map<String, Object> audits = (Map<String, Object>) asUser(HttpMethod.GET, "/v2/F2B2b/audit/seller?pageNum=1&pageSize=5", null, userId);
        assertThat((List<Map<String, Object>>) audits.get("list")).extracting(a -> a.get("id").toString()).contains(auditId.toString());
        Map<String, Object> detail = (Map<String, Object>) asUser(HttpMethod.GET, "/v2/F2B2b/audit/seller/" + auditId, null, userId);
        assertThat(detail.get("json").toString()).contains("ToB seller 91001").contains("\"applyType\":\"ADD\"");
    }

    @Test
    void theAggregateFreightRoutesChangeStateAndDeleteUnboundTemplates() {
        String id = (String) data(HttpMethod.POST, "/v1/freight/template", template("FT84001"));
        jdbc.update("INSERT INTO sc_shop (id, code, name, seller_id, shop_freight_type, freight_template_id, tenant_id, instance_id, dr)"
                + " VALUES (840001, 'SHOP840001', 'Agg shop', 840001, 1, ?, 1, 1, 0)", Long.valueOf(id));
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
        data(HttpMethod.PUT, "/v1/agg/sub-station/" + id + "/enable", null);
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v1/agg/sub-station/" + id, null)).containsEntry("status", 0);
        data(HttpMethod.PUT, "/v1/agg/sub-station/" + id + "/disable", null);
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v1/agg/sub-station/" + id, null)).containsEntry("status", 1);

        data(HttpMethod.PUT, "/v1/agg/sub-station", Map.of("id", id, "address", "广州新分站840001"));
        Map<String, Object> match = (Map<String, Object>) data(HttpMethod.GET, "/v1/agg/sub-station/match?city=广州新分站840001", null);
        assertThat(match).containsEntry("id", id).containsEntry("cityCode", "440100");
        Map<String, Object> page = (Map<String, Object>) data(HttpMethod.GET, "/v1/agg/sub-station/page?address=广州新分站840001&pageNum=1&pageSize=5", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(s -> s.get("cityCode")).containsExactly("440100");
        assertThat(call(HttpMethod.PUT, "/v1/agg/sub-station", Map.of("address", "x"))).containsEntry("resultMsg", "子站id不能为空");
    }

    @Test
    void theShopAggregateEnablesAndDisablesAShopAndPagesIt() {
        sellerWithShop(930001, "NORMAL", 930002);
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
        assertThat(call(HttpMethod.PUT, "/v1/shop/930004/enable", null)).containsEntry("resultMsg", "该店铺所属商家已被禁用，请先启用商家");
        assertThat(shopStatus(930004)).isEqualTo("BANNED");
    }

    @Test
    void theMerchantAggregateListsAndEnablesSellersAndRefusesATakenName() {
        sellerWithShop(930005, "BANNED", 930006);
        data(HttpMethod.PUT, "/v1/merchant/930005/enable", null);
        List<Map<String, Object>> sellers = (List<Map<String, Object>>) data(HttpMethod.GET, "/v1/merchant?name=Agg seller 930005", null);
        assertThat(sellers).singleElement().satisfies(s -> assertThat(s).containsEntry("code", "SE930005").containsEntry("status", "NORMAL"));
        assertThat(call(HttpMethod.POST, "/v1/merchant", Map.of("merchant", Map.of("name", "Agg seller 930005"), "user", Map.of("id", 930009))))
                .containsEntry("resultCode", "21001");
        assertThat(call(HttpMethod.POST, "/v1/merchant", Map.of("merchant", Map.of("name", "Agg seller 930007"), "user", Map.of())))
                .containsEntry("resultMsg", "注册手机号不能为空");
    }
}
