package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.huieryun.opensearch.standin.SearchServer;
import com.brasanor.yundt.cube.center.item.biz.base.service.opensearch.RestSearchExtService;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.elasticsearch.common.settings.Settings;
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
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The item and bitem modules: pictures, commanders, and the module's item reads against the item center's
 * items (ids 1040000-1049999, codes P7M). The item center reads items from the search index, so an
 * Elasticsearch node runs in this JVM as in ItemPriceReadTest.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemModuleTest {

    private static final long SHOP = 1040001L;

    private static Node es;

    @DynamicPropertySource
    static void elasticsearch(DynamicPropertyRegistry registry) throws Exception {
        System.setProperty("es.set.netty.runtime.available.processors", "false");
        ItemModuleTest.class.getClassLoader().setPackageAssertionStatus("org.elasticsearch", false);
        es = new SearchServer(Settings.builder().put("path.home", Files.createTempDirectory("es").toString())
                .put("discovery.type", "single-node").put("network.host", "127.0.0.1")
                .put("http.port", 0).put("transport.tcp.port", 0).build()).start();
        int port = es.injector().getInstance(HttpServerTransport.class).boundAddress().publishAddress().getPort();
        registry.add("huieryun.opensearch.hosts", () -> "127.0.0.1:" + port);
        ReflectionTestUtils.setField(RestSearchExtService.class, "singleton", null);
    }

    @AfterAll
    static void stop() throws Exception {
        es.close();
        ReflectionTestUtils.setField(RestSearchExtService.class, "singleton", null);
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        jdbc.update("DELETE FROM it_brand WHERE instance_id = 830001");
        jdbc.update("DELETE FROM it_dir WHERE instance_id = 830001");
        jdbc.update("DELETE FROM ic_picture_config WHERE id BETWEEN 830000 AND 839999");
        jdbc.update("DELETE FROM mb_commander_info WHERE id BETWEEN 830000 AND 839999");
        jdbc.update("DELETE FROM me_member WHERE id BETWEEN 830000 AND 839999");
        List<Long> items = jdbc.queryForList("SELECT id FROM it_item WHERE code LIKE 'P7M%'", Long.class);
        for (String table : List.of("it_item_sku", "it_item_price", "it_item_medias", "it_shelf", "it_r_dir_item", "it_vir_storage")) {
            items.forEach(item -> jdbc.update("DELETE FROM " + table + " WHERE item_id = ?", item));
        }
        jdbc.update("DELETE FROM it_item WHERE code LIKE 'P7M%'");
        jdbc.update("DELETE FROM it_dir WHERE code LIKE 'P7M%'");
        jdbc.update("DELETE FROM sc_shop WHERE id BETWEEN 1040000 AND 1049999");
        jdbc.update("DELETE FROM sc_seller WHERE id BETWEEN 1040000 AND 1049999");
        jdbc.update("DELETE FROM cs_customer WHERE id BETWEEN 1040000 AND 1049999");
        jdbc.update("DELETE FROM in_warehouse WHERE id BETWEEN 1040000 AND 1049999");
        jdbc.update("DELETE FROM cs_logic_inventory_total WHERE id BETWEEN 1040000 AND 1049999");
    }

    private Object call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "830001");
        headers.set("yes.req.userId", "830001");
        Map<String, Object> answer = rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    @Test
    void picturesAreListedByType() {
        jdbc.update("INSERT INTO ic_picture_config (id, type, img_url, sort, status, dr) VALUES"
                + " (830001, 'web_pc_login', 'http://pic/login.png', 1, 1, 0), (830002, 'web_pc_login', 'http://pic/off.png', 2, 0, 0)");
        List<Map<String, Object>> login = (List<Map<String, Object>>) call(HttpMethod.GET, "/v1/tob/picture/config?type=web_pc_login", null);
        assertThat(login).extracting(p -> p.get("imgUrl")).contains("http://pic/login.png").doesNotContain("http://pic/off.png");
        List<Map<String, Object>> banner = (List<Map<String, Object>>) call(HttpMethod.GET, "/v1/tob/picture/config?type=web_pc_banner", null);
        assertThat(banner).extracting(p -> p.get("imgUrl")).doesNotContain("http://pic/login.png");
    }

    @Test
    void aMarkupCommanderIsReportedAsOne() {
        jdbc.update("INSERT INTO me_member (id, user_id, status, dr) VALUES (830001, 830901, 1, 0), (830002, 830902, 1, 0)");
        jdbc.update("INSERT INTO mb_commander_info (id, member_id, user_id, status, distrib_type, dr) VALUES"
                + " (830001, 830001, 830901, 1, 2, 0), (830002, 830002, 830902, 1, 1, 0)");
        assertThat(call(HttpMethod.GET, "/v1/memberInfo/query/byUserId?id=830901", null)).isEqualTo(1);
        assertThat(call(HttpMethod.GET, "/v1/memberInfo/query/byUserId?id=830902", null)).isEqualTo(0);
        assertThat(call(HttpMethod.GET, "/v1/memberInfo/query/byUserId?id=830903", null)).isEqualTo(0);
    }

    private Map<String, Object> shopCall(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1040001");
        headers.set("yes.req.userId", "1040001");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    private Object shelvedItem(String code, String name) {
        jdbc.update("INSERT IGNORE INTO sc_shop (id, name, code, business_type, status, seller_id, organization_id, dr, tenant_id, instance_id)"
                + " VALUES (1040001, 'P7M shop', 'P7M-SHOP', 1, 'NORMAL', 1040051, 1040201, 0, 1, 1040001)");
        Object dir = shopCall(HttpMethod.POST, "/v1/dir/root", Map.of("name", "P7M dir", "code", "P7M-DIR-" + code, "status", 1)).get("data");
        Object item = shopCall(HttpMethod.POST, "/v1/item/add", Map.of("itemCode", code, "itemName", name, "type", 1, "busType", 0,
                "itemStatus", 0, "shopId", SHOP, "attrs", "{\"sellPoint\":\"fresh\",\"backDirList\":[]}",
                "skus", List.of(Map.of("code", code + "-1", "name", "250g", "cargoCode", code + "-CG",
                        "prices", List.of(Map.of("priceType", "SALE_PRICE", "price", 20)))))).get("data");
        Long sku = jdbc.queryForObject("SELECT id FROM it_item_sku WHERE code = ?", Long.class, code + "-1");
        assertThat(shopCall(HttpMethod.POST, "/v1/item/shelf", Map.of("itemShelfReqDtos", List.of(Map.of("itemId", item, "skuId", sku,
                "shopId", SHOP, "sellerId", 1040051, "price", 13, "storage", 0, "busType", 0, "dirId", dir)))))
                .containsEntry("resultCode", "0");
        return item;
    }

    @Test
    void theModuleItemDetailShowsTheCentersShelvedItemWithItsShop() {
        Object item = shelvedItem("P7M-I1", "P7M tea");
        Map<String, Object> answer = rest.getForObject("/v2/item/detail/" + item + "?shopId=" + SHOP, Map.class);
        assertThat(answer).containsEntry("resultCode", "0");
        Map<String, Object> detail = (Map<String, Object>) answer.get("data");
        assertThat((Map<String, Object>) detail.get("itemBaseInfo")).containsEntry("name", "P7M tea");
        assertThat((Map<String, Object>) detail.get("shop")).containsEntry("name", "P7M shop");
    }

    @Test
    void theModuleItemDetailRefusesAnItemTheCenterDoesNotShow() {
        Map<String, Object> answer = rest.getForObject("/v2/item/detail/1049999?shopId=" + SHOP, Map.class);
        assertThat(answer.get("resultCode")).isNotEqualTo("0");
        assertThat(answer.get("resultMsg")).isEqualTo("商品不存在，或已下线");
    }

    @Test
    void theBitemPageListsTheCentersItemsWithTheDealersWarehouseStock() {
        Object item = shelvedItem("P7M-I2", "P7M oolong");
        jdbc.update("INSERT INTO sc_seller (id, code, name, organization_id, dr) VALUES (1040051, 'P7M-S', 'P7M seller', 1040201, 0)");
        jdbc.update("INSERT INTO cs_customer (id, code, name, merchant_id, org_info_id, dr) VALUES"
                + " (1040101, 'P7M-CA', 'P7M store', 1040201, 1040301, 0), (1040102, 'P7M-CB', 'P7M dealer', 1040401, 1040201, 0)");
        jdbc.update("INSERT INTO in_warehouse (id, code, name, type, main_warehouse, organization_id, status, dr)"
                + " VALUES (1040061, 'P7M-WH', 'P7M warehouse', '0', 1, 1040201, 'enable', 0)");
        jdbc.update("INSERT INTO cs_logic_inventory_total (id, warehouse_code, cargo_code, balance, available, dr)"
                + " VALUES (1040071, 'P7M-WH', 'P7M-I2-CG', 30, 30, 0)");
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.cus.b2b.customerid", "1040101");
        Map<String, Object> answer = rest.exchange("/v1/bitem/query/page?keyword=oolong&pageNum=1&pageSize=10", HttpMethod.GET,
                new HttpEntity<>(headers), Map.class).getBody();
        assertThat(answer).containsEntry("resultCode", "0");
        List<Map<String, Object>> list = (List<Map<String, Object>>) ((Map<String, Object>) answer.get("data")).get("list");
        assertThat(list).singleElement().satisfies(i -> {
            assertThat(i.get("itemId").toString()).isEqualTo(item.toString());
            assertThat(i).containsEntry("name", "P7M oolong").containsEntry("sellPoint", "fresh");
            assertThat(((Number) i.get("sellPrice")).doubleValue()).isEqualTo(13.0);
            assertThat((List<Map<String, Object>>) i.get("itemSkuList")).singleElement()
                    .satisfies(sku -> assertThat(((Number) sku.get("balance")).longValue()).isEqualTo(30L));
        });
    }

    @Test
    void theBitemPageRefusesAStoreWithoutItsDealer() {
        shelvedItem("P7M-I3", "P7M puer");
        jdbc.update("INSERT INTO cs_customer (id, code, name, merchant_id, org_info_id, dr) VALUES (1040103, 'P7M-CC', 'P7M lone store', 1040501, 1040601, 0)");
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.cus.b2b.customerid", "1040103");
        Map<String, Object> answer = rest.exchange("/v1/bitem/query/page?keyword=puer&pageNum=1&pageSize=10", HttpMethod.GET,
                new HttpEntity<>(headers), Map.class).getBody();
        assertThat(answer.get("resultCode")).isNotEqualTo("0");
    }
}
