/*
 * Names the commercial kinds of sale order, such as distribution, counter, points, replenishment,
 * pre-sale, exchange, spot and futures orders, each keyed by a type string. Lookup is a linear
 * scan in enumOf, which throws a BizException for an unmatched type instead of returning null.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum DgSaleOrderTypeEnum {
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
     * 消费者退换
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
    REPLENISH_ORDER("replenish_order", "少货补发"),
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
    PRE_SALE_ORDER("pre_sale_order","预售订单"),

    /**
     * 换货订单
     */
    EXCHANGE_ORDER("exchange_order","换货订单"),
    /**
     * 次品销售订单
     */
    INFERIOR_QUALITY_ORDER("inferior_quality_order","次品销售订单"),
    /**
     * 领用订单
     */
    RECEIVE_ORDER("receive_order","领用订单"),
    /**
     * 售后订单
     */
    AFTER_SALE_ORDER("after_sale_order","售后订单"),

    /**
     * 以换待修
     */
    EXCHANGE_FIX_ORDER("exchange_fix_order","以换待修"),
    /**
     * 现货订单
     */
    SPOT_GOODS_ORDER("SPOT_GOODS_ORDER","现货订单"),

    /**
     * 期货订单
     */
    FUTURE_GOODS_ORDER("FUTURE_GOODS_ORDER","期货订单");


    /**
     * Type strings are lower snake case, except for the spot and futures entries, which are upper
     * case. Matching is case-sensitive, so a caller must send the exact form, e.g. "common_order"
     * but "SPOT_GOODS_ORDER".
     */
    private final String type;
    private final String desc;

    DgSaleOrderTypeEnum(String type, String desc) {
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
     * Returns the first constant in declaration order whose type equals the argument. For example,
     * enumOf("pre_sale_order") yields PRE_SALE_ORDER, while "spot_goods_order" or null matches
     * nothing and throws, with the argument in parentheses ahead of the TYPE_NOT_EXIT message.
     */
    public static DgSaleOrderTypeEnum enumOf(String type) {
        for (DgSaleOrderTypeEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),
                String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
