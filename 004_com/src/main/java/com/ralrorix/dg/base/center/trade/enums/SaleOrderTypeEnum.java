/*
 * Lists the sale order types, each pairing a lowercase code with a Chinese label. enumOf turns a
 * stored code back into its constant and throws BizException when no code matches.
 */
package com.ralrorix.dg.base.center.trade.enums;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 *  销售订单类型
 *
 */
public enum SaleOrderTypeEnum {

    /**
     * 普通订单
     */
    COMMON_ORDER("common_order", "普通订单"),
    /**
     * 经销订单
     */
    AGENCY_ORDER("agency_order", "经销订单"),
    /**
     * 专柜订单
     */
    SHOPPE_ORDER("shoppe_order", "专柜订单"),

    /**
     * 积分订单
     */
    INTEGRAL_ORDER("integral_order", "积分订单"),
    /**
     * 货补订单
     */
    REPLENISHMENT_ORDER("replenishment_order", "货补订单"),
    /**
     * 活动订单
     */
    ACTIVITY_ORDER("activity_order", "活动订单"),
    /**
     * Consumer return or exchange order; this one has no doc comment of its own.
     */
    CUSTOMER_REFUNDING_ORDER("customer_refunding_order", "消费者退换"),

    /**
     * 索赔订单
     */
    COMPENSATION_ORDER("compensation_order", "索赔订单"),

    /**
     * 质量退换货
     */
    QUALITY_REFUNDING_ORDER("quality_refunding_order", "质量退换货"),

    /**
     * 少货补发
     */
    REPLENISH_ORDER("replenish_order","少货补发"),
    /**
     * 虚拟商品
     */
    VIRTUAL_ORDER("virtual_order", "虚拟商品"),
    /**
     * 借机寄售
     */
    CONSIGNMENT_ORDER("consignment_order", "借机寄售"),

    /**
     * 预售订单
     */
    PRE_SALE_ORDER("pre_sale_order", "预售订单"),

    /**
     * 换货订单类型
     */
    EXCHANGE_ORDER("exchange_order", "换货订单"),

    /**
     * 次品销售订单
     */
    INFERIOR_QUALITY_ORDER("inferior_quality_order", "次品销售订单"),

    /**
     * 领用订单
     */
    RECEIVE_ORDER("receive_order", "领用订单"),

    /**
     *   售后单
     */
    AFTER_SALE_ORDER("after_sale_order", "售后订单"),

    /**
     *  以换待修订单
     */
    EXCHANGE_FIX_ORDER("exchange_fix_order", "以换待修"),
    /**
     * The trailing comma on the last constant is allowed; new constants go above this semicolon.
     */
    ;


    /**
     * The code that enumOf matches against, compared by exact, case-sensitive equality.
     */
    private final String type;

    /**
     * Display label only; lookup never reads it.
     */
    private final String desc;

    SaleOrderTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }
    public String getDesc() {
        return desc;
    }

    /**
     * 通过类型直接获取枚举值
     */
    public static SaleOrderTypeEnum enumOf(String type) {
        // Linear scan over values(), which returns a fresh array copy on each call.
        for (SaleOrderTypeEnum typeEnum : values()) {
            // A null argument matches nothing, because equals(null) returns false, so it reaches
            // the exception instead of throwing NullPointerException.
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        // The message puts the bad code in parentheses before the standard text, so enumOf("foo")
        // gives "(foo)" followed by the TYPE_NOT_EXIT message.
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
