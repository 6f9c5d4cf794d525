/*
 * Holds the string names used on the trade center's message queue: SINGLE_TOPIC plus tags for
 * delayed checks and audits, order creation and status changes, after-sale pushes, refunds, price
 * monitoring and finance. Most values repeat their constant name; the exceptions are noted below.
 */
package com.ralrorix.dg.base.center.trade.constants;

/**
 * 交易中心MQ常量类
 */
public class SaleTradeMqConstant {
    /**
     * The only constant whose name marks it as a topic.
     */
    public static final String SINGLE_TOPIC = "SINGLE_TOPIC";
    public static final String DELAY_AUTO_CHECK = "DELAY_AUTO_CHECK";
    public static final String DELAY_AUTO_AUDIT_TAG = "DELAY_AUTO_AUDIT_TAG";
    public static final String ORDER_STATUS_CHANGE_TAG = "ORDER_STATUS_CHANGE_TAG";
    public static final String SALE_ORDER_CREATED_MESSAGE_TAG = "SALE_ORDER_CREATED_MESSAGE_TAG";
    /**
     * 交货结果消息到达B2B的标签
     */
    public static final String DELIVERY_RESULT_B2B_MESSAGE_TAG = "DELIVERY_RESULT_B2B_MESSAGE_TAG";
    public static final String CIS_SALE_ORDER_STATUS_CHANGE_TAG = "CIS_SALE_ORDER_STATUS_CHANGE_TAG";
    public static final String CIS_AFTER_SALE_ORDER_STATUS_CHANGE_TAG = "CIS_AFTER_SALE_ORDER_STATUS_CHANGE_TAG";
    /**
     * Its value is just "AG_REFUND_TAG", without the CIS_AFTER_SALE_ORDER prefix of its name.
     */
    public static final String CIS_AFTER_SALE_ORDER_AG_REFUND_TAG = "AG_REFUND_TAG";
    public static final String CIS_AFTER_SALE_ORDER_REFUND_STATUS_CHANGE_TAG = "CIS_AFTER_SALE_ORDER_REFUND_STATUS_CHANGE_TAG";
    public static final String ORDER_ITEM_PRICE_MONITOR_TAG = "ORDER_ITEM_PRICE_MONITOR_TAG";
    public static final String PUSH_AFTER_SALES_ORDER_TO_USERSYS = "PUSH_AFTER_SALES_ORDER_TO_USERSYS";
    public static final String PUSH_CHANNEL_AFTER_SALES_ORDER_TO_USERSYS = "PUSH_CHANNEL_AFTER_SALES_ORDER_TO_USERSYS";
    /**
     * Its value, "AFTER_SALE_DELIVERY_RESULT_MESSAGE_TAG", shares nothing with the constant name,
     * so search by value when tracing it.
     */
    public static final String PUSH_YF_SHIPPING_EXPRESS = "AFTER_SALE_DELIVERY_RESULT_MESSAGE_TAG";
    public static final String PUSH_REFUND_RESULT_AFTER_SALES_ORDER_TO_USERSYS = "PUSH_REFUND_RESULT_AFTER_SALES_ORDER_TO_USERSYS";
    public static final String CIS_FREE_SALE_ORDER_TAG = "CIS_FREE_SALE_ORDER_TAG";
    public static final String SALE_ORDER_CS_AUDIT_PUSH_TAG = "SALE_ORDER_CS_AUDIT_PUSH_TAG";
    public static final String PUSH_AFTER_SALE_ORDER_CANCEL_TAG = "PUSH_AFTER_SALE_ORDER_CANCEL_TAG";
    public static final String PUSH_AFTER_SALE_ORDER_IN_WAREHOUSE_TAG = "PUSH_AFTER_SALE_ORDER_IN_WAREHOUSE_TAG";
    public static final String PUSH_AFTER_SALE_ORDER_HH_OUT_SEND_TAG = "PUSH_AFTER_SALE_ORDER_HH_OUT_SEND_TAG";
    /**
     * The KEEP variants are distinct strings from the status-change tags above them, so a string
     * comparison against one never matches the other.
     */
    public static final String CIS_AFTER_SALE_ORDER_STATUS_CHANGE_KEEP_TAG = "CIS_AFTER_SALE_ORDER_STATUS_CHANGE_KEEP_TAG";

    public static final String CIS_SALE_ORDER_STATUS_CHANGE_KEEP_TAG = "CIS_SALE_ORDER_STATUS_CHANGE_KEEP_TAG";

    public static final String FINANCE_SALE_ORDER_KEEP_TAG = "FINANCE_SALE_ORDER_KEEP_TAG";

}
