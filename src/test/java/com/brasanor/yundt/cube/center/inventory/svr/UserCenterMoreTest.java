/*
 * Runs the user center against the running application. Posts and their assignment, password
 * changes, organisations, user paging, menus and data limit rules go through HTTP routes.
 * Employees, roles, organisation roles, user-organisation links, access, organisation renaming and
 * register channels go through autowired API beans called in-process. data runs before every test
 * and rebuilds user 800101 with salt s1 and password MD5('old-pass-1s1'), its login config,
 * organisation UM-ORG and employee UM-E1. Tests that need user, organisation, role and instance
 * 900001 call expandData first. Expected password hashes are computed by the database's own MD5 of
 * password followed by salt, the same function the fixture used.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;

import org.apache.catalina.Pipeline;
import org.apache.catalina.Valve;
import org.apache.catalina.connector.Request;
import org.apache.catalina.connector.Response;
import org.apache.catalina.valves.ValveBase;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.embedded.tomcat.TomcatWebServer;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.cloud.openfeign.FeignClientBuilder;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IEmployeeExpandApi;
import com.brasanor.yundt.cube.center.user.api.IEmployeeRoleApi;
import com.brasanor.yundt.cube.center.user.api.IOrgRoleApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationThreeApi;
import com.brasanor.yundt.cube.center.user.api.IResourceApi;
import com.brasanor.yundt.cube.center.user.api.IRoleApi;
import com.brasanor.yundt.cube.center.user.api.ISecurityApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.IUserOrgExpandApi;
import com.brasanor.yundt.cube.center.user.api.dto.RegisterChannelDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ModifyOrganizationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleExpandReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.OrgRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IAccessExtQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeExpandQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeRoleQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrgRoleQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IRoleQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserOrgExpandQueryApi;

/** The user center's posts (/v1/post), their assignment to employees (/v1/post-assignment) and password changes (/v1/security). */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class UserCenterMoreTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Lets tests plant a verify code under key VERIFY_CODE_PREFIX_ followed by the user name,
     * which the code-based reset routes check.
     */
    @Autowired
    private ICacheService cacheService;

    @BeforeEach
    void data() {
        jdbc.update("DELETE FROM us_login_config WHERE id BETWEEN 800000 AND 809999");
        jdbc.update("DELETE FROM us_user WHERE id BETWEEN 800000 AND 809999");
        // The stored hash is MD5 of 'old-pass-1' followed by salt 's1'; every password test
        // compares against this form.
        jdbc.update("INSERT INTO us_user (id, user_name, password, salt, status, tenant_id, dr) VALUES (800101, 'um-sec', MD5('old-pass-1s1'), 's1', 1, 1, 0)");
        jdbc.update("INSERT INTO us_login_config (id, owner_id, login_key, status, tenant_id, dr) VALUES (800101, 800101, 'um-sec', 1, 1, 0)");
        // Assignment rows are removed by either employee number or post code, so assignments left
        // from any UM- post or employee of an earlier run are cleared.
        jdbc.update("DELETE FROM us_r_employee_post WHERE employee_no LIKE 'UM-%' OR post_code LIKE 'UM-%'");
        jdbc.update("DELETE FROM us_post WHERE code LIKE 'UM-%'");
        jdbc.update("DELETE FROM us_organization WHERE id BETWEEN 800000 AND 809999");
        jdbc.update("DELETE FROM us_employee WHERE id BETWEEN 800000 AND 809999");
        jdbc.update("INSERT INTO us_organization (id, code, name, dr) VALUES (800001, 'UM-ORG', 'UM org', 0)");
        jdbc.update("INSERT INTO us_employee (id, employee_no, name, phone_num, status, dr) VALUES (800001, 'UM-E1', 'UM emp', '13800000001', 1, 0)");
    }

    /**
     * Posts a post with the given code and organisation code, without tenant headers, and returns
     * the body so callers can read resultCode or resultMsg.
     */
    private Map<String, Object> addPost(String code, String orgCode) {
        return rest.postForObject("/v1/post", Map.of("code", code, "name", code + " post", "orgCode", orgCode), Map.class);
    }

    private Long postId(String code) {
        // Only rows with dr = 0 are matched, so a post already deleted through the route is not
        // found here.
        return jdbc.queryForObject("SELECT id FROM us_post WHERE code = ? AND dr = 0", Long.class, code);
    }

    @Test
    void aPostIsAddedEnabledAndPagedWithItsOrganisation() {
        assertThat(addPost("UM-P1", "UM-ORG")).containsEntry("resultCode", "0");
        Map<String, Object> page = (Map<String, Object>) rest.getForObject("/v1/post/page?code=UM-P1", Map.class).get("data");
        Map<String, Object> row = ((List<Map<String, Object>>) page.get("list")).get(0);
        // The new post pages back with status 1 and the organisation name resolved from its
        // organisation code.
        assertThat(row).containsEntry("status", 1).containsEntry("orgName", "UM org");
    }

    @Test
    void aPostNeedsAKnownOrganisationAndAFreeCode() {
        // An unknown organisation code is refused first. The same code with a known organisation
        // then succeeds once and is refused the second time as a duplicate.
        assertThat(addPost("UM-P2", "UM-NONE")).containsEntry("resultMsg", "组织不存在");
        addPost("UM-P2", "UM-ORG");
        assertThat(addPost("UM-P2", "UM-ORG")).containsEntry("resultMsg", "岗位编码已存在");
    }

    @Test
    void anEmployeeIsAssignedPostsAndListedBothWays() {
        addPost("UM-P3", "UM-ORG");
        Map<String, Object> assigned = rest.postForObject("/v1/post-assignment", Map.of("employeeNo", "UM-E1", "postCodes", List.of("UM-P3")), Map.class);
        assertThat(assigned).containsEntry("resultCode", "0");
        List<Map<String, Object>> posts = (List<Map<String, Object>>) rest.getForObject("/v1/post-assignment/UM-E1", Map.class).get("data");
        // The employee's list holds the one assigned post, whose employeeCount is 1.
        assertThat(posts).extracting(p -> p.get("employeeCount")).containsExactly(1);
        List<Map<String, Object>> employees = (List<Map<String, Object>>) rest.getForObject("/v1/post/UM-P3/employee/list", Map.class).get("data");
        assertThat(employees).extracting(e -> e.get("no")).containsExactly("UM-E1");
        // The organisation tree lists posts under UM-ORG, and the first entry's employees include
        // the assigned employee by name.
        List<Map<String, Object>> tree = (List<Map<String, Object>>) rest.getForObject("/v1/post-assignment/post-employee/list?orgCode=UM-ORG", Map.class).get("data");
        assertThat((List<Map<String, Object>>) tree.get(0).get("employees")).extracting(e -> e.get("name")).containsExactly("UM emp");
    }

    @Test
    void aDisabledPostCannotBeAssigned() {
        addPost("UM-P4", "UM-ORG");
        // Disabling takes ids as a query parameter; assigning the disabled post is then refused by
        // message.
        rest.put("/v1/post/disable?ids=" + postId("UM-P4"), null);
        Map<String, Object> assigned = rest.postForObject("/v1/post-assignment", Map.of("employeeNo", "UM-E1", "postCodes", List.of("UM-P4")), Map.class);
        assertThat(assigned).containsEntry("resultMsg", "不能绑定已禁用的岗位");
    }

    @Test
    void aPostWithEmployeesIsNotRemovedUntilUnassigned() {
        addPost("UM-P5", "UM-ORG");
        Long id = postId("UM-P5");
        rest.postForObject("/v1/post-assignment", Map.of("employeeNo", "UM-E1", "postCodes", List.of("UM-P5")), Map.class);
        // exchange is used because rest.delete returns nothing, and the refusal message must be
        // read.
        Map<String, Object> refused = rest.exchange("/v1/post/" + id + "?instanceId=1", HttpMethod.DELETE, null, Map.class).getBody();
        assertThat(refused).containsEntry("resultMsg", "岗位下存在人员，不能删除");
        // Once the assignment is removed, the delete succeeds; the row stays in the table with dr
        // set to 1.
        rest.delete("/v1/post-assignment/UM-E1/UM-P5");
        rest.delete("/v1/post/" + id + "?instanceId=1");
        assertThat(jdbc.queryForObject("SELECT dr FROM us_post WHERE id = ?", Integer.class, id)).isEqualTo(1);
    }

    private Map<String, Object> put(String url, Object body) {
        // A null body is sent with no entity at all rather than as an empty entity.
        return rest.exchange(url, HttpMethod.PUT, body == null ? null : new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * Sends the text as the raw text/plain body, which is how the admin reset and verify code
     * reset routes take the new password.
     */
    private Map<String, Object> putText(String url, String text) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.TEXT_PLAIN);
        return rest.exchange(url, HttpMethod.PUT, new HttpEntity<>(text, headers), Map.class).getBody();
    }

    private String storedPassword() {
        return jdbc.queryForObject("SELECT password FROM us_user WHERE id = 800101", String.class);
    }

    /**
     * Computes the hash in the database, so the expected value comes from the same MD5 the fixture
     * insert used.
     */
    private String md5(String text) {
        return jdbc.queryForObject("SELECT MD5(?)", String.class, text);
    }

    @Test
    void aUserChangesItsPasswordWithTheOldOne() {
        Map<String, Object> done = put("/v1/security/user-password", Map.of("userName", "um-sec", "password", "old-pass-1", "newPassword", "new-pass-2"));
        assertThat(done).containsEntry("resultCode", "0");
        // The new hash is MD5 of 'new-pass-2' followed by the unchanged salt 's1', that is
        // md5("new-pass-2s1").
        assertThat(storedPassword()).isEqualTo(md5("new-pass-2s1"));
    }

    @Test
    void aWrongOldPasswordChangesNothing() {
        Map<String, Object> refused = put("/v1/security/user-password", Map.of("userName", "um-sec", "password", "wrong", "newPassword", "new-pass-2"));
        // A wrong old password gets 3013 and leaves the fixture hash in place.
        assertThat(refused).containsEntry("resultCode", "3013");
        assertThat(storedPassword()).isEqualTo(md5("old-pass-1s1"));
    }

    @Test
    void anAdminResetsAPasswordAndAVerifyCodeResetNeedsTheCachedCode() {
        // The admin route takes the user id in the path and the new password as the body, stored
        // as MD5 of 'admin-set' plus 's1'.
        assertThat(putText("/v1/security/admin/user/800101/password", "admin-set")).containsEntry("resultCode", "0");
        assertThat(storedPassword()).isEqualTo(md5("admin-sets1"));
        // With code 4321 planted, a reset with 1234 gets 11012, while a reset with 4321 succeeds
        // and stores md5("by-codes1").
        cacheService.setCache("VERIFY_CODE_PREFIX_um-sec", "4321");
        assertThat(putText("/v1/security/user/1234?target=um-sec", "by-code")).containsEntry("resultCode", "11012");
        assertThat(putText("/v1/security/user/4321?target=um-sec", "by-code")).containsEntry("resultCode", "0");
        assertThat(storedPassword()).isEqualTo(md5("by-codes1"));
    }

    @Test
    void aUserUpdatedWithANewPasswordStoresItHashed() {
        // Only the id and a plain password are set; the stored value must be hashed with the
        // user's existing salt s1, not kept as plain text.
        UserDto user = new UserDto();
        user.setId(800101L);
        user.setPassword("upd-pass-3");
        userOrgExpandApi.modUser(user);
        assertThat(storedPassword()).isEqualTo(md5("upd-pass-3s1"));
    }

    /**
     * Supplies the server's port to the Feign clients and its Tomcat instance for the
     * request-recording valve.
     */
    @Autowired
    private ServletWebServerApplicationContext web;

    @Test
    void passwordsSentByTheClientsStayOutOfTheRequestLine() {
        // Gives user 800101's login config the domain 'um', matching app instance 800101, before
        // the client calls are made.
        jdbc.update("INSERT IGNORE INTO us_app_instance (id, tenant_id, def_domain, status, dr) VALUES (800101, 1, 'um', 1, 0)");
        jdbc.update("UPDATE us_login_config SET domain = 'um' WHERE id = 800101");
        String url = "http://127.0.0.1:" + web.getWebServer().getPort();
        // The Feign clients are built at run time against the server's own port, so every call
        // travels over real HTTP the way a remote client's would.
        ISecurityApi securityApi = new FeignClientBuilder(web).forType(ISecurityApi.class, "um-user").url(url).path("/v1/security").build();
        IUserApi userApi = new FeignClientBuilder(web).forType(IUserApi.class, "um-user").url(url).path("/v1/user").build();
        List<String> lines = new ArrayList<>();
        // A valve on the embedded Tomcat host's pipeline sees each incoming request before it
        // reaches the application.
        Pipeline pipeline = ((TomcatWebServer) web.getWebServer()).getTomcat().getHost().getPipeline();
        Valve valve = new ValveBase() {
            @Override
            public void invoke(Request request, Response response) throws IOException, ServletException {
                // Records the path and query string of each request; a request without a query
                // gives a line ending in "?null".
                lines.add(request.getRequestURI() + "?" + request.getQueryString());
                getNext().invoke(request, response);
            }
        };
        // The valve is removed in finally, so requests from later tests sharing this application
        // context are not recorded.
        pipeline.addValve(valve);
        try {
            List<RestResponse<?>> answers = new ArrayList<>();
            // Six calls, one per line. Every password sent starts with "by-", so the check below
            // can search for that prefix.
            answers.add(securityApi.resetPasswordByAdmin(800101L, "by-admin"));
            answers.add(securityApi.modifyPassword("um-sec", "by-admin", "by-user"));
            answers.add(securityApi.modifyPassword(800101L, "um-sec", "by-user", "by-instance"));
            // A code is planted before each of the two code-based resets.
            cacheService.setCache("VERIFY_CODE_PREFIX_um-sec", "4321");
            answers.add(securityApi.resetPassword("4321", "um-sec", "by-code"));
            cacheService.setCache("VERIFY_CODE_PREFIX_um-sec", "4321");
            answers.add(securityApi.resetPassword(800101L, "4321", "um-sec", "by-code-2"));
            answers.add(userApi.isValid(800101L, 1L, "um-sec", "by-code-2"));
            assertThat(answers).extracting(RestResponse::getResultCode).containsOnly("0");
            // The sixth answer, isValid for the last password set, must be true.
            assertThat(answers.get(5).getData()).isEqualTo(true);
        } finally {
            pipeline.removeValve(valve);
        }
        // The last reset wins: MD5 of 'by-code-2' followed by 's1'.
        assertThat(storedPassword()).isEqualTo(md5("by-code-2s1"));
        // One recorded line per call, and none contains "by-", so no password appeared in a URI
        // path or query string.
        assertThat(lines).hasSize(6).noneMatch(line -> line.contains("by-"));
    }

    @Test
    void anOrganisationsCompanyInfoComesFromTheRequestsTenant() {
        jdbc.update("DELETE FROM us_organization_info WHERE id BETWEEN 800000 AND 809999");
        // Organisation 800002 has two info rows with the same org code, one under tenant 2 and one
        // under tenant 1.
        jdbc.update("INSERT INTO us_organization (id, code, name, tenant_id, dr) VALUES (800002, 'UM-ORG2', 'UM org two', 1, 0)");
        jdbc.update("INSERT INTO us_organization_info (id, org_code, org_name, tenant_id, dr) VALUES "
                + "(800401, 'UM-ORG2', 'UM other tenant', 2, 0), (800402, 'UM-ORG2', 'UM own tenant', 1, 0)");
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        List<Map<String, Object>> orgs = (List<Map<String, Object>>) rest.exchange("/v1/organization/org-info/by-ids", HttpMethod.POST,
                new HttpEntity<>(List.of(800002L), headers), Map.class).getBody().get("data");
        // The request's tenant header of 1 selects the 'UM own tenant' info row, not the tenant 2
        // row.
        assertThat((Map<String, Object>) orgs.get(0).get("organizationInfoDto")).containsEntry("orgName", "UM own tenant");
    }

    @Autowired
    private IEmployeeExpandApi employeeExpandApi;

    @Autowired
    private IEmployeeExpandQueryApi employeeExpandQueryApi;

    @Autowired
    private IEmployeeRoleApi employeeRoleApi;

    @Autowired
    private IEmployeeRoleQueryApi employeeRoleQueryApi;

    @Autowired
    private IRoleApi roleApi;

    @Autowired
    private IRoleQueryApi roleQueryApi;

    @Autowired
    private IOrgRoleApi orgRoleApi;

    @Autowired
    private IOrgRoleQueryApi orgRoleQueryApi;

    @Autowired
    private IUserOrgExpandApi userOrgExpandApi;

    @Autowired
    private IUserOrgExpandQueryApi userOrgExpandQueryApi;

    @Autowired
    private IAccessExtQueryApi accessExtQueryApi;

    @Autowired
    private IOrganizationThreeApi organizationThreeApi;

    @Autowired
    private IResourceApi resourceApi;

    /** Rows of the employee-expand tests: user, organisation, roles and instance 900001; employees numbered U30-. */
    private void expandData() {
        // Relation rows are deleted first, then employees, roles, users, organisations, groups and
        // instances. The two roles inserted below, U30-R1 and admin_code, both belong to
        // organisation 900001 and instance 900001.
        jdbc.update("DELETE FROM us_r_employee_role WHERE user_id BETWEEN 900000 AND 909999");
        jdbc.update("DELETE FROM us_r_employee_organization WHERE user_id BETWEEN 900000 AND 909999");
        jdbc.update("DELETE FROM us_r_user_organization WHERE user_id BETWEEN 900000 AND 909999");
        jdbc.update("DELETE FROM us_employee WHERE employee_no LIKE 'U30-%'");
        jdbc.update("DELETE FROM us_role WHERE id BETWEEN 900000 AND 909999 OR code LIKE 'U30-%'");
        jdbc.update("DELETE FROM us_user WHERE id BETWEEN 900000 AND 909999");
        jdbc.update("DELETE FROM us_organization WHERE id BETWEEN 900000 AND 909999");
        jdbc.update("DELETE FROM us_org_group WHERE id BETWEEN 900000 AND 909999");
        jdbc.update("DELETE FROM us_app_instance WHERE id BETWEEN 900000 AND 909999");
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, app_ins_name, status, dr) VALUES (900001, 1, 'U30 app', 1, 0)");
        jdbc.update("INSERT INTO us_org_group (id, code, name, func_type_code, tenant_id, dr) VALUES (900001, 'U30-G', 'U30 staff', 'human_resource', 1, 0)");
        jdbc.update("INSERT INTO us_user (id, user_name, status, tenant_id, dr) VALUES (900001, 'u30-user', 1, 1, 0)");
        jdbc.update("INSERT INTO us_organization (id, code, name, tenant_id, dr) VALUES (900001, 'U30-ORG', 'U30 org', 1, 0)");
        jdbc.update("INSERT INTO us_role (id, code, name, status, belong_org_id, instance_id, tenant_id, dr) VALUES "
                + "(900001, 'U30-R1', 'U30 role', 1, 900001, 900001, 1, 0), (900002, 'admin_code', 'U30 admin', 1, 900001, 900001, 1, 0)");
    }

    /**
     * Adds an employee with number no for user 900001 in organisation 900001 and instance 900001,
     * holding role U30-R1, and returns the new employee id.
     */
    private Long addEmployee(String no) {
        EmployeeRoleReqDto role = new EmployeeRoleReqDto();
        role.setRoleId(900001L);
        role.setRoleCode("U30-R1");
        EmployeeExtReqDto employee = new EmployeeExtReqDto();
        employee.setName("U30 emp " + no);
        employee.setEmployeeNo(no);
        employee.setUserId(900001L);
        employee.setOrganizationId(900001L);
        employee.setTenantId(1L);
        employee.setInstanceId(900001L);
        employee.setStatus(1);
        employee.setEmployeeRoleDtoList(List.of(role));
        return employeeExpandApi.addEmployee(900001L, employee).getData();
    }

    @Test
    void anEmployeeIsAddedWithItsOrganisationAndRolesAndReadBack() {
        expandData();
        Long id = addEmployee("U30-E1");
        EmployeeExtReqDto byId = new EmployeeExtReqDto();
        byId.setId(id);
        EmployeeExtRespDto read = employeeExpandQueryApi.queryById(byId).getData();
        assertThat(read.getEmployeeNo()).isEqualTo("U30-E1");
        assertThat(read.getUserName()).isEqualTo("u30-user");
        // The service fills staffId itself, since the request never sets one.
        assertThat(read.getStaffId()).isNotBlank();
        assertThat(read.getEmployeeRoleDtoList()).extracting(r -> r.getRoleName()).containsExactly("U30 role");
        // The user's organisation ids come from its employee rows; here that is the one
        // organisation, 900001.
        assertThat(employeeExpandQueryApi.getEmployeeOrgIdByUserId(900001L).getData()).containsExactly(900001L);
        EmployeeExtQueryReqDto page = new EmployeeExtQueryReqDto();
        page.setOrganizationId(900001L);
        assertThat(employeeExpandQueryApi.queryByPage(page).getData().getList()).extracting(EmployeeExtRespDto::getId).containsExactly(id);
    }

    @Test
    void anEmployeeReadInItsOrganisationCarriesTheOrganisationName() {
        expandData();
        EmployeeExtReqDto byId = new EmployeeExtReqDto();
        byId.setId(addEmployee("U30-E6"));
        byId.setOrganizationId(900001L);
        // organization_status is set to 1 directly before reading by id together with the
        // organisation id; the answer then carries the organisation's name.
        jdbc.update("UPDATE us_employee SET organization_status = 1 WHERE id = ?", byId.getId());
        assertThat(employeeExpandQueryApi.queryById(byId).getData().getOrganizationName()).isEqualTo("U30 org");
    }

    @Test
    void anEmployeeIsDisabledAndNoLongerCountsForItsUsersOrganisations() {
        expandData();
        Long id = addEmployee("U30-E2");
        EmployeeExtReqDto status = new EmployeeExtReqDto();
        status.setIds(List.of(id));
        status.setStatus(0);
        // Setting status 0 on the only employee of user 900001 leaves that user with no
        // organisation ids.
        employeeExpandApi.upateStatus(900001L, status);
        assertThat(jdbc.queryForObject("SELECT status FROM us_employee WHERE id = ?", Integer.class, id)).isZero();
        assertThat(employeeExpandQueryApi.getEmployeeOrgIdByUserId(900001L).getData()).isEmpty();
    }

    @Test
    void onlyTheAdminRoleMakesAnEmployeeSuperAdmin() {
        expandData();
        Long id = addEmployee("U30-E3");
        EmployeeRoleReqDto admin = new EmployeeRoleReqDto();
        admin.setRoleId(900002L);
        admin.setRoleCode("admin_code");
        EmployeeExtReqDto req = new EmployeeExtReqDto();
        req.setId(id);
        req.setSuperAdmin(1);
        req.setOrganizationId(900001L);
        req.setTenantId(1L);
        req.setEmployeeRoleDtoList(List.of(admin));
        employeeExpandApi.setSuperAdmin(900001L, req);
        // With role 900002 and code admin_code, exactly one role row for the employee is marked
        // super_admin.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM us_r_employee_role WHERE employee_id = ? AND role_id = 900002 AND super_admin = 1", Integer.class, id)).isOne();
        // Only the role id changes, to 900001; the code stays admin_code, and the same request now
        // throws.
        admin.setRoleId(900001L);
        assertThatThrownBy(() -> employeeExpandApi.setSuperAdmin(900001L, req)).hasMessageContaining("超级管理员");
    }

    @Test
    void onlyTheAdminRoleIsSetAsAnEmployeesSuperAdminRole() {
        expandData();
        Long id = addEmployee("U30-E7");
        EmployeeRoleReqDto role = new EmployeeRoleReqDto();
        role.setEmployeeId(id);
        role.setOrgId(900001L);
        role.setUserId(900001L);
        role.setRoleId(900001L);
        // Role 900001 with no code is refused. Role 900002 with code admin_code is then accepted
        // and marked super_admin.
        assertThatThrownBy(() -> employeeRoleApi.setSuperAdmin(900001L, role)).hasMessageContaining("超级管理员");
        role.setRoleId(900002L);
        role.setRoleCode("admin_code");
        employeeRoleApi.setSuperAdmin(900001L, role);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM us_r_employee_role WHERE employee_id = ? AND role_id = 900002 AND super_admin = 1", Integer.class, id)).isOne();
    }

    @Test
    void anEmployeeRoleIsAddedAndListedByEmployee() {
        expandData();
        Long id = addEmployee("U30-E4");
        EmployeeRoleReqDto role = new EmployeeRoleReqDto();
        role.setEmployeeId(id);
        role.setOrgId(900001L);
        role.setRoleId(900002L);
        role.setRoleCode("admin_code");
        role.setUserId(900001L);
        employeeRoleApi.addEmployeeRole(900001L, role);
        EmployeeRoleReqDto query = new EmployeeRoleReqDto();
        query.setEmployeeIdList(List.of(id));
        // The employee now holds both the role from addEmployee (900001) and the added one
        // (900002).
        assertThat(employeeRoleQueryApi.queryList(query).getData()).extracting(r -> r.getRoleId()).containsExactlyInAnyOrder(900001L, 900002L);
        // A query with none of its lists set throws instead of returning every row.
        assertThatThrownBy(() -> employeeRoleQueryApi.queryList(new EmployeeRoleReqDto())).hasMessageContaining("不能同时为空");
        assertThat(employeeRoleQueryApi.queryEmployeeByNos(List.of("U30-E4")).getData()).extracting(EmployeeExtRespDto::getId).containsExactly(id);
    }

    @Test
    void aRoleIsCreatedOnceByNameWithinItsOrganisation() {
        expandData();
        RoleCreateReqDto role = new RoleCreateReqDto();
        role.setName("U30 role two");
        role.setCode("U30-R2");
        role.setBelongOrgId(900001L);
        roleApi.createRole(900001L, role);
        RoleExpandReqDto byName = new RoleExpandReqDto();
        byName.setRoleNameList(List.of("U30 role two"));
        assertThat(roleQueryApi.getRoleByNameList(byName).getData()).extracting(r -> r.getCode()).containsExactly("U30-R2");
        role.setCode("U30-R3");
        // A second role with the same name in the same organisation is refused even though its
        // code differs.
        assertThatThrownBy(() -> roleApi.createRole(900001L, role)).hasMessageContaining("已存在");
    }

    @Test
    void anOrganisationRoleIsCreatedAndReadWithItsApplicationName() {
        expandData();
        OrgRoleReqDto role = new OrgRoleReqDto();
        role.setName("U30 org role");
        role.setCode("U30-OR1");
        role.setBelongOrgId(900001L);
        role.setInstanceId(900001L);
        Long id = orgRoleApi.create(role).getData();
        // The detail resolves the instance name from app instance 900001, which is 'U30 app'.
        assertThat(orgRoleQueryApi.queryDetail(id).getData().getInstanceName()).isEqualTo("U30 app");
    }

    @Test
    void aUserIsRelatedToOrganisationsAndFoundByAccount() {
        expandData();
        UserOrgRelationReqDto relation = new UserOrgRelationReqDto();
        relation.setUserId(900001L);
        relation.setOrgIds(List.of(900001L));
        relation.setTenantId(1L);
        relation.setInstanceId(900001L);
        userOrgExpandApi.addOrUpdateUserOrgInfo(relation);
        // After linking, the user is found by account name with its organisation's name, and found
        // again through that organisation's id.
        assertThat(userOrgExpandQueryApi.queryUserOrgByUserName(List.of("u30-user")).getData()).extracting(r -> r.getOrgName()).containsExactly("U30 org");
        assertThat(userOrgExpandQueryApi.queryUserByOrgIdList(900001L, null).getData()).extracting(u -> u.getUserName()).containsExactly("u30-user");
    }

    @Test
    void aUsersAccessListsTheRolesOfItsEmployeeInTheOrganisation() {
        expandData();
        addEmployee("U30-E5");
        // The access for user 900001 lists exactly the role of the employee added for it, U30-R1.
        assertThat(accessExtQueryApi.queryUserAccess(900001L, "900001", 900001L).getData().getRoleSet()).extracting(r -> r.getCode()).containsExactly("U30-R1");
    }

    @Test
    void anOrganisationIsRenamed() {
        expandData();
        ModifyOrganizationReqDto rename = new ModifyOrganizationReqDto();
        rename.setId(900001L);
        rename.setName("U30 org renamed");
        // The rename reports one row changed, and the table shows the new name.
        assertThat(organizationThreeApi.modify(rename).getData()).isOne();
        assertThat(jdbc.queryForObject("SELECT name FROM us_organization WHERE id = 900001", String.class)).isEqualTo("U30 org renamed");
    }

    @Test
    void registerChannelsAreAddedOncePerCodeInAnInstance() {
        expandData();
        jdbc.update("DELETE FROM us_register_channel WHERE code LIKE 'U30-%'");
        RegisterChannelDto channel = new RegisterChannelDto();
        channel.setCode("U30-C1");
        channel.setName("U30 channel");
        // The first id in the returned list is the new channel. Its row gets owner 900001, status
        // 1 and tenant 1, and a second channel with the same code in that instance is refused with
        // an error naming the code.
        Long id = resourceApi.addRegisterChannel(900001L, 900001L, List.of(channel)).getData().get(0);
        assertThat(jdbc.queryForMap("SELECT owner_id, status, tenant_id FROM us_register_channel WHERE id = ?", id))
                .containsEntry("owner_id", 900001L).containsEntry("status", 1).containsEntry("tenant_id", 1L);
        RegisterChannelDto again = new RegisterChannelDto();
        again.setCode("U30-C1");
        again.setName("U30 other");
        assertThatThrownBy(() -> resourceApi.addRegisterChannel(900001L, 900001L, List.of(again))).hasMessageContaining("U30-C1");
    }

    @Test
    void usersArePagedWithTheirEmployeeAndFoundByPhone() {
        jdbc.update("DELETE FROM us_employee WHERE id = 800901");
        // Rows 800901 fall in the ranges data clears before every test, so only the employee row
        // needs deleting here.
        jdbc.update("INSERT INTO us_user (id, user_name, phone, domain, status, tenant_id, instance_id, dr) VALUES (800901, 'um-emp-user', '13900000901', 'b2b', 1, 1, 1, 0)");
        jdbc.update("INSERT INTO us_employee (id, user_id, employee_no, name, status, dr) VALUES (800901, 800901, 'UM-E9', 'UM 员工', 1, 0)");
        // The JSON filter goes in as the {f} variable; the page must hold only this user, joined
        // with its employee's number and name.
        Map<String, Object> page = (Map<String, Object>) rest.getForObject("/v1/user/employee/page?filter={f}&pageNum=1&pageSize=10",
                Map.class, "{\"phone\":\"13900000901\",\"instanceId\":1}").get("data");
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement().satisfies(u -> assertThat(u)
                .containsEntry("id", 800901).containsEntry("userName", "um-emp-user").containsEntry("employeeNo", "UM-E9")
                .containsEntry("employeeName", "UM 员工"));
    }

    @Test
    void menusAndButtonsAreMovedToANewMenuInTheirOwnInstanceOnly() {
        jdbc.update("DELETE FROM us_menu WHERE id BETWEEN 800000 AND 809999");
        jdbc.update("DELETE FROM us_button WHERE id BETWEEN 800000 AND 809999");
        // Menu UM-M2 exists in instances 800001 and 800002, both under UM-M0. Button UM-B1
        // likewise exists in both instances, pointing at menus 800200 and 800300.
        jdbc.update("INSERT INTO us_menu (id, code, name, parent_code, instance_id, tenant_id, dr) VALUES (800201, 'UM-M1', 'UM menu', null, 800001, 1, 0), "
                + "(800202, 'UM-M2', 'UM sub', 'UM-M0', 800001, 1, 0), (800203, 'UM-M2', 'UM sub', 'UM-M0', 800002, 1, 0)");
        jdbc.update("INSERT INTO us_button (id, code, name, parent_code, menu_id, instance_id, tenant_id, dr) VALUES "
                + "(800201, 'UM-B1', 'UM button', 'UM-M0', 800200, 800001, 1, 0), (800202, 'UM-B1', 'UM button', 'UM-M0', 800300, 800002, 1, 0)");
        // Moves menu UM-M2 and button UM-B1 under UM-M1 for instance 800001 only.
        assertThat(put("/v1/application/appInstance/parent?instanceId=800001&parentCode=UM-M1&menuCodes=UM-M2&buttonCodes=UM-B1", null)).containsEntry("resultCode", "0");
        assertThat(jdbc.queryForList("SELECT parent_code FROM us_menu WHERE id IN (800202, 800203) ORDER BY id", String.class)).containsExactly("UM-M1", "UM-M0");
        // In instance 800001 the button now has parent UM-M1 and menu_id 800201, the id of menu
        // UM-M1. The rows of instance 800002 keep UM-M0 and 800300.
        assertThat(jdbc.queryForList("SELECT CONCAT(parent_code, ' ', menu_id) FROM us_button WHERE id IN (800201, 800202) ORDER BY id", String.class))
                .containsExactly("UM-M1 800201", "UM-M0 800300");
    }

    @Test
    void aUsersDataLimitRuleCallsItsFunctionWithTheCurrentUser() {
        jdbc.update("DELETE FROM us_role WHERE id = 800301");
        jdbc.update("DELETE FROM us_r_user_group_role WHERE id = 800301");
        jdbc.update("DELETE FROM us_data_limit_rule WHERE id = 800301");
        jdbc.update("DELETE FROM us_data_limit_rule_idlink WHERE id = 800301");
        // Role 800301 reaches user 800301 through a user group role row, and the rule reaches the
        // role through an idlink row with identity type role and scene default.
        jdbc.update("INSERT INTO us_role (id, code, name, status, instance_id, tenant_id, dr) VALUES (800301, 'UM-DL', 'UM data limit', 1, 1, 1, 0)");
        jdbc.update("INSERT INTO us_r_user_group_role (id, user_id, role_id, tenant_id, instance_id, dr) VALUES (800301, 800301, 800301, 1, 1, 0)");
        jdbc.update("INSERT INTO us_data_limit_rule (id, entity_code, expression, rule_type, tenant_id, instance_id, dr) VALUES "
                + "(800301, 'um_order', '[um_order.org_id IN FUN_STARTorg.subOrgIds(orgId)FUN_END]', 1, 1, 1, 0)");
        jdbc.update("INSERT INTO us_data_limit_rule_idlink (id, rule_id, identity_type, identity_id, scene_code, tenant_id, instance_id, dr) VALUES (800301, 800301, 'role', 800301, 'default', 1, 1, 0)");
        Map<String, Object> rules = (Map<String, Object>) rest.getForObject("/v1/data-limit-rule/user?userId=800301&entityCodeList=um_order&instanceId=1", Map.class).get("data");
        // The stored function argument orgId comes back as CURRENT_USER_ID.
        assertThat((List<Map<String, Object>>) rules.get("ruleList")).extracting(r -> r.get("expression"))
                .containsExactly("[um_order.org_id IN FUN_STARTorg.subOrgIds(CURRENT_USER_ID)FUN_END]");
    }

    @Test
    void aRuleFunctionWithADecimalArgumentIsReadBackByBeanAndName() {
        jdbc.update("DELETE FROM us_data_limit_rule WHERE id = 800302");
        // For um.price.above(1.5), the function splits into bean um.price and name above: the name
        // is the last dotted segment before the parenthesis, and the dot inside 1.5 does not move
        // that split.
        jdbc.update("INSERT INTO us_data_limit_rule (id, entity_code, expression, rule_type, tenant_id, instance_id, dr) VALUES "
                + "(800302, 'um_order', '[um_order.amount IN FUN_STARTum.price.above(1.5)FUN_END]', 1, 1, 1, 0)");
        Map<String, Object> config = (Map<String, Object>) rest.getForObject("/v1/data-limit-rule/expression?roleId=800301&ruleId=800302", Map.class).get("data");
        Map<String, Object> group = ((List<Map<String, Object>>) config.get("expressionConfigGroups")).get(0);
        Map<String, Object> func = (Map<String, Object>) ((List<Map<String, Object>>) group.get("expressionConfigs")).get(0).get("func");
        assertThat(func).containsEntry("beanName", "um.price").containsEntry("funcName", "above");
    }
}
