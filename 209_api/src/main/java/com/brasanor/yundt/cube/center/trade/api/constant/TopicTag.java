/*
 * Holds message topic and tag names as string constants. As interface fields they are implicitly
 * public static final compile-time constants, inlined into referencing classes, so changing a
 * value needs those classes recompiled.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

/**
 * TopicTag
 *
 */
public interface TopicTag {

    /********************************消息中心********************************************/
    String OP_TRADE_EXTERNAL_TOPIC = "OP_SALE_EXTERNAL_TOPIC";    //运营SAP接口提供的交易相关外部接口

    String SALE_ORDER_SIGN_TAG = "SALE_ORDER_SIGN_TAG"; // 订单签收

    String SALE_ORDER_CARRY_TO_TAG = "SALE_ORDER_CARRY_TO_TAG"; // 订单归集

    String SALE_ORDER_COMPLETE_TAG = "SALE_ORDER_COMPLETE_TAG"; // 销售订单完成

    String SALE_REFUND_COMPLETE_TAG = "SALE_REFUND_COMPLETE_TAG"; // 退单完成

    /*************************审核流程消息********************************/
    String ORDER_REFUND_ADD_FINISH_PROCESS = "ORDER_REFUND_ADD_FINISH_PROCESS";    //订单的退货申请单创建完成，开REFUND_ADD审核流程

    String SALE_ORDER_REFUND_SAP_AUDIT_PROCESS = "SALE_ORDER_REFUND_SAP_AUDIT_PROCESS";    //订单的退货申请单审核完成，开REFUND_AUDIT审核流程

    /**
     * The constant name ends in _TAG but its value does not, so code must reference the constant
     * rather than rebuild the string from its name.
     */
    String VERIFY_IN_UNHOOK_TAG = "VERIFY_IN_UNHOOK"; // 核实入库订单解挂

}
