/*
 * Collects the promotion module's shared values. Long ids for action types and condition types are
 * compared with stored activity data. Integer codes name the operator, merchant and consumer
 * sides. Strings name user roles, the SELLER, SHOP, CATEGORY and ITEM scopes, and the parameter
 * names for shared coupon discounts and their margin amount. CHECK_POINT_IC_RECEIVE_COUPON holds
 * the same string as CouponTemplateConstant.CHECKPOINTCODE, and "YHQ" is the coupon template code
 * prefix.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.constant;

/**
 * 营销常量
 *
 */
public class MarketingConstant {
    /**
     * 动作类型 领取
     */
    public static final Long ACTION_RECEIVE_TP_ID = 1196947028210576500L;
    /**
     * 动作-促销条件类型
     */
    public static final Long ACTION_EMPTY_TP_ID = 1196947028210576492L;

    /**
     * 动作类型 核销
     */
    public static final Long ACTION_WRITE_OFF_TP_ID = 1196947028210576501L;

    /**
     * Action id in the same numeric series as the receive and write-off action ids above, not in
     * the condition id series used below.
     */
    public static final Long ACTION_JOIN_SUCCESS_ID = 1196947028210576506L;

    /**
     * 类目
     */
    public final static Long CONDITION_DIR_TP_ID = 1196944771412880267L;
    /**
     * 品牌
     */
    public final static Long CONDITION_BRAND_TP_ID = 1196944771412880268L;
    /**
     * 商铺
     */
    public final static Long CONDITION_SHOP_TP_ID = 1196944771412880269L;
    /**
     * 优惠券数量
     */
    public static final Long CONDITION_COUPON_COUNT_ID = 1196944771412880285L;
    /**
     * 商品
     */
    public final static Long CONDITION_ITEM_TP_ID = 1196944771412880270L;
    /**
     * 购买商品赠送商品
     */
    public static final Long EXCHANGE_ITEM_TP_ID = 1196944771412880290L;
    /**
     * 购买商品赠送券
     */
    public static final Long RECEIVE_TP_ID = 1196944771412880291L;
    /**
     * 使用条件：使用上限
     */
    public final static Long CONDITION_LIMIT_TP_ID = 1196944771412880271L;
    /**
     * 生效影响：消费
     */
    public final static Long CONDITION_AMOUNT_TP_ID = 1196944771412880272L;
    /**
     * 使用条件：生效时间
     */
    public final static Long CONDITION_EFFECTIVE_TP_ID = 1196944771412880273L;
    /**
     * 时效性
     */
    public final static Long ACTIVITY_TP_ID = 1221775335858830395L;
    /**
     * 条件-恒满足
     */
    public final static Long CONDITION_TRUE_ID = 1196944771412880262L;

    /**
     * 检查点标识
     */
    public static final String CHECK_POINT_IC_RECEIVE_COUPON = "IC_RECEIVE_COUPON";

    /**
     * 优惠券编码前缀
     */
    public static final String COUPON_TEMPLATE_CODE_PRIFIX = "YHQ";

    /**
     * 优惠券共享折扣属性参数名
     */
    public final static String COUPON_SHARED_DISCOUNT = "sharedDiscountList";

    /**
     * 商户渠道标志
     */
    public static final Long SELF_MERCHANT_FLAG = 1L;

    /**
     * 运营端
     */
    public static final Integer OPERATOR = 1;
    /**
     * 商家端
     */
    public static final Integer MERCHANT = 2;
    /**
     * 消费端
     */
    public static final Integer CONSUME = 3;

    /**
     * 用户角色
     */
    public static final String USER_DTO_ROLE = "role";
    /**
     * 平台管理
     */
    public static final String PLAT_MGMT = "platMgmt";
    /**
     * 平台管理下级
     */
    public static final String PLAT_MGMT_CHILD = "platMgmtChild";

    /**
     * 商家管理
     */
    public static final String MERCHANT_MGMT = "merchant";

    /**
     * 商家管理下级
     */
    public static final String MERCHANT_MGMT_CHILD = "merchantChild";

    /**
     * 卖家sellerId
     */
    public static final String SELLER_RANGE = "SELLER";
    /**
     * 店铺shop_id
     */
    public static final String SHOP_RANGE = "SHOP";

    /**
     * ITEM_DIRECTORY_1
     */
    public static final String CATEGORY_RANGE = "CATEGORY";
    /**
     * item_id
     */
    public static final String ITEM_RANGE = "ITEM";

    /**
     * 优惠券共享折扣临时参数计算边际金额变量名
     */
    public static final String DISCOUNT_MARGIN_AMOUNT = "discountMarginAmount";
}
