/*
 * Runs the trade center's order routes end to end against a server on a random port and checks
 * both the JSON answers and the database rows. Each test first deletes, then inserts, its own rows
 * by fixed ids or serials through JdbcTemplate. It then makes one request through call and asserts
 * on resultCode or resultMsg and on the rows left behind. Since every test clears its own rows
 * before writing, the tests do not depend on run order or on leftovers from earlier runs.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The trade center's order services through their routes: external order import, order status and order proofs. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class TradeServiceTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Sets the tenant, instance and user headers to "1", matching the tenant_id and instance_id
     * the fixtures insert. Returns the body parsed as a Map without checking the HTTP status, so
     * each test asserts resultCode or resultMsg itself.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Builds one external order for shop 1382001 on channel JD with a single line: item and sku
     * serial both equal itemSerial, quantity 1, amount and price 10. Tests give each order its own
     * serial and item so their rows can be told apart afterwards.
     */
    private Map<String, Object> externalOrder(String serial, String itemSerial) {
        return Map.of("tenantId", 1, "instanceId", 1, "extlChannel", "JD", "extlShopSerial", "1382001", "extlOrderSerial", serial,
                "freightAmount", 0, "tradeItemReqDtos", List.of(Map.of("itemSerial", itemSerial, "skuSerial", itemSerial, "itemNum", 1,
                        "payTotalAmount", 10, "itemOrigPrice", 10, "itemName", "Item " + itemSerial, "shopId", "1382001")));
    }

    @Test
    void twoNewExternalOrdersOfOneBatchKeepTheirOwnTradeNumbersAndItems() {
        // Item rows go first because the subquery finds their trade numbers through tr_extl_order;
        // deleting the external orders first would leave those items behind.
        jdbc.update("DELETE FROM tr_trade_item WHERE trade_no IN (SELECT trade_no FROM tr_extl_order WHERE extl_shop_serial = '1382001')");
        jdbc.update("DELETE FROM tr_extl_order WHERE extl_shop_serial = '1382001'");
        assertThat(call(HttpMethod.POST, "/v1/extl/order/batch", List.of(externalOrder("JD1382001", "1382001"),
                externalOrder("JD1382002", "1382002")))).containsEntry("resultCode", "0");
        // Two orders from one batch must end with two distinct trade numbers; a shared number
        // would make this count 1.
        assertThat(jdbc.queryForObject("SELECT COUNT(DISTINCT trade_no) FROM tr_extl_order WHERE extl_shop_serial = '1382001'", Integer.class))
                .isEqualTo(2);
        // Joining on the trade number of JD1382002 must reach only its own item 1382002, not the
        // item 1382001 of the other order in the batch.
        assertThat(jdbc.queryForList("SELECT i.item_serial FROM tr_trade_item i JOIN tr_extl_order o ON o.trade_no = i.trade_no"
                + " WHERE o.extl_order_serial = 'JD1382002'", String.class)).containsExactly("1382002");
    }

    @Test
    void anOrderStatusIsChangedByItsOrderNumber() {
        // Order 1382101 is rebuilt as WAIT_PAY so the status change starts from a known value on
        // every run.
        jdbc.update("DELETE FROM tr_order WHERE id = 1382101");
        jdbc.update("INSERT INTO tr_order (id, order_no, trade_no, order_status, tenant_id, instance_id, dr)"
                + " VALUES (1382101, 'R22S1', 'R22S1', 'WAIT_PAY', 1, 1, 0)");
        // The path names the order by its order number R22S1, while the check below reads the row
        // by its id.
        assertThat(call(HttpMethod.PUT, "/v1/order/R22S1/order-status/WAIT_DELIVERY", null)).containsEntry("resultCode", "0");
        assertThat(jdbc.queryForObject("SELECT order_status FROM tr_order WHERE id = 1382101", String.class)).isEqualTo("WAIT_DELIVERY");
    }

    @Test
    void disablingTwoProofsLeavesTheCrossedPairsUsable() {
        jdbc.update("DELETE FROM tr_order_proof WHERE id BETWEEN 1382201 AND 1382204");
        // Four proofs cross two codes with two order numbers, all with status 1: P22A/R22O1,
        // P22B/R22O2, P22A/R22O2 and P22B/R22O1.
        jdbc.update("INSERT INTO tr_order_proof (id, code, order_no, status, tenant_id, instance_id, dr) VALUES"
                + " (1382201, 'P22A', 'R22O1', 1, 1, 1, 0), (1382202, 'P22B', 'R22O2', 1, 1, 1, 0),"
                + " (1382203, 'P22A', 'R22O2', 1, 1, 1, 0), (1382204, 'P22B', 'R22O1', 1, 1, 1, 0)");
        assertThat(call(HttpMethod.PUT, "/v1/order/proof/disable", List.of(Map.of("code", "P22A", "orderNo", "R22O1"),
                Map.of("code", "P22B", "orderNo", "R22O2")))).containsEntry("resultCode", "0");
        // Ordered by id, the result is 4, 4 for the two pairs named in the request and 1, 1 for
        // the crossed pairs. Matching on code alone, or on order number alone, would turn all four
        // rows to 4.
        assertThat(jdbc.queryForList("SELECT status FROM tr_order_proof WHERE id BETWEEN 1382201 AND 1382204 ORDER BY id", Integer.class))
                .containsExactly(4, 4, 1, 1);
    }

    @Test
    void aCodeIsNotReissuedForAPickupAlreadyTaken() {
        jdbc.update("DELETE FROM tr_pickup_code WHERE id = 1382301");
        jdbc.update("DELETE FROM tr_pickup_record WHERE id = 1382301");
        // The pickup record is already SUCCESS and its code row 221301 is EFFECTIVE before the
        // repeat request is made.
        jdbc.update("INSERT INTO tr_pickup_record (id, trade_no, pickup_record_no, status, tenant_id, instance_id, dr)"
                + " VALUES (1382301, 'R22K1', 'R22PK1', 'SUCCESS', 1, 1, 0)");
        jdbc.update("INSERT INTO tr_pickup_code (id, pickup_record_no, code, phone, status, tenant_id, instance_id, dr)"
                + " VALUES (1382301, 'R22PK1', '221301', '13800000000', 'EFFECTIVE', 1, 1, 0)");
        // The refusal is checked by the exact message text rather than by a result code.
        assertThat(call(HttpMethod.PUT, "/v1/pickup/pickup/repeat", Map.of("pickupRecordNo", "R22PK1")))
                .containsEntry("resultMsg", "自提表没有该自提记录或者该自提流水号已经是成功状态");
        // The existing code row keeps status EFFECTIVE after the refused request.
        assertThat(jdbc.queryForObject("SELECT status FROM tr_pickup_code WHERE id = 1382301", String.class)).isEqualTo("EFFECTIVE");
    }
}
