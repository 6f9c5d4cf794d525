/*
 * Enumerates sale order types as a machine code plus a Chinese description and groups them for
 * downstream use. Two static lists split codes into sale-out and other-out groups, while the eas*
 * and nutrition* methods return descriptions, not codes, so callers must compare against the
 * matching field. enumOf resolves a code strictly and throws; enumOfDesc resolves a description
 * and returns null.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * 销售订单类型枚举
 *
 */
public enum SaleOrderTypeEnum {

    COMMON_ORDER("common_order","普通订单"),
    AGENCY_ORDER("agency_order","经销订单"),
    SHOPPE_ORDER("shoppe_order","专柜订单"),
    INTEGRAL_ORDER("integral_order","经销商积分"),
    REPLENISHMENT_ORDER("replenishment_order","营养家货补"),
    ACTIVITY_ORDER("activity_order","营养家活动"),
    CUSTOMER_REFUNDING_ORDER("customer_refunding_order","消费者退换货"),
    COMPENSATION_ORDER("compensation_order","索赔补发"),
    QUALITY_REFUNDING_ORDER("quality_refunding_order","质量退换货"),
    REPLENISH_ORDER("replenish_order","少货补发"),
    VIRTUAL_ORDER("virtual_order","虚拟商品"),
    CONSIGNMENT_ORDER("consignment_order","借机寄售"),
    /**
     * PRE_SALE_ORDER and PRESALE_ORDER share the description 预售订单, so enumOfDesc on that text
     * returns PRE_SALE_ORDER, the one declared first; saleOutOrderTypeList holds only
     * presale_order.
     */
    PRE_SALE_ORDER("pre_sale_order", "预售订单"),
    EXCHANGE_ORDER("exchange_order", "换货订单"),
    INFERIOR_QUALITY_ORDER("inferior_quality_order", "次品销售订单"),
    RECEIVE_ORDER("receive_order","领用订单"),
    AFTER_SALE_ORDER("after_sale_order","售后订单"),
    NUTRITION_INTEGRAL("nutrition_integral", "营养家积分"),
    OTHER_OUT_STOCK("other_out_stock", "其他出库"),
    INTERNAL_DISTRIBUTION("internal_distribution", "内部分销"),
    SECONDARY_DISTRIBUTION("secondary_distribution", "二级分销"),
    CLAIM_REISSUE("claim_reissue","仓库索赔补发"),
    CLAIM_POSTING("claim_posting","仓库索赔过账"),
    BB_TRANSFER_CLAIM_NOT_REISSUE("bb_transfer_claim_not_reissue","BB调拨索赔不补发"),
    DS_TRANSFER_CLAIMS_NOT_REISSUE("ds_transfer_claims_not_reissue","电商调拨索赔不补发"),
    CHILD_DIRECT_SALES("child_direct_sales","子公司直销"),
    PRESALE_ORDER("presale_order","预售订单"),
    COMPENSATION_NOT_ORDER("compensation_not_order","索赔不补发"),
    BAIJIAN_DIRECT_SALES("baijian_direct_sales","佰健直销"),
    MAIYOU_ALLOT("maiyou_allot","麦优调拨"),
    SPECIAL_CHANNEL_ORDER("special_channel_order","特渠单"),
    DEALER_CHANNEL_ORDER("dealer_channel_order","经销一件代发订单")
    ;

    private String type;
    private String desc;

    /**
     * Enum constants are initialised before other static fields, so every getType call here sees a
     * built constant.
     */
    public static List<String> saleOutOrderTypeList = Lists.newArrayList(
            AGENCY_ORDER.getType(),
            INTERNAL_DISTRIBUTION.getType(),
            SECONDARY_DISTRIBUTION.getType(),
            CLAIM_REISSUE.getType(),
            CLAIM_POSTING.getType(),
            COMPENSATION_ORDER.getType(),
            INTEGRAL_ORDER.getType(),
            PRESALE_ORDER.getType(),
            CHILD_DIRECT_SALES.getType(),
            SPECIAL_CHANNEL_ORDER.getType(),
            BB_TRANSFER_CLAIM_NOT_REISSUE.getType(),
            DS_TRANSFER_CLAIMS_NOT_REISSUE.getType(),
            DEALER_CHANNEL_ORDER.getType()
    );
    /**
     * No code appears in both lists, so a type falls in at most one group or, like common_order,
     * in neither.
     */
    public static List<String> otherOutOrderTypeList = Lists.newArrayList(
            MAIYOU_ALLOT.getType(),
            OTHER_OUT_STOCK.getType(),
            CUSTOMER_REFUNDING_ORDER.getType(),
            QUALITY_REFUNDING_ORDER.getType(),
            REPLENISH_ORDER.getType()
    );

    SaleOrderTypeEnum(String type,String desc){
        this.type = type;
        this.desc = desc;
    }

    public String getType(){
        return type;
    }

    public String getDesc(){
        return desc;
    }

    /**
     * A null or unknown code falls through to a BizException carrying TYPE_NOT_EXIT with the input
     * in parentheses.
     */
    public static SaleOrderTypeEnum enumOf(String type){
       for(SaleOrderTypeEnum typeEnum : SaleOrderTypeEnum.values()){
           if(typeEnum.getType().equals(type)){
               return typeEnum;
           }
       }
       throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),String.format("(%s)%s",type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

    /**
     * First declared constant whose description matches, or null; it never throws.
     */
    public static SaleOrderTypeEnum enumOfDesc(String desc){
        for (SaleOrderTypeEnum typeEnum : SaleOrderTypeEnum.values()) {
            if (typeEnum.getDesc().equals(desc)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Nine descriptions mirroring part of saleOutOrderTypeList, leaving out SPECIAL_CHANNEL_ORDER,
     * both transfer-claim types and DEALER_CHANNEL_ORDER.
     */
    public static List<String> easSaleOrderTypes(){
        return Lists.newArrayList(AGENCY_ORDER.desc, INTEGRAL_ORDER.desc, PRESALE_ORDER.desc, INTERNAL_DISTRIBUTION.desc, COMPENSATION_ORDER.desc, CLAIM_REISSUE.desc, CHILD_DIRECT_SALES.desc, SECONDARY_DISTRIBUTION.desc, CLAIM_POSTING.desc);
    }
    /**
     * Descriptions for four of the five otherOutOrderTypeList types; MAIYOU_ALLOT is left out.
     */
    public static List<String> easOtherOutOrderTypes(){
        return Lists.newArrayList(OTHER_OUT_STOCK.desc, CUSTOMER_REFUNDING_ORDER.desc, QUALITY_REFUNDING_ORDER.desc, REPLENISH_ORDER.desc);
    }

    /**
     * The three types whose descriptions begin with 营养家; none of them is in either code list.
     */
    public static List<String> nutritionOrderTypes(){
        return Lists.newArrayList(REPLENISHMENT_ORDER.desc, ACTIVITY_ORDER.desc, NUTRITION_INTEGRAL.desc);
    }
}
