/*
 * Drives the item-extension HTTP endpoints of the running app through a TestRestTemplate on a
 * random port, then checks their effects by reading the database directly through JdbcTemplate.
 * Each test creates its own items with codes starting "IX-". Before each test, the cleanup deletes
 * those items, their child rows and the reserved id range 77000-77999, then seeds two directories,
 * so no test sees rows left by another. The helpers stack on each other: call returns the whole
 * response envelope, data unwraps its "data" field, create posts a new item and returns its id,
 * and one reads a single scalar.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The item ext commands and queries (IItemExtApi, IItemExtQueryApi) over HTTP. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemExtApiTest {

    /**
     * The shop id that hDOnShelf is expected to write on the shelf row; the request never sends
     * it, so the test checks a value the server fills in.
     */
    private static final long SHOP = 1280603623604356097L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        // No headers are added, and the JSON reply is decoded into a raw Map whose "resultCode"
        // and "data" entries the tests read; a non-2xx status does not throw here, so failures
        // show up as result codes.
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    private <T> T data(HttpMethod method, String path, Object body) {
        // The cast to T is unchecked and erased, so a wrong expected type fails only where the
        // caller assigns or uses the value.
        return (T) call(method, path, body).get("data");
    }

    private long create(String code, String name) {
        // JSON numbers decode as Integer or Long depending on their size, so the id is read
        // through Number and widened with longValue.
        return ((Number) data(POST, "/v1/createItemExt", Map.of("code", code, "name", name))).longValue();
    }

    private <T> T one(Class<T> type, String sql, Object... args) {
        // queryForObject throws when there is no row or more than one, so a missing row fails the
        // test instead of yielding null.
        return jdbc.queryForObject(sql, type, args);
    }

    @BeforeEach
    void clean() {
        // Child tables are emptied through this subquery before the items themselves go, because
        // once the IX- items are deleted their child rows can no longer be found by code.
        String items = "(SELECT id FROM it_item WHERE code LIKE 'IX-%')";
        for (String table : List.of("it_item_medias", "it_item_sku", "it_shelf", "it_vir_storage", "it_storage_change_log", "it_stat")) {
            jdbc.update("DELETE FROM " + table + " WHERE item_id IN " + items);
        }
        jdbc.update("DELETE FROM it_item WHERE code LIKE 'IX-%'");
        // Ids 77000-77999 are reserved for rows the tests insert by hand into directories, brands
        // and statistics.
        jdbc.update("DELETE FROM it_dir WHERE id BETWEEN 77000 AND 77999");
        jdbc.update("DELETE FROM it_brand WHERE id BETWEEN 77000 AND 77999");
        jdbc.update("DELETE FROM it_item_statistics WHERE id BETWEEN 77000 AND 77999");
        // Directory 77001 has code IX-L and name "Fruit", which the sync tests resolve as a large
        // class; 77002, "Apples", is the leaf that edit and on-shelf are expected to land on.
        jdbc.update("INSERT INTO it_dir (id, code, name, dr) VALUES (77001, 'IX-L', 'Fruit', 0), (77002, 'IX-T', 'Apples', 0)");
    }

    @Test
    void aCreatedItemIsEditedAndTakesTheLastDirectoryOfItsPath() {
        long id = create("IX-E", "Pear");
        // dirPrefixId says 77001, but the item should end up on the last entry of the dirPrefixIds
        // path, 77002 "Apples", with the whole path joined as "77001,77002".
        call(POST, "/v1/editItem", Map.of("itemId", id, "itemName", "Pear2", "dirPrefixId", 77001, "dirPrefixIds", List.of("77001", "77002"),
                "brief", "ripe", "medias", List.of(Map.of("path1", "pear.png", "fileType", 0))));
        // version 2 means the create wrote version 1 and the single edit raised it by one.
        assertThat(jdbc.queryForMap("SELECT name, display_name, dir_prefix_id, dir_prefix_name, dir_prefix_level, detail, version FROM it_item WHERE id = ?", id))
                .containsEntry("name", "Pear2").containsEntry("display_name", "Pear2").containsEntry("dir_prefix_id", 77002L)
                .containsEntry("dir_prefix_name", "Apples").containsEntry("dir_prefix_level", "77001,77002").containsEntry("detail", "ripe").containsEntry("version", 2L);
        // dr = 0 keeps only media rows that have not been soft-deleted.
        assertThat(jdbc.queryForList("SELECT path_1 FROM it_item_medias WHERE item_id = ? AND dr = 0", String.class, id)).containsExactly("pear.png");
    }

    @Test
    void batchCreateAddsNewCodesUpdatesKnownOnesAndRefusesAnEmptyBatch() {
        long known = create("IX-K", "Kiwi");
        // IX-K already exists and should be updated in place; IX-N is new, and without a
        // weightUnit its unit stays null, which the string concatenation below renders as "null".
        call(POST, "/v1/batchCreateItemExt", List.of(Map.of("code", "IX-K", "name", "Kiwi2", "weightUnit", "kg"), Map.of("code", "IX-N", "name", "Nut")));
        assertThat(jdbc.queryForList("SELECT i.code, s.name, s.gross_weight_unit, i.type FROM it_item i JOIN it_item_sku s ON s.item_id = i.id WHERE i.code IN ('IX-K', 'IX-N') ORDER BY i.code"))
                .extracting(r -> r.get("code") + ":" + r.get("name") + ":" + r.get("gross_weight_unit") + ":" + r.get("type"))
                .containsExactly("IX-K:Kiwi2:kg:1", "IX-N:Nut:null:1");
        // The unchanged id shows that the known code was updated rather than deleted and
        // re-inserted.
        assertThat(one(Long.class, "SELECT id FROM it_item WHERE code = 'IX-K'")).isEqualTo(known);
        // An empty batch is refused in the envelope with result code item-1007.
        assertThat(call(POST, "/v1/batchCreateItemExt", List.of()).get("resultCode")).isEqualTo("item-1007");
    }

    @Test
    void updateKeepsTheItemCodeWhileSapUpdateKeepsTheSkuCode() {
        long id = create("IX-U", "Plum");
        // The sent code IX-OTHER is expected to be ignored, while the name and medias are applied.
        call(POST, "/v1/updateItemExt", Map.of("id", id, "code", "IX-OTHER", "name", "Plum2", "medias", List.of(Map.of("path1", "plum.png", "fileType", 0))));
        assertThat(jdbc.queryForMap("SELECT i.code, s.name, m.path_1 FROM it_item i JOIN it_item_sku s ON s.item_id = i.id JOIN it_item_medias m ON m.item_id = i.id WHERE i.id = ?", id))
                .containsEntry("code", "IX-U").containsEntry("name", "Plum2").containsEntry("path_1", "plum.png");
        // The SAP update finds the item by its code IX-U; the sku code IX-SAP in the request
        // should not replace the stored one, but the bar code is applied.
        call(POST, "/v1/updateItemExtBySap", Map.of("code", "IX-U", "itemSkuReqDto", Map.of("code", "IX-SAP", "barCode", "690")));
        assertThat(jdbc.queryForMap("SELECT code, bar_code FROM it_item_sku WHERE item_id = ?", id)).containsEntry("code", "IX-U").containsEntry("bar_code", "690");
        // Only a non-zero code is required for an unknown item; the exact code is not pinned.
        assertThat(call(POST, "/v1/updateItemExtBySap", Map.of("code", "IX-NONE")).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void syncAddsNewItemsWithTheirClassNamesAndRenamesTheSkuOfAKnownOne() {
        long known = create("IX-S0", "Old");
        // prodLargeClass IX-L is the code of seeded directory 77001, so the new item should store
        // "Fruit" as its class name, and weightUnit g goes into both gross and net units.
        call(POST, "/v1/itemIncrementSync", List.of(Map.of("code", "IX-S1", "name", "Fig", "prodLargeClass", "IX-L", "weightUnit", "g"),
                Map.of("code", "IX-S0", "name", "New")));
        assertThat(jdbc.queryForMap("SELECT i.prod_large_code, i.prod_large_class, i.display_name, s.gross_weight_unit, s.net_weight_unit FROM it_item i JOIN it_item_sku s ON s.item_id = i.id WHERE i.code = 'IX-S1'"))
                .containsEntry("prod_large_code", "IX-L").containsEntry("prod_large_class", "Fruit").containsEntry("display_name", "Fig")
                .containsEntry("gross_weight_unit", "g").containsEntry("net_weight_unit", "g");
        // For the already known IX-S0, only the sku name is expected to change.
        assertThat(one(String.class, "SELECT name FROM it_item_sku WHERE item_id = ?", known)).isEqualTo("New");
        // The batch sync resolves the large-class name the same way as the incremental sync.
        call(POST, "/v1/itemBatchSync", List.of(Map.of("code", "IX-S2", "name", "Lime", "prodLargeClass", "IX-L")));
        assertThat(jdbc.queryForMap("SELECT i.prod_large_class, s.name FROM it_item i JOIN it_item_sku s ON s.item_id = i.id WHERE i.code = 'IX-S2'"))
                .containsEntry("prod_large_class", "Fruit").containsEntry("name", "Lime");
    }

    @Test
    void stockChangesStartAStorageRowAndNeverGoBelowZero() {
        long id = create("IX-ST", "Date");
        // The unknown sku IX-NONE is expected to be skipped without failing the batch.
        call(POST, "/v1/saveItemInventory", List.of(Map.of("skuCode", "IX-ST", "stock", 10), Map.of("skuCode", "IX-NONE", "stock", 3)));
        // Item ids travel as a query parameter with an empty body.
        List<Map<String, Object>> storage = data(POST, "/v1/extend/item/queryItemStorageByItemIds?itemIds=" + id, null);
        assertThat(storage).extracting(s -> s.get("balance")).containsExactly(10);
        // Taking 15 from a balance of 10 would give -5; both the storage balance and the sku
        // inventory are expected to stop at 0.
        call(POST, "/v1/saveItemInventory", List.of(Map.of("skuCode", "IX-ST", "stock", -15)));
        assertThat(one(Long.class, "SELECT balance FROM it_vir_storage WHERE item_id = ?", id)).isZero();
        assertThat(one(Long.class, "SELECT inventory_quantity FROM it_item_sku WHERE item_id = ?", id)).isZero();
        // Two log rows, one per applied change to this item.
        assertThat(one(Integer.class, "SELECT COUNT(*) FROM it_storage_change_log WHERE item_id = ?", id)).isEqualTo(2);
    }

    @Test
    void hdOnShelfPutsTheItemOnShelfZeroWhoseAddressCanBeMoved() {
        long id = create("IX-H", "Hazel");
        // An item code that does not exist must be refused before the valid call is made.
        assertThat(call(POST, "/v1/hDOnShelf", Map.of("itemCode", "IX-NONE")).get("resultCode")).isNotEqualTo("0");
        call(POST, "/v1/hDOnShelf", Map.of("itemCode", "IX-H", "dirPrefixId", 77002));
        // Status 1 marks the item on shelf, and directory 77002 supplies the name "Apples".
        assertThat(jdbc.queryForMap("SELECT status, dir_prefix_name FROM it_item WHERE id = ?", id)).containsEntry("status", 1).containsEntry("dir_prefix_name", "Apples");
        Map<String, Object> shelf = jdbc.queryForMap("SELECT id, shelf_address, shop_id, status FROM it_shelf WHERE item_id = ?", id);
        assertThat(shelf).containsEntry("shelf_address", "0").containsEntry("shop_id", SHOP).containsEntry("status", 1);
        call(POST, "/v1/setOnShelfAddress", Map.of("id", shelf.get("id"), "shelfAddress", "1"));
        assertThat(one(String.class, "SELECT shelf_address FROM it_shelf WHERE item_id = ?", id)).isEqualTo("1");
        // Shelf id 77999 lies in the cleaned range, so no such shelf exists and the answer is code
        // 10015.
        assertThat(call(POST, "/v1/setOnShelfAddress", Map.of("id", 77999, "shelfAddress", "1")).get("resultCode")).isEqualTo("10015");
    }

    @Test
    void salesCountIsOverwrittenInOneStatRow() {
        long id = create("IX-SC", "Sloe");
        call(POST, "/v1/stat/sales", Map.of("itemId", id, "salesCount", 7, "instanceId", 1, "tenantId", 1));
        // A second report of 9 after 7 must leave 9, not 16, and still only one it_stat row.
        call(POST, "/v1/stat/sales", Map.of("itemId", id, "salesCount", 9, "instanceId", 1, "tenantId", 1));
        assertThat(one(Long.class, "SELECT sales_count FROM it_item WHERE id = ?", id)).isEqualTo(9L);
        assertThat(jdbc.queryForList("SELECT sales_count FROM it_stat WHERE item_id = ?", Long.class, id)).containsExactly(9L);
    }

    @Test
    void buydeemDetailsSetTheBriefAndReplaceThePictures() {
        long id = create("IX-BD", "Quince");
        // goodsDesc arrives HTML-escaped and is expected stored unescaped; the empty image string
        // is dropped, so three media rows remain, with the video as file type 1 and the images as
        // type 0.
        call(POST, "/v1/saveBuydeemItem", List.of(Map.of("goodsSn", "IX-BD", "goodsDesc", "&lt;p&gt;hi&lt;/p&gt;", "goodsImg", List.of("a.png", ""),
                "goodsThumb", "thumb.png", "goodsVideo", "v.mp4")));
        assertThat(one(String.class, "SELECT detail FROM it_item WHERE id = ?", id)).isEqualTo("<p>hi</p>");
        assertThat(jdbc.queryForList("SELECT CONCAT(path_1, ':', file_type) FROM it_item_medias WHERE item_id = ? ORDER BY path_1", String.class, id))
                .containsExactly("a.png:0", "thumb.png:0", "v.mp4:1");
        // A second save without a description sends only b.png as pictures.
        call(POST, "/v1/saveBuydeemItem", List.of(Map.of("goodsSn", "IX-BD", "goodsImg", List.of("b.png"))));
        List<Map<String, Object>> pictures = data(POST, "/v1/extend/item/batchQueryItemImage", List.of("IX-BD"));
        // After the second save the image query returns only b.png, while the file-type-1 query
        // below still returns the video.
        assertThat(pictures).extracting(p -> p.get("path1")).containsExactly("b.png");
        // The last path segment is the file type, here 1.
        assertThat((List<Map<String, Object>>) data(GET, "/v1/extend/item/queryMedias/" + id + "/1", null)).extracting(p -> p.get("path1")).containsExactly("v.mp4");
    }

    @Test
    void pushWmsStatusAppendsEachThirdSystemOnce() {
        long id = create("IX-W", "Walnut");
        // WMS is sent twice, so the list should contain each system only once, in first-seen
        // order: "WMS,ERP".
        for (String system : List.of("WMS", "ERP", "WMS")) {
            call(POST, "/v1/batchUpdatePushWmsStatus?pushWms=1&thirdSystem=" + system, List.of(id));
        }
        assertThat(jdbc.queryForMap("SELECT push_wms, third_system FROM it_item WHERE id = ?", id)).containsEntry("push_wms", 1).containsEntry("third_system", "WMS,ERP");
    }

    @Test
    void latestCreateDateIsReadAmongSeveralItems() {
        create("IX-T1", "Tea");
        create("IX-T2", "Tea");
        // Both items are created just now, so the newest creation date is expected to be today in
        // ISO form (yyyy-MM-dd).
        assertThat((String) data(GET, "/v1/extend/item/getItemCreateTime", null)).isEqualTo(LocalDate.now().toString());
    }

    @Test
    void itemsAreFoundByIdsCodesAndSkuCodes() {
        long a = create("IX-LA", "Apple");
        long b = create("IX-LB", "Bean");
        // Brand 77010 lies in the reserved range and is attached by direct update, not through the
        // API.
        jdbc.update("INSERT INTO it_brand (id, code, name, dr) VALUES (77010, 'IX-BR', 'Orchard', 0)");
        jdbc.update("UPDATE it_item SET brand_id = 77010 WHERE id = ?", a);
        // The ids are sent as b,a, and the result is expected in that same order.
        assertThat((List<Map<String, Object>>) data(POST, "/v1/extend/item/queryByIds?itemIds=" + b + "," + a, null)).extracting(i -> i.get("code")).containsExactly("IX-LB", "IX-LA");
        // createItemExt gives the sku the item's code, so item codes work as sku codes here; the
        // order is not asserted.
        assertThat((List<Map<String, Object>>) data(GET, "/v1/extend/item/exectQueryBySkuCode/IX-LA,IX-LB", null)).extracting(i -> i.get("code")).containsExactlyInAnyOrder("IX-LA", "IX-LB");
        List<Map<String, Object>> batch = data(POST, "/v1/extend/item/batchQueryItem", List.of("IX-LB"));
        // The batch query nests each item's skus under itemSkuList.
        assertThat((List<Map<String, Object>>) batch.get(0).get("itemSkuList")).extracting(s -> s.get("code")).containsExactly("IX-LB");
        List<Map<String, Object>> listed = data(GET, "/v1/extend/item/getItemList/IX-LA", null);
        // brandInfo is filled from the brand_id set directly above.
        assertThat((Map<String, Object>) listed.get(0).get("brandInfo")).containsEntry("name", "Orchard");
        // contains rather than containsExactly, since other items in the database are listed too.
        assertThat((List<String>) data(POST, "/v1/extend/item/getItemCodes", null)).contains("IX-LA", "IX-LB");
    }

    @Test
    void tradeListsShowOnlyOnlineItemsAndShoppingLeavesOutItemsWithStatistics() {
        long shown = create("IX-P1", "Peach");
        long counted = create("IX-P2", "Peach");
        create("IX-P3", "Peach");
        // IX-P3 keeps its created status, so only two items are online.
        jdbc.update("UPDATE it_item SET status = 1 WHERE code IN ('IX-P1', 'IX-P2')");
        jdbc.update("INSERT INTO it_item_statistics (id, item_id, dr) VALUES (77020, ?, 0)", counted);
        // code IX-P matches all three items, but only the two online ones should be listed.
        Map<String, Object> trade = data(GET, "/v1/extend/item/queryTradeItem?code=IX-P&pageSize=10", null);
        assertThat((List<Map<String, Object>>) trade.get("list")).extracting(i -> i.get("itemCode")).containsExactlyInAnyOrder("IX-P1", "IX-P2");
        Map<String, Object> shopping = data(POST, "/v1/extend/item/trade/item/shopping", Map.of("itemCode", "IX-P", "pageSize", 10));
        // The statistics row removes IX-P2 from the shopping list, leaving only IX-P1.
        assertThat((List<Map<String, Object>>) shopping.get("list")).extracting(i -> ((Number) i.get("id")).longValue()).containsExactly(shown);
    }
}
