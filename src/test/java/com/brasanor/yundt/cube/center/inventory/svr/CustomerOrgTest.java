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
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.userId", "74900");
        headers.set(header, value);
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
}
