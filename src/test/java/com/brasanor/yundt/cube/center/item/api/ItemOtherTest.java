/*
 * Runs a spread of item-center endpoints end to end: distribution settings, management blocks,
 * suppliers, channel relations, packages, offline availability, directory order, customer item
 * rules, grants, statistics and ext items. The item and shelf helpers build the common fixture
 * over HTTP. item adds an item with named skus and answers its id followed by its sku ids; shelf
 * puts the first of those skus on a shop's shelf and asserts success. Several tests instead seed
 * rows with JDBC and read them back through the API.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.ArrayList;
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

@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemOtherTest {

    /**
     * Constants so the method names read the same way as static imports.
     */
    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST, PUT = HttpMethod.PUT;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * vars fill URI template placeholders such as {f}; passing JSON filters this way keeps their
     * braces from being taken as template variables.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... vars) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class, vars).getBody();
    }

    private <T> T data(HttpMethod method, String path, Object body) {
        return (T) call(method, path, body).get("data");
    }

    /** Answers the new item's id, then its sku ids. */
    private List<Object> item(String code, Map<String, Object> extra, String... skus) {
        // Map.of is immutable, so it is copied into a HashMap that extra may override; for
        // example, shopId 91090 replaces the default 11.
        Map<String, Object> item = new HashMap<>(Map.of("itemCode", code, "itemName", "Tea", "type", 1, "itemStatus", 0, "shopId", 11,
                "skus", List.of(skus).stream().map(s -> Map.of("code", s, "name", s)).toList()));
        item.putAll(extra);
        Object id = data(POST, "/v1/item/add", item);
        // Index 0 holds the item id, and later indexes hold the sku ids in the order the sku list
        // endpoint returns them.
        List<Object> ids = new ArrayList<>(List.of(id));
        ((List<Map<String, Object>>) data(GET, "/v1/item/" + ids.get(0) + "/sku/list", null)).forEach(s -> ids.add(s.get("id")));
        return ids;
    }

    private void shelf(List<Object> ids, int shop, Map<String, Object> extra) {
        // Always shelves ids.get(1), the first sku, at price 10 with storage 0; extra may override
        // any of these fields.
        Map<String, Object> shelf = new HashMap<>(Map.of("itemId", ids.get(0), "skuId", ids.get(1), "shopId", shop, "sellerId", 5, "price", 10, "storage", 0, "busType", 0));
        shelf.putAll(extra);
        assertThat(call(POST, "/v1/item/shelf", Map.of("itemShelfReqDtos", List.of(shelf))).get("resultCode")).isEqualTo("0");
    }

    @Test
    void distributionSettingIsKeptOnShelfAndReplacedOnTheNext() {
        List<Object> ids = item("IT2-DIST", Map.of(), "IT2-DIST-1");
        Map<String, Object> set = new HashMap<>(Map.of("shopId", 91012, "skuId", ids.get(1), "firstLevelAmount", 5, "valueType", 1));
        shelf(ids, 91012, Map.of("distribution", 1, "distributionSet", set));
        set.put("valueType", 2);
        // The second shelving sends the same sku with valueType 2, and the listing must hold one
        // setting with 2, so the setting is replaced, not added.
        shelf(ids, 91012, Map.of("distribution", 1, "distributionSet", set));
        List<Map<String, Object>> read = data(POST, "/v1/distribution/queryList", Map.of("shopId", 91012));
        assertThat(read).singleElement().satisfies(s -> assertThat(s).containsEntry("valueType", 2).containsEntry("skuId", ids.get(1)));
    }

    @Test
    void managementBlocksAreFoundByAreaAndCustomerAndCancelled() {
        List<Object> ids = item("IT2-MB", Map.of(), "IT2-MB-1", "IT2-MB-2");
        call(POST, "/v1/management-block/save", Map.of("skuIds", List.of(ids.get(1)), "isAllArea", 0, "areaCodes", List.of("IT2-440"), "customerIds", List.of(91007)));
        call(POST, "/v1/management-block/save", Map.of("skuIds", List.of(ids.get(2)), "isAllArea", 1, "customerTypeIds", List.of(91004)));
        // Both blocks are expected under area IT2-440: the first names that area and the second
        // covers all areas (isAllArea 1).
        assertThat((List<Map<String, Object>>) ((Map<String, Object>) data(GET, "/v1/management-block/page?areaCodes=IT2-440", null)).get("list")).extracting(b -> b.get("isAllArea")).containsExactlyInAnyOrder(0, 1);

        String blocked = "/v1/management-block/cust_block_item?customerId=91007";
        assertThat((List<Map<String, Object>>) data(GET, blocked, null)).extracting(b -> b.get("flag")).containsExactly(true);
        call(GET, "/v1/management-block/cancel?skuIds=" + ids.get(1), null);
        // Customer 91007's flag goes from true to false once the first sku's block is cancelled.
        assertThat((List<Map<String, Object>>) data(GET, blocked, null)).extracting(b -> b.get("flag")).containsExactly(false);
    }

    @Test
    void supplierIsAddedModifiedListedAndRemoved() {
        Object id = data(POST, "/v1/supplier", Map.of("status", 1, "tenantId", 91001));
        call(PUT, "/v1/supplier", Map.of("id", id, "status", 0));
        assertThat((Map<String, Object>) data(GET, "/v1/supplier/" + id, null)).containsEntry("status", 0);
        call(HttpMethod.DELETE, "/v1/supplier?ids=" + id, null);
        // After deletion, the no-page lookup for tenant 91001 answers no data.
        assertThat(call(GET, "/v1/supplier/no-page?filter={f}", null, "{\"tenantId\":91001}").get("data")).isNull();
    }

    @Test
    void channelCodesMapToItemCodesUntilDeleted() {
        Map<String, Object> relation = Map.of("channelCode", "IT2CH", "channelItemCode", "IT2-CI", "channelSkuCode", "IT2-CS", "itemCode", "IT2-I", "skuCode", "IT2-S");
        call(PUT, "/v1/item/relation/modify", relation);
        String find = "/v1/item/relation/queryByParam?channelCode=IT2CH&channelItemCode=IT2-CI&channelSkuCode=IT2-CS";
        List<Map<String, Object>> read = data(GET, find, null);
        assertThat(read).extracting(r -> r.get("skuCode")).containsExactly("IT2-S");
        call(PUT, "/v1/item/relation/3/" + read.get(0).get("id"), null);
        // After the request to /3/ with the relation's id, the same lookup comes back empty.
        assertThat((List<Object>) data(GET, find, null)).isEmpty();
    }

    @Test
    void packageIsPricedAgainstItsItems() {
        List<Object> ids = item("IT2-PK", Map.of(), "IT2-PK-1");
        shelf(ids, 91050, Map.of());
        // Gives the shelved sku 10 units straight in storage before the package is built on it.
        jdbc.update("INSERT INTO it_vir_storage (id, shop_id, item_id, sku_id, balance) VALUES (91001, 91050, ?, ?, 10)", ids.get(0), ids.get(1));
        List<Map<String, Object>> items = List.of(Map.of("itemId", ids.get(0), "skuId", ids.get(1), "shopId", 91050, "amount", 2, "price", 9, "invoicePrice", 18));
        Object id = data(POST, "/v1/item/package", Map.of("name", "IT2 Pack", "shopId", 91050, "price", 16, "packageShelfReqDtos", items));
        // A costSaving of 4.0 agrees with two units at the shelf price of 10 against the package
        // price of 16: 2 × 10 − 16 = 4. It does not agree with the listed price of 9 or
        // invoicePrice of 18, which would give 2.
        assertThat((Map<String, Object>) data(GET, "/v1/item/package/" + id, null)).containsEntry("price", 16.0).containsEntry("costSaving", 4.0);
    }

    @Test
    void skuIsMarkedAvailableOffline() {
        List<Object> ids = item("IT2-OFF", Map.of(), "IT2-OFF-1");
        call(GET, "/v1/item/updateAvailableOffline?skuId=" + ids.get(1) + "&ifAvailableOffline=1", null);
        // The flag set through the GET above must read back as 1 when the sku is looked up by id.
        assertThat((List<Map<String, Object>>) data(POST, "/v1/item/sku/queryBySkuId", List.of(ids.get(1)))).extracting(s -> s.get("ifAvailableOffline")).containsExactly(1);
    }

    @Test
    void directoryIsSortedToTopAndItsIndexedTreeRead() {
        Object root = data(POST, "/v1/dir/root", Map.of("name", "IT2 Root", "instanceId", 1, "tenantId", 91001));
        Object a = data(POST, "/v1/dir", Map.of("name", "IT2 A", "parentId", root, "instanceId", 1, "tenantId", 91001));
        Object b = data(POST, "/v1/dir", Map.of("name", "IT2 B", "parentId", root, "instanceId", 1, "tenantId", 91001));
        call(PUT, "/v1/dir/sort/" + b, Map.of("sortType", "TOP", "instanceId", 1, "tenantId", 91001));
        List<Map<String, Object>> trees = (List<Map<String, Object>>) call(GET, "/v1/dir/tree/detail?filter={f}", null, "{\"instanceId\":1,\"tenantId\":91001}").get("data");
        // The tenant filter is expected to leave this root's tree first. B was sorted to TOP after
        // A was added, so B must precede A.
        assertThat((List<Map<String, Object>>) trees.get(0).get("children")).extracting(c -> ((Map<String, Object>) c.get("node")).get("id")).containsExactly(b, a);
    }

    @Test
    void blacklistedItemIsLeftOutOfTheCustomersCategoryRule() {
        Object black = item("IT2-BL", Map.of("shopId", 91090), "IT2-BL-1").get(0), other = item("IT2-WL", Map.of("shopId", 91090), "IT2-WL-1").get(0);
        call(POST, "/v1/auth/item/rule", Map.of("customerId", 91091, "authType", 1, "blackAuthItemReqDtos", List.of(Map.of("itemId", black))));
        Map<String, Object> page = data(POST, "/v1/customerAuthItem/auth/page", Map.of("customerId", 91091, "shopId", 91090, "selectType", 1));
        // Both items belong to shop 91090; with the first blacklisted for customer 91091, only the
        // other one is left on the page.
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(a -> a.get("itemId")).containsExactly(other);
    }

    @Test
    void grantsAreCountedAndPagedPerCustomer() {
        jdbc.update("INSERT INTO it_item_empower (id, item_id, item_code, customer_id, dr) VALUES (93501, 93511, 'ITB-E1', 93521, 0), (93502, 93512, 'ITB-E2', 93521, 0), (93503, 93511, 'ITB-E1', 93522, 0)");
        List<Map<String, Object>> counts = data(GET, "/v1/itemEmpower/item/queryItemCountByCustomerId?customerIds=93521,93522", null);
        // Customer 93521 has two grants and 93522 has one.
        assertThat(counts).extracting(c -> c.get("itemCount")).containsExactlyInAnyOrder(2, 1);
        Map<String, Object> page = data(POST, "/v1/itemEmpower/item/empowerItemPage", Map.of("customerIds", List.of(93521), "pageNum", 1, "pageSize", 10));
        // 93521's page lists ITB-E2 (id 93502) before ITB-E1 (id 93501), so rows are expected in
        // descending id order.
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(e -> e.get("itemCode")).containsExactly("ITB-E2", "ITB-E1");
    }

    @Test
    void pinnedStatisticsComeFirstThenBySort() {
        jdbc.update("INSERT INTO it_item_statistics (id, item_id, item_code, sort, top, dr) VALUES (93531, 1, 'ITB-T1', 1, 1, 0), (93532, 2, 'ITB-T2', 2, 0, 0), (93533, 3, 'ITB-T3', 3, 0, 0)");
        Map<String, Object> page = data(POST, "/v1/statistics/queryPage", Map.of("itemCode", "ITB-T", "pageNum", 1, "pageSize", 10));
        // T1 is pinned (top 1) and comes first; the rest follow by sort, highest first, so T3 (3)
        // comes before T2 (2).
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(e -> e.get("itemCode")).containsExactly("ITB-T1", "ITB-T3", "ITB-T2");
    }

    @Test
    void extItemIsAddedModifiedAndAddedInBatch() {
        Object id = data(POST, "/v1", Map.of("code", "ITB-X1", "name", "One", "shopId", 93541));
        call(PUT, "/v1", Map.of("id", id, "name", "Renamed"));
        // Renaming by id must leave the shop_id given at creation unchanged.
        assertThat(jdbc.queryForMap("SELECT name, shop_id FROM it_item WHERE id = ?", id)).containsEntry("name", "Renamed").containsEntry("shop_id", 93541L);
        Map<String, String> added = data(POST, "/v1/addItemList", List.of(Map.of("code", "ITB-X2", "name", "Two")));
        // The batch answer maps each code to a string that ends with a comma and that code.
        assertThat(added.get("ITB-X2")).endsWith(",ITB-X2");
    }
}
