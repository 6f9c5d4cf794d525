/*
 * Drives the admin and shop routes of the running app over HTTP on a random port, checking each
 * outcome through the JSON answer and often through direct SQL on the tables behind it. Two header
 * helpers set the request context: call sends instance and tenant 850001, and callAs sends
 * instance 930001 with tenant 1 and, if given, a user id. data asserts resultCode "0" and unwraps
 * the data map. Tests insert fixtures under fixed ids and codes, and clean deletes those same ids,
 * codes and ranges before and after every test. One test skips HTTP and sends a modify-form event
 * straight to the merchant service bean.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.Merchant;
import com.brasanor.yundt.module.shop.api.IMerchantService;
import com.brasanor.yundt.module.shop.api.enums.MerchantServiceEventEnum;
import com.brasanor.yundt.module.shop.bo.ApplyFormDto;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The admin module's settings, configuration, role and operator routes and the shop module's sub-station and page edit routes, handed on to the centers. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class AdminShopModuleTest {

    /**
     * Bound by Spring Boot to the random port, so the relative URLs below resolve against the
     * started app.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Used both to seed fixture rows the routes cannot create and to read back what a route
     * stored.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Called directly in the apply-form test, which goes through the service event instead of a
     * route.
     */
    @Autowired
    private IMerchantService merchantService;

    /**
     * Runs before and after each test, so leftovers from an aborted run are gone before a test
     * starts. It only removes rows under ids 850001 and 930001, the ASM-APP code, page-edit ids
     * 930000 to 939999 and apply form 930021; any row a test makes outside these stays.
     */
    @BeforeEach
    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM dt_dict WHERE tenant_id = 1 AND group_code IN ('ORDER_SETTING', 'STORE_SETTING')");
        jdbc.update("DELETE FROM us_role WHERE instance_id = 850001");
        jdbc.update("DELETE FROM us_access WHERE instance_id = 850001");
        jdbc.update("DELETE FROM us_r_role_access WHERE instance_id = 850001");
        jdbc.update("DELETE FROM us_app_instance WHERE id = 850001");
        jdbc.update("DELETE FROM us_menu WHERE instance_id = 850001");
        jdbc.update("DELETE FROM us_application WHERE code = 'ASM-APP'");
        jdbc.update("DELETE FROM sc_sub_station WHERE instance_id = 850001");
        jdbc.update("DELETE FROM us_user WHERE instance_id = 930001");
        jdbc.update("DELETE FROM us_app_instance WHERE id = 930001");
        // The range covers every page-edit id the tests insert: 930011, 930012, 930021 and 930022.
        jdbc.update("DELETE FROM ic_decorate_page_edit WHERE id BETWEEN 930000 AND 939999");
        jdbc.update("DELETE FROM ic_apply_form WHERE id = 930021");
    }

    /**
     * Context for the operator and page-edit routes: instance 930001, tenant 1. When userId is
     * null the user header is left out entirely, which is how the first admin is created before
     * any user exists.
     */
    private Map<String, Object> callAs(HttpMethod method, String url, Object body, Object userId) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.instanceId", "930001");
        headers.set("yes.req.tenantId", "1");
        if (userId != null) {
            headers.set("yes.req.userId", userId.toString());
        }
        return rest.exchange(url, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * n is the current time in milliseconds modulo 100000000, so it has at most eight digits and
     * "%08d" pads it to eight. For example n = 12345 gives the user name name12345 and the phone
     * 13900012345 (or 13800012345 for an operator). With no current user the account is posted to
     * /v1/user/930001; otherwise it goes to /v1/admin/operator as that user. The returned data is
     * the new user's id.
     */
    private Object operator(String name, Object currentUserId) {
        long n = System.currentTimeMillis() % 100000000;
        Map<String, Object> answer = callAs(HttpMethod.POST, currentUserId == null ? "/v1/user/930001" : "/v1/admin/operator",
                Map.of("userName", name + n, "password", "Passw0rd!", "phone", String.format(currentUserId == null ? "139%08d" : "138%08d", n), "nickName", name), currentUserId);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    /**
     * Context for the settings, config, role, menu and sub-station routes: instance and tenant
     * both 850001, no user id.
     */
    private Map<String, Object> call(HttpMethod method, String url, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.instanceId", "850001");
        headers.set("yes.req.tenantId", "850001");
        return rest.exchange(url, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Fails the test unless resultCode is "0", then casts data to a map; a non-map data such as a
     * bare id would throw a ClassCastException here.
     */
    private Map<String, Object> data(Map<String, Object> answer) {
        assertThat(answer).containsEntry("resultCode", "0");
        return (Map<String, Object>) answer.get("data");
    }

    @Test
    void orderSettingsAreStoredAndReadBack() {
        // Each group of order settings is sent as its own nested object; the answer is checked
        // only for success.
        data(call(HttpMethod.POST, "/v1/admin/setting/order/add", Map.of(
                "deliveryAutoSplitSettingDto", Map.of("autoSplitSwitch", "1", "splitWeight", 5),
                "deliveryAutoMergeSettingDto", Map.of("autoMergeSwitch", "0"),
                "deliverySettingDto", Map.of("weightConfirmMinute", 30))));
        // The stored groups come back wrapped under orderSettingReqDto. JSON numbers as small as 5
        // and 30 are read into the map as Integer, so containsEntry with int literals matches.
        Map<String, Object> order = (Map<String, Object>) data(call(HttpMethod.GET,
                "/v1/admin/setting/by_groupCode/query?groupCode=ORDER_SETTING", null)).get("orderSettingReqDto");
        assertThat((Map<String, Object>) order.get("deliveryAutoSplitSettingDto")).containsEntry("autoSplitSwitch", "1").containsEntry("splitWeight", 5);
        assertThat((Map<String, Object>) order.get("deliverySettingDto")).containsEntry("weightConfirmMinute", 30);
    }

    @Test
    void storeSettingsAreStoredAndReadBack() {
        // All seven store setting groups are sent at once; storeDeliveryEfficiencyDto is a list of
        // ranges rather than a single object.
        data(call(HttpMethod.POST, "/v1/admin/setting/store/add", Map.of(
                "storeRejectDto", Map.of("rejectCreditValue", 1), "storeUnDeliverDto", Map.of("value", 2),
                "storeNotDeliverTimeoutDto", Map.of("value", 3), "storeRestoreCreditDto", Map.of("num", 1, "value", 4),
                "storeDistanceDto", Map.of("value", 50), "storeDeliveryThresholdDto", Map.of("value", 10),
                "storeDeliveryEfficiencyDto", List.of(Map.of("sort", 1, "start", 0, "end", 2, "score", 5)))));
        // Read back under storeSettingReqDto; the efficiency list must keep its single range.
        Map<String, Object> store = (Map<String, Object>) data(call(HttpMethod.GET,
                "/v1/admin/setting/by_groupCode/query?groupCode=STORE_SETTING", null)).get("storeSettingReqDto");
        assertThat((Map<String, Object>) store.get("storeDistanceDto")).containsEntry("value", 50);
        assertThat((List<Object>) store.get("storeDeliveryEfficiencyDto")).hasSize(1);
    }

    @Test
    void aStoreDistanceAbove100IsRefused() {
        // A distance of 150 is refused; the count below spans every tenant's STORE_SETTING rows
        // and expects none, so the refused request stored no partial group.
        Map<String, Object> answer = call(HttpMethod.POST, "/v1/admin/setting/store/add", Map.of("storeDistanceDto", Map.of("value", 150)));
        assertThat(answer.get("resultCode")).isNotEqualTo("0");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM dt_dict WHERE group_code = 'STORE_SETTING'", Integer.class)).isZero();
    }

    @Test
    void systemSettingsRefuseAShareOutsideItsRange() {
        // Both shares are out of range, but the expected message is the one naming the sale
        // channel share.
        Map<String, Object> answer = call(HttpMethod.POST, "/v1/admin/setting/system/add",
                Map.of("performanceDividedDto", Map.of("saleChannelShare", -50, "deliveryChannelShare", 150)));
        assertThat(answer).containsEntry("resultMsg", "销售渠道占比,范围0~100");
        // A second refusal: a negative proportion for type 3 yields the message about the shop
        // manager share.
        assertThat(call(HttpMethod.POST, "/v1/admin/setting/system/add",
                Map.of("unDeliveryPerformanceDto", Map.of("type", 3, "proportion", -5)))).containsEntry("resultMsg", "无法发货业绩影响,店长占比不能小于0");
        // Neither refused request leaves a SYSTEM_SETTING row behind.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM dt_dict WHERE group_code = 'SYSTEM_SETTING'", Integer.class)).isZero();
    }

    @Test
    void unsetConfigurationGivesTheDefaults() {
        // With no configuration stored, the expected defaults are invoice true, operation mode 1
        // and location false.
        assertThat(call(HttpMethod.GET, "/v1/admin/config/invoice", null)).containsEntry("data", true);
        assertThat(call(HttpMethod.GET, "/v1/admin/config/operation-mode", null)).containsEntry("data", 1);
        assertThat(call(HttpMethod.GET, "/v1/admin/config/location", null)).containsEntry("data", false);
    }

    @Test
    void aRoleIsCreatedInTheRequestsInstanceAndReadBack() {
        // The instance row must exist first; aRoleNeedsAKnownInstance shows the same request
        // failing without it.
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, code) VALUES (850001, 850001, 'ASM-APP')");
        // data is the new role id, taken without checking resultCode; the reads below fail if
        // creation did not succeed.
        Object id = call(HttpMethod.POST, "/v1/admin/role", Map.of("name", "ASM role", "code", "ASM-R1", "description", "d")).get("data");
        // Status 1 was not sent, so it is the value a new role gets.
        assertThat(data(call(HttpMethod.GET, "/v1/admin/role/" + id, null))).containsEntry("code", "ASM-R1").containsEntry("status", 1);
        // The name filter must match only this role, since containsExactly expects a single entry.
        Map<String, Object> page = data(call(HttpMethod.GET, "/v1/admin/role/list?name=ASM role", null));
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("name")).containsExactly("ASM role");
    }

    @Test
    void aRoleMadeByTheModuleIsModified() {
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, code) VALUES (850001, 850001, 'ASM-APP')");
        Object id = call(HttpMethod.POST, "/v1/admin/role", Map.of("name", "ASM role M", "code", "ASM-RM")).get("data");
        data(call(HttpMethod.PUT, "/v1/admin/role/" + id, Map.of("name", "ASM role renamed", "description", "d2")));
        // The rename is checked in us_role itself rather than through the read route.
        assertThat(jdbc.queryForObject("SELECT name FROM us_role WHERE id = ?", String.class, id)).isEqualTo("ASM role renamed");
    }

    @Test
    void theMenuTreeAnswersAFirstBoundMenu() {
        // The application is created first so that its appId can be stored on the instance row and
        // sent as the applicationId header.
        Object app = ((Map<String, Object>) data(call(HttpMethod.POST, "/v1/application",
                Map.of("code", "ASM-APP", "name", "ASM app", "applicationType", 1, "status", 1)))).get("appId");
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, application_id, code) VALUES (850001, 850001, ?, 'ASM-APP')", app);
        // Built by hand because call has no applicationId header, which the menu routes here
        // receive.
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.instanceId", "850001");
        headers.set("yes.req.tenantId", "850001");
        headers.set("yes.req.applicationId", app.toString());
        // The creation answer is not checked; a failure only shows up as the tree missing ASM-M1.
        rest.exchange("/v1/admin/resource/menu", HttpMethod.POST, new HttpEntity<>(Map.of("parentCode", "0", "code", "ASM-M1", "name", "ASM menu",
                "status", 1, "sortNo", 1), headers), Map.class);
        // Read as a raw String so the assertion can look for the code anywhere in the nested tree
        // without casting each level.
        String tree = rest.exchange("/v1/admin/resource/menu/tree", HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
        assertThat(tree).contains("\"resultCode\":\"0\"", "\"code\":\"ASM-M1\"");
    }

    @Test
    void aRoleNeedsAKnownInstance() {
        // No us_app_instance row is inserted, so instance 850001 is unknown and the request must
        // be refused.
        Map<String, Object> answer = call(HttpMethod.POST, "/v1/admin/role", Map.of("name", "ASM role", "code", "ASM-R2"));
        assertThat(answer.get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void roleAccessesGrantedThroughAuthorizeCarryTheirResource() {
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, code) VALUES (850001, 850001, 'ASM-APP')");
        // This route takes a list of roles and its answer is not used, so the new id is looked up
        // by code and instance.
        call(HttpMethod.POST, "/v1/access/850001/role", List.of(Map.of("name", "ASM role A", "code", "ASM-RA", "status", 1)));
        Long roleId = jdbc.queryForObject("SELECT id FROM us_role WHERE code = 'ASM-RA' AND instance_id = 850001", Long.class);
        // Grants one access of resource type 3 with permissions 15 to the role.
        data(call(HttpMethod.POST, "/v1/admin/authorize/role/" + roleId + "/accesses",
                List.of(Map.of("resourceId", 1416001, "resourceType", 3, "resourceCode", "ASM-RES", "permissions", 15))));
        // The join accepts only rows where both the link and the access have dr = 0, and exactly
        // one resource code must remain.
        assertThat(jdbc.queryForList("SELECT a.resource_code FROM us_access a JOIN us_r_role_access r ON r.access_id = a.id"
                + " WHERE r.role_id = ? AND r.dr = 0 AND a.dr = 0", String.class, roleId)).containsExactly("ASM-RES");
    }

    @Test
    void aRoleIsDisabledAndEnabledKeepingItsCode() {
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, code) VALUES (850001, 850001, 'ASM-APP')");
        call(HttpMethod.POST, "/v1/access/850001/role", List.of(Map.of("name", "ASM role S", "code", "ASM-RS", "status", 1)));
        Long roleId = jdbc.queryForObject("SELECT id FROM us_role WHERE code = 'ASM-RS' AND instance_id = 850001", Long.class);
        // Disabling sets status 2 and leaves the code as it was; enabling returns status to 1.
        call(HttpMethod.PUT, "/v1/admin/role/" + roleId + "/disable", null);
        assertThat(jdbc.queryForMap("SELECT status, code FROM us_role WHERE id = ?", roleId)).containsEntry("status", 2).containsEntry("code", "ASM-RS");
        call(HttpMethod.PUT, "/v1/admin/role/" + roleId + "/enable", null);
        assertThat(jdbc.queryForObject("SELECT status FROM us_role WHERE id = ?", Integer.class, roleId)).isEqualTo(1);
    }

    @Test
    void pageEditsAreListedByPartOfTheirName() {
        // Two page edits of the same shop and instance; only the first has "list" in its name.
        jdbc.update("INSERT INTO ic_decorate_page_edit (id, name, type, status, shop_id, page_text, tenant_id, instance_id, dr)"
                + " VALUES (930021, 'PE list home', 'shopHome', 2, 930002, '[1]', 1, 930001, 0), (930022, 'PE other', 'shopHome', 2, 930002, '[2]', 1, 930001, 0)");
        // Sent with no user id; the filter "list" matches part of "PE list home", so only 930021
        // is listed.
        Map<String, Object> page = data(callAs(HttpMethod.GET, "/v1/page/edit/list?name=list", null, null));
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(p -> p.get("id")).containsExactly(930021);
    }

    @Test
    void aSubStationIsAddedFoundAndSwitched() {
        // Created with status 1; the id comes back as data and the instance comes from the header.
        Object id = call(HttpMethod.POST, "/v1/sub-station", Map.of("cityCode", "ASM-C", "address", "ASM road", "status", 1)).get("data");
        Map<String, Object> page = data(call(HttpMethod.GET, "/v1/sub-station/page?address=ASM road", null));
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("cityCode")).containsExactly("ASM-C");
        data(call(HttpMethod.PUT, "/v1/sub-station/" + id + "/enable", null));
        // Enabling gives status 0, the opposite of the role routes, and the row carries instance
        // 850001 from the call header.
        assertThat(data(call(HttpMethod.GET, "/v1/sub-station/" + id, null))).containsEntry("status", 0).containsEntry("instanceId", 850001);
        data(call(HttpMethod.PUT, "/v1/sub-station/" + id + "/disable", null));
        // Disabling brings the status back to 1.
        assertThat(data(call(HttpMethod.GET, "/v1/sub-station/" + id, null))).containsEntry("status", 1);
    }

    @Test
    void aSubStationChangeNeedsItsId() {
        // A change without an id in the body is refused.
        assertThat(call(HttpMethod.PUT, "/v1/sub-station", Map.of("address", "ASM road")).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void anOperatorIsAddedFoundAndDisabled() {
        // The instance 930001 that callAs names must exist, with status 1, dr 0 and domain b2b.
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, def_domain, status, dr) VALUES (930001, 1, 'b2b', 1, 0)");
        // The first user is made without a current user and then acts as the admin for the calls
        // below.
        Object admin = operator("asm_admin", null);
        Object id = operator("asm_op", admin);
        // An operator created by the admin gets userType 1 and status 1.
        assertThat(data(callAs(HttpMethod.GET, "/v1/admin/operator/" + id, null, admin)))
                .containsEntry("nickName", "asm_op").containsEntry("userType", 1).containsEntry("status", 1);
        Map<String, Object> page = data(callAs(HttpMethod.GET, "/v1/admin/operator/list?nickName=asm_op", null, admin));
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(u -> u.get("id")).containsExactly(id);
        // Disabling sets us_user.status to 2; after deletion the read gives the same message as an
        // unknown user id.
        data(callAs(HttpMethod.PUT, "/v1/admin/operator/" + id + "/disable", null, admin));
        assertThat(jdbc.queryForObject("SELECT status FROM us_user WHERE id = ?", Integer.class, id)).isEqualTo(2);
        data(callAs(HttpMethod.DELETE, "/v1/admin/operator/" + id, null, admin));
        assertThat(callAs(HttpMethod.GET, "/v1/admin/operator/" + id, null, admin)).containsEntry("resultMsg", "用户不存在");
    }

    @Test
    void anOperatorIsAddedOnlyByAKnownUser() {
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, def_domain, status, dr) VALUES (930001, 1, 'b2b', 1, 0)");
        // User 930999 does not exist, so adding an operator as that user is refused with the same
        // message as reading a deleted operator.
        assertThat(callAs(HttpMethod.POST, "/v1/admin/operator", Map.of("userName", "asm_x", "password", "Passw0rd!"), 930999))
                .containsEntry("resultMsg", "用户不存在");
    }

    @Test
    void aShopHomePageGoesOnShelfAndTakesTheOtherOff() {
        // Two home pages for shop 930002: 930011 has status 3 and 930012 status 2.
        jdbc.update("INSERT INTO ic_decorate_page_edit (id, name, type, status, shop_id, page_text, tenant_id, instance_id, dr)"
                + " VALUES (930011, 'PE home 1', 'shopHome', 3, 930002, '[1]', 1, 930001, 0), (930012, 'PE home 2', 'shopHome', 2, 930002, '[2]', 1, 930001, 0)");
        // Setting 930012 to status 3 makes it the in-use home page for that shop and type.
        data(callAs(HttpMethod.PUT, "/v1/page/edit/930012/status/3", null, null));
        assertThat(data(callAs(HttpMethod.GET, "/v1/page/edit/in-use?type=shopHome&shopId=930002", null, null)))
                .containsEntry("id", 930012).containsEntry("content", "[2]");
        // The former page 930011 is refused on a plain read, while a preview read still returns it
        // and shows status 2, so putting one page on status 3 moved the other to 2.
        assertThat(callAs(HttpMethod.GET, "/v1/page/edit/930011", null, null)).containsEntry("resultMsg", "页面已过期");
        assertThat(data(callAs(HttpMethod.GET, "/v1/page/edit/930011?preview=true", null, null))).containsEntry("status", 2);
        // An unknown page id is refused rather than silently ignored.
        assertThat(callAs(HttpMethod.PUT, "/v1/page/edit/930999/status/3", null, null)).containsEntry("resultMsg", "装修页面信息不存在");
    }

    @Test
    void anApplyFormEditIsSavedToTheFormItNames() {
        // A draft apply form whose name is "AF old"; the service event must overwrite it.
        jdbc.update("INSERT INTO ic_apply_form (id, code, name, account, owner_id, status, tenant_id, instance_id, dr)"
                + " VALUES (930021, 'M930021', 'AF old', '13800930021', 930001, 'DRAFT', 1, 930001, 0)");
        Merchant merchant = new Merchant();
        merchant.setName("AF new");
        ApplyFormDto form = new ApplyFormDto();
        form.setId(930021L);
        form.setDraft(true);
        form.setMerchant(merchant);
        // The event takes its code and name from MODIFY_FORM and carries the form as payload; the
        // form holds only its id, the draft flag and a merchant whose name becomes the form row's
        // name.
        merchantService.doService(new ServiceEvent<>(MerchantServiceEventEnum.MODIFY_FORM.getCode(), MerchantServiceEventEnum.MODIFY_FORM.getName(), form));
        assertThat(jdbc.queryForObject("SELECT name FROM ic_apply_form WHERE id = 930021", String.class)).isEqualTo("AF new");
    }
}
