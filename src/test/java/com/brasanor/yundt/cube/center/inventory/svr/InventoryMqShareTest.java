/*
 * Integration tests for the share layer that publish messages or call endpoints, then poll the
 * database or the cache until the expected state appears. The test data is seeded before each
 * test, using codes prefixed "MSH." and ids 58000 to 58999. Virtual warehouse MSH.V1 (overall,
 * online) and MSH.V2 (sub, offline) form group 58000. A 50 percent ratio share rule MSH.SC1 on V1
 * covers logic warehouse MSH.L1. SKU MSH.K1 has 10 units in V1 virtual stock and 10 units in
 * channel MSH.C1. Stock is read as "available/preempt" strings through stock, and asynchronous
 * effects are awaited for up to 15 seconds.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsAutoAuditReqDto;
import com.brasanor.yundt.cube.center.scheduler.client.util.ConfigHelper;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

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
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/** Share layer message processors and the release preemption job, each reached through the in-process broker. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class InventoryMqShareTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ICommonsMqService commonsMqService;

    @Autowired
    private ICacheService cacheService;

    @Autowired
    private ConfigHelper configHelper;

    /**
     * Lets callers write JSON with single quotes, which are turned into double quotes before
     * sending; it fails the test unless resultCode is "0", quoting the path and resultMsg. A null
     * body is sent as null.
     */
    private Map<String, Object> post(String path, String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        Map<String, Object> response = rest.postForObject(path, new HttpEntity<>(json == null ? null : json.replace('\'', '"'), headers), Map.class);
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response;
    }

    private static MessageVo message(String json) {
        MessageVo message = new MessageVo();
        // The same single-quote swap as in post, wrapped in the broker's MessageVo.
        message.setData(json.replace('\'', '"'));
        return message;
    }

    /** available/preempt of one stock row, or null while it is missing. */
    private String stock(String table, String warehouse, String sku) {
        // ROUND removes decimal places, so the seeded rows read "10/0"; the table name is spliced
        // into the SQL and comes only from the test's own constants.
        List<String> rows = jdbc.queryForList("SELECT CONCAT(ROUND(available), '/', ROUND(preempt)) FROM " + table
                + " WHERE warehouse_code = ? AND sku_code = ?", String.class, warehouse, sku);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Polls (at most 15 s) until the value is the expected one, then returns it. */
    private static <T> T await(Supplier<T> value, T expected) throws InterruptedException {
        // Up to 150 reads 100 ms apart; equals is called on expected, so it must not be null,
        // which is why the cache check passes "null" as a string.
        for (int i = 0; i < 150 && !expected.equals(value.get()); i++) {
            Thread.sleep(100);
        }
        return value.get();
    }

    @BeforeEach
    void setUp() {
        // Stock and preemption rows are cleared by the MSH. warehouse-code prefix, because the
        // program creates them with its own ids.
        for (String table : List.of("cs_virtual_inventory", "cs_channel_inventory", "cs_inventory_preemption", "cs_logic_inventory", "cs_logic_inventory_total")) {
            jdbc.update("DELETE FROM " + table + " WHERE warehouse_code LIKE 'MSH.%'");
        }
        // Detail rows are deleted before their orders, because the subquery finds them through
        // cs_share_goods_order, whose MSH. rows are removed two lines later.
        jdbc.update("DELETE FROM cs_share_goods_order_detail WHERE order_no IN (SELECT order_no FROM cs_share_goods_order WHERE platform_no LIKE 'MSH.%')");
        jdbc.update("DELETE FROM cs_order_audit WHERE platform_order_no LIKE 'MSH.%'");
        jdbc.update("DELETE FROM cs_share_goods_order WHERE platform_no LIKE 'MSH.%'");
        for (String table : List.of("cs_virtual_warehouse", "cs_inventory_shared", "cs_inventory_shared_warehouse")) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 58000 AND 58999");
        }
        jdbc.update("INSERT INTO cs_virtual_warehouse (id, group_id, warehouse_code, warehouse_name, warehouse_type, warehouse_status, line_type)"
                + " VALUES (58001, 58000, 'MSH.V1', 'v1', 'overall', 'enable', 'online'), (58002, 58000, 'MSH.V2', 'v2', 'sub', 'enable', 'offline')");
        // The ratio of 50 is what halves logic stock into the virtual warehouse: 40 logic units
        // become 20 virtual ones in the first test.
        jdbc.update("INSERT INTO cs_inventory_shared (id, virtual_warehouse_code, shared_status, shared_code, shared_type, shared_numerical) VALUES (58021, 'MSH.V1', 'enable', 'MSH.SC1', 'ratio', 50)");
        jdbc.update("INSERT INTO cs_inventory_shared_warehouse (id, shared_code, warehouse_code, status) VALUES (58022, 'MSH.SC1', 'MSH.L1', 'enable')");
        jdbc.update("INSERT INTO cs_virtual_inventory (id, sku_code, sku_name, cargo_code, warehouse_code, balance, available, preempt) VALUES (58011, 'MSH.K1', 'k1', 'MSH.K1', 'MSH.V1', 10, 10, 0)");
        jdbc.update("INSERT INTO cs_channel_inventory (id, sku_code, sku_name, cargo_code, warehouse_code, balance, available, preempt) VALUES (58012, 'MSH.K1', 'k1', 'MSH.K1', 'MSH.C1', 10, 10, 0)");
    }

    @Test
    void initByLogicInventorySuppliesTheVirtualWarehouseThroughTheChangeMessage() throws InterruptedException {
        jdbc.update("INSERT INTO cs_logic_inventory (id, warehouse_code, cargo_code, sku_code, balance, available, preempt) VALUES (58031, 'MSH.L1', 'MSH.K2', 'MSH.K2', 40, 40, 0)");
        jdbc.update("INSERT INTO cs_logic_inventory_total (id, warehouse_code, cargo_code, balance, available, preempt, allocate) VALUES (58032, 'MSH.L1', 'MSH.K2', 40, 40, 0, 0)");
        // Called with no body; the virtual row for MSH.K2 is awaited because it arrives through a
        // change message after the call.
        post("/v1/virtualInventory/initByLogicInventory", null);
        assertThat(await(() -> stock("cs_virtual_inventory", "MSH.V1", "MSH.K2"), "20/0")).isEqualTo("20/0");
    }

    @Test
    void orderAndLogicPreemptMessagesPreemptVirtualStockUnlessTheLogicSideIsShort() throws InterruptedException {
        String order = "{'sourceNo':'MSH.O1','externalOrderNo':'MSH.E1','details':[{'warehouseCode':'MSH.V1','skuCode':'MSH.K1','num':3}]}";
        // Preempting 3 of the 10 units in V1 gives "7/3".
        commonsMqService.publishMessage("PUBLISH_TOPIC", "INVENTORY_ORDER_PREEMPT_LOGIC_TAG", message(order));
        assertThat(await(() -> stock("cs_virtual_inventory", "MSH.V1", "MSH.K1"), "7/3")).isEqualTo("7/3");
        assertThat(jdbc.queryForObject("SELECT source_type FROM cs_inventory_preemption WHERE source_no = 'MSH.O1'", String.class))
                .isEqualTo("pcp_out_sale_preempt");

        // A disabled preemption for MSH.O2 at logic warehouse L1 with less_num 1 is stored before
        // O2's message, as the case where the logic side is short.
        jdbc.update("INSERT INTO cs_inventory_preemption (id, source_no, warehouse_code, sku_code, preempt_num, less_num, valid, dr) VALUES (58041, 'MSH.O2', 'MSH.L1', 'MSH.K1', 1, 1, 'disable', 0)");
        commonsMqService.publishMessage("PUBLISH_TOPIC", "CHILD_ORDER_PREEMPT_LOGIC_TAG", message(order.replace("O1", "O2")));
        commonsMqService.publishMessage("PUBLISH_TOPIC", "CHILD_ORDER_PREEMPT_LOGIC_TAG", message(order.replace("O1", "O3").replace("'num':3", "'num':2")));
        // Only O3's 2 units are added to the 7/3: 7 - 2 = 5 available and 3 + 2 = 5 preempted;
        // O2's 3 units are not taken, so it has no V1 preemption row.
        assertThat(await(() -> stock("cs_virtual_inventory", "MSH.V1", "MSH.K1"), "5/5")).isEqualTo("5/5");
        assertThat(jdbc.queryForList("SELECT source_no FROM cs_inventory_preemption WHERE warehouse_code = 'MSH.V1' ORDER BY source_no", String.class))
                .containsExactly("MSH.O1", "MSH.O3");
    }

    @Test
    void displaceMessagePreemptsTheCachedChildrenAndThenReleasesTheParent() throws InterruptedException {
        // The parent preempts 4 of the channel's 10 units, giving 6/4 before the displacement.
        post("/v1/csChannelInventoryExposed/preempt", "{'sourceNo':'MSH.P1','sourceType':'order','details':[{'warehouseCode':'MSH.C1','skuCode':'MSH.K1','num':4}]}");
        Map<String, Object> parent = Map.of("displaceSourceNo", "MSH.P1", "sourceType", "order");
        // LinkedHashMap keeps the children in insertion order, so the number list cached below
        // reads P1-1, P1-2.
        Map<String, String> children = new LinkedHashMap<>();
        for (int i = 1; i <= 2; i++) {
            children.put("MSH.P1-" + i, JSON.toJSONString(Map.of("sourceNo", "MSH.P1-" + i, "sourceType", "order", "validNegative", false, "displacePreemptParam", parent,
                    "details", List.of(Map.of("warehouseCode", "MSH.C1", "skuCode", "MSH.K1", "num", i)))));
        }
        // As the order side does before it asks for the displacement: the children by number, and their numbers.
        cacheService.hmset("DISPLACE_PREEMPT_ASYNC" + "MSH.P1", "MSH.P1", children);
        cacheService.setCache("DISPLACE_PREEMPT_ASYNC", "MSH.P1", JSON.toJSONString(children.keySet()));
        // The message carries only the parent; the children are found through the two cache
        // entries written above.
        commonsMqService.sendSingleMessage("INVENTORY_SHARE_DISPLACE_PREEMPT_TOPIC", "DISPLACE_PREEMPT_ASYNC_PROCESS", parent);

        Supplier<String> parentValid = () -> jdbc.queryForObject("SELECT valid FROM cs_inventory_preemption WHERE source_no = 'MSH.P1'", String.class);
        assertThat(await(parentValid, "disable")).isEqualTo("disable");
        // The parent's 4 units are released and the children's 1 + 2 are preempted: 10 - 3 = 7
        // available, 3 preempted.
        assertThat(stock("cs_channel_inventory", "MSH.C1", "MSH.K1")).isEqualTo("7/3");
        assertThat(jdbc.queryForList("SELECT CONCAT(source_no, ':', ROUND(preempt_num)) FROM cs_inventory_preemption WHERE source_no LIKE 'MSH.P1-%' AND valid = 'enable' ORDER BY source_no", String.class))
                .containsExactly("MSH.P1-1:1", "MSH.P1-2:2");
        // The child list is dropped just after the parent's release commits.
        assertThat(await(() -> String.valueOf(cacheService.getCache("DISPLACE_PREEMPT_ASYNC", "MSH.P1", String.class)), "null")).isEqualTo("null");
    }

    @Test
    void shareGoodsMessageCreatesAndAuditsTheOrderOnce() throws InterruptedException {
        Map<String, Object> request = Map.of("supplyWarehouseCode", "MSH.L1", "platformNo", "MSH.G1", "lineType", "offline",
                "detailList", List.of(Map.of("skuCode", "MSH.K1", "quantity", 3)));
        // The request is converted from a map to the DTO by a JSON round trip and sent with only a
        // topic.
        commonsMqService.sendSingleMessage("SHARE_GOODS_AUTO_AUDIT", JSON.parseObject(JSON.toJSONString(request), ShareGoodsAutoAuditReqDto.class));
        // The 3 units move from V1 to the offline sub warehouse V2: V2 reads 3/0 and V1 drops from
        // 10 to 7 with nothing preempted; containsExactly on a single row checks that only one
        // order was created.
        assertThat(await(() -> stock("cs_virtual_inventory", "MSH.V2", "MSH.K1"), "3/0")).isEqualTo("3/0");
        assertThat(jdbc.queryForList("SELECT order_status FROM cs_share_goods_order WHERE platform_no = 'MSH.G1'", String.class)).containsExactly("completed");
        assertThat(stock("cs_virtual_inventory", "MSH.V1", "MSH.K1")).isEqualTo("7/0");
    }

    @Test
    void itemSyncMessageRenamesTheSkuInVirtualAndChannelStock() throws InterruptedException {
        commonsMqService.publishMessage("PCP_PUBLIC_SYNC_ITEM", message("[{'skuCode':'MSH.K1','skuName':'renamed'}]"));
        // Both names are read in one statement through scalar subqueries, so a single poll sees
        // the two rows together.
        Supplier<String> names = () -> jdbc.queryForObject("SELECT CONCAT((SELECT sku_name FROM cs_virtual_inventory WHERE id = 58011), '/',"
                + " (SELECT sku_name FROM cs_channel_inventory WHERE id = 58012))", String.class);
        assertThat(await(names, "renamed/renamed")).isEqualTo("renamed/renamed");
    }

    @Test
    void releasePreemptJobRunsFromTheSchedulerQueueAndDisablesEmptyPreemptions() throws InterruptedException {
        // An enabled channel preemption of 0 units for the job to disable.
        jdbc.update("INSERT INTO cs_inventory_preemption (id, source_no, source_type, warehouse_classify, warehouse_code, sku_code, preempt_num, valid, dr)"
                + " VALUES (58051, 'MSH.R1', '接口自动取消', 'channel', 'MSH.C1', 'MSH.K1', 0, 'enable', 0)");
        TaskMsg task = new TaskMsg();
        task.setIsParallel("N");
        task.setBizCode("releasePreemptScheduler");
        // Unlike the processor tests, the task goes through the scheduler's server queue on the
        // broker, not straight to the event handler.
        commonsMqService.sendSingleMessage(configHelper.getServerQueue(), task);
        Supplier<String> valid = () -> jdbc.queryForObject("SELECT valid FROM cs_inventory_preemption WHERE id = 58051", String.class);
        assertThat(await(valid, "disable")).isEqualTo("disable");
        // The channel stock stays 10/0 because the disabled preemption held nothing.
        assertThat(stock("cs_channel_inventory", "MSH.C1", "MSH.K1")).isEqualTo("10/0");
    }
}
