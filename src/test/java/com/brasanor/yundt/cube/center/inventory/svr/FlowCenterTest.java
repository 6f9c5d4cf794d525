/*
 * Seeds action nodes and their results for one doc type straight into the database, then checks
 * over HTTP that the by-doc-type endpoint returns each node with all of its results nested under
 * it. The cleanup before each test removes the same doc type and code prefix that the seeding
 * uses, so a rerun starts from an empty set instead of doubling the counts.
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

/** The flow center's action nodes of a doc type with their results. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class FlowCenterTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        jdbc.update("DELETE FROM flw_node WHERE doc_type = 'H4FL_DOC'");
        jdbc.update("DELETE FROM flw_node_result WHERE flw_node_code LIKE 'H4FL%'");
    }

    /**
     * Sends the tenant, instance and user headers the service reads, asserts that the reply's
     * resultCode is "0" and returns only the data part, so a failed call stops the test here.
     */
    private Object ok(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "84000");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        Map<String, Object> answer = rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    @Test
    void everyResultOfADocTypesActionNodesIsListed() {
        // Ids are spread so node rows and result rows never collide: node 12 gets 840112, and its
        // result 3 gets 840200 + 12 × 4 + 3 = 840251.
        for (int node = 0; node < 13; node++) {
            jdbc.update("INSERT INTO flw_node (id, code, name, doc_type, dr) VALUES (?, ?, 'node', 'H4FL_DOC', 0)", 840100 + node, "H4FL_N" + node);
            for (int result = 0; result < 4; result++) {
                jdbc.update("INSERT INTO flw_node_result (id, flw_node_code, code, name, dr) VALUES (?, ?, ?, 'result', 0)",
                        840200 + node * 4 + result, "H4FL_N" + node, "H4FL_R" + result);
            }
        }
        Map<String, Object> nodes = (Map<String, Object>) ok(HttpMethod.GET, "/v1/flow/node/by-doc-type?docType=H4FL_DOC", null);
        assertThat((List<Map<String, Object>>) nodes.get("actionNodeList")).hasSize(13)
                .allSatisfy(n -> assertThat((List<Object>) n.get("actionNodeResults")).hasSize(4));
    }
}
