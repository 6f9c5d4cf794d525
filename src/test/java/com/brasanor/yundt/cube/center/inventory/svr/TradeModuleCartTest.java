/*
 * Calls the trade module's cart and pay routes over HTTP, sending JSON bodies with fixed tenant,
 * instance and user headers and reading the answers as raw maps. Cart rows live in tr_trolley and
 * tr_trolley_item under ids 836000-836999 or user_serial 836001. clean removes them both before
 * and after each test. The tests cover a refused batch add, a substation cart query that leaves
 * out the default cart's item, and a pay that must not be answered as done.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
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

/** The trade module's shopping cart and pay routes: carts are the trade center's trolleys, answered in-process. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class TradeModuleCartTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    @AfterEach
    void clean() {
        // Items are deleted before trolleys because the last condition finds items through the
        // trolleys of user 836001. Reversing the two deletes would leave those items behind.
        jdbc.update("DELETE FROM tr_trolley_item WHERE id BETWEEN 836000 AND 836999 OR trolley_id BETWEEN 836000 AND 836999"
                + " OR trolley_id IN (SELECT id FROM tr_trolley WHERE user_serial = '836001')");
        jdbc.update("DELETE FROM tr_trolley WHERE id BETWEEN 836000 AND 836999 OR user_serial = '836001'");
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    @Test
    void aBatchAddIntoAnEmptyCartBelowTheWholesaleMinimumIsRefused() {
        // The cart of customer 836001 is empty after clean, and itemNum 1 is below
        // wholesaleLimitMin 10, so the add must be refused with resultCode 12026.
        Map<String, Object> added = call(HttpMethod.POST, "/v1/trade/shopping-cart/item-batch", Map.of("customerId", 836001,
                "cartItemList", List.of(Map.of("itemId", 836101, "skuId", 836201, "shopId", 836301, "itemName", "Cart item",
                        "itemNum", 1, "wholesaleLimitMin", 10))));
        assertThat(added).containsEntry("resultCode", "12026");
    }

    @Test
    void aCartQueryOfAnEmptySubstationCartLeavesOutTheDefaultCartsPackage() {
        // Both trolleys belong to user 836001: trolley_type 0 holds one item and trolley_type 5
        // holds none. The query asks for substationId 5, so the type 0 item must not appear, and
        // the list reads back null rather than empty.
        jdbc.update("INSERT INTO tr_trolley (id, user_src, user_serial, trolley_type, tenant_id, instance_id, dr) VALUES (836001, 'icommerceb', '836001', '0', 1, 1, 0)");
        jdbc.update("INSERT INTO tr_trolley (id, user_src, user_serial, trolley_type, tenant_id, instance_id, dr) VALUES (836002, 'icommerceb', '836001', '5', 1, 1, 0)");
        jdbc.update("INSERT INTO tr_trolley_item (id, trolley_id, item_src, item_serial, sku_serial, item_name, item_num, group_key, activity_type, tenant_id, instance_id, dr)"
                + " VALUES (836011, 836001, 'icommerceb', '836401', '836401', 'Default cart package', 2, '836301', 1, 1, 1, 0)");
        Map<String, Object> read = call(HttpMethod.GET, "/v1/trade/shopping-cart/item/list?customerId=836001&substationId=5", null);
        assertThat(read).containsEntry("resultCode", "0");
        assertThat(((Map<String, Object>) read.get("data")).get("trolleyItemRepDtoList")).isNull();
    }

    @Test
    void aPayThatItsHelperRefusesToSubmitIsNotAnsweredAsDone() {
        // No order TMC-836501 is seeded. The test asserts only that resultCode is something other
        // than 0.
        Map<String, Object> paid = call(HttpMethod.POST, "/v1/trade/pay", Map.of("orderNo", "TMC-836501", "payAmount", 10, "payMethod", "WECHAT_PAY"));
        assertThat(paid.get("resultCode")).isNotEqualTo("0");
    }
}
