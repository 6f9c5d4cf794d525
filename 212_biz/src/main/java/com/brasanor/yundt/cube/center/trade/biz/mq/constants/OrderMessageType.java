package com.brasanor.yundt.cube.center.trade.biz.mq.constants;

/**
 * 订单消息类型
 */
public interface OrderMessageType {
    /**
     * 订单生成
     */
    String CREATE_OUT = "create_out";
    /**
     * 定时关闭订单
     */
    String ORDER_CLOSE = "order_close";
    /**
     * B2B定时关闭订单
     */
    String B2B_ORDER_CLOSE = "b2b_order_close";
    /**
     * 积分订单支付
     */
    String INTEGRAL_ORDER_PAY = "integral_order_pay";

    /**
     * 订单售后同步NC TAG
     */
    String ORDER_AFTER_SALES_SYNC_NC_TAG = "AFTER-SALES-SYNC-NC";

    /**
     * 订单售后同步POS TAG
     */
    String ORDER_AFTER_SALES_SYNC_POS_TAG = "ORDER_AFTER_SALES_SYNC_POS_TAG";

}
