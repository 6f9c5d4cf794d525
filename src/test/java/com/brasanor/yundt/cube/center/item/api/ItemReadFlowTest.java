/*
 * Checks the item read pages against data written through the app's own endpoints: a brand, a
 * directory, items with skus and one shelf entry, all sent with instance and tenant headers. Every
 * test begins by deleting the rows whose item, brand or directory codes start with IRD, child
 * tables first. The data helper unwraps the response envelope and asserts success, and list takes
 * "list" out of a page. The item helper returns the new item id followed by its sku ids in code
 * order, and the tests pick skus out of that list by position.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.ArrayList;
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

/** The item read side after the program's own writes: library, sku, shelf and on-shelf pages over HTTP (ids 37000-37999, codes IRD). */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemReadFlowTest {

    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST;

    /**
     * Every item is added with this shop and seller, and the shelf, count and on-shelf queries all
     * filter by SHOP.
     */
    private static final int SHOP = 37100, SELLER = 37200;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        // This subquery text is pasted into each child-table delete, so each table is cleared in
        // one statement by the ids of the IRD items. The child deletes must run while those items
        // still exist.
        String items = "SELECT id FROM (SELECT id FROM it_item WHERE code LIKE 'IRD%') x";
        for (String table : List.of("it_item_sku", "it_item_price", "it_item_medias", "it_item_attributes", "it_shelf", "it_r_dir_item", "it_vir_storage")) {
            jdbc.update("DELETE FROM " + table + " WHERE item_id IN (" + items + ")");
        }
        // The items themselves go only after every child table that the subquery reads them for.
        jdbc.update("DELETE FROM it_item WHERE code LIKE 'IRD%'");
        jdbc.update("DELETE FROM it_brand WHERE code LIKE 'IRD%'");
        jdbc.update("DELETE FROM it_dir WHERE code LIKE 'IRD%'");
    }

    private <T> T data(HttpMethod method, String path, Object body, Object... vars) {
        HttpHeaders headers = new HttpHeaders();
        // Every call carries instance and tenant 1, the same values that brand, directory and item
        // bodies send.
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.tenantId", "1");
        Map<String, Object> answer = rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class, vars).getBody();
        assertThat(answer.get("resultCode")).as(path + " " + answer.get("resultMsg")).isEqualTo("0");
        return (T) answer.get("data");
    }

    private <T> List<T> list(HttpMethod method, String path, Object body, Object... vars) {
        // Used for paged endpoints, whose "data" is a map holding the rows under "list".
        return (List<T>) ((Map<String, Object>) data(method, path, body, vars)).get("list");
    }

    /** Adds the seller's item IRD-{code} of the given type in its brand and directory, with one sku per code given; answers item and sku ids. */
    private List<Long> item(String code, int type, Object brand, Object dir, String... skus) {
        List<Map<String, Object>> skuList = new ArrayList<>();
        for (String sku : skus) {
            // Each sku gets a single "retail" price of 12.5; the shelf later overrides this with
            // 9.5.
            skuList.add(Map.of("code", "IRD-" + sku, "name", sku, "prices", List.of(Map.of("priceType", "retail", "price", 12.5))));
        }
        // Copied into a HashMap because Map.of takes at most ten pairs, and this call already uses
        // ten; the remaining keys come in through putAll.
        Map<String, Object> item = new HashMap<>(Map.of("itemCode", "IRD-" + code, "itemName", "IRD " + code, "type", type, "busType", 0, "itemStatus", 0,
                "shopId", SHOP, "sellerId", SELLER, "brandId", brand, "dirId", dir, "skus", skuList));
        item.putAll(Map.of("instanceId", 1, "tenantId", 1, "attrs", "{\"backDirList\":[" + dir + "]}", "medias", List.of(Map.of("fileType", 2, "path1", "http://img/" + code + ".png"))));
        // Goes through Number because the id may arrive as Integer or Long.
        long id = ((Number) data(POST, "/v1/item/add", item)).longValue();
        List<Long> ids = new ArrayList<>(List.of(id));
        // Ordering by code makes the positions fixed. For example, item("G", …, "G-1", "G-2")
        // gives [item id, id of IRD-G-1, id of IRD-G-2], so green.get(2) is the IRD-G-2 sku.
        ids.addAll(jdbc.queryForList("SELECT id FROM it_item_sku WHERE item_id = ? ORDER BY code", Long.class, id));
        return ids;
    }

    private List<Object> codes(List<Map<String, Object>> rows) {
        return rows.stream().map(r -> r.get("code")).toList();
    }

    @Test
    void libraryPagesFindTheSellersItemsByTheirSkuCodeAndTheSkuPageCarriesBrandAndFilters() {
        Object brand = data(POST, "/v1/brand", Map.of("code", "IRD-BR", "name", "IRD Brand", "instanceId", 1, "tenantId", 1));
        Object dir = data(POST, "/v1/dir", Map.of("name", "IRD tea", "code", "IRD-T", "status", 1, "parentId", 0, "instanceId", 1, "tenantId", 1));
        List<Long> green = item("G", 1, brand, dir, "G-1", "G-2");
        List<Long> black = item("B", 1, brand, dir, "B-1");
        // The seller is widened to long because the JDBC column is read back as a Long.
        assertThat(jdbc.queryForMap("SELECT brand_id, dir_id, seller_id FROM it_item WHERE id = ?", black.get(0)))
                .containsEntry("brand_id", brand).containsEntry("dir_id", dir).containsEntry("seller_id", (long) SELLER);

        // the library page by a sku code answers that sku's item (the sku code is no column filter on the item)
        assertThat(codes(list(GET, "/v1/item/itemlib/page?skuCode=IRD-B-1", null))).containsExactly("IRD-B");
        // The brand filter combined with the name prefix answers both items.
        assertThat(codes(list(GET, "/v1/item/itemlib/page?brandId={b}&name=IRD", null, brand))).containsExactlyInAnyOrder("IRD-G", "IRD-B");

        // the sku page names each sku's brand and directory and keeps the caller's list filters
        List<Map<String, Object>> skus = list(POST, "/v1/item/item-lib/sku/page", Map.of("name", "IRD"));
        // Three skus in all: G-1, G-2 and B-1.
        assertThat(skus).hasSize(3).allSatisfy(s -> assertThat(s).containsEntry("brandName", "IRD Brand").containsEntry("dirName", "IRD tea"));
        assertThat(skus).filteredOn(s -> s.get("code").equals("IRD-B-1")).singleElement()
                .satisfies(s -> assertThat(s).containsEntry("itemCode", "IRD-B").containsEntry("itemName", "IRD B").containsEntry("imgPath", "http://img/B.png"));
        // skuIdList keeps only the given skus, here IRD-G-2 and IRD-B-1.
        assertThat(codes(list(POST, "/v1/item/item-lib/sku/page", Map.of("name", "IRD", "skuIdList", List.of(green.get(2), black.get(1)))))).containsExactlyInAnyOrder("IRD-G-2", "IRD-B-1");
        // outSkuIdList removes the given skus, so dropping IRD-B-1 leaves the two G skus.
        assertThat(codes(list(POST, "/v1/item/item-lib/sku/page", Map.of("name", "IRD", "outSkuIdList", List.of(black.get(1)))))).containsExactlyInAnyOrder("IRD-G-1", "IRD-G-2");
        // A brand id other than the created brand matches none of the skus.
        assertThat(list(POST, "/v1/item/item-lib/sku/page", Map.of("name", "IRD", "brandIdList", List.of(37001)))).isEmpty();
        // Every item here is type 1, so asking for type 3 answers nothing.
        assertThat(list(POST, "/v1/item/item-lib/sku/page", Map.of("name", "IRD", "typeList", List.of(3)))).isEmpty();
        // All three skus sit in the one directory, so this filter keeps them all.
        assertThat(list(POST, "/v1/item/item-lib/sku/page", Map.of("name", "IRD", "dirIdList", List.of(dir)))).hasSize(3);
    }

    @Test
    void shelvedSkuShowsInTheShopsShelfPageCountAndOnShelfPageWithItsPriceAndPicture() {
        Object brand = data(POST, "/v1/brand", Map.of("code", "IRD-BR", "name", "IRD Brand", "instanceId", 1, "tenantId", 1));
        Object dir = data(POST, "/v1/dir", Map.of("name", "IRD tea", "code", "IRD-T", "status", 1, "parentId", 0, "instanceId", 1, "tenantId", 1));
        List<Long> ids = item("S", 1, brand, dir, "S-1", "S-2");
        // Only the first sku, IRD-S-1, is shelved, at 9.5 rather than its sku price of 12.5.
        data(POST, "/v1/item/shelf", Map.of("itemShelfReqDtos", List.of(Map.of("itemId", ids.get(0), "skuId", ids.get(1), "shopId", SHOP, "sellerId", SELLER,
                "price", 9.5, "busType", 0, "storage", 0))));
        // Exactly one active, undeleted shelf row exists, and it belongs to the shelved sku.
        assertThat(jdbc.queryForList("SELECT sku_id FROM it_shelf WHERE item_id = ? AND shop_id = ? AND status = 1 AND dr = 0", Long.class, ids.get(0), SHOP)).containsExactly(ids.get(1));

        // The row's skuList is expected to hold only the shelved sku, priced at the shelf price.
        List<Map<String, Object>> page = list(POST, "/v1/item/pageByPost", Map.of("shopId", SHOP, "brandIds", List.of(brand)));
        assertThat(page).singleElement().satisfies(r -> {
            assertThat(r).containsEntry("itemName", "IRD S").containsEntry("brand", "IRD Brand").containsEntry("dirName", "IRD tea").containsEntry("imgPath", "http://img/S.png");
            assertThat((List<Map<String, Object>>) r.get("skuList")).extracting(s -> s.get("code"), s -> s.get("price")).containsExactly(org.assertj.core.groups.Tuple.tuple("IRD-S-1", 9.5));
        });
        // A directory filter that does not match the item's directory empties the page.
        assertThat(list(POST, "/v1/item/pageByPost", Map.of("shopId", SHOP, "dirIds", List.of(37001)))).isEmpty();
        // nothing is stocked, so the one shelved item counts as sold out, and the sold-out page shows it
        assertThat((Map<String, Object>) data(POST, "/v1/item/shelf/count", Map.of("shopId", SHOP)))
                .containsEntry("totalNum", 1).containsEntry("onShelfNum", 1).containsEntry("offShelfNum", 0).containsEntry("sellOutNum", 1);
        assertThat(list(POST, "/v1/item/pageByPost", Map.of("shopId", SHOP, "itemStatus", 5))).hasSize(1);

        // The JSON filter goes in as a URI variable, so its braces are encoded rather than read as
        // template variables.
        List<Map<String, Object>> onShelf = list(GET, "/v1/item/on-self/page?filter={f}", null, "{\"shopId\":" + SHOP + "}");
        // retailPrice is the shelf price of 9.5, not the sku's 12.5.
        assertThat(onShelf).singleElement().satisfies(r -> assertThat(r).containsEntry("skuId", ids.get(1)).containsEntry("retailPrice", 9.5)
                .containsEntry("path", "http://img/S.png").containsEntry("dirName", "IRD tea"));
    }
}
