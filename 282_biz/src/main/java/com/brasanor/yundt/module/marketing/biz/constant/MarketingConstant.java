/*
 * Shared marketing constants: Long IDs of action and condition templates, operator roles as
 * Integer codes and as String names, the receive-coupon checkpoint code, a coupon template code
 * prefix, coupon range names and map keys used with coupon data. The checkpoint string is the same
 * value as CouponTemplateConstant.CHECKPOINTCODE, so the two constants are interchangeable.
 */
package com.brasanor.yundt.module.marketing.biz.constant;

public class MarketingConstant {

	// 领取优惠券动作
	public static final Long ACTION_RECEIVE_TP_ID = 1196947028210576500L;
	// 营销重置缓存
	public static final Long ACTION_EMPTY_TP_ID = 1196947028210576492L;
	// 核销优惠券事件
	public static final Long ACTION_WRITE_OFF_TP_ID = 1196947028210576501L;
	// 拼团参与成功事件
	public static final Long ACTION_JOIN_SUCCESS_ID = 1196947028210576506L;
	// 类目
	public static final Long CONDITION_DIR_TP_ID = 1196944771412880267L;
	// 品牌
	public static final Long CONDITION_BRAND_TP_ID = 1196944771412880268L;
	// 黑名单
	public static final Long CONDITION_BLACK_SKU_TP_ID = 5196944771412880297L;
	// 目标商城
	public static final Long TARGET_MALL_TP_ID = 5196944771412880296L;
	// 店铺
	public static final Long CONDITION_SHOP_TP_ID = 1196944771412880269L;
	// 赠送优惠券
	public static final Long CONDITION_COUPON_COUNT_ID = 1196944771412880285L;
	// 商品
	public static final Long CONDITION_ITEM_TP_ID = 1196944771412880292L;
	// 积分换购
	public static final Long EXCHANGE_ITEM_TP_ID = 1196944771412880290L;
	// 满赠
	public static final Long RECEIVE_TP_ID = 1196944771412880291L;
	// 满减
	public static final Long CONDITION_LIMIT_TP_ID = 1196944771412880271L;
	// 满折
	public static final Long CONDITION_AMOUNT_TP_ID = 1196944771412880272L;
	// 满返
	public static final Long CONDITION_EFFECTIVE_TP_ID = 1196944771412880273L;
	// 单品折扣
	public static final Long ACTIVITY_TP_ID = 5221775335858830395L;
	// 无门槛
	public static final Long CONDITION_TRUE_ID = 1196944771412880262L;

	/**
	 * Flag value 1L for SELF_MERCHANT_FLAG. As a boxed Long it should be compared with equals,
	 * because == between Long objects tests identity.
	 */
	public static final Long SELF_MERCHANT_FLAG = 1L;

	// 平台运营
	public static final Integer OPERATOR = 1;
	// 商家运营
	public static final Integer MERCHANT = 2;
	// 普通用户
	public static final Integer CONSUME = 3;

	/**
	 * Key name "role" for the role entry of a user DTO. PLAT_MGMT and MERCHANT_MGMT below are
	 * String names for the same two operator roles as OPERATOR and MERCHANT above.
	 */
	public static final String USER_DTO_ROLE = "role";
	// 平台运营
	public static final String PLAT_MGMT = "platMgmt";
	/**
	 * Child counterpart of PLAT_MGMT. It is a separate value, so a check that matches only
	 * PLAT_MGMT does not cover it.
	 */
	public static final String PLAT_MGMT_CHILD = "platMgmtChild";
	// 商家运营
	public static final String MERCHANT_MGMT = "merchant";
	/**
	 * Child counterpart of MERCHANT_MGMT. It is a separate value, so a check that matches only
	 * MERCHANT_MGMT does not cover it.
	 */
	public static final String MERCHANT_MGMT_CHILD = "merchantChild";

	// 领券检查点编码
	public static final String CHECK_POINT_TOB_RECEIVE_COUPON = "IC_RECEIVE_COUPON";
	/**
	 * Prefix "YHQ" used for coupon template codes.
	 */
	public static final String COUPON_TEMPLATE_CODE_PRIFIX = "YHQ";

	/**
	 * Key name for the shared discount list carried with coupon data.
	 */
	public static final String COUPON_SHARED_DISCOUNT = "sharedDiscountList";

	// 卖家
	public static final String SELLER_RANGE = "SELLER";
	// 店铺
	public static final String SHOP_RANGE = "SHOP";
	// 类目
	public static final String CATEGORY_RANGE = "CATEGORY";
	// 单品SKU
	public static final String ITEM_RANGE = "ITEM";

	// tob优惠券记录优惠金额的key值
	public static final String DISCOUNT_MARGIN_AMOUNT = "discountMarginAmount";
}
