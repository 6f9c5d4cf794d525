/*
 * Checks item mapper queries and relation endpoints of the running application, mostly over HTTP,
 * with one test calling the ItemExtShelfDas bean directly and JDBC used to seed rows and read
 * results. Fixture rows use fixed ids in the 86xxx range and codes starting with IL. The call and
 * data helpers wrap TestRestTemplate.exchange, so each test reads either the whole answer map,
 * usually for resultCode, or only its data field.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

import com.brasanor.yundt.cube.center.item.dao.das.ItemExtShelfDas;
import com.brasanor.yundt.cube.center.item.dao.vo.ShelfItemVo;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** Item mapper statements and relation keys, over HTTP where a controller serves them. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemMoreTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ItemExtShelfDas extShelfDas;

    /**
     * Sends the body with the given method and answers the JSON body decoded as a map; a null body
     * sends an entity with no content.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * The data field is cast unchecked to whatever type the caller assigns, so a wrong target type
     * only fails where the value is first used.
     */
    private <T> T data(HttpMethod method, String path, Object body) {
        return (T) call(method, path, body).get("data");
    }

    @Test
    void extShelfListsOneRowPerShopItemAndCountsByShelfStatusAndStock() {
        jdbc.update("INSERT INTO it_item (id, code, name, dr) VALUES (86001, 'IL-SH1', 'Tea', 0), (86002, 'IL-SH2', 'Milk', 0)");
        // Shop 86100 holds two shelved skus of item 86001 with status 1 and one sku of item 86002
        // with status 2, so the page is expected to list each item once, giving two rows and not
        // three.
        jdbc.update("INSERT INTO it_shelf (id, item_id, sku_id, shop_id, status, bus_type, dr) VALUES (86011, 86001, 86021, 86100, 1, 0, 0),"
                + " (86012, 86001, 86022, 86100, 1, 0, 0), (86013, 86002, 86023, 86100, 2, 0, 0)");
        // Only sku 86021 of item 86001 gets stock (balance 5); item 86002 has no storage row at
        // all.
        jdbc.update("INSERT INTO it_vir_storage (id, shop_id, item_id, sku_id, balance, dr) VALUES (86031, 86100, 86001, 86021, 5, 0)");
        ShelfItemVo query = new ShelfItemVo();
        query.setShopId(86100L);
        assertThat(extShelfDas.selectSelfItemByPage(query, 1, 10).getList()).extracting(ShelfItemVo::getItemCode).containsExactlyInAnyOrder("IL-SH1", "IL-SH2");
        query.setItemStatus(1);
        // With itemStatus 1 only item 86001 qualifies, so the count is 1.
        assertThat(extShelfDas.selectSelfItemCount(query)).isEqualTo(1L);
        query.setItemStatus(null);
        query.setSellOut(true);
        // Item 86001 has stock on one sku, so only 86002 is expected under sellOut.
        assertThat(extShelfDas.selectSelfItemByPage(query, 1, 10).getList()).extracting(ShelfItemVo::getItemId).containsExactly(86002L);
    }

    @Test
    void relationAddStoresItsChannelKeyAndRefusesTheSameChannelItemAgain() {
        Map<String, Object> relation = Map.of("shopCode", "IL-S1", "channelCode", "IL-CH", "channelItemCode", "IL-CI", "channelSkuCode", "IL-CS");
        Object id = data(POST, "/v1/itemext/relation", relation);
        // The stored key is expected to be channelSkuCode followed by channelItemCode: "IL-CS" +
        // "IL-CI" gives "IL-CSIL-CI".
        assertThat(jdbc.queryForObject("SELECT channel_item_key FROM it_item_relation_comparison WHERE id = ?", String.class, id)).isEqualTo("IL-CSIL-CI");
        // Posting the same relation again must fail with a resultCode other than "0".
        assertThat(call(POST, "/v1/itemext/relation", relation).get("resultCode")).isNotEqualTo("0");
    }

    private List<Map<String, Object>> relations(String shopCode) {
        // Posts the list query for the first page of ten rows and answers the list inside the page
        // held in data.
        return (List<Map<String, Object>>) ((Map<String, Object>) data(POST, "/v1/itemext/relation/list", Map.of("shopCode", shopCode, "pageNum", 1, "pageSize", 10))).get("list");
    }

    @Test
    void channelItemRelationIsAddedOnceAndUnmapped() {
        List<Map<String, Object>> batch = List.of(Map.of("channelCode", "IL-CH2", "channelItemCode", "IL-B1", "shopCode", "IL-S2", "itemCode", "IL-I"));
        call(POST, "/v1/itemext/relation/batchItemRelation", batch);
        // The same batch is posted twice; the listing below expects one row, so the repeat must
        // not add a second.
        call(POST, "/v1/itemext/relation/batchItemRelation", batch);
        List<Map<String, Object>> read = relations("IL-S2");
        assertThat(read).extracting(r -> r.get("relationState")).containsExactly("1");
        // Unmaps by a list of relation ids; afterwards the row is expected with state "0" and its
        // skuCode cleared to null.
        call(POST, "/v1/itemext/relation/updateRelationStateNo", List.of(read.get(0).get("id")));
        assertThat(relations("IL-S2")).extracting(r -> r.get("relationState") + ":" + r.get("skuCode")).containsExactly("0:null");
    }

    @Test
    void relationsAreInsertedAndUpdatedByTheirId() {
        // One entry carries id 86041 and one has no id. The second call reuses 86041, so that row
        // is updated to IL-U1b with sku IL-K while the row without an id stays as it was.
        call(POST, "/v1/itemext/relation/updateOrInsertItemRelation", List.of(Map.of("id", 86041, "shopCode", "IL-S3", "channelItemCode", "IL-U1"),
                Map.of("shopCode", "IL-S3", "channelItemCode", "IL-U2")));
        call(POST, "/v1/itemext/relation/updateOrInsertItemRelation", List.of(Map.of("id", 86041, "shopCode", "IL-S3", "channelItemCode", "IL-U1b", "skuCode", "IL-K")));
        assertThat(relations("IL-S3")).extracting(r -> r.get("channelItemCode") + ":" + r.get("skuCode")).containsExactlyInAnyOrder("IL-U1b:IL-K", "IL-U2:null");
    }

    @Test
    void pcpItemPageJoinsTheExtensionByLongCode() {
        jdbc.update("INSERT INTO it_item (id, code, long_code, name, type, status, dr) VALUES (86051, 'IL-P1', 'IL-LC1', 'Tea', 1, 1, 0)");
        jdbc.update("INSERT INTO it_item_extend (id, item_code, bar_code, dr) VALUES (86052, 'IL-LC1', 'IL-BAR', 0)");
        // The item's long_code IL-LC1 equals the extension's item_code, which is how the page row
        // is expected to pick up barCode IL-BAR.
        Map<String, Object> page = data(POST, "/v1/pcpItem/queryPageParams", Map.of("longCodeList", List.of("IL-LC1"), "itemStatus", List.of(1)));
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement()
                .satisfies(p -> assertThat(p).containsEntry("id", 86051).containsEntry("barCode", "IL-BAR").containsEntry("itemType", 1).containsEntry("name", "Tea"));
    }

    @Test
    void itemControlStatusIsSetForCodesAndFoundAgain() {
        jdbc.update("INSERT INTO it_item (id, code, name, dr) VALUES (86061, 'IL-C1', 'Tea', 0)");
        call(POST, "/v1/batchUpdateItemControlStatus", Map.of("codeList", List.of("IL-C1"), "itemControlStatus", "IL9"));
        // The control status goes in the query string and the body is null.
        assertThat((List<String>) data(POST, "/v1/extend/item/getItemCodesByControlStatus?itemControlStatus=IL9", null)).containsExactly("IL-C1");
    }

    @Test
    void itemAuthIsUpsertedAndItsExternalCodeFindsTheItemOfTheShop() {
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, dr) VALUES (86071, 86072, 'IL-A1', 0)");
        Map<String, Object> auth = Map.of("id", 86073, "targetType", 2, "targetId", 86070, "businessType", "SKU", "businessId", 86071, "externalCode", "IL-EX1");
        call(POST, "/v1/itemCenter/updateOrInsertItemAuth", List.of(auth));
        // The second upsert reuses id 86073, so it is expected to replace IL-EX1 with IL-EX2
        // rather than add a row.
        call(POST, "/v1/itemCenter/updateOrInsertItemAuth", List.of(Map.of("id", 86073, "targetType", 2, "targetId", 86070, "businessType", "SKU", "businessId", 86071, "externalCode", "IL-EX2")));
        // Searching with "EX2" is expected to find "IL-EX2", so the lookup matches on part of the
        // external code; itemId 86072 comes from sku 86071's row.
        List<Map<String, Object>> found = data(POST, "/v1/item/ext/queryExaractCodeByShelf", Map.of("targetId", 86070, "externalCode", "EX2"));
        assertThat(found).singleElement().satisfies(f -> assertThat(f).containsEntry("itemId", 86072).containsEntry("externalCode", "IL-EX2"));
    }

    @Test
    void channelItemIsAuditedOnceFromToSubmit() {
        Object id = data(POST, "/v1/channel/item/add", Map.of("channelId", 86081, "itemId", 86082, "itemCode", "IL-CI1", "instanceId", 1, "tenantId", 1));
        // The first audit succeeds and sets status 1; the second call on the same id must be
        // refused.
        assertThat(call(PUT, "/v1/channel/item/" + id + "/audit", null).get("resultCode")).isEqualTo("0");
        assertThat(jdbc.queryForObject("SELECT status FROM it_channel_item WHERE id = ?", Integer.class, id)).isEqualTo(1);
        assertThat(call(PUT, "/v1/channel/item/" + id + "/audit", null).get("resultCode")).isNotEqualTo("0");
    }
}
