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

/** The logic warehouse page narrowed to the organisation the customer center finds for the user behind the request. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class CustomerOrgTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void warehouses() {
        jdbc.update("DELETE FROM cs_logic_warehouse WHERE id BETWEEN 74000 AND 74999");
        jdbc.update("DELETE FROM cs_customer WHERE id BETWEEN 74000 AND 74999");
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, warehouse_name, organization_id, dr) VALUES"
                + " (74001, 'CO-W1', 'Org one', 74101, 0), (74002, 'CO-W2', 'Org two', 74102, 0)");
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, dr) VALUES (74001, 'CO-C1', 'Customer two', 74102, 0)");
    }

    private List<Object> codes(String header, String value) {
        return codes("74900", header, value);
    }

    private List<Object> codes(String userId, String header, String value) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.userId", userId);
        if (header != null) {
            headers.set(header, value);
        }
        Map<String, Object> answer = rest.exchange("/v2/csLogicWarehouse/page", HttpMethod.POST,
                new HttpEntity<>(Map.of("pageNum", 1, "pageSize", 10), headers), Map.class).getBody();
        assertThat(answer).containsEntry("resultCode", "0");
        return ((List<Map<String, Object>>) ((Map<String, Object>) answer.get("data")).get("list")).stream().map(w -> w.get("warehouseCode")).toList();
    }

    @Test
    void thePortalsOrganisationNarrowsThePage() {
        assertThat(codes("yes.req.cus.b2b.organizationid", "74101")).containsExactly("CO-W1");
    }

    @Test
    void thePortalsCustomerGivesItsOrganisation() {
        assertThat(codes("yes.req.cus.b2b.customerid", "74001")).containsExactly("CO-W2");
    }

    private Object post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "74001");
        Map<String, Object> answer = rest.exchange(path, HttpMethod.POST, new HttpEntity<>(body, headers), Map.class).getBody();
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    @Test
    void theUserCentersOrganisationOfTheUserNarrowsThePage() {
        jdbc.update("DELETE FROM us_app_instance WHERE id = 74001");
        jdbc.update("DELETE FROM us_user WHERE user_name = 'co_user'");
        jdbc.update("DELETE FROM us_organization WHERE code = 'CO-O3'");
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, def_domain, status, dr) VALUES (74001, 1, 'b2b', 1, 0)");
        jdbc.update("INSERT IGNORE INTO us_organization (id, code, name, dr) VALUES (1, 'ROOT', 'Root', 0)");
        Object userId = post("/v1/user/74001", Map.of("userName", "co_user", "password", "Passw0rd!", "phone", "13800074001"));
        Object orgId = post("/v1/organization?instanceId=74001", Map.of("code", "CO-O3", "name", "Org three", "parentId", 1));
        post("/v1/organization/user/relate", Map.of("userId", userId, "orgIds", List.of(orgId)));
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, warehouse_name, organization_id, dr) VALUES (74003, 'CO-W3', 'Org three', ?, 0)", orgId);
        assertThat(codes(userId.toString(), null, null)).containsExactly("CO-W3");
    }
}
