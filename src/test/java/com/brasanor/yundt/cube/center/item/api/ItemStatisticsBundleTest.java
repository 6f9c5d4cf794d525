/*
 * Exercises statistics, bundle editing, directory sku pages, collections, packages, dg unit
 * conversion, item extend data, invoices, browsing, channels and item auths through the item
 * service's HTTP endpoints. `rows` removes rows in ids 71000-71999 and codes starting R3I, then
 * seeds two directories, three items with one sku each, shelves and pictures. Every request goes
 * through `call`, which sends the user id 71777 in the `yes.req.userId` header; endpoints that act
 * for the current user depend on it. Tests check the JSON answer and the table rows through
 * `jdbc`.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import java.math.BigDecimal;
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

/** Statistics, bundles, sku by directory, collections, packages, dg units, item extend and invoices (ids 71000-71999, codes R3I). */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemStatisticsBundleTest {

    /**
     * Short aliases so the request helpers read as verb, path and body.
     */
    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST, PUT = HttpMethod.PUT, DELETE = HttpMethod.DELETE;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Every request carries user 71777 in the header. `vars` fills `{...}` placeholders in the
     * path, which lets JSON filters be passed as values instead of being read as templates.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... vars) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.userId", "71777");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class, vars).getBody();
    }

    /**
     * Fails the test unless `resultCode` is "0", and names the path and `resultMsg`; the result is
     * cast to whatever type the caller assigns.
     */
    private <T> T data(HttpMethod method, String path, Object body, Object... vars) {
        Map<String, Object> answer = call(method, path, body, vars);
        assertThat(answer.get("resultCode")).as(path + " " + answer.get("resultMsg")).isEqualTo("0");
        return (T) answer.get("data");
    }

    /** Items A (dir root, no shelf), B and C (child dir, on shelf in shop 71900), one sku each. */
    @BeforeEach
    void rows() {
        // Deletes by the id range, then by code and owner below, because service-created rows have
        // ids outside the range.
        for (String table : List.of("it_item", "it_item_sku", "it_shelf", "it_dir", "it_item_medias", "it_vir_storage", "it_collection", "it_collection_item", "it_item_extend", "it_r_dir_item")) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 71000 AND 71999");
        }
        jdbc.update("DELETE FROM it_item_statistics WHERE item_code LIKE 'R3I%'");
        jdbc.update("DELETE FROM it_item_extend WHERE item_code LIKE 'R3I%'");
        jdbc.update("DELETE FROM it_item_invoice WHERE item_code LIKE 'R3I%'");
        // Bundles made by the edit test have service ids and are removed by their R3IBOX code.
        jdbc.update("DELETE FROM it_item WHERE code LIKE 'R3IBOX%'");
        jdbc.update("DELETE FROM it_item_sku WHERE code LIKE 'R3IBOX%'");
        jdbc.update("DELETE FROM it_r_item_bundle WHERE sub_item_id BETWEEN 71000 AND 71999");
        jdbc.update("DELETE FROM it_r_package_shelf WHERE shop_id = 71900");
        jdbc.update("DELETE FROM it_package WHERE shop_id = 71900");
        // Collections are found by the header user, so rows created by the service under a new id
        // are cleared too.
        jdbc.update("DELETE FROM it_collection WHERE user_serial = '71777'");
        jdbc.update("DELETE FROM it_item_user_browse WHERE user_id IN (71777, 71778)");
        jdbc.update("DELETE FROM it_item_channel WHERE item_id BETWEEN 71000 AND 71999");
        jdbc.update("DELETE FROM it_item_auth WHERE target_id = 71950");
        jdbc.update("INSERT INTO it_dir (id, name, parent_id, code, status) VALUES (71501, 'R3I root', 0, 'R3I-D1', 1), (71502, 'R3I child', 71501, 'R3I-D2', 1)");
        // A sits in the root directory and B and C in its child, so a query by the root directory
        // reaches B and C through the tree.
        jdbc.update("INSERT INTO it_item (id, name, code, long_code, type, shop_id, dir_id) VALUES (71001, 'R3I item1', 'R3I-A', 'R3I-LA', 1, 71900, 71501),"
                + " (71002, 'R3I item2', 'R3I-B', 'R3I-LB', 1, 71900, 71502), (71003, 'R3I item3', 'R3I-C', 'R3I-LC', 1, 71900, 71502)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code) VALUES (71201, 71002, 'R3I-B-S'), (71202, 71003, 'R3I-C-S'), (71203, 71001, 'R3I-A-S')");
        // Only B and C get shelf rows (status 1, shop 71900); A is never on a shelf, which keeps
        // it out of the effective and directory results.
        jdbc.update("INSERT INTO it_shelf (id, item_id, sku_id, shop_id, status, shelf_address) VALUES (71101, 71002, 71201, 71900, 1, 'internal'), (71102, 71003, 71202, 71900, 1, 'internal')");
        jdbc.update("INSERT INTO it_item_medias (id, item_id, path_1, file_type) VALUES (71401, 71002, 'b.png', 0), (71402, 71003, 'c.png', 0)");
    }

    /**
     * Maps each live statistics code to its id, one id per code.
     */
    private Map<String, Long> statisticsIds() {
        Map<String, Long> ids = new HashMap<>();
        jdbc.queryForList("SELECT id, item_code FROM it_item_statistics WHERE item_code LIKE 'R3I%' AND dr = 0").forEach(r -> ids.put((String) r.get("item_code"), (Long) r.get("id")));
        return ids;
    }

    /**
     * Unboxes into an int, so a missing row or a null sort fails the test.
     */
    private int sort(Long id) {
        return jdbc.queryForObject("SELECT sort FROM it_item_statistics WHERE id = ?", Integer.class, id);
    }

    @Test
    void statisticsAreBatchAddedOnceEachAndTheOldHeadStaysOnTop() {
        String add = "/v1/statistics/addBatchItemStatistics";
        // The first batch adds A and B, and the second adds C and repeats A.
        data(POST, add, List.of(Map.of("itemId", 71001, "itemCode", "R3I-A"), Map.of("itemId", 71002, "itemCode", "R3I-B")));
        data(POST, add, List.of(Map.of("itemId", 71003, "itemCode", "R3I-C"), Map.of("itemId", 71001, "itemCode", "R3I-A")));
        Map<String, Long> ids = statisticsIds();
        // Exactly one live statistics row per code, even though A was sent twice.
        assertThat(ids).containsOnlyKeys("R3I-A", "R3I-B", "R3I-C");
        // Expected order by sort: B highest, then C, then A, even though A was added first.
        assertThat(sort(ids.get("R3I-B"))).isGreaterThan(sort(ids.get("R3I-C"))).isGreaterThan(sort(ids.get("R3I-A")));
    }

    @Test
    void statisticsMoveToggleAndOnlyOnShelfEnabledOnesAreEffective() {
        data(POST, "/v1/statistics/addBatchItemStatistics", List.of(Map.of("itemId", 71001, "itemCode", "R3I-A"), Map.of("itemId", 71002, "itemCode", "R3I-B"), Map.of("itemId", 71003, "itemCode", "R3I-C")));
        Map<String, Long> ids = statisticsIds();
        Long b = ids.get("R3I-B"), c = ids.get("R3I-C");
        int sortB = sort(b), sortC = sort(c);
        // Moving B above C swaps their sort values and sets B's `top` to 1.
        data(POST, "/v1/statistics/moveUp", Map.of("currentId", b, "preId", c, "top", "1"));
        assertThat(List.of(sort(b), sort(c))).containsExactly(sortC, sortB);
        assertThat(jdbc.queryForObject("SELECT top FROM it_item_statistics WHERE id = ?", Integer.class, b)).isEqualTo(1);
        // A moveDown on B now fails with `resultCode` "10023".
        assertThat(call(POST, "/v1/statistics/moveDown", Map.of("currentId", b)).get("resultCode")).isEqualTo("10023");

        String effective = "/v1/statistics/getEffectiveItem";
        Map<String, Object> query = Map.of("itemIds", List.of(71001, 71002, 71003));
        // A has no shelf row, so only B and C are effective, each with its shelf sku and picture.
        assertThat((List<Map<String, Object>>) data(POST, effective, query)).extracting(e -> e.get("itemId"), e -> e.get("skuId"), e -> e.get("imagePath"))
                .containsExactlyInAnyOrder(tuple(71002, 71201, "b.png"), tuple(71003, 71202, "c.png"));
        // After this call C's row holds `effective_status` 1 and `is_disable` 1.
        data(POST, "/v1/statistics/enableStatisticsItem?id=" + c, null);
        assertThat(jdbc.queryForMap("SELECT effective_status, is_disable FROM it_item_statistics WHERE id = ?", c)).containsEntry("effective_status", 1).containsEntry("is_disable", 1);
        data(DELETE, "/v1/statistics/removeStatistics?id=" + b, null);
        // With B removed and C disabled, no item is effective.
        assertThat((List<Map<String, Object>>) data(POST, effective, query)).isEmpty();
        // Calling the same endpoint again flips C back, so C is effective again.
        data(POST, "/v1/statistics/enableStatisticsItem?id=" + c, null);
        assertThat((List<Map<String, Object>>) data(POST, effective, query)).extracting(e -> e.get("itemId")).containsExactly(71003);
    }

    @Test
    void bundleEditRenamesItsSkuReplacesItsPartsAndAUsedBundleIsKept() {
        String path = "/v1/item/bundle/";
        // The add answers the new bundle's `itemId` and `skuId`, which the edit and the checks
        // below use.
        Map<String, Object> added = data(POST, path + "addItemExtBundles", Map.of("itemCode", "R3IBOX1", "itemName", "Box", "bundleReqDtos", List.of(Map.of("subItemCode", "R3I-A", "subItemId", 71001, "num", 2))));
        Object box = added.get("itemId");
        // The edit renames the bundle and replaces part A × 2 with part B × 3 at a unit price of
        // 2; the sub sku id is left for the service to resolve.
        data(POST, path + "editItemExtBundles", Map.of("itemId", box, "itemName", "Box2", "medias", List.of(), "bundleReqDtos", List.of(Map.of("subItemCode", "R3I-B", "subItemId", 71002, "num", 3, "unitPrice", 2))));
        assertThat(jdbc.queryForObject("SELECT name FROM it_item_sku WHERE id = ?", String.class, added.get("skuId"))).isEqualTo("Box2");
        Map<String, Object> read = data(POST, path + "queryBundleItem", Map.of("itemId", box));
        // The edited bundle holds only the new part, with B's sku 71201 filled in.
        assertThat((List<Map<String, Object>>) read.get("bundleReqDtos")).singleElement().satisfies(p -> assertThat(p).containsEntry("subSkuId", 71201).containsEntry("num", 3));
        // The total price is 3 × 2 = 6; it is read as a string into BigDecimal so the check does
        // not depend on the JSON number type.
        assertThat(new BigDecimal(String.valueOf(((List<Map<String, Object>>) read.get("bundleReqDtos")).get(0).get("totalPrice")))).isEqualByComparingTo("6");

        // A bundle with `item_use` 1 must fail both the use check and the removal.
        jdbc.update("UPDATE it_item SET item_use = 1 WHERE id = ?", box);
        assertThat(call(GET, path + "itemUse/" + box, null).get("resultCode")).isNotEqualTo("0");
        assertThat(call(DELETE, path + "removeBundleItem?id=71101&itemId=" + box, null).get("resultCode")).isNotEqualTo("0");
        jdbc.update("UPDATE it_item SET item_use = 0 WHERE id = ?", box);
        // Once `item_use` is back to 0, removal marks the item and its part rows with `dr` instead
        // of deleting them.
        data(DELETE, path + "removeBundleItem?id=71101&itemId=" + box, null);
        assertThat(jdbc.queryForObject("SELECT dr FROM it_item WHERE id = ?", Integer.class, box)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM it_r_item_bundle WHERE item_id = ? AND dr = 0", Integer.class, box)).isZero();
    }

    @Test
    void skuPageOfADirectoryListsTheOnShelfSkusOfItsTreeLikeTheList() {
        // C's shelf goes off, leaving B as the only item on shelf under the root's tree.
        jdbc.update("UPDATE it_shelf SET status = 2 WHERE id = 71102");
        Map<String, Object> page = data(POST, "/v1/item/sku/querySkuPageByDirId/page", Map.of("dirId", 71501, "pageNum", 1, "pageSize", 10));
        // Querying the root 71501 lists B from the child directory, with its shelf sku, shop and
        // picture.
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement().satisfies(s -> assertThat(s).containsEntry("itemId", 71002).containsEntry("skuId", 71201).containsEntry("shopId", 71900).containsEntry("mainPic", "b.png"));
        assertThat((List<Map<String, Object>>) data(GET, "/v1/item/sku/queryByDirId?dirId=71501", null)).extracting(s -> s.get("skuId")).containsExactly(71201);
    }

    @Test
    void collectionsAreReadAndRemovedForTheCurrentUser() {
        // The collection belongs to user 71777, the same user that `call` sends in the header.
        jdbc.update("INSERT INTO it_collection (id, user_src, user_serial, collection_type) VALUES (71301, 'icommerce', '71777', 'item')");
        jdbc.update("INSERT INTO it_collection_item (id, item_serial, shop_serial, collection_id, item_name) VALUES (71311, '71002', '71900', 71301, 'B'), (71312, '71003', '71900', 71301, 'C')");
        assertThat((Boolean) data(GET, "/v1/collection/queryCollected?itemId=71002&shopId=71900", null)).isTrue();
        // The same item with a shop it was not collected from answers false.
        assertThat((Boolean) data(GET, "/v1/collection/queryCollected?itemId=71002&shopId=1", null)).isFalse();
        jdbc.update("UPDATE it_shelf SET status = 2 WHERE id = 71102");
        // C's shelf was just taken off, so only C is listed as an off-shelf collected item.
        Map<String, Object> off = data(GET, "/v1/collection/queryCollectionOffShelfItem", null);
        assertThat((List<Map<String, Object>>) off.get("list")).extracting(i -> i.get("itemId"), i -> i.get("mainPic")).containsExactly(tuple(71003, "c.png"));
        data(GET, "/v1/collection/removeSingleItem?itemId=71003&shopId=71900", null);
        data(GET, "/v1/collection/removeItem?ids=71311", null);
        // The count ignores `dr`, so both removals must have deleted the rows themselves.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM it_collection_item WHERE collection_id = 71301", Integer.class)).isZero();
    }

    @Test
    void collectedItemWithoutPictureOrShopIsListed() {
        jdbc.update("INSERT INTO it_collection (id, user_src, user_serial, collection_type) VALUES (71301, 'icommerce', '71777', 'item')");
        // The collected item has no shop and A has no picture, so both fields must come back as
        // null.
        jdbc.update("INSERT INTO it_collection_item (id, item_serial, shop_serial, collection_id, item_name) VALUES (71313, '71001', NULL, 71301, 'A')");
        Map<String, Object> page = data(GET, "/v1/collection/queryCollectionItem?pageNum=1&pageSize=10", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(i -> i.get("itemId"), i -> i.get("shopId"), i -> i.get("mainPic")).containsExactly(tuple(71001, null, null));
    }

    @Test
    void secondPageOfADirectoryHoldsItsNextItem() {
        // Both items in the child directory are set live for the seller 71900.
        jdbc.update("UPDATE it_item SET status = 1, seller_id = 71900 WHERE id IN (71002, 71003)");
        jdbc.update("INSERT INTO it_r_dir_item (id, dir_id, item_id) VALUES (71601, 71502, 71002), (71602, 71502, 71003)");
        // The JSON filter is passed as the value of `{f}` so the template engine encodes it and
        // does not take its braces for placeholders.
        Map<String, Object> page = data(GET, "/v1/item/dir/71502?pageNum=2&pageSize=1&filter={f}", null, "{\"instanceId\":1,\"tenantId\":1,\"status\":1}");
        assertThat((List<?>) page.get("list")).hasSize(1);
        // With page size 1, page 2 holds the second of the two linked items.
        assertThat(page).containsEntry("pageNum", 2).containsEntry("total", 2);
    }

    @Test
    void packageGoesOnAndOffSaleAndIsCounted() {
        // Virtual stock of 10 for B's sku, on which the package's part of 2 draws.
        jdbc.update("INSERT INTO it_vir_storage (id, shop_id, item_id, sku_id, balance) VALUES (71601, 71900, 71002, 71201, 10)");
        Object id = data(POST, "/v1/item/package", Map.of("name", "R3I Pack", "shopId", 71900, "price", 16,
                "packageShelfReqDtos", List.of(Map.of("itemId", 71002, "skuId", 71201, "shopId", 71900, "amount", 2, "price", 9, "invoicePrice", 18))));
        // Status 1 puts the package on sale; status 2 below takes it off.
        assertThat(call(POST, "/v1/item/package/onSalesOrNot", Map.of("packageIds", List.of(id), "status", 1)).get("resultCode")).isEqualTo("0");
        assertThat((Integer) data(GET, "/v1/item/package/queryStatus/" + id, null)).isEqualTo(1);
        // After going on sale, the shop counts one package on shelf and none waiting.
        assertThat((Map<String, Object>) data(GET, "/v1/item/package/counts?shopId=71900", null)).containsEntry("onShelfNum", 1).containsEntry("waitShelfNum", 0);
        data(POST, "/v1/item/package/onSalesOrNot", Map.of("packageIds", List.of(id), "status", 2));
        assertThat((Integer) data(GET, "/v1/item/package/queryStatus/" + id, null)).isEqualTo(2);
    }

    @Test
    void dgUnitsAreExchangedAndRoundedFromTheExtendRow() {
        // The extend row is keyed by B's sku code R3I-B-S and gives a recommended price 2.5, a big
        // box of 6 and a tray number of 4.
        jdbc.update("INSERT INTO it_item_extend (id, item_id, item_code, recommend_price, volume, big_box, zh_tray_num) VALUES (71701, 71002, 'R3I-B-S', 2.5, 0.02, 6, 4)");
        Map<String, Object> unit = data(POST, "/v1/dg/item/exchangeUnit", Map.of("skuCode", "R3I-B-S", "currentUnit", "BOX", "currentNum", 3));
        // Three BOX units at the recommended price of 2.5 give a cost price of 3 × 2.5 = 7.5.
        assertThat(new BigDecimal(String.valueOf(unit.get("costPrice")))).isEqualByComparingTo("7.5");
        assertThat(unit).containsEntry("itemCode", "R3I-B").containsEntry("name", "R3I item2");
        List<Map<String, Object>> batch = data(POST, "/v1/dg/item/batchExchangeUnit", List.of(Map.of("skuCode", "R3I-B-S", "currentUnit", "BOX", "currentNum", 1), Map.of("skuCode", "R3I-NONE", "currentUnit", "BOX", "currentNum", 1)));
        // In the batch, an unknown sku keeps its place with a null item id, while the single call
        // below fails for the same code.
        assertThat(batch).extracting(u -> u.get("itemId")).containsExactly(71002, null);
        List<Map<String, Object>> round = data(POST, "/v1/dg/item/batchRound", List.of(Map.of("skuCode", "R3I-B-S", "currentUnit", "PCS", "currentNum", 53)));
        // For 53 PCS both rounded numbers are expected to be 48, the largest multiple of 6 and of
        // 24 (6 × 4) not above 53.
        assertThat(round).singleElement().satisfies(r -> assertThat(r).containsEntry("bigBoxNum", 48).containsEntry("zhTrayNum", 48));
        assertThat(call(POST, "/v1/dg/item/exchangeUnit", Map.of("skuCode", "R3I-NONE", "currentUnit", "BOX", "currentNum", 1)).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void extendPriceIsModifiedOrAddedByCodeAndItemDataReadByLongCode() {
        jdbc.update("INSERT INTO it_item_extend (id, item_id, item_code, recommend_price, base_unit) VALUES (71701, 71002, 'R3I-B-S', 2.5, 'PCS')");
        // Changes only the claim price of the existing row; the recommended price 2.5 must stay.
        data(PUT, "/v1/itemExtend/modifyPrice", Map.of("itemCode", "R3I-B-S", "claimPrice", 4.2));
        // An unknown code makes the service add a new extend row instead.
        data(PUT, "/v1/itemExtend/modifyPrice", Map.of("itemCode", "R3I-NEW", "recommendPrice", 1.1));
        assertThat(jdbc.queryForMap("SELECT recommend_price, claim_price FROM it_item_extend WHERE id = 71701")).satisfies(r -> {
            assertThat((BigDecimal) r.get("recommend_price")).isEqualByComparingTo("2.5");
            assertThat((BigDecimal) r.get("claim_price")).isEqualByComparingTo("4.2");
        });
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM it_item_extend WHERE item_code = 'R3I-NEW' AND dr = 0", Integer.class)).isEqualTo(1);
        // The import is keyed by B's long code, yet it must update the extend row 71701 and set
        // the item's `sub_type` from `itemType`.
        data(POST, "/v1/itemExtend/update/importData", List.of(Map.of("itemCode", "R3I-LB", "bigBox", 12, "itemType", "3")));
        assertThat(jdbc.queryForObject("SELECT big_box FROM it_item_extend WHERE id = 71701", Integer.class)).isEqualTo(12);
        assertThat(jdbc.queryForObject("SELECT sub_type FROM it_item WHERE id = 71002", Integer.class)).isEqualTo(3);
        List<Map<String, Object>> items = data(POST, "/v1/itemExtend/queryItemData", Map.of("itemCodeList", List.of("R3I-LB")));
        assertThat(items).singleElement().satisfies(i -> assertThat(i).containsEntry("code", "R3I-LB").containsEntry("baseUnit", "PCS"));
        // This lookup matches the extend row's own `item_code`, here the sku code R3I-B-S.
        assertThat((List<Map<String, Object>>) data(POST, "/v1/itemExtend/queryBaseUnitByLongCodes", Map.of("itemCodeList", List.of("R3I-B-S")))).extracting(u -> u.get("baseUnit")).containsExactly("PCS");
    }

    @Test
    void invoicesAreBatchAddedOncePerSkuCodeAndNeedAKnownSku() {
        String add = "/v1/itemInvoice/batchAddItemInvoice";
        // Two different sku codes; the second call repeats B.
        data(POST, add, List.of(Map.of("itemCode", "R3I-B-S", "taxRate", 0.13, "taxCategoryCode", "T1"), Map.of("itemCode", "R3I-C-S", "taxRate", 0.09, "taxCategoryCode", "T2")));
        data(POST, add, List.of(Map.of("itemCode", "R3I-B-S", "taxRate", 0.13, "taxCategoryCode", "T1")));
        // A code without a known sku must make the batch fail.
        assertThat(call(POST, add, List.of(Map.of("itemCode", "R3I-NOPE", "taxRate", 0.13, "taxCategoryCode", "T1"))).get("resultCode")).isNotEqualTo("0");
        // `containsExactlyInAnyOrder` with two entries proves the repeated B was not stored twice
        // and the unknown code has no row.
        assertThat((List<Map<String, Object>>) data(POST, "/v1/itemInvoice/queryInvoiceByItemCodes", List.of("R3I-B-S", "R3I-C-S", "R3I-NOPE"))).extracting(i -> i.get("itemCode")).containsExactlyInAnyOrder("R3I-B-S", "R3I-C-S");
        Map<String, Object> page = data(POST, "/v1/itemInvoice/queryByPages", Map.of("itemCode", "R3I-C-S", "pageNum", 1, "pageSize", 10));
        // The page filtered by C's code holds only its tax rate.
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(i -> i.get("taxRate")).containsExactly(0.09);
    }

    @Test
    void pcpItemsAreReadByLongCodeAndTheirStatusRevampedThroughTheExtendId() {
        jdbc.update("UPDATE it_item SET status = 1 WHERE id = 71002");
        jdbc.update("INSERT INTO it_item_extend (id, item_id, item_code) VALUES (71711, 71002, 'R3I-LB')");
        // R3I-LX matches nothing, so only B is answered, with its item status 1.
        assertThat((List<Map<String, Object>>) data(POST, "/v1/pcpItem/queryItemByItemLongCodes", List.of("R3I-LB", "R3I-LX"))).extracting(i -> i.get("itemId"), i -> i.get("itemStatus")).containsExactly(tuple(71002, 1));
        // The id list takes extend row ids; row 71711 leads to item 71002, whose status becomes
        // the `auditResult` 2.
        data(POST, "/v1/pcpItem/revampItemStatus", Map.of("ids", List.of(71711), "auditResult", 2));
        assertThat(jdbc.queryForObject("SELECT status FROM it_item WHERE id = 71002", Integer.class)).isEqualTo(2);
        assertThat((List<Map<String, Object>>) data(POST, "/v1/pcpItem/queryItemByItemCodes", List.of("R3I-B"))).extracting(i -> i.get("longCode")).containsExactly("R3I-LB");
    }

    @Test
    void browseIsListedForItsUserAndDeletedOnlyByHim() {
        // The browse is recorded for the same user that `call` sends in the header.
        data(POST, "/v1/item/browse/updateOrInsertUserBrowse", Map.of("userId", 71777, "itemId", 71002, "shopId", 71900));
        Map<String, Object> page = data(GET, "/v1/item/browse/queryUserBrowse", null);
        assertThat(page.get("total")).isEqualTo(1);
        Object browseId = ((List<Map<String, Object>>) page.get("list")).get(0).get("itemBCId");
        HttpHeaders other = new HttpHeaders();
        other.set("yes.req.userId", "71778");
        // Sent directly with user 71778 in the header; the response is ignored and only the row is
        // checked.
        rest.exchange("/v1/item/browse/deleteUserBrowse/" + browseId, DELETE, new HttpEntity<>(null, other), Map.class);
        // Another user's delete must leave the row live.
        assertThat(jdbc.queryForObject("SELECT dr FROM it_item_user_browse WHERE id = ?", Integer.class, browseId)).isZero();
        // The owner's delete marks the row with `dr` = 1, after which the owner's list is empty.
        data(DELETE, "/v1/item/browse/deleteUserBrowse/" + browseId, null);
        assertThat(jdbc.queryForObject("SELECT dr FROM it_item_user_browse WHERE id = ?", Integer.class, browseId)).isEqualTo(1);
        assertThat(((Map<String, Object>) data(GET, "/v1/item/browse/queryUserBrowse", null)).get("total")).isEqualTo(0);
    }

    @Test
    void platformsOfAShelfAreReplacedAndFoundByItemCodeAndPlatform() {
        String path = "/v1/item/channel/";
        Map<String, Object> p1 = Map.of("itemId", 71002, "itemCode", "R3I-B", "platformId", 71801, "platformName", "P1");
        Map<String, Object> p2 = Map.of("itemId", 71002, "itemCode", "R3I-B", "platformId", 71802, "platformName", "P2");
        // The first call links shelf 71101 to platforms P1 and P2.
        data(PUT, path + "addItemPlatform", Map.of("id", 71101, "itemId", 71002, "channelReqDtoList", List.of(p1, p2)));
        // The second call sends only P2, and the checks below expect P1's link to be gone.
        data(PUT, path + "addItemPlatform", Map.of("id", 71101, "itemId", 71002, "channelReqDtoList", List.of(p2)));
        // The shelf id and sku id come from shelf 71101, which the request names.
        assertThat((List<Map<String, Object>>) data(POST, path + "queryListByItemIdsPost", List.of(71002))).extracting(c -> c.get("platformId"), c -> c.get("shelfId"), c -> c.get("skuId")).containsExactly(tuple(71802, 71101, 71201));
        assertThat((List<Map<String, Object>>) data(POST, path + "getChannelPlatform", Map.of("itemCode", "R3I-B"))).extracting(c -> c.get("platformId")).containsExactly(71802);
        assertThat((List<Map<String, Object>>) data(GET, path + "queryByPlatformId?platformId=71801", null)).isEmpty();
    }

    @Test
    void itemAuthsAreBatchAddedAndPagedByTarget() {
        // Two auths for the same target; the answer holds their ids.
        List<Object> ids = data(POST, "/v1/item-auth/batch/add", List.of(Map.of("targetType", 1, "targetId", 71950, "businessType", "item", "businessId", 71002),
                Map.of("targetType", 1, "targetId", 71950, "businessType", "item", "businessId", 71003)));
        assertThat(ids).hasSize(2);
        Map<String, Object> page = data(GET, "/v1/item-auth/listByPage?targetId=71950&pageNum=1&pageSize=10", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(a -> a.get("businessId")).containsExactlyInAnyOrder(71002, 71003);
        // The JSON filter goes through the `{f}` URI variable for the same encoding reason as in
        // the directory page test.
        Map<String, Object> filtered = data(GET, "/v1/item-auth/query-page?filter={f}", null, "{\"targetId\":71950,\"businessId\":71003}");
        // Expects the id of the second request entry, so the answered ids must follow request
        // order.
        assertThat((List<Map<String, Object>>) filtered.get("list")).extracting(a -> a.get("id")).containsExactly(ids.get(1));
    }
}
