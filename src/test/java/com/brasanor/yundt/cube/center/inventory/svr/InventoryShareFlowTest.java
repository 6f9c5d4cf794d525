/*
 * Drives the stock-sharing flow end to end over HTTP and checks stock rows with SQL after each
 * step. setUp removes every "SHF."-coded row and seeds logic warehouse L1 with 100 each of K1 and
 * K2, and shareLogicStockToTheChannel then builds the group, the 50 % plan and the 60 % channel
 * that both tests start from. JSON bodies are written with single quotes, which data turns into
 * double quotes before sending, and it fails the test unless resultCode is "0". The message queue
 * and cache services are used directly to feed asynchronous steps, whose results are polled with
 * await.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.cache.api.ICacheService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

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

/**
 * The stock-sharing flow end to end: logic stock, a share plan to a virtual warehouse group, a channel warehouse on it,
 * share goods orders, and a shop order preempting, splitting (displacement), shipping and cancelling on channel stock.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class InventoryShareFlowTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Sends the stock change message that the shipping step is expected to consume.
     */
    @Autowired
    private ICommonsMqService commonsMqService;

    /**
     * Holds the split children that the displacement step reads.
     */
    @Autowired
    private ICacheService cacheService;

    private Object data(HttpMethod method, String path, String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // Every single quote becomes a double quote, so values in these bodies cannot contain an
        // apostrophe. The content type is set because the body is a plain string.
        Map<String, Object> response = rest.exchange(path, method, new HttpEntity<>(json == null ? null : json.replace('\'', '"'), headers), Map.class).getBody();
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response.get("data");
    }

    /** balance/available/preempt of one stock row. */
    private String stock(String table, String warehouse) {
        // Only the SHF.K1 row is read. queryForObject throws when there is no row or more than
        // one, so each warehouse must hold exactly one K1 row.
        return jdbc.queryForObject("SELECT CONCAT(ROUND(balance), '/', ROUND(available), '/', ROUND(preempt)) FROM " + table
                + " WHERE warehouse_code = ? AND sku_code = 'SHF.K1'", String.class, warehouse);
    }

    private List<String> preemptions() {
        // Sorting by source_no puts the parent "SHF.DD1" before its children "SHF.DD1-1" and
        // "SHF.DD1-2", so whole lists can be compared.
        return jdbc.queryForList("SELECT CONCAT(source_no, ':', ROUND(preempt_num), ':', valid) FROM cs_inventory_preemption WHERE warehouse_code = 'SHF.C1' ORDER BY source_no", String.class);
    }

    /** Polls (at most 15 s) until the value is the expected one, then returns it. */
    private static <T> T await(Supplier<T> value, T expected) throws InterruptedException {
        // At most 150 checks 100 ms apart. The last value is returned even without a match, so the
        // caller's assertion shows what arrived.
        for (int i = 0; i < 150 && !expected.equals(value.get()); i++) {
            Thread.sleep(100);
        }
        return value.get();
    }

    @BeforeEach
    void setUp() {
        // Every table keyed by warehouse code is cleared of the "SHF." codes this class uses.
        for (String table : List.of("cs_virtual_inventory", "cs_channel_inventory", "cs_inventory_preemption", "cs_virtual_warehouse", "cs_channel_warehouse",
                "cs_inventory_shared_warehouse", "cs_logic_inventory")) {
            jdbc.update("DELETE FROM " + table + " WHERE warehouse_code LIKE 'SHF.%'");
        }
        // Logs and items are deleted before cs_inventory_shared, because their subquery finds the
        // shared codes through those plan rows.
        for (String table : List.of("cs_inventory_shared_operation_log", "cs_inventory_shared_item")) {
            jdbc.update("DELETE FROM " + table + " WHERE shared_code IN (SELECT shared_code FROM cs_inventory_shared WHERE virtual_warehouse_code LIKE 'SHF.%')");
        }
        jdbc.update("DELETE FROM cs_inventory_shared WHERE virtual_warehouse_code LIKE 'SHF.%'");
        jdbc.update("DELETE FROM cs_virtual_group WHERE name LIKE 'SHF.%'");
        jdbc.update("DELETE FROM cs_rel_virtual_warehouse WHERE channel_warehouse_code LIKE 'SHF.%'");
        // Details go before their orders for the same reason: the subquery reads the order rows.
        jdbc.update("DELETE FROM cs_share_goods_order_detail WHERE order_no IN (SELECT order_no FROM cs_share_goods_order WHERE platform_no LIKE 'SHF.%')");
        jdbc.update("DELETE FROM cs_order_audit WHERE platform_order_no LIKE 'SHF.%'");
        jdbc.update("DELETE FROM cs_share_goods_order WHERE platform_no LIKE 'SHF.%'");
        // K2 is seeded too, so the "part" item scope can be shown to leave it out.
        jdbc.update("INSERT INTO cs_logic_inventory (id, warehouse_code, cargo_code, sku_code, balance, available, preempt) VALUES (47001, 'SHF.L1', 'SHF.K1', 'SHF.K1', 100, 100, 0),"
                + " (47002, 'SHF.L1', 'SHF.K2', 'SHF.K2', 100, 100, 0)");
    }

    /** The set-up a warehouse clerk makes: group (main V1 online, sub V2 offline), a 50 % plan of K1 from L1 enabled, channel C1 on V1 at 60 %. */
    private Object shareLogicStockToTheChannel() {
        // The id of V1 is kept for the channel link below.
        Object v1 = data(POST, "/v1/virtualWarehouse", "{'warehouseCode':'SHF.V1','warehouseName':'v1','warehouseStatus':'enable','lineType':'online'}");
        data(POST, "/v1/virtualWarehouse", "{'warehouseCode':'SHF.V2','warehouseName':'v2','warehouseStatus':'enable','lineType':'offline'}");
        data(POST, "/v1/virtualGroup/saveVirtualGroup", "{'name':'SHF.G','virtualWarehouseList':[{'warehouseCode':'SHF.V1','warehouseType':0,'lineType':'online'},"
                + "{'warehouseCode':'SHF.V2','warehouseType':1,'lineType':'offline'}]}");
        // A ratio plan of 50 on K1 from L1: 100 × 50 % = 50 for V1.
        Object plan = data(POST, "/v1/inventoryShared", "{'sharedName':'SHF plan','sharedType':'ratio','sharedNumerical':50,'virtualWarehouseCode':'SHF.V1',"
                + "'virtualWarehouseName':'v1','sharedItemScope':'part','sharedItemList':[{'skuCode':'SHF.K1'}],'warehouseList':[{'warehouseCode':'SHF.L1'}]}");
        // Enabling the plan is what creates V1's stock row.
        data(PUT, "/v1/inventoryShared/status?ids=" + plan + "&type=enable", null);
        assertThat(stock("cs_virtual_inventory", "SHF.V1")).isEqualTo("50/50/0");
        // K2 is outside the plan's item list, so no virtual stock row exists for it.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM cs_virtual_inventory WHERE sku_code = 'SHF.K2'", Integer.class)).isZero();
        Object channel = data(POST, "/v1/channelWarehouse", "{'warehouseCode':'SHF.C1','warehouseName':'c1','warehouseStatus':'enable','warehouseType':1,'lineType':'online'}");
        // A 60 % share of V1's 50 gives the channel 30.
        data(POST, "/v1/relVirtualWarehouse/addRelVirtualWarehouseBatch", "{'channelWarehouseId':" + channel + ",'addList':[{'virtualWarehouseId':" + v1 + ",'shareRatio':60}]}");
        assertThat(stock("cs_channel_inventory", "SHF.C1")).isEqualTo("30/30/0");
        return plan;
    }

    @Test
    void shareGoodsOrderMovesPlanStockToTheSubWarehouseWhichTheSyncKeepsAndTheDisableClears() {
        Object plan = shareLogicStockToTheChannel();
        // Exactly two log entries, the create and then the enable, in id order.
        assertThat(jdbc.queryForList("SELECT operation FROM cs_inventory_shared_operation_log WHERE shared_code = (SELECT shared_code FROM cs_inventory_shared WHERE id = ?) ORDER BY id",
                String.class, plan)).containsExactly("创建", "启用");

        // An offline order from L1 is served from the plan's main warehouse V1 and received by the
        // offline sub warehouse V2.
        data(POST, "/v1/shareGoodsOrder/createAndAudit", "{'supplyWarehouseCode':'SHF.L1','platformNo':'SHF.P1','lineType':'offline','detailList':[{'skuCode':'SHF.K1','quantity':4}]}");
        assertThat(jdbc.queryForObject("SELECT CONCAT(order_status, ':', supply_warehouse_code, '>', receive_warehouse_code) FROM cs_share_goods_order WHERE platform_no = 'SHF.P1'",
                String.class)).isEqualTo("completed:SHF.V1>SHF.V2");
        // 4 of V1's 50 move to V2: 46 and 4.
        assertThat(stock("cs_virtual_inventory", "SHF.V1") + " " + stock("cs_virtual_inventory", "SHF.V2")).isEqualTo("46/46/0 4/4/0");
        // 60 % of 46 is 27.6, and the channel row holds 27.
        assertThat(stock("cs_channel_inventory", "SHF.C1")).isEqualTo("27/27/0");

        // The logic stock falls to 80: the plan's 40 less the 4 already with V2.
        jdbc.update("UPDATE cs_logic_inventory SET balance = 80, available = 80 WHERE id = 47001");
        // The plan's 50 % of 80 is 40. Less the 4 already with V2, V1 has 36, and V2 keeps its 4.
        data(POST, "/v1/inventoryShared/syncInventory/" + plan, null);
        assertThat(stock("cs_virtual_inventory", "SHF.V1") + " " + stock("cs_virtual_inventory", "SHF.V2")).isEqualTo("36/36/0 4/4/0");
        // 60 % of 36 is 21.6, and the channel row holds 21.
        assertThat(stock("cs_channel_inventory", "SHF.C1")).isEqualTo("21/21/0");

        // Disabling the plan takes the stock back from the group and from the channel on it.
        data(PUT, "/v1/inventoryShared/status?ids=" + plan + "&type=disable", null);
        assertThat(stock("cs_virtual_inventory", "SHF.V1") + " " + stock("cs_virtual_inventory", "SHF.V2") + " " + stock("cs_channel_inventory", "SHF.C1"))
                .isEqualTo("0/0/0 0/0/0 0/0/0");
    }

    @Test
    void shopOrderIsPreemptedSplitShippedAndCancelledOnChannelStock() throws InterruptedException {
        shareLogicStockToTheChannel();
        // Preempting 5 moves them to preempt: 30/30/0 becomes 30/25/5.
        data(POST, "/v1/csChannelInventoryExposed/preempt", "{'sourceNo':'SHF.DD1','sourceType':'order','details':[{'warehouseCode':'SHF.C1','skuCode':'SHF.K1','num':5}]}");
        assertThat(stock("cs_channel_inventory", "SHF.C1")).isEqualTo("30/25/5");

        // The order side splits the order: it caches the children and asks for the displacement.
        Map<String, Object> parent = Map.of("displaceSourceNo", "SHF.DD1", "sourceType", "order");
        // A LinkedHashMap keeps children 1 and 2 in order, for the cached key list as well.
        Map<String, String> children = new LinkedHashMap<>();
        for (int i = 1; i <= 2; i++) {
            // Child i asks for i + 1 units, so 2 and 3 together match the parent's 5.
            children.put("SHF.DD1-" + i, JSON.toJSONString(Map.of("sourceNo", "SHF.DD1-" + i, "sourceType", "order", "displacePreemptParam", parent,
                    "details", List.of(Map.of("warehouseCode", "SHF.C1", "skuCode", "SHF.K1", "num", i + 1)))));
        }
        // Puts each child's JSON, and separately the list of child source numbers, in the cache
        // under the DISPLACE_PREEMPT_ASYNC keys.
        cacheService.hmset("DISPLACE_PREEMPT_ASYNC" + "SHF.DD1", "SHF.DD1", children);
        cacheService.setCache("DISPLACE_PREEMPT_ASYNC", "SHF.DD1", JSON.toJSONString(children.keySet()));
        // The displacement completes asynchronously, so its result is polled rather than read at
        // once.
        data(POST, "/v1/csChannelInventoryExposed/displacePreempt", "{'displaceSourceNo':'SHF.DD1','sourceType':'order'}");
        // The parent's hold of 5 is disabled and the children hold 2 and 3.
        List<String> split = List.of("SHF.DD1:5:disable", "SHF.DD1-1:2:enable", "SHF.DD1-2:3:enable");
        assertThat(await(this::preemptions, split)).isEqualTo(split);
        // The hold only changed owner, so the channel row is unchanged.
        assertThat(stock("cs_channel_inventory", "SHF.C1")).isEqualTo("30/25/5");

        // The first child ships from the logic warehouse: its stock change log goes out of the channel warehouse it preempted.
        MessageVo log = new MessageVo();
        // The change is reported against logic warehouse L1, while the preemption is on channel
        // C1: -2 for DD1-1.
        log.setData(JSON.toJSONString(List.of(Map.of("sourceNo", "SHF.DD1-1", "sourceType", "order", "warehouseCode", "SHF.L1", "cargoCode", "SHF.K1", "changeBalance", -2))));
        commonsMqService.sendSingleMessage("SINGLE_TOPIC", "INVENTORY_CHANGE_TAG", log);
        // Balance falls from 30 to 28 and preempt from 5 to 3, while available stays 25.
        assertThat(await(() -> stock("cs_channel_inventory", "SHF.C1"), "28/25/3")).isEqualTo("28/25/3");
        // The shipped child's hold is disabled, and the other child's hold remains.
        assertThat(preemptions()).contains("SHF.DD1-1:2:disable", "SHF.DD1-2:3:enable");

        // The second child is cancelled; the next supply gives the channel its share of V1 again.
        data(POST, "/v1/csChannelInventoryExposed/releaseInventoryByPreemption", "{'sourceNo':'SHF.DD1-2','sourceType':'order'}");
        // Releasing the 3 makes them available again: 28/28/0.
        assertThat(stock("cs_channel_inventory", "SHF.C1")).isEqualTo("28/28/0");
        data(POST, "/v1/csChannelInventoryExposed/supplyByChannelWarehouseCode/SHF.C1", "['SHF.K1']");
        // The supply brings the channel back to 30, the figure its 60 % share gave at setup.
        assertThat(stock("cs_channel_inventory", "SHF.C1")).isEqualTo("30/30/0");
    }
}
