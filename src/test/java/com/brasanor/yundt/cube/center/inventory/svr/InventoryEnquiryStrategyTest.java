/*
 * Spring Boot integration tests that start the application on a random port, call inventory
 * endpoints through TestRestTemplate and then check the outcome in the response envelope or by
 * reading tables directly with JdbcTemplate. Each request goes through send, which turns
 * single-quoted JSON text into real JSON. data then requires resultCode "0" and returns the data
 * payload, while refused requires "-1" and returns resultMsg. Codes built from S keep one run's
 * rows apart from earlier ones, and rows with fixed ids are seeded with INSERT IGNORE or deleted
 * before insertion. The last test calls the order route rule service bean directly instead of
 * going over HTTP.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.http.HttpMethod.DELETE;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRouteRestDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IOrderRouteRuleService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/** Inventory jobs over HTTP: shop enquiry updates, business types, third warehouses, receive strategies, warehouse shipment, internal trades, virtual groups, share-goods edits. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class InventoryEnquiryStrategyTest {

    /** Codes of this run, so reruns against the same database don't meet earlier rows. */
    private static final String S = "RC" + System.currentTimeMillis() % 1000000;

    /**
     * Bound to the random port, so the tests pass only relative paths.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Seeds rows the endpoints need and reads back the columns they wrote.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Called in-process by the rule-matching test, with no HTTP round trip.
     */
    @Autowired
    private IOrderRouteRuleService orderRouteRuleService;

    /**
     * Every single quote is swapped for a double quote, so bodies can be written as single-quoted
     * JSON inside Java strings; a value that itself contains an apostrophe cannot be sent this
     * way. A null body sends no entity body, and the reply is parsed into a raw Map.
     */
    private Map<String, Object> send(HttpMethod method, String path, String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.exchange(path, method, new HttpEntity<>(json == null ? null : json.replace('\'', '"'), headers), Map.class).getBody();
    }

    /**
     * The cast to R is unchecked and only takes the caller's target type, so a mismatch fails with
     * ClassCastException at the caller rather than here. The path labels the assertion so a
     * failure names the endpoint.
     */
    private <R> R data(HttpMethod method, String path, String json) {
        Map<String, Object> response = send(method, path, json);
        assertThat(response.get("resultCode")).as(path).isEqualTo("0");
        return (R) response.get("data");
    }

    /**
     * Requires exactly "-1", not just any non-zero code, and returns the message so tests can
     * compare it with the expected text.
     */
    private String refused(HttpMethod method, String path, String json) {
        Map<String, Object> response = send(method, path, json);
        assertThat(response.get("resultCode")).as(path).isEqualTo("-1");
        return (String) response.get("resultMsg");
    }

    @Test
    void shopEnquiryIsUpdatedByItsIdParameterAndLinesAreReplaced() {
        // INSERT IGNORE leaves existing rows with ids 68001 and 68002 in place, so reruns and the
        // next test can seed the same two SKUs without a key clash.
        jdbc.update("INSERT IGNORE INTO it_item_sku (id, code, cargo_code, item_id, name, dr) VALUES (68001, 'RC-C1', 'RC-C1', 68001, 'c1', 0), (68002, 'RC-C2', 'RC-C2', 68002, 'c2', 0)");
        // The enquiry below names this logic warehouse as its inWarehouseCode.
        data(POST, "/v2/csLogicWarehouse", "{'warehouseCode':'" + S + "-LW','warehouseName':'lw','warehouseStatus':'enable'}");
        // The same header fields go into both create and update, so the update differs only by the
        // added id and the new lines.
        String head = "'inWarehouseCode':'" + S + "-LW','sourceCode':'" + S + "-SRC','type':1";
        // The create endpoint returns the new enquiry's id as data.
        Object id = data(POST, "/v1/csShopEnquiryApply", "{" + head + ",'shopEnquiryApplyDetailExtReqDtoList':[{'cargoCode':'RC-C1','num':3}]}");

        // The one line of 3 becomes RC-C1:5, plus a new RC-C2:2. The exact two-row result shows
        // the old line is replaced, not kept next to the new ones.
        data(POST, "/v1/csShopEnquiryApply/updateShopEnquiryApplyExt", "{'id':" + id + "," + head
                + ",'shopEnquiryApplyDetailExtReqDtoList':[{'cargoCode':'RC-C1','num':5},{'cargoCode':'RC-C2','num':2}]}");
        assertThat(jdbc.queryForList("SELECT CONCAT(cargo_code, ':', num) FROM cs_shop_enquiry_apply_detail_ext WHERE order_id = ? ORDER BY cargo_code", String.class, id))
                .containsExactly("RC-C1:5", "RC-C2:2");

        // The id travels as a query parameter and the body carries only the field being changed.
        data(POST, "/v1/csShopEnquiryApply/updateShopEnquiryApplyExtByParam?shopEnquiryId=" + id, "{'shippingCode':'" + S + "-SHP'}");
        assertThat(jdbc.queryForObject("SELECT shipping_code FROM cs_shop_enquiry_apply_ext WHERE id = ?", String.class, id)).isEqualTo(S + "-SHP");

        // Processing may only follow distribution; other targets are written as given.
        assertThat(refused(POST, "/v1/csShopEnquiryApply/updateStatus", "{'id':" + id + ",'status':4}")).contains("配货中");
        data(POST, "/v1/csShopEnquiryApply/updateStatus", "{'id':" + id + ",'status':6}");
        assertThat(jdbc.queryForObject("SELECT status FROM cs_shop_enquiry_apply_ext WHERE id = ?", Integer.class, id)).isEqualTo(6);
    }

    @Test
    void shopEnquiryTotalFollowsItsUpdatedLinesAndAStatusForAnUnknownIdIsRefused() {
        jdbc.update("INSERT IGNORE INTO it_item_sku (id, code, cargo_code, item_id, name, dr) VALUES (68001, 'RC-C1', 'RC-C1', 68001, 'c1', 0), (68002, 'RC-C2', 'RC-C2', 68002, 'c2', 0)");
        data(POST, "/v2/csLogicWarehouse", "{'warehouseCode':'" + S + "-LT','warehouseName':'lt','warehouseStatus':'enable'}");
        String head = "'inWarehouseCode':'" + S + "-LT','sourceCode':'" + S + "-SRT','type':1";
        Object id = data(POST, "/v1/csShopEnquiryApply", "{" + head + ",'shopEnquiryApplyDetailExtReqDtoList':[{'cargoCode':'RC-C1','num':3}]}");
        data(POST, "/v1/csShopEnquiryApply/updateShopEnquiryApplyExt", "{'id':" + id + "," + head
                + ",'shopEnquiryApplyDetailExtReqDtoList':[{'cargoCode':'RC-C1','num':5},{'cargoCode':'RC-C2','num':2}]}");
        // 7 is 5 + 2 from the replaced lines; if the first line of 3 had been kept, the total
        // would be 10.
        assertThat(jdbc.queryForObject("SELECT total_num FROM cs_shop_enquiry_apply_ext WHERE id = ?", Long.class, id)).isEqualTo(7L);

        // Id 68999 is expected to match no enquiry row.
        assertThat(refused(POST, "/v1/csShopEnquiryApply/updateStatus", "{'id':68999,'status':6}")).isEqualTo("找不到门店要货单信息");
    }

    @Test
    void aSupplierIsNotEditedOntoAnotherSuppliersCode() {
        String path = "/v1/csInventorySupplier";
        data(POST, path + "/saveCustomer", "{'supplierCode':'" + S + "-S1','supplierName':'one','status':1}");
        // The second supplier's id is used below to try moving it onto the first supplier's code.
        Object two = data(POST, path + "/saveCustomer", "{'supplierCode':'" + S + "-S2','supplierName':'two','status':1}");
        // Both the save-with-id path and the PUT path run the duplicate-code check against other
        // rows.
        assertThat(refused(POST, path + "/saveCustomer", "{'id':" + two + ",'supplierCode':'" + S + "-S1','supplierName':'two','status':1}")).isEqualTo("供应商编码重复");
        assertThat(refused(PUT, path, "{'id':" + two + ",'supplierCode':'" + S + "-S1'}")).isEqualTo("供应商编码重复");
        // A PUT without supplierCode changes only the name; the query shows S-S1 untouched and
        // S-S2 renamed.
        data(PUT, path, "{'id':" + two + ",'supplierName':'renamed'}");
        assertThat(jdbc.queryForList("SELECT CONCAT(supplier_code, '/', supplier_name) FROM cs_inventory_supplier WHERE supplier_code LIKE ? ORDER BY supplier_code",
                String.class, S + "-S%")).containsExactly(S + "-S1/one", S + "-S2/renamed");
    }

    @Test
    void businessTypeIsModifiedAndOnlyEnabledTypesAreMapped() {
        String path = "/v1/business/type";
        // Both types share the type key S; this one starts disabled and the second starts enabled.
        Object id = data(POST, path, "{'businessTypeName':'" + S + "-a','type':'" + S + "','code':'" + S + "1','status':'disable'}");
        data(POST, path, "{'businessTypeName':'" + S + "-b','type':'" + S + "','code':'" + S + "2','status':'enable'}");
        // Renaming onto the other type's name is refused even though that type has a different id.
        assertThat(refused(PUT, path + "/modifyCsBusinessType", "{'id':" + id + ",'businessTypeName':'" + S + "-b'}")).isEqualTo("业务类型已存在");
        data(PUT, path + "/modifyCsBusinessType", "{'id':" + id + ",'businessTypeName':'" + S + "-c'}");

        // The map holds only enabled types, so while type a (now renamed c) is disabled, only b
        // appears.
        assertThat(((Map<String, String>) data(GET, path + "/queryByType/" + S, null)).values()).containsExactly(S + "-b");
        data(PUT, path + "/modifyCsBusinessTypeStatus", "{'id':" + id + ",'status':'enable'}");
        assertThat(((Map<String, String>) data(GET, path + "/queryByType/" + S, null)).values()).containsExactlyInAnyOrder(S + "-b", S + "-c");
        assertThat((List<Map<String, Object>>) data(GET, path + "/queryListByType/" + S, null)).extracting(t -> t.get("businessTypeName"))
                .containsExactlyInAnyOrder(S + "-b", S + "-c");
    }

    @Test
    void thirdWarehouseIsAddedModifiedReadAndRemoved() {
        String path = "/v1/thirdWarehouse";
        // The missing name is refused before anything is written.
        assertThat(refused(POST, path + "/addThirdWarehouse", "{'warehouseCode':'" + S + "'}")).isEqualTo("仓库名称不能为空！");
        Object id = data(POST, path + "/addThirdWarehouse", "{'warehouseCode':'" + S + "','warehouseName':'one','verifySign':'" + S + "'}");
        data(PUT, path + "/modifyThirdWarehouse", "{'id':" + id + ",'warehouseCode':'" + S + "','warehouseName':'two'}");
        // verifySign was not in the modify body and still reads S, so the modify keeps stored
        // fields that the request omits.
        assertThat((Map<String, Object>) data(GET, path + "/queryById/" + id, null)).containsEntry("warehouseName", "two").containsEntry("verifySign", S);
        data(DELETE, path + "/removeThirdWarehouse/" + id, null);
        // Removal is a soft delete: the row stays and dr becomes 1.
        assertThat(jdbc.queryForObject("SELECT dr FROM cs_third_warehouse WHERE id = ?", Integer.class, id)).isEqualTo(1);
    }

    @Test
    void receiveStrategyIsEditedUnderItsCodeAndDeleted() {
        String path = "/v1/csReceiveStrategy";
        data(POST, path + "/generateReceiveStrategy", "{'strategyCode':'" + S + "','channelCode':'" + S + "-CH','channelName':'ch','strategyDay':5}");
        // A second strategy code for the same channel is refused, so each channel holds at most
        // one strategy.
        assertThat(refused(POST, path + "/generateReceiveStrategy", "{'strategyCode':'" + S + "x','channelCode':'" + S + "-CH','channelName':'ch','strategyDay':5}"))
                .contains("已设置确认收货策略");
        // The edit is keyed by strategyCode and changes strategyDay from 5 to 9.
        data(POST, path + "/editReceiveStrategy", "{'strategyCode':'" + S + "','channelCode':'" + S + "-CH','channelName':'ch','strategyDay':9}");
        assertThat((Map<String, Object>) data(GET, path + "/" + S + "/queryReceiveStrategyDetail", null)).containsEntry("strategyDay", 9);

        // After the delete, both the detail read and a second delete report that the strategy does
        // not exist.
        data(POST, path + "/" + S + "/deleteReceiveStrategy", null);
        assertThat(refused(GET, path + "/" + S + "/queryReceiveStrategyDetail", null)).isEqualTo("收货策略信息不存在");
        assertThat(refused(POST, path + "/" + S + "/deleteReceiveStrategy", null)).isEqualTo("收货策略信息不存在");
    }

    @Test
    void warehouseShipmentIsEditedListedAndDeleted() {
        // Two shipment enterprises, E1 and E2, that the relations below refer to.
        for (String code : List.of(S + "-E1", S + "-E2")) {
            data(POST, "/v1/csShipmenetEnterprise/add", "{'shipmentEnterpriseCode':'" + code + "','shipmentEnterpriseName':'n','shipmentEnterpriseStatus':1}");
        }
        data(POST, "/v2/csLogicWarehouse", "{'warehouseCode':'" + S + "-W1','warehouseName':'w1','warehouseStatus':'enable'}");
        // W2 never gets a shipment relation, which is why it shows up in the free list below.
        data(POST, "/v2/csLogicWarehouse", "{'warehouseCode':'" + S + "-W2','warehouseName':'w2','warehouseStatus':'enable'}");
        String path = "/v1/csRelWarehouseShipment";
        data(POST, path + "/generateRelInfo", "{'warehouseCode':'" + S + "-W1','detailReqDtoList':[{'shipmentEnterpriseCode':'" + S + "-E1'}]}");
        // The edit is refused when a detail line lacks shipmentPriority.
        assertThat(refused(POST, path + "/editRelInfo", "{'warehouseCode':'" + S + "-W1','detailReqDtoList':[{'shipmentEnterpriseCode':'" + S + "-E2'}]}"))
                .isEqualTo("优先级参数有误");
        // With a priority the edit replaces E1 by E2, so only E2 is left with dr = 0 for W1.
        data(POST, path + "/editRelInfo", "{'warehouseCode':'" + S + "-W1','detailReqDtoList':[{'shipmentEnterpriseCode':'" + S + "-E2','shipmentPriority':1}]}");
        assertThat(jdbc.queryForList("SELECT shipment_enterprise_code FROM cs_rel_warehouse_shipment WHERE warehouse_code = ? AND dr = 0", String.class, S + "-W1"))
                .containsExactly(S + "-E2");

        // The list offers the enabled logic warehouses that have no shipment set up yet.
        List<Map<String, Object>> free = data(POST, path + "/queryRelInfoList", "{}");
        assertThat(free).extracting(w -> w.get("warehouseCode")).contains(S + "-W2").doesNotContain(S + "-W1");

        // A second delete of the same warehouse's relation finds nothing left and is refused.
        data(POST, path + "/" + S + "-W1/deleteRelInfo", null);
        assertThat(refused(POST, path + "/" + S + "-W1/deleteRelInfo", null)).isEqualTo("查询不到仓库物流管理信息");
    }

    @Test
    void internalTradeIsFinishedModifiedAndRemoved() {
        String path = "/v1/cs/internalTrade";
        // Both trades share noParent S, which the removal below uses to find them.
        data(POST, path + "/addBatchInternalTrade", "[{'no':'" + S + "-1','noParent':'" + S + "','status':'待处理'},{'no':'" + S + "-2','noParent':'" + S + "','status':'待处理'}]");
        // This writes one and the same value into both status and remark of S-1 only. S-2 keeps
        // its status and later gets only its remark changed.
        data(POST, path + "/nextInternalTrade", "{'no':'" + S + "-1'}");
        data(POST, path + "/modifyInternalTrade", "{'no':'" + S + "-2','remark':'changed'}");
        assertThat(jdbc.queryForList("SELECT CONCAT(no, ':', status, ':', remark) FROM in_internal_trade WHERE no_parent = ? ORDER BY no", String.class, S))
                .containsExactly(S + "-1:已完成:已完成", S + "-2:待处理:changed");

        // An empty body, with no noParent, is refused.
        assertThat(refused(POST, path + "/removeInternalTrade", "{}")).isEqualTo("删除失败，参数请求有误");
        data(POST, path + "/removeInternalTrade", "{'noParent':'" + S + "'}");
        // MIN(dr) = 1 shows that every row under the parent was soft-deleted, not just one.
        assertThat(jdbc.queryForObject("SELECT MIN(dr) FROM in_internal_trade WHERE no_parent = ?", Integer.class, S)).isEqualTo(1);
    }

    @Test
    void virtualWarehousesAreGroupedInBatch() {
        Object one = data(POST, "/v1/virtualWarehouse", "{'warehouseCode':'" + S + "-V1','warehouseName':'v1'}");
        Object two = data(POST, "/v1/virtualWarehouse", "{'warehouseCode':'" + S + "-V2','warehouseName':'v2'}");
        // One call writes group 68100 onto both ids.
        data(POST, "/v1/virtualWarehouse/batchUpdateVirtualWarehouseGroup", "{'groupId':68100,'ids':[" + one + "," + two + "]}");
        assertThat(jdbc.queryForList("SELECT group_id FROM cs_virtual_warehouse WHERE id IN (?, ?)", Long.class, one, two)).containsExactly(68100L, 68100L);
    }
    @Test
    void shareGoodsOrderIsEditedUnderItsNumberUntilCancelled() {
        // Plain INSERT is used below, so rows with these fixed ids are cleared first to let reruns
        // insert again.
        jdbc.update("DELETE FROM cs_virtual_warehouse WHERE id IN (68201, 68202)");
        jdbc.update("DELETE FROM cs_virtual_inventory WHERE id = 68211");
        jdbc.update("INSERT INTO cs_virtual_warehouse (id, group_id, warehouse_code, warehouse_name, warehouse_type, warehouse_status, line_type)"
                + " VALUES (68201, 68200, 'RC-SV1', 'sv1', 'overall', 'enable', 'online'), (68202, 68200, 'RC-SV2', 'sv2', 'sub', 'enable', 'offline')");
        // Supply warehouse RC-SV1 holds 10 available of RC-K1, so it can cover both 4 and 7.
        jdbc.update("INSERT INTO cs_virtual_inventory (id, sku_code, sku_name, cargo_code, warehouse_code, balance, available, preempt)"
                + " VALUES (68211, 'RC-K1', 'k1', 'RC-K1', 'RC-SV1', 10, 10, 0)");
        // %d is filled with the line quantity, giving the same order body at 4, 7 and 5.
        String order = "{'supplyWarehouseCode':'RC-SV1','receiveWarehouseCode':'RC-SV2','platformNo':'" + S + "','detailList':[{'skuCode':'RC-K1','quantity':%d}]}";
        data(POST, "/v1/shareGoodsOrder/generate", String.format(order, 4));
        // The order number is read back by platform_no, because the generate response is not used
        // for it.
        String no = jdbc.queryForObject("SELECT order_no FROM cs_share_goods_order WHERE platform_no = ? AND dr = 0", String.class, S);

        data(POST, "/v1/shareGoodsOrder/" + no + "/edit", String.format(order, 7));
        // A single detail row of 7 shows that the edit replaced the line of 4 instead of adding to
        // it.
        assertThat(jdbc.queryForList("SELECT CAST(quantity AS SIGNED) FROM cs_share_goods_order_detail WHERE order_no = ? AND dr = 0", Integer.class, no)).containsExactly(7);
        // The edit leaves the order waiting for audit.
        assertThat((Map<String, Object>) data(POST, "/v1/shareGoodsOrder/queryByOrderNo/" + no, null)).containsEntry("orderStatus", "wait_audit");

        data(POST, "/v1/shareGoodsOrder/" + no + "/cancel", null);
        // Once cancelled, the order refuses further edits under its number.
        assertThat(refused(POST, "/v1/shareGoodsOrder/" + no + "/edit", String.format(order, 5))).isEqualTo("该分货单状态为：【已取消】不能修改");
    }

    @Test
    void orRuleMatchesAWarehouseOnlyWhenOneOfItsConditionsHolds() {
        RuleRespDto rule = new RuleRespDto();
        // With ruleRelationship 1, the assertions below show a match when any one condition holds.
        rule.setRuleRelationship(1);
        rule.setRuleValue("[{'columnName':'code','opt':'eq','value':'RC-W2'},{'columnName':'name','opt':'eq','value':'w2'}]");
        // Neither condition holds: RC-W1 is not RC-W2 and w1 is not w2.
        assertThat(orderRouteRuleService.checkMatch(JSON.parseObject("{'code':'RC-W1','name':'w1'}", WarehouseRouteRestDto.class), rule)).isFalse();
        // Only the name condition holds (w2), and that alone is enough to match.
        assertThat(orderRouteRuleService.checkMatch(JSON.parseObject("{'code':'RC-W1','name':'w2'}", WarehouseRouteRestDto.class), rule)).isTrue();
    }
}
