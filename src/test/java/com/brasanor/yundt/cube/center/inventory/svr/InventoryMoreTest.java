/*
 * Tests change-log reads within a tenancy, one-time stock taking per order, tags on the receive
 * strategy page, and the shop enquiry's cargo check over HTTP. It then calls the shipping and
 * package API beans directly for split configs, companies, templates, area links and partners.
 * Each DTO is built from single-quoted JSON with fastjson. dto() adds the tenancy fields of T to
 * the JSON before parsing, and T is also passed as the tenancy argument of the query and remove
 * calls. Unlike the sibling tests, data returns the data field without checking resultCode.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.shipping.api.IPackageApi;
import com.brasanor.yundt.cube.center.shipping.api.IShippingApi;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.*;
import com.brasanor.yundt.cube.center.shipping.api.query.IPackageQueryApi;
import com.brasanor.yundt.cube.center.shipping.api.query.IShippingQueryApi;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** Change logs read in their tenancy, an order's stock taken once, the receive strategy page, the shop enquiry's cargo check and the shipping split configs and removals. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class InventoryMoreTest {

    /**
     * fastjson accepts these single quotes, and the same text is both merged into bodies and
     * passed as the tenancy argument.
     */
    private static final String T = "{'instanceId':1,'tenantId':1}";

    @Autowired private TestRestTemplate rest;
    @Autowired private JdbcTemplate jdbc;
    @Autowired private IShippingApi shipping;
    @Autowired private IShippingQueryApi shippingQuery;
    @Autowired private IPackageApi packages;
    @Autowired private IPackageQueryApi packageQuery;

    private Map<?, ?> call(HttpMethod method, String path, Object body, Object... vars) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class, vars).getBody();
    }

    /**
     * resultCode is not checked here, so a failed call only shows up later as a null value.
     */
    private Object data(HttpMethod method, String path, Object body, Object... vars) {
        return call(method, path, body, vars).get("data");
    }

    private static <D> D dto(Class<D> type, String json) {
        // Each "}" gets the tenancy fields appended before it, so "{'name':'a2'}" becomes
        // "{'name':'a2','instanceId':1,'tenantId':1}"; nested objects also receive them.
        return JSON.parseObject(json.replace("}", "," + T.substring(1)), type);
    }

    @Test
    void passedStorageAdjustLogIsReadInItsTenancy() {
        Object warehouse = data(HttpMethod.POST, "/v2/warehouse", Map.of("code", "IV-W1", "name", "IV-W1", "instanceId", 1, "tenantId", 1));
        jdbc.update("INSERT INTO in_cargo (id, code) VALUES (85001, 'IV-C1')");
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, cargo_id, balance, available, preempt, instance_id, tenant_id)"
                + " VALUES (85101, ?, 85001, 10, 10, 0, 1, 1)", warehouse);
        Object no = data(HttpMethod.POST, "/v2/storage/adjust", Map.of("warehouseId", warehouse, "instanceId", 1, "tenantId", 1,
                "adjustCargoReqDtos", List.of(Map.of("cargoId", 85001, "adjustNum", 4))));
        Long id = jdbc.queryForObject("SELECT id FROM in_storage_adjust WHERE storage_adjust_no = ?", Long.class, no);
        // The adjustment must be committed and then audited with audit_pass before the change log
        // holds its entry.
        call(HttpMethod.PUT, "/v2/storage/adjust/" + id + "/commit", null);
        call(HttpMethod.PUT, "/v2/storage/adjust/" + id + "/audit", Map.of("status", "audit_pass"));
        Map<?, ?> page = (Map<?, ?>) data(HttpMethod.GET, "/v2/changeLog/page?tenantId=1&instanceId=1&relevanceNo=" + no, null);
        // Worked: storage of 10 adjusted by 4 gives a newNum of 14.
        assertThat((List<?>) page.get("list")).singleElement().satisfies(l -> assertThat(((Number) ((Map<?, ?>) l).get("newNum")).intValue()).isEqualTo(14));
        jdbc.update("UPDATE in_storage_adjust SET dr = 1 WHERE id = ?", id); // AppTest takes the first adjustment of the page as its own
    }

    @Test
    void cargoStorageIsTakenOnceAnOrder() {
        Object warehouse = data(HttpMethod.POST, "/v2/warehouse", Map.of("code", "IV-W2", "name", "IV-W2", "instanceId", 1, "tenantId", 1));
        jdbc.update("INSERT INTO in_cargo (id, code) VALUES (85002, 'IV-C2')");
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, cargo_id, balance, available, preempt, instance_id, tenant_id)"
                + " VALUES (85102, ?, 85002, 10, 10, 0, 1, 1)", warehouse);
        Map<String, Object> order = Map.of("orderNo", "IV-SO2", "instanceId", 1, "tenantId", 1,
                "cargoList", List.of(Map.of("cargoId", 85002, "warehouseId", warehouse, "num", 3)));
        assertThat(call(HttpMethod.POST, "/v2/cargo/storage", order).get("resultCode")).isEqualTo("0");
        // A second take for the same orderNo is refused with 11009, and available stays at 10 - 3
        // = 7.
        assertThat(call(HttpMethod.POST, "/v2/cargo/storage", order).get("resultCode")).isEqualTo("11009");
        assertThat(jdbc.queryForObject("SELECT CAST(available AS SIGNED) FROM in_cargo_storage WHERE id = 85102", Integer.class)).isEqualTo(7);
    }

    @Test
    void receiveStrategyPageTagsOnlyStrategiesWithAnEndTime() {
        data(HttpMethod.POST, "/v1/csReceiveStrategy", Map.of("strategyCode", "IV-RS1", "strategyName", "n", "channelScope", "all", "strategyStatus", "enable"));
        data(HttpMethod.POST, "/v1/csReceiveStrategy/generateReceiveStrategy", Map.of("strategyCode", "IV-RS2", "channelCode", "IV-CH2", "channelName", "Ch2", "strategyDay", 5));
        Map<?, ?> page = (Map<?, ?>) data(HttpMethod.GET, "/v1/csReceiveStrategy/page?filter={f}&pageSize=100", null, "{}");
        // IV-RS1 covers all channels and shows 全部 with no tag; IV-RS2, generated for one channel
        // with strategyDay 5, shows that channel's name and the 已失效 tag.
        assertThat((List<Map<?, ?>>) page.get("list")).filteredOn(s -> String.valueOf(s.get("strategyCode")).startsWith("IV-RS"))
                .extracting(s -> s.get("strategyCode") + "/" + s.get("channels") + "/" + s.get("effectiveTag"))
                .containsExactlyInAnyOrder("IV-RS1/全部/null", "IV-RS2/Ch2/已失效");
    }

    @Test
    void shopEnquiryRefusesACargoTheItemCenterDoesNotKnow() {
        data(HttpMethod.POST, "/v2/csLogicWarehouse", Map.of("warehouseCode", "IV-LW3", "warehouseStatus", "enable"));
        Map<?, ?> refused = call(HttpMethod.POST, "/v1/csShopEnquiryApply", Map.of("inWarehouseCode", "IV-LW3", "sourceCode", "IV-SRC3", "type", 1,
                "shopEnquiryApplyDetailExtReqDtoList", List.of(Map.of("cargoCode", "IV-NOPE", "num", 3))));
        // A cargo code unknown to the item center gives inventory-1010.
        assertThat(refused.get("resultCode")).isEqualTo("inventory-1010");
    }

    @Test
    void splitConfigIsFoundByIdCodeAndGroupAndRemovedByIdOrCode() {
        Long id = packages.addPackageSplitConfig(dto(PackageSplitConfigCreateReqDto.class, "{'code':'IV-SP1','name':'a','groupId':85201}")).getData();
        Long other = packages.addPackageSplitConfig(dto(PackageSplitConfigCreateReqDto.class, "{'code':'IV-SP2','name':'b','groupId':85201}")).getData();
        // The code must be unique across groups: the same code is refused even in group 1.
        assertThatThrownBy(() -> packages.addPackageSplitConfig(dto(PackageSplitConfigCreateReqDto.class, "{'code':'IV-SP1','name':'c','groupId':1}")))
                .hasMessageContaining("编码已经被占用");
        packages.modifyPackageSplitConfig(id, dto(PackageSplitConfigUpdateReqDto.class, "{'name':'a2'}"));
        assertThat(packageQuery.queryConfigByCode("IV-SP1", T).getData().getName()).isEqualTo("a2");
        // The page query takes a JSON filter string, and both configs of group 85201 count.
        assertThat(packageQuery.queryConfigByPage("{'groupId':85201}", 1, 10).getData().getTotal()).isEqualTo(2);

        packages.removeConfigById(id, T);
        packages.removeConfigByCode("IV-SP2", T);
        assertThat(packageQuery.queryConfigByGroupId(85201L, T).getData()).isEmpty();
        // Looking up a removed config by id throws a not-found message instead of returning null.
        assertThatThrownBy(() -> packageQuery.queryConfigById(other, T)).hasMessageContaining("记录不存在");
    }

    @Test
    void companyTemplateAreaAndPartnerConfigAreRemoved() {
        Long company = shipping.addShippingCompany(dto(ShippingCompanyCreateReqDto.class, "{'code':'IV-SC1','name':'F'}")).getData();
        shipping.removeCompanyById(company, T);
        // A removed company comes back as null data.
        assertThat(shippingQuery.queryCompanyById(company, T).getData()).isNull();

        Long tpl = shipping.addShippingTemplateAndRule(dto(ShippingTemplateCreateReqDto.class, "{'code':'IV-ST1','name':'N','type':'CUSTOMER',"
                + "'computeMode':'weight','groupId':85202,'shippingRuleCreateReqDto':{'baseCost':5,'baseSpec':2,'incrCost':3,'incrSpec':1}}")).getData();
        shipping.addRelationToArea(dto(RTtemplateAreaReqDto.class, "{'shippingTplId':" + tpl + ",'provCode':'44','serviceAreaId':85203}"));
        assertThat(shippingQuery.queryTemplateByServiceAreaId(85203L, T).getData()).hasSize(1);
        shipping.removeRelationByShippingTplId(tpl, T);
        assertThat(shippingQuery.queryTemplateByServiceAreaId(85203L, T).getData()).isEmpty();
        shipping.removeTemplateById(tpl, T);
        // Removing the template also soft-deletes its rule, whose dr becomes 1.
        assertThat(jdbc.queryForObject("SELECT dr FROM in_shipping_rule WHERE shipping_tpl_id = ?", Integer.class, tpl)).isEqualTo(1);

        shipping.addShippingPartner(dto(ShippingPartnerCreateReqDto.class, "{'code':'IV-SP','status':'enable'}"));
        // Ids are read from the tables by code instead of from the add results.
        Long partner = jdbc.queryForObject("SELECT id FROM in_shipping_partner WHERE code = 'IV-SP'", Long.class);
        shipping.addShippingPartnerConfig(dto(ShippingPartnerConfigCreateReqDto.class, "{'code':'IV-SPC','name':'c','partnerId':" + partner + ",'ptAppId':'a1'}"));
        Long config = jdbc.queryForObject("SELECT id FROM in_shipping_partner_config WHERE code = 'IV-SPC'", Long.class);
        shipping.modifyShippingPartnerConfigById(config, dto(ShippingPartnerConfigUpdateReqDto.class, "{'ptAppId':'a2'}"));
        assertThat(shippingQuery.queryConfigById(config, T).getData().getPtAppId()).isEqualTo("a2");
        shipping.removeConfigById(config, T);
        shipping.removePartnerById(partner, T);
        // After removal, partner and config queries return objects whose fields are null, unlike
        // the package config lookup, which throws.
        assertThat(shippingQuery.queryConfigById(config, T).getData().getPtAppId()).isNull();
        assertThat(shippingQuery.queryPartnerById(partner, T).getData().getCode()).isNull();
    }
}
