/*
 * Drives the share-goods order, virtual and channel stock, channel relation and share-plan
 * endpoints over real HTTP, then checks the effects in both the JSON answers and the database
 * through JdbcTemplate. Each test starts from the fixture that setUp writes: virtual warehouses
 * SH-V1 and SH-V2, ten of SKU SH-K1 in SH-V1, and channel warehouse SH-C1 drawing from SH-V2 at a
 * share ratio of 50. The helper send builds every request, data unwraps the data of a call that
 * must succeed, and message returns the resultMsg of a call expected to fail. Within a test the
 * calls run as one sequence, and each assert depends on the state left by the calls before it.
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

/** Share layer over HTTP: share goods orders, virtual and channel stock, channel relations, share set-up rows. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class InventoryShareTest {

    /**
     * Client bound to the server started on the random port, so relative paths such as /v1/...
     * reach the application under test.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Direct database access, used to reset and seed fixture rows and to read back the tables the
     * endpoints change.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Sends one request with a JSON content type and returns the answer body as a map. Every
     * single quote in json becomes a double quote, so no value in a test body may contain an
     * apostrophe. A null json sends no body, and vars fill URI template placeholders such as
     * {filter} in the path.
     */
    private Map<String, Object> send(HttpMethod method, String path, String json, Object... vars) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.exchange(path, method, new HttpEntity<>(json == null ? null : json.replace('\'', '"'), headers), Map.class, vars).getBody();
    }

    /**
     * Fails the test unless resultCode is the string "0", using the path and resultMsg as the
     * failure text, then returns data cast unchecked to the type the caller assigns it to.
     */
    private <R> R data(HttpMethod method, String path, String json, Object... vars) {
        Map<String, Object> response = send(method, path, json, vars);
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return (R) response.get("data");
    }

    /**
     * Returns resultMsg without checking resultCode, for calls whose refusal text the test
     * asserts.
     */
    private String message(HttpMethod method, String path, String json) {
        return (String) send(method, path, json).get("resultMsg");
    }

    /** Balance and available of one stock row. */
    private List<Integer> stock(String table, String warehouse, String sku) {
        // Reads one row as [balance, available]; the casts to SIGNED return whole numbers, so the
        // asserts can compare them with ints. queryForObject throws when the warehouse and SKU
        // match no row or more than one.
        return jdbc.queryForObject("SELECT CAST(balance AS SIGNED), CAST(available AS SIGNED) FROM " + table + " WHERE warehouse_code = ? AND sku_code = ?",
                (rs, i) -> List.of(rs.getInt(1), rs.getInt(2)), warehouse, sku);
    }

    /**
     * Looks up the order number the server gave to the order with this platform number, among rows
     * whose dr is 0; exactly one such row must exist.
     */
    private String orderNo(String platformNo) {
        return jdbc.queryForObject("SELECT order_no FROM cs_share_goods_order WHERE platform_no = ? AND dr = 0", String.class, platformNo);
    }

    /**
     * Deletes every row a test of this class may have left, matched either by the SH- code prefix
     * or by the 82000 to 82999 id range, then inserts the shared fixture.
     */
    @BeforeEach
    void setUp() {
        // These four tables are keyed by warehouse_code, so one prefix match clears each of them.
        for (String table : List.of("cs_virtual_inventory", "cs_channel_inventory", "cs_inventory_preemption", "cs_channel_warehouse")) {
            jdbc.update("DELETE FROM " + table + " WHERE warehouse_code LIKE 'SH-%'");
        }
        jdbc.update("DELETE FROM cs_virtual_warehouse WHERE warehouse_code LIKE 'SH-%'");
        // Details are deleted before their orders, because the subquery finds them through the
        // orders' platform numbers.
        jdbc.update("DELETE FROM cs_share_goods_order_detail WHERE order_no IN (SELECT order_no FROM cs_share_goods_order WHERE platform_no LIKE 'SH-%')");
        jdbc.update("DELETE FROM cs_order_audit WHERE platform_order_no LIKE 'SH-%'");
        jdbc.update("DELETE FROM cs_share_goods_order WHERE platform_no LIKE 'SH-%'");
        jdbc.update("DELETE FROM cs_inventory_shared_item WHERE shared_code LIKE 'SH-%'");
        // Relations are cleared both by id range and by channel code, because relations that tests
        // add through the API carry SH-C1 but get ids chosen by the server.
        jdbc.update("DELETE FROM cs_rel_virtual_warehouse WHERE id BETWEEN 82000 AND 82999");
        jdbc.update("DELETE FROM cs_rel_virtual_warehouse WHERE channel_warehouse_code LIKE 'SH-%'");
        jdbc.update("DELETE FROM cs_rel_warehouse_channel WHERE channel_code LIKE 'SH-%'");
        jdbc.update("DELETE FROM cs_rel_share_inventory WHERE id BETWEEN 82000 AND 82999");
        jdbc.update("DELETE FROM cs_inventory_shared WHERE id BETWEEN 82000 AND 82999");
        jdbc.update("DELETE FROM cs_inventory_shared_warehouse WHERE shared_code LIKE 'SH-%'");
        jdbc.update("DELETE FROM cs_logic_inventory WHERE id BETWEEN 82000 AND 82999");
        // SH-V1 is an overall online warehouse and SH-V2 a sub offline one; both are enabled.
        jdbc.update("INSERT INTO cs_virtual_warehouse (id, group_id, warehouse_code, warehouse_name, warehouse_type, warehouse_status, line_type)"
                + " VALUES (82001, 82000, 'SH-V1', 'sv1', 'overall', 'enable', 'online'), (82002, 82000, 'SH-V2', 'sv2', 'sub', 'enable', 'offline')");
        // Only SH-V1 holds stock: balance and available are both 10, with nothing preempted.
        jdbc.update("INSERT INTO cs_virtual_inventory (id, sku_code, sku_name, cargo_code, warehouse_code, balance, available, preempt)"
                + " VALUES (82011, 'SH-K1', 'k1', 'SH-K1', 'SH-V1', 10, 10, 0)");
        jdbc.update("INSERT INTO cs_channel_warehouse (id, warehouse_code, warehouse_name, warehouse_status, warehouse_type) VALUES (82041, 'SH-C1', 'sc1', 'enable', 1)");
        // SH-C1 draws from SH-V2 at ratio 50, which the channel supply tests depend on: 10 × 50 /
        // 100 = 5.
        jdbc.update("INSERT INTO cs_rel_virtual_warehouse (id, channel_warehouse_id, channel_warehouse_code, virtual_warehouse_id, virtual_warehouse_code, valid_flag, share_ratio)"
                + " VALUES (82042, 82041, 'SH-C1', 82002, 'SH-V2', 'enable', 50)");
    }

    @Test
    void auditedShareOrderMovesStockIntoTheReceiveWarehouse() {
        // Generates a share order for 4 of SH-K1, from SH-V1 into SH-V2.
        data(POST, "/v1/shareGoodsOrder/generate", "{'supplyWarehouseCode':'SH-V1','receiveWarehouseCode':'SH-V2','platformNo':'SH-P1','detailList':[{'skuCode':'SH-K1','quantity':4}]}");
        String no = orderNo("SH-P1");
        List<Map<String, Object>> details = data(GET, "/v1/shareGoodsOrderDetail/list?orderNo=" + no, null);
        // The detail is filled from the supply warehouse with name k1 and its stock of 10; this
        // value arrives as a Double through the Map binding, so the assert compares it with 10.0.
        assertThat(details).singleElement().satisfies(d -> assertThat(d).containsEntry("skuName", "k1").containsEntry("inventoryQuantity", 10.0));

        // A passing audit answers with a list of refusal messages, and an empty list means every
        // order passed.
        assertThat((List<String>) data(POST, "/v1/shareGoodsOrder/audit", "[{'orderNo':'" + no + "','auditResult':'audit_pass'}]")).isEmpty();
        // Passing moves the 4: the supply side drops to 10 - 4 = 6, and SH-V2 gets a row of 4,
        // with available equal to balance on both sides.
        assertThat(stock("cs_virtual_inventory", "SH-V1", "SH-K1")).containsExactly(6, 6);
        assertThat(stock("cs_virtual_inventory", "SH-V2", "SH-K1")).containsExactly(4, 4);
        Map<String, Object> order = data(POST, "/v1/shareGoodsOrder/queryByOrderNo/" + no, null);
        // The audit completes the order and records exactly one audit entry.
        assertThat(order).containsEntry("orderStatus", "completed");
        assertThat((List<?>) order.get("orderAuditList")).hasSize(1);
    }

    @Test
    void shareOrderIsRejectedEditedAndCancelledByItsStatus() {
        // Using the same warehouse for supply and receive is refused.
        assertThat(message(POST, "/v1/shareGoodsOrder/generate", "{'supplyWarehouseCode':'SH-V1','receiveWarehouseCode':'SH-V1','detailList':[{'skuCode':'SH-K1','quantity':1}]}"))
                .contains("供货仓和收货仓相同");
        // A SKU that the supply warehouse does not hold is refused, and the message names its
        // code.
        assertThat(message(POST, "/v1/shareGoodsOrder/generate", "{'supplyWarehouseCode':'SH-V1','receiveWarehouseCode':'SH-V2','detailList':[{'skuCode':'SH-K9','quantity':1}]}"))
                .contains("SH-K9");
        data(POST, "/v1/shareGoodsOrder/generate", "{'supplyWarehouseCode':'SH-V1','receiveWarehouseCode':'SH-V2','platformNo':'SH-P2','detailList':[{'skuCode':'SH-K1','quantity':1}]}");
        String no = orderNo("SH-P2");
        // A failed audit needs a remark, and without one the call is refused.
        assertThat(message(POST, "/v1/shareGoodsOrder/audit", "[{'orderNo':'" + no + "','auditResult':'audit_failed'}]")).contains("备注不能为空");
        data(POST, "/v1/shareGoodsOrder/audit", "[{'orderNo':'" + no + "','auditResult':'audit_failed','remark':'no'}]");
        // An order that failed its audit cannot be cancelled, but after the edit below it can.
        assertThat(message(POST, "/v1/shareGoodsOrder/" + no + "/cancel", null)).contains("不能关闭");

        // The edit replaces quantity 1 with 2, which the total_quantity check below confirms.
        data(POST, "/v1/shareGoodsOrder/" + no + "/edit", "{'supplyWarehouseCode':'SH-V1','receiveWarehouseCode':'SH-V2','platformNo':'SH-P2','detailList':[{'skuCode':'SH-K1','quantity':2}]}");
        data(POST, "/v1/shareGoodsOrder/" + no + "/cancel", null);
        // Auditing a cancelled order still returns resultCode "0"; the refusal appears as the
        // single message in the returned list.
        assertThat((List<String>) data(POST, "/v1/shareGoodsOrder/audit", "[{'orderNo':'" + no + "','auditResult':'audit_pass'}]")).singleElement().asString().contains("不允许");
        Map<String, Object> count = data(POST, "/v1/shareGoodsOrder/shareGoodsOrderCount", "{'platformNo':'SH-P2'}");
        // The count groups SH-P2 orders by status: one in all, and that one cancelled.
        assertThat(count).containsEntry("total", 1).containsEntry("cancel", 1);
        assertThat(jdbc.queryForObject("SELECT total_quantity FROM cs_share_goods_order WHERE order_no = ? AND dr = 0", Integer.class, no)).isEqualTo(2);
        // The whole sequence moved no stock, so SH-V1 is still 10 / 10.
        assertThat(stock("cs_virtual_inventory", "SH-V1", "SH-K1")).containsExactly(10, 10);
    }

    @Test
    void createAndAuditSharesFromThePlanOfTheLogicWarehouseOnce() {
        // Plan SH-SC1 ties logic warehouse SH-L1 to virtual warehouse SH-V1; the request below
        // names neither virtual warehouse.
        jdbc.update("INSERT INTO cs_inventory_shared (id, virtual_warehouse_code, shared_status, shared_code) VALUES (82021, 'SH-V1', 'enable', 'SH-SC1')");
        jdbc.update("INSERT INTO cs_inventory_shared_warehouse (id, shared_code, warehouse_code, status) VALUES (82022, 'SH-SC1', 'SH-L1', 'enable')");
        String request = "{'supplyWarehouseCode':'SH-L1','platformNo':'SH-P3','lineType':'offline','detailList':[{'skuCode':'SH-K1','quantity':3}]}";
        data(POST, "/v1/shareGoodsOrder/createAndAudit", request);
        // Sent twice with the same platform number, yet only one completed order exists and SH-V2
        // receives 3 once, not 6.
        data(POST, "/v1/shareGoodsOrder/createAndAudit", request);
        assertThat(jdbc.queryForList("SELECT order_status FROM cs_share_goods_order WHERE platform_no = 'SH-P3'", String.class)).containsExactly("completed");
        assertThat(stock("cs_virtual_inventory", "SH-V2", "SH-K1")).containsExactly(3, 3);
    }

    @Test
    void channelStockIsSuppliedPreemptedAndReleased() {
        // Moves the fixture stock into SH-V2, the warehouse that SH-C1 draws from.
        jdbc.update("UPDATE cs_virtual_inventory SET warehouse_code = 'SH-V2' WHERE id = 82011");
        // Supplying SH-C1 for SH-K1 creates its channel row at the 50 ratio: 10 × 50 / 100 = 5.
        data(POST, "/v1/csChannelInventoryExposed/supplyByChannelWarehouseCode/SH-C1", "['SH-K1']");
        assertThat(stock("cs_channel_inventory", "SH-C1", "SH-K1")).containsExactly(5, 5);

        String preempt = "{'sourceNo':'SH-DD1','sourceType':'order','operateCargoReqDtoList':[{'warehouseCode':'SH-C1','skuCode':'SH-K1','changeInventory':4}]}";
        // Holds 4 of the 5 for order SH-DD1.
        data(POST, "/v1/csChannelInventoryExposed/preemptInventory", preempt);
        // A second order asking for 4 finds only 1 available and is refused for short stock.
        assertThat(message(POST, "/v1/csChannelInventoryExposed/preemptInventory", preempt.replace("DD1", "DD2"))).contains("库存不足");
        // Releasing by source number and type returns the 4, which brings the row back to 5 / 5.
        data(POST, "/v1/csChannelInventoryExposed/releaseInventoryByPreemption", "{'sourceNo':'SH-DD1','sourceType':'order'}");
        assertThat(stock("cs_channel_inventory", "SH-C1", "SH-K1")).containsExactly(5, 5);

        // The other pair of endpoints: hold 2, then release the hold and ship the 2 out, so
        // balance and available both drop to 5 - 2 = 3.
        data(POST, "/v1/csChannelInventoryExposed/preempt", "{'sourceNo':'SH-DD3','details':[{'warehouseCode':'SH-C1','skuCode':'SH-K1','num':2}]}");
        data(POST, "/v1/csChannelInventoryExposed/releasePreemptAndOut", "{'sourceNo':'SH-DD3','details':[{'warehouseCode':'SH-C1','skuCode':'SH-K1','num':2}]}");
        assertThat(stock("cs_channel_inventory", "SH-C1", "SH-K1")).containsExactly(3, 3);
        // With isErrorForNotFoundPreempt set, releasing a source that has no hold fails with a
        // message naming that source.
        assertThat(message(POST, "/v1/channelInventory/releasePreempt", "{'sourceNo':'SH-DD9','isErrorForNotFoundPreempt':true}")).contains("SH-DD9");
    }

    @Test
    void preemptionUpdatesAreWeighedAgainstTheHeldStockOfTheirOwnOrder() {
        // As in the test above, the stock goes into SH-V2 and SH-C1 gets 5 / 5, after which SH-DD1
        // holds 4, leaving available 1.
        jdbc.update("UPDATE cs_virtual_inventory SET warehouse_code = 'SH-V2' WHERE id = 82011");
        data(POST, "/v1/csChannelInventoryExposed/supplyByChannelWarehouseCode/SH-C1", "['SH-K1']");
        data(POST, "/v1/csChannelInventoryExposed/preemptInventory", "{'sourceNo':'SH-DD1','sourceType':'order','operateCargoReqDtoList':[{'warehouseCode':'SH-C1','skuCode':'SH-K1','changeInventory':4}]}");
        // Meanwhile the channel loses 2 of its 5.
        jdbc.update("UPDATE cs_channel_inventory SET balance = balance - 2, available = available - 2 WHERE warehouse_code = 'SH-C1' AND sku_code = 'SH-K1'");
        // The order keeps its 4, but a new order later in the batch, releasing another one, gets no stock that is not there.
        assertThat(message(POST, "/v1/csChannelInventoryExposed/updateInventoryByPreemption",
                "[{'sourceNo':'SH-DD1','releaseSourceNo':'SH-DD1','sourceType':'order','operateCargoReqDtoList':[{'warehouseCode':'SH-C1','skuCode':'SH-K1','changeInventory':4}]},"
                        + "{'sourceNo':'SH-DD2','releaseSourceNo':'SH-DD0','sourceType':'order','operateCargoReqDtoList':[{'warehouseCode':'SH-C1','skuCode':'SH-K1','changeInventory':1}]}]"))
                .contains("库存不足");
        // With no release source the order releases its own 4 and keeps them.
        data(POST, "/v1/csChannelInventoryExposed/updateInventoryByPreemption", "[{'sourceNo':'SH-DD1','sourceType':'order','operateCargoReqDtoList':[{'warehouseCode':'SH-C1','skuCode':'SH-K1','changeInventory':4}]}]");
        // Traced: balance 5 - 2 = 3, and available 1 - 2 = -1; the update released the 4 and held
        // them again, so the order keeps stock that the row no longer has.
        assertThat(stock("cs_channel_inventory", "SH-C1", "SH-K1")).containsExactly(3, -1);
    }

    @Test
    void aVirtualWarehouseListedTwiceIsRelatedToTheChannelOnce() {
        // Listing the same virtual warehouse twice in one batch yields one relation row.
        data(POST, "/v1/relVirtualWarehouse/addRelVirtualWarehouseBatch", "{'channelWarehouseId':82041,'addList':[{'virtualWarehouseId':82001},{'virtualWarehouseId':82001}]}");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM cs_rel_virtual_warehouse WHERE channel_warehouse_id = 82041 AND virtual_warehouse_id = 82001", Integer.class)).isEqualTo(1);
        // A batch that names an unknown virtual warehouse id is refused with a not-found message.
        assertThat(message(POST, "/v1/relVirtualWarehouse/addRelVirtualWarehouseBatch", "{'channelWarehouseId':82041,'addList':[{'virtualWarehouseId':82001},{'virtualWarehouseId':82999}]}"))
                .contains("添加供货仓信息查询不存在");
    }

    @Test
    void shareOrderIsRefusedWhenItsReceiveWarehouseIsDisabled() {
        // With SH-V2 disabled as the receive warehouse, generate fails with a not-found message
        // and writes no order.
        jdbc.update("UPDATE cs_virtual_warehouse SET warehouse_status = 'disable' WHERE id = 82002");
        assertThat(message(POST, "/v1/shareGoodsOrder/generate", "{'supplyWarehouseCode':'SH-V1','receiveWarehouseCode':'SH-V2','platformNo':'SH-P4','detailList':[{'skuCode':'SH-K1','quantity':1}]}"))
                .contains("记录查询不存在");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM cs_share_goods_order WHERE platform_no = 'SH-P4'", Integer.class)).isZero();
    }

    @Test
    void aPlanEditedFromSomeItemsToAllKeepsNoItemRows() {
        // A disabled ratio plan at 40 that covers only some items, with one item row for SH-K1.
        jdbc.update("INSERT INTO cs_inventory_shared (id, virtual_warehouse_code, virtual_warehouse_name, shared_status, shared_code, shared_name, shared_type, shared_numerical, shared_item_scope)"
                + " VALUES (82021, 'SH-V1', 'sv1', 'disable', 'SH-SC1', 'plan', 'ratio', 40, 'part')");
        jdbc.update("INSERT INTO cs_inventory_shared_item (id, shared_code, sku_code) VALUES (82023, 'SH-SC1', 'SH-K1')");
        // The update switches sharedItemScope to all, after which no item row of the plan with dr
        // 0 remains.
        data(PUT, "/v1/inventoryShared", "{'id':82021,'sharedCode':'SH-SC1','sharedName':'plan','virtualWarehouseName':'sv1','sharedNumerical':40,'sharedItemScope':'all',"
                + "'warehouseList':[{'warehouseCode':'SH-L1'}]}");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM cs_inventory_shared_item WHERE shared_code = 'SH-SC1' AND dr = 0", Integer.class)).isZero();
    }

    @Test
    void channelStockIsFoundThroughTheChannelOfItsWarehouse() {
        jdbc.update("UPDATE cs_virtual_inventory SET warehouse_code = 'SH-V2' WHERE id = 82011");
        data(POST, "/v1/csChannelInventoryExposed/supplyByChannelWarehouseCode/SH-C1", "['SH-K1']");
        // Adds the same warehouse-channel pair twice; the query below finds only one relation.
        data(POST, "/v1/relWarehouseChannel/addList", "{'channelWarehouseId':82041,'addReqDtoList':[{'warehouseId':82041,'channelCode':'SH-CH1'}]}");
        data(POST, "/v1/relWarehouseChannel/addList", "{'channelWarehouseId':82041,'addReqDtoList':[{'warehouseId':82041,'channelCode':'SH-CH1'}]}");
        List<Map<String, Object>> rels = data(GET, "/v1/relWarehouseChannel/queryByList?channelWarehouseId=82041", null);
        assertThat(rels).hasSize(1);

        // Channel stock is found by channel code through that relation: SH-CH1 leads to SH-C1 and
        // its available 5.
        List<Map<String, Object>> found = data(POST, "/v1/channelInventory/queryByItem", "{'channelCode':'SH-CH1','skuCodes':['SH-K1']}");
        assertThat(found).singleElement().satisfies(c -> assertThat(c).containsEntry("warehouseCode", "SH-C1").containsEntry("available", 5.0));
        // The summary for the cargo in SH-C1 reports the balance of 5.
        assertThat((Map<String, Object>) data(POST, "/v1/channelInventory/querySummary", "{'cargoCode':'SH-K1','warehouseCode':'SH-C1'}"))
                .containsEntry("balanceSummary", 5.0);
    }

    @Test
    void virtualStockIsSuppliedByThePlanShareOfLogicStockAndPreempted() {
        // Plan SH-SC1 shares 40 percent of logic warehouse SH-L1 with SH-V1.
        jdbc.update("INSERT INTO cs_inventory_shared (id, virtual_warehouse_code, shared_status, shared_code, shared_type, shared_numerical) VALUES (82021, 'SH-V1', 'enable', 'SH-SC1', 'ratio', 40)");
        jdbc.update("INSERT INTO cs_inventory_shared_warehouse (id, shared_code, warehouse_code, status) VALUES (82022, 'SH-SC1', 'SH-L1', 'enable')");
        jdbc.update("INSERT INTO cs_logic_inventory (id, warehouse_code, cargo_code, sku_code, balance, available, preempt) VALUES (82031, 'SH-L1', 'SH-K2', 'SH-K2', 50, 50, 0)");
        // Supplying from the logic log for SH-K2 gives SH-V1 50 × 40 / 100 = 20.
        data(POST, "/v1/csChannelInventoryExposed/supplyByLogicLogs", "[{'warehouseCode':'SH-L1','cargoCode':'SH-K2'}]");
        assertThat(stock("cs_virtual_inventory", "SH-V1", "SH-K2")).containsExactly(20, 20);

        // Holding 5 leaves available at 20 - 5 = 15 with preempt 5, while balance stays 20, as the
        // summary shows.
        data(POST, "/v1/virtualInventory/preemptVirtualByLogic", "{'sourceNo':'SH-PV1','details':[{'warehouseCode':'SH-V1','skuCode':'SH-K2','num':5}]}");
        Map<String, Object> page = data(POST, "/v1/virtualInventory/page", "{'pageNum':1,'pageSize':10,'warehouseCodeEq':'SH-V1','cargoCode':'SH-K2'}");
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement()
                .satisfies(v -> assertThat(v).containsEntry("available", 15.0).containsEntry("preempt", 5.0).containsEntry("warehouseId", 82001));
        assertThat((Map<String, Object>) data(POST, "/v1/virtualInventory/querySummary", "{'cargoCode':'SH-K2'}")).containsEntry("balanceSummary", 20.0);
        assertThat((Map<String, Object>) data(GET, "/v1/virtualInventory/queryByCargoCode?cargoCode=SH-K2&warehouseCode=SH-V1", null)).containsEntry("available", 15.0);
    }

    @Test
    void channelWarehouseItemsReplaceOrClearTheListOfTheirRelation() {
        // relItemType 2 takes an explicit item list.
        String part = "{'relVirtualWarehouseId':82042,'relItemType':2,'channelWarehouseItemAddReqDtos':[{'itemCode':'SH-I1'},{'itemCode':'SH-I2'}]}";
        data(POST, "/v1/channelWarehouseItem", part);
        // Posting again with only SH-I1 replaces the list rather than adding to it.
        data(POST, "/v1/channelWarehouseItem", part.replace(",{'itemCode':'SH-I2'}", ""));
        List<Map<String, Object>> items = data(GET, "/v1/channelWarehouseItem/list?relVirtualWarehouseId=82042", null);
        assertThat(items).extracting(i -> i.get("itemCode")).containsExactly("SH-I1");
        // Type 2 without any items is refused.
        assertThat(message(POST, "/v1/channelWarehouseItem", "{'relVirtualWarehouseId':82042,'relItemType':2}")).contains("商品关系数据为空");

        // Type 1 takes no list: it clears the items and writes the new type onto the relation row.
        data(POST, "/v1/channelWarehouseItem", "{'relVirtualWarehouseId':82042,'relItemType':1}");
        assertThat((List<?>) data(GET, "/v1/channelWarehouseItem/list?relVirtualWarehouseId=82042", null)).isEmpty();
        assertThat(jdbc.queryForObject("SELECT rel_item_type FROM cs_rel_virtual_warehouse WHERE id = 82042", Integer.class)).isEqualTo(1);
    }

    @Test
    void modifyChangesTheRowOfItsId() {
        // Each add returns the new row's id, which the update, read and delete below use.
        Object item = data(POST, "/v1/inventorySharedItem", "{'sharedCode':'SH-S1','skuCode':'SH-K1'}");
        data(PUT, "/v1/inventorySharedItem", "{'id':" + item + ",'sharedName':'item'}");
        Object warehouse = data(POST, "/v1/inventorySharedWarehouse", "{'sharedCode':'SH-S1','warehouseCode':'SH-W1'}");
        data(PUT, "/v1/inventorySharedWarehouse", "{'id':" + warehouse + ",'sharedName':'warehouse'}");
        Object detail = data(POST, "/v1/shareGoodsOrderDetail", "{'orderNo':'SH-O1','skuCode':'SH-K1','quantity':1}");
        data(PUT, "/v1/shareGoodsOrderDetail", "{'id':" + detail + ",'skuName':'detail'}");
        Object rel = data(POST, "/v1/relWarehouseChannel", "{'warehouseId':82041,'channelCode':'SH-CH2'}");
        data(PUT, "/v1/relWarehouseChannel", "{'id':" + rel + ",'channelName':'rel'}");

        assertThat((Map<String, Object>) data(GET, "/v1/inventorySharedItem/" + item, null)).containsEntry("sharedName", "item");
        assertThat((Map<String, Object>) data(GET, "/v1/inventorySharedWarehouse/" + warehouse, null)).containsEntry("sharedName", "warehouse");
        assertThat((Map<String, Object>) data(GET, "/v1/shareGoodsOrderDetail/" + detail, null)).containsEntry("skuName", "detail");
        assertThat((Map<String, Object>) data(GET, "/v1/relWarehouseChannel/" + rel, null)).containsEntry("channelName", "rel");

        data(DELETE, "/v1/inventorySharedItem/" + item + "?instanceId=1", null);
        // The filter JSON goes in as a template variable, so its braces are not read as URI
        // placeholders; after the delete it matches nothing.
        Map<String, Object> page = data(GET, "/v1/inventorySharedItem/page?filter={filter}", null, "{\"sharedCode\":\"SH-S1\"}");
        assertThat(page).containsEntry("total", 0);
    }

    @Test
    void aVirtualWarehouseRenamedWithoutAStatusKeepsItsStatusAndChannelRelation() {
        // The update names no warehouseStatus, yet the row keeps enable and the SH-C1 relation
        // stays valid.
        data(PUT, "/v1/virtualWarehouse", "{'id':82002,'warehouseCode':'SH-V2','warehouseName':'renamed'}");
        assertThat(jdbc.queryForObject("SELECT CONCAT(warehouse_name, '/', warehouse_status) FROM cs_virtual_warehouse WHERE id = 82002", String.class))
                .isEqualTo("renamed/enable");
        assertThat(jdbc.queryForObject("SELECT valid_flag FROM cs_rel_virtual_warehouse WHERE id = 82042", String.class)).isEqualTo("enable");
    }

    @Test
    void shareRelationsAreListedByTheirCargoCodes() throws Exception {
        jdbc.update("INSERT INTO cs_rel_share_inventory (id, share_warehouse_type, share_warehouse_code, receive_warehouse_code, sku_code, balance, available, preempt)"
                + " VALUES (82051, 'to_channel', 'SH-V2', 'SH-C1', 'SH-K1', 5, 4, 1), (82052, 'to_channel', 'SH-V2', 'SH-C1', 'SH-K2', 5, 5, 0)");
        // Sent with java.net.http, whose builder attaches a body to a GET, because this list
        // endpoint reads its filter from the body of a GET.
        java.net.http.HttpResponse<String> response = java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest
                .newBuilder(java.net.URI.create(rest.getRootUri() + "/v1/relShareInventory/list")).header("Content-Type", "application/json")
                .method("GET", java.net.http.HttpRequest.BodyPublishers.ofString("{\"shareWarehouseCode\":\"SH-V2\",\"cargoCodeList\":[\"SH-K1\"]}")).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString());
        // Only the relation whose cargo code is in cargoCodeList comes back; SH-K2 is in the same
        // warehouse but is left out.
        assertThat(response.body()).contains("\"cargoCode\":\"SH-K1\"").doesNotContain("SH-K2");
    }
}
