/*
 * Drives the user center's HTTP routes through a TestRestTemplate on a random port, checks stored
 * rows directly with JdbcTemplate, and feeds JSON messages straight into
 * OrganizationInfoProcessor. Before each test the user-id range 790000–799999 is wiped from
 * us_organization_info and us_user and user 790001 is inserted again, so each org-info post for
 * that user starts with no existing row. The personal-info and message tests clear their own rows
 * by position prefix and by fixed id, because those rows lie outside the reset range. Responses
 * are read as raw maps, and the tests check their "resultCode" and "data" entries by key.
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
import org.springframework.jdbc.core.JdbcTemplate;

import com.brasanor.yundt.cube.center.user.biz.mq.OrganizationInfoProcessor;

/** The user center's user info (organisation info of a user), customer organisation info and personal info routes. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class UserInfoTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private OrganizationInfoProcessor organizationInfoProcessor;

    @BeforeEach
    void user() {
        // Organisation rows are cleared before the users they name, and the range covers user
        // 790001, which the org-info test posts for.
        jdbc.update("DELETE FROM us_organization_info WHERE user_id BETWEEN 790000 AND 799999");
        jdbc.update("DELETE FROM us_user WHERE id BETWEEN 790000 AND 799999");
        // User 790001 is recreated on every run so the org-info route finds an existing user that
        // has no organisation info yet.
        jdbc.update("INSERT INTO us_user (id, user_name, tenant_id, dr) VALUES (790001, 'ui-user', 1, 0)");
    }

    @Test
    void aUsersOrganisationInfoIsAddedOnce() {
        Map<String, Object> first = rest.postForObject("/v1/user-info/user/790001/org-info", Map.of("orgName", "UI org", "orgCode", "UI-1"), Map.class);
        assertThat(first).containsEntry("resultCode", "0");
        // The second post leaves out orgCode and is refused with result code 3024. The org_code
        // that is still UI-1 shows the refusal left the first row unchanged.
        Map<String, Object> again = rest.postForObject("/v1/user-info/user/790001/org-info", Map.of("orgName", "UI org"), Map.class);
        assertThat(again).containsEntry("resultCode", "3024");
        assertThat(jdbc.queryForObject("SELECT org_code FROM us_organization_info WHERE user_id = 790001", String.class)).isEqualTo("UI-1");
    }

    @Test
    void customerOrganisationInfoIsAddedAndFound() {
        // The add route returns the new id in data, and the get route looks that id up. The page
        // query matches on the name fragment "UI customer" and must yield exactly one row, for
        // user 790002.
        Object id = rest.postForObject("/v1/customer-org-info/add", Map.of("orgCode", "UI-C1", "orgName", "UI customer org", "userId", 790002, "tenantId", 1), Map.class).get("data");
        Map<String, Object> one = (Map<String, Object>) rest.getForObject("/v1/customer-org-info/" + id, Map.class).get("data");
        assertThat(one).containsEntry("orgCode", "UI-C1");
        Map<String, Object> page = (Map<String, Object>) rest.postForObject("/v1/customer-org-info/page", Map.of("orgName", "UI customer", "tenantId", 1), Map.class).get("data");
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(o -> o.get("userId")).containsExactly(790002);
    }

    @Test
    void personalInfoIsAddedAndFoundByIdSourceUserAndPosition() {
        // This test's rows fall outside the per-test user range, so they are cleared by the U30-
        // position prefix. That keeps a row from an earlier run from answering the lookups below.
        jdbc.update("DELETE FROM us_personal_info WHERE position LIKE 'U30-%'");
        Object id = rest.postForObject("/v1/personal-info", Map.of("realName", "U30 person", "tel", "13900000030", "sourceUid", 900030, "position", "U30-P1"), Map.class).get("data");
        Map<String, Object> byId = (Map<String, Object>) rest.getForObject("/v1/personal-info/" + id + "?filter=", Map.class).get("data");
        assertThat(byId).containsEntry("realName", "U30 person").containsEntry("sourceUid", 900030);
        // The update sends only realName. The later read by sourceUid still returns the original
        // tel, so fields left out of the body are kept.
        rest.put("/v1/personal-info/" + id, Map.of("realName", "U30 renamed"));
        Map<String, Object> bySource = (Map<String, Object>) rest.getForObject("/v1/personal-info/sourceUid/900030?filter=", Map.class).get("data");
        assertThat(bySource).containsEntry("realName", "U30 renamed").containsEntry("tel", "13900000030");
        Map<String, Object> byPosition = (Map<String, Object>) rest.getForObject("/v1/personal-info/getByPosition?position=U30-P1", Map.class).get("data");
        assertThat(byPosition).containsEntry("realName", "U30 renamed");
        // A position that matches no row gives null data.
        assertThat(rest.getForObject("/v1/personal-info/getByPosition?position=U30-none", Map.class).get("data")).isNull();
    }

    @Test
    void anOrganisationInfoMessageAddsTheInfoThenChangesIt() {
        // The fixed id 1330101 lies outside the reset range, so it is deleted here, and the first
        // message then inserts it afresh.
        jdbc.update("DELETE FROM us_organization_info WHERE id = 1330101");
        organizationInfoProcessor.process("{\"id\":1330101,\"orgCode\":\"R30-MQ1\",\"orgName\":\"R30 mq org\",\"userId\":1330101}");
        assertThat(jdbc.queryForObject("SELECT org_name FROM us_organization_info WHERE id = 1330101", String.class)).isEqualTo("R30 mq org");
        // A second message with the same id and a new name leaves a single row under org code
        // R30-MQ1, so the processor updates the row rather than adding one.
        organizationInfoProcessor.process("{\"id\":1330101,\"orgCode\":\"R30-MQ1\",\"orgName\":\"R30 mq org b\",\"userId\":1330101}");
        assertThat(jdbc.queryForList("SELECT org_name FROM us_organization_info WHERE org_code = 'R30-MQ1'", String.class)).containsExactly("R30 mq org b");
        // A message without an id must store nothing, which is checked by counting rows with its
        // name.
        organizationInfoProcessor.process("{\"orgName\":\"no id\"}");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM us_organization_info WHERE org_name = 'no id'", Integer.class)).isZero();
    }
}
