/*
 * Drives the inventory service's warehouse, service-area, position, channel-warehouse and waybill
 * endpoints over HTTP against a server on a random port, then checks both the JSON envelopes and
 * the database rows. Fixture rows use the 'WHV-' code prefix or ids 72000–72999, and clean()
 * deletes all of them before each test, so the tests don't depend on run order. Requests go
 * through send, which lets payloads be written with single quotes; data requires resultCode "0"
 * and returns the data field, and message requires a non-zero code and returns resultMsg.
 * warehouse and one are shorthands for creating a warehouse and for reading a single SQL value.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.http.HttpMethod.DELETE;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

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
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/** Warehouses, service areas and positions, channel warehouses and waybill views over HTTP. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class InventoryWarehouseTest {

    /**
     * Closes an open warehouse JSON object with instance and tenant 1, so callers pass an
     * unterminated object: "{'code':'WHV-B','name':'b2'" + T becomes
     * "{'code':'WHV-B','name':'b2','instanceId':1,'tenantId':1}".
     */
    private static final String T = ",'instanceId':1,'tenantId':1}";
    private static final String W = "/v2/warehouse";
    private static final String CW = "/v1/channelWarehouse";
    private static final String CO = "/v1/consignmentOrder";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        // Sub-selects used to find relation rows through their warehouse or service area; the
        // relation tables are cleared before in_warehouse and in_service_area, because once those
        // rows are deleted the sub-selects match nothing and the relation rows would stay.
        String wh = "(SELECT id FROM in_warehouse WHERE code LIKE 'WHV-%')";
        String sa = "(SELECT id FROM in_service_area WHERE code LIKE 'WHV-%')";
        jdbc.update("DELETE FROM in_r_service_area WHERE service_area_id IN " + sa);
        jdbc.update("DELETE FROM in_r_area_warehouse WHERE warehouse_id IN " + wh + " OR service_area_id IN " + sa);
        jdbc.update("DELETE FROM in_electric_fence WHERE warehouse_id IN " + wh);
        for (String table : List.of("in_warehouse", "in_service_area", "in_position")) {
            jdbc.update("DELETE FROM " + table + " WHERE code LIKE 'WHV-%'");
        }
        for (String table : List.of("cs_channel_warehouse", "cs_virtual_warehouse", "cs_channel_inventory", "cs_logic_warehouse")) {
            jdbc.update("DELETE FROM " + table + " WHERE warehouse_code LIKE 'WHV-%'");
        }
        // These tables have no warehouse code column that holds the fixture prefix, so their
        // fixtures are kept apart by the id range 72000–72999 instead.
        for (String table : List.of("in_cargo_storage", "in_ref_warehouse", "cs_rel_virtual_warehouse", "cs_inventory_shared",
                "cs_inventory_shared_warehouse", "cs_rel_warehouse_channel", "cs_virtual_inventory", "cs_out_result_order")) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 72000 AND 72999");
        }
        for (String table : List.of("cs_consignment_order", "cs_consignment_order_address", "cs_consignment_order_delivery_info")) {
            jdbc.update("DELETE FROM " + table + " WHERE consignment_no LIKE 'WHV-%'");
        }
    }

    /**
     * Every single quote in json is turned into a double quote, so payloads can't carry a literal
     * apostrophe; a null json sends no body. vars fill {f}, {id} and similar URI template
     * placeholders, which is why filter JSON with braces is passed as a variable and not written
     * into the path.
     */
    private Map<String, Object> send(HttpMethod method, String path, String json, Object... vars) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.exchange(path, method, new HttpEntity<>(json == null ? null : json.replace('\'', '"'), headers), Map.class, vars).getBody();
    }

    private <R> R data(HttpMethod method, String path, String json, Object... vars) {
        Map<String, Object> response = send(method, path, json, vars);
        // Labelling the assertion with the path makes a failure show which endpoint returned a
        // non-zero code.
        assertThat(response.get("resultCode")).as(path).isEqualTo("0");
        return (R) response.get("data");
    }

    private String message(HttpMethod method, String path, String json, Object... vars) {
        Map<String, Object> response = send(method, path, json, vars);
        assertThat(response.get("resultCode")).as(path).isNotEqualTo("0");
        return (String) response.get("resultMsg");
    }

    /**
     * json must be an open object, because T supplies the closing brace; the id comes back as a
     * generic Number from the JSON map and is widened to long.
     */
    private long warehouse(String json) {
        return ((Number) data(POST, W, json + T)).longValue();
    }

    /**
     * Returns whatever type the driver produces, so callers compare against the matching Java
     * type: Long for COUNT(*), Integer for int columns, Boolean for a bit column.
     */
    private Object one(String sql, Object... args) {
        return jdbc.queryForObject(sql, Object.class, args);
    }

    @Test
    void warehouseKeepsItsServiceAreasAndFenceAndIsFoundByIdGroupAndCodes() {
        // The coordinates string '120.15,30.28' is read back split into longitude 120.15 and
        // latitude 30.28, and express delivery is allowed here because a service area is supplied.
        long id = warehouse("{'code':'WHV-A','name':'a','groupId':72000,'coordinates':'120.15,30.28','expressDeliveryStatus':true,'geoFence':'[[1,2]]',"
                + "'serviceAreaList':[{'provCode':'44','cityCode':'4401','areaCode':'440103'}]");
        Map<String, Object> read = data(GET, W + "/" + id, null);
        assertThat((List<Object>) read.get("serviceAreaList")).containsExactly(Map.of("provCode", "44", "cityCode", "4401", "areaCode", "440103"));
        assertThat(read).containsEntry("geoFence", "[[1,2]]").containsEntry("longitude", 120.15).containsEntry("latitude", 30.28);
        // The base view returns the warehouse without its service areas, so serviceAreaList is
        // null even though one was stored.
        assertThat((Map<String, Object>) data(GET, W + "/base/" + id, null)).containsEntry("code", "WHV-A").containsEntry("serviceAreaList", null);

        warehouse("{'code':'WHV-B','name':'b','groupId':72000");
        List<Map<String, Object>> group = data(GET, W + "/group-id/72000/list?filter={f}", null, "{}");
        assertThat(group).extracting(w -> w.get("code")).containsExactlyInAnyOrder("WHV-A", "WHV-B");
        // WHV-X doesn't exist, so only the existing code comes back and unknown codes are skipped
        // without an error.
        List<Map<String, Object>> byCodes = data(POST, W + "/queryListByCodes", "['WHV-B','WHV-X']");
        assertThat(byCodes).extracting(w -> w.get("code")).containsExactly("WHV-B");

        // A second create with an existing code is refused.
        assertThat(message(POST, W, "{'code':'WHV-B','name':'b2'" + T)).isEqualTo("仓库编码已存在");
        // Express delivery switched on with no serviceAreaList is refused, and the next count
        // shows that no row was written.
        assertThat(message(POST, W, "{'code':'WHV-E','name':'e','expressDeliveryStatus':true" + T)).isEqualTo("仓库的快递配送区域不能为空");
        assertThat(one("SELECT COUNT(*) FROM in_warehouse WHERE code = 'WHV-E'")).isEqualTo(0L);
    }

    @Test
    void nearestWarehousesComeWithTheirCoordinatesAndNeedAPosition() {
        warehouse("{'code':'WHV-N','name':'n','coordinates':'121,31'");
        // A page size of 1000 leaves room for other warehouses in the shared database, so WHV-N is
        // picked out by code and not by its position in the list.
        Map<String, Object> page = data(POST, W + "/queryByLogAndLat", "{'longitude':121,'latitude':31.1,'pageNum':1,'pageSize':1000}");
        // The stored '121,31' comes back as the doubles 121.0 and 31.0, together with a computed
        // distance from the query point.
        assertThat((List<Map<String, Object>>) page.get("list")).filteredOn(w -> "WHV-N".equals(w.get("code"))).singleElement()
                .satisfies(w -> assertThat(w).containsEntry("longitude", 121.0).containsEntry("latitude", 31.0).extractingByKey("distance").isNotNull());
        // A request with longitude but no latitude is refused.
        assertThat(message(POST, W + "/queryByLogAndLat", "{'longitude':121,'pageNum':1,'pageSize':5}")).contains("经纬度不能为空");
    }

    @Test
    void warehouseModificationReplacesTheFenceAndIsRefusedForAReferencedDisableOrACityDeliveryWithoutFence() {
        long id = warehouse("{'code':'WHV-M','name':'m','geoFence':'[[1,2]]'");
        // Modifying the warehouse with a new geoFence replaces the old '[[1,2]]' with '[[3,4]]',
        // as the read below shows.
        data(PUT, W + "/" + id, "{'name':'m2','geoFence':'[[3,4]]'" + T);
        assertThat((Map<String, Object>) data(GET, W + "/" + id, null)).containsEntry("name", "m2").containsEntry("geoFence", "[[3,4]]");

        // Listing this warehouse as ref_warehouse_id in another warehouse's reference row makes it
        // a referenced warehouse.
        jdbc.update("INSERT INTO in_ref_warehouse (id, warehouse_id, ref_warehouse_id) VALUES (72401, 72402, ?)", id);
        // Because of that reference row, the request to ban the warehouse is refused.
        assertThat(message(PUT, W + "/" + id, "{'status':'banned'}")).isEqualTo("已关联的仓库不允许禁用");
        // Switching on city delivery without a geoFence in the same request is refused.
        assertThat(message(PUT, W + "/" + id, "{'name':'m3','cityDeliveryStatus':true}")).isEqualTo("仓库的同城配送地理围栏不能为空");
        // Reads "m2/-", meaning the name is still the one set earlier and status is still null, so
        // neither refused update wrote anything.
        assertThat(one("SELECT CONCAT(name, '/', IFNULL(status, '-')) FROM in_warehouse WHERE id = ?", id)).isEqualTo("m2/-");
    }

    @Test
    void serviceAreaIsFilteredByCodeModifiedRelatedAndRemoved() {
        data(POST, W + "/service-area", "{'code':'WHV-S1','name':'s1','groupId':72000" + T);
        data(POST, W + "/service-area", "{'code':'WHV-S2','name':'s2','groupId':72000" + T);
        // The filter is passed as a template variable; matching on code WHV-S1 leaves WHV-S2 out,
        // so total is 1.
        Map<String, Object> page = data(GET, W + "/service-area/page?filter={f}", null, "{\"code\":\"WHV-S1\"}");
        Map<String, Object> area = (Map<String, Object>) ((List<Object>) page.get("list")).get(0);
        assertThat(page).containsEntry("total", 1);
        assertThat(area).containsEntry("tenantId", 1).containsEntry("groupId", 72000);
        Object id = area.get("id");
        data(PUT, W + "/service-area/" + id, "{'name':'s1b'}");
        assertThat((Map<String, Object>) data(GET, W + "/service-area/{id}?filter={f}", null, id, "{}")).containsEntry("name", "s1b");

        long warehouse = warehouse("{'code':'WHV-SW','name':'sw'");
        // The relate call returns the relation id, which the delete below takes as its {ids} path
        // variable.
        Object relation = data(POST, W + "/relate-area-warehouse", "{'warehouseId':" + warehouse + ",'serviceAreaId':" + id + ",'groupId':72000" + T);
        assertThat(one("SELECT COUNT(*) FROM in_r_area_warehouse WHERE warehouse_id = ? AND service_area_id = ? AND dr = 0", warehouse, id)).isEqualTo(1L);
        data(DELETE, W + "/relate-area-warehouse/{ids}?filter={f}", null, relation, "{}");
        // The row is looked for with dr = 0, so this count shows the delete marks the relation as
        // deleted rather than requiring it to be physically gone.
        assertThat(one("SELECT COUNT(*) FROM in_r_area_warehouse WHERE warehouse_id = ? AND dr = 0", warehouse)).isEqualTo(0L);

        data(DELETE, W + "/service-area/{id}?filter={f}", null, id, "{}");
        // After the service area is deleted, the same code filter finds nothing.
        assertThat((Map<String, Object>) data(GET, W + "/service-area/page?filter={f}", null, "{\"code\":\"WHV-S1\"}")).containsEntry("total", 0);
    }

    @Test
    void warehousesAreRemovedByIdIdsCodeAndServiceAreaButNotWhileTheyHoldStock() {
        // Gives R1 and R5 a service-area relation, which the deletes by id and by service area
        // below rely on.
        String areas = ",'serviceAreaList':[{'provCode':'44'}]";
        long first = warehouse("{'code':'WHV-R1','name':'r1'" + areas);
        long second = warehouse("{'code':'WHV-R2','name':'r2'");
        long third = warehouse("{'code':'WHV-R3','name':'r3'");
        warehouse("{'code':'WHV-R4','name':'r4'");
        long fifth = warehouse("{'code':'WHV-R5','name':'r5'" + areas);
        // A stock row for R1 blocks its deletion; the row is removed right after so the next
        // delete goes through.
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, cargo_id, balance, available, preempt) VALUES (72201, ?, 72301, 3, 3, 0)", first);
        assertThat(message(DELETE, W + "/id/" + first, null)).isEqualTo("该仓库已经存在货品，不能直接删除");
        jdbc.update("DELETE FROM in_cargo_storage WHERE id = 72201");

        data(DELETE, W + "/id/" + first, null);
        // Deleting R1 sets dr = 1 on its area relation, keeping the row.
        assertThat(one("SELECT dr FROM in_r_area_warehouse WHERE warehouse_id = ?", first)).isEqualTo(1);
        // Several ids go as one comma-separated path variable, here R2 and R3.
        data(DELETE, W + "/{ids}?filter={f}", null, second + "," + third, "{}");
        data(DELETE, W + "/code/WHV-R4?filter={f}", null, "{}");
        // R5's service area id is read from its relation row, and deleting by that id removes R5.
        Object area = one("SELECT service_area_id FROM in_r_area_warehouse WHERE warehouse_id = ?", fifth);
        data(DELETE, W + "/service-area-id/{id}?filter={f}", null, area, "{}");
        // R1 through R5 have now each been deleted by a different route (id, ids, code, service
        // area), and none is left with dr = 0.
        assertThat(one("SELECT COUNT(*) FROM in_warehouse WHERE code LIKE 'WHV-R%' AND dr = 0")).isEqualTo(0L);
    }

    @Test
    void shareStatusIsSwitchedAndCreditValueStaysBetweenZeroAndHundred() {
        long id = warehouse("{'code':'WHV-C','name':'c'");
        // status=1 is stored as true in the inventory_share_status column.
        data(PUT, W + "/" + id + "/share?status=1", null);
        assertThat(one("SELECT inventory_share_status FROM in_warehouse WHERE id = ?", id)).isEqualTo(true);
        // Id 72999 belongs to no warehouse, so the share switch is refused.
        assertThat(message(PUT, W + "/72999/share?status=1", null)).isEqualTo("未查询到仓库信息");

        String credit = W + "/addCreditValue?warehouseCode={code}&changeValue={change}";
        // This endpoint answers with a bare integer, not the usual envelope, hence Integer.class:
        // 1 when the code matched a warehouse. Lowering by 30 gives 70.
        assertThat(rest.exchange(credit, PUT, null, Integer.class, "WHV-C", -30).getBody()).isEqualTo(1);
        assertThat(one("SELECT credit_value FROM in_warehouse WHERE id = ?", id)).isEqualTo(70);
        // 70 + 50 would be 120, but the stored value is held at 100.
        rest.exchange(credit, PUT, null, Integer.class, "WHV-C", 50);
        assertThat(one("SELECT credit_value FROM in_warehouse WHERE id = ?", id)).isEqualTo(100);
        // 100 − 200 would be −100, but the stored value is held at 0.
        rest.exchange(credit, PUT, null, Integer.class, "WHV-C", -200);
        assertThat(one("SELECT credit_value FROM in_warehouse WHERE id = ?", id)).isEqualTo(0);
        // An unknown warehouse code answers 0 and changes nothing.
        assertThat(rest.exchange(credit, PUT, null, Integer.class, "WHV-none", 1).getBody()).isEqualTo(0);
    }

    @Test
    void positionIsFoundByCodeInItsTenancyPagedAndRemovedByCode() {
        long warehouse = warehouse("{'code':'WHV-P','name':'p'");
        data(POST, W + "/position", "{'code':'WHV-P1','name':'p1','warehouseId':" + warehouse + ",'type':'REAL'" + T);
        String byCode = W + "/position/code/WHV-P1?filter={f}";
        // With instance and tenant 1 the position is found by its code.
        assertThat((Map<String, Object>) data(GET, byCode, null, "{\"instanceId\":1,\"tenantId\":1}")).containsEntry("name", "p1");
        // Under tenant 2 the same code is not an error; the answer is an empty object whose code
        // is null.
        assertThat((Map<String, Object>) data(GET, byCode, null, "{\"instanceId\":1,\"tenantId\":2}")).containsEntry("code", null);
        String page = W + "/position/page?filter={f}";
        assertThat((Map<String, Object>) data(GET, page, null, "{\"warehouseId\":" + warehouse + "}")).containsEntry("total", 1);
        // Deleting by code with an empty filter removes the position, so the page for its
        // warehouse drops from 1 to 0.
        data(DELETE, byCode, null, "{}");
        assertThat((Map<String, Object>) data(GET, page, null, "{\"warehouseId\":" + warehouse + "}")).containsEntry("total", 0);
    }

    @Test
    void channelWarehouseIsUpdatedByCodeAndCheckedForItsCodeAndAnOverallWarehouseOfItsGroup() {
        data(POST, CW, "{'warehouseCode':'WHV-CW','warehouseName':'cw','warehouseStatus':'enable','warehouseType':0,'groupId':72000}");
        // The update is looked up by the code in the path, and the new name and contact are read
        // back below.
        data(POST, CW + "/WHV-CW/updateByWarehouseCode", "{'warehouseName':'cw2','warehouseStatus':'enable','contact':'li'}");
        assertThat((Map<String, Object>) data(GET, CW + "/WHV-CW/queryByWarehouseCode", null)).containsEntry("warehouseName", "cw2").containsEntry("contact", "li");
        // An unknown code is refused with a message that the code is missing or not unique.
        assertThat(message(POST, CW + "/WHV-none/updateByWarehouseCode", "{'warehouseName':'x'}")).contains("不存在或者不唯一");

        // checkWarehouseCode answers false for a code that is already taken and true for a free
        // one.
        assertThat((Boolean) data(GET, CW + "/checkWarehouseCode?warehouseCode=WHV-CW", null)).isFalse();
        assertThat((Boolean) data(GET, CW + "/checkWarehouseCode?warehouseCode=WHV-none", null)).isTrue();
        // The warehouseCode parameter here carries a group id: group 72000 holds WHV-CW with
        // warehouseType 0 and answers true, while 72999 has no channel warehouse and answers
        // false.
        assertThat((Boolean) data(GET, CW + "/checkChannelWarehouseOverall?warehouseCode=72000", null)).isTrue();
        assertThat((Boolean) data(GET, CW + "/checkChannelWarehouseOverall?warehouseCode=72999", null)).isFalse();
    }

    @Test
    void channelWarehouseIsTracedToItsChannelAndLogicWarehousesAndItsStockRebuilt() {
        // The fixture chain: channel warehouse C1 draws 50 percent from V2, C1 is linked to order
        // channel CH1, V2 holds 10 of K1, and only V1 (in the same group 72000 as V2) has a
        // sharing rule that points to logic warehouse L1.
        jdbc.update("INSERT INTO cs_virtual_warehouse (id, group_id, warehouse_code, warehouse_name, warehouse_type, warehouse_status)"
                + " VALUES (72001, 72000, 'WHV-V1', 'v1', '0', 'enable'), (72002, 72000, 'WHV-V2', 'v2', '1', 'enable')");
        jdbc.update("INSERT INTO cs_channel_warehouse (id, warehouse_code, warehouse_name, warehouse_status, warehouse_type) VALUES (72041, 'WHV-C1', 'c1', 'enable', 1)");
        jdbc.update("INSERT INTO cs_rel_virtual_warehouse (id, channel_warehouse_id, channel_warehouse_code, virtual_warehouse_id, virtual_warehouse_code, valid_flag, share_ratio)"
                + " VALUES (72042, 72041, 'WHV-C1', 72002, 'WHV-V2', 'enable', 50)");
        jdbc.update("INSERT INTO cs_inventory_shared (id, virtual_warehouse_code, shared_status, shared_code) VALUES (72021, 'WHV-V1', 'enable', 'WHV-SC1')");
        jdbc.update("INSERT INTO cs_inventory_shared_warehouse (id, shared_code, warehouse_code, status) VALUES (72022, 'WHV-SC1', 'WHV-L1', 'enable')");
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, warehouse_name, warehouse_status) VALUES (72031, 'WHV-L1', 'l1', 'enable'), (72032, 'WHV-L2', 'l2', 'enable')");
        jdbc.update("INSERT INTO cs_rel_warehouse_channel (id, warehouse_id, channel_code) VALUES (72043, 72041, 'WHV-CH1')");
        jdbc.update("INSERT INTO cs_virtual_inventory (id, sku_code, cargo_code, warehouse_code, balance, available, preempt) VALUES (72011, 'WHV-K1', 'WHV-K1', 'WHV-V2', 10, 10, 0)");

        assertThat((Map<String, Object>) data(GET, CW + "/queryByChannelCode?channelCode=WHV-CH1", null)).containsEntry("warehouseCode", "WHV-C1");
        List<Map<String, Object>> byCodes = data(POST, CW + "/queryByCodes", "['WHV-C1']");
        assertThat(byCodes).singleElement().satisfies(c -> {
            assertThat(c).containsEntry("orderChannelCodes", List.of("WHV-CH1"));
            assertThat((List<Map<String, Object>>) c.get("logicWarehouseList")).extracting(l -> l.get("warehouseCode")).containsExactly("WHV-L1");
        });
        // V2 has no sharing row of its own, yet L1 comes back for it; L1 appears only in the
        // sharing rule of V1, its group-mate.
        List<Map<String, Object>> supplying = data(POST, "/v1/virtualWarehouse/queryLogicWarehouse/WHV-V2", null);
        assertThat(supplying).extracting(l -> l.get("warehouseCode")).containsExactly("WHV-L1");
        Map<String, List<Map<String, Object>>> byLogic = data(POST, CW + "/queryByLogicWarehouseCodes", "['WHV-L1']");
        assertThat(byLogic.get("WHV-L1")).extracting(c -> c.get("warehouseCode")).containsExactly("WHV-C1");
        // The relation page for C1 lists only its virtual warehouse V2.
        Map<String, Object> relations = data(POST, CW + "/queryWarehouseRelation", "{'channelWarehouseCode':'WHV-C1','pageNum':1,'pageSize':10}");
        assertThat((List<Map<String, Object>>) relations.get("list")).extracting(r -> r.get("virtualWarehouseCode")).containsExactly("WHV-V2");

        // Rebuilding recomputes C1's stock from V2's 10 units at a share_ratio of 50, giving
        // balance 5 and available 5.
        data(POST, CW + "/rebuildShareInventory?warehouseCode=WHV-C1", null);
        // The CAST to SIGNED drops any decimal part so the values compare as the text "5/5".
        assertThat(one("SELECT CONCAT(CAST(balance AS SIGNED), '/', CAST(available AS SIGNED)) FROM cs_channel_inventory WHERE warehouse_code = 'WHV-C1' AND sku_code = 'WHV-K1'"))
                .isEqualTo("5/5");
    }

    @Test
    void waybillViewsShowItsTotalsAddressesCarriersAndTransferLinks() {
        // K1 links to its transfer waybill K2 and to the out-result document R1 and the out notice
        // N1; K2 has none of these links.
        jdbc.update("INSERT INTO cs_consignment_order (id, consignment_no, consignment_type, business_no, out_result_no, out_notice_no, transfer_consignment_no, dr)"
                + " VALUES (72501, 'WHV-K1', 1, 'WHV-B1', 'WHV-R1', 'WHV-N1', 'WHV-K2', 0), (72502, 'WHV-K2', 2, 'WHV-B2', NULL, NULL, NULL, 0)");
        jdbc.update("INSERT INTO cs_consignment_order_address (id, consignment_no, address_type, person, phone, province_name, detail_address, dr)"
                + " VALUES (72511, 'WHV-K1', 'receive', 'Ann', '1', 'GD', 'Road 1', 0), (72512, 'WHV-K1', 'delivery', 'Bob', '2', NULL, 'Road 2', 0)");
        jdbc.update("INSERT INTO cs_consignment_order_delivery_info (id, consignment_no, carrier_name, plan_arrive_days, dr)"
                + " VALUES (72521, 'WHV-K1', 'JD', 2, 0), (72522, 'WHV-K2', 'SF', 3, 0)");
        jdbc.update("INSERT INTO cs_out_result_order (id, document_no, order_type, total_quantity, total_weight, dr) VALUES (72531, 'WHV-R1', 'out', 7, 1.5, 0)");

        // ifTransport is the yes value because K1 has a transfer waybill; doneQuantity 7.0 and
        // totalWeight 1.5 come from the out-result row R1 reached through out_result_no.
        assertThat((Map<String, Object>) data(GET, CO + "/queryByConsignmentNo/WHV-K1", null))
                .containsEntry("ifTransport", "是").containsEntry("doneQuantity", 7.0).containsEntry("totalWeight", 1.5).containsEntry("consignmentTypeName", "原运单");
        assertThat(message(GET, CO + "/queryByConsignmentNo/WHV-none", null)).contains("运单号不存在");
        List<Map<String, Object>> parties = data(GET, CO + "/queryWaybillDispatcherConsignmentNo/WHV-K1", null);
        // The 'delivery' address (Bob) fills the physics fields and the 'receive' address (Ann)
        // fills the waybill fields; the detail address joins province and detail with no
        // separator, so 'GD' + 'Road 1' gives "GDRoad 1".
        assertThat(parties).singleElement().satisfies(p -> assertThat(p).containsEntry("physicsContacts", "Bob").containsEntry("physicsDetailAddress", "Road 2")
                .containsEntry("waybillPerson", "Ann").containsEntry("waybillPhone", "1").containsEntry("waybillDetailAddress", "GDRoad 1"));
        assertThat((Map<String, Object>) data(GET, CO + "/queryWaybillDeliveryConsignmentNo/WHV-K1", null)).containsEntry("carrierName", "JD");
        // Looked up by the out notice number N1, which leads to K1's receiver Ann and its carrier
        // JD.
        assertThat((Map<String, Object>) data(GET, CO + "/queryOutDeliveryInfo/WHV-N1", null)).containsEntry("contacts", "Ann").containsEntry("shippingCompany", "JD");

        assertThat((Map<String, Object>) data(GET, CO + "/queryWaybillTransportConsignmentNo/WHV-K1", null)).containsEntry("consignmentNo", "WHV-K2");
        List<Map<String, Object>> onward = data(GET, CO + "/queryWaybillRelevanceConsignmentNo/WHV-K1", null);
        // From K1 the relevance view follows transfer_consignment_no forward to K2 and its carrier
        // SF.
        assertThat(onward).singleElement().satisfies(o -> assertThat(o).containsEntry("consignmentNo", "WHV-K2").containsEntry("carrierName", "SF"));
        List<Map<String, Object>> back = data(GET, CO + "/queryWaybillRelevanceConsignmentNo/WHV-K2", null);
        // From K2, which has no transfer link of its own, the same view finds K1, the waybill that
        // points to it.
        assertThat(back).extracting(o -> o.get("consignmentNo")).containsExactly("WHV-K1");
    }
}
