/*
 * Holds order business status codes as string constants. The type note limits them to states that
 * cannot be inferred from logistics status. Most values match their constant name, but
 * WAIT_DELIVERY_CONFIRM is stored as "DELIVERY_CONFIRM".
 */
package com.brasanor.yundt.cube.center.trade.ext.api.constants;

/**
 * <p>订单业务状态：
 *  1：不能通过物流状态推断出来的才属于该状态
 *  2：该状态仅仅用于用户体验优化
 * </p>
 *
 */
public interface MyOrderBizStatus {

    /**
     * 等待支付（已下单，但是未支付）
     */
    String WAIT_PAY = "WAIT_PAY";

    /**
     * 已支付（已下单，已支付，但是未审核）
     */
    String PAYED = "PAYED";

    /**
     * 等待审核
     */
    String WAIT_AUDIT = "WAIT_AUDIT";

    /**
     * 已取消
     */
    String CANCEL = "CANCEL";

    /**
     * 等待物流公司确认
     */
    String WAIT_DELIVERY_CONFIRM = "DELIVERY_CONFIRM";

    /**
     * 等待发货
     */
    String WAIT_DELIVERY = "WAIT_DELIVERY";

    /**
     * 已经发货，物流公司未收货
     */
    String DELIVERY = "DELIVERY";

    /**
     * 部分发货
     */
    String PARTIALSHIPMENT = "PARTIALSHIPMENT";

    /**
     * 已到货，买家未收货（已收到货）
     */
    String CONFIRM = "CONFIRM";

    /**
     * 订单完成
     */
    String COMPLETE = "COMPLETE";

    /**
     * 订单关闭
     */
    String CLOSED = "CLOSED";

    /**
     * CLOSE and CLOSED are distinct codes, so a check must compare against the exact string a
     * record holds.
     */
    String CLOSE = "CLOSE";
}
