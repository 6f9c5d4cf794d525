/*
 * Runs the app on a random port and drives the customer relation HTTP endpoints end to end. Each
 * answer is checked through its JSON envelope, and some results are checked again straight in the
 * database. Every test starts from tables cleared of its reserved id range 710000–719999 and of
 * relations whose parent code starts with CRT-, so the tests can run in any order and be repeated.
 * call sends the tenant and instance headers, ok asserts resultCode "0" and unwraps data, and
 * customer seeds customer rows by SQL for the lookups that resolve third-party codes.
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
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The customer center's customer relations (big, middle and small B customers linked by third-party codes). */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class CustomerRelationTest {

    private static final String PATH = "/v1/customerRelation";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        // The parent-code clause also catches relation rows under a CRT- parent code whatever
        // their id, so rows written through the batch and replenish paths are cleared too.
        jdbc.update("DELETE FROM cs_customer_relation WHERE id BETWEEN 710000 AND 719999 OR parent_third_code LIKE 'CRT-%'");
        jdbc.update("DELETE FROM cs_customer WHERE id BETWEEN 710000 AND 719999");
        jdbc.update("DELETE FROM cs_customer_type WHERE id BETWEEN 710000 AND 719999");
    }

    /**
     * Returns the whole envelope without asserting, so tests can inspect failing result codes. The
     * uriVariables fill placeholders such as {filter}, which keeps literal JSON braces out of the
     * path template.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... uriVariables) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class, uriVariables).getBody();
    }

    /**
     * Fails the test unless resultCode is the string "0". Otherwise it returns data, which the
     * service may leave null on success.
     */
    private Object ok(HttpMethod method, String path, Object body, Object... uriVariables) {
        Map<String, Object> answer = call(method, path, body, uriVariables);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    /**
     * INSERT IGNORE makes the shared type row 710301 idempotent: the second call in a test, such
     * as 710202 after 710201, skips it instead of failing on the duplicate id. Each customer's
     * code is "CRT-C" plus its id, so 710201 becomes CRT-C710201, the value the middleCustomer
     * checks expect.
     */
    private void customer(long id, String thirdPartyId) {
        jdbc.update("INSERT IGNORE INTO cs_customer_type (id, code, name, tenant_id, instance_id, dr) VALUES (710301, 'CRT-T', 'CRT type', 1, 1, 0)");
        jdbc.update("INSERT INTO cs_customer (id, code, name, third_party_id, customer_type_id, tenant_id, instance_id, dr) VALUES (?, ?, ?, ?, 710301, 1, 1, 0)",
                id, "CRT-C" + id, "CRT customer " + id, thirdPartyId);
    }

    @Test
    void aRelationIsAddedAndReadBackByIdByCustomerAndByPage() {
        // The POST carries an explicit id, and the service answers with that same id as data.
        Number id = (Number) ok(HttpMethod.POST, PATH, Map.of("id", 710001, "cusId", 710101, "thirdCode", "CRT-S1",
                "parentThirdCode", "CRT-P1", "orgLevel", "2"));
        assertThat(id.longValue()).isEqualTo(710001L);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, PATH + "/710001", null)).containsEntry("thirdCode", "CRT-S1")
                .containsEntry("parentThirdCode", "CRT-P1");
        assertThat((Map<String, Object>) ok(HttpMethod.GET, PATH + "/queryByCustomer?customerId=710101", null)).containsEntry("thirdCode", "CRT-S1");
        // The filter JSON goes in as a URI variable; written inline, its braces would be read as a
        // template placeholder.
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, PATH + "/page?filter={filter}", null, "{\"parentThirdCode\":\"CRT-P1\"}");
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("thirdCode")).containsExactly("CRT-S1");
        // The PUT sends only id and thirdName; the follow-up read checks that the new name is
        // stored.
        ok(HttpMethod.PUT, PATH, Map.of("id", 710001, "thirdName", "CRT renamed"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, PATH + "/710001", null)).containsEntry("thirdName", "CRT renamed");
        // A customer with no relation still gives resultCode "0", but data is null.
        assertThat(ok(HttpMethod.GET, PATH + "/queryByCustomer?customerId=710199", null)).isNull();
    }

    @Test
    void aBatchReplacesTheRelationsUnderItsParentCodes() {
        ok(HttpMethod.POST, PATH, Map.of("id", 710001, "thirdCode", "CRT-S1", "parentThirdCode", "CRT-P1"));
        ok(HttpMethod.POST, PATH, Map.of("id", 710003, "thirdCode", "CRT-S3", "parentThirdCode", "CRT-P2"));
        // The batch holds one row under CRT-P1. Afterwards 710001, the old row under CRT-P1, is
        // gone, 710002 takes its place, and 710003 under CRT-P2 is untouched, so the result is
        // [710002, 710003].
        ok(HttpMethod.POST, PATH + "/batch", List.of(Map.of("id", 710002, "thirdCode", "CRT-S2", "parentThirdCode", "CRT-P1")));
        assertThat(jdbc.queryForList("SELECT id FROM cs_customer_relation WHERE parent_third_code LIKE 'CRT-%' ORDER BY id", Long.class))
                .containsExactly(710002L, 710003L);
        // Takes a list of parent codes and removes every relation under each of them; here only
        // 710002 under CRT-P1 survives.
        ok(HttpMethod.POST, PATH + "/removeByParentCode", List.of("CRT-P2"));
        assertThat(jdbc.queryForList("SELECT id FROM cs_customer_relation WHERE parent_third_code LIKE 'CRT-%'", Long.class)).containsExactly(710002L);
    }

    @Test
    void removingTakesCommaSeparatedIdsAndABadIdUndoesTheWholeCall() {
        ok(HttpMethod.POST, PATH, Map.of("id", 710001, "cusId", 710101, "thirdCode", "CRT-S1", "parentThirdCode", "CRT-P1"));
        ok(HttpMethod.POST, PATH, Map.of("id", 710002, "thirdCode", "CRT-S2", "parentThirdCode", "CRT-P1"));
        assertThat(call(HttpMethod.DELETE, PATH + "/710001,x?instanceId=1", null).get("resultCode")).isNotEqualTo("0");
        // Counts only rows with dr = 0, so the check holds whether removal deletes rows or flags
        // them.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM cs_customer_relation WHERE id IN (710001, 710002) AND dr = 0", Integer.class)).isEqualTo(2);
        ok(HttpMethod.DELETE, PATH + "/710001,710002?instanceId=1", null);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM cs_customer_relation WHERE id IN (710001, 710002) AND dr = 0", Integer.class)).isZero();
        assertThat(ok(HttpMethod.GET, PATH + "/queryByCustomer?customerId=710101", null)).isNull();
    }

    @Test
    void replenishingFillsTheCustomerIdsFromTheThirdPartyCodes() {
        customer(710201, "CRT-S1");
        customer(710202, "CRT-P1");
        ok(HttpMethod.POST, PATH, Map.of("id", 710001, "thirdCode", "CRT-S1", "parentThirdCode", "CRT-P1"));
        // Replenishes by parent code and matches each code against the customers' third_party_id.
        // CRT-S1 resolves to 710201 for cusId, and CRT-P1 resolves to 710202 for parentCusId.
        ok(HttpMethod.POST, PATH + "/replenish", List.of("CRT-P1"));
        Map<String, Object> relation = (Map<String, Object>) ok(HttpMethod.GET, PATH + "/710001", null);
        assertThat(((Number) relation.get("cusId")).longValue()).isEqualTo(710201L);
        assertThat(((Number) relation.get("parentCusId")).longValue()).isEqualTo(710202L);
    }

    @Test
    void theMiddleCustomerIsTheOneWhoseCodeARelationHolds() {
        customer(710201, "CRT-S1");
        customer(710202, "CRT-P1");
        ok(HttpMethod.POST, PATH, Map.of("id", 710001, "thirdCode", "CRT-S1", "parentThirdCode", "CRT-P1"));
        // The relation's thirdCode CRT-S1 is customer 710201's third-party id, so the small id
        // gives back that customer, CRT-C710201.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, PATH + "/middleCustomer?smallCusId=710201", null)).containsEntry("code", "CRT-C710201");
        // The great id 710202 carries CRT-P1, which the relation holds as parentThirdCode, so the
        // lookup gives back customer CRT-C710202.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, PATH + "/middleCustomer?greatCusId=710202", null)).containsEntry("code", "CRT-C710202");
        assertThat(ok(HttpMethod.GET, PATH + "/middleCustomer?greatCusId=710201", null)).isNull();
        assertThat(ok(HttpMethod.GET, PATH + "/middleCustomer", null)).isNull();
    }
}
