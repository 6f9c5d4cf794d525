/*
 * Drives the meta center over HTTP on a random port and checks its answers, using a JdbcTemplate
 * on the same database for cleanup and direct reads. Most calls go through ok, which sends the
 * fixed request headers and fails the test unless resultCode is "0". The unknown-table call and
 * the DDL download read their answers directly instead. The cases cover paging functions by part
 * of their name, replacing an app's module list, paging a table that does not exist, running a
 * downloaded entity DDL, and a Feign client built at runtime against this same server.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.yundt.cube.center.lcd.api.query.ITableQueryApi;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.cloud.openfeign.FeignClientBuilder;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/** The meta center's functions, apps with their modules, table data and entity DDL. */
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
        // This runs before the meta_app delete because its subquery finds the link rows through
        // the app's id. If the order were reversed, the links would be left behind.
        jdbc.update("DELETE FROM meta_r_app_module WHERE app_id IN (SELECT id FROM meta_app WHERE code = 'mc_app')");
        jdbc.update("DELETE FROM meta_app WHERE code = 'mc_app'");
        jdbc.update("DELETE FROM meta_module WHERE code LIKE 'mc_module%'");
        // For the same reason, this runs while meta_entity still holds the mc_ddl row that its
        // subquery looks up.
        jdbc.update("DELETE FROM meta_attribute WHERE entity_id IN (SELECT id FROM meta_entity WHERE code = 'mc_ddl')");
        jdbc.update("DELETE FROM meta_entity WHERE code = 'mc_ddl'");
        // The DDL test drops mc_ddl only at its end. Dropping it here also covers a run that
        // failed before reaching that point.
        jdbc.execute("DROP TABLE IF EXISTS mc_ddl");
    }

    /**
     * Every request carries tenant, instance and user ids of 1 in the yes.req.* headers.
     */
    private static HttpHeaders headers() {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return headers;
    }

    /**
     * vars fill URI placeholders such as {a}. The answer is read as a Map and its data member is
     * returned, so a create call yields whatever the center puts in data, for example a new id.
     */
    private Object ok(HttpMethod method, String path, Object body, Object... vars) {
        Map<String, Object> answer = rest.exchange(path, method, new HttpEntity<>(body, headers()), Map.class, vars).getBody();
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    @Test
    void functionsArePagedByPartOfTheirName() {
        ok(HttpMethod.POST, "/v1/func", Map.of("beanName", "mcBean", "funcName", "calcTotal", "groupId", "g", "artifactId", "a", "version", "1"));
        // funcName=Total must match calcTotal by part of its name, and beanName=mcBean keeps other
        // functions out of the page.
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/func/page?beanName=mcBean&funcName=Total", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(f -> f.get("funcName")).containsExactly("calcTotal");
    }

    @Test
    void aModuleLeftOutOfAModifiedAppIsNoLongerRelated() {
        Object first = ok(HttpMethod.POST, "/v1/meta/module", Map.of("code", "mc_module1", "name", "Mc module 1", "type", "backend"));
        Object second = ok(HttpMethod.POST, "/v1/meta/module", Map.of("code", "mc_module2", "name", "Mc module 2", "type", "backend"));
        // The two module ids returned by the creates become the app's moduleIdList.
        Object app = ok(HttpMethod.POST, "/v1/meta/app", Map.of("code", "mc_app", "name", "Mc app", "type", "backend", "moduleIdList", List.of(first, second)));

        // The update lists only the first module, so the second must lose its relation to the app.
        ok(HttpMethod.PUT, "/v1/meta/app", Map.of("id", app, "name", "Mc app", "moduleIdList", List.of(first)));
        Map<String, Object> modules = (Map<String, Object>) ok(HttpMethod.GET, "/v1/meta/module?appIdAry={a}", null, app);
        assertThat((List<Map<String, Object>>) modules.get("list")).extracting(m -> m.get("code")).containsExactly("mc_module1");
    }

    @Test
    void aPageOfAnUnknownTableIsAnError() {
        // This call skips ok because a non-zero resultCode is the expected answer here.
        Map<String, Object> answer = rest.exchange("/v1/table/data", HttpMethod.POST, new HttpEntity<>(Map.of("tableName", "mc_no_table"), headers()), Map.class).getBody();
        assertThat(answer.get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void theDownloadedDdlOfAnEntityWhoseKeyHasNoLengthMakesItsTable() {
        // The entity has a single bigint primary-key attribute with no length. The downloaded DDL
        // must still turn this into a working table.
        ok(HttpMethod.POST, "/v1/meta/entity", Map.of("code", "mc_ddl", "name", "Mc ddl", "attributeDtoList",
                List.of(Map.of("code", "id", "name", "Id", "dataType", "bigint", "isPk", 1))));
        // dr = 0 picks the row not marked deleted. Its id feeds the download's entityIds
        // placeholder.
        Long id = jdbc.queryForObject("SELECT id FROM meta_entity WHERE code = 'mc_ddl' AND dr = 0", Long.class);
        String ddl = rest.exchange("/v1/file/download/ddl?entityIds={i}", HttpMethod.GET, new HttpEntity<>(headers()), String.class, id).getBody();
        // The downloaded text is run as a SQL script against the test data source, so DDL that
        // does not execute fails the test here.
        new ResourceDatabasePopulator(new ByteArrayResource(ddl.getBytes())).execute(jdbc.getDataSource());
        // information_schema filtered by DATABASE() lists the columns of mc_ddl in the current
        // schema. Exactly one column must exist, and it must be the primary key.
        assertThat(jdbc.queryForList("SELECT column_key FROM information_schema.columns WHERE table_schema = DATABASE() AND table_name = 'mc_ddl'",
                String.class)).containsExactly("PRI");
        jdbc.execute("DROP TABLE mc_ddl");
    }

    @Autowired
    private ServletWebServerApplicationContext web;

    @Test
    void theLowCodeTableClientReadsTheColumnsOfATable() {
        // The client is built from the running context and pointed at the server's real port with
        // the /v1/table prefix, so the query travels over HTTP the way a remote caller's would.
        ITableQueryApi tables = new FeignClientBuilder(web).forType(ITableQueryApi.class, "mc-lcd")
                .url("http://127.0.0.1:" + web.getWebServer().getPort()).path("/v1/table").build();
        // meta_func is one of the center's own tables, so id, bean_name and func_name must be
        // among the columns returned.
        assertThat(tables.queryColumnByTable("meta_func").getData()).extracting("columnName").contains("id", "bean_name", "func_name");
    }
}
