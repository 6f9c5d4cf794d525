/*
 * Integration tests for messages whose publisher and processor are linked only by the broker's
 * registration, each traced from the trigger to the rows or cache entries it changes. One test
 * publishes an order status message and expects the preempted item stock to be settled. The other
 * requests a displacement over HTTP and expects the cached children to be preempted and the parent
 * to be released. await compares with Objects.equals, so it can wait for a value to become null,
 * and post flattens a response into "resultCode resultMsg" so callers can check for the "0 "
 * prefix.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.cache.api.ICacheService;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/** Messages whose publisher and processor are joined by the broker's registration, each followed to the rows it changes. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class InventoryMqWiringTest {

    /**
     * The current time modulo one billion, written in base 36, gives a short suffix that changes
     * between runs; it is static, so both tests share it.
     */
    private static final String RUN = "WIR" + Long.toString(System.currentTimeMillis() % 1_000_000_000L, 36);

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ICommonsMqService commonsMqService;

    @Autowired
    private ICacheService cacheService;

    /** Polls (at most 15 s) until the value is the expected one, then returns it. */
    private static <T> T await(Supplier<T> value, T expected) throws InterruptedException {
        // Objects.equals allows a null expected value, which the displacement test uses to wait
        // for a cache entry to disappear.
        for (int i = 0; i < 150 && !Objects.equals(expected, value.get()); i++) {
            Thread.sleep(100);
        }
        return value.get();
    }

    private String post(String path, Object body) {
        Map<String, Object> response = rest.postForObject(path, body, Map.class);
        return response.get("resultCode") + " " + response.get("resultMsg");
    }

    @Test
    void orderDeliverySubscribedByTheItemRunnerSettlesThePreemptedItemStock() throws InterruptedException {
        jdbc.update("DELETE FROM it_vir_storage WHERE id = 50001");
        jdbc.update("DELETE FROM it_storage_change_log WHERE id = 50002");
        // Virtual storage holds a balance of 10 with 3 pending, and the change log for order RUN
        // records those same 3 in status 1.
        jdbc.update("INSERT INTO it_vir_storage (id, shelf_id, shop_id, item_id, sku_id, balance, appending, tenant_id, instance_id, dr) VALUES (50001, 50003, 50004, 50005, 50006, 10, 3, 1, 1, 0)");
        jdbc.update("INSERT INTO it_storage_change_log (id, shelf_id, shop_id, order_no, sku_id, appending, status, tenant_id, instance_id, dr) VALUES (50002, 50003, 50004, ?, 50006, 3, 1, 1, 1, 0)", RUN);
        MessageVo message = new MessageVo();
        message.setData(JSON.toJSONString(Map.of("orderNo", RUN, "orderStatus", "wait_delivery", "instanceId", 1, "tenantId", 1)));
        commonsMqService.publishMessage("order_delivery", message);

        Supplier<String> storage = () -> jdbc.queryForObject("SELECT CONCAT(balance, '/', appending, '/', (SELECT status FROM it_storage_change_log WHERE id = 50002)) FROM it_vir_storage WHERE id = 50001", String.class);
        // The wait_delivery status settles the 3 pending units: the balance goes from 10 to 7,
        // appending goes to 0, and the log's status becomes 2.
        assertThat(await(storage, "7/0/2")).isEqualTo("7/0/2");
    }

    @Test
    void displacementAskedOverHttpPreemptsTheCachedChildrenThroughItsMessageAndReleasesTheParent() throws InterruptedException {
        String parent = RUN + "P", channel = RUN + "C", sku = RUN + "K";
        jdbc.update("DELETE FROM cs_channel_inventory WHERE id = 50011");
        jdbc.update("INSERT INTO cs_channel_inventory (id, sku_code, sku_name, cargo_code, warehouse_code, balance, available, preempt) VALUES (50011, ?, 'k', ?, ?, 10, 10, 0)", sku, sku, channel);
        // The parent preempts 4 of the 10 channel units before the displacement is requested.
        assertThat(post("/v1/csChannelInventoryExposed/preempt", Map.of("sourceNo", parent, "sourceType", "order",
                "details", List.of(Map.of("warehouseCode", channel, "skuCode", sku, "num", 4))))).startsWith("0 ");
        Map<String, Object> displace = Map.of("displaceSourceNo", parent, "sourceType", "order");
        Map<String, Object> child = Map.of("sourceNo", parent + "-1", "sourceType", "order", "displacePreemptParam", displace,
                "details", List.of(Map.of("warehouseCode", channel, "skuCode", sku, "num", 3)));
        // As the order side does before it asks for the displacement: the children by number, and their numbers.
        cacheService.hmset("DISPLACE_PREEMPT_ASYNC" + parent, parent, Map.of(parent + "-1", JSON.toJSONString(child)));
        cacheService.setCache("DISPLACE_PREEMPT_ASYNC", parent, JSON.toJSONString(List.of(parent + "-1")));
        assertThat(post("/v1/csChannelInventoryExposed/displacePreempt", Map.of("displaceSourceNo", parent, "sourceType", "order",
                "shPreemptParams", List.of(child)))).startsWith("0 ");

        Supplier<String> cached = () -> cacheService.getCache("DISPLACE_PREEMPT_ASYNC", parent, String.class);
        // A null entry shows that the displacement has finished, so the preemption and stock rows
        // below are read without polling.
        assertThat(await(cached, null)).isNull();
        assertThat(jdbc.queryForList("SELECT CONCAT(source_no, ':', valid, ':', ROUND(preempt_num)) FROM cs_inventory_preemption WHERE source_no LIKE ? ORDER BY source_no",
                String.class, parent + "%")).containsExactly(parent + ":disable:4", parent + "-1:enable:3");
        // The parent's 4 units are released and the child's 3 preempted, giving 10 - 3 = 7
        // available and 3 preempted.
        assertThat(jdbc.queryForObject("SELECT CONCAT(ROUND(available), '/', ROUND(preempt)) FROM cs_channel_inventory WHERE id = 50011", String.class)).isEqualTo("7/3");
    }
}
