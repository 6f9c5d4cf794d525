/*
 * Checks that syncing a channel item through the test sync endpoint fills the sync row with the id
 * and logo of a channel created through the channel endpoint, and that a second sync of the same
 * channel item updates that row instead of adding one. The test clears channel TC-CH and its sync
 * rows before creating the channel, so every run starts empty. data unwraps successful answers,
 * page narrows the sync page to TC-CH rows, and sync posts one connector item whose only varying
 * field is the price.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The channel item sync looks its channel up in the trade center (codes TC).
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemChannelSyncTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Requires resultCode "0", using the path and resultMsg as the failure description, and
     * returns data cast to the caller's type.
     */
    private <T> T data(HttpMethod method, String path, Object body, Object... vars) {
        Map<String, Object> answer = rest.exchange(path, method, new HttpEntity<>(body), Map.class, vars).getBody();
        assertThat(answer.get("resultCode")).as(path + " " + answer.get("resultMsg")).isEqualTo("0");
        return (T) answer.get("data");
    }

    /** The page's filter takes no channel code, so the rows of channel TC-CH are picked from a large page. */
    private List<Map<String, Object>> page() {
        // TC-CH rows beyond the first 100 of the page would not be seen.
        Map<String, Object> page = data(HttpMethod.GET, "/v1/item/syncChannelItem/page?pageSize=100", null);
        return ((List<Map<String, Object>>) page.get("list")).stream().filter(r -> "TC-CH".equals(r.get("channelCode"))).collect(Collectors.toList());
    }

    /**
     * Posts a one-element list for shop TC-S1 and channel item TC-CI1; repeated calls differ only
     * in price, so they all target the same sync row.
     */
    private void sync(double price) {
        data(HttpMethod.POST, "/v1/test/syncItem", Map.of("connectorSyncChannelItemReqDtoList", List.of(Map.of("channelCode", "TC-CH",
                "shopCode", "TC-S1", "channelItemCode", "TC-CI1", "channelItemName", "TC tea", "price", price, "channelItemStatus", 1, "quantity", 5))));
    }

    @Test
    void syncedChannelItemCarriesItsChannel() {
        // The channel is deleted first so the add below does not meet an existing TC-CH, and its
        // sync rows are cleared so page sees only this run's row.
        jdbc.update("DELETE FROM tr_channel WHERE code = 'TC-CH'");
        jdbc.update("DELETE FROM it_sync_channel_item WHERE channel_code = 'TC-CH'");
        Number channel = data(HttpMethod.POST, "/v1/channel/add", Map.of("code", "TC-CH", "name", "TC channel", "status", 1, "type", 1, "logo", "tc-logo.png"));
        // Reading the channel back by code confirms it can be found by TC-CH before any sync runs.
        assertThat((Map<String, Object>) data(HttpMethod.GET, "/v1/channel/queryByCode/TC-CH", null)).containsEntry("name", "TC channel");

        // Syncing at 12.5 and then at 13 must leave one row holding 13.0, which shows the second
        // call updates the first row.
        sync(12.5);
        sync(13);
        assertThat(page()).singleElement().satisfies(row -> {
            // The channel id is compared as long because the add answer and the row field may be
            // boxed as different Number types.
            assertThat(((Number) row.get("channelId")).longValue()).isEqualTo(channel.longValue());
            assertThat(row).containsEntry("channelPic", "tc-logo.png").containsEntry("channelItemCode", "TC-CI1").containsEntry("shopCode", "TC-S1");
        });
        assertThat(jdbc.queryForObject("SELECT price FROM it_sync_channel_item WHERE channel_code = 'TC-CH'", Double.class)).isEqualTo(13.0);
    }
}
