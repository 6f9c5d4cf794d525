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

/** The meta center's functions and apps with their modules. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class MetaCenterTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        jdbc.update("DELETE FROM meta_func WHERE bean_name = 'mcBean'");
        jdbc.update("DELETE FROM meta_r_app_module WHERE app_id IN (SELECT id FROM meta_app WHERE code = 'mc_app')");
        jdbc.update("DELETE FROM meta_app WHERE code = 'mc_app'");
        jdbc.update("DELETE FROM meta_module WHERE code LIKE 'mc_module%'");
    }

    private Object ok(HttpMethod method, String path, Object body, Object... vars) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        Map<String, Object> answer = rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class, vars).getBody();
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    @Test
    void functionsArePagedByPartOfTheirName() {
        ok(HttpMethod.POST, "/v1/func", Map.of("beanName", "mcBean", "funcName", "calcTotal", "groupId", "g", "artifactId", "a", "version", "1"));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/func/page?beanName=mcBean&funcName=Total", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(f -> f.get("funcName")).containsExactly("calcTotal");
    }

    @Test
    void aModuleLeftOutOfAModifiedAppIsNoLongerRelated() {
        Object first = ok(HttpMethod.POST, "/v1/meta/module", Map.of("code", "mc_module1", "name", "Mc module 1", "type", "backend"));
        Object second = ok(HttpMethod.POST, "/v1/meta/module", Map.of("code", "mc_module2", "name", "Mc module 2", "type", "backend"));
        Object app = ok(HttpMethod.POST, "/v1/meta/app", Map.of("code", "mc_app", "name", "Mc app", "type", "backend", "moduleIdList", List.of(first, second)));

        ok(HttpMethod.PUT, "/v1/meta/app", Map.of("id", app, "name", "Mc app", "moduleIdList", List.of(first)));
        Map<String, Object> modules = (Map<String, Object>) ok(HttpMethod.GET, "/v1/meta/module?appIdAry={a}", null, app);
        assertThat((List<Map<String, Object>>) modules.get("list")).extracting(m -> m.get("code")).containsExactly("mc_module1");
    }
}
