/*
 * Topic and tag names held as string constants; as interface fields they are implicitly public,
 * static and final.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

public interface TopicTag {

    /**
     * The topic string differs from the constant's name, so match on the value, not the
     * identifier.
     */
    String OP_TRADE_EXTERNAL_TOPIC = "OP_SALE_EXTERNAL_TOPIC";

    /**
     * 订单签收tag
     */
    String SALE_ORDER_SIGN_TAG = "SALE_ORDER_SIGN_TAG";
    /**
     * 订单在途tag
     */
    String SALE_ORDER_CARRY_TO_TAG = "SALE_ORDER_CARRY_TO_TAG";
    /**
     * 销售订单完结
     */
    String SALE_ORDER_COMPLETE_TAG = "SALE_ORDER_COMPLETE_TAG";
    String SALE_REFUND_COMPLETE_TAG = "SALE_REFUND_COMPLETE_TAG";

    /**
     * 扭转流程专用
     */
    String ORDER_REFUND_ADD_FINISH_PROCESS = "ORDER_REFUND_ADD_FINISH_PROCESS";


    /**
     * sap审核消息
     */
    String SALE_ORDER_REFUND_SAP_AUDIT_PROCESS = "SALE_ORDER_REFUND_SAP_AUDIT_PROCESS";
}
