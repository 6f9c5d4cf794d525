/*
 * Integration tests that drive the func center and the flow center over HTTP through
 * TestRestTemplate, with a few direct calls into services, a mapper, a query API and message
 * processors. Before each test, clean() removes rows by tenant, id range or code prefix, so tests
 * that keep to those prefixes and ranges start from the same data. Requests go through call/ok
 * with tenant 82000 or through call75/ok75 with tenant 750001; the ok variants assert resultCode
 * "0" and unwrap data, while refusals are checked on the raw reply from call. Assertions check
 * both the JSON answers and the rows read back through JdbcTemplate, including the dr flag that
 * deletions set.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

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

import com.brasanor.yundt.cube.center.data.api.dto.request.AppBundleReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.BundleLoadedQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AppBundleRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IWeakReferenceQueryApi;
import com.brasanor.cube.starter.bundle.dto.BundleDescDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleFlowsRespDto;
import com.brasanor.yundt.cube.center.flow.biz.mq.BundleBootFlowsProcess;
import com.brasanor.yundt.cube.center.flow.dao.mapper.FlwSolutionMapper;
import com.brasanor.yundt.cube.center.func.biz.mq.ApiMqProcess;
import com.brasanor.yundt.cube.center.func.biz.mq.ErrorCodeMqProcess;
import com.brasanor.yundt.cube.center.func.biz.mq.SysParamJsonMqProcess;
import com.brasanor.yundt.cube.center.func.biz.service.IAppBundleService;
import com.brasanor.yundt.cube.center.func.biz.service.IBundleHistoryService;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleHistoryEo;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The func center's business spaces (and the user center's instances related to them), identities, objects, rules, extensions
 * and scenes, and the flow center's solutions and statuses.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class FuncFlowCenterTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Used directly to run the cur-show reset of flow solutions on chosen codes without going
     * through an import.
     */
    @Autowired
    private FlwSolutionMapper flwSolutionMapper;

    /**
     * Used directly to store an application bundle, and weakReferenceQueryApi below reads it back
     * the way another center would.
     */
    @Autowired
    private IAppBundleService appBundleService;

    @Autowired
    private IWeakReferenceQueryApi weakReferenceQueryApi;

    /**
     * Message processors are called in process so that scanned parameters, APIs, error codes and
     * bundle flows arrive without a broker.
     */
    @Autowired
    private SysParamJsonMqProcess sysParamJsonMqProcess;

    @Autowired
    private IBundleHistoryService bundleHistoryService;

    @Autowired
    private ApiMqProcess apiMqProcess;

    @Autowired
    private ErrorCodeMqProcess errorCodeMqProcess;

    @Autowired
    private BundleBootFlowsProcess bundleBootFlowsProcess;

    /**
     * Runs before each test, so rows from an aborted earlier run are also removed; ranges cover
     * the ids the tests insert by hand, and prefixes cover rows the service creates with generated
     * ids.
     */
    @BeforeEach
    void clean() {
        // Tenant 82000 is the one call/ok send, so this also removes spaces made through HTTP,
        // such as R27B_BS, that fall outside the prefix lists below.
        jdbc.update("DELETE FROM bd_biz_space WHERE tenant_id = 82000");
        jdbc.update("DELETE FROM bd_r_biz_space_app_instance WHERE tenant_id = 82000");
        jdbc.update("DELETE FROM us_app_instance WHERE tenant_id = 82000");
        jdbc.update("DELETE FROM us_application WHERE code = 'FL-APP82' OR name = 'FL App 82'");
        jdbc.update("DELETE FROM us_tenant WHERE id = 82000");
        jdbc.update("DELETE FROM flw_solution WHERE name LIKE 'FL-S82%'");
        jdbc.update("DELETE FROM flw_status WHERE doc_type = 'FL-DOC82'");
        jdbc.update("DELETE FROM bd_ability WHERE code LIKE 'FL_AB8%'");
        jdbc.update("DELETE FROM bd_r_group_ability WHERE ability_code LIKE 'FL_AB8%'");
        jdbc.update("DELETE FROM bd_ability_group WHERE id = 82001 OR code = 'FL_SC82'");
        jdbc.update("DELETE FROM bd_sys_param WHERE code LIKE 'FL_P8%'");
        jdbc.update("DELETE FROM bd_sys_param_item WHERE param_code LIKE 'FL_P8%'");
        jdbc.update("DELETE FROM bd_r_ability_config WHERE config_code LIKE 'FL_P8%'");
        jdbc.update("DELETE FROM bd_biz_id WHERE code LIKE 'FN75%'");
        jdbc.update("DELETE FROM bd_space_id WHERE id_code LIKE 'FN75%'");
        // Covers spaces inserted directly with ids 750201 and 750202.
        jdbc.update("DELETE FROM bd_biz_space WHERE id BETWEEN 750000 AND 759999");
        jdbc.update("DELETE FROM bd_biz_obj WHERE code LIKE 'FN75%'");
        jdbc.update("DELETE FROM bd_biz_obj_property WHERE biz_obj_code LIKE 'FN75%'");
        jdbc.update("DELETE FROM bd_biz_rule WHERE name LIKE 'FN75%'");
        jdbc.update("DELETE FROM bd_r_biz_rule_space_identity WHERE biz_identity_code LIKE 'FN75%'");
        jdbc.update("DELETE FROM bd_r_biz_rule_obj_property WHERE biz_obj_code LIKE 'FN75%'");
        jdbc.update("DELETE FROM bd_biz_extension WHERE bext_code LIKE 'FN75%'");
        jdbc.update("DELETE FROM bd_biz_ext_impl WHERE bext_code LIKE 'FN75%'");
        jdbc.update("DELETE FROM bd_r_ability_config WHERE config_code LIKE 'FN75%'");
        // Covers the ability 750101 and the groups and solutions in the 7504xx range used further
        // down.
        jdbc.update("DELETE FROM bd_ability WHERE id BETWEEN 750000 AND 759999");
        jdbc.update("DELETE FROM bd_ability_group WHERE id BETWEEN 750000 AND 759999");
        jdbc.update("DELETE FROM flw_solution WHERE id BETWEEN 750000 AND 759999");
        jdbc.update("DELETE FROM bd_doc WHERE ability_group_code = 'FDH91_DOM'");
        // Realm row 910001 used by realmDoc; its docs are removed above by ability group code.
        jdbc.update("DELETE FROM bd_domain WHERE id BETWEEN 910000 AND 919999");
        jdbc.update("DELETE FROM fn_app_bundle WHERE bundle_code LIKE 'FDH91%'");
        jdbc.update("DELETE FROM bd_api_prop_permission WHERE dto_code LIKE 'FDH91%'");
        jdbc.update("DELETE FROM bd_r_app_inst_api WHERE app_code LIKE 'FDH91%'");
        jdbc.update("DELETE FROM bd_sys_param WHERE code LIKE 'FDH91%'");
        jdbc.update("DELETE FROM bd_sys_param_item WHERE param_code LIKE 'FDH91%'");
        jdbc.update("DELETE FROM fn_setting WHERE code LIKE 'P6_%'");
        jdbc.update("DELETE FROM bd_setting_option WHERE setting_code LIKE 'P6_%'");
        jdbc.update("DELETE FROM fn_setting_value WHERE setting_code LIKE 'P6_%'");
        jdbc.update("DELETE FROM fn_setting_view WHERE code LIKE 'P6_%'");
        jdbc.update("DELETE FROM fn_r_view_capability WHERE capability_code LIKE 'P6_%'");
        // The 1030000 range covers bundles, the capability and the app info rows inserted by the
        // settings and bundle tests.
        jdbc.update("DELETE FROM fn_bundle WHERE id BETWEEN 1030000 AND 1039999");
        jdbc.update("DELETE FROM bd_capability WHERE id BETWEEN 1030000 AND 1039999");
        jdbc.update("DELETE FROM fn_app_info WHERE id BETWEEN 1030000 AND 1039999");
        jdbc.update("DELETE FROM fn_bundle WHERE code LIKE 'Q7B%'");
        jdbc.update("DELETE FROM fn_bundle_history WHERE code LIKE 'Q7H%'");
        jdbc.update("DELETE FROM bd_api WHERE id BETWEEN 1120000 AND 1129999");
        jdbc.update("DELETE FROM bd_api_history WHERE bundle_code LIKE 'Q7H%'");
        jdbc.update("DELETE FROM bd_api WHERE module_code LIKE 'F116%'");
        jdbc.update("DELETE FROM bd_r_api_scene WHERE scene_code LIKE 'F116%'");
        jdbc.update("DELETE FROM fn_module WHERE module_code LIKE 'F116%'");
        jdbc.update("DELETE FROM fn_error_code WHERE module_code LIKE 'F116%'");
        jdbc.update("DELETE FROM bd_app_instance_api WHERE module_code LIKE 'F116%'");
        // The 1160000 range holds the domain, the domain-application links and the scene
        // capability of the API tests.
        jdbc.update("DELETE FROM bd_domain WHERE id BETWEEN 1160000 AND 1169999");
        jdbc.update("DELETE FROM fn_r_domain_app WHERE id BETWEEN 1160000 AND 1169999");
        jdbc.update("DELETE FROM bd_capability WHERE id BETWEEN 1160000 AND 1169999");
        jdbc.update("DELETE FROM bd_ability_group WHERE id BETWEEN 1320000 AND 1329999");
        jdbc.update("DELETE FROM bd_ability WHERE code LIKE 'R27T%'");
        jdbc.update("DELETE FROM bd_r_group_ability WHERE ability_code LIKE 'R27T%'");
        jdbc.update("DELETE FROM bd_biz_space WHERE code LIKE 'R27T%'");
        jdbc.update("DELETE FROM bd_r_biz_space_ability WHERE biz_space_code LIKE 'R27T%'");
        jdbc.update("DELETE FROM flw_doc WHERE code LIKE 'R27T%'");
        jdbc.update("DELETE FROM flw_node WHERE code LIKE 'R27T%'");
        jdbc.update("DELETE FROM flw_node_result WHERE flw_node_code LIKE 'R27T%'");
        jdbc.update("DELETE FROM flw_status WHERE doc_type LIKE 'R27T%'");
        jdbc.update("DELETE FROM flw_solution WHERE name LIKE 'R27T%' OR code LIKE 'R27T%'");
        jdbc.update("DELETE FROM flw_node_link WHERE doc_type LIKE 'R27T%'");
        // Setting values 1360011 onward and the space links of instances 1360010, 1360020 and
        // 1369999 are removed by id range.
        jdbc.update("DELETE FROM fn_setting_value WHERE id BETWEEN 1360000 AND 1369999");
        jdbc.update("DELETE FROM bd_r_biz_space_app_instance WHERE app_instance_id BETWEEN 1360000 AND 1369999");
        // Realm and scene groups created over HTTP in the business object test, with generated
        // ids.
        jdbc.update("DELETE FROM bd_ability_group WHERE code LIKE 'R27S%'");
    }

    /**
     * Sends tenant 82000, instance 1 and user 1 and returns the whole reply, so callers can assert
     * a refusal's resultCode or resultMsg.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "82000");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * For calls expected to succeed: fails the test unless resultCode is "0" and returns only
     * data, which may be a code, an id, a map or a list depending on the endpoint.
     */
    private Object ok(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = call(method, path, body);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    /**
     * Same as call but for tenant 750001, which matches the tenant_id on the FN75 rows inserted by
     * hand.
     */
    private Map<String, Object> call75(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "750001");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    private Object ok75(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = call75(method, path, body);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    /**
     * Creates business object FN75_OBJ1, named 订单FN75, with one property code "type" named 类型.
     * Rule expressions refer to the object by that name in 【】 and to the property by that name in
     * quotes, and they compile to FN75_OBJ1$type, so renaming either breaks the rule and
     * configuration tests.
     */
    private void orderObject() {
        ok75(HttpMethod.POST, "/v1/biz-obj", Map.of("code", "FN75_OBJ1", "name", "订单FN75", "status", 1, "properties",
                List.of(Map.of("bizObjCode", "FN75_OBJ1", "code", "type", "name", "类型", "dataType", 2, "dataLength", 10, "editType", 0))));
    }

    /**
     * Goes through ok, so reading a missing space fails the test instead of returning null.
     */
    private Map<String, Object> space(String code) {
        return (Map<String, Object>) ok(HttpMethod.GET, "/v1/biz-space/code?code=" + code, null);
    }

    /**
     * The POST answers with the space code, and status comes back as 1 although the request never
     * sets it.
     */
    @Test
    void aBusinessSpaceIsCreatedAndReadBackByItsCode() {
        assertThat(ok(HttpMethod.POST, "/v1/biz-space", Map.of("code", "FL-BS1", "name", "Space one", "remark", "r", "tenantId", 82000)))
                .isEqualTo("FL-BS1");
        assertThat(space("FL-BS1")).containsEntry("name", "Space one").containsEntry("remark", "r").containsEntry("status", 1);
    }

    /**
     * The first attempt reuses the code with a new name and the second reuses the name with a new
     * code; each one alone is refused with -1.
     */
    @Test
    void aSpaceCodeOrNameTakenInTheTenantIsRefused() {
        ok(HttpMethod.POST, "/v1/biz-space", Map.of("code", "FL-BS1", "name", "Space one", "tenantId", 82000));
        assertThat(call(HttpMethod.POST, "/v1/biz-space", Map.of("code", "FL-BS1", "name", "Other", "tenantId", 82000)))
                .containsEntry("resultCode", "-1");
        assertThat(call(HttpMethod.POST, "/v1/biz-space", Map.of("code", "FL-BS2", "name", "Space one", "tenantId", 82000)))
                .containsEntry("resultCode", "-1");
    }

    /**
     * The PUT is keyed by code; the page filter takes the fragment "Renam". Deletion only sets dr
     * to 1, keeping the row, and a read by code then answers -1, so reads skip rows with dr 1.
     */
    @Test
    void aSpaceIsRenamedListedByNameAndRemoved() {
        ok(HttpMethod.POST, "/v1/biz-space", Map.of("code", "FL-BS1", "name", "Space one", "tenantId", 82000));
        ok(HttpMethod.PUT, "/v1/biz-space", Map.of("code", "FL-BS1", "name", "Renamed", "remark", "m"));
        assertThat(space("FL-BS1")).containsEntry("name", "Renamed").containsEntry("remark", "m");
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/biz-space?pageNum=1&pageSize=10&name=Renam", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(s -> s.get("code")).containsExactly("FL-BS1");
        ok(HttpMethod.DELETE, "/v1/biz-space/code?code=FL-BS1", null);
        assertThat(jdbc.queryForObject("SELECT dr FROM bd_biz_space WHERE code = 'FL-BS1'", Integer.class)).isEqualTo(1);
        assertThat(call(HttpMethod.GET, "/v1/biz-space/code?code=FL-BS1", null)).containsEntry("resultCode", "-1");
    }

    /**
     * The tenant row must exist because the new instance takes its def_domain, d82000, from it.
     * The instance call returns the new id, writes the space code onto the instance and adds one
     * space-instance relation row for that id.
     */
    @Test
    void anApplicationInstanceIsCreatedAndRelatedToItsBusinessSpace() {
        jdbc.update("INSERT INTO us_tenant (id, tenant_name, tenant_code, status, def_domain, available_domain, dr)"
                + " VALUES (82000, 'T82000', 'T82000', 1, 'd82000', 'd82000', 0)");
        ok(HttpMethod.POST, "/v1/application", Map.of("name", "FL App 82", "code", "FL-APP82"));
        ok(HttpMethod.POST, "/v1/biz-space", Map.of("code", "FL-BS1", "name", "Space one", "tenantId", 82000));
        Object instanceId = ok(HttpMethod.POST, "/v1/application/appInstance",
                Map.of("appCode", "FL-APP82", "tenantId", 82000, "appInsName", "inst82", "bizSpaceCode", "FL-BS1"));
        assertThat(jdbc.queryForMap("SELECT biz_space_code, def_domain FROM us_app_instance WHERE id = ?", instanceId))
                .containsEntry("biz_space_code", "FL-BS1").containsEntry("def_domain", "d82000");
        assertThat(jdbc.queryForList("SELECT app_instance_id FROM bd_r_biz_space_app_instance WHERE biz_space_code = 'FL-BS1'", Long.class))
                .containsExactly(((Number) instanceId).longValue());
    }

    /**
     * A new solution starts at version V1 and is the one shown (curShow 1); creating a second with
     * the same name is refused with -1.
     */
    @Test
    void aFlowSolutionIsCreatedAsVersionOneAndReadBack() {
        Object id = ok(HttpMethod.POST, "/v1/flow/solution", Map.of("name", "FL-S82001"));
        Map<String, Object> solution = (Map<String, Object>) ok(HttpMethod.GET, "/v1/flow/solution/" + id, null);
        assertThat(solution).containsEntry("name", "FL-S82001").containsEntry("version", "V1").containsEntry("curShow", 1);
        assertThat(call(HttpMethod.POST, "/v1/flow/solution", Map.of("name", "FL-S82001"))).containsEntry("resultCode", "-1");
    }

    /**
     * Statuses are sent as a list under one doc type; the listed status gets status 1 and readOnly
     * 0 without either being sent.
     */
    @Test
    void statusesAddedForADocAreListedForIt() {
        ok(HttpMethod.POST, "/v1/flow/status", Map.of("docType", "FL-DOC82", "flwStatusDtos", List.of(Map.of("name", "Pending", "remark", "x"))));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/flow/status-node?docType=FL-DOC82", null);
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement()
                .satisfies(s -> assertThat(s).containsEntry("name", "Pending").containsEntry("status", 1).containsEntry("readOnly", 0));
    }

    /**
     * The scene is inserted as an ability group of type 2 so that sceneCodes can name it. The
     * ability read back carries each linked scene's code and name, and the page filter by
     * sceneCodes returns only this ability.
     */
    @Test
    void anAbilityOfAnExistingSceneIsCreatedAndFoundByCodeAndScene() {
        jdbc.update("INSERT INTO bd_ability_group (id, code, name, type, status, dr) VALUES (82001, 'FL_SC82', 'Scene82', 2, 1, 0)");
        assertThat(ok(HttpMethod.POST, "/v1/ability", Map.of("code", "FL_AB82", "name", "能力82", "sceneCodes", List.of("FL_SC82"))))
                .isEqualTo("FL_AB82");
        Map<String, Object> ability = (Map<String, Object>) ok(HttpMethod.GET, "/v1/ability/FL_AB82", null);
        assertThat(ability).containsEntry("name", "能力82").containsEntry("status", 1);
        assertThat((List<Map<String, Object>>) ability.get("scenes")).singleElement()
                .satisfies(s -> assertThat(s).containsEntry("code", "FL_SC82").containsEntry("name", "Scene82"));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/ability?pageNum=1&pageSize=5&sceneCodes=FL_SC82", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(a -> a.get("code")).containsExactly("FL_AB82");
    }

    /**
     * A taken code is refused with the duplicate-code message, and an unknown scene with a message
     * that names the missing code, NOPE here.
     */
    @Test
    void anAbilityWithATakenCodeOrAnUnknownSceneIsRefused() {
        jdbc.update("INSERT INTO bd_ability_group (id, code, name, type, status, dr) VALUES (82001, 'FL_SC82', 'Scene82', 2, 1, 0)");
        ok(HttpMethod.POST, "/v1/ability", Map.of("code", "FL_AB82", "name", "能力82", "sceneCodes", List.of("FL_SC82")));
        assertThat(call(HttpMethod.POST, "/v1/ability", Map.of("code", "FL_AB82", "name", "能力84", "sceneCodes", List.of("FL_SC82"))))
                .containsEntry("resultCode", "-1").containsEntry("resultMsg", "能力编码重复，请重输");
        assertThat(call(HttpMethod.POST, "/v1/ability", Map.of("code", "FL_AB83", "name", "能力83", "sceneCodes", List.of("NOPE"))))
                .containsEntry("resultCode", "-1").containsEntry("resultMsg", "不存在场景编码：NOPE");
    }

    /**
     * Each item's paramValue is read back as itemCode, in the order sent (a, then b). The link to
     * the ability is kept in bd_r_ability_config, with the parameter code as config_code.
     */
    @Test
    void aBusinessParameterOfAnAbilityIsCreatedWithItsItemsAndReadBack() {
        jdbc.update("INSERT INTO bd_ability_group (id, code, name, type, status, dr) VALUES (82001, 'FL_SC82', 'Scene82', 2, 1, 0)");
        ok(HttpMethod.POST, "/v1/ability", Map.of("code", "FL_AB82", "name", "能力82", "sceneCodes", List.of("FL_SC82")));
        ok(HttpMethod.POST, "/v2/param", Map.of("code", "FL_P82", "name", "参数82", "description", "d", "selectType", 1, "valueType", 0,
                "abilityCodes", List.of("FL_AB82"), "sysParamItemList", List.of(Map.of("paramValue", "a", "valueDesc", "甲", "remark", "r"),
                        Map.of("paramValue", "b", "valueDesc", "乙", "remark", "r"))));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/param/code?code=FL_P82", null))
                .containsEntry("name", "参数82").containsEntry("selectType", 1).containsEntry("valueType", 0);
        assertThat((List<Map<String, Object>>) ok(HttpMethod.GET, "/v2/param/FL_P82/item", null))
                .extracting(i -> i.get("itemCode"), i -> i.get("valueDesc")).containsExactly(tuple("a", "甲"), tuple("b", "乙"));
        assertThat(jdbc.queryForList("SELECT ability_code FROM bd_r_ability_config WHERE config_code = 'FL_P82'", String.class))
                .containsExactly("FL_AB82");
    }

    /**
     * A reused code and an unknown ability code each get their own resultMsg, which these asserts
     * pin.
     */
    @Test
    void aParameterWithATakenCodeOrAnUnknownAbilityIsRefused() {
        jdbc.update("INSERT INTO bd_ability_group (id, code, name, type, status, dr) VALUES (82001, 'FL_SC82', 'Scene82', 2, 1, 0)");
        ok(HttpMethod.POST, "/v1/ability", Map.of("code", "FL_AB82", "name", "能力82", "sceneCodes", List.of("FL_SC82")));
        ok(HttpMethod.POST, "/v2/param", Map.of("code", "FL_P82", "name", "参数82", "description", "d", "selectType", 1, "valueType", 0,
                "abilityCodes", List.of("FL_AB82")));
        assertThat(call(HttpMethod.POST, "/v2/param", Map.of("code", "FL_P82", "name", "参数83", "description", "d", "selectType", 1,
                "valueType", 0, "abilityCodes", List.of("FL_AB82")))).containsEntry("resultMsg", "数据重复:业务参数编码重复");
        assertThat(call(HttpMethod.POST, "/v2/param", Map.of("code", "FL_P84", "name", "参数84", "description", "d", "selectType", 1,
                "valueType", 0, "abilityCodes", List.of("NOPE")))).containsEntry("resultMsg", "数据不存在：关联能力不存在");
    }

    /**
     * Priority 2 is stored as sent and status defaults to 1; the page query by code returns only
     * this identity.
     */
    @Test
    void aBusinessIdentityIsCreatedAndReadBackByItsCode() {
        ok75(HttpMethod.POST, "/v1/biz-id", Map.of("code", "FN75_ID1", "name", "身份FN75", "priority", 2, "remark", "r", "tenantId", 750001));
        assertThat((Map<String, Object>) ok75(HttpMethod.GET, "/v1/biz-id?code=FN75_ID1", null))
                .containsEntry("name", "身份FN75").containsEntry("priority", 2).containsEntry("status", 1);
        Map<String, Object> page = (Map<String, Object>) ok75(HttpMethod.GET, "/v1/biz-id/page?code=FN75_ID1", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(i -> i.get("code")).containsExactly("FN75_ID1");
    }

    /**
     * Code and name are checked separately, each with its own message: a new name under a taken
     * code, then a new code under a taken name.
     */
    @Test
    void anIdentityCodeOrNameTakenInTheTenantIsRefused() {
        ok75(HttpMethod.POST, "/v1/biz-id", Map.of("code", "FN75_ID1", "name", "身份FN75", "tenantId", 750001));
        assertThat(call75(HttpMethod.POST, "/v1/biz-id", Map.of("code", "FN75_ID1", "name", "其他FN75", "tenantId", 750001)))
                .containsEntry("resultMsg", "业务身份编码已存在");
        assertThat(call75(HttpMethod.POST, "/v1/biz-id", Map.of("code", "FN75_ID2", "name", "身份FN75", "tenantId", 750001)))
                .containsEntry("resultMsg", "业务身份名称已存在");
    }

    /**
     * The space is inserted directly under tenant 750001 so the bind by query parameters (type=1)
     * can find it; an unknown space code is refused with a message that names it.
     */
    @Test
    void anIdentityBoundToASpaceListsThatSpaceAndAnUnknownSpaceIsRefused() {
        jdbc.update("INSERT INTO bd_biz_space (id, code, name, status, tenant_id, dr) VALUES (750201, 'FN75_BS1', 'Space FN75', 1, 750001, 0)");
        ok75(HttpMethod.POST, "/v1/biz-id", Map.of("code", "FN75_ID1", "name", "身份FN75", "tenantId", 750001));
        ok75(HttpMethod.POST, "/v1/biz-id/space?type=1&idCode=FN75_ID1&spaceCodes=FN75_BS1", null);
        Map<String, Object> page = (Map<String, Object>) ok75(HttpMethod.GET, "/v1/biz-id/space?bizIdCode=FN75_ID1", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(s -> s.get("code")).containsExactly("FN75_BS1");
        assertThat(call75(HttpMethod.POST, "/v1/biz-id/space?type=1&idCode=FN75_ID1&spaceCodes=FN75_NONE", null))
                .containsEntry("resultMsg", "不存在业务空间编码：FN75_NONE");
    }

    /**
     * The single property comes back with the code, name and dataLength sent by orderObject.
     */
    @Test
    void aBusinessObjectIsCreatedWithItsPropertiesAndReadBack() {
        orderObject();
        Map<String, Object> object = (Map<String, Object>) ok75(HttpMethod.GET, "/v1/biz-obj?code=FN75_OBJ1", null);
        assertThat(object).containsEntry("name", "订单FN75").containsEntry("status", 1);
        assertThat((List<Map<String, Object>>) object.get("properties")).singleElement()
                .satisfies(p -> assertThat(p).containsEntry("code", "type").containsEntry("name", "类型").containsEntry("dataLength", 10));
    }

    /**
     * Both groups hang under ROOT_NODE, one with type 1 and one with type 2. Linking the object to
     * the type-1 group succeeds, while the type-2 group is refused as an unknown realm, and the
     * final read shows that the refused link left the realm code R27S_RLM in place.
     */
    @Test
    void aBusinessObjectIsDisabledAndLinkedToARealmButNotToAScene() {
        orderObject();
        ok75(HttpMethod.PUT, "/v1/biz-obj/status?code=FN75_OBJ1&status=0", null);
        assertThat(call75(HttpMethod.PUT, "/v1/biz-obj/status?code=FN75_NONE&status=0", null)).containsEntry("resultMsg", "业务对象编码不存在");
        ok75(HttpMethod.POST, "/v1/ability-group", Map.of("code", "R27S_RLM", "name", "Realm R27S", "type", 1, "parentCode", "ROOT_NODE"));
        ok75(HttpMethod.POST, "/v1/ability-group", Map.of("code", "R27S_SC", "name", "Scene R27S", "type", 2, "parentCode", "ROOT_NODE"));
        ok75(HttpMethod.PUT, "/v1/biz-obj/ability-group?code=FN75_OBJ1&abilityGroupCode=R27S_RLM", null);
        assertThat(call75(HttpMethod.PUT, "/v1/biz-obj/ability-group?code=FN75_OBJ1&abilityGroupCode=R27S_SC", null)).containsEntry("resultMsg", "领域不存在");
        assertThat((Map<String, Object>) ok75(HttpMethod.GET, "/v1/biz-obj?code=FN75_OBJ1", null))
                .containsEntry("status", 0).containsEntry("abilityGroupCode", "R27S_RLM");
    }

    /**
     * Both refusals come through ok75, so the outer reply succeeds and the refusal code sits
     * inside data: two properties sharing code "type" give 1991, and reusing the code FN75_OBJ1
     * gives 2001.
     */
    @Test
    void anObjectWithRepeatedPropertyCodesOrATakenCodeIsRefused() {
        Map<String, Object> property = Map.of("bizObjCode", "FN75_OBJ2", "code", "type", "name", "类型", "dataType", 2, "dataLength", 10, "editType", 0);
        Map<String, Object> other = Map.of("bizObjCode", "FN75_OBJ2", "code", "type", "name", "种类", "dataType", 2, "dataLength", 10, "editType", 0);
        assertThat((Map<String, Object>) ok75(HttpMethod.POST, "/v1/biz-obj", Map.of("code", "FN75_OBJ2", "name", "对象FN75", "status", 1,
                "properties", List.of(property, other)))).containsEntry("resultCode", "1991");
        orderObject();
        assertThat((Map<String, Object>) ok75(HttpMethod.POST, "/v1/biz-obj", Map.of("code", "FN75_OBJ1", "name", "其他FN75", "status", 1,
                "properties", List.of(property)))).containsEntry("resultCode", "2001");
    }

    /**
     * The readable expression is compiled into code_expression: 【订单FN75】 becomes FN75_OBJ1 and
     * "类型" becomes $type, giving FN75_OBJ1$type == 'A'. The original text is returned unchanged,
     * the identity and space become one owner entry, and the used property is recorded in
     * bd_r_biz_rule_obj_property.
     */
    @Test
    void aRuleIsKeptWithItsCodeExpressionAndOwnersAndFoundByName() {
        orderObject();
        Object id = ok75(HttpMethod.POST, "/v1/biz-rule", Map.of("name", "FN75规则", "expression", "【订单FN75】 \"类型\" 等于 'A'",
                "bizIdentityCode", "FN75_ID1", "bizSpaceCode", "FN75_BS1"));
        assertThat(jdbc.queryForObject("SELECT code_expression FROM bd_biz_rule WHERE id = ?", String.class, id).trim())
                .isEqualTo("FN75_OBJ1$type == 'A'");
        Map<String, Object> rule = (Map<String, Object>) ok75(HttpMethod.GET, "/v1/biz-rule/" + id, null);
        assertThat(rule).containsEntry("expression", "【订单FN75】 \"类型\" 等于 'A'").containsEntry("status", 1);
        assertThat((List<Map<String, Object>>) rule.get("owners")).singleElement()
                .satisfies(o -> assertThat(o).containsEntry("bizIdentityCode", "FN75_ID1").containsEntry("bizSpaceCode", "FN75_BS1"));
        Map<String, Object> page = (Map<String, Object>) ok75(HttpMethod.GET, "/v1/biz-rule/page?name=FN75&bizSpaceCode=FN75_BS1", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("name")).containsExactly("FN75规则");
        assertThat(jdbc.queryForList("SELECT biz_obj_property_code FROM bd_r_biz_rule_obj_property WHERE biz_rule_id = ?"
                + " AND biz_obj_property_code IS NOT NULL", String.class, id)).containsExactly("type");
    }

    /**
     * The second rule reuses the name under the same identity; the third leaves the right operand
     * of 等于 empty and is refused with the expression-format message.
     */
    @Test
    void aRuleNameTakenUnderTheIdentityOrAnExpressionThatDoesNotCompileIsRefused() {
        orderObject();
        ok75(HttpMethod.POST, "/v1/biz-rule", Map.of("name", "FN75规则", "expression", "【订单FN75】 \"类型\" 等于 'A'",
                "bizIdentityCode", "FN75_ID1", "bizSpaceCode", "FN75_BS1"));
        assertThat(call75(HttpMethod.POST, "/v1/biz-rule", Map.of("name", "FN75规则", "expression", "【订单FN75】 \"类型\" 等于 'B'",
                "bizIdentityCode", "FN75_ID1", "bizSpaceCode", "FN75_BS1"))).containsEntry("resultMsg", "业务规则名称在业务身份下不能重复");
        assertThat(call75(HttpMethod.POST, "/v1/biz-rule", Map.of("name", "FN75规则2", "expression", "【订单FN75】 \"类型\" 等于",
                "bizIdentityCode", "FN75_ID1", "bizSpaceCode", "FN75_BS1"))).containsEntry("resultMsg", "规则表达式格式不正确，确认无误后重新填写");
    }

    /**
     * The disable and enable routes take the rule id in the path and flip status between 0 and 1.
     */
    @Test
    void aRuleIsDisabledAndEnabledAgain() {
        orderObject();
        Object id = ok75(HttpMethod.POST, "/v1/biz-rule", Map.of("name", "FN75规则", "expression", "【订单FN75】 \"类型\" 不等于 'A'",
                "bizIdentityCode", "FN75_ID1", "bizSpaceCode", "FN75_BS1"));
        ok75(HttpMethod.PUT, "/v1/biz-rule/" + id + "/disable", null);
        assertThat((Map<String, Object>) ok75(HttpMethod.GET, "/v1/biz-rule/" + id, null)).containsEntry("status", 0);
        ok75(HttpMethod.PUT, "/v1/biz-rule/" + id + "/enable", null);
        assertThat((Map<String, Object>) ok75(HttpMethod.GET, "/v1/biz-rule/" + id, null)).containsEntry("status", 1);
    }

    /**
     * The ability is inserted directly for tenant 750001; the extension POST returns its code, and
     * each listed ability is linked through bd_r_ability_config with the extension code as
     * config_code.
     */
    @Test
    void anExtensionOfAnAbilityIsCreatedAndReadBackByItsCode() {
        jdbc.update("INSERT INTO bd_ability (id, code, name, status, tenant_id, dr) VALUES (750101, 'FN75_AB1', 'FN75 ability', 1, 750001, 0)");
        assertThat(ok75(HttpMethod.POST, "/v2/biz-extension", Map.of("bextCode", "FN75_EXT1", "bextName", "FN75 ext", "bextType", 1,
                "tenantId", 750001, "abilityCodes", List.of("FN75_AB1"),
                "bizExtensionImplReqDtos", List.of(Map.of("bextImplCode", "FN75_IMPL1", "bextImplName", "impl one"))))).isEqualTo("FN75_EXT1");
        assertThat((Map<String, Object>) ok75(HttpMethod.GET, "/v2/biz-extension?code=FN75_EXT1", null))
                .containsEntry("bextName", "FN75 ext").containsEntry("bextType", 1);
        assertThat(jdbc.queryForList("SELECT ability_code FROM bd_r_ability_config WHERE config_code = 'FN75_EXT1'", String.class))
                .containsExactly("FN75_AB1");
    }

    /**
     * The batch import goes through tenant 82000, and the rows are found in fn_setting with
     * exec_mechanism equal to the bextType sent; ORDER BY code puts P6_EXT_PAR (2) before
     * P6_EXT_SER (1).
     */
    @Test
    void importedMultiSelectExtensionsKeepTheirExecMechanism() {
        ok(HttpMethod.POST, "/v2/biz-extension/batch", List.of(Map.of("bextCode", "P6_EXT_PAR", "bextName", "P6 parallel", "bextType", 2),
                Map.of("bextCode", "P6_EXT_SER", "bextName", "P6 serial", "bextType", 1)));
        assertThat(jdbc.queryForList("SELECT exec_mechanism FROM fn_setting WHERE code IN ('P6_EXT_PAR', 'P6_EXT_SER') ORDER BY code", Integer.class))
                .containsExactly(2, 1);
    }

    /**
     * A scene inserted as an ability group of type 2 is readable through the ability-group route
     * by code.
     */
    @Test
    void aSceneIsReadBackAtTheAbilityGroupRoute() {
        jdbc.update("INSERT INTO bd_ability_group (id, code, name, type, status, dr) VALUES (750301, 'FN75_SC1', 'Scene FN75', 2, 1, 0)");
        assertThat((Map<String, Object>) ok75(HttpMethod.GET, "/v1/ability-group/code?code=FN75_SC1", null))
                .containsEntry("name", "Scene FN75").containsEntry("type", 2);
    }

    /**
     * FN75-SOL has V1 shown and V2 hidden; FN75-OTHER has one shown version. Resetting and
     * re-enabling cur_show for FN75-SOL leaves 750402 (V2) shown and 750401 hidden, and the other
     * code, not in the list, keeps 750403 shown.
     */
    @Test
    void afterAnImportOnlyTheNewestVersionOfEachSolutionIsShown() {
        jdbc.update("INSERT INTO flw_solution (id, code, name, version, cur_show, status, create_time, dr) VALUES"
                + " (750401, 'FN75-SOL', 'FN75 s1', 'V1', 1, 1, '2026-01-01 00:00:00', 0),"
                + " (750402, 'FN75-SOL', 'FN75 s2', 'V2', 0, 1, '2026-02-01 00:00:00', 0),"
                + " (750403, 'FN75-OTHER', 'FN75 o1', 'V1', 1, 1, '2026-01-01 00:00:00', 0)");
        flwSolutionMapper.disableCurShowOfDocTypes(List.of("FN75-SOL"));
        flwSolutionMapper.enableCurShowOfDocTypes(List.of("FN75-SOL"));
        assertThat(jdbc.queryForList("SELECT id FROM flw_solution WHERE id BETWEEN 750400 AND 750499 AND cur_show = 1 ORDER BY id", Long.class))
                .containsExactly(750402L, 750403L);
    }

    /**
     * Adds realm FDH91_DOM as a bd_domain row, creates one doc in it and returns the first row of
     * the page filtered by docType and filedCode. Callers rely on that row being this doc, which
     * holds because clean removes earlier docs of the same group.
     */
    private Map<String, Object> realmDoc() {
        jdbc.update("INSERT INTO bd_domain (id, code, name, dr) VALUES (910001, 'FDH91_DOM', 'FDH91 realm', 0)");
        ok75(HttpMethod.POST, "/v1/doc/add", Map.of("docType", 1, "abilityGroupCode", "FDH91_DOM", "docName", "FDH91 doc",
                "brief", "b", "content", "c"));
        Map<String, Object> page = (Map<String, Object>) ok75(HttpMethod.GET, "/v1/doc/page?docType=1&filedCode=FDH91_DOM", null);
        return ((List<Map<String, Object>>) page.get("list")).get(0);
    }

    /**
     * A new doc starts with status 0, and the page row carries realmName taken from the bd_domain
     * row.
     */
    @Test
    void aRealmDocIsCreatedOffShelfAndReadBackWithItsRealmName() {
        Map<String, Object> row = realmDoc();
        assertThat(row).containsEntry("docName", "FDH91 doc").containsEntry("realmName", "FDH91 realm").containsEntry("status", 0);
        assertThat((Map<String, Object>) ok75(HttpMethod.GET, "/v1/doc/" + row.get("id"), null))
                .containsEntry("content", "c").containsEntry("abilityGroupCode", "FDH91_DOM");
    }

    /**
     * An unknown realm code only has to produce a non-success code; the exact code is not pinned.
     */
    @Test
    void aDocOfAnUnknownRealmIsRefused() {
        assertThat(call75(HttpMethod.POST, "/v1/doc/add", Map.of("docType", 1, "abilityGroupCode", "FDH91_NONE", "docName", "x")))
                .doesNotContainEntry("resultCode", "0");
    }

    /**
     * While shelved (status 1), deletion is refused with -1. Going off shelf without confirm
     * answers 50004, and with confirm 0 it succeeds; the delete then only sets dr to 1.
     */
    @Test
    void aShelvedDocIsNotRemovedAndGoesOffShelfOnlyWhenConfirmed() {
        Object id = realmDoc().get("id");
        ok75(HttpMethod.PUT, "/v1/doc/shelf", Map.of("id", id, "status", 1));
        assertThat(call75(HttpMethod.DELETE, "/v1/doc?id=" + id, null)).containsEntry("resultCode", "-1");
        assertThat(call75(HttpMethod.PUT, "/v1/doc/shelf", Map.of("id", id, "status", 0))).containsEntry("resultCode", "50004");
        ok75(HttpMethod.PUT, "/v1/doc/shelf", Map.of("id", id, "status", 0, "confirm", 0));
        ok75(HttpMethod.DELETE, "/v1/doc?id=" + id, null);
        assertThat(jdbc.queryForObject("SELECT dr FROM bd_doc WHERE id = " + id, Integer.class)).isEqualTo(1);
    }

    /**
     * The query list holds the same req object, so changing its bundleVersion to 3.0 changes the
     * next query: only the stored version 2.0 is reported as loaded, and 3.0 gives an empty list.
     */
    @Test
    void aBundleOfAnApplicationIsReportedLoadedOnlyInTheVersionKept() {
        AppBundleReqDto req = new AppBundleReqDto();
        req.setCode("FDH91-APP");
        req.setVersion("1.0");
        req.setBundleCode("FDH91-B1");
        req.setBundleVersion("2.0");
        appBundleService.addAppBundle(req);
        BundleLoadedQueryReqDto query = new BundleLoadedQueryReqDto();
        query.setAppBundleReqDtoList(List.of(req));
        List<AppBundleRespDto> loaded = weakReferenceQueryApi.queryBundleLoadedInfo(query).getData().getBundleList();
        assertThat(loaded).extracting(AppBundleRespDto::getBundleCode).containsExactly("FDH91-B1");
        req.setBundleVersion("3.0");
        assertThat(weakReferenceQueryApi.queryBundleLoadedInfo(query).getData().getBundleList()).isEmpty();
    }

    /**
     * The parent "order" is sent without updateOp but is stored with updateOp 1, raised to match
     * its child "amount". Both rows get status 1, and the parent, being at the top of the tree,
     * has parentId 0.
     */
    @Test
    void aBatchGrantKeepsThePropertyTreeAndRaisesTheParentsOperations() {
        ok75(HttpMethod.POST, "/v1/api-property/permission/grant/batch", Map.of("dtoCode", "FDH91_DTO", "holderType", 2,
                "holderCode", "910001", "propertyPermissions", List.of(Map.of("propertyCode", "order", "readOp", 1,
                        "children", List.of(Map.of("propertyCode", "amount", "readOp", 1, "updateOp", 1))))));
        Map<String, Object> page = (Map<String, Object>) ok75(HttpMethod.GET, "/v1/api-property/permission?dtoCode=FDH91_DTO", null);
        List<Map<String, Object>> rows = (List<Map<String, Object>>) page.get("list");
        assertThat(rows).extracting(r -> r.get("propertyCode"), r -> r.get("updateOp"), r -> r.get("status"))
                .containsExactlyInAnyOrder(tuple("order", 1, 1), tuple("amount", 1, 1));
        Object parentId = rows.stream().filter(r -> "order".equals(r.get("propertyCode"))).findFirst().get().get("id");
        assertThat((Map<String, Object>) ok75(HttpMethod.GET, "/v1/api-property/permission/" + parentId, null))
                .containsEntry("parentId", 0).containsEntry("holderCode", "910001");
    }

    /**
     * A single grant with only a DTO code and a property code is refused with -1.
     */
    @Test
    void aSingleGrantNeedsItsParent() {
        assertThat(call75(HttpMethod.POST, "/v1/api-property/permission/grant", Map.of("dtoCode", "FDH91_DTO", "propertyCode", "x")))
                .containsEntry("resultCode", "-1");
    }

    /**
     * The PUT is keyed by id and sends only method, so path keeps /v1/order. The page by app code
     * lists the single and the batch-added API, and the delete only sets dr to 1.
     */
    @Test
    void anApplicationsApiIsAddedChangedFoundByPageAndRemoved() {
        Object id = ok75(HttpMethod.POST, "/v1/app-inst-api", Map.of("appCode", "FDH91-APP", "domainCode", "trade",
                "path", "/v1/order", "method", "POST"));
        ok75(HttpMethod.POST, "/v1/app-inst-api/add-batch", List.of(Map.of("appCode", "FDH91-APP", "path", "/v1/pay", "method", "GET")));
        ok75(HttpMethod.PUT, "/v1/app-inst-api", Map.of("id", id, "method", "PUT"));
        assertThat((Map<String, Object>) ok75(HttpMethod.GET, "/v1/app-inst-api/" + id, null))
                .containsEntry("path", "/v1/order").containsEntry("method", "PUT");
        Map<String, Object> page = (Map<String, Object>) ok75(HttpMethod.GET, "/v1/app-inst-api?appCode=FDH91-APP", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("path"))
                .containsExactlyInAnyOrder("/v1/order", "/v1/pay");
        ok75(HttpMethod.DELETE, "/v1/app-inst-api/" + id, null);
        assertThat(jdbc.queryForObject("SELECT dr FROM bd_r_app_inst_api WHERE id = " + id, Integer.class)).isEqualTo(1);
    }

    /**
     * The message's description becomes the parameter name, and each value of availableValues
     * becomes an item's value_desc, here "open".
     */
    @Test
    void aScannedParameterMessageKeepsTheParameterAndItsValues() {
        sysParamJsonMqProcess.process(JSONObject.parseObject("{\"parameters\":[{\"code\":\"FDH91_P1\",\"description\":\"FDH91 param\","
                + "\"version\":\"1.0\",\"valueType\":1,\"availableValues\":{\"on\":\"open\"}}]}"));
        assertThat(jdbc.queryForObject("SELECT name FROM bd_sys_param WHERE code = 'FDH91_P1'", String.class)).isEqualTo("FDH91 param");
        assertThat(jdbc.queryForList("SELECT value_desc FROM bd_sys_param_item WHERE param_code = 'FDH91_P1'", String.class))
                .containsExactly("open");
    }

    /**
     * The capability names P6_BUNDLE as its bundle, so settings that name both codes match an
     * existing pair; both sit under ROOT_NODE with status 1.
     */
    private void settingBundleAndCapability() {
        jdbc.update("INSERT INTO fn_bundle (id, code, name, status, parent_code, dr) VALUES (1030001, 'P6_BUNDLE', 'P6 bundle', 1, 'ROOT_NODE', 0)");
        jdbc.update("INSERT INTO bd_capability (id, code, name, parent_code, bundle, domain, status, dr)"
                + " VALUES (1030002, 'P6_CAP1', 'P6 capability', 'ROOT_NODE', 'P6_BUNDLE', 'P6_DOMAIN', 1, 0)");
    }

    /**
     * Input setting with value scope [1,10]: the tests pass defaults 5 and 7, inside it, and 50,
     * outside it, so defaultValue is the only thing varied.
     */
    private Map<String, Object> inputSetting(String code, String defaultValue) {
        return Map.of("code", code, "name", code + " name", "capabilityCode", "P6_CAP1", "bundleCode", "P6_BUNDLE",
                "editType", 1, "valueType", 11, "defaultValue", defaultValue, "valueScope", "[1,10]", "viewVisible", 1);
    }

    /**
     * The POST returns the code; displayLevel 3 and isControlled 0 are filled in although not
     * sent, and the bundle and capability names are joined in from their rows.
     */
    @Test
    void anInputSettingIsCreatedAndReadBackWithItsBundleAndCapability() {
        settingBundleAndCapability();
        assertThat(ok(HttpMethod.POST, "/v1/setting", inputSetting("P6_SET1", "5"))).isEqualTo("P6_SET1");
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/setting/P6_SET1", null))
                .containsEntry("name", "P6_SET1 name").containsEntry("defaultValue", "5").containsEntry("displayLevel", 3)
                .containsEntry("isControlled", 0).containsEntry("bundleName", "P6 bundle").containsEntry("capabilityName", "P6 capability");
    }

    /**
     * The options come back in the order of their sort values, with each code paired with its
     * optionValue.
     */
    @Test
    void aChoiceSettingKeepsItsOptions() {
        settingBundleAndCapability();
        ok(HttpMethod.POST, "/v1/setting", Map.of("code", "P6_SET2", "name", "P6_SET2 name", "capabilityCode", "P6_CAP1",
                "bundleCode", "P6_BUNDLE", "editType", 2, "valueType", 20, "isMultiChoice", 0, "options",
                List.of(Map.of("code", "P6_OPT1", "name", "one", "optionValue", "1", "isDefault", "1", "sort", 1),
                        Map.of("code", "P6_OPT2", "name", "two", "optionValue", "2", "isDefault", "0", "sort", 2))));
        List<Map<String, Object>> options = (List<Map<String, Object>>) ((Map<String, Object>) ok(HttpMethod.GET, "/v1/setting/P6_SET2", null)).get("options");
        assertThat(options).extracting(o -> o.get("code"), o -> o.get("optionValue")).containsExactly(tuple("P6_OPT1", "1"), tuple("P6_OPT2", "2"));
    }

    /**
     * The PUT reuses the code to change the default from 5 to 7; after the delete no live row (dr
     * 0) is left for that code.
     */
    @Test
    void aSettingIsChangedFoundByPageAndRemoved() {
        settingBundleAndCapability();
        ok(HttpMethod.POST, "/v1/setting", inputSetting("P6_SET3", "5"));
        ok(HttpMethod.PUT, "/v1/setting", inputSetting("P6_SET3", "7"));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/setting?bundleCode=P6_BUNDLE", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("code"), r -> r.get("defaultValue"))
                .containsExactly(tuple("P6_SET3", "7"));
        ok(HttpMethod.DELETE, "/v1/setting?code=P6_SET3", null);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fn_setting WHERE code = 'P6_SET3' AND dr = 0", Integer.class)).isZero();
    }

    /**
     * A default of 50 lies outside [1,10], and P6_NONE names no bundle; both are refused, and the
     * count over both codes, regardless of dr, shows neither row was written.
     */
    @Test
    void aSettingWithADefaultOutsideItsScopeOrOfAnUnknownBundleIsRefused() {
        settingBundleAndCapability();
        assertThat(call(HttpMethod.POST, "/v1/setting", inputSetting("P6_SET4", "50"))).doesNotContainEntry("resultCode", "0");
        Map<String, Object> unknownBundle = new java.util.HashMap<>(inputSetting("P6_SET5", "5"));
        unknownBundle.put("bundleCode", "P6_NONE");
        assertThat(call(HttpMethod.POST, "/v1/setting", unknownBundle)).doesNotContainEntry("resultCode", "0");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fn_setting WHERE code IN ('P6_SET4', 'P6_SET5')", Integer.class)).isZero();
    }

    /**
     * The POST returns the view id; the page filter takes the full name, and reusing the code is
     * refused.
     */
    @Test
    void aSettingViewIsCreatedReadBackAndItsCodeIsNotTakenTwice() {
        Object id = ok(HttpMethod.POST, "/v1/setting-view", Map.of("code", "P6_VIEW1", "name", "P6 view one"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/setting-view/" + id, null))
                .containsEntry("code", "P6_VIEW1").containsEntry("name", "P6 view one");
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/setting-view?name=P6 view one", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("code")).containsExactly("P6_VIEW1");
        assertThat(call(HttpMethod.POST, "/v1/setting-view", Map.of("code", "P6_VIEW1", "name", "P6 view two")))
                .doesNotContainEntry("resultCode", "0");
    }

    /**
     * Rows are grouped into a map keyed by version: P6_V1 lists P6_APP1 then P6_APP2, and P6_V2
     * holds the second version of P6_APP1. Only these keys are read, as the map may also hold rows
     * of other tests.
     */
    @Test
    void applicationsAreListedByVersion() {
        jdbc.update("INSERT INTO fn_app_info (id, code, name, version, dr) VALUES (1030011, 'P6_APP1', 'app one', 'P6_V1', 0),"
                + " (1030012, 'P6_APP2', 'app two', 'P6_V1', 0), (1030013, 'P6_APP1', 'app one', 'P6_V2', 0)");
        Map<String, List<Map<String, Object>>> byVersion = (Map<String, List<Map<String, Object>>>) ok(HttpMethod.GET, "/v1/app-info", null);
        assertThat(byVersion.get("P6_V1")).extracting(a -> a.get("code")).containsExactly("P6_APP1", "P6_APP2");
        assertThat(byVersion.get("P6_V2")).extracting(a -> a.get("name")).containsExactly("app one");
    }

    /**
     * Binding capability P6_CAP1 to the view with type 2 and sort 4 marks it selected with that
     * sort in the view's tree. A setting then created under the capability gets a stored value
     * equal to its default "5", and that value makes its deletion fail.
     */
    @Test
    void aCapabilityBoundToAViewIsSelectedAndItsSettingsGetValuesThatStopTheirRemoval() {
        settingBundleAndCapability();
        Object viewId = ok(HttpMethod.POST, "/v1/setting-view", Map.of("code", "P6_VIEW2", "name", "P6 view two"));
        ok(HttpMethod.POST, "/v1/setting-view/setting", Map.of("viewId", viewId,
                "viewSettingDtos", List.of(Map.of("code", "P6_CAP1", "type", 2, "sort", 4))));
        Map<String, Object> tree = (Map<String, Object>) ok(HttpMethod.GET, "/v1/setting-view/setting?viewId=" + viewId, null);
        assertThat((List<Map<String, Object>>) tree.get("list")).filteredOn(n -> "P6_CAP1".equals(n.get("code")))
                .extracting(n -> n.get("isSelected"), n -> n.get("sort")).containsExactly(tuple(1, 4));
        ok(HttpMethod.POST, "/v1/setting", inputSetting("P6_SET6", "5"));
        assertThat(jdbc.queryForList("SELECT setting_value FROM fn_setting_value WHERE setting_code = 'P6_SET6'", String.class))
                .containsExactly("5");
        assertThat(call(HttpMethod.DELETE, "/v1/setting?code=P6_SET6", null)).doesNotContainEntry("resultCode", "0");
    }

    /**
     * Built as a HashMap because parentCode is optional and Map.of throws on a null value; without
     * parentCode the service files the bundle under ROOT_NODE.
     */
    private Map<String, Object> bundle(String code, String name, String type, String parentCode) {
        Map<String, Object> body = new java.util.HashMap<>(Map.of("code", code, "name", name, "type", type, "provider", "q7"));
        if (parentCode != null) {
            body.put("parentCode", parentCode);
        }
        return body;
    }

    /**
     * The type "center,backend" is read back by id as "backend,center", and the page filter
     * type=center still matches it.
     */
    @Test
    void aBundleIsCreatedAndReadBackByItsCode() {
        Object id = ok(HttpMethod.POST, "/v1/bundle", bundle("Q7B_1", "Q7bundle1", "center,backend", null));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/bundle/by-code/Q7B_1", null))
                .containsEntry("name", "Q7bundle1").containsEntry("parentCode", "ROOT_NODE").containsEntry("provider", "q7");
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/bundle/" + id, null)).containsEntry("type", "backend,center");
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/bundle?type=center&provider=q7", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("code")).containsExactly("Q7B_1");
    }

    /**
     * A reused code gives 11001. A frontend child under the backend bundle Q7B_2 is refused as
     * well, so only Q7B_2 is left among the Q7B codes.
     */
    @Test
    void aBundleCodeTakenTwiceOrAChildOfAnotherTypeIsRefused() {
        ok(HttpMethod.POST, "/v1/bundle", bundle("Q7B_2", "Q7bundle2", "backend", null));
        assertThat(call(HttpMethod.POST, "/v1/bundle", bundle("Q7B_2", "Q7bundle2b", "backend", null)))
                .containsEntry("resultCode", "11001");
        assertThat(call(HttpMethod.POST, "/v1/bundle", bundle("Q7B_3", "Q7bundle3", "frontend", "Q7B_2")))
                .doesNotContainEntry("resultCode", "0");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fn_bundle WHERE code LIKE 'Q7B%'", Integer.class)).isEqualTo(1);
    }

    /**
     * The bundle code carries a "bundle-" marker (Q7H_bundle-order), yet its history is stored and
     * found under Q7H_order at the bundle's own version 2.0. The API registered under Q7H_order is
     * copied into bd_api_history with its version 1.0.
     */
    @Test
    void aBundleBackUpKeepsItsHistoryAndItsApisUnderTheCodeWithoutTheBundleMarker() {
        jdbc.update("INSERT INTO bd_api (id, bundle_code, path, method, version, dr) VALUES (1120001, 'Q7H_order', '/v1/q7', 'GET', '1.0', 0)");
        BundleEo eo = new BundleEo();
        eo.setCode("Q7H_bundle-order");
        eo.setName("Q7 history");
        eo.setGroupId("q7.group");
        eo.setArtifactId("q7-order");
        eo.setVersion("2.0");
        bundleHistoryService.bundleBackUp("q7.group", "q7-order", "0.9", eo);
        assertThat(bundleHistoryService.queryByCodeVersion("Q7H_order", "2.0")).extracting(BundleHistoryEo::getName)
                .containsExactly("Q7 history");
        assertThat(jdbc.queryForList("SELECT version FROM bd_api_history WHERE bundle_code = 'Q7H_order' AND dr = 0", String.class))
                .containsExactly("1.0");
    }

    /**
     * Payload of one center, F116_dom, with a group named "f116:F116 group" and two paths. Later
     * reads show the group as "F116 group", and the page API's parameter and response types as
     * F116ReqDto and F116RespDto, with the package and the RestResponse wrapper removed.
     */
    private Map<String, Object> f116Apis() {
        Map<String, Object> param = Map.of("name", "com.x.F116ReqDto", "type", "com.x.F116ReqDto", "required", true,
                "properties", List.of(Map.of("name", "code", "type", "java.lang.String", "required", false)));
        Map<String, Object> result = Map.of("name", "result", "type", "com.brasanor.rest.RestResponse<com.x.F116RespDto>", "required", true);
        return Map.of("centerCode", "F116_dom", "centerName", "F116 center", "version", "1.0", "apiList", List.of(Map.of(
                "groupName", "f116:F116 group", "groupDesc", "F116 apis", "paths", List.of(
                        Map.of("apiName", "F116 page", "path", "/v1/f116/page", "method", "GET",
                                "requestParams", List.of(param), "responseParam", result),
                        Map.of("apiName", "F116 add", "path", "/v1/f116", "method", "POST")))));
    }

    /**
     * Reads the live id of one scanned API; queryForObject throws unless exactly one row matches,
     * so a duplicated import would also fail here.
     */
    private long f116ApiId(String path) {
        return jdbc.queryForObject("SELECT id FROM bd_api WHERE module_code = 'F116_dom' AND path = ? AND dr = 0", Long.class, path);
    }

    /**
     * Posting the same payload twice still leaves two live APIs, one per path, so a rescan does
     * not add copies; the center name is stored once in fn_module.
     */
    @Test
    void scannedApisAreKeptOnceWithTheirCenterAndReadBackWithTheirParameters() {
        ok(HttpMethod.POST, "/v1/api/api/batch", f116Apis());
        ok(HttpMethod.POST, "/v1/api/api/batch", f116Apis());
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM bd_api WHERE module_code = 'F116_dom' AND dr = 0", Integer.class)).isEqualTo(2);
        assertThat(jdbc.queryForObject("SELECT module_name FROM fn_module WHERE module_code = 'F116_dom' AND dr = 0", String.class))
                .isEqualTo("F116 center");
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/api/page?moduleCode=F116_dom&groupName=F116 group", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("path"), r -> r.get("groupName"), r -> r.get("moduleName"))
                .containsExactlyInAnyOrder(tuple("/v1/f116/page", "F116 group", "F116 center"), tuple("/v1/f116", "F116 group", "F116 center"));
        Map<String, Object> detail = (Map<String, Object>) ok(HttpMethod.GET, "/v1/api/" + f116ApiId("/v1/f116/page"), null);
        assertThat((List<Map<String, Object>>) detail.get("requestParam")).extracting(r -> r.get("type")).containsExactly("F116ReqDto");
        assertThat((List<Map<String, Object>>) detail.get("responseParam")).extracting(r -> r.get("type")).containsExactly("F116RespDto");
    }

    /**
     * The message processor gets the same payload as JSON. After both APIs are bound to the scene
     * and /v1/f116 is unbound, the scene filter lists only the page API, with the scene name
     * joined in.
     */
    @Test
    void aScannedApiMessageIsKeptAndItsApiBoundToASceneIsFoundByTheScene() {
        apiMqProcess.process(JSONObject.parseObject(JSONObject.toJSONString(f116Apis())));
        jdbc.update("INSERT INTO bd_capability (id, parent_code, status, code, name, domain, dr) VALUES (1160001, 'ROOT_NODE', 1, 'F116_SCENE', 'F116 scene', 'F116_dom', 0)");
        long pageId = f116ApiId("/v1/f116/page");
        ok(HttpMethod.PUT, "/v1/api/bind", Map.of("code", "F116_SCENE", "apiIds", List.of(pageId, f116ApiId("/v1/f116"))));
        ok(HttpMethod.PUT, "/v1/api/unbind", Map.of("code", "F116_SCENE", "apiId", f116ApiId("/v1/f116")));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/api/page?sceneCode=F116_SCENE", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("path"), r -> r.get("sceneName"))
                .containsExactly(tuple("/v1/f116/page", "F116 scene"));
        List<Map<String, Object>> realm = (List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/api/realm/api?realmCode=F116_dom", null);
        assertThat(realm).extracting(r -> r.get("groupName")).containsExactly("F116 group");
    }

    /**
     * No scene row exists for F116_SCENE here, yet the bind succeeds. Going off shelf without
     * confirm is refused; with confirm 0 status becomes 0 and no live scene relation is left for
     * the API.
     */
    @Test
    void aBoundApiGoesOffShelfOnlyWhenConfirmedAndLosesItsScenes() {
        ok(HttpMethod.POST, "/v1/api/api/batch", f116Apis());
        long id = f116ApiId("/v1/f116");
        ok(HttpMethod.PUT, "/v1/api/bind", Map.of("code", "F116_SCENE", "apiIds", List.of(id)));
        assertThat(call(HttpMethod.PUT, "/v1/api/shelf", Map.of("id", id, "status", 0))).doesNotContainEntry("resultCode", "0");
        ok(HttpMethod.PUT, "/v1/api/shelf", Map.of("id", id, "status", 0, "confirm", 0));
        assertThat(jdbc.queryForObject("SELECT status FROM bd_api WHERE id = " + id, Integer.class)).isEqualTo(0);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM bd_r_api_scene WHERE api_id = " + id + " AND dr = 0", Integer.class)).isZero();
    }

    /**
     * Domain and domain-application rows are added after the scan. The group map is keyed by
     * application (first is the domain name, second is 2), and module listings show the domain
     * name rather than the scanned center name.
     */
    @Test
    void centersAreCountedByDomainWithTheirApiGroupsAndApplications() {
        ok(HttpMethod.POST, "/v1/api/api/batch", f116Apis());
        jdbc.update("INSERT INTO bd_domain (id, code, name, remark, dr) VALUES (1160002, 'F116_dom', 'F116 domain', 'F116 remark', 0)");
        jdbc.update("INSERT INTO fn_r_domain_app (id, domain, application, dr) VALUES (1160003, 'F116_dom', 'F116-app', 0)");
        Map<String, Map<String, Object>> groups = (Map<String, Map<String, Object>>) ok(HttpMethod.GET, "/v1/api/group/map", null);
        assertThat(groups.get("F116-app")).containsEntry("first", "F116 domain").containsEntry("second", 2);
        Map<String, Object> modules = (Map<String, Object>) ok(HttpMethod.GET, "/v1/api/module?moduleCode=F116_dom", null);
        assertThat((List<Map<String, Object>>) modules.get("list")).extracting(r -> r.get("moduleName"), r -> r.get("groupNames"))
                .containsExactly(tuple("F116 domain", List.of("F116 group")));
        assertThat((List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/api/module-code?moduleCode=F116-app", null)).hasSize(2);
        assertThat((List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/api/api/combo-box/list?moduleCode=F116_dom", null))
                .extracting(r -> r.get("moduleCode")).containsOnly("F116-app");
    }

    /**
     * The batch stores F1 and F2; the later message with only F3 replaces them, so the realm's
     * error codes are just F3.
     */
    @Test
    void errorCodesOfACenterAreReplacedByTheNextImport() {
        ok(HttpMethod.POST, "/v1/api/error-code/batch", List.of(Map.of("moduleCode", "F116_dom", "moduleName", "F116 center", "code", "F1", "msg", "one"),
                Map.of("moduleCode", "F116_dom", "moduleName", "F116 center", "code", "F2", "msg", "two")));
        errorCodeMqProcess.process(JSONArray.parseArray("[{\"moduleCode\":\"F116_dom\",\"moduleName\":\"F116 center\",\"code\":\"F3\",\"msg\":\"three\"}]"));
        List<Map<String, Object>> codes = (List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/api/realm/error-code?realmCode=F116_dom", null);
        assertThat(codes).extracting(r -> r.get("code"), r -> r.get("msg")).containsExactly(tuple("F3", "three"));
    }

    /**
     * Only /v1/f116 is sent, with status 0; the page also lists the other API of the module with
     * status 1. The status check names the application code, linked to the center by the row
     * inserted below: the stored POST /v1/f116 answers false, and a path with no entry answers
     * true.
     */
    @Test
    void anApplicationsApiAuthorisationIsKeptShownInThePageAndChecked() {
        ok(HttpMethod.POST, "/v1/api/api/batch", f116Apis());
        ok(HttpMethod.POST, "/v1/app-instance-api", Map.of("appInstanceId", 1160010, "moduleCode", "F116_dom", "status", 0,
                "apiList", List.of(Map.of("apiName", "F116 add", "path", "/v1/f116", "method", "POST"))));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/app-instance-api?appInstanceId=1160010&moduleCode=F116_dom", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("path"), r -> r.get("status"))
                .containsExactlyInAnyOrder(tuple("/v1/f116", 0), tuple("/v1/f116/page", 1));
        jdbc.update("INSERT INTO fn_r_domain_app (id, domain, application, dr) VALUES (1160004, 'F116_dom', 'F116-app', 0)");
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "82000");
        headers.set("yes.req.instanceId", "1160010");
        headers.set("yes.req.userId", "1");
        String status = "/v1/app-instance-api/status?moduleCode=F116-app&method=POST&path=";
        assertThat(rest.exchange(status + "/v1/f116", HttpMethod.GET, new HttpEntity<>(headers), Map.class).getBody())
                .containsEntry("data", false);
        assertThat(rest.exchange(status + "/v1/f116/other", HttpMethod.GET, new HttpEntity<>(headers), Map.class).getBody())
                .containsEntry("data", true);
    }

    /**
     * Configuring ability R27T_AB into space R27T_BS makes the ability's scene R27T_SC the one
     * scene listed for that space.
     */
    @Test
    void theScenesOfAConfiguredBusinessSpaceAreListed() {
        jdbc.update("INSERT INTO bd_ability_group (id, code, name, type, status, dr) VALUES (1320901, 'R27T_SC', 'R27T scene', 2, 1, 0)");
        ok(HttpMethod.POST, "/v1/biz-space", Map.of("code", "R27T_BS", "name", "R27T space", "tenantId", 82000));
        ok(HttpMethod.POST, "/v1/ability", Map.of("code", "R27T_AB", "name", "R27T能力", "sceneCodes", List.of("R27T_SC"), "tenantId", 82000));
        ok(HttpMethod.PUT, "/v1/biz-space/config", Map.of("bizSpaceCode", "R27T_BS", "abilityList", List.of(Map.of("code", "R27T_AB"))));
        assertThat((List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/ability-group/biz-space?code=R27T_BS", null))
                .extracting(g -> g.get("code")).containsExactly("R27T_SC");
    }

    /**
     * Builds the flows message for one doc code: a flow doc whose status property orderStatus has
     * the single pair WAIT, and one node doc_N with result doc_R. It is keyed by that code inside
     * BundleDescDto and handed straight to the processor.
     */
    private void pullFlows(String doc) {
        BundleFlowsRespDto flows = JSONObject.parseObject("{\"groupId\":\"r27t\",\"artifactId\":\"" + doc + "\",\"version\":\"1.0\","
                + "\"flowDocs\":[{\"code\":\"" + doc + "\",\"name\":\"R27T doc\",\"domain\":\"r27t\",\"statusPropDesc\":{\"orderStatus\":"
                + "{\"statusDesc\":\"订单状态\",\"pairs\":[{\"code\":\"WAIT\",\"name\":\"待处理\"}]}}}],"
                + "\"flowNodes\":[{\"code\":\"" + doc + "_N\",\"name\":\"R27T node\",\"docType\":\"" + doc + "\","
                + "\"results\":[{\"code\":\"" + doc + "_R\",\"name\":\"ok\"}]}]}", BundleFlowsRespDto.class);
        BundleDescDto<Map<String, BundleFlowsRespDto>> message = new BundleDescDto<>();
        message.setContent(Map.of(doc, flows));
        bundleBootFlowsProcess.process(message);
    }

    /**
     * After two bundles are pulled, DOC2 has its one node with result R27T_DOC2_R, and its status
     * field comes from statusPropDesc, with the description as statusFieldName.
     */
    @Test
    void aBundlesFlowDocsAndActionNodesAreKeptAlongsideThoseAlreadyThere() {
        pullFlows("R27T_DOC1");
        pullFlows("R27T_DOC2");
        Map<String, Object> nodes = (Map<String, Object>) ok(HttpMethod.GET, "/v1/flow/node/by-doc-type?docType=R27T_DOC2", null);
        assertThat((List<Map<String, Object>>) nodes.get("actionNodeList")).singleElement()
                .satisfies(n -> assertThat((List<Map<String, Object>>) n.get("actionNodeResults")).extracting(r -> r.get("code"))
                        .containsExactly("R27T_DOC2_R"));
        assertThat((List<Map<String, Object>>) nodes.get("fieldStatus")).singleElement()
                .satisfies(f -> assertThat(f).containsEntry("statusField", "orderStatus").containsEntry("statusFieldName", "订单状态"));
    }

    /**
     * Three links run from START to the node, from the node's result to status WAIT in field
     * orderStatus, and from WAIT to END. The exported solution gets a new code, which lets the
     * import, with rule 1, store it as its own row, and that row must then own three live links.
     */
    @Test
    void anImportedSolutionKeepsAllItsLinks() {
        pullFlows("R27T_DOC3");
        List<Map<String, Object>> links = List.of(
                Map.of("docType", "R27T_DOC3", "prevCode", "START", "prevType", 1, "nextCode", "R27T_DOC3_N", "nextType", 2),
                Map.of("docType", "R27T_DOC3", "prevCode", "R27T_DOC3_N", "prevType", 2, "prevResult", "R27T_DOC3_R", "nextCode", "WAIT",
                        "nextName", "待处理", "nextField", "orderStatus", "nextType", 3),
                Map.of("docType", "R27T_DOC3", "prevCode", "WAIT", "prevName", "待处理", "prevField", "orderStatus", "prevType", 3,
                        "nextCode", "END", "nextType", 1));
        Object id = ok(HttpMethod.POST, "/v1/flow/solution", Map.of("name", "R27T-FLOW", "flwNodeLinkDtos", links));
        Map<String, Object> exported = (Map<String, Object>) ok(HttpMethod.GET, "/v1/flow/solutions/export?ids=" + id, null);
        ((List<Map<String, Object>>) exported.get("solutionList")).get(0).put("code", "R27T-IMPORTED");
        ok(HttpMethod.POST, "/v1/flow/solutions/import", Map.of("rule", 1, "flowData", exported));
        Long imported = jdbc.queryForObject("SELECT id FROM flw_solution WHERE code = 'R27T-IMPORTED' AND dr = 0", Long.class);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM flw_node_link WHERE flow_def_id = ? AND dr = 0", Integer.class, imported))
                .isEqualTo(3);
    }

    /**
     * The space holds value 3 and the tenant-wide row, with a null space, holds 7. Instance
     * 1360010 is linked to the space, so the space value wins and both lists are returned.
     * Instance 1369999 has no space link and gets the no-business-space message.
     */
    @Test
    void aSettingIsReadFromTheInstancesBusinessSpaceBeforeTheTenant() {
        ok(HttpMethod.POST, "/v1/biz-space", Map.of("code", "R27B_BS", "name", "R27B space", "tenantId", 82000));
        ok(HttpMethod.POST, "/v1/biz-space/appInstance", Map.of("appInstanceId", 1360010, "bizSpaceCode", "R27B_BS"));
        jdbc.update("INSERT INTO fn_setting_value (id, setting_code, setting_value, biz_space_code, tenant_id, dr) VALUES"
                + " (1360011, 'R27B_SET', '3', 'R27B_BS', 82000, 0), (1360012, 'R27B_SET', '7', NULL, 82000, 0)");
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "82000");
        headers.set("yes.req.instanceId", "1360010");
        headers.set("yes.req.userId", "1");
        Map<String, Object> answer = rest.exchange("/v2/conf/bp?code=R27B_SET", HttpMethod.GET, new HttpEntity<>(headers), Map.class).getBody();
        assertThat((Map<String, Object>) answer.get("data")).containsEntry("value", "3")
                .containsEntry("spaceValues", List.of("3")).containsEntry("tenantValues", List.of("7"));
        headers.set("yes.req.instanceId", "1369999");
        assertThat(rest.exchange("/v2/conf/bp?code=R27B_SET", HttpMethod.GET, new HttpEntity<>(headers), Map.class).getBody())
                .containsEntry("resultMsg", "该实例尚未关联任何业务空间");
    }

    /**
     * With type A the rule of FN75_ID2 matches, so that identity is picked and its value 9 beats
     * the space-only 3. With type B no identity matches: bizCodeId is null and the space value 3
     * is used. The JSON of bizObjs goes in as the {o} URI variable so its braces are not read as
     * placeholders.
     */
    @Test
    void aConfigurationQueryWithoutIdentityPicksTheIdentityWhoseSpaceRulesMatch() {
        jdbc.update("INSERT INTO bd_biz_space (id, code, name, status, tenant_id, dr) VALUES (750202, 'FN75_BS2', 'Space FN75 2', 1, 750001, 0)");
        ok75(HttpMethod.POST, "/v1/biz-space/appInstance", Map.of("appInstanceId", 1360020, "bizSpaceCode", "FN75_BS2"));
        orderObject();
        ok75(HttpMethod.POST, "/v1/biz-id", Map.of("code", "FN75_ID2", "name", "身份FN75二", "priority", 1, "tenantId", 750001));
        ok75(HttpMethod.POST, "/v1/biz-id/space?type=1&idCode=FN75_ID2&spaceCodes=FN75_BS2", null);
        ok75(HttpMethod.POST, "/v1/biz-rule", Map.of("name", "FN75规则二", "expression", "【订单FN75】 \"类型\" 等于 'A'",
                "bizIdentityCode", "FN75_ID2", "bizSpaceCode", "FN75_BS2"));
        jdbc.update("INSERT INTO fn_setting_value (id, setting_code, setting_value, biz_space_code, biz_id, tenant_id, dr) VALUES"
                + " (1360021, 'FN75_SET', '3', 'FN75_BS2', NULL, 750001, 0), (1360022, 'FN75_SET', '9', 'FN75_BS2', 'FN75_ID2', 750001, 0)");
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "750001");
        headers.set("yes.req.instanceId", "1360020");
        headers.set("yes.req.userId", "1");
        String url = "/v2/conf/bp?code=FN75_SET&bizObjs={o}";
        Map<String, Object> a = (Map<String, Object>) rest.exchange(url, HttpMethod.GET, new HttpEntity<>(headers), Map.class,
                "{\"FN75_OBJ1\":{\"type\":\"A\"}}").getBody().get("data");
        assertThat(a).containsEntry("bizCodeId", "FN75_ID2").containsEntry("value", "9").containsEntry("spaceValues", List.of("3"));
        Map<String, Object> b = (Map<String, Object>) rest.exchange(url, HttpMethod.GET, new HttpEntity<>(headers), Map.class,
                "{\"FN75_OBJ1\":{\"type\":\"B\"}}").getBody().get("data");
        assertThat(b).containsEntry("bizCodeId", null).containsEntry("value", "3");
    }

    /**
     * Posting the same binding twice leaves one live relation for the capability.
     */
    @Test
    void aViewBoundTwiceKeepsOneRelationPerCapability() {
        settingBundleAndCapability();
        Object viewId = ok(HttpMethod.POST, "/v1/setting-view", Map.of("code", "P6_VIEW4", "name", "P6 view four"));
        Map<String, Object> binding = Map.of("viewId", viewId, "viewSettingDtos", List.of(Map.of("code", "P6_CAP1", "type", 2, "sort", 1)));
        ok(HttpMethod.POST, "/v1/setting-view/setting", binding);
        ok(HttpMethod.POST, "/v1/setting-view/setting", binding);
        assertThat(jdbc.queryForList("SELECT capability_code FROM fn_r_view_capability WHERE view_id = ? AND dr = 0", String.class, viewId))
                .containsExactly("P6_CAP1");
    }

    /**
     * The name filter matches on a fragment, here "view fiv" within "P6 view five".
     */
    @Test
    void aSettingViewIsFoundByPartOfItsName() {
        ok(HttpMethod.POST, "/v1/setting-view", Map.of("code", "P6_VIEW5", "name", "P6 view five"));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/setting-view?name=view fiv", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("code")).containsExactly("P6_VIEW5");
    }

    /**
     * Versions are ordered as numbers, so 10.0 comes before 9.0; ordered as text, "9.0" would come
     * first, because '9' sorts after '1'.
     */
    @Test
    void theVersionsOfABundleAreListedHighestFirst() {
        jdbc.update("INSERT INTO fn_bundle (id, code, name, version, status, parent_code, dr) VALUES"
                + " (1030005, 'Q7B_V', 'Q7 versions', '9.0', 1, 'ROOT_NODE', 0), (1030006, 'Q7B_V', 'Q7 versions', '10.0', 1, 'ROOT_NODE', 0)");
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/bundle/version/by-bundle-code/Q7B_V", null))
                .containsEntry("versionList", List.of("10.0", "9.0"));
    }

    /**
     * The id list mixes a real id with "x"; the call is refused and the real row keeps dr 0, so
     * nothing is removed, not even the valid id.
     */
    @Test
    void aRemovalWithAnIdThatIsNotANumberRemovesNothing() {
        ok75(HttpMethod.POST, "/v1/api-property/permission/grant/batch", Map.of("dtoCode", "FDH91_DTO2", "holderType", 2,
                "holderCode", "910001", "propertyPermissions", List.of(Map.of("propertyCode", "order", "readOp", 1))));
        Long id = jdbc.queryForObject("SELECT id FROM bd_api_prop_permission WHERE dto_code = 'FDH91_DTO2' AND dr = 0", Long.class);
        assertThat(call75(HttpMethod.DELETE, "/v1/api-property/permission/by-ids?ids=" + id + ",x", null)).doesNotContainEntry("resultCode", "0");
        assertThat(jdbc.queryForObject("SELECT dr FROM bd_api_prop_permission WHERE id = ?", Integer.class, id)).isZero();
    }
}
