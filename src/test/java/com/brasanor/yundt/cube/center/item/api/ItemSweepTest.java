/*
 * Drives the item center's HTTP API end to end against a running app and checks the results both
 * in the JSON answers and directly in the database through JdbcTemplate. Every request goes
 * through call, which adds the user header when the user field is set and returns the parsed body,
 * and most reads go through data, which unwraps the body's data entry. item builds a fresh item
 * with one sku and an extend row for the tests that need a real item id. Tests either derive codes
 * from RUN so that codes change from run to run, or delete fixed-id rows before inserting them.
 * The user field must be set before the calls that are meant to run as that user.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Boots the whole App with a real server on a random port, so the calls go over HTTP, and the
 * JdbcTemplate the tests query comes from the same application context as the app.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemSweepTest {

    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST, PUT = HttpMethod.PUT, DELETE = HttpMethod.DELETE;

    /** Item codes are unique per run, since an item code can be added once. */
    private static final String RUN = "IS" + Long.toString(System.currentTimeMillis() % 1_000_000_000L, 36);

    /**
     * In a RANDOM_PORT test this template points at the started server, so the relative paths used
     * below reach the app.
     */
    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /** The user the next calls are made as (the yes.req.userId header), none when null. */
    private String user;

    /**
     * Sends the body with the current user header and returns the response body as a Map, and vars
     * fill any {placeholders} in path in order. TestRestTemplate does not throw on error statuses,
     * so a refused call still returns its resultCode and resultMsg for the tests to assert on.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... vars) {
        HttpHeaders headers = new HttpHeaders();
        // With no user set, no user header is sent at all.
        if (user != null) {
            headers.set("yes.req.userId", user);
        }
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class, vars).getBody();
    }

    /**
     * Unwraps the data entry and casts it to whatever type the caller assigns it to. The cast is
     * unchecked, so a wrong type only fails where the value is used, and a null body fails here
     * with a NullPointerException.
     */
    private <T> T data(HttpMethod method, String path, Object body, Object... vars) {
        return (T) call(method, path, body, vars).get("data");
    }

    /** An item with one sku and an extend row of base unit PCS; answers the item id. */
    private Object item(String code) {
        // The sku code is the item code plus -1, so each distinct item code also gives its single
        // sku a distinct code.
        Object id = data(POST, "/v1/item/add", Map.of("itemCode", code, "itemName", "Tea", "type", 1, "itemStatus", 0, "shopId", 83001,
                "skus", List.of(Map.of("code", code + "-1", "name", code))));
        // The answer of the extend call is ignored; PCS set here is the unit that the conversion
        // tests convert to.
        call(POST, "/v1/itemExtend", Map.of("itemId", id, "itemCode", code, "baseUnit", "PCS"));
        return id;
    }

    @Test
    void prohibitedItemsAreKeptOncePerItemAndReleasedByItem() {
        // Clears this customer's rows first, so the assertion below sees only what these three
        // calls leave behind.
        jdbc.update("DELETE FROM it_prohibite_sale_item WHERE customer_id = 83001");
        String path = "/v1/prohibiteSaleItem/batchOptProhibiteSaleItem";
        // optType 2 with items 83011 and 83012; the next call repeats 83011 under another sku, yet
        // the assertion expects 83011 only once.
        call(POST, path, Map.of("optType", 2, "customerId", 83001, "prohibiteSaleItemReqDtos", List.of(Map.of("itemId", 83011, "skuId", 83021), Map.of("itemId", 83012, "skuId", 83022))));
        call(POST, path, Map.of("optType", 2, "customerId", 83001, "prohibiteSaleItemReqDtos", List.of(Map.of("itemId", 83011, "skuId", 83023), Map.of("itemId", 83013, "skuId", 83024))));
        // optType 1 names item 83012 with a sku it was never stored with, and the assertion still
        // expects 83012 to be gone, so release matches on the item.
        call(POST, path, Map.of("optType", 1, "customerId", 83001, "prohibiteSaleItemReqDtos", List.of(Map.of("itemId", 83012, "skuId", 83099))));
        // Only rows with dr = 0 count, and the expected set is 83011 once and 83013, without
        // 83012.
        assertThat(jdbc.queryForList("SELECT item_id FROM it_prohibite_sale_item WHERE customer_id = 83001 AND dr = 0", Long.class)).containsExactlyInAnyOrder(83011L, 83013L);
        // A release line without skuId is refused with a resultMsg.
        assertThat(call(POST, path, Map.of("optType", 1, "customerId", 83001, "prohibiteSaleItemReqDtos", List.of(Map.of("itemId", 83011))))).containsEntry("resultMsg", "skuID不能为空");
    }

    @Test
    void itemAuthConfigsAreFoundByOrganizationAndByIdLists() {
        // Deleting the fixed ids first lets the insert run again on a database that still holds
        // rows from an earlier run.
        jdbc.update("DELETE FROM it_item_auth_config WHERE id BETWEEN 83101 AND 83103");
        jdbc.update("INSERT INTO it_item_auth_config (id, organization_id, third_party_id) VALUES (83101, 83001, 'IS-T1'), (83102, 83002, 'IS-T2'), (83103, 83001, 'IS-T3')");
        List<Map<String, Object>> byOrg = data(POST, "/v1/itemAuthConfig/queryParam", Map.of("organizationId", 83001));
        assertThat(byOrg).extracting(c -> c.get("thirdPartyId")).containsExactlyInAnyOrder("IS-T1", "IS-T3");
        // Both lists filter together: 83101 belongs to organization 83001, but its third party
        // IS-T1 is not listed, so only 83102 and 83103 match.
        List<Map<String, Object>> byLists = data(POST, "/v1/itemAuthConfig/queryParam", Map.of("organizationIdList", List.of(83001, 83002), "thirdPartyIdList", List.of("IS-T2", "IS-T3")));
        // Small JSON numbers deserialize into the map as Integer, so the expected ids are int
        // literals.
        assertThat(byLists).extracting(c -> c.get("id")).containsExactlyInAnyOrder(83102, 83103);
    }

    @Test
    void controlledPriceIsModifiedByIdAndBatchModifiedWithItsLog() {
        // RUN is IS followed by at most six base-36 digits, because 36^6 = 2,176,782,336 exceeds
        // the 1,000,000,000 bound. Both controls below share this product code.
        String product = RUN + "-P";
        // The add returns the new control's id, which the modify and get calls below use.
        Object one = data(POST, "/v1/itemPriceControl", Map.of("type", 1, "code", "IS-C1", "name", "One", "productCode", product, "productUnit", "box", "price", 10));
        call(PUT, "/v1/itemPriceControl/batchAdd", List.of(Map.of("type", 1, "code", "IS-C2", "name", "Two", "productCode", product, "productUnit", "box", "price", 12)));
        // The modify carries only id and name; the get below still shows type 1, so fields that
        // are left out keep their values.
        call(PUT, "/v1/itemPriceControl", Map.of("id", one, "name", "Renamed"));
        assertThat((Map<String, Object>) data(GET, "/v1/itemPriceControl/" + one, null)).containsEntry("name", "Renamed").containsEntry("type", 1);

        // One trench line for IS-C1 with together set, and the assertion expects every control of
        // the product at 20, IS-C2 included.
        call(PUT, "/v1/itemPriceControl/batchModify", Map.of("type", 1, "productCode", product, "productUnit", "box",
                "trenchDtoList", List.of(Map.of("together", true, "price", 20, "code", "IS-C1"))));
        assertThat(jdbc.queryForList("SELECT price FROM it_item_price_control WHERE product_code = ?", Double.class, product)).containsOnly(20.0);
        // The after_price values must be exactly 10 and 12, so no log row carrying 20 is expected
        // from the batch modify.
        assertThat(jdbc.queryForList("SELECT after_price FROM it_item_price_log WHERE product_code = ?", Double.class, product)).containsExactlyInAnyOrder(10.0, 12.0);
        // A batch modify that leaves out productUnit is refused with a resultMsg.
        assertThat(call(PUT, "/v1/itemPriceControl/batchModify", Map.of("type", 1, "productCode", product, "trenchDtoList", List.of(Map.of("price", 1)))))
                .containsEntry("resultMsg", "商品单位参数不能为空");
    }

    @Test
    void batchModifyKeepsThePriceOrRemarkALineLeavesOut() {
        String product = RUN + "-K", path = "/v1/itemPriceControl/batchModify";
        call(PUT, "/v1/itemPriceControl/batchAdd", List.of(Map.of("type", 1, "code", "IS-K1", "name", "One", "productCode", product, "productUnit", "box", "price", 10),
                Map.of("type", 1, "code", "IS-K2", "name", "Two", "productCode", product, "productUnit", "box", "price", 12)));
        // First pass: IS-K1 gets price 15 and remark first, and IS-K2 gets only remark second, so
        // its price stays at 12.
        call(PUT, path, Map.of("type", 1, "productCode", product, "productUnit", "box",
                "trenchDtoList", List.of(Map.of("code", "IS-K1", "price", 15, "remark", "first"), Map.of("code", "IS-K2", "remark", "second"))));
        // Second pass: IS-K1 gets only remark third, so its price stays at 15, and IS-K2 gets only
        // price 16, so its remark stays second.
        call(PUT, path, Map.of("type", 1, "productCode", product, "productUnit", "box",
                "trenchDtoList", List.of(Map.of("code", "IS-K1", "remark", "third"), Map.of("code", "IS-K2", "price", 16))));
        // The remark is stored in the extension column and the price reads back with six decimals,
        // giving IS-K1 15.000000 third and IS-K2 16.000000 second.
        assertThat(jdbc.queryForList("SELECT code, price, extension FROM it_item_price_control WHERE product_code = ? ORDER BY code", product))
                .extracting(r -> r.get("code") + " " + r.get("price") + " " + r.get("extension"))
                .containsExactly("IS-K1 15.000000 third", "IS-K2 16.000000 second");
    }

    @Test
    void unitConversionsAreUpsertedAndConvertAQuantity() {
        String code = RUN + "-U";
        Object itemId = item(code);
        // PCS is sent first with baseUnitNum 2 and again below with 1; the list must then hold one
        // PCS entry with 1, so a unit the item already has is updated, not added.
        call(POST, "/v1/itemUnitConversion", Map.of("itemId", itemId, "code", code, "conversionNum", 1, "conversionUnit", "PCS", "baseUnitNum", 2));
        call(POST, "/v1/itemUnitConversion/batchCreate", List.of(
                Map.of("itemId", itemId, "code", code, "conversionNum", 1, "conversionUnit", "PCS", "baseUnitNum", 1, "netWeight", 500, "weightUnit", "G"),
                Map.of("itemId", itemId, "code", code, "conversionNum", 1, "conversionUnit", "CV", "baseUnitNum", 12)));
        List<Map<String, Object>> units = data(GET, "/v1/itemUnitConversion/itemUnit/" + itemId, null);
        // A weight of 500 with unit G reads back as 0.500, and CV, sent with no weight, reads as
        // 0.
        assertThat(units).extracting(u -> u.get("conversionUnit") + ":" + u.get("baseUnitNum") + ":" + u.get("weight")).containsExactlyInAnyOrder("PCS:1:0.500", "CV:12:0");
        // Two CV at 12 base units each convert to 2 × 12 = 24 PCS, returned as the string 24.
        Map<String, Object> sku = data(POST, "/v1/itemUnitConversion/queryItemSkuByCode", Map.of("code", code, "unit", "CV", "toUnit", "PCS", "num", 2));
        assertThat(sku).containsEntry("toNum", "24").containsEntry("toUnit", "PCS");
    }

    @Test
    void documentConversionRecordsAreReplacedWhenConvertedAgain() {
        String code = RUN + "-R";
        Object itemId = item(code);
        // CV is 12 base units; the conversions below use that number.
        call(POST, "/v1/itemUnitConversion/batchCreate", List.of(Map.of("itemId", itemId, "code", code, "conversionNum", 1, "conversionUnit", "CV", "baseUnitNum", 12),
                Map.of("itemId", itemId, "code", code, "conversionNum", 1, "conversionUnit", "PCS", "baseUnitNum", 1)));
        String convert = "/v1/itemUnitConversionRecord/queryItemUnitConversion";
        // This first conversion for the document uses 2 CV, and its answer is not used.
        call(POST, convert, List.of(Map.of("type", "IS", "documentCode", code, "itemCode", code, "itemNum", 2, "itemUnit", "CV", "itemPrice", 24)));
        // Same type and documentCode again, now with 3 CV at price 24.
        List<Map<String, Object>> again = data(POST, convert, List.of(Map.of("type", "IS", "documentCode", code, "itemCode", code, "itemNum", 3, "itemUnit", "CV", "itemPrice", 24)));
        // 3 CV × 12 = 36 PCS, and 24 / 12 = 2.0 per PCS, in a single record.
        assertThat(again).singleElement().satisfies(r -> assertThat(r).containsEntry("toItemNum", 36.0).containsEntry("toItemPrice", 2.0));
        List<Map<String, Object>> kept = data(POST, "/v1/itemUnitConversionRecord/queryItemUnitByDocumentCodes", List.of(code));
        // Only the second record, with itemNum 3, is kept for the document; the first one, with 2,
        // is gone.
        assertThat(kept).extracting(r -> r.get("itemNum")).containsExactly(3.0);
    }

    @Test
    void userCollectsAnItemAndRemovesIt() {
        Object itemId = item(RUN + "-F");
        // Set before the calls, so each of them carries user 83001; the add body itself names no
        // user.
        user = "83001";
        call(POST, "/v1/ext/collection/item", Map.of("itemId", itemId, "shopId", 83001, "itemName", "Tea"));
        String collected = "/v1/ext/collection/collected?itemId=" + itemId + "&shopId=83001";
        assertThat((Boolean) data(GET, collected, null)).isTrue();
        Map<String, Object> page = data(POST, "/v1/ext/collection/queryItemCollectionPage", Map.of("pageNum", 1, "pageSize", 50));
        // The page shows the itemCode of the collected item, although the add never sent one.
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(c -> c.get("itemCode")).contains(RUN + "-F");
        call(DELETE, "/v1/ext/collection/singleItem?itemId=" + itemId + "&shopId=83001", null);
        // After the single-item delete, the same check answers false.
        assertThat((Boolean) data(GET, collected, null)).isFalse();
    }

    @Test
    void aUserWithoutACollectionIsToldTheItemIsNotCollected() {
        // Clears user 83003's collections so that this user has none.
        jdbc.update("DELETE FROM it_collection WHERE user_serial = '83003'");
        user = "83003";
        // With no collection the call still succeeds, with resultCode 0 and data false.
        assertThat(call(GET, "/v1/ext/collection/collected?itemId=83011&shopId=83001", null)).containsEntry("resultCode", "0").containsEntry("data", false);
    }

    @Test
    void shopPlatformRelationIsAddedModifiedPagedAndRemoved() {
        String shop = RUN + "-S";
        // The add returns the relation id, and the RUN-based shopCode narrows the page below to
        // this one row.
        Object id = data(POST, "/v1/item/shop/platform/relation", Map.of("channelCode", "IS-CH", "channelItemCode", "IS-CI", "shopCode", shop, "itemCode", "IS-I"));
        call(PUT, "/v1/item/shop/platform/relation", Map.of("id", id, "channelItemName", "Tea"));
        // The JSON filter goes in as the {f} variable, so its braces are expanded and encoded as a
        // value instead of being read as placeholders in the path template.
        Map<String, Object> page = data(GET, "/v1/item/shop/platform/relation/page?filter={f}", null, "{\"shopCode\":\"" + shop + "\"}");
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement().satisfies(r -> assertThat(r).containsEntry("channelItemName", "Tea"));
        // The delete sets dr to 1 and leaves the row in place, which is what the query below
        // reads.
        call(DELETE, "/v1/item/shop/platform/relation/" + id + "?instanceId=1", null);
        assertThat(jdbc.queryForObject("SELECT dr FROM it_item_shop_platform_relation WHERE id = ?", Integer.class, id)).isEqualTo(1);
    }

    @Test
    void presentIsPutUpListedAmongPresentsAndTakenBack() {
        String code = RUN + "-G";
        Object itemId = item(code);
        // putUpPresent takes a list of item ids.
        call(PUT, "/v1/present/item/putUpPresent", List.of(itemId));
        Map<String, Object> presents = data(POST, "/v1/present/item/presentItemPages", Map.of("itemCode", code, "page", 1, "size", 10));
        assertThat((List<Map<String, Object>>) presents.get("list")).extracting(i -> i.get("itemId")).containsExactly(itemId);
        // While the item is a present, this other page finds no item for its code.
        assertThat((List<Object>) ((Map<String, Object>) data(GET, "/v1/present/item/page?page=1&size=10&itemCode=" + code, null)).get("list")).isEmpty();
        call(DELETE, "/v1/present/item/deletePresent?itemId=" + itemId, null);
        // After deletePresent, the same page lists the item once.
        assertThat((List<Object>) ((Map<String, Object>) data(GET, "/v1/present/item/page?page=1&size=10&itemCode=" + code, null)).get("list")).hasSize(1);
        // An item id that was never put up answers resultCode 10011.
        assertThat(call(DELETE, "/v1/present/item/deletePresent?itemId=83999", null)).containsEntry("resultCode", "10011");
    }

    @Test
    void bundleSupplyPricesAreReadPerCustomer() {
        jdbc.update("DELETE FROM it_r_item_rundle_supply_price WHERE id BETWEEN 83601 AND 83603");
        jdbc.update("INSERT INTO it_r_item_rundle_supply_price (id, sub_item_code, item_code, customer_code, supply_price) VALUES "
                + "(83601, 'IS-SUB1', 'IS-B1', 'IS-CU1', 5.5), (83602, 'IS-SUB2', 'IS-B1', 'IS-CU1', 6), (83603, 'IS-SUB1', 'IS-B1', 'IS-CU2', 7)");
        // Two sub-items for IS-CU2: the IS-CU1 rows are skipped and IS-SUB2 has no IS-CU2 price,
        // which leaves only 7.0 from row 83603.
        List<Map<String, Object>> prices = data(GET, "/v1/item/supplyPrice/queryBundleItemSupplyPriceList?subItemCodes=IS-SUB1,IS-SUB2&customerCode=IS-CU2", null);
        assertThat(prices).extracting(p -> p.get("supplyPrice")).containsExactly(7.0);
    }

    @Test
    void dgPricesAndAdapterPageAnswerTheirDtos() {
        String code = RUN + "-D";
        Object itemId = item(code);
        // item made exactly one sku, so this single-row query finds one id; a second sku row would
        // make it throw.
        Long skuId = jdbc.queryForObject("SELECT id FROM it_item_sku WHERE item_id = ?", Long.class, itemId);
        // The price row reuses the sku id as its own id.
        jdbc.update("INSERT INTO it_item_price (id, price, item_id, sku_id, price_type) VALUES (?, 9.9, ?, ?, 'RETAIL')", skuId, itemId, skuId);
        assertThat((List<Map<String, Object>>) data(POST, "/v1/dg/itemPrice/queryBySkuIds", List.of(skuId)))
                .singleElement().satisfies(p -> assertThat(p).containsEntry("price", 9.9).containsEntry("priceType", "RETAIL"));
        Map<String, Object> page = data(POST, "/v1/adapter/itemExtend/page", Map.of("itemCodeList", List.of(code), "pageNum", 1, "pageSize", 10));
        // The adapter page row has a specifications key but no sqlFilters key.
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement()
                .satisfies(e -> assertThat(e).containsEntry("itemCode", code).containsKey("specifications").doesNotContainKey("sqlFilters"));
    }

    @Test
    void approvedChangeApplyCreatesTheItem() {
        String code = RUN + "-A";
        // The apply carries its own code and name plus a nested item description with one sku, and
        // it returns the apply id.
        Object apply = data(POST, "/v1/item/apply", Map.of("itemName", "Applied", "code", code, "sellerId", 83001,
                "itemChangeApplyDto", Map.of("itemCode", code, "itemName", "Applied", "type", 1, "shopId", 83001, "skus", List.of(Map.of("code", code + "-1")))));
        call(PUT, "/v1/item/apply/" + apply + "/commit", null);
        // After the commit, auditing with status 2 returns the new item's id, and that item's
        // it_item row carries the apply's code and name.
        Map<String, Object> audit = data(POST, "/v1/item/apply/apply/audit", Map.of("changeApplyId", apply, "status", 2));
        assertThat(jdbc.queryForMap("SELECT code, name FROM it_item WHERE id = ?", audit.get("itemId"))).containsEntry("code", code).containsEntry("name", "Applied");
        assertThat((Map<String, Object>) data(GET, "/v1/item/apply/" + apply, null)).containsEntry("status", 2);
        // An apply with no item name, either outer or nested, is refused with a resultMsg.
        assertThat(call(POST, "/v1/item/apply", Map.of("code", code, "itemChangeApplyDto", Map.of()))).containsEntry("resultMsg", "商品名称不能为空");
    }

    @Test
    void browsedItemIsKeptOncePerDayAndDeletedOnlyByItsUser() {
        Object itemId = item(RUN + "-B");
        // Clears user 83002's browses so that the single-row query below finds only this test's
        // row.
        jdbc.update("DELETE FROM it_item_user_browse WHERE user_id = 83002");
        Map<String, Object> browse = Map.of("userId", 83002, "itemId", itemId, "shopId", 83001);
        call(POST, "/v1/item/browse/updateOrInsertUserBrowse", browse);
        // The same browse is sent twice; queryForObject below would throw on a second row, so the
        // repeat must update the first one.
        call(POST, "/v1/item/browse/updateOrInsertUserBrowse", browse);
        Long id = jdbc.queryForObject("SELECT id FROM it_item_user_browse WHERE user_id = 83002", Long.class);
        // The delete goes by the user header: a delete from another user leaves dr at 0.
        user = "83999";
        call(DELETE, "/v1/item/browse/deleteUserBrowse/" + id, null);
        assertThat(jdbc.queryForObject("SELECT dr FROM it_item_user_browse WHERE id = ?", Integer.class, id)).isZero();
        // The owner's delete sets dr to 1.
        user = "83002";
        call(DELETE, "/v1/item/browse/deleteUserBrowse/" + id, null);
        assertThat(jdbc.queryForObject("SELECT dr FROM it_item_user_browse WHERE id = ?", Integer.class, id)).isOne();
    }

    @Test
    void syncedChannelItemsAreCounted() {
        jdbc.update("DELETE FROM it_sync_channel_item WHERE id BETWEEN 83201 AND 83202");
        // The count is taken before and after the inserts, so rows left by other runs or tests
        // cancel out.
        Map<String, Object> before = data(GET, "/v1/item/syncChannelItem/page/count", null);
        // Two rows under two new RUN-based shop codes, so shopNum must grow by exactly 2.
        jdbc.update("INSERT INTO it_sync_channel_item (id, channel_code, shop_code, channel_item_code, channel_item_status, comparison_status) VALUES "
                + "(83201, 'IS-CH', ?, 'IS-CI1', 1, 1), (83202, 'IS-CH', ?, 'IS-CI2', 0, 0)", RUN + "-S1", RUN + "-S2");
        Map<String, Object> after = data(GET, "/v1/item/syncChannelItem/page/count", null);
        assertThat((Integer) after.get("shopNum") - (Integer) before.get("shopNum")).isEqualTo(2);
        Map<String, Object> single = data(GET, "/v1/item/syncChannelItem/singleItemCount", null);
        // upNum is read as Number, so either an Integer or a Long passes, and only a positive
        // count is required.
        assertThat(((Number) single.get("upNum")).longValue()).isPositive();
    }
}
