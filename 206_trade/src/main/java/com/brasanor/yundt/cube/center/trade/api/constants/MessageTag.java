/*
 * Holds the message tag strings used to label trade messages: deliveries, stock changes, payment,
 * cancellation, returns and group buying. As interface fields they are implicitly public static
 * final compile-time constants. Callers compiled against them hold the literal value, so a change
 * needs those callers recompiled too.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 消息 tag class
 */
public interface MessageTag {
    /**
     * 发货消息 tag
     */
    String ORDER_DELIVERY = "order_delivery2";

    /**
     * 待发消息 tag
     */
    String PRODUCER_ORDER_DELIVERY_WAIT_DELIVERY = "order_delivery2_wait_delivery";

    /**
     * 确认收货消息 tag
     */
    String CUSTOMER_ORDER_DELIVERY_CONFIRM_DELIVERY = "order_delivery2_confirm_delivery";

    /**
     * 出库消息 tag
     */
    String DELIVERY_STORAGE_OUT = "delivery_storage_out3";
    
    /**
     * 虚拟库存扣减  tag
     */
    String VIRTUAL_TRADE_ORDER_STORAGE_CHANGE = "VIRTUAL_TRADE_ORDER_STORAGE_CHANGE";
    
    /**
     * 出库同步 tag
     */
    String ORDER_STATUS_CHANGE = "order_status_change";
    
    /**
     * Tag matching on these values is plain string equality, so a producer and a consumer must use
     * the identical string. This includes the numeric suffixes seen on some of the values above.
     */
    String ORDER_PAY_SUCCESS = "order_pay_success";
    
    /**
     * 秒杀送单 tag
     */
    String SECKILL_SUBMIT_ORDER = "seckill_submit_order";

    /**
     * 订单处理 tag
     */
    String ORDER = "ORDER";

    /**
     * ORDER ("ORDER") above and TAG_ORDER ("order") below differ only in case, so as Java strings
     * they are distinct values and cannot be swapped.
     */
    String ORDER_TRADE_STATUS_CHANGE = "order_trade_status_change";
    String ORDER_TRADE_CANCEL_CHANGE = "order_trade_cancel_change";
    
    /**
     * 团购开团后操作
     */
    String ACTIVITY_GROUP_ORDER_OPERATE = "ACTIVITY_GROUP_ORDER_OPERATE";
    
    /**
     * 出库消息 tag
     */
    String CONNECTOR_DELIVERY_SYNC = "delivery";
    
     
    /**
     * 退单的 tag
     */
    String RETURN_ORDER = "returnOrder";

    /**
     * 订单主题
     */
    String TAG_ORDER = "order";

    /**
     * 售后主题
     */
    String TAG_REFUND = "refund";

    /**
     * 仓发发货主题
     */
    String DELIVERYCOMFIRM = "deliveryConfirm";
    
    /**
     * 仓发到货消息
     */
    String WMS_DELIVERY_PASS_BACK = "wmsDeliveryPassBack";
    
    /**
     * 达达发货  tag
     */
    String DELIVER_CALL_BACK = "deliverCallBack";
    
    /**
     * From here on, each tag's value is exactly its own constant name, in upper case with the _TAG
     * suffix.
     */
    String GENERATE_DELIVERY_TAG = "GENERATE_DELIVERY_TAG";
    
    String CONFIRM_RECEIPT_DELIVERY_TAG = "CONFIRM_RECEIPT_DELIVERY_TAG";
    
    String INVENTORY_DELIVERY_TAG = "INVENTORY_DELIVERY_TAG";

    String DELIVERY_ORDER_DELIVERY_TAG = "DELIVERY_ORDER_DELIVERY_TAG";
    
    String CONFIRM_ORDER_DELIVERY_TAG = "CONFIRM_ORDER_DELIVERY_TAG";
    
    String DADA_DELIVERY_ORDER_NOTIFY_TAG = "DADA_DELIVERY_ORDER_NOTIFY_TAG";

    String RETURN_ORDER_STATUS_CHANGE_TAG = "RETURN_ORDER_STATUS_CHANGE_TAG";

    String RETURN_REFUND_ORDER_CREATE_TAG = "RETURN_REFUND_ORDER_CREATE_TAG";
    
    String EVAL_INIT_TAG = "EVAL_INIT_TAG";
    
}
