/*
 * Starts the whole application on a random port and checks inventory behaviour through HTTP calls,
 * direct database rows, and a few injected beans and cache calls. Each test builds its own
 * fixtures. Rows at fixed ids are usually deleted first, other rows take ids derived from R, and
 * codes carry R so reruns against one database do not collide. Stock set up by stock is read back
 * through logic and channel, which fold several inventory columns into one slash-joined string so
 * one assertion checks them all. Requests made through post or data fail the test unless
 * resultCode is "0", while call and raw exchanges leave the outcome to the test.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.inventory.api.IStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageInfoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.InStorageCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.OutStorageCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseCargoService;
import com.brasanor.yundt.cube.center.inventory.biz.util.CargoStorageCacheUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Other storage orders past their audits, the near-expiry unlock, channel preemption updates, channel relations
 * to virtual warehouses and the stock, package, route and change-log readers over HTTP.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class InventoryStorageOrderTest {

    /**
     * Last five digits of the start time in milliseconds, without zero padding: a clock ending in
     * 04567 gives "4567". It is appended to codes and, through Long.parseLong, mixed into ids so
     * each run works on its own rows.
     */
    private static final String R = String.valueOf(System.currentTimeMillis() % 100000);

    /**
     * Base path of the other-storage-order endpoints used by otherOrder, pass and the first two
     * tests.
     */
    private static final String O = "/v1/other/storage/order";

    /**
     * Base path of the channel inventory preemption endpoints used in the channel test.
     */
    private static final String CH = "/v1/csChannelInventoryExposed";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ICacheService cacheService;

    @Autowired
    private IStorageOrderApi storageOrderApi;

    @Autowired
    private IWarehouseCargoService warehouseCargoService;

    @Autowired
    private CargoStorageCacheUtils cargoStorageCacheUtils;

    /**
     * Sends the body with no extra headers and returns the decoded JSON body without checking the
     * HTTP status or resultCode, so tests can read failure messages.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * Fails with the path and resultMsg in the description unless resultCode is the string "0". It
     * then returns the data field, which is a map, list, number or id depending on the endpoint.
     */
    private Object data(HttpMethod method, String path, Object body) {
        Map<?, ?> response = call(method, path, body);
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response.get("data");
    }

    private Object post(String path, Object body) {
        return data(HttpMethod.POST, path, body);
    }

    /**
     * Returns the first column of the first row as a string, or null when there are no rows.
     * Aggregates over no matching rows also come back null, because CONCAT of a NULL sum is NULL.
     */
    private String one(String sql, Object... args) {
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Cargo ST4-n with 20 of batch B1 in logic warehouse ST4-Ln over physics warehouse ST4-Pn, expiring on the date given. */
    private String stock(int n, String expire) {
        // Codes for slot n and run R: with n=1 and R="4567" this gives cargo ST4-1-4567, logic
        // warehouse ST4-L1-4567 and physics warehouse ST4-P1-4567. Tests rebuild the logic code
        // themselves when they need it.
        String c = "ST4-" + n + "-" + R, l = "ST4-L" + n + "-" + R, p = "ST4-P" + n + "-" + R;
        // Each slot owns id 67000+n in these three tables, so the previous run's row is removed
        // before it is reinserted under the new codes.
        for (String table : List.of("in_cargo", "it_item_sku", "cs_warehouse_address")) {
            jdbc.update("DELETE FROM " + table + " WHERE id = ?", 67000 + n);
        }
        jdbc.update("INSERT INTO in_cargo (id, code, dr) VALUES (?, ?, 0)", 67000 + n, c);
        jdbc.update("INSERT INTO it_item_sku (id, code, dr) VALUES (?, ?, 0)", 67000 + n, c);
        jdbc.update("INSERT INTO cs_warehouse_address (id, warehouse_code, dr) VALUES (?, ?, 0)", 67000 + n, p);
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", p, "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", l, "warehouseStatus", "enable"));
        // The relation is registered in both directions, physics to logic and logic to physics.
        for (String[] r : new String[][] {{p, "physics", l, "logic"}, {l, "logic", p, "physics"}}) {
            post("/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2], "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
        // Puts 20 units of batch B1 into the physics warehouse. The logic readings in the tests,
        // such as 17/3/0 after preempting 3, show those 20 units as available in the logic
        // warehouse.
        post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(p), "operateCargoReqDtoList",
                List.of(Map.of("cargoCode", c, "batch", "B1", "changeInventory", 20))));
        // Gives the logic batch its production and expiry times; the unlock test uses the expiry
        // to tell near-expiry stock from far stock.
        post("/v2/csLogicInventoryExposed/batchUpdateInventoryDate", List.of(Map.of("warehouseCode", l, "longCode", c, "batch", "B1",
                "produceTime", "2026-01-01 00:00:00", "expireTime", expire)));
        return c;
    }

    /** available/preempt/locked of the cargo's rows in logic warehouses. */
    private String logic(String cargo) {
        // Sums over every logic warehouse row of the cargo, treats a null preempt or lock as 0,
        // and rounds to integers. For example, 20 units with 3 preempted read "17/3/0".
        return one("SELECT CONCAT(ROUND(SUM(available)), '/', ROUND(SUM(IFNULL(preempt, 0))), '/', ROUND(SUM(IFNULL(lock_inventory, 0)))) FROM cs_logic_inventory WHERE cargo_code = ?", cargo);
    }

    /**
     * Registers a fresh enabled business type coded from the order number and sends whatever that
     * call returns as the order's businessType. The add call's own data is returned and used later
     * as the order id.
     */
    private Object otherOrder(String type, String no, String warehouse, List<?> lines) {
        Object businessType = post("/v1/business/type", Map.of("code", "ST4-BT-" + no, "status", "enable"));
        return post(O + "/addCsOtherStorageOrder", Map.of("csOtherStorageOrderReqDto", Map.of("type", type, "storageOrderNo", no,
                "businessType", businessType, "warehouseCode", warehouse), "detailList", lines));
    }

    /**
     * Audits the order as passed with autoPass false, sending the id, type, warehouse and the same
     * detail lines again inside the combo DTO.
     */
    private void pass(Object id, String type, String warehouse, List<?> lines) {
        data(HttpMethod.PUT, O + "/auditCsOtherStorageOrder", Map.of("otherStorageOrderNoId", id, "auditResult", "audit_pass", "autoPass", false,
                "csOtherStorageOrderComboReqDto", Map.of("csOtherStorageOrderReqDto", Map.of("id", id, "type", type, "warehouseCode", warehouse), "detailList", lines)));
    }

    /**
     * A second audit pass must not preempt again. 20 units with 3 preempted once read 17/3/0,
     * whereas a double preempt would read 14/6/0. The rollback then returns all 20 units to
     * available.
     */
    @Test
    void otherOutOrderPassedTwiceHoldsItsStockOnceUntilItIsRolledBack() {
        String cargo = stock(1, "2099-01-01 00:00:00"), no = "ST4-QO1-" + R, warehouse = "ST4-L1-" + R;
        List<?> lines = List.of(Map.of("longCode", cargo, "cargoCode", cargo, "quantity", 3, "batch", "B1"));
        Object id = otherOrder("out", no, warehouse, lines);
        pass(id, "out", warehouse, lines);
        pass(id, "out", warehouse, lines);
        assertThat(one("SELECT order_status FROM cs_other_storage_order WHERE id = ?", id)).isEqualTo("wait_out");
        assertThat(logic(cargo)).isEqualTo("17/3/0");
        // The related-order lookup takes the order number and direction from the path and lists
        // the generated out notice and delivery notice orders.
        List<Map<String, Object>> related = (List<Map<String, Object>>) data(HttpMethod.GET, O + "/queryOtherStorageOrderRelevanceOrder/" + no + "/out", null);
        assertThat(related).extracting(r -> r.get("businessType")).containsExactlyInAnyOrder("out_notice_order", "delivery_notice_order");

        // Sent through the raw template, so its resultCode is not checked; only the resulting
        // 20/0/0 stock is asserted.
        rest.exchange(O + "/rollbackOutLogicInventory", HttpMethod.PUT, new HttpEntity<>(Map.of("storageOrderNo", no, "type", "out")), String.class);
        assertThat(logic(cargo)).isEqualTo("20/0/0");
    }

    /**
     * The line's long code ST4-2N-R has only an sku row (id 67102) and no cargo row; stock here
     * only supplies warehouse ST4-L2. The passed in-order must still create a logic inventory row
     * under that long code with future_in 5.
     */
    @Test
    void otherInOrderExpectsItsStockInARowFoundByItsLongCodeAndIsThenFinishedAndDeleted() {
        stock(2, "2099-01-01 00:00:00");
        String cargo = "ST4-2N-" + R, no = "ST4-QI2-" + R, warehouse = "ST4-L2-" + R;
        jdbc.update("DELETE FROM it_item_sku WHERE id = 67102");
        jdbc.update("INSERT INTO it_item_sku (id, code, dr) VALUES (67102, ?, 0)", cargo);
        List<?> lines = List.of(Map.of("longCode", cargo, "cargoCode", cargo, "quantity", 5, "batch", "B7"));
        Object id = otherOrder("in", no, warehouse, lines);
        // Submitted before the audit, unlike the out order in the previous test.
        data(HttpMethod.PUT, O + "/submitById/" + id, null);
        pass(id, "in", warehouse, lines);
        assertThat(one("SELECT CONCAT(long_code, '/', ROUND(future_in)) FROM cs_logic_inventory WHERE sku_code = ?", cargo)).isEqualTo(cargo + "/5");
        assertThat((List<?>) post("/v2/cargo/listByCodes", List.of(cargo))).hasSize(1);

        post(O + "/editOtherStorageOrder", Map.of("storageOrderNo", no, "externalOrderNo", "ST4-EXT-" + R));
        // Cancelling the hang-up finishes the order. The next query checks that the earlier
        // external order number edit was kept alongside the finish status.
        data(HttpMethod.PUT, O + "/cancelHangUpStorageOrder", Map.of("orderSrcNo", no));
        assertThat(one("SELECT CONCAT(external_order_no, '/', order_status) FROM cs_other_storage_order WHERE id = ?", id)).isEqualTo("ST4-EXT-" + R + "/finish");
        // Deletion is logical: the row stays and its dr flag becomes 1.
        data(HttpMethod.DELETE, O + "/deleteById/" + id, null);
        assertThat(one("SELECT dr FROM cs_other_storage_order WHERE id = ?", id)).isEqualTo("1");
    }

    /**
     * Near stock expires 5 days from now and the warning window is saved as 30 days, so only near
     * stock falls inside it. Far stock, expiring in 2099, stays out.
     */
    @Test
    void manualUnlockTransfersOnlyNearExpiryLockedStockToThePendingWarehouse() {
        String format = LocalDateTime.now().plusDays(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // org is "67" followed by R. It is shared by both logic warehouses and the pending-quality
        // warehouse, so the unlock has a pending target in the same organisation.
        String near = stock(3, format), far = stock(4, "2099-01-01 00:00:00"), org = "67" + R;
        // Saved through a GET with query parameters; its response is not checked.
        rest.getForObject("/v2/pcp-dict/saveDict?groupCode=COMMON_CONFIG&code=INVENTORY_SETTING_EXPIRATION_WARNING&value=30", Map.class);
        jdbc.update("UPDATE cs_logic_warehouse SET organization_id = ? WHERE warehouse_code IN (?, ?)", org, "ST4-L3-" + R, "ST4-L4-" + R);
        // Id 67301 is fixed, so the previous run's pending warehouse is removed before it is
        // reinserted.
        jdbc.update("DELETE FROM cs_logic_warehouse WHERE id = 67301");
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, organization_id, warehouse_quality, warehouse_status, dr) VALUES (67301, ?, ?, 'pending', 'enable', 0)",
                "ST4-PEND-" + R, org);
        // Locks 4 of the near cargo and 2 of the far cargo, leaving 16/0/4 and 18/0/2 before the
        // unlock.
        post("/v1/csLockOrder/update/lock/lockInventory", Map.of("warehouseCode", "ST4-L3-" + R, "longCode", near, "batch", "B1", "currentLockQuantity", 4));
        post("/v1/csLockOrder/update/lock/lockInventory", Map.of("warehouseCode", "ST4-L4-" + R, "longCode", far, "batch", "B1", "currentLockQuantity", 2));

        // After the unlock, the near 4 units move from locked to preempted (16/4/0), held by a
        // transfer order of 4 to the pending warehouse. The far lock is untouched and gets no
        // transfer order.
        post("/v1/csLockOrder/manual/unLockInventory", null);
        assertThat(logic(near)).isEqualTo("16/4/0");
        assertThat(logic(far)).isEqualTo("18/0/2");
        assertThat(one("SELECT CONCAT(in_logic_warehouse_code, '/', ROUND(total_quantity)) FROM cs_transfer_order WHERE out_logic_warehouse_code = ?", "ST4-L3-" + R))
                .isEqualTo("ST4-PEND-" + R + "/4");
        assertThat(one("SELECT COUNT(*) FROM cs_transfer_order WHERE out_logic_warehouse_code = ?", "ST4-L4-" + R)).isEqualTo("0");
    }

    /**
     * Reads "available/preempt" of one sku in this run's channel warehouse ST4-CW-R, or null if
     * the row is missing.
     */
    private String channel(String sku) {
        return one("SELECT CONCAT(ROUND(available), '/', ROUND(preempt)) FROM cs_channel_inventory WHERE warehouse_code = ? AND sku_code = ?", "ST4-CW-" + R, sku);
    }

    private Map<String, Object> line(String sku, int num) {
        return Map.of("warehouseCode", "ST4-CW-" + R, "skuCode", sku, "num", num);
    }

    /**
     * Starts from K1 at 10/0 and K2 at 5/0, and preempting 3 gives 7/3. An update that releases
     * those 3 and asks for 12 exceeds the 10 then free, so it must fail and leave 7/3. Asking for
     * 9 instead gives 10-9 = 1 available and 9 preempted.
     */
    @Test
    void channelPreemptionIsUpdatedOnlyWithinItsStockAndDisplaced() throws InterruptedException {
        // Ids 67601 and 67602 are fixed, so both rows are reset to 10 and 5 available with nothing
        // preempted.
        jdbc.update("DELETE FROM cs_channel_inventory WHERE id IN (67601, 67602)");
        jdbc.update("INSERT INTO cs_channel_inventory (id, warehouse_code, sku_code, sku_name, balance, available, preempt) VALUES (67601, ?, 'ST4-K1', 'k1', 10, 10, 0), (67602, ?, 'ST4-K2', 'k2', 5, 5, 0)",
                "ST4-CW-" + R, "ST4-CW-" + R);
        String so = "ST4-SO-" + R;
        post(CH + "/preempt", Map.of("sourceNo", so, "details", List.of(line("ST4-K1", 3))));
        Map<String, Object> more = Map.of("releasePreemptParamList", List.of(Map.of("sourceNo", so)),
                "preemptParamList", List.of(Map.of("sourceNo", so, "details", List.of(line("ST4-K1", 12)))));
        // Sent through call so the failure response can be read; resultMsg must contain the text
        // shown.
        assertThat(call(HttpMethod.POST, CH + "/updatePreempt", more).get("resultMsg")).asString().contains("库存不足");
        assertThat(channel("ST4-K1")).isEqualTo("7/3");
        post(CH + "/updatePreempt", Map.of("releasePreemptParamList", List.of(Map.of("sourceNo", so)),
                "preemptParamList", List.of(Map.of("sourceNo", so, "details", List.of(line("ST4-K1", 9))))));
        assertThat(channel("ST4-K1")).isEqualTo("1/9");

        // The displacement preempts the children the order side cached, through its message.
        Map<String, Object> child = Map.of("sourceNo", so + "-D", "displacePreemptParam", Map.of("displaceSourceNo", so), "details", List.of(line("ST4-K2", 2)));
        // Seeds the cache in two parts. A hash under the key prefix plus the source number maps
        // each child source number to its JSON request, and a list of child numbers is stored
        // under the same group with the source number as key.
        cacheService.hmset("DISPLACE_PREEMPT_ASYNC" + so, so, Map.of(so + "-D", JSON.toJSONString(child)));
        cacheService.setCache("DISPLACE_PREEMPT_ASYNC", so, JSON.toJSONString(List.of(so + "-D")));
        post(CH + "/displacePreempt", Map.of("displaceSourceNo", so, "shPreemptParams", List.of(child)));
        // The result appears asynchronously. This polls every 100 ms for at most 150 tries, about
        // 15 seconds, until K1 is fully released to 10/0 and the child holds 2 of K2, leaving 3/2.
        // The assertion after the loop reports the last state if that never happens.
        for (int i = 0; i < 150 && !"10/0 3/2".equals(channel("ST4-K1") + " " + channel("ST4-K2")); i++) {
            Thread.sleep(100);
        }
        assertThat(channel("ST4-K1") + " " + channel("ST4-K2")).isEqualTo("10/0 3/2");
        // Updating inventory under the child's preemption with a change of 5 moves K2 from 3/2 to
        // 0 available and 5 preempted.
        post(CH + "/updateInventoryByPreemption", List.of(Map.of("sourceNo", so + "-D", "operateCargoReqDtoList",
                List.of(Map.of("warehouseCode", "ST4-CW-" + R, "skuCode", "ST4-K2", "changeInventory", 5)))));
        assertThat(channel("ST4-K2")).isEqualTo("0/5");
    }

    /**
     * The share strategy gives the virtual warehouse 50% of logic warehouse ST4-L5, so its 20
     * units become 10. The channel warehouse then takes its ratio of that: 50% gives 5, 100% gives
     * 10, and removal leaves 0.
     */
    @Test
    void channelWarehouseTakesItsShareOfTheVirtualWarehousesItIsAddedTo() {
        String cargo = stock(5, "2099-01-01 00:00:00"), v = "ST4-V-" + R, cw = "ST4-CW9-" + R, r = "/v1/relVirtualWarehouse";
        // Fixed ids are cleared first, including every relation of channel warehouse 67801.
        for (String sql : List.of("DELETE FROM cs_virtual_warehouse WHERE id = 67701", "DELETE FROM cs_channel_warehouse WHERE id = 67801",
                "DELETE FROM cs_rel_virtual_warehouse WHERE channel_warehouse_id = 67801", "DELETE FROM cs_inventory_shared WHERE id = 67711",
                "DELETE FROM cs_inventory_shared_warehouse WHERE id = 67712")) {
            jdbc.update(sql);
        }
        jdbc.update("INSERT INTO cs_virtual_warehouse (id, group_id, warehouse_code, warehouse_type, warehouse_status) VALUES (67701, 67700, ?, '0', 'enable')", v);
        // The shared code equals the virtual warehouse code; the ratio type with value 50 is what
        // halves the 20 units.
        jdbc.update("INSERT INTO cs_inventory_shared (id, virtual_warehouse_code, shared_status, shared_code, shared_type, shared_numerical) VALUES (67711, ?, 'enable', ?, 'ratio', 50)", v, v);
        jdbc.update("INSERT INTO cs_inventory_shared_warehouse (id, shared_code, warehouse_code, status) VALUES (67712, ?, ?, 'enable')", v, "ST4-L5-" + R);
        jdbc.update("INSERT INTO cs_channel_warehouse (id, warehouse_code, warehouse_status) VALUES (67801, ?, 'enable')", cw);
        String stock = "SELECT ROUND(available) FROM cs_channel_inventory WHERE warehouse_code = ? AND sku_code = ?";

        // Syncs strategy 67711, given by id in the path, which fills cs_virtual_inventory for the
        // virtual warehouse.
        post("/v1/inventoryShared/syncInventory/67711", null);
        assertThat(one("SELECT ROUND(available) FROM cs_virtual_inventory WHERE warehouse_code = ? AND sku_code = ?", v, cargo)).isEqualTo("10");
        post(r + "/addRelVirtualWarehouseBatch", Map.of("channelWarehouseId", 67801, "addList", List.of(Map.of("virtualWarehouseId", 67701, "shareRatio", 50))));
        assertThat(one(stock, cw, cargo)).isEqualTo("5");
        post(r + "/updateChannelWarehouseShareRatio", Map.of("virtualWarehouseCode", v, "channelWarehouseCode", cw, "shareRatio", 100, "priority", 2));
        assertThat(one(stock, cw, cargo)).isEqualTo("10");
        // A ratio of 101 is rejected, and the exact message is compared.
        assertThat(call(HttpMethod.POST, r + "/updateChannelWarehouseShareRatio", Map.of("virtualWarehouseCode", v,
                "channelWarehouseCode", cw, "shareRatio", 101, "priority", 2)).get("resultMsg")).isEqualTo("共享比例不能大于100%");

        post(r + "/removeChannelWarehouse", Map.of("channelWarehouseId", 67801, "virtualWarehouseIds", List.of(67701)));
        assertThat(one(stock, cw, cargo)).isEqualTo("0");
        // Syncing id 67999, which no test creates, must fail with the message shown.
        assertThat(call(HttpMethod.POST, "/v1/inventoryShared/syncInventory/67999", null).get("resultMsg")).isEqualTo("共享策略查询不存在");
    }

    /**
     * All three adjustments match the number filter "-R", yet the expected counts are total 2,
     * completed 1 and waitAudit 1, so the in_transit_adjustment row is left out. Of the two
     * preemptions for one source, only one counts toward less_num.
     */
    @Test
    void countsOfAdjustmentsAndShortPreemptionsFollowTheirFilter() {
        jdbc.update("DELETE FROM cs_adjustment_inventory WHERE id BETWEEN 67201 AND 67203");
        jdbc.update("INSERT INTO cs_adjustment_inventory (id, adjustment_no, adjustment_status, adjustment_type, dr) VALUES (67201, ?, 'completed', 'check_stock', 0),"
                + " (67202, ?, 'wait_audit', 'check_stock', 0), (67203, ?, 'wait_audit', 'in_transit_adjustment', 0)", "ST4-A1-" + R, "ST4-A2-" + R, "ST4-A3-" + R);
        // The filter JSON is passed as a URI variable, so the template expands and encodes it
        // instead of reading its braces as a placeholder.
        Map<String, Object> count = (Map<String, Object>) rest.getForObject("/v1/adjustmentInventory/adjustmentInventoryStatusCount?filter={f}", Map.class,
                "{\"adjustmentNo\":\"-" + R + "\"}").get("data");
        assertThat(count).containsEntry("total", 2).containsEntry("completed", 1).containsEntry("waitAudit", 1);

        // Ids are 6720000+R and 6730000+R, so each run inserts new rows rather than deleting old
        // ones.
        jdbc.update("INSERT INTO cs_inventory_preemption (id, source_no, preempt_num, less_num, valid) VALUES (?, ?, 3, 1, 'enable'), (?, ?, 2, 0, 'enable')",
                6720000 + Long.parseLong(R), "ST4-LN-" + R, 6730000 + Long.parseLong(R), "ST4-LN-" + R);
        assertThat(post("/v2/csInventoryPreemption/searchCountForLessNum/ST4-LN-" + R, null)).isEqualTo(1);
    }

    @Test
    void recordsAreReadBackByTheirOrders() {
        String d = "ST4-D-" + R;
        post("/v2/delivery/route/saveRouteRecord", Map.of("deliveryNo", d, "routeType", "auto", "warehouseCode", "W1"));
        post("/v2/delivery/route/saveRouteRecord", Map.of("deliveryNo", d, "routeType", "manual", "warehouseCode", "W2"));
        // Filtering by delivery number and route type returns only the manual record, from W2.
        Map<?, ?> page = (Map<?, ?>) data(HttpMethod.GET, "/v2/delivery/route/routeRecord/query?deliveryNo=" + d + "&routeType=manual", null);
        assertThat((List<?>) page.get("list")).singleElement().satisfies(x -> assertThat(((Map<?, ?>) x).get("warehouseCode")).isEqualTo("W2"));

        post("/v2/changeLog/add", Map.of("relevanceNo", d, "cargoCode", "ST4-CLA-" + R, "warehouseId", "1"));
        post("/v2/changeLog/add", Map.of("relevanceNo", d, "cargoCode", "ST4-CLB-" + R, "warehouseId", "2"));
        // cargoCode "CLB-R" is only part of ST4-CLB-R, so the expected total of 1 shows a partial
        // code match combined with the warehouse id.
        page = (Map<?, ?>) post("/v2/changeLog/page/Dto", Map.of("cargoCode", "CLB-" + R, "warehouseId", "2"));
        assertThat(page.get("total")).isEqualTo(1);

        // Base id is 6740000 + 3R: R=4567 gives 6753701, and the packages take base+1 and base+2.
        // The factor 3 keeps one run's three ids apart from those of the next R value.
        long base = 6740000 + Long.parseLong(R) * 3;
        jdbc.update("INSERT INTO in_order_delivery (id, delivery_no, dr) VALUES (?, ?, 0)", base, d);
        // Two packages of one delivery share order number ST4-T-R. The first is send_out and gets
        // a detail line; the second is wait and has none.
        jdbc.update("INSERT INTO in_package (id, delivery_order_id, order_no, status, dr) VALUES (?, ?, ?, 'send_out', 0), (?, ?, ?, 'wait', 0)",
                base + 1, base, "ST4-T-" + R, base + 2, base, "ST4-T-" + R);
        jdbc.update("INSERT INTO in_package_detail (id, package_id, num, dr) VALUES (?, ?, 2, 0)", base + 1, base + 1);
        // Looked up by delivery number, only one package comes back, and its orderNo reads as the
        // delivery number rather than ST4-T-R. Looked up by package order number, both packages
        // are listed.
        List<?> sent = (List<?>) data(HttpMethod.PUT, "/v2/order/package/orderNo/" + d, null);
        assertThat(sent).singleElement().satisfies(p -> assertThat(((Map<?, ?>) p).get("orderNo")).isEqualTo(d));
        assertThat((List<?>) data(HttpMethod.GET, "/v2/order/package/all/orderNo/ST4-T-" + R, null)).hasSize(2);
    }

    /**
     * Two storage orders in status 1, one out and one in, are each asked to cancel with status 5.
     * Both calls must throw with the message shown, and both rows keep status 1.
     */
    @Test
    void finishedStorageOrdersAreNotCancelled() {
        jdbc.update("DELETE FROM in_storage_order WHERE id IN (67301, 67302)");
        jdbc.update("INSERT INTO in_storage_order (id, status, category, instance_id, tenant_id) VALUES (67301, 1, 'CATEGORY_OUT', 1, 1), (67302, 1, 'CATEGORY_IN', 1, 1)");
        // fastjson accepts the single-quoted JSON here when building the request DTO.
        assertThatThrownBy(() -> storageOrderApi.cancelOutStorageOrder(JSON.parseObject("{'id':67301,'status':5}", OutStorageCancelReqDto.class)))
                .hasMessageContaining("不能取消");
        assertThatThrownBy(() -> storageOrderApi.cancelInStorageOrder(JSON.parseObject("{'id':67302,'status':5}", InStorageCancelReqDto.class)))
                .hasMessageContaining("不能取消");
        assertThat(jdbc.queryForList("SELECT status FROM in_storage_order WHERE id IN (67301, 67302)", String.class)).containsOnly("1");
    }

    /**
     * Cargo 67401 has 10 available and 67402 has 1. Subtracting 3 and 5 fails on the second, and
     * the cache must then read 10 and 1 again, so the 3 taken from the first are given back.
     */
    @Test
    void stockTakenFromTheCacheIsGivenBackAsTakenWhenALaterCargoIsShort() {
        // The warehouse id is "674" followed by R, e.g. 6744567. The two storage rows take
        // warehouse*10+1 and +2, e.g. 67445671 and 67445672.
        long warehouse = Long.parseLong("674" + R);
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, cargo_id, available, instance_id, tenant_id) VALUES (?, ?, 67401, 10, 1, 1), (?, ?, 67402, 1, 1, 1)",
                warehouse * 10 + 1, warehouse, warehouse * 10 + 2, warehouse);
        // Shared prefix of the two single-quoted JSON items, completed with each cargo id and num.
        String item = "{'warehouseId':" + warehouse + ",'type':1,'cargoId':";
        assertThatThrownBy(() -> warehouseCargoService.subCargoStorage(List.of(JSON.parseObject(item + "67401,'num':3}", CargoStorageInfoCreateReqDto.class),
                JSON.parseObject(item + "67402,'num':5}", CargoStorageInfoCreateReqDto.class)))).hasMessageContaining("不足");
        assertThat(List.of(67401L, 67402L)).extracting(c -> cargoStorageCacheUtils.queryCargoStorageCacheBigDecimal(warehouse, c, c).intValue()).containsExactly(10, 1);
    }

    /**
     * With the recalculate flag set and the cargo lock taken by the first call, adding 4 to the
     * cached stock returns false. A second lockCargo still returns false, showing the failed add
     * left the lock held.
     */
    @Test
    void aStockAddThatFindsTheCountingLockTakenFailsAndLeavesTheLockToItsHolder() {
        cacheService.setPersistCache("recalculate", "1");
        try {
            assertThat(cargoStorageCacheUtils.lockCargo(67501L, null, 67502L)).isTrue();
            assertThat(cargoStorageCacheUtils.addCargoStorageCache(67501L, 67502L, 67502L, 4L)).isFalse();
            assertThat(cargoStorageCacheUtils.lockCargo(67501L, null, 67502L)).isFalse();
        } finally {
            // The lock and the recalculate state are cleared even when an assertion fails, so
            // neither outlives this test.
            cargoStorageCacheUtils.releaseCargo(67501L, null, 67502L);
            cargoStorageCacheUtils.stopRecalculate();
        }
    }
}
