/*
 * Drives the confirm-delivery message handler directly, with no broker, against rows the test
 * writes through JdbcTemplate. The test seeds one cycle-buy order with one trade item, two
 * delivery plans and one delivery tied to the first plan. It then passes the delivery number to
 * the handler twice and an unknown number once. A JOIN query reads back the first plan's status,
 * the item's delivered count and the order status as one comma-joined string.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.trade.biz.mq.process.ConfirmDeliveryProcess;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** The trade center's cycle-buy deliveries, as its messages reach them. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TradeDeliveryPlanTest {

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ConfirmDeliveryProcess confirmDelivery;

    /**
     * The confirm message of a cycle-buy delivery (tag CONFIRM_ORDER_DELIVERY_TAG) finishes its plan and adds the plan's items
     * to the delivered count once, though the message comes again; a number with no delivery is answered and dropped.
     */
    @Test
    void aDeliveryConfirmedAgainCountsItsPlanOnce() {
        // Rows left by an earlier run under the same 880001 ids and order number are removed
        // first, so the inserts below do not collide with them.
        jdbc.update("DELETE FROM tr_order_delivery_plan WHERE order_no = 'CD880001'");
        jdbc.update("DELETE FROM tr_order_delivery WHERE id = 880001");
        jdbc.update("DELETE FROM tr_trade_item WHERE id = 880001");
        jdbc.update("DELETE FROM tr_order WHERE id = 880001");
        jdbc.update("INSERT INTO tr_order (id, order_no, trade_no, order_trade_status, is_cycle_buy, tenant_id, instance_id, dr)"
                + " VALUES (880001, 'CD880001', 'CD880001', 'ALL_DELIVERY', 1, 1, 1, 0)");
        // The item starts with item_num 4, cycle_item_num 2 and nothing delivered. Counting the
        // first plan's 2 items once gives complete_delivery_num 2; counting them a second time
        // would read 4.
        jdbc.update("INSERT INTO tr_trade_item (id, trade_no, item_num, cycle_item_num, complete_delivery_num, tenant_id, instance_id, dr)"
                + " VALUES (880001, 'CD880001', 4, 2, 0, 1, 1, 0)");
        // Only plan 880001 is linked to the delivery below. Plan 880002 stays WAIT_DELIVERY, and
        // the order's ALL_DELIVERY status is expected back unchanged.
        jdbc.update("INSERT INTO tr_order_delivery_plan (id, order_no, delivery_status, cycle_item_count, tenant_id, instance_id, dr) VALUES"
                + " (880001, 'CD880001', 'IN_DELIVERY', 2, 1, 1, 0), (880002, 'CD880001', 'WAIT_DELIVERY', 2, 1, 1, 0)");
        jdbc.update("INSERT INTO tr_order_delivery (id, delivery_no, order_no, delivery_plan_id, tenant_id, instance_id, dr)"
                + " VALUES (880001, 'CD880001-1', 'CD880001', 880001, 1, 1, 0)");

        assertThat(confirmDelivery.process("CD880001-1")).isEqualTo(MessageResponse.SUCCESS);
        // This repeats the same delivery number. The state query below shows that it still answers
        // SUCCESS but adds nothing.
        assertThat(confirmDelivery.process("CD880001-1")).isEqualTo(MessageResponse.SUCCESS);
        assertThat(jdbc.queryForObject("SELECT CONCAT_WS(',', p.delivery_status, i.complete_delivery_num, o.order_trade_status)"
                + " FROM tr_order_delivery_plan p JOIN tr_trade_item i ON i.id = 880001 JOIN tr_order o ON o.id = 880001 WHERE p.id = 880001",
                String.class)).isEqualTo("FINISH_DELIVERY,2,ALL_DELIVERY");
        // CD880099-1 matches no tr_order_delivery row. It is sent after the state query, so it
        // cannot affect the values asserted above.
        assertThat(confirmDelivery.process("CD880099-1")).isEqualTo(MessageResponse.SUCCESS);
    }
}
