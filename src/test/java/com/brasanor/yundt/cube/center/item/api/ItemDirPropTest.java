/*
 * Runs integration tests against the application over HTTP on a random port and checks the results
 * in the database through JDBC. The tests cover directory trees, levels, merge, sorting, property
 * groups, front-to-back links and shop directory setup. They also cover category item queries,
 * unit conversions, channel relations with bundles, and properties with their error codes. New
 * codes carry the per-run RUN prefix so repeated runs do not collide. Rows with fixed ids in the
 * 75xxx range are deleted and inserted again before use, so each test builds its own data and
 * needs no test order.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;

@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemDirPropTest {

    /**
     * Short aliases for the HTTP methods, so the call lines stay compact.
     */
    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST, PUT = HttpMethod.PUT, DELETE = HttpMethod.DELETE;

    /** Codes are unique per run, since item, relation and property codes can be added once. */
    private static final String RUN = "ID" + Long.toString(System.currentTimeMillis() % 1_000_000_000L, 36).toUpperCase();

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Returns the whole response body without checking resultCode. Tests that expect a rejection
     * use this method and compare resultCode against "0".
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * Unlike the connector test's helper, this one does not check resultCode. It only casts the
     * data field to the caller's type.
     */
    private <T> T data(HttpMethod method, String path, Object body) {
        return (T) call(method, path, body).get("data");
    }

    /**
     * The code gets the RUN prefix but the name does not. A copy into a HashMap is needed because
     * Map.of is immutable and the put of parentId would throw. Without a parent the body goes to
     * the root endpoint; with one it goes to the child endpoint.
     */
    private Object dir(String name, Object parent) {
        Map<String, Object> dir = new HashMap<>(Map.of("name", name, "code", RUN + name, "status", 1, "instanceId", 1, "tenantId", 75000));
        if (parent == null) {
            return data(POST, "/v1/dir/root", dir);
        }
        dir.put("parentId", parent);
        return data(POST, "/v1/dir", dir);
    }

    /**
     * Keeps the row order, so containsExactly on the result also checks the order the server
     * returned.
     */
    private List<Object> ids(List<Map<String, Object>> rows) {
        return rows.stream().map(r -> r.get("id")).toList();
    }

    @Test
    void directoryListIsAddedAsATreeAndReadByLevelsAndBaseInfo() {
        // Sends one request that builds root R, child A and grandchild AA. Only the root's name
        // has the RUN prefix; the children use plain names with prefixed codes.
        call(POST, "/v1/dir/addDir/list", List.of(Map.of("rootDir", Map.of("name", RUN + "R", "code", RUN + "R", "instanceId", 1, "tenantId", 75000),
                "childrenDirs", List.of(Map.of("name", "A", "code", RUN + "A", "childrenDirs", List.of(Map.of("name", "AA", "code", RUN + "AA")))))));
        Long root = jdbc.queryForObject("SELECT id FROM it_dir WHERE code = ?", Long.class, RUN + "R");
        // Looking up each directory by its expected parent, and AA also by its root, proves the
        // tree links. A wrong link makes queryForObject throw.
        Long a = jdbc.queryForObject("SELECT id FROM it_dir WHERE code = ? AND parent_id = ?", Long.class, RUN + "A", root);
        Long aa = jdbc.queryForObject("SELECT id FROM it_dir WHERE code = ? AND parent_id = ? AND root_id = ?", Long.class, RUN + "AA", a, root);
        // The levels for AA come back as a single path ordered from the root down to AA.
        List<List<Map<String, Object>>> levels = data(POST, "/v1/dir/levels", List.of(aa));
        assertThat(levels).singleElement().satisfies(l -> assertThat(l).extracting(d -> d.get("name")).containsExactly(RUN + "R", "A", "AA"));
        // The sub-directory list of A includes A itself as well as AA.
        assertThat((List<Object>) data(POST, "/v1/dir/sub-dir-list", Map.of("ids", List.of(a)))).containsExactlyInAnyOrder(a, aa);
        // Disabling AA must show up as status 0 in its base info.
        call(PUT, "/v1/dir/" + aa + "/status/0", null);
        assertThat((Map<String, Object>) data(GET, "/v1/dir/base/ids?id=" + aa, null)).containsEntry("name", "AA").containsEntry("status", 0);
    }

    @Test
    void mergedDirectoryGainsTheSourceItemsAndOnlyOneSourceIsTaken() {
        Object root = dir("M", null), target = dir("MT", root), source = dir("MS", root);
        jdbc.update("DELETE FROM it_r_dir_item WHERE id = 75001 OR item_id = 75001");
        // Places item 75001 only in the source directory, as a 'back' link.
        jdbc.update("INSERT INTO it_r_dir_item (id, dir_id, item_id, shop_id, bus_type, dir_type) VALUES (75001, ?, 75001, 75001, 0, 'back')", source);
        assertThat(call(PUT, "/v1/dir/" + target + "/merge/dir/" + source, null)).containsEntry("resultCode", "0");
        // After the merge the item is linked to both directories, so a merge adds links to the
        // target and keeps the source link.
        assertThat(jdbc.queryForList("SELECT dir_id FROM it_r_dir_item WHERE item_id = 75001", Long.class)).containsExactlyInAnyOrder((Long) source, (Long) target);
        // A list of two sources, "source,1", is rejected.
        assertThat(call(PUT, "/v1/dir/" + target + "/merge/dir/" + source + ",1", null).get("resultCode")).isNotEqualTo("0");
        List<Map<String, Object>> shopDirs = data(GET, "/v1/dir/queryShopDir?itemId=75001&shopId=75001&busType=0&dirType=back", null);
        assertThat(ids(shopDirs)).containsExactlyInAnyOrder(source, target);
    }

    @Test
    void anItemsShopDirectoryIsMovedToTheOtherOne() {
        jdbc.update("DELETE FROM it_r_dir_item WHERE id = 75002 OR item_id = 75002");
        // Links item 75002 to shop directory 75021. Both directory ids are bare numbers and are
        // not created here.
        jdbc.update("INSERT INTO it_r_dir_item (id, dir_id, item_id, shop_id, bus_type, dir_type) VALUES (75002, 75021, 75002, 75002, 0, 'shop')");
        assertThat(call(PUT, "/v1/item/sku/modify-dirShop?shopId=75002&dirId=75022&itemId=75002", null)).containsEntry("resultCode", "0");
        // Only the row with dr = 0 is checked, and it must now point to 75022.
        assertThat(jdbc.queryForList("SELECT dir_id FROM it_r_dir_item WHERE item_id = 75002 AND dr = 0", Long.class)).containsExactly(75022L);
    }

    @Test
    void siblingsAreSortedCompatiblySwappedAndOnlyInTheirTenant() {
        Object root = dir("S", null), a = dir("SA", root), b = dir("SB", root), c = dir("SC", root);
        String sorted = "SELECT id FROM it_dir WHERE parent_id = ? ORDER BY sort";
        // Directories a, b and c were created in that order. TOP on c moves it ahead of a and b.
        call(PUT, "/v1/dir/compatible/sort/" + c, Map.of("sortType", "TOP", "instanceId", 1, "tenantId", 75000));
        assertThat(jdbc.queryForList(sorted, Long.class, root)).containsExactly((Long) c, (Long) a, (Long) b);
        // Sorting b TOP against target c places b just before c, which gives b, c, a.
        call(PUT, "/v1/dir/sort", Map.of("sortType", "TOP", "sourceDirId", b, "targetDirId", c, "instanceId", 1, "tenantId", 75000));
        assertThat(jdbc.queryForList(sorted, Long.class, root)).containsExactly((Long) b, (Long) c, (Long) a);
        // The same TOP request under another tenant, 75999, is rejected.
        assertThat(call(PUT, "/v1/dir/compatible/sort/" + a, Map.of("sortType", "TOP", "instanceId", 1, "tenantId", 75999)).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void propGroupsOfADirectoryAreSavedSortedCopiedAndRemoved() {
        Object root = dir("P", null), d = dir("PD", root), copy = dir("PC", root);
        jdbc.update("DELETE FROM it_prop_group WHERE id BETWEEN 75011 AND 75013");
        jdbc.update("INSERT INTO it_prop_group (id, code, name) VALUES (75011, 'ID-G1', 'G1'), (75012, 'ID-G2', 'G2'), (75013, 'ID-G3', 'G3')");
        // Sets groups 75011 and 75012 on d. The add call then adds 75013, and the later three-item
        // list shows that 75011 is not added twice.
        call(POST, "/v1/dir/" + d + "/propGroup", List.of(Map.of("id", 75011), Map.of("id", 75012)));
        call(POST, "/v1/dir/" + d + "/propGroup/add", List.of(75013, 75011));
        call(POST, "/v1/dir/" + d + "/75012/usage?usage=2", null);
        // Moving 75013 TOP gives the order 75013, 75011, 75012. Of these, only 75012 was given
        // usage 2.
        call(POST, "/v1/dir/" + d + "/75013/TOP", null);
        assertThat(ids(data(GET, "/v1/dir/" + d + "/propGroup", null))).containsExactly(75013, 75011, 75012);
        assertThat(ids(data(GET, "/v1/dir/" + d + "/propGroup?usage=2", null))).containsExactly(75012);
        // The copy is taken before 75011 is removed, so the copy keeps all three groups in the
        // same order.
        call(POST, "/v1/dir/" + d + "/propGroup/" + copy, null);
        call(DELETE, "/v1/dir/" + d + "/propGroup", List.of(75011));
        assertThat(ids(data(GET, "/v1/dir/" + d + "/propGroup", null))).containsExactly(75013, 75012);
        assertThat(ids(data(GET, "/v1/dir/" + copy + "/propGroup", null))).containsExactly(75013, 75011, 75012);
        // Setting a usage on 75011 after it was removed from d is rejected.
        assertThat(call(POST, "/v1/dir/" + d + "/75011/usage?usage=1", null).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void frontDirectoryLinkedToABackOneIsFoundBothWaysAndCopiedToNewShops() {
        // Only this front root passes dirUsage "front". Roots made by dir() send none.
        Object back = dir("B", null), front = data(POST, "/v1/dir/root", Map.of("name", RUN + "F", "dirUsage", "front", "instanceId", 1, "tenantId", 75000));
        Object fa = dir("FA", front);
        // The back directory id is sent as a string in frontRelationBack.
        call(PUT, "/v1/dir", Map.of("id", fa, "name", "FA", "frontRelationBack", String.valueOf(back)));
        assertThat((List<Object>) data(GET, "/v1/dir/getDirId/byBackId?id=" + back + "&dirUsage=front", null)).containsExactly(fa);
        assertThat((List<Object>) data(GET, "/v1/dir/getDirId/byBackIdOrShopDirId?id=" + back + "&dirUsage=front", null)).containsExactly(fa);
        assertThat((List<Object>) rest.getForObject("/v1/dir/getBack/byId?id=" + fa, List.class)).containsExactly(back);
        List<Map<String, Object>> trees = data(GET, "/v1/dir/getfront/byId?id=" + back + "&dirUsage=front", null);
        assertThat(trees).extracting(t -> ((Map<String, Object>) t.get("node")).get("id")).containsExactly(fa);
        // Clears any earlier directory index for shop 75001, so the query below finds exactly one
        // shop root.
        jdbc.update("DELETE FROM it_dir_index WHERE shop_id = 75001");
        call(POST, "/v1/dir/initShopDir", List.of(Map.of("shopId", 75001, "sellerId", 75002)));
        Long shopRoot = jdbc.queryForObject("SELECT root_id FROM it_dir_index WHERE shop_id = 75001 AND dir_usage = 'shop' AND seller_id = 75002", Long.class);
        // Setting up the shop's directories must copy the front child FA, with its code, under the
        // new shop root.
        assertThat(jdbc.queryForList("SELECT code FROM it_dir WHERE parent_id = ?", String.class, shopRoot)).contains(RUN + "FA");
        call(DELETE, "/v1/dir/root/by/" + shopRoot, null);
        // Deleting the shop root only sets dr to 1 in its index row.
        assertThat(jdbc.queryForObject("SELECT dr FROM it_dir_index WHERE root_id = ?", Integer.class, shopRoot)).isEqualTo(1);
    }

    @Test
    void categoryItemsAreFoundFromALeafAndFromItsFrontCategory() {
        // Builds the back chain root, c1, c11 and a separate front root CFR with child CF.
        Object root = dir("C", null), c1 = dir("C1", root), c11 = dir("C11", c1), front = dir("CF", dir("CFR", null));
        jdbc.update("DELETE FROM it_item WHERE id IN (75101, 75102)");
        // Item 75101 sits in leaf c11 and has front as its dir_prefix_id. Item 75102 sits in c1
        // with no prefix. The asserted order below puts the item with the later update_time first.
        jdbc.update("INSERT INTO it_item (id, name, code, dir_id, dir_prefix_id, update_time) VALUES (75101, 'Leaf', ?, ?, ?, '2026-01-01'), (75102, 'Mid', ?, ?, NULL, '2026-01-02')",
                RUN + "I1", c11, front, RUN + "I2", c1);
        // Querying from leaf c11 also returns 75102, which sits in c11's parent c1.
        Map<String, Object> page = data(POST, "/v1/category/item/queryItemByDirCategoryId?dirId=" + c11, null);
        assertThat(ids((List<Map<String, Object>>) page.get("list"))).containsExactly(75102, 75101);
        page = data(POST, "/v1/category/item/getParentCategoryList", Map.of("dirIds", List.of(String.valueOf(c1)), "pageNum", 1, "pageSize", 10));
        assertThat(ids((List<Map<String, Object>>) page.get("list"))).containsExactly(75102, 75101);
        assertThat(ids(data(POST, "/v1/category/item/getBackDirCategory", Map.of("dirIds", List.of(String.valueOf(c11)))))).containsExactly(75102, 75101);
        // Only 75101 carries the front category, so it is the only item found from it.
        page = data(POST, "/v1/category/item/getItemByFrontCategory", Map.of("dirIds", List.of(String.valueOf(front)), "pageNum", 1, "pageSize", 10));
        assertThat(ids((List<Map<String, Object>>) page.get("list"))).containsExactly(75101);
        // The parent categories of c11 include c11 itself and c1, but not the root.
        assertThat(ids(data(POST, "/v1/category/item/queryParentCategorys?id=" + c11, null))).containsExactlyInAnyOrder(c11, c1);
        assertThat((Map<String, Object>) data(GET, "/v1/category/item/queryDirectoryByCode/" + RUN + "C11", null)).containsEntry("id", c11);
        // An empty dirIds list is rejected.
        assertThat(call(POST, "/v1/category/item/getBackDirCategory", Map.of("dirIds", List.of())).get("resultCode")).isNotEqualTo("0");
    }

    /** An item with base unit PCS, sale unit BOX (6 PCS) and a case CV (12 PCS); answers its code. */
    private String unitItem(String suffix) {
        String code = RUN + suffix;
        Object id = data(POST, "/v1/item/add", Map.of("itemCode", code, "itemName", "Tea", "type", 1, "itemStatus", 0, "shopId", 75001,
                "skus", List.of(Map.of("code", code + "-1", "name", code))));
        call(POST, "/v1/itemExtend", Map.of("itemId", id, "itemCode", code, "baseUnit", "PCS", "saleUnit", "BOX"));
        // One CV equals 12 PCS and one BOX equals 6 PCS. Every conversion below goes through these
        // base numbers.
        call(POST, "/v1/itemUnitConversion/batchCreate", List.of(Map.of("itemId", id, "code", code, "conversionNum", 1, "conversionUnit", "CV", "baseUnitNum", 12),
                Map.of("itemId", id, "code", code, "conversionNum", 1, "conversionUnit", "PCS", "baseUnitNum", 1),
                Map.of("itemId", id, "code", code, "conversionNum", 1, "conversionUnit", "BOX", "baseUnitNum", 6)));
        return code;
    }

    @Test
    void convertedLinesKeepTheirValueInEveryTargetUnit() {
        String code = unitItem("U"), path = "/v1/itemUnitConversionRecord/";
        // 2 CV is 24 PCS, which is 4 BOX. A CV at 24 means a BOX at 12, so the total is 4 × 12 =
        // 48, the same as 2 × 24.
        List<Map<String, Object>> sale = data(POST, path + "queryItemSaleConversionRecord", List.of(Map.of("itemCode", code, "itemNum", 2, "itemUnit", "CV", "itemPrice", 24)));
        assertThat(sale).singleElement().satisfies(r -> assertThat(r).containsEntry("toItemUnit", "BOX").containsEntry("toItemNum", 4.0)
                .containsEntry("toItemPrice", 12.0).containsEntry("totalItemPrice", 48.0));
        // 24 PCS at 2 each become 2 CV. Each CV holds 12 PCS, so its price is 12 × 2 = 24.
        List<Map<String, Object>> box = data(POST, path + "selectItemSaleBox", List.of(Map.of("itemCode", code, "itemNum", 24, "itemPrice", 2)));
        assertThat(box).singleElement().satisfies(r -> assertThat(r).containsEntry("toItemUnit", "CV").containsEntry("toItemNum", 2.0).containsEntry("toItemPrice", 24.0));
        // 3 CV is 36 PCS, which is 6 BOX. The price per BOX is 12 × 6 / 12 = 6.
        List<Map<String, Object>> byCode = data(POST, path + "queryItemUnitByCode", List.of(Map.of("itemCode", code, "itemNum", 3, "itemUnit", "CV", "toItemUnit", "BOX", "itemPrice", 12)));
        assertThat(byCode).singleElement().satisfies(r -> assertThat(r).containsEntry("toItemNum", 6.0).containsEntry("toItemPrice", 6.0));
        // 2 BOX is 12 PCS. A BOX at 6 means one PCS at 1.
        List<Map<String, Object>> base = data(POST, path + "queryItemConversionRecord", List.of(Map.of("itemCode", code, "itemNum", 2, "itemUnit", "BOX", "itemPrice", 6)));
        assertThat(base).singleElement().satisfies(r -> assertThat(r).containsEntry("toItemUnit", "PCS").containsEntry("toItemNum", 12.0).containsEntry("toItemPrice", 1.0));
        // The same request without toItemUnit is rejected.
        assertThat(call(POST, path + "queryItemUnitByCode", List.of(Map.of("itemCode", code, "itemNum", 3, "itemUnit", "CV"))).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void storedDocumentConversionIsReadBackAndConvertedToItsCase() {
        String code = unitItem("D"), path = "/v1/itemUnitConversionRecord/";
        Map<String, Object> line = Map.of("type", "ID", "documentCode", code, "itemCode", code);
        // Stores a document line of 2 CV at 24. The later queries find it again by type, document
        // code and item code.
        call(POST, path + "queryItemUnitConversion", List.of(Map.of("type", "ID", "documentCode", code, "itemCode", code, "itemNum", 2, "itemUnit", "CV", "itemPrice", 24)));
        // The stored 2 CV read back as 24 in the base unit.
        assertThat((List<Map<String, Object>>) data(POST, path + "queryItemUnitByParams", line)).singleElement().satisfies(r -> assertThat(r).containsEntry("toItemNum", 24.0));
        assertThat((List<Map<String, Object>>) data(POST, path + "batchSelect", List.of(line))).hasSize(1);
        // 36 PCS of the same document line convert to 3 CV.
        List<Map<String, Object>> original = data(POST, path + "queryItemOriginalUnit", List.of(Map.of("type", "ID", "documentCode", code, "itemCode", code, "itemNum", 36)));
        assertThat(original).singleElement().satisfies(r -> assertThat(r).containsEntry("itemUnit", "PCS").containsEntry("toItemUnit", "CV").containsEntry("toItemNum", 3.0));
        // The stored line is converted to its case as 2 CV at 24, for a total of 48.
        List<Map<String, Object>> toCase = data(POST, path + "selectItemConversion", line);
        assertThat(toCase).singleElement().satisfies(r -> assertThat(r).containsEntry("toItemUnit", "CV").containsEntry("toItemNum", 2.0)
                .containsEntry("toItemPrice", 24.0).containsEntry("totalItemPrice", 48.0));
    }

    @Test
    void channelRelationsAreFoundByShopKeysAndCodesWithTheirBundles() {
        String code = unitItem("R"), box = RUN + "BOX", path = "/v1/itemext/relation/";
        Object itemId = jdbc.queryForObject("SELECT id FROM it_item WHERE code = ?", Long.class, code);
        // Makes box a bundle holding 2 of the unit item.
        call(POST, "/v1/item/bundle/addItemExtBundles", Map.of("itemCode", box, "itemName", "Box", "bundleReqDtos", List.of(Map.of("subItemCode", code, "subItemId", itemId, "num", 2))));
        call(POST, "/v1/itemext/relation", Map.of("shopCode", RUN + "S1", "channelItemCode", RUN + "CI1", "channelSkuCode", RUN + "CS1", "itemCode", code, "skuCode", code + "-1"));
        // This relation has no item or sku, so it counts as unrelated.
        call(POST, "/v1/itemext/relation", Map.of("shopCode", RUN + "S1", "channelItemCode", RUN + "CI2"));
        call(POST, "/v1/itemext/relation", Map.of("shopCode", RUN + "S2", "channelItemCode", RUN + "CI3", "channelSkuCode", RUN + "CS3", "itemCode", box, "skuCode", box));
        assertThat((List<Map<String, Object>>) data(POST, path + "queryRelationList", List.of(RUN + "S1"))).hasSize(2);
        Map<String, Object> page = data(POST, path + "exportRelation?pageNum=1&pageSize=10", Map.of("shopCode", RUN + "S1"));
        // Exporting S1 gives the item name "Tea" for the related line and null for the unrelated
        // one.
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("name")).containsExactlyInAnyOrder("Tea", null);
        List<Map<String, Object>> byCodes = data(POST, path + "queryByChannelItemCodes", List.of(RUN + "CI1", RUN + "CI2"));
        // relationState is 1 for the line bound to an item and 0 for the one that is not.
        assertThat(byCodes).extracting(r -> r.get("channelItemCode") + ":" + r.get("relationState")).containsExactlyInAnyOrder(RUN + "CI1:1", RUN + "CI2:0");
        List<Map<String, Object>> skus = data(POST, path + "queryItemSkuPriceByChnSkuCodeList", List.of(RUN + "CS1", RUN + "CS3"));
        assertThat(skus).extracting(r -> r.get("skuCode")).containsExactlyInAnyOrder(code + "-1", box);
        // Only CS3 belongs to shop S2, so a single row comes back, carrying the bundle's sub item.
        List<Map<String, Object>> inShop = data(POST, path + "queryRelationByTypeCodeListNew?codeType=chnSkuCode&shopCode=" + RUN + "S2", List.of(RUN + "CS1", RUN + "CS3"));
        assertThat(inShop).singleElement().satisfies(r -> assertThat((List<Map<String, Object>>) r.get("bundleReqDtos")).extracting(b -> b.get("subItemCode")).containsExactly(code));
        // Each key is the channel sku code followed by the channel item code. Only CS1 with CI1
        // lies in shop S1.
        List<Map<String, Object>> byKey = data(POST, path + "queryRelationByItemKeysAndShopCode?shopCode=" + RUN + "S1", List.of(RUN + "CS1" + RUN + "CI1", RUN + "CS3" + RUN + "CI3"));
        assertThat(byKey).extracting(r -> r.get("channelSkuCode")).containsExactly(RUN + "CS1");
        Object boxId = inShop.get(0).get("itemId");
        assertThat((List<Map<String, Object>>) data(POST, path + "queryRItemBundleByItemIds", List.of(boxId))).extracting(b -> b.get("num")).containsExactly(2);
        // Only the bundle's own sku code matches. The unit item takes part only as a sub item.
        assertThat((List<Map<String, Object>>) data(POST, path + "queryRItemBundleBySkuCodes", List.of(box, code))).extracting(b -> b.get("skuCode")).containsExactly(box);
        // An empty code list is rejected.
        assertThat(call(POST, path + "queryRelationByTypeCodeListNew?codeType=chnSkuCode&shopCode=x", List.of()).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void propertyIsAddedWithItsValuesUnderAUniqueNameAndKeepsItsInputType() {
        String name = RUN + " Color";
        Object id = data(POST, "/v1/property", Map.of("name", name, "inputType", 1, "required", "1", "propValueList", List.of("Red", "Blue")));
        assertThat(jdbc.queryForMap("SELECT name, input_type, required FROM it_prop_name WHERE id = ?", id)).containsEntry("name", name).containsEntry("input_type", 1);
        // Adding a second property under the same name is rejected.
        assertThat(call(POST, "/v1/property", Map.of("name", name, "inputType", 1, "required", "1", "propValueList", List.of("Red"))).get("resultCode")).isNotEqualTo("0");
        Map<String, Object> page = data(GET, "/v1/property/page?pageNum=1&pageSize=10&name=" + RUN, null);
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement().satisfies(p -> assertThat((List<String>) p.get("propValueList")).containsExactlyInAnyOrder("Red", "Blue"));
        // Changing the input type of an existing property is rejected.
        assertThat(call(PUT, "/v1/property", Map.of("id", id, "name", name, "inputType", 2)).get("resultCode")).isNotEqualTo("0");
        call(DELETE, "/v1/property/" + id, null);
        // Deleting the property keeps its row and sets dr to 1.
        assertThat(jdbc.queryForObject("SELECT dr FROM it_prop_name WHERE id = ?", Integer.class, id)).isEqualTo(1);
    }

    @Test
    void aMissingPropertyNameAnswersACodeThatLooksUpItsOwnMessage() {
        // Asks for an id that no property is expected to have.
        Map<String, Object> answer = call(GET, "/v1/property/987654321", null);
        assertThat(answer).containsEntry("resultMsg", "属性名不存在");
        // The code in the answer maps back through ItemExceptionCode to the same message.
        assertThat(ItemExceptionCode.getDesc((String) answer.get("resultCode"))).isEqualTo("属性名不存在");
    }
}
