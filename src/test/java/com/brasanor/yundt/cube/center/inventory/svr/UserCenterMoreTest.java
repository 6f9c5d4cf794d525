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
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import com.brasanor.huieryun.cache.api.ICacheService;

/** The user center's posts (/v1/post), their assignment to employees (/v1/post-assignment) and password changes (/v1/security). */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class UserCenterMoreTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ICacheService cacheService;

    @BeforeEach
    void data() {
        jdbc.update("DELETE FROM us_login_config WHERE id BETWEEN 800000 AND 809999");
        jdbc.update("DELETE FROM us_user WHERE id BETWEEN 800000 AND 809999");
        jdbc.update("INSERT INTO us_user (id, user_name, password, salt, status, tenant_id, dr) VALUES (800101, 'um-sec', MD5('old-pass-1s1'), 's1', 1, 1, 0)");
        jdbc.update("INSERT INTO us_login_config (id, owner_id, login_key, status, tenant_id, dr) VALUES (800101, 800101, 'um-sec', 1, 1, 0)");
        jdbc.update("DELETE FROM us_r_employee_post WHERE employee_no LIKE 'UM-%' OR post_code LIKE 'UM-%'");
        jdbc.update("DELETE FROM us_post WHERE code LIKE 'UM-%'");
        jdbc.update("DELETE FROM us_organization WHERE id BETWEEN 800000 AND 809999");
        jdbc.update("DELETE FROM us_employee WHERE id BETWEEN 800000 AND 809999");
        jdbc.update("INSERT INTO us_organization (id, code, name, dr) VALUES (800001, 'UM-ORG', 'UM org', 0)");
        jdbc.update("INSERT INTO us_employee (id, employee_no, name, phone_num, status, dr) VALUES (800001, 'UM-E1', 'UM emp', '13800000001', 1, 0)");
    }

    private Map<String, Object> addPost(String code, String orgCode) {
        return rest.postForObject("/v1/post", Map.of("code", code, "name", code + " post", "orgCode", orgCode), Map.class);
    }

    private Long postId(String code) {
        return jdbc.queryForObject("SELECT id FROM us_post WHERE code = ? AND dr = 0", Long.class, code);
    }

    @Test
    void aPostIsAddedEnabledAndPagedWithItsOrganisation() {
        assertThat(addPost("UM-P1", "UM-ORG")).containsEntry("resultCode", "0");
        Map<String, Object> page = (Map<String, Object>) rest.getForObject("/v1/post/page?code=UM-P1", Map.class).get("data");
        Map<String, Object> row = ((List<Map<String, Object>>) page.get("list")).get(0);
        assertThat(row).containsEntry("status", 1).containsEntry("orgName", "UM org");
    }

    @Test
    void aPostNeedsAKnownOrganisationAndAFreeCode() {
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
        assertThat(posts).extracting(p -> p.get("employeeCount")).containsExactly(1);
        List<Map<String, Object>> employees = (List<Map<String, Object>>) rest.getForObject("/v1/post/UM-P3/employee/list", Map.class).get("data");
        assertThat(employees).extracting(e -> e.get("no")).containsExactly("UM-E1");
        List<Map<String, Object>> tree = (List<Map<String, Object>>) rest.getForObject("/v1/post-assignment/post-employee/list?orgCode=UM-ORG", Map.class).get("data");
        assertThat((List<Map<String, Object>>) tree.get(0).get("employees")).extracting(e -> e.get("name")).containsExactly("UM emp");
    }

    @Test
    void aDisabledPostCannotBeAssigned() {
        addPost("UM-P4", "UM-ORG");
        rest.put("/v1/post/disable?ids=" + postId("UM-P4"), null);
        Map<String, Object> assigned = rest.postForObject("/v1/post-assignment", Map.of("employeeNo", "UM-E1", "postCodes", List.of("UM-P4")), Map.class);
        assertThat(assigned).containsEntry("resultMsg", "不能绑定已禁用的岗位");
    }

    @Test
    void aPostWithEmployeesIsNotRemovedUntilUnassigned() {
        addPost("UM-P5", "UM-ORG");
        Long id = postId("UM-P5");
        rest.postForObject("/v1/post-assignment", Map.of("employeeNo", "UM-E1", "postCodes", List.of("UM-P5")), Map.class);
        Map<String, Object> refused = rest.exchange("/v1/post/" + id + "?instanceId=1", HttpMethod.DELETE, null, Map.class).getBody();
        assertThat(refused).containsEntry("resultMsg", "岗位下存在人员，不能删除");
        rest.delete("/v1/post-assignment/UM-E1/UM-P5");
        rest.delete("/v1/post/" + id + "?instanceId=1");
        assertThat(jdbc.queryForObject("SELECT dr FROM us_post WHERE id = ?", Integer.class, id)).isEqualTo(1);
    }

    private Map<String, Object> put(String url, Object body) {
        return rest.exchange(url, HttpMethod.PUT, body == null ? null : new HttpEntity<>(body), Map.class).getBody();
    }

    private String storedPassword() {
        return jdbc.queryForObject("SELECT password FROM us_user WHERE id = 800101", String.class);
    }

    private String md5(String text) {
        return jdbc.queryForObject("SELECT MD5(?)", String.class, text);
    }

    @Test
    void aUserChangesItsPasswordWithTheOldOne() {
        Map<String, Object> done = put("/v1/security/user-password", Map.of("userName", "um-sec", "password", "old-pass-1", "newPassword", "new-pass-2"));
        assertThat(done).containsEntry("resultCode", "0");
        assertThat(storedPassword()).isEqualTo(md5("new-pass-2s1"));
    }

    @Test
    void aWrongOldPasswordChangesNothing() {
        Map<String, Object> refused = put("/v1/security/user-password", Map.of("userName", "um-sec", "password", "wrong", "newPassword", "new-pass-2"));
        assertThat(refused).containsEntry("resultCode", "3013");
        assertThat(storedPassword()).isEqualTo(md5("old-pass-1s1"));
    }

    @Test
    void anAdminResetsAPasswordAndAVerifyCodeResetNeedsTheCachedCode() {
        assertThat(put("/v1/security/admin/user/800101/password?newPassword=admin-set", null)).containsEntry("resultCode", "0");
        assertThat(storedPassword()).isEqualTo(md5("admin-sets1"));
        cacheService.setCache("VERIFY_CODE_PREFIX_um-sec", "4321");
        assertThat(put("/v1/security/user/1234?target=um-sec&newPassword=by-code", null)).containsEntry("resultCode", "11012");
        assertThat(put("/v1/security/user/4321?target=um-sec&newPassword=by-code", null)).containsEntry("resultCode", "0");
        assertThat(storedPassword()).isEqualTo(md5("by-codes1"));
    }
}
