/*
 * Runs items through a merchandiser's whole workflow over HTTP: setting up brands, units,
 * directories and properties; adding items with skus, prices and media; shelving them per shop and
 * placing them in directories; authorising customers; setting seller, department and controlled
 * prices; and building a bundle that follows a timed off-shelf run by the scheduler. Every request
 * goes through call, which adds tenant and instance headers, and most go through data, which also
 * requires result code "0", so a flow stops at the step that broke. The cleanup removes rows by
 * the FM6 code prefix and by the fixed 53xxx ids. The item and shelf builders are shared by
 * several tests.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.brasanor.yundt.cube.center.scheduler.client.HeartHandler;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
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

/** An item's life as a merchandiser runs it, step by step over HTTP with row checks (ids 53000-53999, codes FM6). */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemFlowTest {

    /**
     * Local constants stand in for the HttpMethod values so the test bodies read as short verbs.
     */
    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST, PUT = HttpMethod.PUT, DELETE = HttpMethod.DELETE;

    /**
     * Fixed 53xxx ids for shops, seller and customer, which the cleanup deletes by customer_id and
     * seller_id; SHOP2 is used only to show per-shop shelf prices.
     */
    private static final int SHOP = 53100, SHOP2 = 53101, SELLER = 53200, CUSTOMER = 53300;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The scheduler client whose heartbeat send is needed before the timed off-shelf task can run.
     */
    @Autowired
    private HeartHandler heart;

    @BeforeEach
    void clean() {
        String items = "SELECT id FROM it_item WHERE code LIKE 'FM6%'";
        for (String table : List.of("it_item_sku", "it_item_price", "it_item_medias", "it_item_prop_relation", "it_item_attributes", "it_shelf", "it_r_dir_item",
                "it_shelf_task", "it_item_bundle_relation", "it_vir_storage")) {
            // The inner select is wrapped as a named derived table, x, because a subquery in FROM
            // must carry an alias.
            jdbc.update("DELETE FROM " + table + " WHERE item_id IN (SELECT id FROM (" + items + ") x)");
        }
        // Items go only after the child tables, because those deletes find their rows through
        // it_item codes.
        jdbc.update("DELETE FROM it_item WHERE code LIKE 'FM6%'");
        // Property values are removed through their FM6 property names, so this must run before
        // the names are deleted below.
        jdbc.update("DELETE FROM it_prop_value WHERE prop_name_id IN (SELECT id FROM it_prop_name WHERE name LIKE 'FM6%')");
        for (String delete : List.of("it_brand WHERE code LIKE 'FM6%' OR name LIKE 'FM6%'", "it_unit WHERE code LIKE 'FM6%'", "it_dir WHERE code LIKE 'FM6%'",
                "it_prop_name WHERE name LIKE 'FM6%'", "it_prop_group WHERE id = 53001", "it_dir_prop_relation WHERE prop_group_id = 53001",
                "it_auth_item_rule WHERE customer_id = 53300", "it_customer_auth_item WHERE customer_id = 53300", "it_item_auth WHERE target_id = 53300",
                "it_seller_sku_price WHERE seller_id = 53200", "it_item_department_price WHERE code LIKE 'FM6%'", "it_item_price_control WHERE product_code LIKE 'FM6%'",
                "it_item_price_log WHERE product_code LIKE 'FM6%'", "it_item_extend WHERE item_code LIKE 'FM6%'", "it_item_unit_conversion WHERE code LIKE 'FM6%'")) {
            jdbc.update("DELETE FROM " + delete);
        }
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... vars) {
        HttpHeaders headers = new HttpHeaders();
        // Tenant and instance 1 match the instanceId and tenantId the test bodies send.
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.tenantId", "1");
        // vars fill URI template placeholders such as {f}, so JSON containing braces can be passed
        // as a value.
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class, vars).getBody();
    }

    private <T> T data(HttpMethod method, String path, Object body, Object... vars) {
        Map<String, Object> answer = call(method, path, body, vars);
        // The path and the server's resultMsg are attached to the failure message.
        assertThat(answer.get("resultCode")).as(path + " " + answer.get("resultMsg")).isEqualTo("0");
        return (T) answer.get("data");
    }

    /** Adds item FM6-{code} with two skus (retail prices 12.5 and 22), a picture and the given extra fields; answers its id and sku ids. */
    private List<Long> item(String code, Map<String, Object> extra) {
        // The map is copied into a HashMap because Map.of is immutable and takes at most ten
        // pairs; this call uses all ten, so skus and the extra fields are added afterwards.
        Map<String, Object> item = new HashMap<>(Map.of("itemCode", "FM6-" + code, "itemName", "FM6 " + code, "type", 1, "busType", 0, "itemStatus", 0,
                "shopId", SHOP, "instanceId", 1, "tenantId", 1, "longCode", "FM6-" + code + "L", "medias", List.of(Map.of("fileType", 2, "path1", "http://img/" + code + ".png"))));
        item.put("skus", List.of(Map.of("code", "FM6-" + code + "-1", "name", "250g", "costPrice", 2.5, "prices", List.of(Map.of("priceType", "retail", "price", 12.5))),
                Map.of("code", "FM6-" + code + "-2", "name", "500g", "costPrice", 4, "prices", List.of(Map.of("priceType", "retail", "price", 22)))));
        // Entries in extra replace the defaults under the same key.
        item.putAll(extra);
        Long id = ((Number) data(POST, "/v1/item/add", item)).longValue();
        List<Long> ids = new java.util.ArrayList<>(List.of(id));
        // Skus are ordered by code, so index 1 is FM6-x-1 (250g, 12.5) and index 2 is FM6-x-2
        // (500g, 22).
        ids.addAll(jdbc.queryForList("SELECT id FROM it_item_sku WHERE item_id = ? ORDER BY code", Long.class, id));
        return ids;
    }

    private void shelf(long item, long sku, int shop, double price) {
        // One shelf request with a single entry, using the fixed seller and zero storage.
        data(POST, "/v1/item/shelf", Map.of("itemShelfReqDtos", List.of(Map.of("itemId", item, "skuId", sku, "shopId", shop, "sellerId", SELLER, "price", price, "busType", 0, "storage", 0))));
    }

    @Test
    void itemIsBuiltOnItsBrandAndCategoryModifiedShelvedPerShopAndPlaced() {
        Object brand = data(POST, "/v1/brand", Map.of("code", "FM6-BR", "name", "FM6 Brand", "instanceId", 1, "tenantId", 1));
        data(POST, "/v1/unit", Map.of("code", "FM6-U", "name", "FM6 box", "status", 1));
        // parentId 0 makes this a root directory; tea is created below as its child.
        Object root = data(POST, "/v1/dir", Map.of("name", "FM6 root", "code", "FM6-R", "status", 1, "parentId", 0, "instanceId", 1, "tenantId", 1));
        Object tea = data(POST, "/v1/dir", Map.of("name", "FM6 tea", "code", "FM6-T", "status", 1, "parentId", root, "instanceId", 1, "tenantId", 1));
        data(POST, "/v1/property", Map.of("name", "FM6 Color", "inputType", 1, "required", "1", "propValueList", List.of("Red", "Blue")));
        // The property group is inserted directly with id 53001, which the cleanup removes
        // together with its directory links.
        jdbc.update("INSERT INTO it_prop_group (id, code, name, dr) VALUES (53001, 'FM6-PG', 'FM6 group', 0)");
        data(POST, "/v1/dir/" + tea + "/propGroup/add", List.of(53001));
        // JSON gives the id back as an Integer, hence the int literal.
        assertThat((List<Map<String, Object>>) data(GET, "/v1/dir/" + tea + "/propGroup", null)).extracting(g -> g.get("id")).containsExactly(53001);

        // the shelf page reads the back directories from attrs, so an item without them breaks the shop's page
        List<Long> ids = item("I1", Map.of("brandId", brand, "dirId", tea, "attrs", "{\"backDirList\":[" + tea + "]}", "itemPropRelationReqDtos", List.of(Map.of("propGroupId", 53001))));
        long id = ids.get(0);
        // The item starts in status 0, as sent by itemStatus in the builder.
        assertThat(jdbc.queryForMap("SELECT brand_id, dir_id, status, tenant_id FROM it_item WHERE id = ?", id)).containsEntry("brand_id", brand).containsEntry("dir_id", tea).containsEntry("status", 0);
        // Ordering by price pairs sku 1 with 12.5 and sku 2 with 22.0.
        assertThat(jdbc.queryForList("SELECT sku_id, price FROM it_item_price WHERE item_id = ? ORDER BY price", id))
                .extracting(r -> r.get("sku_id"), r -> ((Number) r.get("price")).doubleValue()).containsExactly(tuple(ids.get(1), 12.5), tuple(ids.get(2), 22.0));
        // The included segment asks for the sku and medias parts of the detail.
        Map<String, Object> detail = data(GET, "/v1/item/" + id + "/included/sku,medias", null);
        assertThat((List<Map<String, Object>>) detail.get("itemSkuList")).extracting(s -> s.get("code")).containsExactlyInAnyOrder("FM6-I1-1", "FM6-I1-2");
        assertThat((List<Map<String, Object>>) detail.get("itemMediasList")).extracting(m -> m.get("path1")).containsExactly("http://img/I1.png");
        assertThat((List<Map<String, Object>>) detail.get("itemPropRelationRespDtos")).extracting(p -> p.get("propGroupId")).containsExactly(53001);
        assertThat((List<Map<String, Object>>) data(GET, "/v1/item/" + id + "/price", null)).extracting(p -> p.get("price")).containsExactlyInAnyOrder(12.5, 22.0);

        data(POST, "/v1/item/modify", Map.of("id", id, "name", "FM6 Green Tea", "brand", "FM6 Brand"));
        // The modified name and brand text are read back by item code.
        assertThat((Map<String, Object>) data(GET, "/v1/item/queryByItemCode/FM6-I1", null)).containsEntry("name", "FM6 Green Tea").containsEntry("brand", "FM6 Brand");

        // Two skus in SHOP and one in SHOP2 at a different price give three shelf rows, all
        // expected in status 1.
        shelf(id, ids.get(1), SHOP, 12.5);
        shelf(id, ids.get(2), SHOP, 22);
        shelf(id, ids.get(1), SHOP2, 13);
        assertThat(jdbc.queryForList("SELECT shop_id, status FROM it_shelf WHERE item_id = ? AND dr = 0 ORDER BY shop_id", id))
                .extracting(r -> r.get("shop_id"), r -> r.get("status")).containsExactly(tuple((long) SHOP, 1), tuple((long) SHOP, 1), tuple((long) SHOP2, 1));
        Map<String, Object> page = data(POST, "/v1/item/pageByPost", Map.of("shopId", SHOP));
        // SHOP has two shelf rows for the item but is expected to show one row, with the directory
        // name taken from attrs.
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement().satisfies(r -> assertThat(r).containsEntry("dirNameList", List.of("FM6 tea")).containsEntry("brand", "FM6 Brand"));
        // SHOP2 lists the price it was shelved at, 13, not the retail 12.5.
        assertThat((List<Map<String, Object>>) data(GET, "/v1/item/onShelf/list?shopId=" + SHOP2 + "&itemId=" + id, null)).extracting(s -> s.get("price")).containsExactly(13.0);

        // shelving leaves the item's own status as it was, and placement takes only items in status 1
        data(PUT, "/v1/item/status", Map.of("ids", List.of(id), "status", 1));
        // The item is placed into root for SHOP on channel 1, after its status was set to 1.
        data(POST, "/v1/item/" + id + "/dir/" + root + "?shopId=" + SHOP + "&channelId=1", null);
        // The filter JSON goes in as a URI variable so its braces are not read as placeholders;
        // dirList is expected to hold both the placed root and the item's own tea directory.
        assertThat((List<Map<String, Object>>) data(GET, "/v1/item/dir/list?filter={f}", null, "{\"tenantId\":1,\"instanceId\":1,\"itemIdList\":[" + id + "]}"))
                .singleElement().satisfies(d -> assertThat((List<Object>) d.get("dirList")).containsExactlyInAnyOrder(root, tea));
    }

    @Test
    void customerSeesTheItemsItsRuleAuthorisesWithTheirNamesAndBatchGrantsAreListed() {
        Object brand = data(POST, "/v1/brand", Map.of("code", "FM6-BR", "name", "FM6 Brand", "instanceId", 1, "tenantId", 1));
        Object dir = data(POST, "/v1/dir", Map.of("name", "FM6 tea", "code", "FM6-T", "status", 1, "parentId", 0, "instanceId", 1, "tenantId", 1));
        List<Long> ids = item("A1", Map.of("brandId", brand, "dirId", dir));
        // Authorisation type 2 with a list holding only sku 1 of the two.
        Object rule = data(POST, "/v1/auth/item/rule", Map.of("customerId", CUSTOMER, "authType", 2, "customerAuthItemReqDtos", List.of(Map.of("itemId", ids.get(0), "skuId", ids.get(1)))));
        // The same query is reused for both the page and the counts.
        Map<String, Object> query = Map.of("customerId", CUSTOMER, "shopId", SHOP, "selectType", 1);
        Map<String, Object> page = data(POST, "/v1/customerAuthItem/auth/page", query);
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement().satisfies(a -> assertThat(a).containsEntry("skuId", ids.get(1)).containsEntry("itemName", "FM6 A1")
                .containsEntry("itemCode", "FM6-A1").containsEntry("skuCode", "FM6-A1-1").containsEntry("dirName", "FM6 tea").containsEntry("brandName", "FM6 Brand")
                .containsEntry("imgPath", "http://img/A1.png"));
        // With one of two skus authorised, the counts are 1 and 1.
        assertThat((Map<String, Object>) data(POST, "/v1/customerAuthItem/auth/num", query)).containsEntry("authNum", 1).containsEntry("unAuthNum", 1);

        // The PUT with the rule id replaces the list, now holding both skus.
        data(PUT, "/v1/auth/item/rule", Map.of("id", rule, "customerId", CUSTOMER, "authType", 2,
                "customerAuthItemReqDtos", List.of(Map.of("itemId", ids.get(0), "skuId", ids.get(1)), Map.of("itemId", ids.get(0), "skuId", ids.get(2)))));
        assertThat(jdbc.queryForList("SELECT sku_id FROM it_customer_auth_item WHERE customer_id = ? AND dr = 0", Long.class, CUSTOMER)).containsExactlyInAnyOrder(ids.get(1), ids.get(2));
        // Both skus authorised gives counts of 2 and 0.
        assertThat((Map<String, Object>) data(POST, "/v1/customerAuthItem/auth/num", query)).containsEntry("authNum", 2).containsEntry("unAuthNum", 0);

        data(POST, "/v1/item-auth/batch", Map.of("targetType", 1, "targetId", CUSTOMER, "businessType", "SKU", "businessIdList", ids.subList(1, 3)));
        // Granting the same two skus again returns an empty list, as nothing new was granted.
        assertThat((List<Object>) data(POST, "/v1/item-auth/batch", Map.of("targetType", 1, "targetId", CUSTOMER, "businessType", "SKU", "businessIdList", ids.subList(1, 3)))).isEmpty();
        Map<String, Object> grants = data(GET, "/v1/item-auth/listByPage?targetId=" + CUSTOMER + "&pageNum=1&pageSize=10", null);
        // The listing still holds each sku once.
        assertThat((List<Map<String, Object>>) grants.get("list")).extracting(g -> ((Number) g.get("businessId")).longValue()).containsExactlyInAnyOrder(ids.get(1), ids.get(2));
    }

    @Test
    void sellerDepartmentAndControlledPriceChangesShowInTheirReads() {
        List<Long> ids = item("P1", Map.of());
        // The key is shared by both price calls; with adds the price to a copy of it.
        Map<String, Object> key = Map.of("sellerId", SELLER, "customerId", CUSTOMER, "itemId", ids.get(0), "skuId", ids.get(1));
        data(POST, "/v1/sellerSkuPrice/addPrice", with(key, "supplyPrice", 9.5));
        data(POST, "/v1/sellerSkuPrice/updatePrice", with(key, "supplyPrice", 8.75));
        // The read returns the updated 8.75, not the first 9.5.
        assertThat((Object) data(GET, "/v1/sellerSkuPrice/getPrice?sellerId=" + SELLER + "&skuId=" + ids.get(1), null)).isEqualTo(8.75);
        // Sku 2 has no seller price, so data is null while the result code is still 0.
        assertThat((Object) data(GET, "/v1/sellerSkuPrice/getPrice?sellerId=" + SELLER + "&skuId=" + ids.get(2), null)).isNull();
        Map<String, Object> page = data(POST, "/v1/itemCenter/page", Map.of("sellerId", SELLER, "itemId", ids.get(0), "pageNum", 1, "pageSize", 10));
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(p -> p.get("supplyPrice")).containsExactly(8.75);

        data(POST, "/v1/itemExtend/save/batch", List.of(Map.of("itemCode", "FM6-P1L", "itemId", ids.get(0), "specifications", "250g", "baseUnit", "FM6-U")));
        // One FM6-CV equals 12 base units, so the out-of-factory price read below is 12 times the
        // department price.
        data(POST, "/v1/itemUnitConversion", Map.of("itemId", ids.get(0), "code", "FM6-P1L", "conversionUnit", "FM6-CV", "conversionNum", 1, "baseUnitNum", 12));
        Map<String, Object> byDepartment = Map.of("itemCodeList", List.of("FM6-P1L"), "departmentCode", "53400");
        for (double price : new double[] {3.5, 4}) {
            // Both rounds use the same code, unit and department, so the second is expected to
            // update the first row.
            data(POST, "/v1/itemDepartmentPrice/batchConduct", List.of(Map.of("code", "FM6-P1L", "itemUnit", "FM6-U", "departmentCode", "53400", "itemPrice", price)));
            List<Map<String, Object>> read = data(POST, "/v1/itemExtend/queryItemDataByCode", byDepartment);
            // Works out as 12 × 3.5 = 42.0, then 12 × 4 = 48.0.
            assertThat((List<Map<String, Object>>) read.get(0).get("conversionRespDtoList")).extracting(c -> c.get("outFactoryPrice")).containsExactly(12 * price);
        }
        // Two conducts leave a single department price row.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM it_item_department_price WHERE code = 'FM6-P1L'", Integer.class)).isEqualTo(1);

        data(POST, "/v1/itemPriceControl", Map.of("type", 1, "code", "FM6-PC", "name", "FM6 ctl", "productCode", "FM6-P1L", "productUnit", "FM6-U", "price", 10));
        // batchModify lowers the controlled price from 10 to 9 for the same channel code FM6-PC.
        data(PUT, "/v1/itemPriceControl/batchModify", Map.of("type", 1, "productCode", "FM6-P1L", "productUnit", "FM6-U", "trenchDtoList", List.of(Map.of("code", "FM6-PC", "name", "FM6 ctl", "price", 9))));
        List<Map<String, Object>> controlled = data(POST, "/v1/itemPriceControl/queryItemPriceByCode", Map.of("type", 1, "code", "FM6-PC", "productCodeList", List.of("FM6-P1L"), "productUnitList", List.of("FM6-U")));
        assertThat(controlled).extracting(c -> c.get("price")).containsExactly(9.0);
    }

    private static Map<String, Object> with(Map<String, Object> key, String name, Object value) {
        // The key is copied because Map.of maps cannot be changed.
        Map<String, Object> map = new HashMap<>(key);
        map.put(name, value);
        return map;
    }

    @Test
    void bundleFollowsItsSubItemThroughATimedOffShelfAndTheSubItemIsRemoved() throws InterruptedException {
        List<Long> ids = item("B1", Map.of());
        long id = ids.get(0), sku = ids.get(1);
        // The sub-item is shelved in SHOP at 12.5 before the bundle is built, so the bundle can
        // show a price and shelf status.
        shelf(id, sku, SHOP, 12.5);
        // Type 3 with bundleItemDtos builds a box holding 2 of sku B1-1.
        Object box = data(POST, "/v1/item/add", Map.of("itemCode", "FM6-BOX", "itemName", "FM6 Box", "type", 3, "busType", 0, "itemStatus", 0, "shopId", SHOP,
                "skus", List.of(Map.of("code", "FM6-BOX-1", "name", "box", "bundleItemDtos", List.of(Map.of("subItemId", id, "subSkuId", sku, "num", 2))))));
        String bundle = "/v1/item/" + SHOP + "/" + box + "/0/bundle";
        // The bundle line takes its shelf status and retail price from the sub-sku's shelf in
        // SHOP.
        assertThat((List<Map<String, Object>>) data(GET, bundle, null)).singleElement().satisfies(b -> assertThat(b).containsEntry("shelfStatus", 1).containsEntry("retailPrice", 12.5).containsEntry("subSkuCode", "FM6-B1-1"));

        heart.send(); // the scheduler runs jobs only for an app whose minutely heartbeat it has seen
        String itemStatus = "SELECT status FROM it_item WHERE id = ?";
        // The off time is set four seconds ahead, in the yyyy-MM-dd HH:mm:ss pattern.
        String off = LocalDateTime.now().plusSeconds(4).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // timing true books a shelf task instead of taking the sku off at once.
        data(PUT, "/v1/item/shelf", Map.of("offItemReqDtos", List.of(Map.of("itemId", id, "skuId", sku, "shopId", SHOP, "busType", 0, "timing", true, "offTime", off))));
        String task = "SELECT status FROM it_shelf_task WHERE item_id = ? AND type = '2' AND sku_id = ?";
        // Until the task runs, its status stays 0, the shelf stays 1 and the item stays 0.
        assertThat(jdbc.queryForObject(task, Integer.class, id, sku)).isZero();
        assertThat(jdbc.queryForObject("SELECT status FROM it_shelf WHERE item_id = ?", Integer.class, id)).isEqualTo(1);
        assertThat(jdbc.queryForObject(itemStatus, Integer.class, id)).isZero();
        // Polls every 500 ms, at most 40 times (20 seconds), until the task status leaves 0.
        for (int i = 0; i < 40 && jdbc.queryForObject(task, Integer.class, id, sku) == 0; i++) {
            Thread.sleep(500);
        }
        // After the run, the task reads 1, and both the shelf and the item read 2.
        assertThat(jdbc.queryForObject(task, Integer.class, id, sku)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT status FROM it_shelf WHERE item_id = ?", Integer.class, id)).isEqualTo(2);
        assertThat(jdbc.queryForObject(itemStatus, Integer.class, id)).isEqualTo(2);
        // The bundle now reports its sub-sku as off shelf.
        assertThat((List<Map<String, Object>>) data(GET, bundle, null)).singleElement().satisfies(b -> assertThat(b).containsEntry("shelfStatus", 2));

        data(DELETE, "/v1/item/" + id, null);
        // UNION ALL keeps one dr per row, so every item and sku row must read 1 after the delete.
        assertThat(jdbc.queryForList("SELECT dr FROM it_item WHERE id = ? UNION ALL SELECT dr FROM it_item_sku WHERE item_id = ?", Integer.class, id, id)).containsOnly(1);
    }
}
