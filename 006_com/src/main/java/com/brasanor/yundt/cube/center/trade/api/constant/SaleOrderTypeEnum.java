/*
 * Maps each sales order type to a lowercase string code and a Chinese display description, and
 * groups these types into lists. enumOf resolves a code and throws on an unknown one; enumOfDesc
 * resolves a description and returns null instead. The two static lists hold type codes and are
 * filled once when the enum class initializes. The eas and nutrition methods instead build a fresh
 * list of descriptions on each call. Two constants share the description 预售订单, so anything keyed
 * by description cannot tell them apart.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * 销售订单类型Enum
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
     * 经销商积分
     */
    INTEGRAL_ORDER("integral_order", "经销商积分"),
    /**
     * 营养家货补
     */
    REPLENISHMENT_ORDER("replenishment_order", "营养家货补"),
    /**
     * 营养家活动
     */
    ACTIVITY_ORDER("activity_order", "营养家活动"),
    /**
     * 消费者退换货
     */
    CUSTOMER_REFUNDING_ORDER("customer_refunding_order", "消费者退换货"),
    /**
     * 索赔补发
     */
    COMPENSATION_ORDER("compensation_order", "索赔补发"),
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
    PRE_SALE_ORDER("pre_sale_order", "预售订单"),
    /**
     * 换货订单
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
     * 售后订单
     */
    AFTER_SALE_ORDER("after_sale_order", "售后订单"),

    /**
     * 营养家-积分订单
     */
    NUTRITION_INTEGRAL("nutrition_integral", "营养家积分"),

    /**
     * 其他出库
     */
    OTHER_OUT_STOCK("other_out_stock", "其他出库"),

    /**
     * 内部分销
     */
    INTERNAL_DISTRIBUTION("internal_distribution", "内部分销"),

    /**
     * 二级分销
     */
    SECONDARY_DISTRIBUTION("secondary_distribution", "二级分销"),

    /**
     * 仓库索赔补发
     */
    CLAIM_REISSUE("claim_reissue", "仓库索赔补发"),

    /**
     * 仓库索赔过账
     */
    CLAIM_POSTING("claim_posting", "仓库索赔过账"),

    /**
     * BB调拨索赔不补发
     */
    BB_TRANSFER_CLAIM_NOT_REISSUE("bb_transfer_claim_not_reissue", "BB调拨索赔不补发"),

    /**
     * 电商调拨索赔不补发
     */
    DS_TRANSFER_CLAIMS_NOT_REISSUE("ds_transfer_claims_not_reissue", "电商调拨索赔不补发"),

    /**
     * 子公司直销
     */
    CHILD_DIRECT_SALES("child_direct_sales", "子公司直销"),
    /**
     * 预售订单
     */
    PRESALE_ORDER("presale_order", "预售订单"),
    /**
     * 索赔不补发
     */
    COMPENSATION_NOT_ORDER("compensation_not_order", "索赔不补发"),
    /**
     * 直销
     */
    BAIJIAN_DIRECT_SALES("baijian_direct_sales", "佰健直销"),
    /**
     * 调拨订单
     */
    MAIYOU_ALLOT("maiyou_allot", "麦优调拨"),
    /**
     * 特渠单
     */
    SPECIAL_CHANNEL_ORDER("special_channel_order", "特渠单"),
    /**
     * The constant list ends here. Constants are built before the static fields and static block
     * below, so every getType call in that block sees initialized values.
     */
    ;

    private String type;
    /**
     * Display text matched by enumOfDesc and returned by the list methods; unlike the codes, these
     * values are not all distinct.
     */
    private String desc;
    /**
     * Public and non-final, assigned only in the static block. It holds type codes, not
     * descriptions, so its entries never equal the strings from easSaleOrderTypes.
     */
    public static List<String> saleOutOrderTypeList;
    public static List<String> otherOutOrderTypeList;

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
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument. A null or unknown argument falls through to the exception.
     */
    public static SaleOrderTypeEnum enumOf(String type) {
        for (SaleOrderTypeEnum status : SaleOrderTypeEnum.values()) {
            if (status.getType().equals(type)) {
                return status;
            }
        }
        // The message puts the unmatched code in parentheses first, so enumOf("abc") reports
        // "(abc)" followed by the TYPE_NOT_EXIT message.
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

    /**
     * PRE_SALE_ORDER is declared before PRESALE_ORDER and both use 预售订单, so this lookup always
     * yields PRE_SALE_ORDER for that text.
     */
    public static SaleOrderTypeEnum enumOfDesc(String desc) {
        for (SaleOrderTypeEnum status : SaleOrderTypeEnum.values()) {
            if (status.getDesc().equals(desc)) {
                return status;
            }
        }
        // Unlike enumOf, a missing or null description yields null, so callers must check the
        // result.
        return null;
    }

    /**
     * Builds a new mutable list of nine descriptions on each call, so callers may change it
     * without affecting later calls.
     */
    public static List<String> easSaleOrderTypes() {
        return Lists.newArrayList(
                AGENCY_ORDER.desc,
                INTEGRAL_ORDER.desc,
                PRESALE_ORDER.desc,
                INTERNAL_DISTRIBUTION.desc,
                COMPENSATION_ORDER.desc,
                CLAIM_REISSUE.desc,
                CHILD_DIRECT_SALES.desc,

                SECONDARY_DISTRIBUTION.desc,
                CLAIM_POSTING.desc
        );
    }

    /**
     * Four descriptions, again in a new list per call.
     */
    public static List<String> easOtherOutOrderTypes() {
        return Lists.newArrayList(
                OTHER_OUT_STOCK.desc,
                CUSTOMER_REFUNDING_ORDER.desc,
                QUALITY_REFUNDING_ORDER.desc,
                REPLENISH_ORDER.desc
        );
    }

    static {
        // Twelve codes: the nine types behind easSaleOrderTypes plus SPECIAL_CHANNEL_ORDER and the
        // two transfer-claim types.
        saleOutOrderTypeList = Lists.newArrayList(AGENCY_ORDER.getType(), INTERNAL_DISTRIBUTION.getType(),
                SECONDARY_DISTRIBUTION.getType(), CLAIM_REISSUE.getType(), CLAIM_POSTING.getType(),
                COMPENSATION_ORDER.getType(), INTEGRAL_ORDER.getType(), PRESALE_ORDER.getType(),
                CHILD_DIRECT_SALES.getType(), SPECIAL_CHANNEL_ORDER.getType(),
                BB_TRANSFER_CLAIM_NOT_REISSUE.getType(), DS_TRANSFER_CLAIMS_NOT_REISSUE.getType());

        // Five codes: the four types of easOtherOutOrderTypes plus MAIYOU_ALLOT, listed first.
        otherOutOrderTypeList = Lists.newArrayList(MAIYOU_ALLOT.getType(),OTHER_OUT_STOCK.getType(), CUSTOMER_REFUNDING_ORDER.getType(),
                QUALITY_REFUNDING_ORDER.getType(), REPLENISH_ORDER.getType());

    }


    /**
     * 营养家订单类别
     */
    public static List<String> nutritionOrderTypes() {
        // Three descriptions in a new list per call; these types appear in neither static code
        // list.
        return Lists.newArrayList(
                REPLENISHMENT_ORDER.desc,
                ACTIVITY_ORDER.desc,
                NUTRITION_INTEGRAL.desc
        );
    }

}
