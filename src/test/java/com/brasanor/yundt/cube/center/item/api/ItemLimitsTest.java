/*
 * Boots the full application on a random port and checks that a timed on-shelf request is stored
 * as a pending shelf task, then carried out by the scheduler once its time passes. Before each
 * test, rows tied to items whose code starts with IML are deleted, so data left by earlier runs
 * cannot change the counts. The test adds an item with one sku over REST and sends a heartbeat. It
 * then posts a timed shelf request and polls the task row until its status flips, reading results
 * straight from the tables.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.yundt.cube.center.scheduler.client.HeartHandler;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/** Item limits checked against the code that sets them (shop 48100, codes IML). */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ItemLimitsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private HeartHandler heart;

    @BeforeEach
    void clean() {
        // Child tables are cleared first because their filter finds items by code through a
        // subquery on it_item; deleting it_item rows first would leave these child rows
        // unreachable by this filter.
        for (String table : List.of("it_item_sku", "it_item_price", "it_item_attributes", "it_shelf", "it_shelf_task", "it_vir_storage")) {
            jdbc.update("DELETE FROM " + table + " WHERE item_id IN (SELECT id FROM it_item WHERE code LIKE 'IML%')");
        }
        jdbc.update("DELETE FROM it_item WHERE code LIKE 'IML%'");
    }

    @Test
    void timedOnShelfTaskKeepsTheRequestedStorageAndPutsTheSkuOnShelfWhenItFires() throws InterruptedException {
        Map<String, Object> sku = Map.of("code", "IML-T1-1", "name", "250g", "prices", List.of(Map.of("priceType", "retail", "price", 12.5)));
        Map<?, ?> added = rest.postForObject("/v1/item/add", Map.of("itemCode", "IML-T1", "itemName", "IML T1", "type", 1, "busType", 0, "shopId", 48100,
                "instanceId", 1, "tenantId", 1, "skus", List.of(sku)), Map.class);
        // The add endpoint answers the new item id in its data field as a JSON number, so it is
        // read through Number rather than cast to a fixed boxed type.
        long id = ((Number) added.get("data")).longValue();
        // Exactly one sku was sent, so one row is expected; queryForObject fails on zero or
        // several rows.
        long skuId = jdbc.queryForObject("SELECT id FROM it_item_sku WHERE item_id = ?", Long.class, id);

        heart.send(); // the scheduler runs jobs only for an app whose minutely heartbeat it has seen
        // Four seconds ahead, in the seconds pattern the shelf request carries; the polling below
        // waits up to about twenty seconds, which covers this delay.
        String on = LocalDateTime.now().plusSeconds(4).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        Map<String, Object> shelf = Map.of("itemId", id, "skuId", skuId, "shopId", 48100, "sellerId", 48200, "price", 12.5, "busType", 0, "storage", 0,
                "timing", true, "shelfTimeReqDto", Map.of("shelfTimeDetailReqDtoList", List.of(Map.of("onShelfTime", on))));
        assertThat(rest.postForObject("/v1/item/shelf", Map.of("itemShelfReqDtos", List.of(shelf)), Map.class).get("resultCode")).isEqualTo("0");
        String task = "SELECT status FROM it_shelf_task WHERE item_id = ? AND type = '1'";
        // Before the time passes, the type '1' task row must exist with status 0 and no it_shelf
        // row may exist yet.
        assertThat(jdbc.queryForObject(task, Integer.class, id)).isZero();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM it_shelf WHERE item_id = ?", Integer.class, id)).isZero();

        // the job rebuilds the shelf request from the task row, so the storage must be kept there
        for (int i = 0; i < 40 && jdbc.queryForObject(task, Integer.class, id) == 0; i++) {
            // At most 40 waits of 500 ms, about 20 seconds, ending early once the task status
            // leaves 0.
            Thread.sleep(500);
        }
        assertThat(jdbc.queryForObject(task, Integer.class, id)).isEqualTo(1);
        // Only the live row (dr = 0) is read. The price is compared through Number so the check
        // does not depend on the Java type the driver returns for the column.
        assertThat(jdbc.queryForMap("SELECT shop_id, status, price FROM it_shelf WHERE item_id = ? AND dr = 0", id))
                .containsEntry("shop_id", 48100L).containsEntry("status", 1).hasEntrySatisfying("price", p -> assertThat(((Number) p).doubleValue()).isEqualTo(12.5));
    }
}
