package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.http.HttpServerTransport;
import org.elasticsearch.node.InternalSettingsPreparer;
import org.elasticsearch.node.Node;
import org.elasticsearch.transport.Netty4Plugin;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Item search and detail over HTTP, on an Elasticsearch 6.8 node started in this JVM, for items of
 * a shop that the shop center keeps.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemSearchTest {

    /** A node of one, reached over HTTP; Node's constructor with plugins is protected. */
    static class EsNode extends Node {
        EsNode(Settings settings) {
            super(InternalSettingsPreparer.prepareEnvironment(settings, null), List.of(Netty4Plugin.class), true);
        }

        @Override
        protected void registerDerivedNodeNameWithLogger(String name) {
        }
    }

    private static Node es;

    @DynamicPropertySource
    static void elasticsearch(DynamicPropertyRegistry registry) throws Exception {
        System.setProperty("es.set.netty.runtime.available.processors", "false");
        // Run as a node runs, without its internal assertions (one of them fails on cgroup v2 machines).
        ItemSearchTest.class.getClassLoader().setPackageAssertionStatus("org.elasticsearch", false);
        es = new EsNode(Settings.builder().put("path.home", Files.createTempDirectory("es").toString())
                .put("discovery.type", "single-node").put("network.host", "127.0.0.1")
                .put("http.port", 0).put("transport.tcp.port", 0).build()).start();
        int port = es.injector().getInstance(HttpServerTransport.class).boundAddress().publishAddress().getPort();
        registry.add("huieryun.opensearch.hosts", () -> "127.0.0.1:" + port);
    }

    @AfterAll
    static void stop() throws Exception {
        es.close();
    }

    @Autowired
    private TestRestTemplate rest;

    private static Object shop;

    @BeforeEach
    void shop() {
        if (shop == null) {
            shop = data(POST, "/v2/shop?audit=false", Map.of("name", "Search shop", "code", "SE-SHOP", "businessType", 1, "sellerId", 87051));
        }
    }

    private <T> T data(HttpMethod method, String path, Object body, Object... vars) {
        return (T) rest.exchange(path, method, new HttpEntity<>(body), Map.class, vars).getBody().get("data");
    }

    /** Adds an item of the common business type (which shelving indexes by) with the skus, shelves its first sku in a directory of the shop; answers its id. */
    private Object shelved(String code, String name, Object dir, String... skus) {
        Object id = data(POST, "/v1/item/add", Map.of("itemCode", code, "itemName", name, "type", 1, "busType", 0, "itemStatus", 0,
                "shopId", shop, "skus", List.of(skus).stream().map(s -> Map.of("code", s, "name", s)).toList()));
        List<Map<String, Object>> added = data(GET, "/v1/item/" + id + "/sku/list", null);
        Object sku = added.stream().filter(s -> s.get("code").equals(skus[0])).findFirst().orElseThrow().get("id");
        data(POST, "/v1/item/shelf", Map.of("itemShelfReqDtos", List.of(Map.of("itemId", id, "skuId", sku, "shopId", shop,
                "sellerId", 87051, "price", 12, "storage", 0, "busType", 0, "dirId", dir))));
        return id;
    }

    @Test
    void shelvedItemIsFoundByKeywordInItsDirectory() {
        Object dir = data(POST, "/v1/dir/root", Map.of("name", "Cheese", "code", "SE-DIR", "status", 1));
        Object id = shelved("SE-GOUDA", "Gouda cheese", dir, "SE-GOUDA-1");
        shelved("SE-TEA", "Green tea", dir, "SE-TEA-1");
        Map<String, Object> found = data(GET, "/v1/item/search?keyword={k}&dirId={d}&pageNum=1&pageSize=10", null, "gouda", dir);
        List<Map<String, Object>> items = (List<Map<String, Object>>) ((Map<String, Object>) found.get("pageInfo")).get("list");
        assertThat(items).singleElement().satisfies(item -> assertThat(item).containsEntry("id", id)
                .containsEntry("code", "SE-GOUDA").containsEntry("minPrice", 12.0).containsEntry("shopId", shop));
    }

    @Test
    void keywordSearchWithoutDirectorySearchesAllDirectories() {
        Object dir = data(POST, "/v1/dir/root", Map.of("name", "Wheels", "code", "S2-DIR", "status", 1));
        Object id = shelved("S2-EDAM", "Edam wheel", dir, "S2-EDAM-1");
        Map<String, Object> found = data(GET, "/v1/item/search?keyword={k}&pageNum=1&pageSize=10", null, "edam");
        assertThat((List<Map<String, Object>>) ((Map<String, Object>) found.get("pageInfo")).get("list"))
                .extracting(item -> item.get("id")).containsExactly(id);
    }

    @Test
    void detailIsReadFromTheIndexWithOnlyTheShelvedSkus() {
        Object dir = data(POST, "/v1/dir/root", Map.of("name", "Bread", "code", "SE-DIR2", "status", 1));
        Object id = shelved("SE-RYE", "Rye bread", dir, "SE-RYE-1", "SE-RYE-2");
        Map<String, Object> detail = data(GET, "/v1/item/detail/{id}?shopId={s}", null, id, shop);
        assertThat(detail).containsEntry("id", id).containsEntry("name", "Rye bread").containsEntry("code", "SE-RYE");
        assertThat((List<Map<String, Object>>) detail.get("itemSkuList")).extracting(s -> s.get("code")).containsExactly("SE-RYE-1");
    }
}
