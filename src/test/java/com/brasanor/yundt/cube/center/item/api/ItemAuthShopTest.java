/*
 * Drives the item authorisation API over HTTP as tenant 3. It creates a seller, two shops of that
 * seller and an item with one sku in shop one, then authorises that sku to each shop and reads the
 * authorisation page. The page is checked twice, once filtered by a list of target ids and once by
 * a single shopId, and its rows must carry each shop's code and name. Every request goes through
 * data(), which sets the tenant headers and unwraps the response's "data" field, and row counts
 * are read straight from the database.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** Items authorised to shops of the shop center, and the authorisation page naming those shops. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemAuthShopTest {

    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /** Calls as a user of tenant 3 (the request headers carry the tenant and instance). */
    private <T> T data(HttpMethod method, String path, Object body, Object... vars) {
        // The body is read as a plain Map, so ids come back as whatever number type Jackson picks,
        // and the unchecked cast to T fails only where the caller uses the value.
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "3");
        headers.set("yes.req.instanceId", "1");
        return (T) rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class, vars).getBody().get("data");
    }

    @Test
    void theAuthPageNamesTheShopsAnItemIsAuthorisedTo() {
        Object seller = data(POST, "/v2/seller?audit=false", Map.of("name", "IA seller", "code", "IA-S1", "organizationId", 9102, "tenantId", 3));
        Object one = data(POST, "/v2/shop?audit=false", Map.of("name", "IA shop one", "code", "IA-SH1", "sellerId", seller, "organizationId", 9102, "businessType", 1, "tenantId", 3));
        Object two = data(POST, "/v2/shop?audit=false", Map.of("name", "IA shop two", "code", "IA-SH2", "sellerId", seller, "organizationId", 9102, "businessType", 1, "tenantId", 3));
        Object item = data(POST, "/v1/item/add", Map.of("itemCode", "IA-IT1", "itemName", "IA green tea", "type", 1, "itemStatus", 0,
                "shopId", one, "instanceId", 1, "tenantId", 3, "skus", List.of(Map.of("code", "IA-IT1-1", "name", "250g"))));
        // /v1/item/add answers only the item id, so the sku id comes from the table.
        // queryForObject needs exactly one row, which holds because the item was added with one
        // sku.
        Long sku = jdbc.queryForObject("SELECT id FROM it_item_sku WHERE item_id = ?", Long.class, item);
        for (Object shop : List.of(one, two)) {
            // Target type 2 is what this test uses for shops, and one batch call per shop should
            // give one authorisation row each.
            data(POST, "/v1/item-auth/batch", Map.of("targetType", 2, "targetId", shop, "businessType", "SKU", "businessIdList", List.of(sku)));
        }
        // dr = 0 leaves out rows marked deleted, so the expected 2 is one live row for each shop.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM it_item_auth WHERE business_id = ? AND dr = 0", Integer.class, sku)).isEqualTo(2);

        // {a} and {b} expand from the trailing arguments into a comma-separated id list, e.g.
        // targetIdList=101,102 for shops 101 and 102.
        Map<String, Object> page = data(GET, "/v1/item-auth/page?targetType=2&targetIdList={a},{b}&pageNum=1&pageSize=10", null, one, two);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(a -> a.get("targetId"), a -> a.get("targetCode"), a -> a.get("targetName"))
                .containsExactlyInAnyOrder(tuple(one, "IA-SH1", "IA shop one"), tuple(two, "IA-SH2", "IA shop two"));
        page = data(GET, "/v1/item-auth/page?targetType=2&shopId={a}&pageNum=1&pageSize=10", null, one);
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement()
                .satisfies(a -> assertThat(a).containsEntry("targetCode", "IA-SH1").containsEntry("itemId", item).containsEntry("businessId", sku));
        // the shop given is the target: shop two sees shop one's item authorised to it
        page = data(GET, "/v1/item-auth/page?targetType=2&shopId={b}&pageNum=1&pageSize=10", null, two);
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement().satisfies(a -> assertThat(a).containsEntry("targetCode", "IA-SH2"));
    }
}
