/*
 * Walks the catalogue over HTTP as tenant 1, instance 1, checking rows after each step. It builds
 * a brand, a unit, a directory tree and a property with values in a group attached to a directory,
 * then adds items on them. clean() removes the rows the tests make, found by ICF codes or names or
 * by the fixed ids 39001 and 39002, and deletes child rows before the parents they are found
 * through. data() fails the test on any resultCode other than "0" and labels the failure with the
 * path and message, while call() returns the envelope for expected refusals.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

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
import org.springframework.jdbc.core.JdbcTemplate;

/** A catalogue manager's work, then an item on that catalogue, step by step over HTTP with row checks (ids 39000-39999, codes ICF). */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemCatalogueFlowTest {

    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST, PUT = HttpMethod.PUT, DELETE = HttpMethod.DELETE;

    /**
     * Fixed shop and seller ids written on the shelf rows of the brand test.
     */
    private static final int SHOP = 39100, SELLER = 39200;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        String items = "SELECT id FROM it_item WHERE code LIKE 'ICF%'";
        // These child rows are found through item codes, so they must go before it_item; deleting
        // the items first would leave them unmatched.
        for (String table : List.of("it_item_sku", "it_item_price", "it_item_prop_relation", "it_shelf", "it_r_dir_item", "it_shelf_task")) {
            jdbc.update("DELETE FROM " + table + " WHERE item_id IN (SELECT id FROM (" + items + ") x)");
        }
        // Property values and directory index rows are deleted before the property names and
        // directories they are found through.
        jdbc.update("DELETE FROM it_prop_value WHERE prop_name_id IN (SELECT id FROM it_prop_name WHERE name LIKE 'ICF%')");
        jdbc.update("DELETE FROM it_dir_index WHERE root_id IN (SELECT id FROM it_dir WHERE code LIKE 'ICF%')");
        for (String delete : List.of("it_item WHERE code LIKE 'ICF%'", "it_brand WHERE code LIKE 'ICF%'", "it_unit WHERE code LIKE 'ICF%'", "it_dir WHERE code LIKE 'ICF%'",
                "it_prop_name WHERE name LIKE 'ICF%'", "it_prop_group WHERE id = 39001", "it_prop_group_relation WHERE id = 39002", "it_dir_prop_relation WHERE prop_group_id = 39001")) {
            jdbc.update("DELETE FROM " + delete);
        }
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... vars) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.tenantId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class, vars).getBody();
    }

    private <T> T data(HttpMethod method, String path, Object body, Object... vars) {
        Map<String, Object> answer = call(method, path, body, vars);
        assertThat(answer.get("resultCode")).as(path + " " + answer.get("resultMsg")).isEqualTo("0");
        return (T) answer.get("data");
    }

    /**
     * Root directories are posted to /v1/dir/root with parentId 0, and children to /v1/dir with
     * their parent's id.
     */
    private Object dir(String code, Object parent) {
        return data(POST, parent == null ? "/v1/dir/root" : "/v1/dir", new HashMap<>(Map.of("name", "ICF " + code, "code", "ICF-" + code, "status", 1,
                "parentId", parent == null ? 0 : parent, "instanceId", 1, "tenantId", 1)));
    }

    /** Adds item ICF-{code} of the brand in the directory with one sku in unit ICF-U; answers its id and sku id. */
    private List<Long> item(String code, Object brand, Object dir) {
        Map<String, Object> item = new HashMap<>(Map.of("itemCode", "ICF-" + code, "itemName", "ICF " + code, "type", 1, "busType", 0, "itemStatus", 0,
                "shopId", SHOP, "instanceId", 1, "tenantId", 1, "brandId", brand, "dirId", dir));
        // The sku carries unit code ICF-U and one retail price of 12.5. Its single sku is what
        // lets the query below use queryForObject.
        item.put("skus", List.of(Map.of("code", "ICF-" + code + "-1", "name", "250g", "unit", "ICF-U", "prices", List.of(Map.of("priceType", "retail", "price", 12.5)))));
        // The id is read as a Number because JSON may give it as Integer or Long.
        Long id = ((Number) data(POST, "/v1/item/add", item)).longValue();
        return List.of(id, jdbc.queryForObject("SELECT id FROM it_item_sku WHERE item_id = ?", Long.class, id));
    }

    private List<Map<String, Object>> brandItems(Object brand) {
        // The empty filter "{}" is passed as a URI variable so that its braces are not read as a
        // template placeholder.
        return (List<Map<String, Object>>) ((Map<String, Object>) data(GET, "/v1/item/brand/" + brand + "?filter={f}&pageSize=10", null, "{}")).get("list");
    }

    @Test
    void itemOnTheCatalogueShowsItsEntriesAndKeepsThemFromRemoval() {
        Object brand = data(POST, "/v1/brand", Map.of("code", "ICF-BR", "name", "ICF Brand", "instanceId", 1, "tenantId", 1));
        Object unit = data(POST, "/v1/unit", Map.of("code", "ICF-U", "name", "ICF box", "status", 1));
        // The tree: root has children tea and coffee, and tea has the child green.
        Object root = dir("R", null), tea = dir("T", root), green = dir("G", tea), coffee = dir("C", root);
        String nested = "SELECT lv, rv FROM it_dir WHERE id IN (?, ?, ?, ?) ORDER BY lv";
        // Nested-set bounds are numbered depth first: root 1-8 encloses tea 2-5 (which encloses
        // green 3-4) and coffee 6-7.
        assertThat(jdbc.queryForList(nested, root, tea, green, coffee)).extracting(r -> r.get("lv"), r -> r.get("rv"))
                .containsExactly(tuple(1, 8), tuple(2, 5), tuple(3, 4), tuple(6, 7));
        Object colour = data(POST, "/v1/property", Map.of("name", "ICF Colour", "inputType", 1, "required", "1", "propValueList", List.of("Red", "Blue")));
        // The group and its link to the property are written directly, and then the group is
        // attached to tea over HTTP.
        jdbc.update("INSERT INTO it_prop_group (id, code, name, dr) VALUES (39001, 'ICF-PG', 'ICF group', 0)");
        jdbc.update("INSERT INTO it_prop_group_relation (id, prop_group_id, prop_name_id, dr) VALUES (39002, 39001, ?, 0)", colour);
        data(POST, "/v1/dir/" + tea + "/propGroup/add", List.of(39001));
        List<Map<String, Object>> groups = data(GET, "/v1/dir/" + tea + "/propGroup", null);
        // Tea's one group should list the colour property with both of its values.
        assertThat(groups).singleElement().satisfies(g -> assertThat((List<Map<String, Object>>) g.get("propNameRespDtos")).singleElement()
                .satisfies(p -> assertThat((List<String>) p.get("propValueList")).containsExactlyInAnyOrder("Red", "Blue")));

        long id = item("I1", brand, green).get(0);
        assertThat(jdbc.queryForMap("SELECT brand_id, dir_id FROM it_item WHERE id = ?", id)).containsEntry("brand_id", brand).containsEntry("dir_id", green);
        assertThat(jdbc.queryForObject("SELECT unit FROM it_item_sku WHERE item_id = ?", String.class, id)).isEqualTo("ICF-U");
        data(PUT, "/v1/dir", Map.of("id", green, "name", "ICF green tea", "code", "ICF-G", "status", 1));
        data(PUT, "/v1/brand", Map.of("id", brand, "code", "ICF-BR", "name", "ICF Brand 2", "instanceId", 1, "tenantId", 1));
        // The brand query should show the new names set by the two puts above.
        assertThat(brandItems(brand)).singleElement().satisfies(i -> assertThat(i).containsEntry("brand", "ICF Brand 2").containsEntry("dirName", "ICF green tea"));
        // Querying by root should find the item placed two levels down, in green.
        Map<String, Object> page = data(POST, "/v1/category/item/queryItemByDirCategoryId?dirId=" + root, null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(i -> ((Number) i.get("id")).longValue()).containsExactly(id);

        // a directory with children or items and a property in a group stay; an empty leaf goes and closes its gap
        assertThat(call(DELETE, "/v1/dir/" + tea, null).get("resultCode")).isNotEqualTo("0");
        assertThat(call(DELETE, "/v1/dir/" + green, null).get("resultCode")).isNotEqualTo("0");
        assertThat(call(DELETE, "/v1/property/" + colour, null).get("resultCode")).isNotEqualTo("0");
        // All three refused deletes must leave dr 0 on their rows.
        assertThat(jdbc.queryForList("SELECT dr FROM it_dir WHERE id IN (?, ?) UNION ALL SELECT dr FROM it_prop_name WHERE id = ?", Integer.class, tea, green, colour)).containsOnly(0);
        data(DELETE, "/v1/dir/" + coffee, null);
        // Removing leaf coffee (6-7, width 2) shrinks root from 1-8 to 1-6.
        assertThat(jdbc.queryForMap("SELECT lv, rv FROM it_dir WHERE id = ?", root)).containsEntry("lv", 1).containsEntry("rv", 6);
        // a unit goes although a sku names it (no check in the code), and the unit table is left as found
        data(DELETE, "/v1/unit/" + unit, null);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM it_unit WHERE code = 'ICF-U'", Integer.class)).isZero();
    }

    @Test
    void disabledBrandTakesItsShelvedAndUnshelvedItemsOff() {
        Object brand = data(POST, "/v1/brand", Map.of("code", "ICF-BD", "name", "ICF Brand D", "instanceId", 1, "tenantId", 1));
        Object dir = dir("D", null);
        List<Long> shelved = item("S1", brand, dir);
        long unshelved = item("S2", brand, dir).get(0);
        // Only item S1 is shelved, in SHOP at 12.5.
        data(POST, "/v1/item/shelf", Map.of("itemShelfReqDtos", List.of(Map.of("itemId", shelved.get(0), "skuId", shelved.get(1), "shopId", SHOP, "sellerId", SELLER,
                "price", 12.5, "busType", 0, "storage", 0))));
        assertThat(jdbc.queryForObject("SELECT status FROM it_shelf WHERE item_id = ?", Integer.class, shelved.get(0))).isEqualTo(1);

        // Status 0 disables the brand.
        data(PUT, "/v1/brand/" + brand + "/status/0", null);
        assertThat(jdbc.queryForObject("SELECT status FROM it_brand WHERE id = ?", Integer.class, brand)).isZero();
        // Both items of the brand should get status 2, whether shelved or not.
        assertThat(jdbc.queryForList("SELECT status FROM it_item WHERE id IN (?, ?)", Integer.class, shelved.get(0), unshelved)).containsOnly(2);
        // The shelf row stays but with status 2. shop_id is compared as a long because JDBC reads
        // the column as Long.
        assertThat(jdbc.queryForList("SELECT shop_id, sku_id, status FROM it_shelf WHERE item_id = ?", shelved.get(0)))
                .extracting(r -> r.get("shop_id"), r -> r.get("sku_id"), r -> r.get("status")).containsExactly(tuple((long) SHOP, shelved.get(1), 2));
        // The unshelved item should still have no shelf row, since disabling the brand adds none.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM it_shelf WHERE item_id = ?", Integer.class, unshelved)).isZero();
    }
}
