/*
 * Runs item search, detail, activity and favourite endpoints over HTTP against an Elasticsearch
 * node started in this JVM before the Spring context, with the item index created up front. Items
 * reach the index by being shelved, so the helpers add an item, look up its sku ids and shelve one
 * sku in a shop created through /v2/shop. Shop changes reach the index late, so indexedShop and
 * the commission test poll the search endpoint every half second, up to 40 times, until the
 * expected state shows. The simpler tests share one shop created once and held in a static field;
 * the shop-change tests each create their own shop with a distinct code and seller.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

import com.brasanor.huieryun.opensearch.standin.SearchServer;

import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.common.xcontent.XContentType;
import org.elasticsearch.http.HttpServerTransport;
import org.elasticsearch.node.Node;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Item search and detail over HTTP, on an Elasticsearch 6.8 node started in this JVM, for items of
 * shops that the shop center keeps, and the index following a shop's changes.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemSearchTest {

    private static Node es;

    @DynamicPropertySource
    static void elasticsearch(DynamicPropertyRegistry registry) throws Exception {
        // Stops the node's Netty from setting the JVM-wide available-processors value, which can
        // only be set once per JVM.
        System.setProperty("es.set.netty.runtime.available.processors", "false");
        // Run as a node runs, without its internal assertions (one of them fails on cgroup v2 machines).
        ItemSearchTest.class.getClassLoader().setPackageAssertionStatus("org.elasticsearch", false);
        // Ports 0 let the OS choose free ports, single-node discovery keeps the node from looking
        // for peers, and each start gets an empty temp home.
        es = new SearchServer(Settings.builder().put("path.home", Files.createTempDirectory("es").toString())
                .put("discovery.type", "single-node").put("network.host", "127.0.0.1")
                .put("http.port", 0).put("transport.tcp.port", 0).build()).start();
        // The delivery regions searched by location take the geo-shape mapping that a user sets up from item_index_mapping.json.
        es.client().admin().indices().prepareCreate("yundt_item_search").addMapping("item_search",
                new String(ItemSearchTest.class.getResourceAsStream("/item_index_mapping.json").readAllBytes()), XContentType.JSON).get();
        int port = es.injector().getInstance(HttpServerTransport.class).boundAddress().publishAddress().getPort();
        registry.add("huieryun.opensearch.hosts", () -> "127.0.0.1:" + port);
    }

    @AfterAll
    static void stop() throws Exception {
        es.close();
    }

    @Autowired
    private TestRestTemplate rest;

    /**
     * JUnit builds a new test instance for each test, so only a static field keeps the shop across
     * tests.
     */
    private static Object shop;

    @BeforeEach
    void shop() {
        // Created on the first test only, here rather than in a static hook, because the call
        // needs the injected rest template.
        if (shop == null) {
            shop = data(POST, "/v2/shop?audit=false", Map.of("name", "Search shop", "code", "SE-SHOP", "businessType", 1, "sellerId", 87051));
        }
    }

    /**
     * Returns "data" without checking resultCode. A missing body fails with a
     * NullPointerException.
     */
    private <T> T data(HttpMethod method, String path, Object body, Object... vars) {
        return (T) rest.exchange(path, method, new HttpEntity<>(body), Map.class, vars).getBody().get("data");
    }

    /** Adds an item of the common business type (which shelving indexes by) with the skus, shelves its first sku in a directory of the shop; answers its id. */
    private Object shelved(String code, String name, Object dir, String... skus) {
        // Each sku's name is its code, and busType 0 is the business type that shelving indexes.
        Object id = data(POST, "/v1/item/add", Map.of("itemCode", code, "itemName", name, "type", 1, "busType", 0, "itemStatus", 0,
                "shopId", shop, "skus", List.of(skus).stream().map(s -> Map.of("code", s, "name", s)).toList()));
        List<Map<String, Object>> added = data(GET, "/v1/item/" + id + "/sku/list", null);
        // The sku is picked by code, so the order of the sku list does not matter.
        Object sku = added.stream().filter(s -> s.get("code").equals(skus[0])).findFirst().orElseThrow().get("id");
        // Every item shelved through this helper gets the price 12, which the search later shows
        // as minPrice 12.0.
        data(POST, "/v1/item/shelf", Map.of("itemShelfReqDtos", List.of(Map.of("itemId", id, "skuId", sku, "shopId", shop,
                "sellerId", 87051, "price", 12, "storage", 0, "busType", 0, "dirId", dir))));
        return id;
    }

    @Test
    void shelvedItemIsFoundByKeywordInItsDirectory() {
        Object dir = data(POST, "/v1/dir/root", Map.of("name", "Cheese", "code", "SE-DIR", "status", 1));
        Object id = shelved("SE-GOUDA", "Gouda cheese", dir, "SE-GOUDA-1");
        shelved("SE-TEA", "Green tea", dir, "SE-TEA-1");
        // The lowercase keyword still finds "Gouda cheese". The tea item is in the same directory
        // but does not match.
        Map<String, Object> found = data(GET, "/v1/item/search?keyword={k}&dirId={d}&pageNum=1&pageSize=10", null, "gouda", dir);
        List<Map<String, Object>> items = (List<Map<String, Object>>) ((Map<String, Object>) found.get("pageInfo")).get("list");
        assertThat(items).singleElement().satisfies(item -> assertThat(item).containsEntry("id", id)
                .containsEntry("code", "SE-GOUDA").containsEntry("minPrice", 12.0).containsEntry("shopId", shop));
    }

    @Test
    void keywordSearchWithoutDirectorySearchesAllDirectories() {
        Object dir = data(POST, "/v1/dir/root", Map.of("name", "Wheels", "code", "S2-DIR", "status", 1));
        Object id = shelved("S2-EDAM", "Edam wheel", dir, "S2-EDAM-1");
        // Without dirId the search still finds the item, so the directory filter applies only when
        // it is given.
        Map<String, Object> found = data(GET, "/v1/item/search?keyword={k}&pageNum=1&pageSize=10", null, "edam");
        assertThat((List<Map<String, Object>>) ((Map<String, Object>) found.get("pageInfo")).get("list"))
                .extracting(item -> item.get("id")).containsExactly(id);
    }

    @Test
    void detailIsReadFromTheIndexWithOnlyTheShelvedSkus() {
        Object dir = data(POST, "/v1/dir/root", Map.of("name", "Bread", "code", "SE-DIR2", "status", 1));
        // Two skus are added but only SE-RYE-1 is shelved, so the detail lists that one.
        Object id = shelved("SE-RYE", "Rye bread", dir, "SE-RYE-1", "SE-RYE-2");
        Map<String, Object> detail = data(GET, "/v1/item/detail/{id}?shopId={s}", null, id, shop);
        assertThat(detail).containsEntry("id", id).containsEntry("name", "Rye bread").containsEntry("code", "SE-RYE");
        assertThat((List<Map<String, Object>>) detail.get("itemSkuList")).extracting(s -> s.get("code")).containsExactly("SE-RYE-1");
    }

    @Test
    void theMiniProgramActivityPageListsTheActivitysItemsTheSearchFinds() {
        Object dir = data(POST, "/v1/dir/root", Map.of("name", "XA Cheese", "code", "XA-DIR", "status", 1));
        Object brie = shelved("XA-BRIE", "XA Brie", dir, "XA-BRIE-1");
        Object feta = shelved("XA-FETA", "XA Feta", dir, "XA-FETA-1");
        // Old rows for the activity are removed first, so the inserts with fixed ids do not clash
        // on a rerun.
        jdbc.update("DELETE FROM mk_activity_item WHERE activity_id = 87061");
        jdbc.update("INSERT INTO mk_activity_item (id, item_id, activity_id, dr) VALUES (8706101, ?, 87061, 0), (8706102, ?, 87061, 0)", brie, feta);
        // The page is expected to answer the two linked items with names from the index.
        Map<String, Object> page = data(GET, "/v1/xcx-activity/page?activityId=87061&pageNum=1&pageSize=10", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(i -> i.get("itemId"), i -> i.get("name"))
                .containsExactlyInAnyOrder(tuple(brie, "XA Brie"), tuple(feta, "XA Feta"));
    }

    /**
     * Four lon,lat corners separated by semicolons, spanning lon 113.2–113.4 and lat 23.0–23.2.
     * The points 113.3,23.1 and 113.31,23.11 lie inside, and 120.1,30.5 lies outside.
     */
    private static final String FENCE = "113.2,23.0;113.4,23.0;113.4,23.2;113.2,23.2";

    private Map<String, Object> call(HttpMethod method, String path, Object body, HttpHeaders headers, Object... vars) {
        // Unlike data, this returns the whole envelope and sends the given headers, which may be
        // null.
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class, vars).getBody();
    }

    /** Adds an item with one sku in the shop and shelves the sku there for the seller; answers the item id. */
    private Object shelvedBy(Object shop, long seller, String code, String name) {
        // Each item gets its own root directory, coded from the item code plus "-DIR".
        Object dir = data(POST, "/v1/dir/root", Map.of("name", name, "code", code + "-DIR", "status", 1));
        Object id = data(POST, "/v1/item/add", Map.of("itemCode", code, "itemName", name, "type", 1, "busType", 0, "itemStatus", 0,
                "shopId", shop, "skus", List.of(Map.of("code", code + "-1", "name", code + "-1"))));
        // The item has one sku, so the first entry is that sku.
        Object sku = ((List<Map<String, Object>>) data(GET, "/v1/item/" + id + "/sku/list", null)).get(0).get("id");
        data(POST, "/v1/item/shelf", Map.of("itemShelfReqDtos", List.of(Map.of("itemId", id, "skuId", sku, "shopId", shop,
                "sellerId", seller, "price", 12, "storage", 0, "busType", 0, "dirId", dir))));
        return id;
    }

    /** The indexed shop entry of the one item the keyword finds, once it passes the check (messages run late). */
    private Map<String, Object> indexedShop(String keyword, Predicate<Map<String, Object>> done) throws InterruptedException {
        // Returns null when the search never finds exactly one item, and the last value seen when
        // the check never passes, so the caller's assertion fails either way.
        Map<String, Object> shop = null;
        // Up to 40 tries, 500 ms apart, gives about 20 seconds for indexing to catch up.
        for (int i = 0; i < 40 && (shop == null || !done.test(shop)); i++) {
            Thread.sleep(500);
            Map<String, Object> found = data(GET, "/v1/item/search?keyword={k}&pageNum=1&pageSize=10", null, keyword);
            // A missing "data" is treated as no hits, so the loop keeps polling instead of
            // failing.
            List<Map<String, Object>> items = found == null ? List.of() : (List<Map<String, Object>>) ((Map<String, Object>) found.get("pageInfo")).get("list");
            // Only the first shop entry of the single hit is checked.
            shop = items.size() != 1 ? null : ((List<Map<String, Object>>) items.get(0).get("itemShopList")).get(0);
        }
        return shop;
    }

    @Test
    void aShopChangeRefreshesTheShopsShelvedItemsInTheIndex() throws Exception {
        Object shop = data(POST, "/v2/shop?audit=false", Map.of("name", "SJ tilsit shop", "code", "SJ-SHOP1", "sellerId", 87101, "businessType", 1));
        // The shop's own change message (sent as it is added, a second late) runs before its item is shelved.
        Thread.sleep(1500);
        shelvedBy(shop, 87101, "SJ-TILSIT", "SJ Tilsit");
        // The check that always passes waits only until the item is indexed at all.
        assertThat(indexedShop("tilsit", s -> true)).containsEntry("businessType", 1);
        // The update changes the business type from 1 to 2 and adds a delivery point and a fence.
        call(PUT, "/v2/shop?audit=false", Map.of("id", shop, "name", "SJ tilsit hall", "businessType", 2,
                "shopDeliveryDto", Map.of("geo", "113.31,23.11", "geoFence", FENCE)), null);
        // Polls until the indexed shop shows business type 2, the sign that the change message has
        // run.
        Map<String, Object> indexed = indexedShop("tilsit", s -> Integer.valueOf(2).equals(s.get("businessType")));
        assertThat(indexed).containsEntry("shopId", shop).containsEntry("businessType", 2);
        // The geo string is read lon first, so "113.31,23.11" becomes lon 113.31, lat 23.11.
        assertThat((List<Map<String, Object>>) indexed.get("location")).singleElement()
                .satisfies(point -> assertThat(point).containsEntry("lon", 113.31).containsEntry("lat", 23.11));
    }

    @Test
    void theIndexTakesTheDeliveryPointAndFenceOfTheShopById() throws Exception {
        Object shop = data(POST, "/v2/shop?audit=false", Map.of("name", "SJ raclette shop", "code", "SJ-SHOP2", "sellerId", 87102,
                "businessType", 2, "shopDeliveryDto", Map.of("geo", "113.25,23.05", "geoFence", FENCE)));
        shelvedBy(shop, 87102, "SJ-RACLETTE", "SJ Raclette");
        // The area is added and then modified for the same shop before the index is polled for a
        // location.
        Object area = data(POST, "/v2/shop/area", Map.of("shopId", shop, "provinceCode", "440000"));
        call(PUT, "/v2/shop/area", Map.of("id", area, "shopId", shop, "cityCode", "440100"), null);
        // Waits until the indexed shop has at least one location point.
        Map<String, Object> indexed = indexedShop("raclette", s -> s.get("location") != null && !((List<?>) s.get("location")).isEmpty());
        assertThat((List<Map<String, Object>>) indexed.get("location")).singleElement()
                .satisfies(point -> assertThat(point).containsEntry("lon", 113.25).containsEntry("lat", 23.05));
        // The four fence corners come back as one closed ring: five points, with the first
        // repeated at the end.
        assertThat((List<Map<String, Object>>) indexed.get("templateRegionList")).singleElement()
                .satisfies(region -> assertThat(region.get("coordinates")).isEqualTo(List.of(List.of(List.of(113.2, 23.0),
                        List.of(113.4, 23.0), List.of(113.4, 23.2), List.of(113.2, 23.2), List.of(113.2, 23.0)))));
    }

    @Test
    void aFavouriteIsKeptForAShopTheShopCenterKnows() {
        Object shop = data(POST, "/v2/shop?audit=false", Map.of("name", "SJ feta shop", "code", "SJ-SHOP3", "sellerId", 87103, "businessType", 1));
        Object item = data(POST, "/v1/item/add", Map.of("itemCode", "SJ-FETA", "itemName", "SJ Feta", "type", 1, "busType", 0,
                "itemStatus", 0, "shopId", shop, "skus", List.of(Map.of("code", "SJ-FETA-1", "name", "SJ-FETA-1"))));
        HttpHeaders user = new HttpHeaders();
        // The user header identifies whose favourite is added and queried.
        user.set("yes.req.userId", "884001");
        assertThat(call(POST, "/v1/collection/addItem", Map.of("itemId", item, "shopId", shop, "itemName", "SJ Feta"), user))
                .containsEntry("resultCode", "0");
        assertThat(call(GET, "/v1/collection/queryCollected?itemId={i}&shopId={s}", null, user, item, shop)).containsEntry("data", true);
        // Shop 404 is not a shop the shop center knows, so the add is refused with result code
        // 20001.
        assertThat(call(POST, "/v1/collection/addItem", Map.of("itemId", item, "shopId", 404, "itemName", "SJ Feta"), user))
                .containsEntry("resultCode", "20001");
    }

    @Test
    void aLocationFindsTheItemsOfShopsThatDeliverThere() throws Exception {
        Object shop = data(POST, "/v2/shop?audit=false", Map.of("name", "SJ brie shop", "code", "SJ-SHOP4", "sellerId", 87104,
                "businessType", 2, "shopDeliveryDto", Map.of("geo", "113.3,23.1", "geoFence", FENCE)));
        Object id = shelvedBy(shop, 87104, "SJ-BRIE", "SJ Brie");
        // Waits for the index, so that the location searches below see the item.
        indexedShop("brie", s -> true);
        // This point lies inside the fence, so the item is found; the point below lies outside, so
        // nothing is.
        Map<String, Object> inside = data(GET, "/v1/item/search?keyword=brie&lat=23.1&lon=113.3&pageNum=1&pageSize=10", null);
        assertThat((List<Map<String, Object>>) ((Map<String, Object>) inside.get("pageInfo")).get("list")).extracting(i -> i.get("id")).containsExactly(id);
        Map<String, Object> outside = data(GET, "/v1/item/search?keyword=brie&lat=30.5&lon=120.1&pageNum=1&pageSize=10", null);
        assertThat((List<?>) ((Map<String, Object>) outside.get("pageInfo")).get("list")).isEmpty();
    }

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void theIndexCarriesTheCommissionOfASkuSetForDistributionWhenTheMemberCenterSaysSo() throws Exception {
        // The finally block deletes this config row even when the test fails, since later tests
        // run against the same table.
        jdbc.update("INSERT INTO mb_commander_coms_cfg (id, is_price_distribution) VALUES (87001, 0)");
        try {
            Object shop = data(POST, "/v2/shop?audit=false", Map.of("name", "SJ gruyere shop", "code", "SJ-SHOP5", "sellerId", 87105, "businessType", 1));
            // As in the shop-change test, waits for the shop's own change message before its item
            // is shelved.
            Thread.sleep(1500);
            Object dir = data(POST, "/v1/dir/root", Map.of("name", "SJ Gruyere", "code", "SJ-GRUYERE-DIR", "status", 1));
            Object id = data(POST, "/v1/item/add", Map.of("itemCode", "SJ-GRUYERE", "itemName", "SJ Gruyere", "type", 1, "busType", 0, "itemStatus", 0,
                    "shopId", shop, "skus", List.of(Map.of("code", "SJ-GRUYERE-1", "name", "SJ-GRUYERE-1"))));
            Object sku = ((List<Map<String, Object>>) data(GET, "/v1/item/" + id + "/sku/list", null)).get(0).get("id");
            // distribution 1 marks the shelved sku for distribution.
            Map<String, Object> shelf = new HashMap<>(Map.of("itemId", id, "skuId", sku, "shopId", shop, "sellerId", 87105, "price", 12, "storage", 0,
                    "busType", 0, "dirId", dir, "distribution", 1));
            // valueType 1 with firstLevelAmount 5 is expected to give a percentage commission.
            shelf.put("distributionSet", Map.of("shopId", shop, "skuId", sku, "valueType", 1, "firstLevelAmount", 5));
            data(POST, "/v1/item/shelf", Map.of("itemShelfReqDtos", List.of(shelf)));
            // Shelving indexes without fees; the shop's change re-indexes its items one by one, with them.
            call(PUT, "/v2/shop?audit=false", Map.of("id", shop, "name", "SJ gruyere hall", "businessType", 1), null);
            List<Map<String, Object>> fees = null;
            // Polls up to 40 times, 500 ms apart, until the single hit carries a non-empty fee
            // list.
            for (int i = 0; i < 40 && (fees == null || fees.isEmpty()); i++) {
                Thread.sleep(500);
                Map<String, Object> found = data(GET, "/v1/item/search?keyword=gruyere&pageNum=1&pageSize=10", null);
                List<Map<String, Object>> items = (List<Map<String, Object>>) ((Map<String, Object>) found.get("pageInfo")).get("list");
                fees = items.size() != 1 ? null : (List<Map<String, Object>>) items.get(0).get("distributionFeeList");
            }
            // Commission by percentage: 5% of the shelf price of 12.
            assertThat(fees).singleElement().satisfies(fee -> assertThat(fee).containsEntry("skuId", sku).containsEntry("distribType", 1).containsEntry("amount", 0.6));
        } finally {
            jdbc.update("DELETE FROM mb_commander_coms_cfg WHERE id = 87001");
        }
    }
}
