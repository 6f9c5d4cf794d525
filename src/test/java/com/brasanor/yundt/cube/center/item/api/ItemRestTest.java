/*
 * Exercises several item-side controllers end to end through TestRestTemplate: invoices,
 * department prices, item extensions, tray counts, bundles, channel relations, dealer items, shelf
 * state, seller sku prices and directories. Each test writes through one endpoint and reads back
 * through another. call returns the whole response envelope, so a test can check the resultCode of
 * a rejected request. data returns only the "data" field and checks nothing. No rows are deleted
 * before or after the tests.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;

/** More item controllers over HTTP. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemRestTest {

    @Autowired
    private TestRestTemplate rest;

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    private <T> T data(HttpMethod method, String path, Object body) {
        return (T) call(method, path, body).get("data");
    }

    /**
     * Adds an item in shop 92050 with one sku whose code is the item code plus "-1", named 250g,
     * and returns what the add answers as data.
     */
    private Object addItem(String code) {
        return data(POST, "/v1/item/add", Map.of("itemCode", code, "itemName", "Tea", "type", 1, "itemStatus", 0, "shopId", 92050,
                "skus", List.of(Map.of("code", code + "-1", "name", "250g"))));
    }

    @Test
    void invoiceNeedsTheSkuIsModifiedExportedAndRemoved() {
        // The item exists so that its sku code IT1-INV-1 is known to the invoice endpoints.
        addItem("IT1-INV");
        // An invoice for a code that no sku has is answered with a non-"0" result.
        assertThat(call(POST, "/v1/itemInvoice/addItemInvoice", Map.of("itemCode", "IT1-NO", "taxRate", 0.13, "taxCategoryCode", "T")).get("resultCode")).isNotEqualTo("0");
        Object id = data(POST, "/v1/itemInvoice/addItemInvoice", Map.of("itemCode", "IT1-INV-1", "taxRate", 0.13, "taxCategoryCode", "T"));
        call(POST, "/v1/itemInvoice/modifyItemInvoice", Map.of("id", id, "patentName", "P2"));
        // itemName reads 250g, the sku's name, so the invoice read joins in the sku found by its
        // code.
        assertThat((Map<String, Object>) data(GET, "/v1/itemInvoice/queryById/" + id, null)).containsEntry("patentName", "P2").containsEntry("itemName", "250g");
        // The export answers a file name ending in .xls.
        assertThat((String) data(POST, "/v1/itemInvoice/export", Map.of("itemCode", "IT1-INV-1"))).endsWith(".xls");
        call(POST, "/v1/itemInvoice/removeByIds", List.of(id));
        // After removal, a query by the same id answers an empty list.
        assertThat((List<?>) data(POST, "/v1/itemInvoice/queryByIds", List.of(id))).isEmpty();
    }

    @Test
    void departmentPriceAndItemExtendModifyKeepWhatIsNotSent() {
        Object id = data(POST, "/v1/itemDepartmentPrice", Map.of("code", "IT1-DP", "departmentCode", "D1", "itemUnit", "box", "itemPrice", 9.5));
        // Only the id and the price are sent; the check below shows that the unit stays box.
        call(PUT, "/v1/itemDepartmentPrice", Map.of("id", id, "itemPrice", 7.5));
        assertThat((Map<String, Object>) data(GET, "/v1/itemDepartmentPrice/" + id, null)).containsEntry("itemPrice", 7.5).containsEntry("itemUnit", "box");
        id = data(POST, "/v1/itemExtend", Map.of("itemId", 92002, "itemCode", "IT1-EXT", "length", 10));
        call(PUT, "/v1/itemExtend", Map.of("id", id, "length", 12));
        // length is sent as the integer 12 and read back as 12.0, while the unsent itemCode is
        // kept.
        assertThat((Map<String, Object>) data(GET, "/v1/itemExtend/" + id, null)).containsEntry("itemCode", "IT1-EXT").containsEntry("length", 12.0);
    }

    @Test
    void trayCountIsKeptPagedAndAZeroCountRemovesIt() {
        Object id = data(POST, "/v1/pcpPhysicalTray", Map.of("physicalWarehouseCode", "IT1W", "itemId", 92001, "trayNum", 5));
        assertThat((Map<String, Object>) data(GET, "/v1/pcpPhysicalTray/" + id, null)).containsEntry("trayNum", 5);
        Map<String, Object> query = Map.of("physicalWarehouseCode", "IT1W", "pageNum", 1, "pageSize", 10);
        assertThat((Map<String, Object>) data(POST, "/v1/pcpPhysicalTray/page", query)).containsEntry("total", 1);
        // Setting the count to 0 for the same warehouse and item removes the entry, so the page
        // total falls from 1 to 0.
        call(POST, "/v1/pcpPhysicalTray/updateTrayNum", Map.of("physicalWarehouseCode", "IT1W", "itemId", 92001, "trayNum", 0));
        assertThat((Map<String, Object>) data(POST, "/v1/pcpPhysicalTray/page", query)).containsEntry("total", 0);
    }

    @Test
    void bundleItemIsMadeOfSubItemsAndItsCodeChecked() {
        Map<String, Object> part = Map.of("subItemCode", "IT1-SUB", "subItemId", addItem("IT1-SUB"), "num", 2);
        String add = "/v1/item/bundle/addItemExtBundles";
        // The code IT1-box is rejected, while IT1BOX is accepted with the same parts.
        assertThat(call(POST, add, Map.of("itemCode", "IT1-box", "itemName", "Box", "bundleReqDtos", List.of(part))).get("resultCode")).isNotEqualTo("0");
        call(POST, add, Map.of("itemCode", "IT1BOX", "itemName", "Box", "bundleReqDtos", List.of(part)));
        Map<String, Object> bundle = data(GET, "/v1/item/bundle/queryBundleItemByItemCode/IT1BOX", null);
        // The stored part must carry every entry sent, including the subItemId that the add
        // answered.
        assertThat((List<Map<String, Object>>) bundle.get("bundleReqDtos")).singleElement().satisfies(p -> assertThat(p).containsAllEntriesOf(part));
    }

    @Test
    void channelRelationsAreListedWithTheirItemAndMappingState() {
        Object itemId = addItem("IT1-REL");
        // A relation naming an item and a sku is expected as state 1 with that item's id; one with
        // only a channel code is expected as state 0 and a null itemId.
        call(POST, "/v1/itemext/relation", Map.of("shopCode", "IT1S", "channelItemCode", "IT1-CI", "itemCode", "IT1-REL", "skuCode", "IT1-REL-1"));
        call(POST, "/v1/itemext/relation", Map.of("shopCode", "IT1S", "channelItemCode", "IT1-CI2"));
        Map<String, Object> page = data(POST, "/v1/itemext/relation/list", Map.of("shopCode", "IT1S", "pageNum", 1, "pageSize", 10));
        // Each row is folded into "code:state:itemId", so that id and state are compared together
        // in one string.
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("channelItemCode") + ":" + r.get("relationState") + ":" + r.get("itemId"))
                .containsExactlyInAnyOrder("IT1-CI:1:" + itemId, "IT1-CI2:0:null");
        // codeType chnItemCode looks relations up by channel item code and answers their sku
        // codes.
        List<Map<String, Object>> skus = data(POST, "/v1/itemext/relation/queryRelationByTypeCodeList?codeType=chnItemCode", List.of("IT1-CI"));
        assertThat(skus).extracting(r -> r.get("skuCode")).containsExactly("IT1-REL-1");
    }

    @Test
    void dealerItemIsPutOnShelfInItsShop() {
        Object id = data(POST, "/v1/dealer/shop/item/addItem", Map.of("itemCode", "IT1-DLR", "itemName", "Tea", "type", 1, "itemStatus", 0,
                "shopId", 92051, "skus", List.of(Map.of("code", "IT1-DLR-1"))));
        // The dealer add is expected to leave one active shelf row without a separate shelve call.
        List<Map<String, Object>> shelf = data(GET, "/v1/item/onShelf/list?shopId=92051&itemId=" + id, null);
        assertThat(shelf).singleElement().satisfies(s -> assertThat(s).containsEntry("status", 1));
    }

    @Test
    void extItemGoesOnBothShelvesAndOffByAddress() {
        Object id = data(POST, "/v1/createItemExt", Map.of("code", "IT1-ON", "name", "Brie"));
        // Shelving by code is expected to create two shelf rows, both with status 1.
        call(POST, "/v1/onShelf", Map.of("itemCode", "IT1-ON"));
        String shelf = "/v1/item/onShelf/list?itemId=" + id;
        assertThat((List<Map<String, Object>>) data(GET, shelf, null)).extracting(s -> s.get("status")).containsExactly(1, 1);
        // Taking the item off at addresses "0" and "1" moves both rows to status 2.
        call(POST, "/v1/offShelfItem", List.of(Map.of("itemId", id, "shelfAddress", "0"), Map.of("itemId", id, "shelfAddress", "1")));
        assertThat((List<Map<String, Object>>) data(GET, shelf, null)).extracting(s -> s.get("status")).containsExactly(2, 2);
    }

    @Test
    void sellerSkuPriceListIsUpdatedAndCategoriesFound() {
        call(POST, "/v1/sellerSkuPrice", Map.of("sellerId", 92003, "customerId", 92004, "itemId", 92005, "skuId", 92006, "supplyPrice", 3));
        // The list update replaces the supply price of 3 for the same seller, customer, item and
        // sku, so getPrice answers 4.0.
        call(POST, "/v1/sellerSkuPrice/updatePriceList", List.of(Map.of("sellerId", 92003, "customerId", 92004, "itemId", 92005, "skuId", 92006, "supplyPrice", 4)));
        assertThat((Object) data(GET, "/v1/sellerSkuPrice/getPrice?sellerId=92003&skuId=92006", null)).isEqualTo(4.0);
        Object root = data(POST, "/v1/dir/root", Map.of("name", "Drinks", "code", "IT1-DR", "status", 1));
        Object child = data(POST, "/v1/dir", Map.of("name", "Juice", "code", "IT1-JU", "status", 1, "parentId", root));
        // contains, not containsExactly, since the root could have other children.
        List<Map<String, Object>> found = data(POST, "/v1/category/item/queryChildCategorys?id=" + root, null);
        assertThat(found).extracting(d -> d.get("id")).contains(child);
        found = data(POST, "/v1/category/item/queryDirByCodes?codes=IT1-JU", null);
        assertThat(found).extracting(d -> d.get("id")).containsExactly(child);
    }

    @Test
    void shelfPagesSplitItemsOnAndNotOnShelf() {
        call(POST, "/v1/createItemExt", Map.of("code", "ITA-ON", "name", "Brie"));
        call(POST, "/v1/createItemExt", Map.of("code", "ITA-NOT", "name", "Feta"));
        call(POST, "/v1/onShelf", Map.of("itemCode", "ITA-ON"));
        // The checks look only at the first page, so it is made large enough to hold the items of
        // other tests.
        Map<String, Object> shelf = data(POST, "/v1/extend/item/query/shelfPage", Map.of("activitySearch", true, "pageNum", 1, "pageSize", 500));
        // Only bounds are asserted, because other tests' items share these tables and the exact
        // counts vary.
        assertThat((int) shelf.get("onShelfNum")).isPositive().isLessThanOrEqualTo((int) shelf.get("totalNum"));
        List<Map<String, Object>> rows = (List<Map<String, Object>>) ((Map<String, Object>) shelf.get("pageInfo")).get("list");
        assertThat(rows).filteredOn(r -> "ITA-ON".equals(r.get("itemCode"))).singleElement().satisfies(r -> assertThat(r).containsEntry("shelfStatus", 1));
        assertThat(rows).extracting(r -> r.get("itemCode")).doesNotContain("ITA-NOT");
        Map<String, Object> not = data(GET, "/v1/extend/item/notOnShelfItemPage?pageSize=500", null);
        // The not-on-shelf page holds the item that was never shelved and not the shelved one; the
        // keyword query below splits them the other way.
        assertThat((List<Map<String, Object>>) not.get("list")).extracting(r -> r.get("itemCode")).contains("ITA-NOT").doesNotContain("ITA-ON");
        Map<String, Object> found = data(POST, "/v1/extend/item/query/keywords?pageSize=500", Map.of("sort", 1));
        assertThat((List<Map<String, Object>>) found.get("list")).extracting(r -> r.get("itemCode")).contains("ITA-ON").doesNotContain("ITA-NOT");
    }
}
