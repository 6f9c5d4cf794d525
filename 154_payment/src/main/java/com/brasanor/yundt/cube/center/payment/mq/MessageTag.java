/*
 * Message tag constants used by the payment MQ code.
 */
package com.brasanor.yundt.cube.center.payment.mq;

public interface MessageTag {
    /**
     * 交易中心和支付中心订单状态改变
     */
    public static final String ORDER_TRADE_STATUS_CHANGE = "order_trade_status_change";
}
