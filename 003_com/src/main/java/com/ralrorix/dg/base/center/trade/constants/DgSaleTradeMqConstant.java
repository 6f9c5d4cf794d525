/*
 * Names one message topic and a set of message tags covering order creation and status changes,
 * delayed automatic auditing, delivery results, after-sale and refund pushes to CIS and to the
 * user system, gift orders and customer-service audit completion. Most values repeat their field
 * name. However, CIS_AFTER_SALE_ORDER_AG_REFUND_TAG holds "AG_REFUND_TAG" and
 * PUSH_YF_SHIPPING_EXPRESS holds "AFTER_SALE_DELIVERY_RESULT_MESSAGE_TAG", so search by value, not
 * by field name, when tracing a message.
 */
package com.ralrorix.dg.base.center.trade.constants;

/**
 * Holds only static String constants and no state. Changing a value changes what every referencing
 * class sends or matches, while renaming a field changes nothing at runtime.
 */
public class DgSaleTradeMqConstant {

    /**
     * The only constant named as a topic rather than a tag; its value equals its name.
     */
    public static final String SINGLE_TOPIC = "SINGLE_TOPIC";
    /**
     * 延迟审单
     */
    public static final String DELAY_AUTO_CHECK = "DELAY_AUTO_CHECK";
    /**
     * 执行自动审单
     */
    public static final String DELAY_AUTO_AUDIT_TAG = "DELAY_AUTO_AUDIT_TAG";

    /**
     * 订单状态变更 消息tag
     */
    public static final String ORDER_STATUS_CHANGE_TAG = "ORDER_STATUS_CHANGE_TAG";

    /**
     * 订单创建
     */
    public static final String SALE_ORDER_CREATED_MESSAGE_TAG = "SALE_ORDER_CREATED_MESSAGE_TAG";

    /**
     * 发货结果订单B2B推送
     */
    public static final String DELIVERY_RESULT_B2B_MESSAGE_TAG = "DELIVERY_RESULT_B2B_MESSAGE_TAG";

    /**
     * 推送订单状态变化到CIS
     */
    public static final String CIS_SALE_ORDER_STATUS_CHANGE_TAG = "CIS_SALE_ORDER_STATUS_CHANGE_TAG";
    /**
     * 推送售后订单状态变化到CIS
     */
    public static final String CIS_AFTER_SALE_ORDER_STATUS_CHANGE_TAG = "CIS_AFTER_SALE_ORDER_STATUS_CHANGE_TAG";

    /**
     * 推送售后退款状态到CIS
     */
    public static final String CIS_AFTER_SALE_ORDER_REFUND_STATUS_CHANGE_TAG = "CIS_AFTER_SALE_ORDER_REFUND_STATUS_CHANGE_TAG";
    /**
     * 售后入库发送金额退款状态到经销CIS
     */
    public static final String CIS_AFTER_SALE_ORDER_AG_REFUND_TAG = "AG_REFUND_TAG";

    /**
     * 推送售后单消息给用户系统
     */
    public static final String PUSH_AFTER_SALES_ORDER_TO_USERSYS = "PUSH_AFTER_SALES_ORDER_TO_USERSYS";

    /**
     * 推送售后单消息给渠道方
     */
    public static final String PUSH_CHANNEL_AFTER_SALES_ORDER_TO_USERSYS = "PUSH_CHANNEL_AFTER_SALES_ORDER_TO_USERSYS";

    /**
     * 推送售后发货结果
     */
    public static final String PUSH_YF_SHIPPING_EXPRESS = "AFTER_SALE_DELIVERY_RESULT_MESSAGE_TAG";

    /**
     * 推送售后单金额售后退款结果售后单消息给用户系统
     */
    public static final String PUSH_REFUND_RESULT_AFTER_SALES_ORDER_TO_USERSYS = "PUSH_REFUND_RESULT_AFTER_SALES_ORDER_TO_USERSYS";

    /**
     * 推送赠品订单
     */
    public static final String CIS_FREE_SALE_ORDER_TAG = "CIS_FREE_SALE_ORDER_TAG";

    /**
     * 客服审核完成推送
     */
    public static final String SALE_ORDER_CS_AUDIT_PUSH_TAG = "SALE_ORDER_CS_AUDIT_PUSH_TAG";

    /**
     * 推送更新状态售后订单 取消
     */
    public static final String PUSH_AFTER_SALE_ORDER_CANCEL_TAG = "PUSH_AFTER_SALE_ORDER_CANCEL_TAG";

    /**
     * 推送更新售后订单状态 入库
     */
    public static final String PUSH_AFTER_SALE_ORDER_IN_WAREHOUSE_TAG = "PUSH_AFTER_SALE_ORDER_IN_WAREHOUSE_TAG";

    /**
     * 推送售后订单出库已发货
     */
    public static final String PUSH_AFTER_SALE_ORDER_HH_OUT_SEND_TAG = "PUSH_AFTER_SALE_ORDER_HH_OUT_SEND_TAG";

}
