/*
 * Catalogues the trade flow types. Each has its own code, a group (ORDER, PAY, DELIVERY, RETURN or
 * REFUND) and a description. getTradeTypeByCode maps a flow code to its group, so many variants
 * collapse to one group; for example, COMP_PAY and INTEGRAL_PAY both give PAY.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.enums;

import org.apache.commons.lang3.StringUtils;

public enum TradeTypeEnum {
    //订单类型
    /**
     * 普通下单流程
     */
    ORDER("ORDER", "ORDER", "普通下单流程"),
    /**
     * 只包含发货的下单流程
     */
    ORDER_PICKUP("ORDER_PICKUP", "ORDER", "只包含发货的下单流程"),
    /**
     * 只包含支付的下单流程
     */
    ORDER_PAY("ORDER_PAY", "ORDER", "只包含支付的下单流程"),
    /**
     * 积分兑换下单流程
     */
    ORDER_INTEGRAL("ORDER_INTEGRAL", "ORDER", "积分兑换下单流程"),
    /**
     * 点券下单流程
     */
    ORDER_POINT_COUPON("ORDER_POINT_COUPON", "ORDER", "点券下单流程"),
    /**
     * 组合下单流程
     */
    COMP_ORDER("COMP_ORDER", "ORDER", "组合下单流程"),
    /**
     * 虚拟订单流程
     */
    VIRTUAL_ORDER("VIRTUAL_ORDER", "ORDER", "虚拟订单流程"),

    /**
     * As with every constant here, the first argument repeats the constant's name, and the lookup
     * below matches on that code field rather than on name().
     */
    COMP_ORDER_NO_INV("COMP_ORDER_NO_INV", "ORDER", "不需要库存中心共用下单流程"),
    /**
     * 拆单流程
     */
    SPLIT_ORDER_NO_INV("SPLIT_ORDER_NO_INV", "ORDER", "拆单流程"),

    /**
     * 拆单流程需要审核
     */
    SPLIT_ORDER_NO_INV_AUDIT("SPLIT_ORDER_NO_INV_AUDIT", "ORDER", "需要审核拆单流程"),
    /**
     * 公共订单
     */
    COMMON_ORDER_NO_INV("COMMON_ORDER_NO_INV", "ORDER", "公共订单流程"),
    COMMON_ORDER_NO_INV_AUDIT("COMMON_ORDER_NO_INV_AUDIT", "ORDER", "需要审核公共订单流程"),
    /**
     * 无库存中心子订单流程(需要审核)
     */
    SUB_ORDER_NO_INV_AUDIT("SUB_ORDER_NO_INV_AUDIT", "ORDER", "无库存中心子订单流程(需要审核)"),
    /**
     * 创建子订单
     */
    SUB_ORDER_NO_INV("SUB_ORDER_NO_INV", "ORDER", "创建子订单"),
    /**
     * 支付类型
     */
    PAY("PAY", "PAY", "普通支付流程"),

    /**
     * Descriptions repeat: COMP_PAY and COMP_PAY_BRANCH share one, and REFUND and COMP_REFUND
     * share another. msg therefore cannot identify a constant; use code.
     */
    COMP_PAY("COMP_PAY", "PAY", "组合支付"),
    COMP_PAY_BRANCH("COMP_PAY_BRANCH", "PAY", "组合支付"),
    SUB_ORDER_PAY("SUB_ORDER_PAY", "PAY", "子订单支付"),
    INTEGRAL_PAY("INTEGRAL_PAY", "PAY", "积分支付"),
    POINT_COUPON_PAY("POINT_COUPON_PAY", "PAY", "点券支付"),
    /**
     * 组合订单公共发货流程
     */
    COMP_COMMON_DELIVERY("COMP_COMMON_DELIVERY", "DELIVERY", "新发货流程"),

    /**
     * 组合订单发货流程
     */
    COMP_DELIVERY("COMP_DELIVERY", "DELIVERY", "发货流程"),
    /**
     * 退货流程
     */
    RETURN("RETURN", "RETURN", "退货退款流程"),
    /**
     * 退货退款流程(增加退款后台审核)
     */
    RETURN_TWO_AUDIT("RETURN_TWO_AUDIT", "RETURN", "退货退款流程（增加退款后台审核）"),

    /**
     * 虚拟订单退货流程
     */
    VIRTUAL_ORDER_RETURN("VIRTUAL_ORDER_RETURN", "RETURN", "虚拟订单退货流程"),

    COMMON_RETURN("COMMON_RETURN", "RETURN", "通用退货退款流程"),
    /**
     * 退款
     */
    REFUND("REFUND", "REFUND", "通用退款流程"),
    INTEGRAL_REFUND("INTEGRAL_REFUND", "REFUND", "积分退款"),
    POINT_COUPON_REFUND("POINT_COUPON_REFUND", "REFUND", "点券退款"),
    COMP_REFUND("COMP_REFUND", "REFUND", "通用退款流程"),
    ;

    private String code;

    private String tradeType;

    private String msg;

    TradeTypeEnum(String code, String tradeType, String msg) {
        this.code = code;
        this.tradeType = tradeType;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getCode() {
        return code;
    }

    public static String getTradeTypeByCode(String code) {
        // Blank covers null, empty and whitespace-only codes. These and any unknown code all
        // return the empty string, never null, so a caller cannot tell them apart by the result.
        if (StringUtils.isBlank(code)) {
            return "";
        }
        for (TradeTypeEnum typeEnum : TradeTypeEnum.values()) {
            // Exact, case-sensitive match: "ORDER_PAY" returns "ORDER", while "order_pay" falls
            // through to the empty string.
            if (typeEnum.code.equals(code)) {
                return typeEnum.tradeType;
            }
        }
        return "";
    }

}
