/*
 * Checks that a connector item message sent through the in-process message service updates the
 * stored channel item and its skus. The test first deletes this channel's sync rows and creates
 * the channel, shop and item through the REST API only when they are missing. It then adds a
 * relation from channel sku CP-K1 to item sku CP-I1-1 and sends messages. After each message it
 * polls the database until the concatenated sku rows match the expected string. The relation must
 * exist before the first message, because the expected strings rely on CP-K1 being bound to
 * CP-I1-1.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.connector.comm.dto.BizDataDto;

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
 * The connector's channel item message (topic YUNDT_CUBE_CONNECTOR_MQ_CONVERT, tag item), which only the outside
 * connector publishes, sent through the in-process message service to ItemProcess (codes CP).
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemConnectorSyncTest {

    /**
     * Returns one string for all sku rows of channel CP-CH, sorted by channel sku code and joined
     * by '|'. Each row is "code price status skuCode", with the price cast to two decimals and '-'
     * when no sku code is bound. For example, CP-K1 at 12.5 bound to CP-I1-1 reads "CP-K1 12.50 1
     * CP-I1-1". With no rows, GROUP_CONCAT yields NULL, so the polling loop keeps waiting.
     */
    private static final String SKUS = "SELECT GROUP_CONCAT(CONCAT_WS(' ', s.channel_sku_code, CAST(s.price AS DECIMAL(10, 2)), s.comparison_status,"
            + " IFNULL(s.sku_code, '-')) ORDER BY s.channel_sku_code SEPARATOR '|') FROM it_sync_channel_item_sku s"
            + " JOIN it_sync_channel_item i ON s.sync_channel_item_id = i.id WHERE i.channel_code = 'CP-CH'";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ICommonsMqService commonsMqService;

    /**
     * Fails the test unless resultCode is "0", putting the path and resultMsg in the failure text.
     * It then returns the data field cast to whatever type the caller expects.
     */
    private <T> T data(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
        assertThat(answer.get("resultCode")).as(path + " " + answer.get("resultMsg")).isEqualTo("0");
        return (T) answer.get("data");
    }

    /**
     * Uses queryForList rather than queryForObject so that a missing row gives null instead of an
     * exception. The setup checks that null to decide whether to create the row.
     */
    private Long id(String sql) {
        List<Long> ids = jdbc.queryForList(sql, Long.class);
        return ids.isEmpty() ? null : ids.get(0);
    }

    /**
     * Builds one sku entry for the message, using its code as propertiesName and fixed values for
     * status and quantity.
     */
    private static Map<String, Object> sku(String code, double price) {
        return Map.of("channelSkuCode", code, "price", price, "propertiesName", code, "channelItemStatus", 1, "quantity", 3);
    }

    /** Sends the connector's message as the connector does, then waits (at most 15 s) for the skus it should leave. */
    private String sync(long id, String expected, Map<String, Object>... skus) throws InterruptedException {
        // The message id also goes into the channel item name as "CP tea <id>", so the stored name
        // shows which message was processed last.
        BizDataDto message = new BizDataDto();
        message.setId(id);
        message.setData(JSON.toJSONString(Map.of("connectorSyncChannelItemReqDtoList", List.of(Map.of("channelCode", "CP-CH", "shopCode", "CP-S1",
                "channelItemCode", "CP-CI1", "channelItemName", "CP tea " + id, "price", 14, "channelItemStatus", 1, "quantity", 6,
                "connectorSyncChannelItemSkuReqDtoList", List.of(skus))))));
        // Processing happens off the test thread, which is why the loop below polls instead of
        // reading once.
        commonsMqService.sendSingleMessage("YUNDT_CUBE_CONNECTOR_MQ_CONVERT", "item", message);
        // Polls at most 150 times, 100 ms apart, and stops as soon as the rows match. The row
        // string is read again afterwards so that a timeout shows the actual rows in the
        // assertion.
        for (int i = 0; i < 150 && !expected.equals(jdbc.queryForObject(SKUS, String.class)); i++) {
            Thread.sleep(100);
        }
        return jdbc.queryForObject(SKUS, String.class);
    }

    @Test
    void connectorItemMessageSyncsTheChannelItemAndItsSkus() throws InterruptedException {
        // Sku rows are deleted first because they are found through their channel item rows.
        // Deleting the items first would leave skus this join can no longer reach.
        jdbc.update("DELETE s FROM it_sync_channel_item_sku s JOIN it_sync_channel_item i ON s.sync_channel_item_id = i.id WHERE i.channel_code = 'CP-CH'");
        jdbc.update("DELETE FROM it_sync_channel_item WHERE channel_code = 'CP-CH'");
        jdbc.update("DELETE FROM it_item_relation_comparison WHERE channel_code = 'CP-CH'");
        // Channel, shop and item are kept from an earlier run (the trade center caches a channel by its code).
        if (id("SELECT id FROM tr_channel WHERE code = 'CP-CH'") == null) {
            data(HttpMethod.POST, "/v1/channel/add", Map.of("code", "CP-CH", "name", "CP channel", "status", 1, "type", 1, "logo", "cp-logo.png"));
        }
        if (id("SELECT id FROM sc_shop WHERE code = 'CP-S1'") == null) {
            data(HttpMethod.POST, "/v2/shop?audit=false", Map.of("name", "CP tea shop", "code", "CP-S1", "sellerId", 7, "businessType", 1));
        }
        if (id("SELECT id FROM it_item WHERE code = 'CP-I1'") == null) {
            data(HttpMethod.POST, "/v1/item/add", Map.of("itemCode", "CP-I1", "itemName", "CP-I1 tea", "type", 1, "busType", 0, "itemStatus", 0,
                    "shopId", id("SELECT id FROM sc_shop WHERE code = 'CP-S1'"), "skus", List.of(Map.of("code", "CP-I1-1", "name", "CP-I1-1"))));
        }
        // This relation is why CP-K1 ends up with status 1 and sku CP-I1-1, while the unrelated
        // CP-K2 and CP-K3 get status 0 and '-'.
        data(HttpMethod.POST, "/v1/item/relation/add", Map.of("relationType", 1, "channelCode", "CP-CH", "shopCode", "CP-S1",
                "channelItemCode", "CP-CI1", "channelSkuCode", "CP-K1", "itemCode", "CP-I1", "skuCode", "CP-I1-1"));

        assertThat(sync(1, "CP-K1 12.50 1 CP-I1-1|CP-K2 13.00 0 -", sku("CP-K1", 12.5), sku("CP-K2", 13))).isEqualTo("CP-K1 12.50 1 CP-I1-1|CP-K2 13.00 0 -");
        // The second message drops CP-K2, adds CP-K3 and lowers CP-K1 to 11. The expected string
        // has no CP-K2, so a sku missing from a later message is removed, and CP-K1 keeps its
        // binding.
        assertThat(sync(2, "CP-K1 11.00 1 CP-I1-1|CP-K3 15.00 0 -", sku("CP-K1", 11), sku("CP-K3", 15))).isEqualTo("CP-K1 11.00 1 CP-I1-1|CP-K3 15.00 0 -");
        // Reads the name from the latest message, the item code taken from the relation, and a 1
        // when channel_id equals the channel's id.
        assertThat(jdbc.queryForObject("SELECT CONCAT_WS(' ', channel_item_name, item_code, channel_id = (SELECT id FROM tr_channel WHERE code = 'CP-CH'))"
                + " FROM it_sync_channel_item WHERE channel_code = 'CP-CH'", String.class)).isEqualTo("CP tea 2 CP-I1 1");

        // Filters the page down to this channel and expects exactly one row. That row carries the
        // shop name and the channel logo as channelPic. The item name is read from it_item, so the
        // check does not depend on which name the item was stored with.
        Map<String, Object> page = data(HttpMethod.GET, "/v1/item/syncChannelItem/page?pageSize=100", null);
        assertThat((List<Map<String, Object>>) page.get("list")).filteredOn(r -> "CP-CH".equals(r.get("channelCode"))).singleElement()
                .satisfies(r -> assertThat(r).containsEntry("channelItemCode", "CP-CI1").containsEntry("shopName", "CP tea shop")
                        .containsEntry("itemCode", "CP-I1").containsEntry("channelPic", "cp-logo.png")
                        .containsEntry("itemName", jdbc.queryForObject("SELECT name FROM it_item WHERE code = 'CP-I1'", String.class)));

        // an item stored without skus gets the skus a later sync carries
        jdbc.update("DELETE s FROM it_sync_channel_item_sku s JOIN it_sync_channel_item i ON s.sync_channel_item_id = i.id WHERE i.channel_code = 'CP-CH'");
        // Message 3 arrives after the sku rows were deleted by hand and must recreate both rows
        // from its own skus.
        assertThat(sync(3, "CP-K1 11.00 1 CP-I1-1|CP-K3 15.00 0 -", sku("CP-K1", 11), sku("CP-K3", 15))).isEqualTo("CP-K1 11.00 1 CP-I1-1|CP-K3 15.00 0 -");
    }
}
