/*
 * Spring Boot integration tests that call the running app over HTTP with TestRestTemplate and
 * check the result in the JSON reply and also directly in database rows through JdbcTemplate. Each
 * reply is read as a raw map, where resultCode "0" means success and the payload sits under
 * "data". The @BeforeEach cleanup deletes rows by fixed ids, ranges and names so that a rerun
 * starts without leftovers. The two header helpers differ only in the organisation header:
 * callInOrg sends it for the dimension and term model endpoints, and call leaves it out.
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
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/** The credit module's customer management, handed on in-process to the credit center; the customer module's WeChat sign-in redirect and store search. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class CustomerModuleTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        // The range covers every customer id the tests save (860001, 860002). Without this, a
        // rerun's batch save would meet the rows left by the previous run.
        jdbc.update("DELETE FROM cr_credit_entity_detail WHERE customer_id BETWEEN 860000 AND 869999");
        jdbc.update("DELETE FROM cr_credit_entity WHERE id BETWEEN 860000 AND 869999");
        // The dimension test inserts id 1420011 with a plain INSERT, which would collide with a
        // leftover row if this delete did not run first.
        jdbc.update("DELETE FROM cr_credit_dim WHERE id = 1420011");
        // Dimension values and term models are cleared by the organisation that callInOrg sends,
        // so the term model's name uniqueness check starts from no existing model.
        jdbc.update("DELETE FROM cr_credit_dim_value WHERE org_info_id = 1420601");
        jdbc.update("DELETE FROM cr_credit_term_model WHERE org_info_id = 1420601");
        jdbc.update("DELETE FROM us_role WHERE name = 'CM role 860301'");
        jdbc.update("DELETE FROM cs_store WHERE id BETWEEN 860401 AND 860402");
    }

    /** As a user of organisation 1420601 (the portal's organisation header), which the credit center asks for. */
    private Map<String, Object> callInOrg(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        // This organisation header is the only difference from call.
        headers.set("yes.req.cus.b2b.organizationid", "1420601");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Sends tenant, instance and user but no organisation header.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Saves a one-element batch for organisation 860101 and asserts that it succeeded.
     */
    private void save(long customerId, String code, String name, String customerName) {
        // The map is copied into a HashMap because Map.of is immutable, so the put below would
        // fail on it.
        Map<String, Object> customer = new HashMap<>(Map.of("customerId", customerId, "customerCode", code,
                "customerName", customerName, "orgInfoId", 860101));
        // The name is added only when given, since Map.of rejects null values.
        if (name != null) {
            customer.put("name", name);
        }
        assertThat(call(HttpMethod.POST, "/v1/credit/entity/model/customer/batch/save", List.of(customer)))
                .containsEntry("resultCode", "0");
    }

    @Test
    void aCustomerAddedForCreditIsReadBack() {
        // No name is given here, so the entity's name must come from customerName, and its id is
        // expected to equal the customer id.
        save(860001L, "CM-C1", null, "Module Customer One");
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.GET,
                "/v1/credit/entity/model/page?orgInfoId=860101&pageNum=1&pageSize=10", null).get("data");
        List<Map<String, Object>> list = (List<Map<String, Object>>) page.get("list");
        assertThat(list).hasSize(1);
        assertThat(list.get(0)).containsEntry("id", 860001).containsEntry("name", "Module Customer One");
        Map<String, Object> detail = (Map<String, Object>) call(HttpMethod.GET, "/v1/credit/entity/model/detail/entity/860001", null).get("data");
        assertThat(detail).containsEntry("customerCode", "CM-C1").containsEntry("customerId", 860001);
    }

    @Test
    void aGivenNameIsKeptOverTheCustomerName() {
        save(860002L, "CM-C2", "Entity Two", "Module Customer Two");
        assertThat(jdbc.queryForObject("SELECT name FROM cr_credit_entity WHERE id = 860002", String.class)).isEqualTo("Entity Two");
        // The saved entity's status is checked straight from the table.
        assertThat(jdbc.queryForObject("SELECT entity_status FROM cr_credit_entity WHERE id = 860002", Integer.class)).isEqualTo(2);
    }

    @Test
    void theSignInCodeIsHandedToTheRememberedPage() {
        String uri = (String) call(HttpMethod.GET, "/v1/weixin/oauth-uri?redirectUri=http://shop.local/page?from=860001", null).get("data");
        // The state is cut from after "state=" (6 characters, hence the +6) up to the first '#' in
        // the returned URI.
        String state = uri.substring(uri.indexOf("state=") + 6, uri.indexOf('#'));
        // The test expects a 302 here, so the client does not follow the redirect.
        ResponseEntity<String> answer = rest.getForEntity("/v1/weixin/code?code=C860001&state=" + state, String.class);
        assertThat(answer.getStatusCodeValue()).isEqualTo(302);
        // The code is joined with '&' because the remembered page already has a query string.
        assertThat(answer.getHeaders().getLocation()).hasToString("http://shop.local/page?from=860001&code=C860001");
    }

    @Test
    void aSignInCodeWithAStateThatIsNotRememberedIsRefused() {
        // This state was never issued by oauth-uri, so the endpoint answers 400.
        assertThat(rest.getForEntity("/v1/weixin/code?code=C860002&state=CM-860002", String.class).getStatusCodeValue()).isEqualTo(400);
    }

    @Test
    void aCreditDimensionValueIsAddedEditedAndRemoved() {
        // The dimension row must exist with a dim_name that matches the value's dimName; the next
        // test shows that an unmatched name is refused.
        jdbc.update("INSERT INTO cr_credit_dim (id, dim_code, dim_name, credit_dim_status, dr) VALUES (1420011, 'CM-DIM', 'CM region', 1, 0)");
        Map<String, Object> value = new HashMap<>(Map.of("dimName", "CM region", "value", "CM-V1", "valueDesc", "CM east",
                "creditDimPropReqDtoList", List.of(Map.of("propId", 1420601, "propCode", "P1", "propName", "east"))));
        // The new value's id comes back as data and is used for the detail, edit and delete calls
        // that follow.
        Object id = callInOrg(HttpMethod.POST, "/v1/credit/dim/add", value).get("data");
        assertThat(((Map<String, Object>) callInOrg(HttpMethod.GET, "/v1/credit/dim/query/detail?id=" + id, null).get("data")))
                .containsEntry("valueDesc", "CM east");

        // The same map is sent again with only valueDesc changed.
        value.put("valueDesc", "CM west");
        assertThat(callInOrg(HttpMethod.PUT, "/v1/credit/dim/edit/" + id, value)).containsEntry("resultCode", "0");
        assertThat(jdbc.queryForObject("SELECT value_desc FROM cr_credit_dim_value WHERE id = ?", String.class, id)).isEqualTo("CM west");

        assertThat(callInOrg(HttpMethod.DELETE, "/v1/credit/dim/delete/" + id, null)).containsEntry("resultCode", "0");
        // After the delete, the detail call returns the not-found message instead of data.
        assertThat(callInOrg(HttpMethod.GET, "/v1/credit/dim/query/detail?id=" + id, null)).containsEntry("resultMsg", "授信维度值不存在");
    }

    @Test
    void aValueOfAnUnknownDimensionIsRefused() {
        Map<String, Object> answer = callInOrg(HttpMethod.POST, "/v1/credit/dim/add", Map.of("dimName", "CM none", "valueDesc", "x",
                "creditDimPropReqDtoList", List.of()));
        assertThat(answer).containsEntry("resultMsg", "授信维度类型不存在");
    }

    @Test
    void aTermModelIsAddedAndReadBackAndItsNameStaysUnique() {
        Map<String, Object> model = Map.of("name", "CM term 1420601", "type", 1, "afterDays", 30, "beginDateType", "QUOTA_OCCUPY_BEGIN_DAY",
                "isHolidayDelay", 0, "termModelRuleReqDtoList", List.of(Map.of("name", "r1", "beginDateType", "QUOTA_OCCUPY_BEGIN_DAY", "afterDays", 30, "sort", 1)));
        Object id = callInOrg(HttpMethod.POST, "/v1/credit/term/model/add", model).get("data");
        assertThat(((Map<String, Object>) callInOrg(HttpMethod.GET, "/v1/credit/term/model/query/detail?id=" + id, null).get("data")))
                .containsEntry("name", "CM term 1420601").containsEntry("afterDays", 30);
        // A second add with an identical name must fail.
        assertThat(callInOrg(HttpMethod.POST, "/v1/credit/term/model/add", model).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void anOrganisationRoleIsCreatedAndReadBackThroughTheModule() {
        // INSERT IGNORE creates instance 1 once and leaves it in place; the cleanup never deletes
        // it.
        jdbc.update("INSERT IGNORE INTO us_app_instance (id, tenant_id, def_domain, status, dr) VALUES (1, 1, 'b2b', 1, 0)");
        // Without belongOrgId the create is refused with this message; the next call adds it and
        // succeeds.
        assertThat(call(HttpMethod.POST, "/v2/ext/orgUser/create", Map.of("name", "CM role 860301", "instanceId", 1))).containsEntry("resultMsg", "普通角色所属组织必填");
        Object id = call(HttpMethod.POST, "/v2/ext/orgUser/create", Map.of("name", "CM role 860301", "instanceId", 1, "belongOrgId", 860301)).get("data");
        // queryOne is a POST that takes the id as a query parameter and nests the role under
        // roleDto.
        Map<String, Object> detail = (Map<String, Object>) call(HttpMethod.POST, "/v2/ext/orgUser/queryOne?id=" + id, null).get("data");
        assertThat((Map<String, Object>) detail.get("roleDto")).containsEntry("name", "CM role 860301");
    }

    @Test
    void theStoreSearchFindsTheCustomerCentersStoresByName() {
        // Two stores are added, and only the first has a storeType.
        assertThat(call(HttpMethod.POST, "/v1/store/addStoreBatch", List.of(
                Map.of("id", 860401, "storeId", "CM-S1", "storeName", "CM药店860401", "socialCreditNum", "CM-CREDIT-1", "storeType", "单体药店"),
                Map.of("id", 860402, "storeId", "CM-S2", "storeName", "CM连锁860402", "socialCreditNum", "CM-CREDIT-2")))).containsEntry("resultCode", "0");
        // The name fragment matches 860401's name but not 860402's, so exactly one row is
        // expected.
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.POST, "/v1/storeExt/queryStoreListSearch",
                Map.of("storeName", "CM药店", "pageNum", 1, "pageSize", 10)).get("data");
        List<Map<String, Object>> list = (List<Map<String, Object>>) page.get("list");
        assertThat(list).hasSize(1);
        assertThat(list.get(0)).containsEntry("storeId", "CM-S1").containsEntry("socialCreditNum", "CM-CREDIT-1").containsEntry("storeType", "单体药店");
    }
}
