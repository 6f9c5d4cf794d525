/*
 * Drives the item service over HTTP on a random port to check that channel item pages, relation
 * pages and a channel item read carry shop names and codes taken from shops made through the shop
 * endpoint. Each test creates its shops and items through the API, and writes sync rows with
 * JdbcTemplate where they cannot be made through the service. The helpers build on each other:
 * call returns the raw answer map, data requires resultCode "0" and unwraps data, and shop, item
 * and row are built on data. Fixed ids and the CS code prefix keep each test's rows apart from
 * other data in a shared database.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Channel item pages that name their shops through the shop center (codes CS; synced rows 88401-88402, written by SQL
 * since the sync itself needs the trade center's channel lookup).
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemChannelShopTest {

    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Sends body as the request entity, expands the URI template variables and returns the answer
     * parsed into a Map without checking its result code, so a test can read the whole answer as
     * it came back.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... vars) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class, vars).getBody();
    }

    /**
     * Fails with the path and resultMsg in the description unless resultCode is the string "0",
     * then returns data through an unchecked cast, so a wrong target type only shows up as a
     * ClassCastException where the caller uses the value.
     */
    private <T> T data(HttpMethod method, String path, Object body, Object... vars) {
        Map<String, Object> answer = call(method, path, body, vars);
        assertThat(answer.get("resultCode")).as(path + " " + answer.get("resultMsg")).isEqualTo("0");
        return (T) answer.get("data");
    }

    /**
     * Creates a shop without audit under seller 7 and returns whatever the endpoint puts in data;
     * the tests pass that value back as shopId and compare it with ids in shop lists.
     */
    private Object shop(String code, String name) {
        return data(POST, "/v2/shop?audit=false", Map.of("name", name, "code", code, "sellerId", 7, "businessType", 1));
    }

    /**
     * Adds a type 1 item named after its code plus " tea", with one sku whose code and name are
     * the item code plus "-1"; the tests rely on these derived strings, so CS-CHI gives the name
     * "CS-CHI tea" and the sku "CS-CHI-1".
     */
    private Object item(String code, Object shop) {
        return data(POST, "/v1/item/add", Map.of("itemCode", code, "itemName", code + " tea", "type", 1, "busType", 0, "itemStatus", 0,
                "shopId", shop, "skus", List.of(Map.of("code", code + "-1", "name", code + "-1"))));
    }

    /**
     * Fetches a page, takes its list and returns the first row whose key field equals value;
     * orElseThrow fails the test if no row matches, which also happens when the row falls beyond
     * the requested page size. value.equals compares the JSON integers with boxed arguments such
     * as 88401.
     */
    private Map<String, Object> row(String path, Object key, Object value) {
        List<Map<String, Object>> list = (List<Map<String, Object>>) ((Map<String, Object>) data(GET, path, null)).get("list");
        return list.stream().filter(r -> value.equals(r.get(key))).findFirst().orElseThrow();
    }

    @Test
    void syncedChannelItemPagesNameTheirShopsAndAuthorizedShopsAreFetched() {
        // Shop one owns the item; shop two is linked to it only through its sync row.
        Object one = shop("CS-S1", "CS sync shop one"), two = shop("CS-S2", "CS sync shop two");
        item("CS-SYNC", one);
        // Deleting the fixed ids first keeps the insert from clashing with rows left by an earlier
        // run.
        jdbc.update("DELETE FROM it_sync_channel_item WHERE id BETWEEN 88401 AND 88402");
        // Both rows carry the item name "stale", so the check below that the page shows "CS-SYNC
        // tea" proves that the name comes from the item and not from the sync row.
        jdbc.update("INSERT INTO it_sync_channel_item (id, channel_code, shop_code, channel_item_code, channel_item_status, comparison_status, item_code, item_name, price, quantity)"
                + " VALUES (88401, 'CS-CH', 'CS-S1', 'CS-CI1', 1, 1, 'CS-SYNC', 'stale', 12.5, 5), (88402, 'CS-CH', 'CS-S2', 'CS-CI2', 1, 1, 'CS-SYNC', 'stale', 13, 3)");
        String path = "/v1/item/syncChannelItem/";

        assertThat(row(path + "page?pageSize=100", "id", 88401)).containsEntry("shopName", "CS sync shop one").containsEntry("itemName", "CS-SYNC tea");
        Map<String, Object> managed = row(path + "itemPage?pageSize=100", "itemCode", "CS-SYNC");
        // The item page groups both sync rows of CS-SYNC into one row and joins their shop names
        // with commas, in no fixed order.
        assertThat(((String) managed.get("shopNames")).split(",")).containsExactlyInAnyOrder("CS sync shop one", "CS sync shop two");
        assertThat((List<Map<String, Object>>) data(GET, path + "validShops4itemPage", null)).extracting(s -> s.get("id")).contains(one, two);
        Map<String, Object> single = row(path + "singleItemPage?pageSize=100", "id", 88402);
        assertThat(single).containsEntry("shopName", "CS sync shop two");
        // The single item view nests the stock of sync row 88402 as one itemSku entry, with its
        // quantity 3 and status 1.
        assertThat((List<Map<String, Object>>) single.get("itemSku")).singleElement().satisfies(s -> assertThat(s).containsEntry("quantity", 3).containsEntry("channelItemStatus", 1));

        // A third shop is created with authStatus 1 and a channel extension, and the query below
        // confirms it is stored as authorized before fetch runs.
        data(POST, "/v2/shop?audit=false", Map.of("name", "CS sync shop three", "code", "CS-S3", "sellerId", 7, "businessType", 1, "authStatus", 1, "extension", "{\"channel\":\"csch\"}"));
        assertThat(jdbc.queryForObject("SELECT auth_status FROM sc_shop WHERE code = 'CS-S3'", Integer.class)).isOne();
        // call is used instead of data because only the result code of fetch is checked, not its
        // data.
        assertThat(call(GET, path + "fetch", null)).containsEntry("resultCode", "0");
    }

    @Test
    void relationComparisonPageNamesTheShop() {
        shop("CS-S4", "CS relation shop");
        data(POST, "/v1/item/relation/add", Map.of("relationType", 1, "channelCode", "CS-CH", "shopCode", "CS-S4", "channelItemCode", "CS-CI4",
                "channelSkuCode", "CS-CS4", "itemCode", "CS-REL", "skuCode", "CS-REL-1"));
        // The filter JSON is passed as a URI variable so its braces are expanded and encoded
        // instead of being read as template placeholders.
        Map<String, Object> page = data(GET, "/v1/item/relation/page?filter={f}", null, "{\"shopCode\":\"CS-S4\"}");
        // Exactly one relation matches shop CS-S4, and its id must equal the one stored for
        // channel item CS-CI4.
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement().satisfies(r -> assertThat(r)
                .containsEntry("shopName", "CS relation shop").containsEntry("id", jdbc.queryForObject("SELECT id FROM it_item_relation_comparison WHERE channel_item_code = 'CS-CI4'", Long.class)));
    }

    @Test
    void channelItemReadsItsShop() {
        Object shop = shop("CS-S5", "CS channel shop"), item = item("CS-CHI", shop);
        // The sku id is read from the table because the item add answer only supplies the item id.
        Long sku = jdbc.queryForObject("SELECT id FROM it_item_sku WHERE code = 'CS-CHI-1'", Long.class);
        Object id = data(POST, "/v1/channel/item/add", Map.of("channelId", 5, "shopId", shop, "itemId", item, "skuId", sku,
                "itemCode", "CS-CHI", "skuCode", "CS-CHI-1", "tenantId", 1, "instanceId", 1));
        // shop comes from JSON as a Number whose boxed type may differ from the Long column, so
        // both sides are compared as long.
        assertThat(jdbc.queryForObject("SELECT shop_id FROM it_channel_item WHERE id = ?", Long.class, id)).isEqualTo(((Number) shop).longValue());
        assertThat((Map<String, Object>) data(GET, "/v1/channel/item/{id}", null, id))
                .containsEntry("shopCode", "CS-S5").containsEntry("shopName", "CS channel shop").containsEntry("itemName", "CS-CHI tea");
    }
}
