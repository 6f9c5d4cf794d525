/*
 * Shared string keys for extension attributes passed with promotion requests.
 * DepositInfoReqDto.toParams, for instance, stores the recharge amount and account flow id in
 * EngineParams under two of these keys. The values act as map keys, so changing a string breaks
 * any code that writes or reads the old text.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants;

public interface ExtAttributeConstants {

    /**
     * The keys in this group are spelt in camel case and must be matched exactly as written.
     */
    String SALES_PROMOTION_RETURN_POINTS = "returnPoints";

    String SALES_PROMOTION_RETURN_COUPON = "returnCoupon";

    String SALES_PROMOTION_RETURN_GIFT = "returnGift";

    String SALES_PROMOTION_ADDITIONAL_BUY = "additionalBuy";

    String SALES_PROMOTION_RECHARGE_AMOUNT = "rechargeAmt";

    String SALES_PROMOTION_RECHARGE_ACCOUNT_FLOW_ID = "rechargeAccountFlowId";

    String SALES_PROMOTION_RECHARGE_GIFT_AMOUNT = "rechargeGiftAmt";

    String SALES_PROMOTION_ITEM_IS_GIFT = "isGift";

    String ITEM_TYPE = "itemType";

    String COUPON_CODE = "couponCode";

    String ADDITIONAL_POINTS = "additionalPoints";

    /**
     * This value uses underscores, unlike most keys here, so a camel-case lookup will not find it.
     */
    String EXCHANGE_POINTS_SUM_POINT = "exchange_points_sum_point";

    /**
     * 门店编码
     */
    String SHOP_CODE = "shopCode";

    /**
     * 平台编码
     */
    String PLAT_CODE = "platCode";


    /**
     * 支付交易号
     */
    String PAY_TRADE_CODE = "payTradeCode";
    /**
     * 渠道
     */
    String CHANNEL = "channel";
    /**
     * 渠道
     */
    String CHANNEL_SOURCE = "channelSource";


    String PAY_AMT = "payAmt";


    String ITEM_QUANTITY = "itemQuantity";

    String ORDER_LINE_ID = "orderLineId";

    String SKU_ID = "skuId";


    /**
     * This value is written as "CKDName" with that exact capitalisation, and key matches are
     * case-sensitive.
     */
    String CKDNAME = "CKDName";

    /**
     * 兑换所需积分
     */
    String EXCHANGE_POINT = "exchangePoint";

    /**
     * 兑换优惠券
     */
    String EXCHANGE_COUPON = "exchangeCoupon";

    /**
     * 会员等级id
     */
    String MEMBER_LEVEL_ID = "memberLevelId";

    /**
     * 商品兑换限制
     */
    String EXCAHNGE_ITEM_LIMIT = "exchangeItemLimit";

    /**
     * 单商品限制数量
     */
    String SKU_LIMIT_QUANTITY_SINGLE = "limitQuantitySingle";

    /**
     * 兑换商品添加方式
     */
    String EXCHANGE_ITEM_ADD_MODE = "exchangeItemAddMode";

    /**
     * 是否校验参与次数
     */
    String VALIDATE_JOIN_NUM = "validateJoinNum";

    /**
     * 活动参与次数
     */
    String ACIIVITY_JOIN_NUM_LIMIT = "activityJoinNumLimit";

    /**
     * This key has no description, so its meaning has to be taken from the code that reads it.
     */
    String FILTER_EXC_ITEM = "filterExcItem";
}
