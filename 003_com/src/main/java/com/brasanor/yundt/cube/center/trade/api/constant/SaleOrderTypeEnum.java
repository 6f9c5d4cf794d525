/*
 * Maps each sale-order type to a unique lowercase code and a Chinese description, and groups the
 * types into fixed sets. Callers resolve a stored code with enumOf, which throws when nothing
 * matches, or a description with enumOfDesc, which returns null instead. The two public static
 * lists hold codes, while the eas and nutrition methods build new lists of descriptions on each
 * call.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * <p>
 *   类型
 * </p>
 *
 */
public enum SaleOrderTypeEnum {

    /**
     * 类型 类型描述
     */
    COMMON_ORDER("common_order", "普通订单"),
    AGENCY_ORDER("agency_order", "经销订单"),
    SHOPPE_ORDER("shoppe_order", "专柜订单"),
    INTEGRAL_ORDER("integral_order", "经销商积分"),
    REPLENISHMENT_ORDER("replenishment_order", "营养家货补" ),
    ACTIVITY_ORDER("activity_order", "营养家活动"),
    CUSTOMER_REFUNDING_ORDER("customer_refunding_order","消费者退换货"),
    COMPENSATION_ORDER("compensation_order", "索赔补发"),
    QUALITY_REFUNDING_ORDER("quality_refunding_order", "质量退换货"),
    REPLENISH_ORDER("replenish_order","少货补发"),
    VIRTUAL_ORDER("virtual_order", "虚拟商品"),
    CONSIGNMENT_ORDER("consignment_order", "借机寄售"),
    PRE_SALE_ORDER("pre_sale_order", "预售订单"),
    EXCHANGE_ORDER("exchange_order","换货订单"),
    INFERIOR_QUALITY_ORDER("inferior_quality_order","次品销售订单"),
    RECEIVE_ORDER("receive_order","领用订单"),
    AFTER_SALE_ORDER("after_sale_order","售后订单"),
    
    NUTRITION_INTEGRAL("nutrition_integral","营养家积分"),
    OTHER_OUT_STOCK("other_out_stock", "其他出库"),

    INTERNAL_DISTRIBUTION("internal_distribution", "内部分销"),
    
    SECONDARY_DISTRIBUTION("secondary_distribution", "二级分销"),
    CLAIM_REISSUE("claim_reissue", "仓库索赔补发"),
    CLAIM_POSTING("claim_posting", "仓库索赔过账"),
    CHILD_DIRECT_SALES("child_direct_sales","子公司直销"),
    PRESALE_ORDER("presale_order", "预售订单"),
    COMPENSATION_NOT_ORDER("compensation_not_order", "索赔不补发"),
    BAIJIAN_DIRECT_SALES("baijian_direct_sales", "佰健直销"),
    MAIYOU_ALLOT("maiyou_allot", "麦优调拨"),
    SPECIAL_CHANNEL_ORDER("special_channel_order","特渠单");

    /**
     * Lookup key compared exactly and case-sensitively by enumOf; every constant's code is
     * distinct, so at most one constant matches.
     */
    private String type;
    /**
     * Not unique: PRE_SALE_ORDER and PRESALE_ORDER share the same text, so enumOfDesc returns
     * PRE_SALE_ORDER, the one declared first, for that value.
     */
    private String desc;

    // 销售出库单类型
    public static List<String> saleOutOrderTypeList = Lists.newArrayList(AGENCY_ORDER.getType(), INTERNAL_DISTRIBUTION.getType(), SECONDARY_DISTRIBUTION.getType(),
        CLAIM_REISSUE.getType(), CLAIM_POSTING.getType(), COMPENSATION_ORDER.getType(), INTEGRAL_ORDER.getType(), PRESALE_ORDER.getType(), CHILD_DIRECT_SALES.getType(),SPECIAL_CHANNEL_ORDER.getType());
    // 其他出库单类型
    public static List<String> otherOutOrderTypeList = Lists.newArrayList(MAIYOU_ALLOT.getType(), OTHER_OUT_STOCK.getType(), CUSTOMER_REFUNDING_ORDER.getType(),
        QUALITY_REFUNDING_ORDER.getType(), REPLENISH_ORDER.getType());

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
     * Scans values() in declaration order. Because getType() is the receiver of equals, a null
     * argument matches nothing and falls through to the exception, whose message puts the unknown
     * code in parentheses before the TYPE_NOT_EXIT text, e.g. "(foo)" then that message.
     */
    public static SaleOrderTypeEnum enumOf(String type) {
        for (SaleOrderTypeEnum typeEnum : SaleOrderTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

    /**
     * Unlike enumOf, this signals a miss, including a null argument, by returning null, so callers
     * must check the result.
     */
    public static SaleOrderTypeEnum enumOfDesc(String desc) {
        for (SaleOrderTypeEnum typeEnum : SaleOrderTypeEnum.values()) {
            if (typeEnum.getDesc().equals(desc)) {
                return typeEnum;
            }
        }
        return null;
    }


   /**
    * Returns a new mutable list of descriptions, not codes; it covers the types in
    * saleOutOrderTypeList except SPECIAL_CHANNEL_ORDER.
    */
   public static List<String> easSaleOrderTypes(){
       List<String> orderTypes=Lists.newArrayList();
       orderTypes.add(AGENCY_ORDER.desc);
       orderTypes.add(INTEGRAL_ORDER.desc);
       orderTypes.add(PRESALE_ORDER.desc);
       orderTypes.add(INTERNAL_DISTRIBUTION.desc);
       orderTypes.add(COMPENSATION_ORDER.desc);
       orderTypes.add(CLAIM_REISSUE.desc);
       orderTypes.add(CHILD_DIRECT_SALES.desc);
       orderTypes.add(SECONDARY_DISTRIBUTION.desc);
       orderTypes.add(CLAIM_POSTING.desc);
        return orderTypes;
    }

    /**
     * Descriptions for the types in otherOutOrderTypeList except MAIYOU_ALLOT, built fresh on each
     * call.
     */
    public static List<String> easOtherOutOrderTypes(){
        List<String> orderTypes=Lists.newArrayList();
        orderTypes.add(OTHER_OUT_STOCK.desc);
        orderTypes.add(CUSTOMER_REFUNDING_ORDER.desc);
        orderTypes.add(QUALITY_REFUNDING_ORDER.desc);
        orderTypes.add(REPLENISH_ORDER.desc);
        return orderTypes;
    }

    /**
     * None of these three types appears in the other groupings of this enum.
     */
    public static List<String> nutritionOrderTypes(){
        List<String> orderTypes=Lists.newArrayList();
        orderTypes.add(REPLENISHMENT_ORDER.desc);
        orderTypes.add(ACTIVITY_ORDER.desc);
        orderTypes.add(NUTRITION_INTEGRAL.desc);
        return orderTypes;
    }
}
