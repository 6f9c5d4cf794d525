/*
 * Exercises channel-related item center endpoints over HTTP and checks their effect by reading
 * tables directly through JdbcTemplate. Before each test, rows clears the reserved id range and
 * the IC4 code prefix across the touched tables, then seeds items A, B and box C with skus,
 * shelves and one bundle row, so every test starts from the same fixture. Every request goes
 * through call, which adds the user header, and data requires the success code before unwrapping
 * data. Small builders (platform, grant, material, shop) shape request bodies, and dirs reads
 * directory rows back by code prefix.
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

/**
 * Allowed platforms, empower grants, category sync, channel relations, item extend data, directory tree, packages and
 * collections (ids 63000-63999, codes IC4; the category sync writes under the configured back and front parent dirs).
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemChannelTest {

    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST, PUT = HttpMethod.PUT;
    /**
     * rows deletes dirs with these ids, and the category test inserts them as roots that are their
     * own root_id.
     */
    private static final long BACK = 1230317884640037892L, FRONT = 1230318625350978670L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * data is built on call, so the header is sent with every request, including those whose raw
     * answers the tests read for failure codes.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        // The collection test seeds user_serial '63777', the same value as this header.
        headers.set("yes.req.userId", "63777");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Returns data only after resultCode is "0"; a failure names the path and resultMsg.
     */
    private <T> T data(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = call(method, path, body);
        assertThat(answer.get("resultCode")).as(path + " " + answer.get("resultMsg")).isEqualTo("0");
        return (T) answer.get("data");
    }

    /** Items A and B with one sku each; A on shelf in shops 63900 and 63901, B in 63900; box C bundles A. */
    @BeforeEach
    void rows() {
        // Clears the reserved id range in every table that the fixture or the tests write with
        // fixed ids, so leftovers from a failed run cannot break the inserts below.
        for (String table : List.of("it_item", "it_item_sku", "it_shelf", "it_dir", "it_dir_index", "it_item_medias", "it_collection", "it_collection_item", "it_package", "it_r_package_shelf", "it_r_item_bundle")) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 63000 AND 63999");
        }
        // Rows made through the endpoints are found by item id or by the IC4 code prefix instead
        // of by id.
        jdbc.update("DELETE FROM it_item_channel WHERE item_id BETWEEN 63000 AND 63999");
        jdbc.update("DELETE FROM it_item_empower WHERE item_code LIKE 'IC4%'");
        jdbc.update("DELETE FROM it_item_relation_comparison WHERE item_code LIKE 'IC4%' OR channel_item_code LIKE 'IC4%'");
        jdbc.update("DELETE FROM it_item_shop_platform_relation WHERE channel_item_code LIKE 'IC4%'");
        jdbc.update("DELETE FROM it_item_extend WHERE item_code LIKE 'IC4%'");
        // The spec values added in the spec test all hang off prop name 63701.
        jdbc.update("DELETE FROM it_prop_value WHERE prop_name_id = 63701");
        // The two parent dirs are removed too, so the category test can insert them again.
        jdbc.update("DELETE FROM it_dir WHERE code LIKE 'IC4%' OR id IN (?, ?)", BACK, FRONT);
        jdbc.update("DELETE FROM it_category_attributes WHERE prod_class_code LIKE 'IC4%'");
        // All three items belong to shop 63900, the box is the only type 3 item, and each item has
        // its own long code, which the extend tests look up.
        jdbc.update("INSERT INTO it_item (id, name, code, long_code, type, shop_id) VALUES (63001, 'IC4 a', 'IC4-A', 'IC4-LA', 1, 63900), (63002, 'IC4 b', 'IC4-B', 'IC4-LB', 1, 63900), (63003, 'IC4 box', 'IC4-BOX', 'IC4-LC', 3, 63900)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code) VALUES (63201, 63001, 'IC4-A-S'), (63202, 63002, 'IC4-B-S'), (63203, 63003, 'IC4-BOX')");
        // A has shelves in shops 63900 and 63901 with the same sku; B has one shelf in 63900.
        jdbc.update("INSERT INTO it_shelf (id, item_id, sku_id, shop_id, status) VALUES (63101, 63001, 63201, 63900, 1), (63102, 63001, 63201, 63901, 1), (63103, 63002, 63202, 63900, 1)");
        // Box sku 63203 contains two of A's sku 63201; the bundle queries read this row back.
        jdbc.update("INSERT INTO it_r_item_bundle (id, item_id, sku_id, sub_item_id, sub_sku_id, sub_item_code, num) VALUES (63701, 63003, 63203, 63001, 63201, 'IC4-A', 2)");
    }

    /**
     * Builds one allowed platform entry for item A, named "P" followed by the platform id.
     */
    private static Map<String, Object> platform(long id) {
        return Map.of("itemId", 63001, "platformId", id, "platformName", "P" + id, "itemCode", "IC4-A");
    }

    @Test
    void allowedPlatformsOfAShelfAreReplacedAndReadBack() {
        String path = "/v1/item/channel/";
        // Each call replaces the shelf's whole platform set: after the second call shelf 63101
        // holds only 63006 and 63007, and shelf 63102 is set on its own to 63005.
        data(PUT, path + "addItemPlatform", Map.of("id", 63101, "itemId", 63001, "channelReqDtoList", List.of(platform(63005), platform(63006))));
        data(PUT, path + "addItemPlatform", Map.of("id", 63101, "itemId", 63001, "channelReqDtoList", List.of(platform(63006), platform(63007))));
        data(PUT, path + "addItemPlatform", Map.of("id", 63102, "itemId", 63001, "channelReqDtoList", List.of(platform(63005))));
        // Every channel row copies its shelf's sku 63201, as the third tuple field shows.
        assertThat(jdbc.queryForList("SELECT shelf_id, platform_id, sku_id FROM it_item_channel WHERE item_id = 63001 ORDER BY shelf_id, platform_id"))
                .extracting(r -> r.get("shelf_id"), r -> r.get("platform_id"), r -> r.get("sku_id"))
                .containsExactly(tuple(63101L, 63006L, 63201L), tuple(63101L, 63007L, 63201L), tuple(63102L, 63005L, 63201L));
        // Item A has three channel rows across both shelves and B has none, so asking for A and B
        // still gives 3 and asking for B alone gives an empty list.
        assertThat((List<Map<String, Object>>) data(POST, path + "getChannelPlatform", Map.of("itemCode", "IC4-A"))).hasSize(3);
        assertThat((List<Map<String, Object>>) data(GET, path + "queryListByItemIds?itemIds=63001,63002", null)).hasSize(3);
        assertThat((List<Map<String, Object>>) data(POST, path + "queryListByItemIdsPost", List.of(63002))).isEmpty();
        // Only shelf 63102 still has platform 63005, because the second call for 63101 dropped it.
        assertThat((List<Map<String, Object>>) data(GET, path + "queryByPlatformId?platformId=63005", null)).extracting(c -> c.get("shelfId")).containsExactly(63102);
    }

    /**
     * Builds a grant of item A and sku 63201 to one customer, with a customer code derived from
     * the id and a procession code that the callback later passes as its id.
     */
    private static Map<String, Object> grant(int customerId, int empowerStatus, String procession) {
        return Map.of("itemId", 63001, "skuId", 63201, "itemCode", "IC4-A", "customerId", customerId, "customerCode", "IC4-C" + customerId,
                "empowerStatus", empowerStatus, "status", 1, "processionCode", procession);
    }

    @Test
    void empowerGrantsAreBatchModifiedCalledBackAndOnlyAdoptedOnesCount() {
        String path = "/v1/itemEmpower/";
        // Customer 63501 starts at empower status 0, the other two at 1.
        data(POST, path + "addItemEmpower", List.of(grant(63501, 0, "IC4-P1"), grant(63502, 1, "IC4-P2"), grant(63503, 1, "IC4-P3")));
        List<Long> ids = jdbc.queryForList("SELECT id FROM it_item_empower WHERE item_code = 'IC4-A' ORDER BY customer_id", Long.class);
        // ids are ordered by customer, so the first two belong to 63501 and 63502 and only those
        // get IC4-AP.
        data(POST, path + "modifyItemEmpowerBatch", Map.of("ids", ids.subList(0, 2), "allowSale", "1", "authPlatform", "IC4-AP"));
        // A batch with no ids changes no row: the assertion below expects neither IC4-X nor
        // allowSale 2 to reach any grant, and 63503 keeps a null platform.
        data(POST, path + "modifyItemEmpowerBatch", Map.of("allowSale", "2", "authPlatform", "IC4-X"));
        assertThat(jdbc.queryForList("SELECT auth_platform FROM it_item_empower WHERE item_code = 'IC4-A' ORDER BY customer_id", String.class)).containsExactly("IC4-AP", "IC4-AP", null);

        // The callback finds the grant by the procession code sent as id, here customer 63503's,
        // and sets its status to 2.
        data(POST, path + "itemEmpowerCallback", Map.of("id", "IC4-P3", "status", 2));
        assertThat(jdbc.queryForObject("SELECT empower_status FROM it_item_empower WHERE customer_id = 63503 AND item_code = 'IC4-A'", Integer.class)).isEqualTo(2);
        // Only grants at status 1 are counted: 63501 is at 0 and 63503 has moved to 2, so only
        // 63502 remains and empowerCount is 1.
        Map<String, Object> page = data(GET, path + "queryEmpowerPage?itemCode=IC4-A&page=1&size=10", null);
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement().satisfies(i -> {
            assertThat(i).containsEntry("itemId", 63001).containsEntry("empowerCount", 1);
            assertThat((List<Map<String, Object>>) i.get("empowerRespDtoList")).extracting(e -> e.get("customerId")).containsExactly(63502);
        });
        // Filtering by status 2 returns only the grant the callback changed.
        page = data(GET, path + "getItemEmpower?itemId=63001&empowerStatus=2", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(e -> e.get("customerId")).containsExactly(63503);
        // Customer 63501 has a grant row but it is at status 0, so no item id comes back for it,
        // while 63502 gives item 63001.
        assertThat((List<Map<String, Object>>) data(POST, path + "item/selectListByCustomerId?customerId=63501", null)).hasSize(1);
        assertThat((List<Map<String, Object>>) data(POST, path + "item/queryItemIdByCustomerId?customerId=63501", null)).isEmpty();
        assertThat((List<Map<String, Object>>) data(POST, path + "item/queryItemIdByCustomerId?customerId=63502", null)).extracting(e -> e.get("itemId")).containsExactly(63001);
    }

    /**
     * Builds one material tree of three class levels plus a product level, with codes prefix1 to
     * prefix4 and names ending " 1" to " 4". The product level is a mutable HashMap because
     * accounting is added only when not null and Map.of rejects null values.
     */
    private static List<Map<String, Object>> material(String prefix, String name, String accounting) {
        Map<String, Object> prod = new HashMap<>(Map.of("prodClassCode", prefix + "4", "prodClassName", name + " 4"));
        if (accounting != null) {
            prod.put("accountingCategoryCode", accounting);
        }
        return List.of(Map.of("prodOneClass", prefix + "1", "prodOneClassName", name + " 1", "twoList", List.of(Map.of("prodTwoClass", prefix + "2", "prodTwoClassName", name + " 2",
                "thirdList", List.of(Map.of("prodThirdClass", prefix + "3", "prodThirdClassName", name + " 3", "prodList", List.of(prod)))))));
    }

    /**
     * Reads live dirs (dr = 0) by code prefix; ordering by code puts levels 1 to 4 in order
     * because each code ends in its level digit.
     */
    private List<Map<String, Object>> dirs(String prefix) {
        return jdbc.queryForList("SELECT id, name, parent_id, root_id FROM it_dir WHERE code LIKE ? AND dr = 0 ORDER BY code", prefix + "%");
    }

    @Test
    void categorySyncBuildsTheTreesOnceThenRenamesThemAndKeepsAccountingCategories() {
        // Both parents are seeded as their own roots, with lv 1 and rv 2, before any sync runs.
        jdbc.update("INSERT INTO it_dir (id, name, parent_id, root_id, code, status, lv, rv) VALUES (?, 'IC4 back', 0, ?, 'IC4-PB', 1, 1, 2), (?, 'IC4 front', 0, ?, 'IC4-PF', 1, 1, 2)", BACK, BACK, FRONT, FRONT);
        String path = "/v1/category/item/";
        // Syncing the same codes twice, named m and then n, must update the four dirs in place:
        // the read below finds each code once, with the n names.
        data(POST, path + "syncDirCategoryClass", material("IC4-M", "m", "IC4-AC1"));
        data(POST, path + "syncDirCategoryClass", material("IC4-M", "n", "IC4-AC2"));
        List<Map<String, Object>> back = dirs("IC4-M");
        assertThat(back).extracting(d -> d.get("name")).containsExactly("n 1", "n 2", "n 3", "n 4");
        // Each level's parent is the id of the level before it, level 1 sits under BACK, and every
        // node has BACK as its root.
        assertThat(back).extracting(d -> d.get("parent_id")).containsExactly(BACK, back.get(0).get("id"), back.get(1).get("id"), back.get(2).get("id"));
        assertThat(back).extracting(d -> d.get("root_id")).containsOnly(BACK);
        // The product keeps a single accounting category row, holding the later value IC4-AC2.
        assertThat(jdbc.queryForList("SELECT accounting_category_code FROM it_category_attributes WHERE prod_class_code = 'IC4-M4'", String.class)).containsExactly("IC4-AC2");

        Map<String, Object> third = Map.of("prodThirdClass", "IC4-F3", "prodThirdClassName", "f 3");
        // The front sync takes three levels and hangs them under FRONT.
        data(POST, path + "syncDirFrontClass", List.of(Map.of("prodOneClass", "IC4-F1", "prodOneClassName", "f 1", "twoList", List.of(Map.of("prodTwoClass", "IC4-F2", "prodTwoClassName", "f 2", "thirdList", List.of(third))))));
        assertThat(dirs("IC4-F")).extracting(d -> d.get("name"), d -> d.get("root_id")).containsExactly(tuple("f 1", FRONT), tuple("f 2", FRONT), tuple("f 3", FRONT));

        // BACK's rv is read before the material sync so the assertion can show that adding one
        // four-node tree through materialClassSync raises it by exactly 1.
        long rv = jdbc.queryForObject("SELECT rv FROM it_dir WHERE id = ?", Long.class, BACK);
        data(POST, path + "materialClassSync", material("IC4-N", "x", null));
        assertThat(dirs("IC4-N")).hasSize(4);
        assertThat(jdbc.queryForObject("SELECT rv FROM it_dir WHERE id = ?", Long.class, BACK)).isEqualTo(rv + 1);
        // An empty list is refused by both sync endpoints with result code 10025, so call is used
        // to read the raw answer.
        assertThat(call(POST, path + "syncDirCategoryClass", List.of()).get("resultCode")).isEqualTo("10025");
        assertThat(call(POST, path + "syncDirFrontClass", List.of()).get("resultCode")).isEqualTo("10025");
    }

    /**
     * Builds one shop platform entry whose names are the codes with " name" appended.
     */
    private static Map<String, Object> shop(String platform, String channelItem, String shop) {
        return Map.of("platformCode", platform, "platformName", platform + " name", "channelItemCode", channelItem, "shopCode", shop, "shopName", shop + " name");
    }

    @Test
    void comparisonRelationsAreAddedThenImportedOverTheirMatchingHeader() {
        String path = "/v1/itemext/relation/";
        // Adding a relation with two platforms stores one header row whose shop codes and channel
        // item codes are joined with commas; channel_sku_code also receives the channel item
        // codes.
        Object id = data(PUT, path + "addComparisonRelation", Map.of("code", "IC4-A-S", "channelCodes", List.of("IC4-CH"),
                "itemShopPlatforms", List.of(shop("IC4-P1", "IC4-CI1", "IC4-SH1"), shop("IC4-P2", "IC4-CI2", "IC4-SH2"))));
        assertThat(jdbc.queryForMap("SELECT channel_code, shop_code, channel_item_code, channel_sku_code FROM it_item_relation_comparison WHERE id = ?", id))
                .containsEntry("channel_code", "IC4-CH").containsEntry("shop_code", "IC4-SH1,IC4-SH2").containsEntry("channel_sku_code", "IC4-CI1,IC4-CI2");
        // The IC4-A-S import matches the existing header through platform IC4-P2 and replaces its
        // platforms with P2 and P3, giving IC4-CI2,IC4-CI3; IC4-B-S has no header and gets a new
        // one, so there are two headers in all.
        data(POST, path + "relationImport", List.of(Map.of("code", "IC4-A-S", "itemShopPlatforms", List.of(shop("IC4-P2", "IC4-CI2", "IC4-SH2"), shop("IC4-P3", "IC4-CI3", "IC4-SH3"))),
                Map.of("code", "IC4-B-S", "itemShopPlatforms", List.of(shop("IC4-P5", "IC4-CI5", "IC4-SH5")))));
        assertThat(jdbc.queryForObject("SELECT channel_item_code FROM it_item_relation_comparison WHERE id = ?", String.class, id)).isEqualTo("IC4-CI2,IC4-CI3");
        assertThat(jdbc.queryForList("SELECT channel_item_code FROM it_item_shop_platform_relation WHERE comparison_id = ? ORDER BY channel_item_code", String.class, id)).containsExactly("IC4-CI2", "IC4-CI3");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM it_item_relation_comparison WHERE item_code IN ('IC4-A-S', 'IC4-B-S')", Integer.class)).isEqualTo(2);

        // Of the two channel items of IC4-P9, only IC4-B matches a center item and is returned,
        // yet both get a relation row whose item code is the channel item code.
        List<Map<String, Object>> center = data(POST, path + "getCenterItemByChannelItem", List.of(Map.of("channelItemCode", "IC4-B", "channelCode", "IC4-P9"), Map.of("channelItemCode", "IC4-Z", "channelCode", "IC4-P9")));
        assertThat(center).extracting(c -> c.get("itemCode"), c -> c.get("itemName")).containsExactly(tuple("IC4-B", "IC4 b"));
        assertThat(jdbc.queryForList("SELECT item_code FROM it_item_relation_comparison WHERE channel_code = 'IC4-P9' ORDER BY item_code", String.class)).containsExactly("IC4-B", "IC4-Z");
        // Repeating the lookup for IC4-B adds no row, so the count stays at 2.
        center = data(POST, path + "getCenterItemByChannelItem", List.of(Map.of("channelItemCode", "IC4-B", "channelCode", "IC4-P9")));
        assertThat(center).hasSize(1);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM it_item_relation_comparison WHERE channel_code = 'IC4-P9'", Integer.class)).isEqualTo(2);
    }

    @Test
    void anImportWhoseLaterPlatformMatchesAHeaderPutsAllItsPlatformsUnderThatHeader() {
        String path = "/v1/itemext/relation/";
        // Here the matching platform IC4-P2 comes second in the import, yet both platforms end up
        // under the existing header.
        Object id = data(PUT, path + "addComparisonRelation", Map.of("code", "IC4-A-S", "channelCodes", List.of("IC4-CH"), "itemShopPlatforms", List.of(shop("IC4-P2", "IC4-CI2", "IC4-SH2"))));
        data(POST, path + "relationImport", List.of(Map.of("code", "IC4-A-S", "itemShopPlatforms", List.of(shop("IC4-P3", "IC4-CI3", "IC4-SH3"), shop("IC4-P2", "IC4-CI2", "IC4-SH2")))));
        assertThat(jdbc.queryForList("SELECT channel_item_code FROM it_item_shop_platform_relation WHERE comparison_id = ? ORDER BY channel_item_code", String.class, id)).containsExactly("IC4-CI2", "IC4-CI3");
    }

    @Test
    void channelCodesResolveToCenterSkusAndBundles() {
        String path = "/v1/itemext/relation/";
        // Relation 63801 maps to B's sku, 63802 to the box and 63803 to no center item; the first
        // two share shop IC4-SH5.
        jdbc.update("INSERT INTO it_item_relation_comparison (id, shop_code, channel_item_code, channel_sku_code, channel_item_key, item_code, sku_code) VALUES"
                + " (63801, 'IC4-SH5', 'IC4-CI5', 'IC4-CS5', 'IC4-K5', 'IC4-B', 'IC4-B-S'), (63802, 'IC4-SH5', 'IC4-CI6', 'IC4-CS6', 'IC4-K6', 'IC4-BOX', 'IC4-BOX'), (63803, 'IC4-SH6', 'IC4-CI7', 'IC4-CS7', 'IC4-K7', NULL, NULL)");
        assertThat((List<Map<String, Object>>) data(POST, path + "queryItemSkuPriceByChnSkuCodeList", List.of("IC4-CS5"))).extracting(r -> r.get("itemId"), r -> r.get("skuId")).containsExactly(tuple(63002, 63202));
        // An empty list of codes is answered with a non-zero result code.
        assertThat(call(POST, path + "queryItemSkuPriceByChnSkuCodeList", List.of()).get("resultCode")).isNotEqualTo("0");
        List<Map<String, Object>> rows = data(POST, path + "queryRelationByTypeCodeListNew?codeType=chnItemCode&shopCode=IC4-SH5", List.of("IC4-CI5", "IC4-CI6", "IC4-CI7"));
        // Relation 63803 has no sku and does not appear; the box row carries its one bundle line
        // and B's row none, with a null list counted as 0.
        assertThat(rows).extracting(r -> r.get("skuCode"), r -> r.get("bundleReqDtos") == null ? 0 : ((List<?>) r.get("bundleReqDtos")).size())
                .containsExactlyInAnyOrder(tuple("IC4-B-S", 0), tuple("IC4-BOX", 1));
        // Key IC4-K7 belongs to the unmapped relation, so only the box's item 63003 comes back.
        assertThat((List<Map<String, Object>>) data(POST, path + "queryRelationByItemKeysAndShopCode?shopCode=IC4-SH5", List.of("IC4-K6", "IC4-K7"))).extracting(r -> r.get("itemId")).containsExactly(63003);
        // relationState is "1" for the mapped channel item and "0" for the unmapped one.
        assertThat((List<Map<String, Object>>) data(POST, path + "queryByChannelItemCodes", List.of("IC4-CI5", "IC4-CI7"))).extracting(r -> r.get("channelItemCode"), r -> r.get("relationState"))
                .containsExactlyInAnyOrder(tuple("IC4-CI5", "1"), tuple("IC4-CI7", "0"));
        assertThat((List<Map<String, Object>>) data(POST, path + "queryRelationList", List.of("IC4-SH6"))).extracting(r -> r.get("id")).containsExactly(63803);
        // With two IC4-SH5 relations and a page size of 1, the export reports a total of 2 over 2
        // pages.
        Map<String, Object> page = data(POST, path + "exportRelation?pageNum=1&pageSize=1", Map.of("shopCode", "IC4-SH5"));
        assertThat(page).containsEntry("total", 2).containsEntry("pages", 2);
        assertThat((List<Map<String, Object>>) data(POST, path + "queryRItemBundleByItemIds", List.of(63003))).extracting(b -> b.get("subSkuId"), b -> b.get("num")).containsExactly(tuple(63201, 2));
        // Only IC4-BOX has a bundle row, so A's code adds nothing and the single row reports a
        // unit price of 0.
        assertThat((List<Map<String, Object>>) data(POST, path + "queryRItemBundleBySkuCodes", List.of("IC4-BOX", "IC4-A"))).extracting(b -> b.get("skuCode"), b -> b.get("unitPrice")).containsExactly(tuple("IC4-BOX", 0));
    }

    @Test
    void relationIsReadByIdAndItsChannelSkuCodeFindsTheCenterSku() {
        jdbc.update("INSERT INTO it_item_relation_comparison (id, shop_code, channel_item_code, channel_sku_code, item_code, sku_code) VALUES (63804, 'IC4-SH5', 'IC4-CI8', 'IC4-CS8', 'IC4-B', 'IC4-B-S')");
        assertThat((Map<String, Object>) data(GET, "/v1/itemext/relation/63804", null)).containsEntry("channelSkuCode", "IC4-CS8");
        // The channel sku code in the path resolves through relation 63804 to B's sku 63202.
        assertThat((Map<String, Object>) data(GET, "/v1/itemext/relation/queryItemSkuPriceByChnSkuCode/IC4-CS8", null)).containsEntry("skuId", 63202);
    }

    @Test
    void itemExtendRowsAreSavedInBatchAndReadByCodeAndLongCode() {
        // The row is stored under A's long code IC4-LA; specifications lands in the specification
        // column and the expirationDate "730" is stored as "2" with the unit asserted below.
        data(POST, "/v1/itemExtend/save/batch", List.of(Map.of("itemCode", "IC4-LA", "itemId", 63001, "specifications", "10g", "baseUnit", "box", "storageCondition", "cold", "expirationDate", "730")));
        assertThat(jdbc.queryForMap("SELECT specification, expiration_date, expiration_unit FROM it_item_extend WHERE item_code = 'IC4-LA'"))
                .containsEntry("specification", "10g").containsEntry("expiration_date", "2").containsEntry("expiration_unit", "年");
        // A returns base unit box; B has no extend row and gets a null unit.
        assertThat((List<Map<String, Object>>) data(POST, "/v1/itemExtend/queryItemDetailByCode", Map.of("itemCodeList", List.of("IC4-A", "IC4-B"))))
                .extracting(d -> d.get("code"), d -> d.get("longCode"), d -> d.get("unit")).containsExactlyInAnyOrder(tuple("IC4-A", "IC4-LA", "box"), tuple("IC4-B", "IC4-LB", null));
        // An empty code list yields null data instead of an empty list.
        assertThat((Object) data(POST, "/v1/itemExtend/queryItemDetailByCode", Map.of("itemCodeList", List.of()))).isNull();
        assertThat((List<Map<String, Object>>) data(POST, "/v1/itemExtend/queryItemDataByItemCodes", List.of("IC4-LA")))
                .extracting(d -> d.get("id"), d -> d.get("saleUnit"), d -> d.get("specifications")).containsExactly(tuple(63001, "box", "10g"));
        assertThat((List<Map<String, Object>>) data(POST, "/v1/itemExtend/queryItemDataByCode", Map.of("itemCodeList", List.of("IC4-LA"), "departmentCode", "IC4-D")))
                .extracting(d -> d.get("code"), d -> d.get("expirationDate"), d -> d.get("storageCondition")).containsExactly(tuple("IC4-LA", "2", "cold"));
        // Only item A is expected, though B's long code also starts with IC4-L.
        Map<String, Object> page = data(POST, "/v1/pcpItem/queryPageByCondition", Map.of("longCode", "IC4-L", "pageNum", 1, "pageSize", 10));
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(p -> p.get("longCode"), p -> p.get("name")).containsExactly(tuple("IC4-LA", "IC4 a"));
        // The same query without pageNum and pageSize fails.
        assertThat(call(POST, "/v1/pcpItem/queryPageByCondition", Map.of("longCode", "IC4-L")).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void specValuesAreAddedOncePricesAreSavedAndTheSkuExcludePageLeavesOutTheGivenSkus() {
        // Adding the same name twice and then a blank name succeeds each time but leaves one
        // stored value.
        data(POST, "/v1/itemCenter/addProValue", Map.of("propNameId", 63701, "name", "IC4 red"));
        data(POST, "/v1/itemCenter/addProValue", Map.of("propNameId", 63701, "name", "IC4 red"));
        data(POST, "/v1/itemCenter/addProValue", Map.of("propNameId", 63701, "name", ""));
        assertThat(jdbc.queryForList("SELECT name FROM it_prop_value WHERE prop_name_id = 63701", String.class)).containsExactly("IC4 red");
        // Price rows of this type are cleared here because rows does not clean it_item_price.
        jdbc.update("DELETE FROM it_item_price WHERE price_type = 'IC4-PT'");
        data(POST, "/v1/itemCenter/addPriceType", List.of(Map.of("itemId", 63001, "priceType", "IC4-PT", "price", 3.5)));
        assertThat(jdbc.queryForList("SELECT item_id FROM it_item_price WHERE price_type = 'IC4-PT'", Long.class)).containsExactly(63001L);

        // Shop 63900 has shelves 63101 for A and 63103 for B; leaving out sku 63201 keeps only B,
        // and the page reports B's shelf id 63103 as id.
        Map<String, Object> page = data(POST, "/v1/itemCenter/sku/exclude/page", Map.of("shopId", 63900, "pageNum", 1, "pageSize", 10));
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(s -> s.get("skuCode")).containsExactlyInAnyOrder("IC4-A-S", "IC4-B-S");
        page = data(POST, "/v1/itemCenter/sku/exclude/page", Map.of("shopId", 63900, "outSkuIds", List.of(63201), "pageNum", 1, "pageSize", 10));
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(s -> s.get("itemCode"), s -> s.get("id")).containsExactly(tuple("IC4-B", 63103));
        // An item code that matches nothing gives an empty page.
        page = data(POST, "/v1/itemCenter/sku/exclude/page", Map.of("shopId", 63900, "itemCode", "IC4-NONE", "pageNum", 1, "pageSize", 10));
        assertThat((List<Map<String, Object>>) page.get("list")).isEmpty();
    }

    @Test
    void directoryTreePackageShelvesAndCollectedItemsAreListed() {
        // A chain r, c1, c2 under root 63501 whose lv and rv ranges nest as 1-6, 2-5 and 3-4.
        jdbc.update("INSERT INTO it_dir (id, name, parent_id, root_id, code, status, lv, rv, sort) VALUES (63501, 'IC4 r', 0, 63501, 'IC4-R', 1, 1, 6, 0), (63502, 'IC4 c1', 63501, 63501, 'IC4-C1', 1, 2, 5, 0), (63503, 'IC4 c2', 63502, 63501, 'IC4-C2', 1, 3, 4, 0)");
        // The index row ties root 63501 to usage IC4U and shop 63900, the two values the tree
        // request sends.
        jdbc.update("INSERT INTO it_dir_index (id, name, root_id, dir_usage, shop_id) VALUES (63551, 'IC4 idx', 63501, 'IC4U', 63900)");
        List<Map<String, Object>> tree = data(POST, "/v1/dir/base/tree", Map.of("dirUsage", "IC4U", "shopId", 63900));
        // Each tree node wraps its row under node and its subtree under children.
        assertThat(tree).singleElement().satisfies(root -> {
            assertThat((Map<String, Object>) root.get("node")).containsEntry("id", 63501);
            List<Map<String, Object>> children = (List<Map<String, Object>>) root.get("children");
            assertThat(children).extracting(c -> ((Map<String, Object>) c.get("node")).get("id")).containsExactly(63502);
            assertThat((List<Map<String, Object>>) children.get(0).get("children")).extracting(c -> ((Map<String, Object>) c.get("node")).get("id")).containsExactly(63503);
        });

        jdbc.update("INSERT INTO it_package (id, name, code, status, shop_id) VALUES (63601, 'IC4 pk', 'IC4-PK', 1, 63900)");
        jdbc.update("INSERT INTO it_r_package_shelf (id, package_id, shelf_id, item_id, sku_id, amount) VALUES (63611, 63601, 63101, 63001, 63201, 2)");
        // Status 1 matches the seeded package and returns its one shelf link; status 2 returns
        // nothing.
        assertThat((List<Map<String, Object>>) data(GET, "/v1/item/package/item/lists?code=IC4-PK&status=1", null)).extracting(p -> p.get("id"), p -> p.get("amount")).containsExactly(tuple(63611, 2));
        assertThat((List<Map<String, Object>>) data(GET, "/v1/item/package/item/lists?code=IC4-PK&status=2", null)).isEmpty();
        // Shelf 63101 is listed twice in the query but comes back once.
        assertThat((List<Map<String, Object>>) data(GET, "/v1/item/package/item/list?shelfIds=63101,63103,63101", null)).extracting(p -> p.get("id")).containsExactlyInAnyOrder(63101, 63103);
        // Taking shelf 63103 off status 1 changes the expected total, which is recomputed from the
        // table with the same active-shelf conditions so other data in the database does not
        // affect the check.
        jdbc.update("UPDATE it_shelf SET status = 2 WHERE id = 63103");
        Map<String, Object> page = data(GET, "/v1/item/package/shelf/list?pageNum=1&pageSize=1", null);
        assertThat((List<?>) page.get("list")).hasSize(1);
        assertThat(((Number) page.get("total")).longValue()).isEqualTo(jdbc.queryForObject("SELECT COUNT(*) FROM it_shelf sh JOIN it_item i ON i.id = sh.item_id AND i.dr = 0 WHERE sh.dr = 0 AND sh.status = 1", Long.class));

        jdbc.update("INSERT INTO it_collection (id, user_src, user_serial, collection_type) VALUES (63401, 'icommerce', '63777', 'item')");
        jdbc.update("INSERT INTO it_collection_item (id, item_serial, shop_serial, collection_id, item_name) VALUES (63411, '63001', '63900', 63401, 'IC4 a')");
        jdbc.update("INSERT INTO it_item_medias (id, item_id, path_1, file_type) VALUES (63451, 63001, 'a.png', 0)");
        // The collected item comes back with its item and shop serials as numbers, the media path
        // as main picture and the collection item id as itemBCId.
        page = data(GET, "/v1/collection/queryCollectionItem?pageNum=1&pageSize=10", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(i -> i.get("itemId"), i -> i.get("shopId"), i -> i.get("mainPic"), i -> i.get("itemBCId"))
                .containsExactly(tuple(63001, 63900, "a.png", 63411));
        assertThat(page.get("total")).isEqualTo(1);
        // The ext endpoint counts the same single collected item.
        assertThat(((Map<String, Object>) data(GET, "/v1/ext/collection/item?pageNum=1&pageSize=10", null)).get("total")).isEqualTo(1);
    }
}
