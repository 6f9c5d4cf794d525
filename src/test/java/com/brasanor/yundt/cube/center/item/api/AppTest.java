/*
 * Exercises the item center end to end. Each test sends JSON maps through TestRestTemplate to the
 * started application and reads the wrapped responses, where resultCode "0" marks success and data
 * carries ids, entities or pages. The helper call sends any method with an optional body and URI
 * variables. page and get narrow a response to its paged data or to a field of a list's first
 * element, and addItem creates a one-SKU item that several tests build on. Tests share one
 * database and do not clear it first, so each uses its own codes and ids so that its lookups and
 * totals see only its own rows.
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

/** The program, started from the item main against MariaDB, over HTTP. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AppTest {

    @Autowired
    private TestRestTemplate rest;

    /**
     * Sends body as the request entity, or null for none, and expands vars into the {placeholders}
     * of path in order. The body is decoded as a Map, so callers read resultCode and data by key.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... vars) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class, vars).getBody();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> page(String prodClassCode) {
        // The filter is passed as a URI variable rather than inlined, so its JSON braces and
        // quotes are encoded instead of being read as template placeholders. For P-TEA the
        // variable becomes {"prodClassCode":"P-TEA"}.
        return (Map<String, Object>) call(HttpMethod.GET, "/v1/categoryAttributes/page?pageNum=1&pageSize=10&filter={filter}", null,
                "{\"prodClassCode\":\"" + prodClassCode + "\"}").get("data");
    }

    @Test
    @SuppressWarnings("unchecked")
    void categoryAttributesAreKeptFoundAndRemoved() {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("prodClassCode", "P-TEA");
        attributes.put("accountingCategoryCode", "A9");
        attributes.put("accountingCategoryName", "Tea");
        // The add returns the new id in data. It is then written back into the same map, so the
        // PUT below addresses that record while resending the other fields.
        Object id = call(HttpMethod.POST, "/v1/categoryAttributes", attributes).get("data");

        attributes.put("id", id);
        attributes.put("description", "green");
        assertThat(call(HttpMethod.PUT, "/v1/categoryAttributes", attributes).get("resultCode")).isEqualTo("0");
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/categoryAttributes/" + id, null).get("data");
        assertThat(read.get("accountingCategoryName")).isEqualTo("Tea");
        assertThat(read.get("description")).isEqualTo("green");
        // The page total counts rows with prodClassCode P-TEA, so the one add gives 1 and the
        // delete below brings it back to 0.
        assertThat(page("P-TEA").get("total")).isEqualTo(1);

        call(HttpMethod.DELETE, "/v1/categoryAttributes/" + id + "?instanceId=1", null);
        assertThat(page("P-TEA").get("total")).isEqualTo(0);
    }

    @Test
    @SuppressWarnings("unchecked")
    void unitIsAddedModifiedDisabledAndRemoved() {
        Map<String, Object> unit = new HashMap<>();
        unit.put("code", "BOX");
        unit.put("name", "Box");
        unit.put("status", 1);
        Object id = call(HttpMethod.POST, "/v1/unit", unit).get("data");
        // Posting the same code BOX a second time must fail, which shows unit codes are checked
        // for duplicates on add.
        assertThat(call(HttpMethod.POST, "/v1/unit", unit).get("resultCode")).isNotEqualTo("0");

        unit.put("id", id);
        unit.put("name", "Carton");
        assertThat(call(HttpMethod.PUT, "/v1/unit", unit).get("resultCode")).isEqualTo("0");
        // The status path sets status 0, and the read below returns that status together with the
        // new name and the unchanged code.
        assertThat(call(HttpMethod.PUT, "/v1/unit/" + id + "/status/0", null).get("resultCode")).isEqualTo("0");
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/unit/" + id, null).get("data");
        assertThat(read.get("name")).isEqualTo("Carton");
        assertThat(read.get("code")).isEqualTo("BOX");
        assertThat(read.get("status")).isEqualTo(0);

        call(HttpMethod.DELETE, "/v1/unit/" + id, null);
        // The unfiltered page expects total 0 after the delete, so it relies on no other unit rows
        // being present.
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.GET, "/v1/unit/page?pageNum=1&pageSize=10", null).get("data");
        assertThat(page.get("total")).isEqualTo(0);
    }

    @Test
    @SuppressWarnings("unchecked")
    void brandIsAddedModifiedAndAnotherWithItsNameRefused() {
        Map<String, Object> brand = new HashMap<>();
        brand.put("code", "ACME");
        brand.put("name", "Acme");
        brand.put("instanceId", 1);
        brand.put("tenantId", 1);
        Object id = call(HttpMethod.POST, "/v1/brand", brand).get("data");

        brand.put("id", id);
        brand.put("name", "Acme 2");
        assertThat(call(HttpMethod.PUT, "/v1/brand", brand).get("resultCode")).isEqualTo("0");
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/brand/" + id, null).get("data");
        assertThat(read.get("name")).isEqualTo("Acme 2");
        // Neither request sends a status, so the 1 read back is set by the add itself or by the
        // table.
        assertThat(read.get("status")).isEqualTo(1);

        // A copy of the saved brand with the id removed and a new code, but with the same name
        // "Acme 2". Its refusal shows that a clash on name alone is enough.
        Map<String, Object> other = new HashMap<>(brand);
        other.remove("id");
        other.put("code", "ACME-2");
        assertThat(call(HttpMethod.POST, "/v1/brand", other).get("resultCode")).isNotEqualTo("0");
    }

    /**
     * Builds an item with one SKU whose code is the item code plus "-1", so IT-READ gives the SKU
     * IT-READ-1. Returns the add's data, which is the new id, or null when the add is refused.
     */
    private Object addItem(String code) {
        Map<String, Object> sku = new HashMap<>(Map.of("code", code + "-1", "name", "250g"));
        Map<String, Object> item = new HashMap<>(Map.of("itemCode", code, "itemName", "Green tea", "type", 1, "itemStatus", 0,
                "shopId", 11, "instanceId", 1, "tenantId", 1, "skus", List.of(sku)));
        return call(HttpMethod.POST, "/v1/item/add", item).get("data");
    }

    @Test
    @SuppressWarnings("unchecked")
    void itemIsAddedReadAndModified() {
        Object id = addItem("IT-READ");
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/item/" + id + "/included/sku", null).get("data");
        // The add sends itemName, but the read returns it as item.name, so request and response
        // use different field names.
        assertThat(((Map<String, Object>) read.get("item")).get("name")).isEqualTo("Green tea");
        assertThat(((List<Map<String, Object>>) read.get("itemSkuList")).get(0).get("code")).isEqualTo("IT-READ-1");
        // A second add with the same item code returns null data, so addItem also serves as the
        // duplicate check.
        assertThat(addItem("IT-READ")).isNull();

        // The body holds only id, name and brand, so this also checks that modify takes a partial
        // body. The read by item code IT-READ then sees both new values.
        Map<String, Object> change = Map.of("id", id, "name", "Black tea", "brand", "Acme");
        assertThat(call(HttpMethod.POST, "/v1/item/modify", change).get("resultCode")).isEqualTo("0");
        read = (Map<String, Object>) call(HttpMethod.GET, "/v1/item/queryByItemCode/IT-READ", null).get("data");
        assertThat(read.get("name")).isEqualTo("Black tea");
        assertThat(read.get("brand")).isEqualTo("Acme");
    }

    @Test
    @SuppressWarnings("unchecked")
    void skuIsAddedToAnItemModifiedAndItsCodeKeptUnique() {
        Object itemId = addItem("IT-SKU");
        Map<String, Object> sku = new HashMap<>(Map.of("itemId", itemId, "code", "IT-SKU-2", "name", "500g", "instanceId", 1, "tenantId", 1,
                "prices", List.of(Map.of("priceType", "retail", "price", 22.5))));
        // The SKU route takes a list. The second identical post fails because the code IT-SKU-2
        // already exists.
        assertThat(call(HttpMethod.POST, "/v1/item/sku", List.of(sku)).get("resultCode")).isEqualTo("0");
        assertThat(call(HttpMethod.POST, "/v1/item/sku", List.of(sku)).get("resultCode")).isNotEqualTo("0");

        List<Map<String, Object>> skus = (List<Map<String, Object>>) call(HttpMethod.GET, "/v1/item/sku/queryByItemId?itemId=" + itemId, null).get("data");
        Map<String, Object> added = skus.stream().filter(s -> "IT-SKU-2".equals(s.get("code"))).findFirst().orElseThrow();
        // There are two SKUs: IT-SKU-1 from addItem and the one added here. The added SKU carries
        // its retail price 22.5 in itemPriceList.
        assertThat(skus).hasSize(2);
        assertThat(((List<Map<String, Object>>) added.get("itemPriceList")).get(0).get("price")).isEqualTo(22.5);

        // The add map is reused with the stored id so the PUT list updates that SKU.
        // queryBySkuCode takes a list of codes in the body.
        sku.put("id", added.get("id"));
        sku.put("name", "500g tin");
        assertThat(call(HttpMethod.PUT, "/v1/item/sku", List.of(sku)).get("resultCode")).isEqualTo("0");
        skus = (List<Map<String, Object>>) call(HttpMethod.POST, "/v1/item/sku/queryBySkuCode", List.of("IT-SKU-2")).get("data");
        assertThat(skus.get(0).get("name")).isEqualTo("500g tin");
    }

    @Test
    @SuppressWarnings("unchecked")
    void itemGoesOnShelfAndOff() {
        Object itemId = addItem("IT-SHELF");
        Object skuId = ((List<Map<String, Object>>) call(HttpMethod.GET, "/v1/item/" + itemId + "/sku/list", null).get("data")).get(0).get("id");
        Map<String, Object> shelf = Map.of("itemId", itemId, "skuId", skuId, "shopId", 12, "sellerId", 5, "price", 9.9, "storage", 0,
                "busType", 0, "instanceId", 1, "tenantId", 1);
        // Shelf rows are wrapped in itemShelfReqDtos. Afterwards the on-shelf list for shop 12
        // reports status 1, and the shop's SKU list for busType 0 holds the one SKU.
        assertThat(call(HttpMethod.POST, "/v1/item/shelf", Map.of("itemShelfReqDtos", List.of(shelf))).get("resultCode")).isEqualTo("0");
        String onShelf = "/v1/item/onShelf/list?shopId=12&itemId=" + itemId;
        assertThat(((List<Map<String, Object>>) call(HttpMethod.GET, onShelf, null).get("data")).get(0).get("status")).isEqualTo(1);
        assertThat((List<Object>) call(HttpMethod.GET, "/v1/item/12/" + itemId + "/skus?busType=0", null).get("data")).hasSize(1);

        Map<String, Object> off = Map.of("itemId", itemId, "skuId", skuId, "shopId", 12, "busType", 0);
        // Taking the item off the shelf goes through PUT with offItemReqDtos. The same row then
        // reads status 2, so it stays in the list with a changed status rather than being removed.
        assertThat(call(HttpMethod.PUT, "/v1/item/shelf", Map.of("offItemReqDtos", List.of(off))).get("resultCode")).isEqualTo("0");
        assertThat(((List<Map<String, Object>>) call(HttpMethod.GET, onShelf, null).get("data")).get(0).get("status")).isEqualTo(2);
    }

    @Test
    @SuppressWarnings("unchecked")
    void directoryTreeIsBuiltAndRead() {
        // The root is created through its own route, with no parent. The child names the root by
        // parentId, and the read shows that link.
        Object root = call(HttpMethod.POST, "/v1/dir/root", Map.of("name", "Food", "code", "FOOD", "status", 1, "instanceId", 1, "tenantId", 1)).get("data");
        Object tea = call(HttpMethod.POST, "/v1/dir", Map.of("name", "Tea", "code", "TEA", "status", 1, "parentId", root, "instanceId", 1, "tenantId", 1)).get("data");
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/dir/" + tea, null).get("data");
        assertThat(read.get("name")).isEqualTo("Tea");
        assertThat(read.get("parentId")).isEqualTo(root);

        // The tree takes an empty JSON filter as a URI variable. Each node wraps its record under
        // "node" beside a "children" list, so the root is found by node.id and its first child
        // must be Tea.
        List<Map<String, Object>> tree = (List<Map<String, Object>>) call(HttpMethod.GET, "/v1/dir/tree?filter={f}", null, "{}").get("data");
        Map<String, Object> food = tree.stream().filter(n -> root.equals(((Map<String, Object>) n.get("node")).get("id"))).findFirst().orElseThrow();
        Map<String, Object> child = ((List<Map<String, Object>>) food.get("children")).get(0);
        assertThat(((Map<String, Object>) child.get("node")).get("name")).isEqualTo("Tea");
    }

    @Test
    @SuppressWarnings("unchecked")
    void itemAndSkuPicturesAndSkuPricesAreKept() {
        // Pictures given on the item and on its SKU must both appear in the item's media list. The
        // SKU's price must be the item's only price.
        Map<String, Object> sku = Map.of("code", "IT-PIC-1", "name", "250g", "medias", List.of(Map.of("path1", "sku.png", "fileType", 1)),
                "prices", List.of(Map.of("priceType", "retail", "price", 12.5)));
        Object id = call(HttpMethod.POST, "/v1/item/add", Map.of("itemCode", "IT-PIC", "itemName", "Tea", "type", 1, "itemStatus", 0,
                "instanceId", 1, "tenantId", 1, "medias", List.of(Map.of("path1", "item.png", "fileType", 1)), "skus", List.of(sku))).get("data");
        List<Map<String, Object>> pictures = (List<Map<String, Object>>) call(HttpMethod.GET, "/v1/item/" + id + "/medias/list", null).get("data");
        assertThat(pictures).extracting(p -> p.get("path1")).containsExactlyInAnyOrder("item.png", "sku.png");
        List<Map<String, Object>> prices = (List<Map<String, Object>>) call(HttpMethod.GET, "/v1/item/" + id + "/price", null).get("data");
        assertThat(prices).singleElement().satisfies(p -> assertThat(p.get("price")).isEqualTo(12.5));
    }

    @Test
    @SuppressWarnings("unchecked")
    void itemPropsKeepTheChosenAndTypedValues() {
        // For input type 1, choose holds indexes into propValueList, so 0 and 2 pick red and
        // black, stored as "red,black". For input type 2, inputValue is kept as given, so property
        // 42 reads Yunnan.
        Map<String, Object> colour = Map.of("id", 41, "inputType", 1, "propValueList", List.of("red", "green", "black"), "choose", List.of(0, 2));
        Map<String, Object> origin = Map.of("id", 42, "inputType", 2, "inputValue", "Yunnan");
        Object id = call(HttpMethod.POST, "/v1/item/add", Map.of("itemCode", "IT-PROP", "itemName", "Tea", "type", 1, "itemStatus", 0, "instanceId", 1,
                "tenantId", 1, "skus", List.of(Map.of("code", "IT-PROP-1")), "propGroupDtoList", List.of(Map.of("id", 31, "propNameDtoList", List.of(colour, origin))))).get("data");
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/item/" + id + "/included/sku", null).get("data");
        assertThat((List<Map<String, Object>>) read.get("itemPropRelationRespDtos")).extracting(r -> r.get("propNameId") + "=" + r.get("propValue"))
                .containsExactly("41=red,black", "42=Yunnan");
    }

    @Test
    @SuppressWarnings("unchecked")
    void priceLogIsKeptModifiedFoundAndRemoved() {
        Map<String, Object> log = new HashMap<>(Map.of("code", "PL-1", "productCode", "TEA-9", "afterPrice", 15.5, "currentPrice", 12.5, "together", true));
        Object id = call(HttpMethod.POST, "/v1/itemPriceLog", log).get("data");
        // The PUT sends only afterPrice 11. The read returns it as 11.0, while currentPrice 12.5
        // and together true stay unchanged.
        assertThat(call(HttpMethod.PUT, "/v1/itemPriceLog", Map.of("id", id, "afterPrice", 11)).get("resultCode")).isEqualTo("0");
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/itemPriceLog/" + id, null).get("data");
        assertThat(read).containsEntry("afterPrice", 11.0).containsEntry("currentPrice", 12.5).containsEntry("together", true);

        Map<String, Object> query = Map.of("productCode", "TEA-9", "pageNum", 1, "pageSize", 10);
        // A page filtered by productCode TEA-9 counts this one log, and after the delete below it
        // counts none.
        assertThat(((Map<String, Object>) call(HttpMethod.POST, "/v1/itemPriceLog/page", query).get("data")).get("total")).isEqualTo(1);
        call(HttpMethod.DELETE, "/v1/itemPriceLog/" + id + "?instanceId=1", null);
        assertThat(((Map<String, Object>) call(HttpMethod.POST, "/v1/itemPriceLog/page", query).get("data")).get("total")).isEqualTo(0);
    }

    @Test
    @SuppressWarnings("unchecked")
    void sellerSkuPriceIsKeptModifiedAndFound() {
        // The supply price is posted as 7.25 and then changed to 8. getPrice for seller 5 and SKU
        // 202 returns the bare number 8.0 as data, and the list route finds the same row through
        // customer id 8.
        Object id = call(HttpMethod.POST, "/v1/sellerSkuPrice", Map.of("sellerId", 5, "customerId", 8, "itemId", 101, "skuId", 202, "supplyPrice", 7.25)).get("data");
        assertThat(call(HttpMethod.PUT, "/v1/sellerSkuPrice", Map.of("id", id, "supplyPrice", 8)).get("resultCode")).isEqualTo("0");
        assertThat(call(HttpMethod.GET, "/v1/sellerSkuPrice/getPrice?sellerId=5&skuId=202", null).get("data")).isEqualTo(8.0);
        List<Map<String, Object>> found = (List<Map<String, Object>>) call(HttpMethod.POST, "/v1/sellerSkuPrice/list", Map.of("customerIdList", List.of(8))).get("data");
        assertThat(found).singleElement().satisfies(p -> assertThat(p).containsEntry("skuId", 202).containsEntry("supplyPrice", 8.0));
    }

    @Test
    @SuppressWarnings("unchecked")
    void itemAuthIsAddedModifiedDisabledAndRemoved() {
        // Grants business 501 to target 41. The PUT then sends only externalCode, and the state
        // route takes a list of ids with a status. The read must show all three values together.
        Object id = call(HttpMethod.POST, "/v1/item-auth", Map.of("targetType", 2, "targetId", 41, "businessType", "SKU", "businessId", 501)).get("data");
        call(HttpMethod.PUT, "/v1/item-auth", Map.of("id", id, "externalCode", "E2"));
        call(HttpMethod.POST, "/v1/item-auth/state", Map.of("ids", List.of(id), "status", 0));
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/item-auth/" + id, null).get("data");
        assertThat(read).containsEntry("externalCode", "E2").containsEntry("status", 0).containsEntry("businessId", 501);
        call(HttpMethod.DELETE, "/v1/item-auth/" + id + "?instanceId=1", null);
        // After the delete, the list for target 41 is empty, which assumes there are no other
        // grants for that target.
        assertThat((List<Object>) call(HttpMethod.POST, "/v1/item-auth/list", Map.of("targetIdList", List.of(41))).get("data")).isEmpty();
    }

    @Test
    @SuppressWarnings("unchecked")
    void itemAuthBatchSkipsGrantedItemsAndNewBatchReplaces() {
        Map<String, Object> batch = new HashMap<>(Map.of("targetType", 1, "targetId", 42, "businessType", "SKU", "businessIdList", List.of(601, 602)));
        call(HttpMethod.POST, "/v1/item-auth/batch", batch);
        batch.put("businessIdList", List.of(602, 603));
        // The first batch grants 601 and 602 to target 42. The second batch, with 602 and 603,
        // returns a single entry because 602 is already granted and is skipped.
        assertThat((List<Object>) call(HttpMethod.POST, "/v1/item-auth/batch", batch).get("data")).hasSize(1);
        call(HttpMethod.POST, "/v1/item-auth/batch/new/add", List.of(Map.of("targetType", 1, "targetId", 42, "businessType", "SKU", "businessId", 601)));
        List<Map<String, Object>> read = (List<Map<String, Object>>) call(HttpMethod.POST, "/v1/item-auth/query-by-target-ids", Map.of("targetIdList", List.of(42))).get("data");
        // new/add sends 601 again, yet the query by target holds exactly 601, 602 and 603, with no
        // second 601.
        assertThat(read).extracting(a -> a.get("businessId")).containsExactlyInAnyOrder(601, 602, 603);
    }

    @SuppressWarnings("unchecked")
    private Object get(String path, String key) {
        // Returns the key of the first element in a GET response's data list. It throws if data is
        // null or the list is empty.
        return ((List<Map<String, Object>>) call(HttpMethod.GET, path, null).get("data")).get(0).get(key);
    }

    @Test
    void itemAuthBatchSettingShelvesOffAndBatchOnShelfPutsOn() {
        Object itemId = addItem("IT-AUTH");
        Object skuId = get("/v1/item/" + itemId + "/sku/list", "id");
        String shelf = "/v1/item/onShelf/list?shopId=43&itemId=" + itemId;
        Map<String, Object> list = Map.of("onItemList", List.of(Map.of("itemId", itemId, "skuId", skuId, "shopId", 43, "busType", 0)));
        // The batch setting call on its own leaves the row for shop 43 at status 2, the off-shelf
        // value seen in itemGoesOnShelfAndOff. The on-shelf call with the same list turns it to 1.
        call(HttpMethod.PUT, "/v1/item-auth/batch/setting", list);
        assertThat(get(shelf, "status")).isEqualTo(2);
        call(HttpMethod.PUT, "/v1/item-auth/batch/on-shelf", list);
        assertThat(get(shelf, "status")).isEqualTo(1);
    }

    @Test
    @SuppressWarnings("unchecked")
    void customerAuthItemsFollowTheCustomersItemRule() {
        Object itemId = call(HttpMethod.POST, "/v1/item/add", Map.of("itemCode", "IT-CUST", "itemName", "Tea", "type", 1, "itemStatus", 0, "shopId", 44,
                "skus", List.of(Map.of("code", "IT-CUST-1", "name", "a"), Map.of("code", "IT-CUST-2", "name", "b")))).get("data");
        Object skuId = get("/v1/item/" + itemId + "/sku/list", "id");
        // The item has two SKUs, and only the first listed one is named in customer 45's rule with
        // authType 2.
        call(HttpMethod.POST, "/v1/auth/item/rule", Map.of("customerId", 45, "authType", 2, "customerAuthItemReqDtos", List.of(Map.of("itemId", itemId, "skuId", skuId))));
        Map<String, Object> query = Map.of("customerId", 45, "shopId", 44, "selectType", 1);
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.POST, "/v1/customerAuthItem/auth/page", query).get("data");
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(a -> a.get("skuId")).containsExactly(skuId);
        // For customer 45 and shop 44, the auth page lists only that SKU, and the count route
        // reports one authorised and one unauthorised.
        assertThat((Map<String, Object>) call(HttpMethod.POST, "/v1/customerAuthItem/auth/num", query).get("data")).containsEntry("authNum", 1).containsEntry("unAuthNum", 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    void itemChannelIsAddedReadAndFoundByItem() {
        Object id = call(HttpMethod.POST, "/v1/item/channel", Map.of("itemId", 46, "shelfId", 48, "platformId", 49, "platformName", "Mall")).get("data");
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/item/channel/" + id, null).get("data");
        assertThat(read).containsEntry("platformName", "Mall").containsEntry("shelfId", 48);
        // The query by item 46 returns a list whose first row carries platform 49.
        assertThat(get("/v1/item/channel/queryByItemId?itemId=46", "platformId")).isEqualTo(49);
    }

    @Test
    @SuppressWarnings("unchecked")
    void itemExtFindsSkusByCode() {
        Object itemId = addItem("IT-EXT");
        // Looks up the SKU code that addItem derived, IT-EXT-1, and checks that it points back to
        // the item's id.
        assertThat((Map<String, Object>) call(HttpMethod.GET, "/v1/extend/item/querySkuByCode/IT-EXT-1", null).get("data")).containsEntry("itemId", itemId);
    }
}
