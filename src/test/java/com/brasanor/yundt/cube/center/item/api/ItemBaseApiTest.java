/*
 * Checks the item endpoints and the item grant queries end to end. Each test makes items through
 * /v1/item/add, often shelves them, then calls one family of endpoints and compares the answer
 * with rows read or written through JdbcTemplate. Before every test, clear() deletes rows whose
 * ids, shop ids or tag ids lie in 76000-76999 and seeds directory 76020 and brand 76010, which
 * item() attaches to every item it makes. item() answers the item id followed by its sku ids, and
 * shelf() relies on that order. Requests carry no tenant headers; tenancy is set on the item row
 * directly or passed in filter JSON.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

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
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The item API (/v1/item) and the item grant queries (/v1/itemEmpower) the other item tests leave out. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemBaseApiTest {

    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST, PUT = HttpMethod.PUT, DELETE = HttpMethod.DELETE;

    /** Item codes are unique per run, since an item code can be added once. */
    private static final String RUN = "IB2" + Long.toString(System.currentTimeMillis() % 1_000_000_000L, 36);

    /**
     * This id lies inside the 76000-76999 range that clear() empties, so shelf rows of this shop
     * from an earlier run are removed before each test.
     */
    private static final int SHOP = 76001;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Runs before each test. The deletes come first so that the two seed inserts with fixed ids
     * 76020 and 76010 do not meet rows left by an earlier test.
     */
    @BeforeEach
    void clear() {
        jdbc.update("DELETE FROM it_shelf WHERE shop_id BETWEEN 76000 AND 76999");
        // Tag relations are matched by tag id rather than by their own id, because the tests use
        // tag ids 76030 and 76031 from the range.
        jdbc.update("DELETE FROM it_item_tag_relation WHERE tag_id BETWEEN 76000 AND 76999");
        for (String table : List.of("it_vir_storage", "it_shelf_task", "it_r_dir_item", "it_item_empower", "it_tag", "it_dir", "it_brand")) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 76000 AND 76999");
        }
        // The directory and brand names seeded here, 'IB2 Drinks' and 'IB2 Brand', are what the
        // page, detail and brand tests expect back.
        jdbc.update("INSERT INTO it_dir (id, name, parent_id, code, status, tenant_id, instance_id, dr) VALUES (76020, 'IB2 Drinks', 0, 'IB2-D', 1, 1, 1, 0)");
        jdbc.update("INSERT INTO it_brand (id, name, code, status, dr) VALUES (76010, 'IB2 Brand', 'IB2-BR', 1, 0)");
    }

    /**
     * Answers the whole response envelope (resultCode, resultMsg, data). Tests use it where they
     * check the code or message rather than the data.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... vars) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class, vars).getBody();
    }

    /**
     * Unwraps "data" with an unchecked cast. The caller's declared type decides T, and a mismatch
     * shows up only where the value is used.
     */
    private <T> T data(HttpMethod method, String path, Object body, Object... vars) {
        return (T) call(method, path, body, vars).get("data");
    }

    /** An item of brand 76010 in directory 76020 with the given skus (cost price 2.5); answers its id, then its sku ids. */
    private List<Object> item(String code, String... skus) {
        // A mutable copy is needed because this Map.of already holds ten pairs, the most Map.of
        // takes, and three more keys follow.
        Map<String, Object> item = new HashMap<>(Map.of("itemCode", RUN + code, "itemName", "Tea " + code, "type", 1, "busType", 0, "itemStatus", 0,
                "shopId", SHOP, "brandId", 76010, "dirId", 76020, "attrs", "{\"backDirList\":[76020]}"));
        // The long code is the item code plus 'L', e.g. RUN + "L1L", which the lookup test
        // searches for.
        item.put("longCode", RUN + code + "L");
        item.put("medias", List.of(Map.of("fileType", 2, "path1", "http://img/" + code + ".png")));
        // Each sku code is RUN plus the given suffix while its name is the bare suffix, so tests
        // can match on either.
        item.put("skus", List.of(skus).stream().map(s -> Map.of("code", RUN + s, "name", s, "costPrice", 2.5)).toList());
        Object id = data(POST, "/v1/item/add", item);
        // Sets tenant and instance 1 on the new row, matching the tenancy 1/1 used by the seed
        // rows and the later filters.
        jdbc.update("UPDATE it_item SET tenant_id = 1, instance_id = 1 WHERE id = ?", id);
        // Index 0 holds the item id, and the sku ids follow in the order the sku list endpoint
        // returns them.
        List<Object> ids = new ArrayList<>(List.of(id));
        ((List<Map<String, Object>>) data(GET, "/v1/item/" + id + "/sku/list", null)).forEach(s -> ids.add(s.get("id")));
        return ids;
    }

    /** Puts the item's skus on the shelf of the shop at prices 10, 11, ... */
    private void shelf(List<Object> ids, int shop) {
        List<Map<String, Object>> shelves = new ArrayList<>();
        // Starts at 1 to skip the item id. Sku i gets price 9 + i, so the first two skus are
        // priced 10 and 11.
        for (int i = 1; i < ids.size(); i++) {
            shelves.add(Map.of("itemId", ids.get(0), "skuId", ids.get(i), "shopId", shop, "sellerId", 76002, "price", 9 + i, "storage", 0, "busType", 0));
        }
        // resultCode is compared as the string "0", the envelope's success value.
        assertThat(call(POST, "/v1/item/shelf", Map.of("itemShelfReqDtos", shelves)).get("resultCode")).isEqualTo("0");
    }

    @Test
    void shelfPageHasOneRowPerItemWithItsBrandDirectoryAndSkus() {
        List<Object> tea = item("P1", "P1-1", "P1-2");
        shelf(tea, SHOP);
        shelf(item("P2", "P2-1"), SHOP);
        // Both items were shelved in SHOP, so a total of 2 means one row per item, not one per sku
        // (P1 alone has two skus).
        Map<String, Object> page = data(POST, "/v1/item/pageByPost", Map.of("shopId", SHOP));
        assertThat(page.get("total")).isEqualTo(2);
        // Row order is not relied on; the tea row is picked by its itemId.
        Map<String, Object> row = ((List<Map<String, Object>>) page.get("list")).stream().filter(r -> tea.get(0).equals(r.get("itemId"))).findFirst().orElseThrow();
        assertThat(row).containsEntry("brand", "IB2 Brand").containsEntry("dirName", "IB2 Drinks").containsEntry("dirNameList", List.of("IB2 Drinks"))
                .containsEntry("imgPath", "http://img/P1.png");
        // The shelf prices 10 and 11 set by shelf() come back as JSON doubles.
        assertThat((List<Map<String, Object>>) row.get("skuList")).extracting(s -> s.get("price")).containsExactlyInAnyOrder(10.0, 11.0);
    }

    @Test
    void shelfCountCountsItemsByShelfStatusAndStock() {
        List<Object> a = item("C1", "C1-1", "C1-2"), b = item("C2", "C2-1");
        shelf(a, SHOP);
        shelf(b, SHOP);
        // Takes item b's only sku off the shelf, so b should count as off-shelf while a stays on.
        call(PUT, "/v1/item/shelf", Map.of("offItemReqDtos", List.of(Map.of("itemId", b.get(0), "skuId", b.get(1), "shopId", SHOP, "busType", 0))));
        // Adds a stock row with balance 3 for a's first sku only; a's second sku has no stock row.
        jdbc.update("INSERT INTO it_vir_storage (id, shop_id, item_id, sku_id, balance, dr) VALUES (76060, ?, ?, ?, 3, 0)", SHOP, a.get(0), a.get(1));
        Map<String, Object> count = data(GET, "/v1/item/shelf/count?shopId=" + SHOP, null);
        // The expected counts are two items in the shop, one on and one off the shelf, and one
        // counted as sold out.
        assertThat(count).containsEntry("totalNum", 2).containsEntry("onShelfNum", 1).containsEntry("offShelfNum", 1).containsEntry("sellOutNum", 1);
        // The POST form with itemStatus 2 must answer exactly the same counts as the GET form.
        assertThat((Map<String, Object>) data(POST, "/v1/item/shelf/count", Map.of("shopId", SHOP, "itemStatus", 2))).isEqualTo(count);
    }

    @Test
    void shelvedSkusOfAnItemCarryCodeNameAndPrice() {
        List<Object> ids = item("S1", "S1-1", "S1-2");
        shelf(ids, SHOP);
        // The path order is shop id, then item id.
        List<Map<String, Object>> skus = data(GET, "/v1/item/" + SHOP + "/" + ids.get(0) + "/skus", null);
        assertThat(skus).extracting(s -> s.get("code"), s -> s.get("name"), s -> s.get("itemId"))
                .containsExactlyInAnyOrder(tuple(RUN + "S1-1", "S1-1", ids.get(0)), tuple(RUN + "S1-2", "S1-2", ids.get(0)));
    }

    @Test
    void salesCountsAddUpAndSkuCostPriceIsRead() {
        List<Object> ids = item("N1", "N1-1");
        // Filter JSON is passed as a URI variable so its braces are encoded rather than read as
        // template placeholders.
        String tenancy = "{\"tenantId\":1,\"instanceId\":1}";
        call(POST, "/v1/item/stat/sales", Map.of("itemId", ids.get(0), "salesCount", 3, "tenantId", 1, "instanceId", 1));
        call(POST, "/v1/item/stat/sales", Map.of("itemId", ids.get(0), "salesCount", 4, "tenantId", 1, "instanceId", 1));
        // The two posts add up: 3 + 4 = 7.
        assertThat((Map<String, Object>) data(GET, "/v1/item/stat/sales/" + ids.get(0) + "?filter={f}", null, tenancy)).containsEntry("salesCount", 7).containsEntry("itemId", ids.get(0));
        // Item 76999 was never added, so the call is refused with an item-not-found message.
        assertThat(call(POST, "/v1/item/stat/sales", Map.of("itemId", 76999, "salesCount", 1))).containsEntry("resultMsg", "商品不存在");
        // The cost price 2.5 is the one item() gave every sku.
        assertThat((Object) data(GET, "/v1/item/getSkuCostPrice?skuId=" + ids.get(1), null)).isEqualTo(2.5);
    }

    @Test
    void pendingShelfTasksArePagedModifiedAndRemoved() {
        Object item = item("T1", "T1-1").get(0);
        // Task 76070 is pending (status 0) with a future shelf time; task 76071 has status 1 and a
        // past time.
        jdbc.update("INSERT INTO it_shelf_task (id, item_id, status, type, shelf_time, tenant_id, instance_id, dr) VALUES "
                + "(76070, ?, 0, 'on', '2030-01-01 08:00:00', 1, 1, 0), (76071, ?, 1, 'on', '2020-01-01 08:00:00', 1, 1, 0)", item, item);
        Map<String, Object> page = data(GET, "/v1/item/shelf/task/page?filter={f}", null, "{\"tenantId\":1,\"instanceId\":1,\"itemId\":" + item + "}");
        // Both tasks of the item are listed, each carrying the item's name.
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(t -> t.get("itemName")).containsExactly("Tea T1", "Tea T1");

        // Modifying pending task 76070 moves its shelf time, and the check reads it back to the
        // hour.
        call(PUT, "/v1/item/shelf/task", List.of(Map.of("id", 76070, "shelfTime", "2030-02-01 09:00:00", "allowOrderTime", "[]")));
        assertThat(jdbc.queryForObject("SELECT DATE_FORMAT(shelf_time, '%Y-%m-%d %H') FROM it_shelf_task WHERE id = 76070", String.class)).isEqualTo("2030-02-01 09");
        // The same change to task 76071 is refused, with a message naming that task and its
        // status.
        assertThat(call(PUT, "/v1/item/shelf/task", List.of(Map.of("id", 76071, "shelfTime", "2030-02-01 09:00:00"))).get("resultMsg")).asString().contains("76071的任务状态");

        // Both ids are asked for, but only pending task 76070 ends up soft-deleted (dr 1), while
        // 76071 keeps dr 0.
        call(DELETE, "/v1/item/shelf/task/76070,76071?instanceId=1&tenantId=1", null);
        assertThat(jdbc.queryForList("SELECT dr FROM it_shelf_task WHERE id IN (76070, 76071) ORDER BY id", Integer.class)).containsExactly(1, 0);
    }

    @Test
    void tagsArePutOnItemsFoundByTagAndTakenOff() {
        Object item = item("G1", "G1-1").get(0);
        // Only tag 76030 gets an it_tag row; 76031 appears in the relations without one.
        jdbc.update("INSERT INTO it_tag (id, code, status, dr) VALUES (76030, 'IB2-TAG', 1, 0)");
        call(POST, "/v1/item/tag", List.of(Map.of("itemId", item, "tagId", 76030), Map.of("itemId", item, "tagId", 76031)));
        Map<String, Object> page = data(GET, "/v1/item/tag/76030,76031", null);
        // The item tagged with both ids appears exactly once in the page.
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(i -> i.get("id")).containsExactly(item);
        call(DELETE, "/v1/item/" + item + "/tag/76030", null);
        // After tag 76030 is removed, the item has no relation rows left at all, including any for
        // 76031.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM it_item_tag_relation WHERE item_id = ?", Integer.class, item)).isZero();
    }

    @Test
    void orderIsRefusedOutsideTheAllowedTimesAndARemovedRelationTakesTheItemOffAllShelves() {
        List<Object> ids = item("R1", "R1-1");
        shelf(ids, SHOP);
        // Both relation rows share directory 76020 and SHOP. The last placeholder holds the
        // allowed order times as JSON, or null.
        String insert = "INSERT INTO it_r_dir_item (id, item_id, dir_id, shop_id, status, allow_order_time, tenant_id, instance_id, dr) VALUES (?, ?, 76020, ?, 1, ?, 1, 1, 0)";
        // A relation with no allowed times leaves ordering open, so allAllowOrder is expected to
        // be true.
        jdbc.update(insert, 76050, ids.get(0), SHOP, null);
        String check = "[{\"itemId\":" + ids.get(0) + ",\"shopId\":" + SHOP + ",\"tenantId\":1,\"instanceId\":1}]";
        assertThat((Map<String, Object>) data(GET, "/v1/item/allow/order?filter={f}", null, check)).containsEntry("allAllowOrder", true);
        // A second relation whose only window ends in 2021 makes the check false.
        jdbc.update(insert, 76051, ids.get(0), SHOP, "[{\"startTime\":\"2020-01-01 00:00:00\",\"endTime\":\"2021-01-01 00:00:00\"}]");
        assertThat((Map<String, Object>) data(GET, "/v1/item/allow/order?filter={f}", null, check)).containsEntry("allAllowOrder", false);

        // Removing relation 76051 should leave one of the two relation rows and take away every
        // shelf row of the item.
        call(DELETE, "/v1/item/shelf/relation/76051?dirItemIds=76051", null);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM it_r_dir_item WHERE id IN (76050, 76051)", Integer.class)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM it_shelf WHERE item_id = ?", Integer.class, ids.get(0))).isZero();
    }

    @Test
    void publishShopAuthAndShelfRemovalChangeTheirRows() {
        List<Object> ids = item("W1", "W1-1", "W1-2");
        shelf(ids, SHOP);
        // Publishing sets the item's status to 11.
        call(PUT, "/v1/item/publish", Map.of("itemId", ids.get(0)));
        assertThat(jdbc.queryForObject("SELECT status FROM it_item WHERE id = ?", Integer.class, ids.get(0))).isEqualTo(11);
        // Shop authorisation 1 is set for the first sku only.
        call(PUT, "/v1/item/shelf/shop-auth", Map.of("shopAuth", 1, "shopId", SHOP, "skuIds", List.of(ids.get(1))));
        // ORDER BY sku_id = ? DESC puts that sku's row first, since the comparison gives 1 for it
        // and 0 for the other. The expected order is therefore 1, then null.
        assertThat(jdbc.queryForList("SELECT shop_auth FROM it_shelf WHERE item_id = ? ORDER BY sku_id = ? DESC", Integer.class, ids.get(0), ids.get(1))).containsExactly(1, null);
        Long shelf = jdbc.queryForObject("SELECT id FROM it_shelf WHERE sku_id = ?", Long.class, ids.get(2));
        call(DELETE, "/v1/item/itemShelf/" + shelf, null);
        // Removing a shelf row by its id soft-deletes it, so the row stays with dr 1.
        assertThat(jdbc.queryForObject("SELECT dr FROM it_shelf WHERE id = ?", Integer.class, shelf)).isEqualTo(1);
    }

    @Test
    void itemDetailAndBranchQueryCarryTheRequestedPartsAndOnSaleItemsArePaged() {
        List<Object> ids = item("D1", "D1-1", "D1-2");
        shelf(ids, SHOP);
        // The path segment "sku,medias" asks for the skus and the media in the detail.
        Map<String, Object> detail = data(GET, "/v1/item/" + ids.get(0) + "/included/sku,medias", null);
        assertThat((List<Map<String, Object>>) detail.get("itemSkuList")).hasSize(2);
        assertThat((List<Map<String, Object>>) detail.get("itemMediasList")).extracting(m -> m.get("path1")).containsExactly("http://img/D1.png");
        Map<String, Object> branch = data(POST, "/v1/item/detail/branch", Map.of("shelfItemList", List.of(Map.of("itemId", ids.get(0), "skuId", ids.get(2), "shopId", SHOP, "busType", 0))));
        // The branch query for the second sku answers its shelf price 11, which is 9 + 2 from
        // shelf().
        assertThat((List<Map<String, Object>>) branch.get("itemShelfList")).extracting(s -> s.get("price")).containsExactly(11.0);

        call(PUT, "/v1/item/status", Map.of("ids", List.of(ids.get(0)), "status", 1));
        // With status 1, the item is listed on the sale-out page for SHOP and directory 76020,
        // while item D2, which is never shelved, is not.
        Map<String, Object> onSale = data(GET, "/v1/item/sale-out/page?filter={f}&page=1&size=100", null, "{\"shopId\":" + SHOP + ",\"dirId\":76020}");
        assertThat((List<Object>) onSale.get("list")).contains(ids.get(0)).doesNotContain(item("D2", "D2-1").get(0));
    }

    @Test
    void bundleListsItsSubItemsWithCountAndTheirShelfInTheShop() {
        List<Object> sub = item("B1", "B1-1");
        shelf(sub, SHOP);
        // Type 3 makes a bundle whose one sku holds two of sub item B1's sku.
        Object box = data(POST, "/v1/item/add", Map.of("itemCode", RUN + "BOX", "itemName", "Box", "type", 3, "busType", 0, "itemStatus", 0, "shopId", SHOP,
                "skus", List.of(Map.of("code", RUN + "BOX-1", "name", "BOX-1", "bundleItemDtos", List.of(Map.of("subItemId", sub.get(0), "subSkuId", sub.get(1), "num", 2))))));
        // The path is the shop, the bundle item, 0, then "bundle".
        List<Map<String, Object>> detail = data(GET, "/v1/item/" + SHOP + "/" + box + "/0/bundle", null);
        // retailPrice 10 is the shelf price shelf() gave B1-1, and shelfStatus 1 comes from that
        // shelf row.
        assertThat(detail).singleElement().satisfies(b -> assertThat(b).containsEntry("subItemName", "Tea B1").containsEntry("retailPrice", 10.0)
                .containsEntry("shelfStatus", 1).containsEntry("num", 2));
        assertThat((List<Map<String, Object>>) data(GET, "/v1/item/bundle/list?itemId=" + box, null)).extracting(b -> b.get("subSkuId")).containsExactly(sub.get(1));
    }

    @Test
    void itemsAndSkusAreFoundByIdsCodesAndBrand() {
        List<Object> ids = item("L1", "L1-1", "L1-2");
        Object id = ids.get(0);
        // This endpoint takes the item ids as strings in its body.
        assertThat((List<Map<String, Object>>) data(POST, "/v1/item/queryByItemIdsOnPost", List.of(id.toString()))).extracting(i -> i.get("name")).containsExactly("Tea L1");
        assertThat((List<Map<String, Object>>) data(POST, "/v1/item/new/ids?itemIds=" + id, null)).extracting(i -> i.get("id")).containsExactly(id);
        assertThat((List<Map<String, Object>>) data(POST, "/v1/item/queryByItemLongCodes", List.of(RUN + "L1L"))).extracting(i -> i.get("id")).containsExactly(id);
        assertThat((List<Map<String, Object>>) data(POST, "/v1/item/queryItemSkuRelByCodes", List.of(RUN + "L1L"))).extracting(s -> s.get("code")).containsExactlyInAnyOrder(RUN + "L1-1", RUN + "L1-2");
        assertThat((List<Map<String, Object>>) data(POST, "/v1/item/queryItemSkuBySkuCodes", List.of(RUN + "L1-2"))).extracting(s -> s.get("skuId")).containsExactly(ids.get(2));
        assertThat((Map<String, Object>) data(POST, "/v1/item/getSkuDetail", Map.of("code", RUN + "L1-2"))).containsEntry("itemCode", RUN + "L1").containsEntry("skuId", ids.get(2));
        // Media come back as a map from the item id, as a string key, to its image path.
        assertThat((Map<String, Object>) data(POST, "/v1/item/queryItemMediasByItemIds", List.of(id))).containsEntry(id.toString(), "http://img/L1.png");
        // The directory list is read through filter JSON that carries tenancy 1/1 and the item id,
        // and it should name the seeded directory 76020.
        assertThat((List<Map<String, Object>>) data(GET, "/v1/item/dir/list?filter={f}", null, "{\"tenantId\":1,\"instanceId\":1,\"itemIdList\":[" + id + "]}"))
                .singleElement().satisfies(d -> assertThat(d).containsEntry("dirList", List.of(76020)));
        // Lists items of brand 76010 filtered by item code, and the one row names the seeded
        // brand.
        Map<String, Object> brand = data(GET, "/v1/item/brand/76010?filter={f}&pageSize=100", null, "{\"code\":\"" + RUN + "L1\"}");
        assertThat((List<Map<String, Object>>) brand.get("list")).extracting(i -> i.get("brand")).containsExactly("IB2 Brand");
    }

    @Test
    void grantsAreFoundByStatusCodesAndCustomerWithTheirPlatforms() {
        // Three grants: 76080 (item 76011, customer 76090, status 1, allow_sale '1,2',
        // auth_platform '1'), 76081 (item 76012, customer 76090, status 2) and 76082 (item 76011,
        // customer 76091, status 0).
        jdbc.update("INSERT INTO it_item_empower (id, item_id, item_code, customer_id, customer_code, empower_status, status, allow_sale, auth_platform, dr) VALUES "
                + "(76080, 76011, 'IB2-E1', 76090, 'IB2-C1', 1, 1, '1,2', '1', 0), (76081, 76012, 'IB2-E2', 76090, 'IB2-C1', 2, 1, '1', null, 0), "
                + "(76082, 76011, 'IB2-E1', 76091, 'IB2-C2', 0, 1, '1', null, 0)");
        assertThat((List<Map<String, Object>>) data(GET, "/v1/itemEmpower/queryAllEmpowerByStatus?empowerStatus=1&itemCode=IB2-E1", null)).extracting(e -> e.get("id")).containsExactly(76080);
        // Asking for both codes is expected to answer only the two IB2-E1 grants, not 76081 with
        // code IB2-E2.
        assertThat((List<Map<String, Object>>) data(POST, "/v1/itemEmpower/queryByItemCodes?codes=IB2-E1,IB2-E2", null)).extracting(e -> e.get("id")).containsExactlyInAnyOrder(76080, 76082);
        assertThat((List<Map<String, Object>>) data(POST, "/v1/itemEmpower/queryByCustomerCodes?customerCodes=IB2-C2", null)).extracting(e -> e.get("id")).containsExactly(76082);
        // Customer 76090 is expected to have only item 76011 among its powered items.
        assertThat((List<Object>) data(PUT, "/v1/itemEmpower/power/item/76090", null)).containsExactly(76011);
        Map<String, Object> page = data(GET, "/v1/itemEmpower/item/selectItemPageByCustomerId?customerId=76090&empowerStatus=1", null);
        // Entries 1 and 2 of allow_sale each get a tag in allowPlatformName. The two tags differ,
        // and of the two entries only 1 also appears in auth_platform.
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement().satisfies(e -> assertThat(e).containsEntry("allowPlatformName", "1(允销),2(未允销)"));
        assertThat((List<Map<String, Object>>) data(POST, "/v1/itemEmpower/item/getEmpowerItemListByItemId?itemId=76011", null)).extracting(e -> e.get("id")).containsExactlyInAnyOrder(76080, 76082);
        // Matching customers [76090] against items [76011, 76012] should answer both grants of
        // that customer.
        assertThat((List<Map<String, Object>>) data(POST, "/v1/itemEmpower/item/getExistEmpowerItem", Map.of("customerIds", List.of(76090), "itemIds", List.of(76011, 76012))))
                .extracting(e -> e.get("id")).containsExactlyInAnyOrder(76080, 76081);
    }
}
