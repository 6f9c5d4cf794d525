/*
 * Order types keyed by lowercase string codes with display descriptions, resolvable either way:
 * enumOf by code throws when nothing matches, while enumOfDesc by description returns null. Static
 * helpers and list fields group selected types into sales-outbound, other-outbound and nutrition
 * sets, the helpers by description and the fields by code.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * <p>
 * 	订单类型
 * </p>
 *
 */
public enum  SaleOrderTypeEnum{
    COMMON_ORDER("common_order", "普通订单"),
    AGENCY_ORDER("agency_order", "经销订单"),
    SHOPPE_ORDER("shoppe_order","专柜订单"),

    INTEGRAL_ORDER("integral_order", "经销商积分"),
    REPLENISHMENT_ORDER("replenishment_order", "营养家货补"),
    ACTIVITY_ORDER("activity_order", "营养家活动"),
    CUSTOMER_REFUNDING_ORDER("customer_refunding_order", "消费者退换货"),

    COMPENSATION_ORDER("compensation_order", "索赔补发"),
    QUALITY_REFUNDING_ORDER("quality_refunding_order", "质量退换货"),
    REPLENISH_ORDER("replenish_order", "少货补发"),

    VIRTUAL_ORDER("virtual_order", "虚拟商品"),
    CONSIGNMENT_ORDER("consignment_order", "借机寄售"),
    PRE_SALE_ORDER("pre_sale_order", "预售订单"),

    EXCHANGE_ORDER("exchange_order", "换货订单"),
    INFERIOR_QUALITY_ORDER("inferior_quality_order", "次品销售订单"),
    RECEIVE_ORDER("receive_order", "领用订单"),

    AFTER_SALE_ORDER("after_sale_order", "售后订单"),

    NUTRITION_INTEGRAL("nutrition_integral", "营养家积分"),
    OTHER_OUT_STOCK("other_out_stock", "其他出库"),
    INTERNAL_DISTRIBUTION("internal_distribution", "内部分销"),
    SECONDARY_DISTRIBUTION("secondary_distribution", "二级分销"),
    CLAIM_REISSUE("claim_reissue", "仓库索赔补发"),
    CLAIM_POSTING("claim_posting", "仓库索赔过账"),
    CHILD_DIRECT_SALES("child_direct_sales", "子公司直销"),
    /**
     * Code presale_order, distinct from pre_sale_order above though both carry the same
     * description; the outbound groupings below refer to this constant, not PRE_SALE_ORDER.
     */
    PRESALE_ORDER("presale_order", "预售订单"),
    /** 索赔不补发 **/
    COMPENSATION_NOT_ORDER("compensation_not_order", "索赔不补发"),
    /** 直销订单 **/
    BAIJIAN_DIRECT_SALES("baijian_direct_sales", "佰健直销");

    private String type;
    private String desc;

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
     * Case-sensitive match on the code, so "agency_order" returns AGENCY_ORDER but "AGENCY_ORDER"
     * or null throws a BizException.
     */
    public static SaleOrderTypeEnum enumOf(String type) {
        for (SaleOrderTypeEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

    /**
     * PRE_SALE_ORDER and PRESALE_ORDER share the description 预售订单; the scan returns the first
     * declared, so that text always yields PRE_SALE_ORDER.
     */
    public static SaleOrderTypeEnum enumOfDesc(String desc) {
        for (SaleOrderTypeEnum typeEnum : values()) {
            if (typeEnum.getDesc().equals(desc)) {
                return typeEnum;
            }
        }
        // A description with no match, including null, gives null rather than an exception.
        return null;
    }

    /**
     * Builds a new list of nine descriptions on every call, so one caller's changes do not reach
     * another; the static saleOutOrderTypeList holds the same nine types by code, e.g. this list
     * has 经销订单 where the field has agency_order.
     */
    public static List<String> easSaleOrderTypes(){
        List<String> saleOutOrderTypeList = Lists.newArrayList(
            AGENCY_ORDER.desc,
            INTEGRAL_ORDER.desc,
            PRESALE_ORDER.desc,
            INTERNAL_DISTRIBUTION.desc,
            COMPENSATION_ORDER.desc,
            CLAIM_REISSUE.desc,
            CHILD_DIRECT_SALES.desc , SECONDARY_DISTRIBUTION.desc,
            CLAIM_POSTING.desc);
        return saleOutOrderTypeList;
    }

    /**
     * Fresh list of four descriptions per call, matching the types in otherOutOrderTypeList, which
     * stores their codes.
     */
    public static List<String> easOtherOutOrderTypes(){
        List<String> otherOutOrderTypeList = Lists.newArrayList(
                OTHER_OUT_STOCK.desc,CUSTOMER_REFUNDING_ORDER.desc,QUALITY_REFUNDING_ORDER.desc,REPLENISH_ORDER.desc);
        return otherOutOrderTypeList;
    }

    /**
     * Groups the three nutrition-related types by description; a new list is returned each time.
     */
    public static List<String> nutritionOrderTypes(){
        return Lists.newArrayList(REPLENISHMENT_ORDER.desc,ACTIVITY_ORDER.desc,NUTRITION_INTEGRAL.desc);
    }


    // EAS销售类出库订单类型
    public static List<String> saleOutOrderTypeList = Lists.newArrayList(
        AGENCY_ORDER.getType(),
        INTERNAL_DISTRIBUTION.getType(),
        SECONDARY_DISTRIBUTION.getType(),
        CLAIM_REISSUE.getType(),
        CLAIM_POSTING.getType(),
        COMPENSATION_ORDER.getType(),
        INTEGRAL_ORDER.getType(),
        PRESALE_ORDER.getType(),
        CHILD_DIRECT_SALES.getType()
    );

    // EAS其他出库订单类型
    public static List<String> otherOutOrderTypeList = Lists.newArrayList(
            OTHER_OUT_STOCK.getType(),
            CUSTOMER_REFUNDING_ORDER.getType(),
            QUALITY_REFUNDING_ORDER.getType(),
            REPLENISH_ORDER.getType()
    );
}
