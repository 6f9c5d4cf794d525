/*
 * Maps the string type codes of sale orders to enum constants, each holding a code and a display
 * label. enumOf resolves a code and throws a BizException built from
 * PcpTradeExceptionCode.TYPE_NOT_EXIT when no constant matches.
 */
package com.ralrorix.dg.base.center.trade.enums;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum SaleOrderTypeEnum {

    COMMON_ORDER("common_order","普通订单"),
    AGENCY_ORDER("agency_order","经销订单"),
    SHOPPE_ORDER("shoppe_order","专柜订单"),
    INTEGRAL_ORDER("integral_order","积分订单"),
    REPLENISHMENT_ORDER("replenishment_order","货补订单"),
    ACTIVITY_ORDER("activity_order","活动订单"),
    CUSTOMER_REFUNDING_ORDER("customer_refunding_order","消费者退换"),
    COMPENSATION_ORDER("compensation_order","索赔订单"),
    QUALITY_REFUNDING_ORDER("quality_refunding_order","质量退换货"),
    REPLENISH_ORDER("replenish_order","少货补发"),
    VIRTUAL_ORDER("virtual_order","虚拟商品"),
    CONSIGNMENT_ORDER("consignment_order","借机寄售"),
    PRE_SALE_ORDER("pre_sale_order","预售订单"),
    EXCHANGE_ORDER("exchange_order","换货订单"),
    INFERIOR_QUALITY_ORDER("inferior_quality_order","次品销售订单"),
    RECEIVE_ORDER("receive_order","领用订单"),
    AFTER_SALE_ORDER("after_sale_order","售后订单"),
    EXCHANGE_FIX_ORDER("exchange_fix_order","以换待修"),
    SPECIAL_CHANNEL_ORDER("special_channel_order","特渠单");


    /**
     * Lookup key compared by enumOf; it is lowercase snake case, not the uppercase constant name.
     */
    private final String type;
    private final String desc;

    /**
     * Linear scan with case-sensitive equals: enumOf("pre_sale_order") returns PRE_SALE_ORDER,
     * while enumOf("PRE_SALE_ORDER") or enumOf(null) matches nothing and reaches the throw.
     */
    public static SaleOrderTypeEnum enumOf(String type) {
        for (SaleOrderTypeEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        // The message puts the unmatched input in parentheses before the not-found text, e.g.
        // input "abc" gives "(abc)类型不存在" with code 2001.
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));

    }
}
