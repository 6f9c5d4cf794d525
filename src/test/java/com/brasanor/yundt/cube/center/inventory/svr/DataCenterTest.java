/*
 * Runs the app on a random port and drives the data center endpoints (areas, area groups, regions,
 * dictionaries, shops, shop channels and area comparisons) and the transform center endpoints
 * (platform orders with their items, addresses, remarks, extensions and audits, and pcp order
 * intake), checking each answer's JSON envelope and some rows straight in the database. clean
 * deletes, before every test, the id ranges 93000s, 810000s and 1310000s and the codes the tests
 * use, so runs can repeat and the tests are independent of one another. call sends tenant,
 * instance and user headers, callWithoutUser omits the user, ok asserts resultCode "0" and unwraps
 * data, and area and platformOrder create rows through the API with explicit ids.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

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

/** The data center's areas, area groups, pcp regions, dictionaries, shops and shop channels, and the transform center's platform orders, remarks, pcp extensions, channel warehouses, pcp order intake and claim audits. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class DataCenterTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        jdbc.update("DELETE FROM dt_area WHERE id BETWEEN 93000 AND 93999");
        jdbc.update("DELETE FROM dt_area_group WHERE code = 'ag93001'");
        jdbc.update("DELETE FROM dt_r_group_area WHERE group_code = 'ag93001'");
        jdbc.update("DELETE FROM dt_pcp_region WHERE code IN ('93', '930101')");
        jdbc.update("DELETE FROM dt_dict WHERE group_code = 'g93001' OR code = 'c93002'");
        // Remarks, pcp extensions and audits get ids from the service, so they are cleared by the
        // order id the tests give them rather than by their own id.
        jdbc.update("DELETE FROM tr_platform_order_remark WHERE order_id BETWEEN 93000 AND 93999");
        jdbc.update("DELETE FROM tr_eas_channel_warehouse WHERE channel_warehouse_code = 'CW93001'");
        jdbc.update("DELETE FROM tr_platform_order_pcp_extend WHERE platform_order_id BETWEEN 93000 AND 93999");
        jdbc.update("DELETE FROM tr_platform_order WHERE id BETWEEN 810000 AND 819999");
        jdbc.update("DELETE FROM tr_platform_order_item WHERE order_id BETWEEN 810000 AND 819999");
        jdbc.update("DELETE FROM tr_platform_order_addr WHERE order_id BETWEEN 810000 AND 819999");
        jdbc.update("DELETE FROM tr_platform_order_sp_audit WHERE platform_order_id BETWEEN 810000 AND 819999");
        jdbc.update("DELETE FROM dt_pcp_shop_channel WHERE id BETWEEN 810000 AND 819999");
        // Comparisons are cleared by the third platform code P81 that the comparison test uses.
        jdbc.update("DELETE FROM dt_area_comparision WHERE third_planform_code = 'P81'");
        jdbc.update("DELETE FROM dt_area WHERE id BETWEEN 810000 AND 819999");
        jdbc.update("DELETE FROM dt_area WHERE id BETWEEN 1310000 AND 1319999");
        jdbc.update("DELETE FROM dt_area_group WHERE code = 'ag1310001'");
        jdbc.update("DELETE FROM dt_r_group_area WHERE group_code = 'ag1310001'");
        jdbc.update("DELETE FROM dt_pcp_region WHERE code IN ('13', '13100101', '13100102')");
        jdbc.update("DELETE FROM dt_pcp_shop WHERE id BETWEEN 1310000 AND 1319999");
        // Orders saved through pcp intake or addProcess get ids from the service, so the PP131 and
        // PY131 order-number prefixes are cleared as well as the id range.
        jdbc.update("DELETE FROM tr_platform_order WHERE id BETWEEN 1310000 AND 1319999 OR platform_order_no LIKE 'PP131%' OR platform_order_no LIKE 'PY131%'");
        jdbc.update("DELETE FROM tr_platform_order_sp_ext WHERE platform_order_id BETWEEN 1310000 AND 1319999");
        jdbc.update("DELETE FROM tr_platform_order_sp_audit WHERE platform_order_id BETWEEN 1310000 AND 1319999");
    }

    /**
     * Unlike callWithoutUser, adds the user header. The vars fill placeholders such as {filter} or
     * {c} in the path.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... vars) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class, vars).getBody();
    }

    /** As call, without the user header: the audits look the request's user up in the user center. */
    private Map<String, Object> callWithoutUser(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        // Takes no URI variables, so any path passed here must be free of braces.
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    private Object ok(HttpMethod method, String path, Object body, Object... vars) {
        Map<String, Object> answer = call(method, path, body, vars);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    /**
     * The JSON id comes back as an Integer when it fits, so the expected value is cast to int; a
     * Long 93001 would not equal an Integer 93001. A parentCode of "0" makes a root.
     */
    private void area(long id, String code, String parentCode) {
        assertThat(ok(HttpMethod.POST, "/v2/area", Map.of("id", id, "code", code, "name", "Area " + code, "parentCode", parentCode)))
                .isEqualTo((int) id);
    }

    @Test
    void anAreaAddedIsReadBackByIdAndCode() {
        area(93001, "93001", "0");
        Map<String, Object> byId = (Map<String, Object>) ok(HttpMethod.GET, "/v2/area/93001", null);
        // A root added under parent "0" gets levelId 0.
        assertThat(byId).containsEntry("code", "93001").containsEntry("name", "Area 93001").containsEntry("levelId", 0);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/area/code/93001", null)).containsEntry("id", 93001);
    }

    @Test
    void aChildSitsOneLevelBelowItsParentInTheTree() {
        area(93001, "93001", "0");
        area(93002, "93002", "93001");
        List<Map<String, Object>> children = (List<Map<String, Object>>) ok(HttpMethod.GET, "/v2/area/parent-code/93001", null);
        // The child of 93001 gets levelId 1, one level below its parent.
        assertThat(children).singleElement().satisfies(c -> assertThat(c).containsEntry("code", "93002").containsEntry("levelId", 1));
        // The by-level tree may hold other roots already in the table, so the test picks out 93001
        // by code before checking its children.
        List<Map<String, Object>> roots = (List<Map<String, Object>>) ok(HttpMethod.GET, "/v2/area/tree/by-level?level=2", null);
        Map<String, Object> root = roots.stream().filter(r -> "93001".equals(r.get("code"))).findFirst().orElseThrow();
        assertThat((List<Map<String, Object>>) root.get("children")).extracting(c -> c.get("code")).containsExactly("93002");
    }

    @Test
    void aRepeatedCodeOrAMissingParentIsRefused() {
        area(93001, "93001", "0");
        assertThat(call(HttpMethod.POST, "/v2/area", Map.of("id", 93003, "code", "93001", "name", "Again", "parentCode", "0")).get("resultCode"))
                .isNotEqualTo("0");
        assertThat(call(HttpMethod.POST, "/v2/area", Map.of("id", 93004, "code", "93004", "name", "Orphan", "parentCode", "93999")).get("resultCode"))
                .isNotEqualTo("0");
        // Neither refused call leaves a row, whatever its dr flag.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM dt_area WHERE id IN (93003, 93004)", Integer.class)).isZero();
    }

    @Test
    void anAreaGroupIsReadBackWithItsAreasAndItsCodeIsNotReused() {
        area(93001, "93001", "0");
        Object id = ok(HttpMethod.POST, "/v2/area-group",
                Map.of("code", "ag93001", "name", "Group 93", "tenantId", 1, "instanceId", 1, "areaCodes", List.of("93001")));
        Map<String, Object> group = (Map<String, Object>) ok(HttpMethod.GET, "/v2/area-group/code/ag93001", null);
        // No parentCode was sent, yet the group reads back with parentCode "0"; the id compared is
        // the one the create returned.
        assertThat(group).containsEntry("id", id).containsEntry("parentCode", "0");
        assertThat((List<Map<String, Object>>) group.get("areas")).extracting(a -> a.get("code")).containsExactly("93001");
        // Adding a group whose code already exists gives resultCode "4023".
        assertThat(call(HttpMethod.POST, "/v2/area-group", Map.of("code", "ag93001", "name", "Again", "tenantId", 1, "instanceId", 1)).get("resultCode"))
                .isEqualTo("4023");
    }

    @Test
    void anAreaGroupIsReadBackByIdAndByCodeOnTheV3Paths() {
        // The group is created on the v2 path and read back on the v3 paths, both by id and by
        // code.
        Object id = ok(HttpMethod.POST, "/v2/area-group", Map.of("code", "ag93001", "name", "Group 93", "tenantId", 1, "instanceId", 1));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v3/area-group/" + id, null)).containsEntry("code", "ag93001");
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v3/area-group/by-code/ag93001", null)).containsEntry("id", id);
    }

    @Test
    void aRegionsDetailNamesItsProvince() {
        ok(HttpMethod.POST, "/v2/pcp-region", Map.of("code", "93", "name", "Province 93", "parentCode", "0", "levelId", 1, "instanceId", 1));
        Object id = ok(HttpMethod.POST, "/v2/pcp-region", Map.of("code", "930101", "name", "District 93", "parentCode", "9301", "levelId", 3, "instanceId", 1));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/pcp-region/code/930101", null)).containsEntry("id", id);
        List<Map<String, Object>> detail = (List<Map<String, Object>>) ok(HttpMethod.POST, "/v2/pcp-region/queryRegionDetail", Map.of("codes", List.of("930101")));
        assertThat(detail).singleElement().satisfies(d -> assertThat(d).containsEntry("provinceCode", "93").containsEntry("provinceName", "Province 93"));
    }

    @Test
    void aDictionarySavedTwiceKeepsOneRowWithTheLastValue() {
        // Dictionaries are saved by GET with query parameters. The second save of the same group
        // and code replaces the value, leaving one row with v2.
        ok(HttpMethod.GET, "/v2/pcp-dict/saveDict?groupCode=g93001&code=c93001&value=v1", null);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/pcp-dict/queryByGroupCodeAndCode?groupCode=g93001&code=c93001", null))
                .containsEntry("value", "v1");
        ok(HttpMethod.GET, "/v2/pcp-dict/saveDict?groupCode=g93001&code=c93001&value=v2", null);
        List<Map<String, Object>> group = (List<Map<String, Object>>) ok(HttpMethod.GET, "/v2/pcp-dict/queryByGroupCode?groupCode=g93001", null);
        assertThat(group).singleElement().satisfies(d -> assertThat(d).containsEntry("code", "c93001").containsEntry("value", "v2"));
    }

    @Test
    void aDefaultDictionaryIsFoundByItsCode() {
        // The default path takes no group code, and the saved row reads back under the group
        // DEFAULT.
        ok(HttpMethod.GET, "/v2/pcp-dict/default/saveDict?code=c93002&value=d1", null);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/pcp-dict/queryByCode?code=c93002", null))
                .containsEntry("groupCode", "DEFAULT").containsEntry("value", "d1");
    }

    @Test
    void aPlatformOrderRemarkIsAddedAndReadBack() {
        // The remark id comes from the service. The order id 93001 need not name an existing order
        // for the remark to be saved and read back.
        Object id = ok(HttpMethod.POST, "/v1/platform/orderRemark", Map.of("orderId", 93001, "remark", "ring first", "sellerRemark", "gift wrap"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/platform/orderRemark/" + id, null))
                .containsEntry("orderId", 93001).containsEntry("remark", "ring first").containsEntry("sellerRemark", "gift wrap");
    }

    @Test
    void anOrdersPcpExtensionIsAddedAndReadBack() {
        Object id = ok(HttpMethod.POST, "/v1/pcp/order/extend", Map.of("platformOrderId", 93001, "platformOrderNo", "PO93001", "cspExtendJson", "{\"a\":1}"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/pcp/order/extend/" + id, null))
                .containsEntry("platformOrderNo", "PO93001").containsEntry("cspExtendJson", "{\"a\":1}");
    }

    @Test
    void aChannelWarehouseIsAddedAndFoundByItsCode() {
        // The warehouse is read back by its returned id and then found through the page filter,
        // passed as a URI variable to keep the JSON braces out of the template.
        Object id = ok(HttpMethod.POST, "/v1/pcp/order/warehouse",
                Map.of("thirdOrgId", 93001, "thirdOrgName", "Org 93", "channelWarehouseCode", "CW93001", "channelWarehouseName", "Warehouse 93"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/pcp/order/warehouse/" + id, null))
                .containsEntry("thirdOrgId", 93001).containsEntry("channelWarehouseName", "Warehouse 93");
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET,
                "/v1/pcp/order/warehouse/page?filter={filter}", null, "{\"channelWarehouseCode\":\"CW93001\"}");
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(w -> w.get("id")).containsExactly(id);
    }

    private void platformOrder(long id, String platformOrderNo, int transferOrderStatus) {
        assertThat(ok(HttpMethod.POST, "/v1/platform/order", Map.of("id", id, "platformOrderNo", platformOrderNo,
                "saleOrderNo", "SO" + id, "transferOrderStatus", transferOrderStatus))).isEqualTo((int) id);
    }

    @Test
    void aPlatformOrderIsFoundByItsPlatformAndSaleNumbers() {
        platformOrder(810001, "PO810001", -1);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/platform/order/platform/PO810001", null))
                .containsEntry("id", 810001).containsEntry("transferOrderStatus", -1);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/platform/order/sale/SO810001", null)).containsEntry("platformOrderNo", "PO810001");
    }

    @Test
    void onlyAnInitialOrderGoesBackToNormal() {
        platformOrder(810001, "PO810001", -1);
        // goBackCancelPlatformOrder moves the order from status -1 to 0. A second call on the
        // order, now at 0, gives resultCode "-1".
        ok(HttpMethod.PUT, "/v1/platform/order/goBackCancelPlatformOrder?id=810001", null);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/platform/order/810001", null)).containsEntry("transferOrderStatus", 0);
        assertThat(call(HttpMethod.PUT, "/v1/platform/order/goBackCancelPlatformOrder?id=810001", null)).containsEntry("resultCode", "-1");
    }

    @Test
    void twoLiveOrdersUnderOneNumberAreRefusedUntilOneIsVoided() {
        platformOrder(810001, "PO810001", 0);
        platformOrder(810002, "PO810001", 0);
        // Two orders at status 0 share the number PO810001, so the lookup by platform number
        // answers "50000" instead of picking one.
        assertThat(call(HttpMethod.GET, "/v1/platform/order/platform/PO810001", null)).containsEntry("resultCode", "50000");
        // Once 810001 moves to status 2 it no longer clashes, and the lookup returns 810002.
        ok(HttpMethod.PUT, "/v1/platform/order", Map.of("id", 810001, "transferOrderStatus", 2));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/platform/order/platform/PO810001", null)).containsEntry("id", 810002);
    }

    @Test
    void anOrdersItemsAreListedAndAnAddressWithoutIdReplacesTheOld() {
        platformOrder(810001, "PO810001", 0);
        ok(HttpMethod.POST, "/v1/platform/orderItem", Map.of("orderId", 810001, "itemCode", "I810001", "itemNum", 2));
        List<Map<String, Object>> items = (List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/platform/orderItem/queryListByOrderId?orderId=810001", null);
        assertThat(items).singleElement().satisfies(i -> assertThat(i).containsEntry("itemCode", "I810001"));
        ok(HttpMethod.POST, "/v1/platform/orderAddr", Map.of("orderId", 810001, "receiveName", "Li"));
        // The PUT carries no address id, only the order id. The address is replaced in place: one
        // live row remains, now reading Wang.
        ok(HttpMethod.PUT, "/v1/platform/orderAddr", Map.of("orderId", 810001, "receiveName", "Wang"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/platform/orderAddr/orderId/810001", null)).containsEntry("receiveName", "Wang");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM tr_platform_order_addr WHERE order_id = 810001 AND dr = 0", Integer.class)).isEqualTo(1);
    }

    @Test
    void anAuditRecordIsAddedAndPaged() {
        // The audit record is added without any order 810001 existing, then paged by its platform
        // order number.
        ok(HttpMethod.POST, "/v1/platform/spAudit/add", Map.of("platformOrderId", 810001, "platformOrderNo", "PO810001", "auditOperation", "pass"));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.POST, "/v1/platform/spAudit/page", Map.of("platformOrderNo", "PO810001"));
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement().satisfies(a -> assertThat(a).containsEntry("auditOperation", "pass"));
    }

    @Test
    void aShopChannelIsFoundByCodeAndRemovingItDisablesIt() {
        ok(HttpMethod.POST, "/v2/pcp-shop-channel", Map.of("id", 810001, "channelCode", "CH810001", "channelName", "Channel 81", "status", "ENABLED"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/pcp-shop-channel/810001", null)).containsEntry("channelName", "Channel 81");
        List<Map<String, Object>> found = (List<Map<String, Object>>) ok(HttpMethod.POST, "/v2/pcp-shop-channel/queryByShopChannel", Map.of("channelCode", "CH810001"));
        assertThat(found).extracting(c -> c.get("id")).containsExactly(810001);
        // Removal keeps the channel row and sets its dr to 1.
        ok(HttpMethod.DELETE, "/v2/pcp-shop-channel/810001", null);
        assertThat(jdbc.queryForObject("SELECT dr FROM dt_pcp_shop_channel WHERE id = 810001", Integer.class)).isEqualTo(1);
    }

    @Test
    void aShopChannelSortTextOtherThanColumnNamesIsRefused() {
        // The sort text is not a column name, so the query is refused with a result code other
        // than "0".
        assertThat(call(HttpMethod.POST, "/v2/pcp-shop-channel/queryByShopChannel", Map.of("orderByDesc", "id;drop"))).doesNotContainEntry("resultCode", "0");
    }

    @Test
    void anAreaComparisonIsFoundByAreaAndThirdAreaWithTheAreaNameAndIsNotSavedTwice() {
        area(810101, "810101", "0");
        Map<String, Object> row = Map.of("provinceCode", "810101", "areaCode", "810101", "thirdArea", "T810101", "thirdPlanformCode", "P81");
        ok(HttpMethod.POST, "/v2/area-comparision", row);
        // Saving the same area code, third area and third platform again gives "4020".
        assertThat(call(HttpMethod.POST, "/v2/area-comparision", row)).containsEntry("resultCode", "4020");
        List<Map<String, Object>> byArea = (List<Map<String, Object>>) ok(HttpMethod.GET, "/v2/area-comparision/810101/third/P81", null);
        // Each comparison returned carries the area's name, "Area 810101", built by the area
        // helper, under the key area.
        assertThat(byArea).singleElement().satisfies(c -> assertThat(c).containsEntry("thirdArea", "T810101").containsEntry("area", "Area 810101"));
        List<Map<String, Object>> byThird = (List<Map<String, Object>>) ok(HttpMethod.GET,
                "/v3/area-comparision/by-third-area-code?thirdArea=T810101&thirdPlanformCode=P81", null);
        assertThat(byThird).extracting(c -> c.get("areaCode")).containsExactly("810101");
    }

    @Test
    void anAreaRenamedIsReadBackByCodeWithItsNewName() {
        area(1310001, "1310001", "0");
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/area/code/1310001", null)).containsEntry("name", "Area 1310001");
        // The PUT resends the same code, so only the name changes.
        ok(HttpMethod.PUT, "/v2/area", Map.of("id", 1310001, "code", "1310001", "name", "Renamed"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/area/code/1310001", null)).containsEntry("name", "Renamed");
    }

    @Test
    void areaGroupsAreFoundByTheirAreasAfterAChange() {
        area(1310001, "1310001", "0");
        area(1310002, "1310002", "1310001");
        Object id = ok(HttpMethod.POST, "/v2/area-group", Map.of("code", "ag1310001", "name", "G", "parentCode", "0",
                "areaCodes", List.of("1310001"), "tenantId", 1, "instanceId", 1));
        // Updating by id replaces the group's area list; 1310002 is added here only, so finding
        // the group by 1310002 shows the new list is stored.
        ok(HttpMethod.PUT, "/v2/area-group/" + id, Map.of("code", "ag1310001", "name", "G2", "areaCodes", List.of("1310001", "1310002"),
                "tenantId", 1, "instanceId", 1));
        List<Map<String, Object>> groups = (List<Map<String, Object>>) ok(HttpMethod.GET, "/v3/area-group/by-area-codes?areaCodes=1310002", null);
        assertThat(groups).extracting(g -> g.get("code")).containsExactly("ag1310001");
        // A group id that does not exist, 1319999, gives "4022".
        assertThat(call(HttpMethod.PUT, "/v2/area-group/1319999", Map.of("name", "None", "tenantId", 1, "instanceId", 1)))
                .containsEntry("resultCode", "4022");
    }

    @Test
    void aRegionIsChangedByItsIdAndABatchReplacesTheRowOfItsCode() {
        Object id = ok(HttpMethod.POST, "/v2/pcp-region", Map.of("code", "13100101", "name", "District", "parentCode", "131001", "levelId", 3, "instanceId", 1));
        // The PUT carries only id and name, and the region reads back with the new name.
        ok(HttpMethod.PUT, "/v2/pcp-region", Map.of("id", id, "name", "District b", "instanceId", 1));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/pcp-region/" + id, null)).containsEntry("name", "District b");
        // The batch matches the row by code: it writes a new live row named District c and flags
        // the old row, found by its id, with dr = 1.
        ok(HttpMethod.POST, "/v2/pcp-region/batchOperation", List.of(Map.of("code", "13100101", "name", "District c", "parentCode", "131001", "levelId", 3)));
        assertThat(jdbc.queryForList("SELECT name FROM dt_pcp_region WHERE code = '13100101' AND dr = 0", String.class)).containsExactly("District c");
        assertThat(jdbc.queryForObject("SELECT dr FROM dt_pcp_region WHERE id = ?", Integer.class, id)).isEqualTo(1);
    }

    @Test
    void aShopIsDisabledAndAnUnknownStatusIsRefused() {
        ok(HttpMethod.POST, "/v2/pcp-shop", Map.of("id", 1310001, "shopCode", "S1310001", "shopName", "Shop", "status", "ENABLED"));
        // The status is changed by GET. An unknown status text such as OFF gives "-1".
        ok(HttpMethod.GET, "/v2/pcp-shop/updateStatus?id=1310001&status=DISABLED", null);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/pcp-shop/detail/1310001", null)).containsEntry("status", "DISABLED");
        assertThat(call(HttpMethod.GET, "/v2/pcp-shop/updateStatus?id=1310001&status=OFF", null)).containsEntry("resultCode", "-1");
    }

    @Test
    void aPcpOrderIsSavedWithItsTotalsOnceAndAFailingTransformMarksIt() {
        // Both items use sku K1. goodsTotalNum is the sum of itemNum, 2 + 1 = 3, and
        // goodsSkuTotalNum counts distinct skus, 1; both come back as decimals, 3.0 and 1.0.
        Map<String, Object> order = Map.of("platformOrderNo", "PP1310001", "transformOrderNo", "T1310001",
                "itemReqDtoList", List.of(Map.of("skuCode", "K1", "itemNum", 2, "orderTotalAmount", 20), Map.of("skuCode", "K1", "itemNum", 1, "orderTotalAmount", 10)),
                "platformOrderAddrReqDto", Map.of("receiveName", "Li"), "platformOrderPcpExtendReqDto", Map.of());
        Object id = ok(HttpMethod.POST, "/v1/pcp/order/save", order);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/platform/order/" + id, null))
                .containsEntry("transferOrderStatus", -1).containsEntry("goodsTotalNum", 3.0).containsEntry("goodsSkuTotalNum", 1.0);
        // Saving the same order again is refused with "50005". The saved order itself starts at
        // status -1.
        assertThat(call(HttpMethod.POST, "/v1/pcp/order/save", order)).containsEntry("resultCode", "50005");
        ok(HttpMethod.POST, "/v1/pcp/order/transform/" + id, null);
        Map<String, Object> transformed = (Map<String, Object>) ok(HttpMethod.GET, "/v1/platform/order/" + id, null);
        assertThat(transformed).containsEntry("transferOrderStatus", 1);
        assertThat((String) transformed.get("exceptionReason")).isNotEmpty();
    }

    @Test
    void aClaimOrderPassesTheLogisticsAuditBeforeTheWarehouseAudit() {
        // The order starts at status 4 and gets an spExt row before either audit.
        platformOrder(1310001, "PO1310001", 4);
        ok(HttpMethod.POST, "/v1/platform/spExt/add", Map.of("platformOrderId", 1310001, "platformOrderNo", "PO1310001"));
        Map<String, Object> pass = Map.of("platformOrderId", 1310001, "auditOperation", "audit_pass");
        // The warehouse audit fails with "-1" while the logistics audit has not run yet. Once
        // logistics passes, the same warehouse call succeeds.
        assertThat(callWithoutUser(HttpMethod.POST, "/v1/pcp/order/transform/warehouseAudit", pass)).containsEntry("resultCode", "-1");
        assertThat(callWithoutUser(HttpMethod.POST, "/v1/pcp/order/transform/logisticsAudit", pass)).containsEntry("resultCode", "0");
        assertThat(callWithoutUser(HttpMethod.POST, "/v1/pcp/order/transform/warehouseAudit", pass)).containsEntry("resultCode", "0");
        // After both audits the order is at status 6. The audit table holds one row at status 4
        // and one at status 5, the statuses written by the two passing audits.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/platform/order/1310001", null)).containsEntry("transferOrderStatus", 6);
        assertThat(jdbc.queryForList("SELECT transfer_order_status FROM tr_platform_order_sp_audit WHERE platform_order_id = 1310001 ORDER BY transfer_order_status",
                Integer.class)).containsExactly(4, 5);
    }

    @Test
    void aCityIsFoundByItsWeChatProvinceAndCityNames() {
        area(1310001, "1310001", "0");
        area(1310002, "1310002", "1310001");
        // The wechat lookup reads wechat_name and wechat_level, which this update copies from name
        // and level_id for the two areas.
        jdbc.update("UPDATE dt_area SET wechat_name = name, wechat_level = level_id WHERE id IN (1310001, 1310002)");
        // The country goes in as a URI variable, so the template encodes the non-ASCII text. The
        // city is matched under its province, giving code 1310002.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/area/wechat?country={c}&province=Area 1310001&city=Area 1310002", null, "中国"))
                .containsEntry("code", "1310002");
        // A country of US finds no area; the result code is not "0".
        assertThat(call(HttpMethod.GET, "/v2/area/wechat?country=US&province=Area 1310001&city=Area 1310002", null)).doesNotContainEntry("resultCode", "0");
    }

    @Test
    void aParentOrderIsCompleteOnceItsChildrenAreIn() throws InterruptedException {
        ok(HttpMethod.POST, "/v1/pcp/order/transform/yyj/addProcess", List.of(Map.of("platformOrderNo", "PY1310001", "transformOrderNo", "TY1310001",
                "itemReqDtoList", List.of(Map.of("skuCode", "K1", "itemNum", 1, "orderTotalAmount", 10)), "platformOrderPcpExtendReqDto", Map.of())));
        // Each call is followed by a 1.5 s pause, and the rows are then read straight from the
        // table; the checks expect the rows written within these pauses.
        Thread.sleep(1500);
        ok(HttpMethod.POST, "/v1/pcp/order/transform/yyj/addProcess", List.of(Map.of("platformOrderNo", "PY1310002", "platformParentOrderNo", "PY1310001",
                "transformOrderNo", "TY1310002", "itemReqDtoList", List.of(Map.of("skuCode", "K1", "itemNum", 1, "orderTotalAmount", 10)),
                "platformOrderPcpExtendReqDto", Map.of())));
        Thread.sleep(1500);
        // After the child PY1310002 arrives under it, the parent PY1310001 is at status 0, and the
        // child's row keeps the parent number.
        assertThat(jdbc.queryForList("SELECT transfer_order_status FROM tr_platform_order WHERE platform_order_no = 'PY1310001'", Integer.class)).containsExactly(0);
        assertThat(jdbc.queryForList("SELECT platform_parent_order_no FROM tr_platform_order WHERE platform_order_no = 'PY1310002'", String.class))
                .containsExactly("PY1310001");
    }

    @Test
    void aCodeLookedUpBeforeItsAreaIsAddedTakesChildrenAfterwards() {
        // An unknown code gives an object whose id is null rather than null data.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/area/code/1310021", null)).containsEntry("id", null);
        // The earlier empty lookup does not stop 1310021 from being added and then serving as the
        // parent of 1310022.
        area(1310021, "1310021", "0");
        area(1310022, "1310022", "1310021");
    }

    @Test
    void aChangeWithoutCodeKeepsTheCodeAndANewCodeReachesTheChildren() {
        area(1310001, "1310001", "0");
        area(1310002, "1310002", "1310001");
        // The PUT omits code; the code is kept, and the child still points at 1310001.
        ok(HttpMethod.PUT, "/v2/area", Map.of("id", 1310001, "name", "Renamed"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/area/code/1310001", null)).containsEntry("name", "Renamed");
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/area/code/1310002", null)).containsEntry("parentCode", "1310001");
        // Changing the code to 1310003 rewrites the child's parentCode too. The old code then
        // finds nothing, so its id reads null.
        ok(HttpMethod.PUT, "/v2/area", Map.of("id", 1310001, "code", "1310003", "name", "Recoded"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/area/code/1310002", null)).containsEntry("parentCode", "1310003");
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/area/code/1310001", null)).containsEntry("id", null);
    }

    @Test
    void aCityFoundNowhereUnderItsProvinceGivesNoArea() {
        area(1310001, "1310001", "0");
        // The child is posted by hand with its own name instead of the helper's "Area" name.
        ok(HttpMethod.POST, "/v2/area", Map.of("id", 1310002, "code", "1310002", "name", "市辖区", "parentCode", "1310001"));
        jdbc.update("UPDATE dt_area SET wechat_name = name, wechat_level = level_id WHERE id IN (1310001, 1310002)");
        // Searching a city name that no child of the province has gives null data with resultCode
        // "0".
        assertThat(ok(HttpMethod.GET, "/v2/area/wechat?country={c}&province=Area 1310001&city=Nowhere", null, "中国")).isNull();
    }

    @Test
    void aRegionPageTellsOfTheNextPageAndAnEmptyFilterMatchesAll() {
        ok(HttpMethod.POST, "/v2/pcp-region", Map.of("code", "13100101", "name", "District a", "parentCode", "131001", "levelId", 3, "instanceId", 1));
        ok(HttpMethod.POST, "/v2/pcp-region", Map.of("code", "13100102", "name", "District b", "parentCode", "131001", "levelId", 3, "instanceId", 1));
        // Two codes with pageSize 1 on page 1 give total 2, hasNextPage true and nextPage 2.
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.POST, "/v2/pcp-region/pageByReqDto",
                Map.of("codes", List.of("13100101", "13100102"), "pageNum", 1, "pageSize", 1));
        assertThat(page).containsEntry("total", 2).containsEntry("hasNextPage", true).containsEntry("nextPage", 2);
        // An empty filter applies no condition. The two rows added above are enough for pageSize 1
        // to report a next page.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v2/pcp-region/page?filter=&pageSize=1", null)).containsEntry("hasNextPage", true);
    }

    @Test
    void aBatchWithACodeTwiceKeepsBothEntries() {
        ok(HttpMethod.POST, "/v2/pcp-region", Map.of("code", "13100101", "name", "District", "parentCode", "131001", "levelId", 3, "instanceId", 1));
        // Two entries with the same code both stay live as separate rows rather than one replacing
        // the other.
        ok(HttpMethod.POST, "/v2/pcp-region/batchOperation", List.of(Map.of("code", "13100101", "name", "District c", "parentCode", "131001", "levelId", 3),
                Map.of("code", "13100101", "name", "District d", "parentCode", "131001", "levelId", 3)));
        assertThat(jdbc.queryForList("SELECT name FROM dt_pcp_region WHERE code = '13100101' AND dr = 0", String.class))
                .containsExactlyInAnyOrder("District c", "District d");
    }

    @Test
    void aShopChannelPageWithAnEmptyFilterListsEveryChannel() {
        ok(HttpMethod.POST, "/v2/pcp-shop-channel", Map.of("id", 810001, "channelCode", "CH810001", "channelName", "Channel 81", "status", "ENABLED"));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v2/pcp-shop-channel/page?filter=&pageSize=1000", null);
        // Other channels may exist, so the check asks only that 810001 is in the list.
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(c -> c.get("id")).contains(810001);
    }

    @Test
    void aShopStatusChangeCountsTheRowItChanged() {
        ok(HttpMethod.POST, "/v2/pcp-shop", Map.of("id", 1310001, "shopCode", "S1310001", "shopName", "Shop", "status", "ENABLED"));
        // The data is the count of changed rows, 1 for the one shop.
        assertThat(ok(HttpMethod.GET, "/v2/pcp-shop/updateStatus?id=1310001&status=DISABLED", null)).isEqualTo(1);
    }

    @Test
    void aGroupsDictionariesAreOnlyThoseOfTenantOne() {
        ok(HttpMethod.GET, "/v2/pcp-dict/saveDict?groupCode=g93001&code=c93001&value=v1", null);
        // The row for tenant 2 goes in by SQL under the same group. clean clears it by group_code,
        // since its id lies outside 93000–93999.
        jdbc.update("INSERT INTO dt_dict (id, group_code, code, value, tenant_id, instance_id, dr) VALUES (?, ?, ?, ?, ?, ?, ?)",
                930001, "g93001", "c93003", "other", 2, 1, 0);
        // The request is made as tenant 1, so the group lists only c93001 and leaves out the
        // tenant 2 row c93003.
        List<Map<String, Object>> groups = (List<Map<String, Object>>) ok(HttpMethod.POST, "/v2/pcp-dict/queryByGroupCodeList", List.of("g93001"));
        assertThat(groups).singleElement().satisfies(g -> assertThat((List<Map<String, Object>>) g.get("dictDtoList"))
                .extracting(d -> d.get("code")).containsExactly("c93001"));
    }
}
