/*
 * Runs the item price flow end to end over HTTP against the started app. It creates a root
 * directory and an item whose one sku carries a sale price and a retail price, shelves that sku in
 * a shop at a lower price, then reads the item detail for that shop. An Elasticsearch node is
 * started before the Spring context so that its port can be handed to the app as the search host.
 * The shop query API is mocked with one shop of business type 1. Each test starts and ends by
 * deleting the rows whose item or directory codes begin with RPR.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.when;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;

import com.brasanor.huieryun.opensearch.standin.SearchServer;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.biz.base.service.opensearch.RestSearchExtService;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.http.HttpServerTransport;
import org.elasticsearch.node.Node;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The item price read side after the program's own writes: sku prices given at item creation and
 * the shelf price of a shop, as the item detail shows them (ids 35000-35999, codes RPR). The
 * detail is read from the search index, so an Elasticsearch node runs in this JVM as in
 * ItemSearchTest, and the shop that indexing reads is given here. The search service builds its
 * client once per JVM (a static flag), so the flag is cleared for this context and after it.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemPriceReadTest {

    /**
     * The same id is the item's shopId, the shelf row's shop, the detail's shopId parameter and
     * the mocked shop's id, so all four stay equal.
     */
    private static final long SHOP = 35050L;

    private static Node es;

    /**
     * Spring calls this before the context is built, so the node must be up here: its port is
     * known only after it binds.
     */
    @DynamicPropertySource
    static void elasticsearch(DynamicPropertyRegistry registry) throws Exception {
        // Stops the node's Netty from setting the JVM-wide available-processors value, which can
        // only be set once per JVM.
        System.setProperty("es.set.netty.runtime.available.processors", "false");
        // Affects only Elasticsearch classes loaded after this call, so it has to come before the
        // node is built.
        ItemPriceReadTest.class.getClassLoader().setPackageAssertionStatus("org.elasticsearch", false);
        // Port 0 for HTTP and transport lets the OS choose free ports, so this node and the one in
        // ItemSearchTest do not collide. Single-node discovery keeps the node from looking for
        // peers, and the new temp directory gives each start an empty home.
        es = new SearchServer(Settings.builder().put("path.home", Files.createTempDirectory("es").toString())
                .put("discovery.type", "single-node").put("network.host", "127.0.0.1")
                .put("http.port", 0).put("transport.tcp.port", 0).build()).start();
        int port = es.injector().getInstance(HttpServerTransport.class).boundAddress().publishAddress().getPort();
        registry.add("huieryun.opensearch.hosts", () -> "127.0.0.1:" + port);
        // With the static client cleared, the search service builds a new client against this node
        // instead of reusing one made for another context.
        ReflectionTestUtils.setField(RestSearchExtService.class, "singleton", null);
    }

    @AfterAll
    static void stop() throws Exception {
        es.close();
        // Cleared again so that a later context in the same JVM does not get a client for the
        // closed node.
        ReflectionTestUtils.setField(RestSearchExtService.class, "singleton", null);
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @MockBean
    private IShopQueryApi shopQueryApi;

    @BeforeEach
    void shop() {
        // Cleans first, so rows left by an earlier failed run do not clash with the item code
        // RPR-I1 that the test adds again.
        clean();
        ShopDto shop = new ShopDto();
        shop.setId(SHOP);
        shop.setBusinessType(1);
        // Any list of ids gets the same single shop back, whichever ids indexing asks for.
        when(shopQueryApi.queryByIds(any())).thenReturn(new RestResponse<>(List.of(shop)));
    }

    @AfterEach
    void clean() {
        // The item ids are read first because the child tables are keyed by item_id. The child
        // rows must be deleted before the it_item rows that identify them.
        List<Long> items = jdbc.queryForList("SELECT id FROM it_item WHERE code LIKE 'RPR%'", Long.class);
        for (String table : List.of("it_item_sku", "it_item_price", "it_item_medias", "it_shelf", "it_r_dir_item")) {
            items.forEach(item -> jdbc.update("DELETE FROM " + table + " WHERE item_id = ?", item));
        }
        jdbc.update("DELETE FROM it_item WHERE code LIKE 'RPR%'");
        jdbc.update("DELETE FROM it_dir WHERE code LIKE 'RPR%'");
    }

    /**
     * Fails with the path and the server's resultMsg whenever resultCode is not "0", then returns
     * "data" cast to whatever type the caller expects. A wrong type surfaces only as a
     * ClassCastException where the value is used.
     */
    private <T> T data(HttpMethod method, String path, Object body, Object... vars) {
        Map<String, Object> answer = rest.exchange(path, method, new HttpEntity<>(body), Map.class, vars).getBody();
        assertThat(answer.get("resultCode")).as(path + " " + answer.get("resultMsg")).isEqualTo("0");
        return (T) answer.get("data");
    }

    @Test
    void itemDetailShowsTheShelfPriceAsSalePriceAndKeepsTheOtherSkuPrices() {
        // The root directory's id is later sent as the shelf's dirId.
        Object dir = data(POST, "/v1/dir/root", Map.of("name", "RPR dir", "code", "RPR-DIR", "status", 1));
        // The one sku is stored with two prices, SALE_PRICE 20 and RETAIL_PRICE 18.
        Object id = data(POST, "/v1/item/add", Map.of("itemCode", "RPR-I1", "itemName", "RPR tea", "type", 1, "busType", 0, "itemStatus", 0, "shopId", SHOP,
                "skus", List.of(Map.of("code", "RPR-I1-1", "name", "250g", "prices", List.of(Map.of("priceType", "SALE_PRICE", "price", 20), Map.of("priceType", "RETAIL_PRICE", "price", 18))))));
        Long sku = jdbc.queryForObject("SELECT id FROM it_item_sku WHERE code = 'RPR-I1-1'", Long.class);
        assertThat(jdbc.queryForList("SELECT price_type, price FROM it_item_price WHERE sku_id = ?", sku)).hasSize(2);

        // Shelves the sku at 13 in SHOP, below both sku prices.
        data(POST, "/v1/item/shelf", Map.of("itemShelfReqDtos", List.of(Map.of("itemId", id, "skuId", sku, "shopId", SHOP,
                "sellerId", 35051, "price", 13, "storage", 0, "busType", 0, "dirId", dir))));
        assertThat(jdbc.queryForObject("SELECT price FROM it_shelf WHERE sku_id = ? AND shop_id = ? AND status = 1", Double.class, sku, SHOP)).isEqualTo(13.0);

        // The expected detail maps the sku prices {SALE_PRICE 20, RETAIL_PRICE 18} plus the shelf
        // price 13 to {SALE_PRICE 13, RETAIL_PRICE 18}. The shelf price replaces only the sale
        // price.
        Map<String, Object> detail = data(GET, "/v1/item/detail/{id}?shopId=" + SHOP, null, id);
        List<Map<String, Object>> skus = (List<Map<String, Object>>) detail.get("itemSkuList");
        // Prices are compared as doubles because the JSON numbers may arrive as Integer or Double.
        assertThat(skus).singleElement().satisfies(s -> assertThat((List<Map<String, Object>>) s.get("itemPriceList"))
                .extracting(p -> p.get("priceType"), p -> ((Number) p.get("price")).doubleValue())
                .containsExactlyInAnyOrder(tuple("SALE_PRICE", 13.0), tuple("RETAIL_PRICE", 18.0)));
    }
}
