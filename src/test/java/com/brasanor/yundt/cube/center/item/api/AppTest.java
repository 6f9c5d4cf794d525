package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;

/** The program, started from the item main against MariaDB, over HTTP. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AppTest {

    @Autowired
    private TestRestTemplate rest;

    @SuppressWarnings("unchecked")
    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... vars) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class, vars).getBody();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> page(String prodClassCode) {
        return (Map<String, Object>) call(HttpMethod.GET, "/v1/categoryAttributes/page?pageNum=1&pageSize=10&filter={filter}", null,
                "{\"prodClassCode\":\"" + prodClassCode + "\"}").get("data");
    }

    @Test
    @SuppressWarnings("unchecked")
    void categoryAttributesAreKeptFoundAndRemoved() {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("prodClassCode", "P-TEA");
        attributes.put("accountingCategoryCode", "A9");
        attributes.put("accountingCategoryName", "Tea");
        Object id = call(HttpMethod.POST, "/v1/categoryAttributes", attributes).get("data");

        attributes.put("id", id);
        attributes.put("description", "green");
        assertThat(call(HttpMethod.PUT, "/v1/categoryAttributes", attributes).get("resultCode")).isEqualTo("0");
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/categoryAttributes/" + id, null).get("data");
        assertThat(read.get("accountingCategoryName")).isEqualTo("Tea");
        assertThat(read.get("description")).isEqualTo("green");
        assertThat(page("P-TEA").get("total")).isEqualTo(1);

        call(HttpMethod.DELETE, "/v1/categoryAttributes/" + id + "?instanceId=1", null);
        assertThat(page("P-TEA").get("total")).isEqualTo(0);
    }

    @Test
    @SuppressWarnings("unchecked")
    void unitIsAddedModifiedDisabledAndRemoved() {
        Map<String, Object> unit = new HashMap<>();
        unit.put("code", "BOX");
        unit.put("name", "Box");
        unit.put("status", 1);
        Object id = call(HttpMethod.POST, "/v1/unit", unit).get("data");
        assertThat(call(HttpMethod.POST, "/v1/unit", unit).get("resultCode")).isNotEqualTo("0");

        unit.put("id", id);
        unit.put("name", "Carton");
        assertThat(call(HttpMethod.PUT, "/v1/unit", unit).get("resultCode")).isEqualTo("0");
        assertThat(call(HttpMethod.PUT, "/v1/unit/" + id + "/status/0", null).get("resultCode")).isEqualTo("0");
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/unit/" + id, null).get("data");
        assertThat(read.get("name")).isEqualTo("Carton");
        assertThat(read.get("code")).isEqualTo("BOX");
        assertThat(read.get("status")).isEqualTo(0);

        call(HttpMethod.DELETE, "/v1/unit/" + id, null);
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.GET, "/v1/unit/page?pageNum=1&pageSize=10", null).get("data");
        assertThat(page.get("total")).isEqualTo(0);
    }

    @Test
    @SuppressWarnings("unchecked")
    void brandIsAddedModifiedAndAnotherWithItsNameRefused() {
        Map<String, Object> brand = new HashMap<>();
        brand.put("code", "ACME");
        brand.put("name", "Acme");
        brand.put("instanceId", 1);
        brand.put("tenantId", 1);
        Object id = call(HttpMethod.POST, "/v1/brand", brand).get("data");

        brand.put("id", id);
        brand.put("name", "Acme 2");
        assertThat(call(HttpMethod.PUT, "/v1/brand", brand).get("resultCode")).isEqualTo("0");
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/brand/" + id, null).get("data");
        assertThat(read.get("name")).isEqualTo("Acme 2");
        assertThat(read.get("status")).isEqualTo(1);

        Map<String, Object> other = new HashMap<>(brand);
        other.remove("id");
        other.put("code", "ACME-2");
        assertThat(call(HttpMethod.POST, "/v1/brand", other).get("resultCode")).isNotEqualTo("0");
    }
}
