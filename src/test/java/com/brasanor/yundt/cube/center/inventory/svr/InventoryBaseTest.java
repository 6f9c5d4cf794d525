/*
 * Exercises the inventory base HTTP endpoints end to end against a running app on a random port.
 * Tests seed rows with JdbcTemplate, drive the endpoints through the `send`/`data` helpers, and
 * then check results either through further GET calls or by reading balances back from the
 * database. JSON bodies are written with single quotes and end with `T`, which closes the object
 * with instance and tenant 1. Each test uses its own fixed ids and codes.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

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

/** Inventory base jobs over HTTP: bills, transfers, rules, positions, diff orders, internal trades, share set-up. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class InventoryBaseTest {

    /**
     * Suffix that adds instance and tenant 1 and closes the current JSON object, so it must stand
     * where that object's closing brace would be. In the bill request it closes `billReqDto` and
     * then each detail entry.
     */
    private static final String T = ",'instanceId':1,'tenantId':1}";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Turns every single quote into a double quote, so JSON can be written inside Java strings
     * without escapes. A null body stays null for GETs. `vars` fill URI template placeholders in
     * `path`.
     */
    private Map<String, Object> send(HttpMethod method, String path, String json, Object... vars) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.exchange(path, method, new HttpEntity<>(json == null ? null : json.replace('\'', '"'), headers), Map.class, vars).getBody();
    }

    /**
     * Fails the test, labelled with the path, unless `resultCode` is "0". Otherwise it returns
     * `data` cast, unchecked, to whatever type the caller assigns it to.
     */
    private <R> R data(HttpMethod method, String path, String json, Object... vars) {
        Map<String, Object> response = send(method, path, json, vars);
        assertThat(response.get("resultCode")).as(path).isEqualTo("0");
        return (R) response.get("data");
    }

    private Map<String, Object> get(String path, Object... vars) {
        return data(HttpMethod.GET, path, null, vars);
    }

    /**
     * Creates a warehouse whose name equals its code, in group 7, and returns its id. The id is
     * read through `Number` because JSON numbers may arrive as `Integer` or `Long`.
     */
    private long warehouse(String code) {
        return ((Number) data(POST, "/v2/warehouse", "{'code':'" + code + "','name':'" + code + "','groupId':7" + T)).longValue();
    }

    /**
     * Seeds a storage row whose balance and available both equal `num`, with nothing preempted.
     */
    private void stock(long id, long warehouse, long cargo, int num) {
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, cargo_id, balance, available, preempt, instance_id, tenant_id)"
                + " VALUES (?, ?, ?, ?, ?, 0, 1, 1)", id, warehouse, cargo, num, num);
    }

    /**
     * The SQL has exactly two placeholders, so only the first two ids are read and at least two
     * must be passed. Rows come back in ascending id order, not argument order.
     */
    private List<Integer> balances(long... ids) {
        return jdbc.queryForList("SELECT CAST(balance AS SIGNED) FROM in_cargo_storage WHERE id IN (?, ?) ORDER BY id", Integer.class, ids[0], ids[1]);
    }

    @Test
    void billAuditTakesItsStockOutOfTheWarehouseAndItsParent() {
        long child = warehouse("IB-BW1");
        long parent = warehouse("IB-BW0");
        // The CASE has no ELSE, so the child gets the parent as `parent_id` and the parent gets
        // NULL. Both rows are set to status normal.
        jdbc.update("UPDATE in_warehouse SET status = 'normal', parent_id = CASE id WHEN ? THEN ? END WHERE id IN (?, ?)", child, parent, child, parent);
        jdbc.update("INSERT INTO in_cargo (id, code) VALUES (93001, 'IB-C1')");
        stock(93101L, child, 93001L, 20);
        stock(93102L, parent, 93001L, 20);

        Object bill = data(POST, "/v1/bill/add", "{'billReqDto':{'warehouseId':" + child + T
                + ",'billDetailReqDtos':[{'cargoId':93001,'num':5,'warehouseId':" + child + T + "]}");
        // An audit sent with status=3 must leave the bill at status 2, audited by "ib". The 5
        // taken out comes off both the child and the parent row: 20 - 5 = 15 each.
        data(PUT, "/v1/bill/" + bill + "/audit?status=3&name=ib", null);
        assertThat((Map<String, Object>) get("/v1/bill/" + bill).get("billRespDto")).containsEntry("status", 2).containsEntry("auditPerson", "ib");
        assertThat(balances(93101L, 93102L)).containsExactly(15, 15);
    }

    @Test
    void virtualTransferMovesStockBetweenLogicWarehousesAndIsPaged() {
        long out = warehouse("IB-VW1");
        long in = warehouse("IB-VW2");
        jdbc.update("INSERT INTO in_cargo (id, code) VALUES (93003, 'IB-C3')");
        stock(93111L, out, 93003L, 10);
        stock(93112L, in, 93003L, 0);
        // Moves 4 of 10 from `out` to the empty `in` warehouse, which gives balances 6 and 4 after
        // the audit.
        Object id = data(POST, "/v2/transfer-order", "{'status':2,'type':2,'outLogicWarehouseId':" + out + ",'inLogicWarehouseId':" + in
                + ",'transferOrderDetails':[{'cargoId':93003,'num':4}]" + T);
        data(PUT, "/v2/transfer-order/audit", "{'id':" + id + ",'status':6}");
        assertThat(balances(93111L, 93112L)).containsExactly(6, 4);
        // The order's number in the page equals its returned id as text, and its status is the 6
        // set by the audit.
        assertThat((List<Map<String, Object>>) get("/v2/transfer-order/page?pageNum=1&pageSize=50").get("list"))
                .anySatisfy(o -> assertThat(o).containsEntry("orderNo", String.valueOf(id)).containsEntry("status", 6));
    }

    @Test
    void ruleIsAddedUnderAUniqueNameReadWithItsStockObjectAndModified() {
        jdbc.update("INSERT INTO in_storage_object (id, storage_obj_name) VALUES (93201, 'IB object')");
        // The rule's stock object name is resolved from the seeded row 93201 when the rule is read
        // back.
        Object id = data(POST, "/v2/rule/add", "{'code':'IB-R1','name':'IB rule','status':1,'inObjectId':93201" + T);
        assertThat(get("/v2/rule/" + id)).containsEntry("code", "IB-R1").containsEntry("inObjectName", "IB object");
        // A different code under the same name is refused, and the server's message is checked
        // through `send` because `data` would fail on the non-zero result code.
        assertThat(send(POST, "/v2/rule/add", "{'code':'IB-R2','name':'IB rule'" + T).get("resultMsg")).isEqualTo("规则名称不能重复");
        data(PUT, "/v2/rule/modify", "{'id':" + id + ",'status':0}");
        assertThat(get("/v2/rule/" + id)).containsEntry("status", 0);
    }

    @Test
    void ruleIsModifiedWhenOnlyALongerIdStartingWithItsIdIsRouted() {
        jdbc.update("INSERT INTO in_rule (id, code, name, status, instance_id, tenant_id) VALUES (93402, 'IB-R3', 'IB rule 3', 1, 1, 1)");
        // The route rule's priority item lists 934021, whose digits begin with the rule id 93402.
        // Modifying rule 93402 must still succeed.
        jdbc.update("INSERT INTO in_order_route_rule (id, route_rule_name, inventory_priority_item, instance_id, tenant_id)"
                + " VALUES (93401, 'IB route', '[934021]', 1, 1)");
        data(PUT, "/v2/rule/modify", "{'id':93402,'status':0}");
        assertThat(get("/v2/rule/93402")).containsEntry("status", 0);
    }

    @Test
    void positionIsAddedRenamedAndListedByItsWarehouse() {
        long wh = warehouse("IB-PW1");
        Object id = data(POST, "/v2/warehouse/position", "{'code':'IB-P1','name':'Shelf 1','warehouseId':" + wh + ",'type':'REAL'" + T);
        data(PUT, "/v2/warehouse/position/" + id, "{'name':'Shelf 2'}");
        // The JSON filter is passed as a URI variable so its braces are expanded and encoded as a
        // value rather than read as a template placeholder.
        List<Map<String, Object>> list = data(HttpMethod.GET, "/v2/warehouse/position/list?filter={f}", null, "{\"warehouseId\":" + wh + "}");
        assertThat(list).singleElement().satisfies(p -> assertThat(p).containsEntry("code", "IB-P1").containsEntry("name", "Shelf 2"));
    }

    @Test
    void diffOrderShowsItsTransferWarehousesAndItsDetailCargo() {
        long wh = warehouse("IB-DW1");
        // All four warehouse ids of the source transfer point at `wh`, so every warehouse name on
        // the diff order resolves to IB-DW1.
        jdbc.update("INSERT INTO in_transfer_order (id, out_physical_warehouse_id, out_logic_warehouse_id, in_physical_warehouse_id,"
                + " in_logic_warehouse_id) VALUES (93301, ?, ?, ?, ?)", wh, wh, wh, wh);
        jdbc.update("INSERT INTO in_cargo (id, name) VALUES (93002, 'IB cargo')");
        Object id = data(POST, "/v2/diff-order", "{'orderSrcId':93301" + T);
        Object detail = data(POST, "/v2/diff-order/detail", "{'orderId':" + id + ",'orderSrcId':93301,'cargoId':93002,'orderNum':5,'resultNum':3" + T);

        assertThat(get("/v2/diff-order/" + id)).containsEntry("outLogicWarehouseName", "IB-DW1");
        // The page may hold other runs' orders, so it is narrowed to this order by id before
        // checking the result number 3 of its detail.
        assertThat((List<Map<String, Object>>) get("/v2/diff-order/page?pageNum=1&pageSize=50").get("list"))
                .filteredOn(o -> String.valueOf(o.get("id")).equals(String.valueOf(id)))
                .singleElement().satisfies(o -> assertThat(o).containsEntry("inLogicWarehouseName", "IB-DW1").containsEntry("resultNum", 3));
        assertThat(get("/v2/diff-order/detail/" + detail)).containsEntry("cargoName", "IB cargo");
    }

    @Test
    void internalTradesAreAddedAndListedUnderTheirParent() {
        // IB-IT2 names IB-IT1 as its parent, so querying by that parent must return IB-IT2 alone.
        data(POST, "/v1/cs/internalTrade/addBatchInternalTrade", "[{'no':'IB-IT1','status':'init'},{'no':'IB-IT2','noParent':'IB-IT1','status':'init'}]");
        List<Map<String, Object>> list = data(POST, "/v1/cs/internalTrade/queryList", "{'noParent':'IB-IT1'}");
        assertThat(list).singleElement().satisfies(t -> assertThat(t).containsEntry("no", "IB-IT2"));
    }

    @Test
    void channelAndVirtualWarehouseAreRelatedOnceSharedWithACodeAndGrouped() {
        Object virtual = data(POST, "/v1/virtualWarehouse", "{'warehouseCode':'IB-VV1','warehouseName':'v'}");
        Object channel = data(POST, "/v1/channelWarehouse", "{'warehouseCode':'IB-CC1','warehouseName':'c','warehouseType':1,'warehouseStatus':'enable'}");
        String rel = "{'channelWarehouseId':" + channel + ",'virtualWarehouseId':" + virtual + ",'virtualWarehouseCode':'IB-VV1','shareRatio':50}";
        // Posting the same relation twice must return the same data both times, and the page then
        // shows a single relation.
        assertThat((Object) data(POST, "/v1/relVirtualWarehouse", rel)).isEqualTo(data(POST, "/v1/relVirtualWarehouse", rel));
        assertThat(get("/v1/relVirtualWarehouse/page?channelWarehouseId=" + channel)).containsEntry("total", 1);

        Object shared = data(POST, "/v1/inventoryShared", "{'sharedName':'IB share','virtualWarehouseCode':'IB-VV1','warehouseList':[{'warehouseCode':'IB-W1'}]}");
        // The share's code is filled in by the server, since the request sets none.
        assertThat(get("/v1/inventoryShared/" + shared).get("sharedCode")).asString().isNotBlank();

        data(POST, "/v1/virtualWarehouse", "{'warehouseCode':'IB-VV0','warehouseName':'main'}");
        data(POST, "/v1/virtualGroup/saveVirtualGroup", "{'name':'IB group','status':1,'virtualWarehouseList':"
                + "[{'warehouseCode':'IB-VV0','warehouseName':'main','warehouseType':0},{'warehouseCode':'IB-VV1','warehouseName':'v','warehouseType':1}]}");
        // After grouping, both virtual warehouses carry a group id and keep the types given in the
        // list: "0" for IB-VV0 and "1" for IB-VV1.
        assertThat(jdbc.queryForList("SELECT warehouse_type FROM cs_virtual_warehouse WHERE group_id IS NOT NULL AND warehouse_code LIKE 'IB-VV%'"
                + " ORDER BY warehouse_code", String.class)).containsExactly("0", "1");
    }
}
