/*
 * Integration tests that start the whole application on a random port and drive its user-centre
 * REST endpoints through a test HTTP client, checking each answer's resultCode and data envelope
 * and, where needed, the tables it wrote. Each group of tests prepares its own rows with plain SQL
 * inside a reserved id range: roughly 89000-89999 for the default instance 89001, 1050000-1059999
 * for instance 1050001, and 1110001 or 1330002 for others. Requests carry tenant and instance
 * headers that select which instance's data the service reads. A few tests call service beans or a
 * message consumer in-process, so their failures arrive as thrown exceptions rather than result
 * codes, and one publishes to the broker and then polls the database.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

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

import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserExtQueryApi;
import com.brasanor.yundt.cube.center.user.biz.mq.MemberPhoneProcessor;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.wechat.org.api.IWeChatOrganizationApi;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.OrgAndEmployeeReqDto;

/** The user center's roles, the users' access through them, and employees (ids 89000-89999). */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class UserCenterRestTest {

    /**
     * Resolves the relative paths below against the random port the application listens on; both
     * the call and h8 helpers send every HTTP request through it.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Used only to point the WeChat client back at this same running server.
     */
    @org.springframework.boot.test.web.server.LocalServerPort
    private int port;

    /**
     * Writes fixture rows before requests and reads tables afterwards, so the tests can check what
     * an endpoint stored without going through the service layer.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Called in-process rather than over HTTP, so its validation failures are asserted as
     * exception messages.
     */
    @Autowired
    private IWeChatOrganizationApi weChatOrganizationApi;

    /**
     * Called in-process like the WeChat bean; an unknown user comes back as a thrown exception,
     * not as an envelope.
     */
    @Autowired
    private IUserExtQueryApi userExtQueryApi;

    /**
     * Fed raw JSON strings directly, so the phone update runs synchronously on the test thread
     * without any broker in between.
     */
    @Autowired
    private MemberPhoneProcessor memberPhoneProcessor;

    /**
     * Publishes a real message, so the consumer runs on another thread and the test has to poll
     * for its effect.
     */
    @Autowired
    private ICommonsMqService commonsMqService;

    /**
     * Runs before every test, so each one starts from the same instance 89001 rows; every insert
     * is preceded by a delete of the same id so reruns never hit an existing key.
     */
    @BeforeEach
    void instance() {
        jdbc.update("DELETE FROM us_app_instance WHERE id = 89001");
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, def_domain, status, dr) VALUES (89001, 1, 'b2b', 1, 0)");
        // Link rows are cleared before the roles and access rows they refer to; instance 89002 is
        // included because the workflow test creates its roles there.
        jdbc.update("DELETE FROM us_r_user_role WHERE instance_id IN (89001, 89002)");
        jdbc.update("DELETE FROM us_r_role_access WHERE instance_id = 89001");
        jdbc.update("DELETE FROM us_access WHERE instance_id = 89001");
        jdbc.update("DELETE FROM us_role WHERE instance_id IN (89001, 89002)");
        // Menu 89001 is the resource every role-access test grants, and parent_code '-1' places it
        // at the top of the menu tree.
        jdbc.update("DELETE FROM us_menu WHERE id = 89001");
        jdbc.update("INSERT INTO us_menu (id, code, name, parent_code, instance_id, dr) VALUES (89001, 'UC-M1', 'UC menu', '-1', 89001, 0)");
        // Prefix patterns catch every employee, group, property and post code the tests create,
        // whatever suffix a test used.
        jdbc.update("DELETE FROM us_employee WHERE employee_no LIKE 'UC-E%'");
        jdbc.update("DELETE FROM us_org_group WHERE id = 89001");
        jdbc.update("INSERT INTO us_org_group (id, code, name, func_type_code, tenant_id, dr) VALUES (89001, 'UC-HR', 'UC people', 'human_resource', 1, 0)");
        jdbc.update("DELETE FROM us_org_group WHERE code LIKE 'UC-G%'");
        jdbc.update("DELETE FROM us_organization_prop WHERE code LIKE 'UC-PR%'");
        jdbc.update("DELETE FROM us_post WHERE code LIKE 'UC-P%'");
        // INSERT IGNORE leaves an existing id-1 row untouched; the post tests attach posts to
        // organisation 1 and to the code ROOT.
        jdbc.update("INSERT IGNORE INTO us_organization (id, code, name, dr) VALUES (1, 'ROOT', 'Root', 0)");
    }

    /**
     * Returns the raw envelope without checking it, for tests that expect a refusal; every request
     * acts as user 1 of tenant 1 in instance 89001, and a null body sends the headers alone.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "89001");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Fails the test at the call itself when resultCode is not the string "0", then unwraps data
     * so callers only need to cast it.
     */
    private Object ok(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = call(method, path, body);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    /**
     * n is the clock in milliseconds modulo 100000000, so it lies between 0 and 99999999 and
     * "139%08d" always gives eleven digits; for example n = 4205 yields phone 13900004205 and name
     * uc_a4205. The new user's id comes back as data.
     */
    private Object user(String tag) {
        long n = System.currentTimeMillis() % 100000000;
        return ok(HttpMethod.POST, "/v1/user/89001", Map.of("userName", "uc_" + tag + n, "password", "Passw0rd!", "phone", String.format("139%08d", n)));
    }

    /**
     * Creates one role in instance 89001 and returns only the id taken from the returned role map.
     */
    private Object role(String code) {
        return ((Map<String, Object>) ok(HttpMethod.POST, "/v1/access/89001/role/single", Map.of("code", code, "name", code + " name"))).get("id");
    }

    @Test
    void aRoleGivenToAUserIsReadBackWithTheUsersAccess() {
        Object userId = user("a");
        Object roleId = role("UC-R1");
        // Grants the role from the user's side; the two reads that follow check it both by role id
        // and through the user's access view.
        ok(HttpMethod.POST, "/v1/access/89001/user/" + userId + "/roles", List.of(roleId));
        // JSON numbers this small are read into the map as Integer, so the instance id is compared
        // with an int literal rather than a long.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/access/role/id/" + roleId, null)).containsEntry("code", "UC-R1").containsEntry("instanceId", 89001);
        Map<String, Object> access = (Map<String, Object>) ok(HttpMethod.GET, "/v1/access/89001/user/" + userId + "?filter=", null);
        // containsExactly also proves that the new user holds no role other than the one granted.
        assertThat((List<Map<String, Object>>) access.get("roleSet")).extracting(r -> r.get("code")).containsExactly("UC-R1");
    }

    @Test
    void theInstancesRolesTellWhichTheUserHolds() {
        Object userId = user("b");
        Object held = role("UC-R1");
        Object other = role("UC-R2");
        // Binds from the role's side this time, giving the role a list of users, so the relate
        // view has to reflect grants made in either direction.
        ok(HttpMethod.POST, "/v1/access/89001/role/" + held + "/users", List.of(userId));
        Map<String, Object> relate = (Map<String, Object>) ok(HttpMethod.GET, "/v1/access/89001/relate?userId=" + userId, null);
        assertThat(((Map<String, Object>) relate.get("appInstanceDto"))).containsEntry("defDomain", "b2b");
        Map<Object, Object> holds = new java.util.HashMap<>();
        ((List<Map<String, Object>>) relate.get("roleRelateDto")).forEach(r -> holds.put(r.get("id"), r.get("isRelateUser")));
        assertThat(holds).containsEntry(held, 1).containsEntry(other, 0);
        // Instance 89001 holds exactly the two roles made here, so with pageSize 1 the total is 2,
        // pages is 2 / 1 = 2, and the first page carries a single role entry.
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/access/89001/relate-page?userId=" + userId + "&pageNum=1&pageSize=1", null);
        assertThat(page).containsEntry("total", 2).containsEntry("pages", 2);
        assertThat((List<Object>) ((List<Map<String, Object>>) page.get("list")).get(0).get("roleRelateDto")).hasSize(1);
    }

    @Test
    void aRoleCreatedWithAMenuOrGivenMenusReadsBackTheMenusAccess() {
        // Creates the first role with an explicit access list, permissions 15 on menu 89001, and
        // the second by selecting the same menu with selectState 1.
        Object withAccess = ok(HttpMethod.POST, "/v1/access/89001", Map.of("roleDto", Map.of("code", "UC-R1", "name", "UC role one"),
                "roleAccessDtoList", List.of(Map.of("accessSet", List.of(Map.of("resourceId", 89001, "resourceType", 1, "permissions", 15))))));
        Object withMenus = ok(HttpMethod.POST, "/v1/access/89001/role/give-access", Map.of("roleDto", Map.of("code", "UC-R2", "name", "UC role two"),
                "menuDtoList", List.of(Map.of("menuId", 89001, "selectState", 1))));
        // Both roles must read back as one access on UC-M1 carrying 15, so selecting a menu has to
        // produce the same permissions as granting them explicitly.
        for (Object roleId : List.of(withAccess, withMenus)) {
            Map<String, Object> detail = (Map<String, Object>) ok(HttpMethod.GET, "/v1/access/detail/" + roleId + "/access", null);
            List<Map<String, Object>> accessSet = (List<Map<String, Object>>) ((Map<String, Object>) detail.get("roleAccessDto")).get("accessSet");
            assertThat(accessSet).singleElement().satisfies(a -> assertThat(a).containsEntry("resourceCode", "UC-M1").containsEntry("permissions", 15));
        }
    }

    @Test
    void aRoleGivenTwoMenusInOneRequestHoldsBoth() {
        // Adds a second top-level menu in the same instance so that a single request can select
        // two menus.
        jdbc.update("DELETE FROM us_menu WHERE id = 89050");
        jdbc.update("INSERT INTO us_menu (id, code, name, parent_code, instance_id, dr) VALUES (89050, 'UC-M50', 'UC menu two', '-1', 89001, 0)");
        Object roleId = ok(HttpMethod.POST, "/v1/access/89001/role/give-access", Map.of("roleDto", Map.of("code", "UC-R50", "name", "UC role two menus"),
                "menuDtoList", List.of(Map.of("menuId", 89001, "selectState", 1), Map.of("menuId", 89050, "selectState", 1))));
        Map<String, Object> detail = (Map<String, Object>) ok(HttpMethod.GET, "/v1/access/detail/" + roleId + "/access", null);
        // Both menu codes must appear in the access set, and in either order.
        assertThat((List<Map<String, Object>>) ((Map<String, Object>) detail.get("roleAccessDto")).get("accessSet"))
                .extracting(a -> a.get("resourceCode")).containsExactlyInAnyOrder("UC-M1", "UC-M50");
    }

    @Test
    void aRoleCodeTakenInTheInstanceIsRefused() {
        role("UC-R1");
        // Only asserts that the answer is not success, without depending on which error code the
        // service picks for the taken code.
        assertThat(call(HttpMethod.POST, "/v1/access/89001/role/single", Map.of("code", "UC-R1", "name", "Other name"))).doesNotContainEntry("resultCode", "0");
    }

    @Test
    void anEmployeeAddedIsReadBackByIdNumberAndPageThenChangedAndRemoved() {
        Object userId = user("e");
        // Links the employee to a freshly created user; the new employee's id is returned as data.
        Object id = ok(HttpMethod.POST, "/v2/employee", Map.of("employeeNo", "UC-E1", "name", "Emp One", "phoneNum", "13889002001", "userId", userId));
        // The employee's userName is expected to be resolved from us_user through userId, and a
        // newly added employee starts with status 1.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/employee/" + id, null)).containsEntry("employeeNo", "UC-E1").containsEntry("status", 1)
                .containsEntry("userName", jdbc.queryForObject("SELECT user_name FROM us_user WHERE id = ?", String.class, userId));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/employee/employeeNo/UC-E1", null)).containsEntry("name", "Emp One");
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v2/employee/page?pageNum=1&pageSize=5&employeeNo=UC-E1", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(e -> e.get("name")).containsExactly("Emp One");

        ok(HttpMethod.PUT, "/v2/employee", Map.of("id", id, "employeeNo", "UC-E1", "name", "Emp One B"));
        // Status is changed through query parameters with a null body, and ids could list several
        // employees at once.
        ok(HttpMethod.PUT, "/v2/employee/status?ids=" + id + "&status=0", null);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/employee/" + id, null)).containsEntry("name", "Emp One B").containsEntry("status", 0);

        ok(HttpMethod.DELETE, "/v2/employee/" + id, null);
        // Reading a removed employee still succeeds but carries null data, which is why ok is used
        // here instead of call.
        assertThat(ok(HttpMethod.GET, "/v2/employee/" + id, null)).isNull();
    }

    @Test
    void anEmployeeNumberTakenInTheTenantIsRefused() {
        ok(HttpMethod.POST, "/v2/employee", Map.of("employeeNo", "UC-E2", "name", "Emp Two"));
        // A second employee with the same number in tenant 1 is refused with the service's own
        // message, which is compared exactly.
        assertThat(call(HttpMethod.POST, "/v2/employee", Map.of("employeeNo", "UC-E2", "name", "Dup"))).containsEntry("resultMsg", "员工编号已存在");
    }

    @Test
    void theInstancesDataInitStatusIsSetAndUnknownBindingsAreEmpty() {
        // The endpoint answers true and writes the new status to the instance row, which the next
        // line reads back directly.
        assertThat(ok(HttpMethod.PUT, "/v1/instance/data-init-status", Map.of("instanceId", 89001, "newStatus", 1))).isEqualTo(true);
        assertThat(jdbc.queryForObject("SELECT data_init_status FROM us_app_instance WHERE id = 89001", Integer.class)).isEqualTo(1);
        // A request without newStatus is answered with result code 4001 instead of success.
        assertThat(call(HttpMethod.PUT, "/v1/instance/data-init-status", Map.of("instanceId", 89001))).containsEntry("resultCode", "4001");
        // A lookup for which no binding exists returns an empty list rather than an error.
        assertThat((List<Object>) ok(HttpMethod.GET, "/v1/user-binding/third-user-id?thirdPlatform=1", null)).isEmpty();
    }

    @Test
    void anOrganisationGroupAndAPropertyAreAddedAndFoundByCode() {
        Object groupId = ok(HttpMethod.POST, "/v2/org-group", Map.of("code", "UC-G1", "name", "UC group", "funcTypeCode", "uc_sales"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/org-group/" + groupId, null)).containsEntry("code", "UC-G1").containsEntry("name", "UC group");
        // The code filter must match the new group only, so the page holds exactly its id.
        Map<String, Object> groups = (Map<String, Object>) ok(HttpMethod.GET, "/v2/org-group/page?code=UC-G1", null);
        assertThat((List<Map<String, Object>>) groups.get("list")).extracting(g -> g.get("id")).containsExactly(groupId);

        // Length 20 is read back unchanged on the next line, so it has to be stored as given.
        Object propId = ok(HttpMethod.POST, "/v2/org-prop", Map.of("code", "UC-PR1", "name", "UC prop", "funcTypeCode", "uc_sales", "editType", 1, "valueType", 1, "length", 20));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/org-prop/" + propId, null)).containsEntry("code", "UC-PR1").containsEntry("length", 20);
        Map<String, Object> props = (Map<String, Object>) ok(HttpMethod.GET, "/v2/org-prop/page?code=UC-PR1", null);
        assertThat((List<Map<String, Object>>) props.get("list")).extracting(p -> p.get("name")).containsExactly("UC prop");
    }

    @Test
    void aPostAddedUnderAnOrganisationIsFoundThereAndRenamed() {
        // Attaches the post to organisation 1 through orgDtoList; the by-org query then groups
        // posts under each organisation it is asked about.
        Object postId = ok(HttpMethod.POST, "/v2/post", Map.of("code", "UC-P1", "name", "UC post", "orgDtoList", List.of(Map.of("orgId", 1))));
        List<Map<String, Object>> byOrg = (List<Map<String, Object>>) ok(HttpMethod.POST, "/v2/post/by-org", Map.of("orgDtos", List.of(Map.of("orgId", 1, "orgName", "Root"))));
        // Uses contains because organisation 1 may hold posts from other tests or data.
        assertThat(byOrg).singleElement().satisfies(o -> assertThat((List<Map<String, Object>>) o.get("posts")).extracting(p -> p.get("code")).contains("UC-P1"));

        // Sends only the new name; the read that follows expects the code to be kept.
        ok(HttpMethod.PUT, "/v2/post", Map.of("id", postId, "name", "UC post B"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/post/" + postId, null)).containsEntry("name", "UC post B").containsEntry("code", "UC-P1");
        // Creating another post with the taken code is refused even though no organisation is
        // given.
        assertThat(call(HttpMethod.POST, "/v2/post", Map.of("code", "UC-P1", "name", "Dup"))).containsEntry("resultMsg", "岗位编码已存在");
    }

    @Test
    void theWorkflowFindsARolesUsersAndTheRunningAppsRoles() {
        // Removes any other tenant-1 instance with code xproc.running, so the running-app lookups
        // find only instance 89002.
        jdbc.update("DELETE FROM us_app_instance WHERE id = 89002 OR (tenant_id = 1 AND code = 'xproc.running')");
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, code, def_domain, status, dr) VALUES (89002, 1, 'xproc.running', 'b2b', 1, 0)");
        Object userId = user("w");
        // Builds the path by hand because the role helper is fixed to instance 89001.
        Object roleId = ((Map<String, Object>) ok(HttpMethod.POST, "/v1/access/89002/role/single", Map.of("code", "UC-W1", "name", "UC flow approver"))).get("id");
        ok(HttpMethod.POST, "/v1/access/89002/user/" + userId + "/roles", List.of(roleId));

        // These endpoints return user ids as strings, so the numeric id is compared through
        // toString.
        assertThat((List<Object>) ok(HttpMethod.GET, "/v3/user/by-role-id?tenantId=1&roleIds=" + roleId, null)).containsExactly(userId.toString());
        List<Map<String, Object>> users = (List<Map<String, Object>>) ok(HttpMethod.GET, "/v3/user/info/by-role-id?roleIds=" + roleId, null);
        assertThat(users).singleElement().satisfies(u -> assertThat(u).containsEntry("userId", userId.toString()).containsKey("mobile"));
        assertThat((List<Object>) ok(HttpMethod.GET, "/v3/user/by-ids?userIds=" + userId, null)).hasSize(1);
        // The name filter is a fragment of "UC flow approver", and only this role is expected to
        // match it.
        Map<String, Object> roles = (Map<String, Object>) ok(HttpMethod.GET, "/v3/role?name=flow appr", null);
        assertThat((List<Map<String, Object>>) roles.get("list")).extracting(r -> r.get("code")).containsExactly("UC-W1");
    }
    /** Resources, ABAC attributes and customers' addresses, bills and contacts (ids 1050000-1059999, instance 1050001). */
    private void h8Data() {
        // Resets every fixture row for instance 1050001; unlike the default instance, it is only
        // called at the start of each test that needs it.
        jdbc.update("DELETE FROM us_app_instance WHERE id = 1050001");
        // application_id 1050001 is the app that the attribute test later links its attribute to.
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, application_id, status, dr) VALUES (1050001, 1, 1050001, 1, 0)");
        jdbc.update("DELETE FROM us_resource WHERE id = 1050001 OR code LIKE 'H8-%'");
        jdbc.update("INSERT INTO us_resource (id, code, name, parent_code, type, status, dr) VALUES (1050001, 'H8-ROOT', 'h8 root', '-1', 1, 1, 0)");
        jdbc.update("DELETE FROM us_role WHERE id = 1050001");
        jdbc.update("INSERT INTO us_role (id, code, name, tenant_id, instance_id, dr) VALUES (1050001, 'H8-R1', 'h8 role', 1, 1050001, 0)");
        jdbc.update("DELETE FROM us_organization WHERE id IN (1050001, 1050002)");
        // These two organisations supply the names the attribute page resolves for the values
        // 1050001 and 1050002.
        jdbc.update("INSERT INTO us_organization (id, code, name, tenant_id, dr) VALUES (1050001, 'H8-O1', 'H8 org one', 1, 0), (1050002, 'H8-O2', 'H8 org two', 1, 0)");
        jdbc.update("DELETE FROM us_r_user_role WHERE role_id = 1050001");
        jdbc.update("DELETE FROM us_abac_attr_application WHERE app_id = 1050001");
        // Clears attributes of this entity in every instance, because the service refuses a second
        // attribute for the same entity.
        jdbc.update("DELETE FROM us_abac_attr WHERE entity_code = 'us_organization'");
        // The three customer tables share the org_info_id column, so a single loop clears them
        // all.
        for (String table : List.of("us_address", "us_bill_info", "us_contacts_info")) {
            jdbc.update("DELETE FROM " + table + " WHERE org_info_id = 1050001");
        }
    }

    /**
     * Same as call but for instance 1050001, and it sends no user id header.
     */
    private Map<String, Object> h8(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1050001");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Same check as ok, applied to h8 answers.
     */
    private Object h8Ok(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = h8(method, path, body);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    @Test
    void aResourceIsReadBackByCodeWithItsMenusButtonsAndParents() {
        h8Data();
        // Builds H8-ROOT > H8-M1, then under H8-M1 a submenu of type 1 and a button of type 2,
        // which the query separates into menus and buttons.
        h8Ok(HttpMethod.POST, "/v1/resource", Map.of("code", "H8-M1", "name", "h8 menu", "type", 1, "parentCode", "H8-ROOT", "status", 1));
        h8Ok(HttpMethod.POST, "/v1/resource", Map.of("code", "H8-M2", "name", "h8 sub", "type", 1, "parentCode", "H8-M1", "status", 1));
        h8Ok(HttpMethod.POST, "/v1/resource", Map.of("code", "H8-B1", "name", "h8 button", "type", 2, "parentCode", "H8-M1", "status", 1));
        // Repeating res asks for both kinds of children in a single request.
        Map<String, Object> menu = (Map<String, Object>) h8Ok(HttpMethod.GET, "/v1/resource?code=H8-M1&res=menus&res=buttons", null);
        assertThat((List<Map<String, Object>>) menu.get("menus")).extracting(m -> m.get("code")).containsExactly("H8-M2");
        assertThat((List<Map<String, Object>>) menu.get("buttons")).extracting(b -> b.get("code")).containsExactly("H8-B1");
        // The chain starts at the node itself and walks upward, H8-M2 then H8-M1, and
        // containsExactly shows that H8-ROOT is left out.
        assertThat((List<Map<String, Object>>) h8Ok(HttpMethod.GET, "/v1/resource/parents?code=H8-M2", null)).extracting(r -> r.get("code")).containsExactly("H8-M2", "H8-M1");
        assertThat(h8Ok(HttpMethod.POST, "/v1/resource/exist", Map.of("code", "H8-B1"))).isEqualTo(true);
        // A status value of 3 is rejected with result code 4001.
        assertThat(h8(HttpMethod.GET, "/v1/resource?code=H8-M1&res=menus&status=3", null)).containsEntry("resultCode", "4001");
        // An unknown code is refused with a message that embeds the code.
        assertThat(h8(HttpMethod.GET, "/v1/resource?code=H8-NONE", null)).containsEntry("resultMsg", "资源编码H8-NONE不存在");
    }

    @Test
    void roleAttributesArePagedWithTheNamesOfTheirEntities() {
        h8Data();
        Map<String, Object> attr = Map.of("name", "H8 组织", "entityCode", "us_organization", "fieldName", "org_id",
                "attrConfig", Map.of("rowFiledList", List.of(Map.of("code", "code"), Map.of("code", "name"))));
        // The attribute names which column the role value fills (org_id) and which fields of the
        // entity row (code and name) describe each value.
        Object attrId = h8Ok(HttpMethod.POST, "/v1/abac-attr", attr);
        assertThat((Map<String, Object>) h8Ok(HttpMethod.GET, "/v1/abac-attr/" + attrId, null)).containsEntry("entityCode", "us_organization");
        // Posting the same attribute again is refused because the entity already has one.
        assertThat(h8(HttpMethod.POST, "/v1/abac-attr", attr)).containsEntry("resultMsg", "已经创建相同实体的属性项");
        h8Ok(HttpMethod.POST, "/v1/abac-attr/attr-app", Map.of("appId", 1050001, "appName", "h8 app", "attrIdList", List.of(attrId), "attrNameList", List.of("H8 组织"), "status", 1));
        // Saves one value and then batch-adds another for the same role and field; the page must
        // show both, so the batch call adds to what is there.
        h8Ok(HttpMethod.POST, "/v1/abac-attr/save-role-attr", Map.of("roleId", 1050001, "attrValueDtos", List.of(Map.of("fieldName", "org_id", "value", 1050001))));
        h8Ok(HttpMethod.POST, "/v1/abac-attr/batch-role-attr", Map.of("roleId", 1050001, "attrValueDtos", List.of(Map.of("fieldName", "org_id", "value", 1050002))));
        Map<String, Object> page = (Map<String, Object>) h8Ok(HttpMethod.GET, "/v1/abac-attr/page?instanceId=1050001&roleId=1050001&attrType=2&entityCode=us_organization&pageNum=1&pageSize=10", null);
        // valueName is resolved from the organisation rows inserted in h8Data, which turns 1050001
        // and 1050002 into their names.
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> ((Map<String, Map<String, Object>>) r.get("fieldNameToAttrMap")).get("org_id").get("valueName"))
                .containsExactlyInAnyOrder("H8 org one", "H8 org two");
        // A parameter key carrying the @like suffix is refused, with a message that names the key.
        assertThat(h8(HttpMethod.POST, "/v1/meta-entity/page", Map.of("table", "us_organization", "params", Map.of("code@like", "H8%")))).containsEntry("resultMsg", "查询条件有误：code@like");
    }

    @Test
    void anAttributeIsDeletedWhenAnApplicationHoldsOnlyLongerIdsWithItsDigits() {
        h8Data();
        jdbc.update("INSERT INTO us_abac_attr (id, name, entity_code, tenant_id, instance_id, dr) VALUES (1050001, 'H8 attr', 'us_organization', 1, 1050001, 0)");
        // attr_ids is comma-separated text in which 10500012 and 21050001 both contain the digits
        // 1050001 yet neither equals it; the delete must succeed, so ids are matched whole.
        jdbc.update("INSERT INTO us_abac_attr_application (id, app_id, attr_ids, status, tenant_id, instance_id, dr) VALUES (1050001, 1050001, '10500012,21050001', 1, 1, 1050001, 0)");
        h8Ok(HttpMethod.DELETE, "/v1/abac-attr/1050001", null);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM us_abac_attr WHERE id = 1050001", Integer.class)).isZero();
    }

    @Test
    void aCustomersAddressesBillsAndContactsAreKeptByItsOrganisationInfo() {
        h8Data();
        Object first = h8Ok(HttpMethod.POST, "/v1/customer-user/address/add", Map.of("orgInfoId", 1050001, "addressType", "1", "status", 1, "provinceCode", "440000"));
        Object second = h8Ok(HttpMethod.POST, "/v1/customer-user/address/add", Map.of("orgInfoId", 1050001, "addressType", "1", "status", 1, "provinceCode", "110000"));
        // After a second active address of the same type is added for the same organisation info,
        // the first one reads back with status 0.
        assertThat((Map<String, Object>) h8Ok(HttpMethod.GET, "/v1/customer-user/address/get/" + first, null)).containsEntry("status", 0);
        h8Ok(HttpMethod.DELETE, "/v1/customer-user/address/delete/" + first, null);
        // After the first address is deleted, only the second one is listed for the organisation
        // info.
        assertThat((List<Map<String, Object>>) h8Ok(HttpMethod.GET, "/v1/customer-user/address/by-orginfo/1050001", null)).extracting(a -> a.get("id")).containsExactly(second);
        h8Ok(HttpMethod.POST, "/v1/customer-user/billinfo/add", Map.of("orgInfoId", 1050001, "invoiceStatus", 1, "invoiceTitle", "H8 title"));
        h8Ok(HttpMethod.POST, "/v1/customer-user/contacts/add", Map.of("orgInfoId", 1050001, "status", 1, "linkName", "H8 contact"));
        // Bill info is looked up through a list of organisation info ids passed as a query
        // parameter.
        assertThat((List<Map<String, Object>>) h8Ok(HttpMethod.GET, "/v1/customer-user/billinfo/get-by-orginfoids?orgInfoIds=1050001", null)).extracting(b -> b.get("invoiceTitle")).containsExactly("H8 title");
        assertThat((List<Map<String, Object>>) h8Ok(HttpMethod.GET, "/v1/customer-user/contacts/by-orginfo/1050001", null)).extracting(c -> c.get("linkName")).containsExactly("H8 contact");
    }
    @Test
    void theWechatOrgQueryNeedsAnInstanceWithItsWechatAccountAndConfig() {
        h8Data();
        OrgAndEmployeeReqDto req = new OrgAndEmployeeReqDto();
        // The checks run in order on one mutated request: no instance id, then an unknown instance
        // 1059999, then a real instance with no WeChat settings.
        assertThatThrownBy(() -> weChatOrganizationApi.queryOrgAndEmployee(req)).hasMessageContaining("应用实例id不能为空");
        req.setAppInstanceId(1059999L);
        assertThatThrownBy(() -> weChatOrganizationApi.queryOrgAndEmployee(req)).hasMessage("应用信息不存在");
        req.setAppInstanceId(1050001L);
        assertThatThrownBy(() -> weChatOrganizationApi.queryOrgAndEmployee(req)).hasMessage("应用配置信息为空或不完整");
    }

    /**
     * Resets the chart, hurdle, API and menu fixtures; the menu and button rows sit in instance
     * 89001 so that requests sent by call can read them.
     */
    private void q6Data() {
        jdbc.update("DELETE FROM us_chart WHERE id = 1110001");
        jdbc.update("INSERT INTO us_chart (id, code, name, type, dr) VALUES (1110001, 'Q6-C1', 'q6 chart', 'q6', 0)");
        jdbc.update("DELETE FROM us_chart_definition WHERE chart_code = 'Q6-C1'");
        jdbc.update("DELETE FROM us_hurdle WHERE id = 1110001");
        jdbc.update("INSERT INTO us_hurdle (id, code, name, type, dr) VALUES (1110001, 'Q6-H1', 'q6 hurdle', 'q6', 0)");
        jdbc.update("DELETE FROM us_hurdle_info WHERE id = 1110001");
        jdbc.update("INSERT INTO us_hurdle_info (id, code, name, hurdle_code, dr) VALUES (1110001, 'Q6-HI1', 'q6 info', 'Q6-H1', 0)");
        jdbc.update("DELETE FROM us_hurdle_definition WHERE hurdle_code = 'Q6-H1'");
        jdbc.update("DELETE FROM us_r_user_role WHERE id = 1110001");
        // Gives user 1110001 the TENANT_ADMIN role code in instance 1110001, the web instance the
        // definitions below are stored for.
        jdbc.update("INSERT INTO us_r_user_role (id, user_id, role_code, instance_id, dr) VALUES (1110001, 1110001, 'TENANT_ADMIN', 1110001, 0)");
        // Resource-to-API links are removed before the q6 APIs themselves.
        jdbc.update("DELETE FROM us_r_resource_api WHERE resource_code = 'Q6-R1'");
        jdbc.update("DELETE FROM us_api WHERE module = 'q6'");
        jdbc.update("DELETE FROM us_menu WHERE id IN (1110001, 1110002)");
        jdbc.update("INSERT INTO us_menu (id, code, name, parent_code, instance_id, dr) VALUES (1110001, 'Q6-M1', 'q6 menu', 'Q6-ROOT', 89001, 0)");
        jdbc.update("DELETE FROM us_button WHERE id = 1110001");
        jdbc.update("INSERT INTO us_button (id, code, name, parent_code, menu_id, instance_id, dr) VALUES (1110001, 'Q6-B1', 'q6 button', 'Q6-M1', 1110001, 89001, 0)");
    }

    @Test
    void aChartDefinitionAddedIsReadBackWithItsChartForATenantAdmin() {
        q6Data();
        ok(HttpMethod.POST, "/v1/chartDefinition", Map.of("chartCode", "Q6-C1", "webInstance", 1110001));
        List<Map<String, Object>> defs = (List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/chartDefinition/1110001", null);
        // The list may hold other definitions for the instance, so it is filtered down to Q6-C1
        // before asserting a single match.
        assertThat(defs).filteredOn(d -> "Q6-C1".equals(d.get("chartCode")))
            .singleElement().extracting(d -> ((Map<String, Object>) d.get("chartDto")).get("name")).isEqualTo("q6 chart");
        // Updating an unknown definition id is refused with the service's not-found message.
        assertThat(call(HttpMethod.PUT, "/v1/chartDefinition/1119999", Map.of("chartCode", "Q6-C1"))).containsEntry("resultMsg", "报表配置信息不存在");
    }

    @Test
    void aHurdleDefinitionAddedIsReadBackWithItsHurdleAndEntries() {
        q6Data();
        ok(HttpMethod.POST, "/v1/hurdleDefinition", Map.of("hurdleCode", "Q6-H1", "webInstance", 1110001));
        List<Map<String, Object>> defs = (List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/hurdleDefinition/1110001", null);
        // Picks the Q6-H1 definition out of the list by code, failing if it is absent.
        Map<String, Object> def = defs.stream().filter(d -> "Q6-H1".equals(((Map<String, Object>) d.get("hurdleDefinitionDto")).get("hurdleCode"))).findFirst().orElseThrow();
        assertThat(((Map<String, Object>) def.get("hurdleDto")).get("name")).isEqualTo("q6 hurdle");
        // The entries are joined to the hurdle by hurdle_code, so Q6-HI1 from q6Data is expected
        // here.
        assertThat((List<Map<String, Object>>) def.get("hurdleInfoDtos")).extracting(i -> i.get("code")).containsExactly("Q6-HI1");
        assertThat(call(HttpMethod.PUT, "/v1/hurdleDefinition/1119999", Map.of("hurdleCode", "Q6-H1"))).containsEntry("resultMsg", "栏位配置信息不存在");
    }

    @Test
    void anApiAddedIsReadBackAndCannotBeRemovedWhileBoundToAResource() {
        q6Data();
        Object id = ok(HttpMethod.POST, "/v1/api", Map.of("apiName", "q6 api", "module", "q6", "path", "/q6/x", "method", "GET", "needAuthored", "Y"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/api/auth/" + id, null)).containsEntry("path", "/q6/x").containsEntry("needAuthored", "Y");
        // The same module, path and method a second time counts as a duplicate.
        assertThat(call(HttpMethod.POST, "/v1/api", Map.of("module", "q6", "path", "/q6/x", "method", "GET"))).containsEntry("resultMsg", "API重复");
        ok(HttpMethod.POST, "/v1/api/bind/resource", Map.of("resourceCode", "Q6-R1", "apiId", id));
        // Deleting an API is refused while it is still bound to a resource; after unbinding, the
        // delete goes through and the API is no longer found.
        assertThat(call(HttpMethod.DELETE, "/v1/api/" + id, null)).containsEntry("resultMsg", "请先解绑API资源");
        ok(HttpMethod.POST, "/v1/api/unbind/resource", Map.of("resourceCode", "Q6-R1", "apiId", id));
        ok(HttpMethod.DELETE, "/v1/api/" + id, null);
        assertThat(call(HttpMethod.GET, "/v1/api/auth/" + id, null)).containsEntry("resultMsg", "API不存在");
    }

    @Test
    void menusAndButtonsAreFoundByCodeIdAndParent() {
        q6Data();
        assertThat((List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/resource/biz/menu/code/Q6-M1", null)).extracting(m -> m.get("name")).containsExactly("q6 menu");
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/resource/biz/menu/1110001", null)).containsEntry("code", "Q6-M1");
        // Q6-ROOT exists only as a parent code, yet children are still found by it.
        assertThat((List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/resource/biz/menu/parent/Q6-ROOT", null)).extracting(m -> m.get("code")).containsExactly("Q6-M1");
        assertThat((List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/resource/biz/button/code/Q6-B1", null)).extracting(b -> b.get("name")).containsExactly("q6 button");
        // An unknown menu id yields success with null data.
        assertThat(ok(HttpMethod.GET, "/v1/resource/biz/menu/1119999", null)).isNull();
    }

    @Test
    void theApplicationListHoldsAnApplicationAdded() {
        jdbc.update("DELETE FROM us_application WHERE id = 1110001");
        jdbc.update("INSERT INTO us_application (id, code, name, dr) VALUES (1110001, 'Q6-APP', 'q6 app', 0)");
        // Uses contains because the list also holds applications from other data.
        assertThat((List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/application/biz/list", null)).extracting(a -> a.get("code")).contains("Q6-APP");
    }

    @Test
    void aUserIsFoundByIdAndByNameThroughTheUserExtensionQueries() {
        // Goes through String because a JSON id can arrive as either Integer or Long.
        Long userId = Long.valueOf(String.valueOf(user("q6")));
        UserDto found = userExtQueryApi.queryUserByIdIgnoreDr(userId, null).getData();
        assertThat(found.getUserName()).startsWith("uc_q6");
        UserQueryReqDto byName = new UserQueryReqDto();
        byName.setUserNames(List.of(found.getUserName()));
        assertThat(userExtQueryApi.queryUserByUserNames(byName).getData()).extracting(UserRespDto::getUserName).containsExactly(found.getUserName());
        // An unknown id throws instead of returning empty data.
        assertThatThrownBy(() -> userExtQueryApi.queryUserByIdIgnoreDr(1119999L, null)).hasMessageContaining("用户不存在");
    }

    @Test
    void aMembersNewPhoneIsWrittenToItsUserAndAMessageWithoutPhoneIsSkipped() {
        Object userId = user("q6p");
        // The 137 prefix makes the new phone differ from the 139 one the user was created with.
        String phone = String.format("137%08d", System.currentTimeMillis() % 100000000);
        memberPhoneProcessor.process("{\"userId\":" + userId + ",\"phone\":\"" + phone + "\"}");
        assertThat(jdbc.queryForObject("SELECT phone FROM us_user WHERE id = ?", String.class, userId)).isEqualTo(phone);
        // A message without a phone leaves the stored phone unchanged, as the next read confirms.
        memberPhoneProcessor.process("{\"userId\":" + userId + "}");
        assertThat(jdbc.queryForObject("SELECT phone FROM us_user WHERE id = ?", String.class, userId)).isEqualTo(phone);
    }

    @Test
    void aUserNameIsTakenOnlyOnceItsUserIsAddedInTheInstancesTenant() {
        Object userId = user("n");
        String name = jdbc.queryForObject("SELECT user_name FROM us_user WHERE id = ?", String.class, userId);
        // The endpoint answers true for a name that the new user already holds and false for the
        // free variant.
        assertThat(ok(HttpMethod.GET, "/v1/user/89001/isUnique/1/" + name, null)).isEqualTo(true);
        assertThat(ok(HttpMethod.GET, "/v1/user/89001/isUnique/1/" + name + "-free", null)).isEqualTo(false);
    }

    @Test
    void anOrganisationsSubordinatesAreFoundBesideTopOrganisations() {
        jdbc.update("DELETE FROM us_organization WHERE code IN ('R30-T1', 'R30-T2')");
        Object top = ok(HttpMethod.POST, "/v1/organization?instanceId=89001", Map.of("code", "R30-T1", "name", "R30 top"));
        Object sub = ok(HttpMethod.POST, "/v1/organization?instanceId=89001", Map.of("code", "R30-T2", "name", "R30 sub", "parentId", top));
        List<Map<String, Object>> found = (List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/organization/all/subordinate/" + top, null);
        // The result lists the subordinate first and then the top organisation itself.
        assertThat(found).extracting(o -> o.get("code")).containsExactly("R30-T2", "R30-T1");
        assertThat(sub).isNotNull();
    }

    @Test
    void aBusinessOrganisationRemovedIsNoLongerFound() {
        jdbc.update("DELETE FROM us_organization WHERE code IN ('R30-T3', 'R30-T4')");
        jdbc.update("DELETE FROM us_app_instance WHERE id = 1330002");
        // A separate instance with its own application_id is used for the business organisation
        // endpoints.
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, application_id, def_domain, status, dr) VALUES (1330002, 1, 1330002, 'b2b', 1, 0)");
        Object top = ok(HttpMethod.POST, "/v1/organization?instanceId=1330002", Map.of("code", "R30-T3", "name", "R30 biz top"));
        Object id = ok(HttpMethod.POST, "/v1/organization/biz/instance/1330002", Map.of("code", "R30-T4", "name", "R30 biz", "parentId", top));
        assertThat((List<Object>) ok(HttpMethod.POST, "/v1/organization/biz/list/by-ids", List.of(id))).hasSize(1);
        ok(HttpMethod.DELETE, "/v1/organization/biz/" + id, null);
        assertThat((List<Object>) ok(HttpMethod.POST, "/v1/organization/biz/list/by-ids", List.of(id))).isEmpty();
        // Removing the child leaves its parent's dr at 0, so the parent itself is not removed.
        assertThat(jdbc.queryForObject("SELECT dr FROM us_organization WHERE id = ?", Integer.class, top)).isZero();
    }

    @Test
    void theWechatClientGetsATokenAndAMiniProgramCodeForAConfiguredApp() {
        // Sets a static host, so from here on WechatUtil in this JVM calls the same server on its
        // random port.
        com.brasanor.yundt.cube.center.user.biz.partner.wechat.utils.WechatUtil.setApiHost("http://127.0.0.1:" + port + "/standin/weixin");
        Object token = ok(HttpMethod.GET, "/v1/wechat/client/getAccessToken?appName=standin", null);
        assertThat(token.toString()).isNotBlank();
        // A second request returns the same token, so it is reused rather than fetched again.
        assertThat(ok(HttpMethod.GET, "/v1/wechat/client/getAccessToken?appName=standin", null)).isEqualTo(token);
        Object code = ok(HttpMethod.POST, "/v1/wechat/client/wxaCodeUnlimit?appName=standin", Map.of("scene", "r30", "page", "pages/index/index"));
        // The code comes back Base64-encoded, and its decoded bytes must begin with the PNG
        // signature.
        assertThat(java.util.Base64.getDecoder().decode(code.toString())).startsWith(0x89, 'P', 'N', 'G');
        // An app name with no configuration is refused.
        assertThat(call(HttpMethod.GET, "/v1/wechat/client/getAccessToken?appName=r30-none", null)).doesNotContainEntry("resultCode", "0");
    }

    @Test
    void aDataLimitRuleAddedIsPagedByItsRole() {
        // Rule codes from earlier runs are cleared by the role code prefix followed by a colon.
        jdbc.update("DELETE FROM us_data_limit_rule WHERE code LIKE 'UC-DL1:%'");
        Object roleId = role("UC-DL1");
        // One rule for the role: a single group holding one expression, org_id = "1".
        Object ruleIds = ok(HttpMethod.POST, "/v1/data-limit-rule", Map.of("roleId", roleId, "ruleConfigReqDtoList", List.of(Map.of("domainCode", "r30",
                "entityCode", "us_organization", "expressionConfigGroups", List.of(Map.of("expressionConfigs",
                        List.of(Map.of("fieldCode", "org_id", "logicalOperator", "=", "valueType", 2, "defaultValue", "1"))))))));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/data-limit-rule?roleId=" + roleId, null);
        // The ids returned by the create call must match the role's page, in the same order.
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("id")).containsExactlyElementsOf((List<Object>) ruleIds);
    }

    @Test
    void aUserGroupGoesUnderItsInstancesRootAndIsGivenRoles() {
        // Group-user links go first, then every group of the instance, so the new group becomes
        // the instance's root.
        jdbc.update("DELETE FROM us_r_group_user WHERE user_group_id IN (SELECT id FROM us_user_group WHERE instance_id = 89001)");
        jdbc.update("DELETE FROM us_user_group WHERE instance_id = 89001");
        Object userId = user("q8g");
        Object groupId = ok(HttpMethod.POST, "/v1/resource/user/" + userId + "/user-group?instanceId=89001", Map.of("groupName", "uc group " + userId));
        Map<String, Object> tree = (Map<String, Object>) ok(HttpMethod.GET, "/v1/resource/user-group?instanceId=89001", null);
        // Uses the tree itself when the new group is the root without parent, and the root's
        // children otherwise.
        List<Map<String, Object>> groups = tree.get("parentId") == null && groupId.equals(tree.get("id")) ? List.of(tree) : (List<Map<String, Object>>) tree.get("children");
        assertThat(groups).extracting(g -> g.get("groupName")).containsExactly("uc group " + userId);
        // Putting the user id in the role code keeps the code unique across runs.
        Object roleId = role("UC-RG" + userId);
        ok(HttpMethod.POST, "/v1/access/89001/user-group/" + groupId + "/roles", List.of(roleId));
        Map<String, Object> access = (Map<String, Object>) ok(HttpMethod.GET, "/v1/access/89001/user-group/" + groupId + "?filter=", null);
        assertThat((List<Map<String, Object>>) access.get("roleSet")).extracting(r -> r.get("code")).containsExactly("UC-RG" + userId);
        // A second root group for the same instance is refused.
        assertThat(call(HttpMethod.POST, "/v1/resource/user/" + userId + "/user-group?instanceId=89001", Map.of("groupName", "uc other " + userId)))
                .containsEntry("resultMsg", "该实例的根用户组已经存在，无法添加新的根用户组");
    }

    @Test
    void aPermissionTakenFromARolesAccessClearsOnlyItsBits() {
        ok(HttpMethod.POST, "/v1/access/89001/role", List.of(Map.of("code", "UC-RP1", "name", "UC perm role")));
        // This create endpoint returns no id here, so the role is looked up by code among rows not
        // marked removed.
        Long roleId = jdbc.queryForObject("SELECT id FROM us_role WHERE code = 'UC-RP1' AND instance_id = 89001 AND dr = 0", Long.class);
        Map<String, Object> access = Map.of("resourceId", 89001, "resourceType", 1, "resourceCode", "UC-M1", "permissions", 15);
        ok(HttpMethod.POST, "/v1/access/89001/role/permissions", List.of(Map.of("roleId", roleId, "accessSet", List.of(access))));
        ok(HttpMethod.DELETE, "/v1/access/89001/role/permissions", List.of(Map.of("roleId", roleId, "accessSet",
                List.of(Map.of("resourceId", 89001, "resourceType", 1, "resourceCode", "UC-M1", "permissions", 4)))));
        // 15 is 1111 in binary; clearing 4, which is 0100, leaves 1011, so 11 must remain.
        assertThat(jdbc.queryForObject("SELECT a.permissions FROM us_access a JOIN us_r_role_access r ON r.access_id = a.id"
                + " WHERE r.role_id = ? AND a.dr = 0", Integer.class, roleId)).isEqualTo(11);
    }

    @Test
    void aMenuGivenTwiceByIdIsOneAccessWhoseBitsCanBeTakenById() {
        ok(HttpMethod.POST, "/v1/access/89001/role", List.of(Map.of("code", "UC-RI1", "name", "UC id role")));
        Long roleId = jdbc.queryForObject("SELECT id FROM us_role WHERE code = 'UC-RI1' AND instance_id = 89001 AND dr = 0", Long.class);
        List<Object> give = List.of(Map.of("roleId", roleId, "accessSet", List.of(Map.of("resourceId", 89001, "resourceType", 1, "permissions", 15))));
        ok(HttpMethod.POST, "/v1/access/89001/role/permissions", give);
        // Granting the same menu twice must still leave one live access row, which then drops from
        // 15 to 11 when 4 is taken.
        ok(HttpMethod.POST, "/v1/access/89001/role/permissions", give);
        ok(HttpMethod.DELETE, "/v1/access/89001/role/permissions", List.of(Map.of("roleId", roleId, "accessSet",
                List.of(Map.of("resourceId", 89001, "resourceType", 1, "permissions", 4)))));
        assertThat(jdbc.queryForList("SELECT a.permissions FROM us_access a JOIN us_r_role_access r ON r.access_id = a.id"
                + " WHERE r.role_id = ? AND a.dr = 0 AND r.dr = 0", Integer.class, roleId)).containsExactly(11);
    }

    @Test
    void twoRolesOfOneCodeInOneRequestAreRefused() {
        assertThat(call(HttpMethod.POST, "/v1/access/89001/role", List.of(Map.of("code", "UC-RD1", "name", "UC dup one"),
                Map.of("code", "UC-RD1", "name", "UC dup two")))).doesNotContainEntry("resultCode", "0");
        // A batch repeating one code is refused as a whole, so not even the first role is stored.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM us_role WHERE code = 'UC-RD1' AND instance_id = 89001", Integer.class)).isZero();
    }

    @Test
    void aButtonCodeTakenInTheInstanceIsRefused() {
        jdbc.update("DELETE FROM us_button WHERE code = 'UC-B1'");
        ok(HttpMethod.POST, "/v1/resource/menu/89001/button?instanceId=89001", Map.of("code", "UC-B1", "name", "UC button"));
        assertThat(call(HttpMethod.POST, "/v1/resource/menu/89001/button?instanceId=89001", Map.of("code", "UC-B1", "name", "UC button two")))
                .containsEntry("resultMsg", "按钮编号已被使用");
        // Exactly one live button keeps the code after the refusal.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM us_button WHERE code = 'UC-B1' AND dr = 0", Integer.class)).isEqualTo(1);
    }

    @Test
    void anInstanceWithoutHostOrNameIsGivenThemAndItsDataInitStatus() {
        // Set directly because the update below leaves it out; it must survive the update.
        jdbc.update("UPDATE us_app_instance SET biz_space_code = 'uc-space' WHERE id = 89001");
        ok(HttpMethod.PUT, "/v1/application/appInstance/89001", Map.of("hostName", "uc89001.example.com", "appInsName", "UC instance", "dataInitStatus", "2"));
        // dataInitStatus is sent as "2" and read back as the text "2".
        assertThat(jdbc.queryForMap("SELECT host_name, app_ins_name, biz_space_code, data_init_status FROM us_app_instance WHERE id = 89001"))
                .containsEntry("host_name", "uc89001.example.com").containsEntry("app_ins_name", "UC instance")
                .containsEntry("biz_space_code", "uc-space").containsEntry("data_init_status", "2");
    }

    @Test
    void aUserIsAddedInATrustedDomainListedAfterACommaAndSpace() {
        // The trusted domain list has a space after the comma, yet "uc-trust" has to be accepted.
        jdbc.update("UPDATE us_app_instance SET trust_domain = 'b2c, uc-trust' WHERE id = 89001");
        long n = System.currentTimeMillis() % 100000000;
        Object userId = ok(HttpMethod.POST, "/v1/user/89001", Map.of("userName", "uc_t" + n, "password", "Passw0rd!", "phone", String.format("136%08d", n), "domain", "uc-trust"));
        assertThat(jdbc.queryForObject("SELECT domain FROM us_user WHERE id = ?", String.class, userId)).isEqualTo("uc-trust");
    }

    @Test
    void anOrganisationInfoMessageAddsTheInfoThenChangesIt() throws InterruptedException {
        jdbc.update("DELETE FROM us_organization_info WHERE id = 1395101");
        commonsMqService.sendSingleMessage("ORGANIZATION_INFO_TAG", "{\"id\":1395101,\"orgCode\":\"UC-MQ\",\"orgName\":\"UC msg org\"}");
        // orgInfoName waits for the row to appear, because the consumer runs asynchronously.
        assertThat(orgInfoName()).isEqualTo("UC msg org");
        commonsMqService.sendSingleMessage("ORGANIZATION_INFO_TAG", "{\"id\":1395101,\"orgName\":\"UC msg org b\"}");
        // The row already exists, so the test keeps polling, up to 50 times 100 ms, until the name
        // changes.
        for (int i = 0; i < 50 && !"UC msg org b".equals(orgInfoName()); i++) {
            Thread.sleep(100);
        }
        assertThat(orgInfoName()).isEqualTo("UC msg org b");
    }

    /**
     * Polls up to 50 times at 100 ms, about five seconds in all, and returns null if no live row
     * appears.
     */
    private String orgInfoName() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            List<String> names = jdbc.queryForList("SELECT org_name FROM us_organization_info WHERE id = 1395101 AND dr = 0", String.class);
            if (!names.isEmpty()) {
                return names.get(0);
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    void aCompanyIsNotAddedUnderADepartment() {
        jdbc.update("DELETE FROM us_organization WHERE code IN ('UC-D1', 'UC-C1')");
        Object department = ok(HttpMethod.POST, "/v1/organization?instanceId=89001", Map.of("code", "UC-D1", "name", "UC department", "type", "1"));
        // Type "1" makes the parent a department; adding a type "0" organisation under it is
        // refused.
        assertThat(call(HttpMethod.POST, "/v1/organization?instanceId=89001", Map.of("code", "UC-C1", "name", "UC company", "type", "0", "parentId", department)))
                .containsEntry("resultMsg", "部门下不能添加公司");
    }

    @Test
    void anEmployeeNumberIsReadInTheRequestsTenantOnly() {
        ok(HttpMethod.POST, "/v2/employee", Map.of("employeeNo", "UC-E3", "name", "Emp Three"));
        // A row with the same number in tenant 2 must not shadow the one in tenant 1.
        jdbc.update("INSERT INTO us_employee (id, employee_no, name, tenant_id, dr) VALUES (89003, 'UC-E3', 'Other tenant', 2, 0)");
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/employee/employeeNo/UC-E3", null)).containsEntry("name", "Emp Three");
        // An unknown number yields null data, not an error.
        assertThat(ok(HttpMethod.GET, "/v2/employee/employeeNo/UC-E4", null)).isNull();
    }

    @Test
    void everyUserIsOfferedToAnOrganisationWithoutUsers() {
        jdbc.update("DELETE FROM us_organization WHERE id = 89004");
        jdbc.update("INSERT INTO us_organization (id, code, name, tenant_id, dr) VALUES (89004, 'UC-O4', 'UC org four', 1, 0)");
        Object userId = user("nr");
        String name = jdbc.queryForObject("SELECT user_name FROM us_user WHERE id = ?", String.class, userId);
        // The name filter narrows the page to the new user, which the new organisation has not yet
        // been given.
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/organization/user/no-relate?orgId=89004&userName=" + name + "&pageNum=1&pageSize=10", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(u -> String.valueOf(u.get("id"))).containsExactly(String.valueOf(userId));
    }

    @Test
    void aPostKeepsItsCodeAndMovesOnlyToAnOrganisationOfItsEmployees() {
        jdbc.update("DELETE FROM us_r_employee_post WHERE post_code LIKE 'UC-P%'");
        jdbc.update("DELETE FROM us_r_employee_organization WHERE id = 89005");
        jdbc.update("DELETE FROM us_organization WHERE id = 89005");
        jdbc.update("INSERT INTO us_organization (id, code, name, tenant_id, dr) VALUES (89005, 'UC-O5', 'UC org five', 1, 0)");
        // Ties employee 89006 to UC-O5; after the post is made, employee 89007 is given the post.
        jdbc.update("INSERT INTO us_r_employee_organization (id, employee_id, organization_id, tenant_id, dr) VALUES (89005, 89006, 89005, 1, 0)");
        Object postId = ok(HttpMethod.POST, "/v1/post", Map.of("code", "UC-P5", "name", "UC post five", "orgCode", "ROOT"));
        jdbc.update("INSERT INTO us_r_employee_post (id, post_code, employee_id, tenant_id, dr) VALUES (89005, 'UC-P5', 89007, 1, 0)");
        // Moving the post to UC-O5 is refused, even though that organisation has an employee.
        assertThat(call(HttpMethod.PUT, "/v1/post", Map.of("id", postId, "code", "UC-P5", "name", "UC post five", "orgCode", "UC-O5")))
                .containsEntry("resultMsg", "不能更换岗位所属组织");
        // Changing the code is refused even though the organisation stays the same.
        assertThat(call(HttpMethod.PUT, "/v1/post", Map.of("id", postId, "code", "UC-P6", "name", "UC post five", "orgCode", "ROOT")))
                .containsEntry("resultMsg", "岗位编码不能修改");
    }
}
