/*
 * Holds message tag strings as constants for message producers and consumers to share. Interface
 * fields are implicitly public, static and final, and compile-time constant strings are copied
 * into each class that reads them, so a changed value takes effect there only after recompiling.
 * None of these values is a configurable placeholder.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.constants;

public interface MessageTag {

    /**
     * The value ends in a 2 that the name lacks, and the next two tags extend this same string.
     */
    String ORDER_DELIVERY = "order_delivery2"; // 订单抽单标签
    String PRODUCER_ORDER_DELIVERY_WAIT_DELIVERY = "order_delivery2_wait_delivery"; // 抽单回写销售
    String CUSTOMER_ORDER_DELIVERY_CONFIRM_DELIVERY = "order_delivery2_confirm_delivery"; // PRO抽单回写PRO
    /**
     * Here too the value ends in a digit that is not in the name.
     */
    String DELIVERY_STORAGE_OUT = "delivery_storage_out3"; // 发货单出库标签
    String VIRTUAL_TRADE_ORDER_STORAGE_CHANGE = "VIRTUAL_TRADE_ORDER_STORAGE_CHANGE"; // 虚拟订单抽单通知库存
    String ORDER_STATUS_CHANGE = "order_status_change";
    String SECKILL_SUBMIT_ORDER = "seckill_submit_order";
    String ORDER = "ORDER"; // 有赞抽单
    String ORDER_TRADE_STATUS_CHANGE = "order_trade_status_change"; // 订单下发消息通知
    String ORDER_TRADE_CANCEL_CHANGE = "order_trade_cancel_change"; // 订单取消通知
    String ACTIVITY_GROUP_ORDER_OPERATE = "ACTIVITY_GROUP_ORDER_OPERATE";
    String CONNECTOR_DELIVERY_SYNC = "delivery";
    String RETURN_ORDER = "returnOrder";
    String TAG_ORDER = "order";
    String TAG_REFUND = "refund";
    String TAG_ITEM = "item";
    String WMS_DELIVERY_PASS_BACK = "wmsDeliveryPassBack";
    String DELIVER_CALL_BACK = "deliverCallBack";
    String ORDER_PAY_SUCCESS = "order_pay_success";
    String GENERATE_DELIVERY_TAG="GENERATE_DELIVERY_TAG";
    String CONFIRM_RECEIPT_DELIVERY_TAG="CONFIRM_RECEIPT_DELIVERY_TAG";
    String INVENTORY_DELIVERY_TAG="INVENTORY_DELIVERY_TAG";
    String DELIVERY_ORDER_DELIVERY_TAG="DELIVERY_ORDER_DELIVERY_TAG";
    String CONFIRM_ORDER_DELIVERY_TAG="CONFIRM_ORDER_DELIVERY_TAG";
    String DADA_DELIVERY_ORDER_NOTIFY_TAG="DADA_DELIVERY_ORDER_NOTIFY_TAG";
}
