/*
 * Fixed Long IDs for group-buying activity templates, covering group size, join validity period,
 * specified items, purchase limit, discount ratio and hiding after a group opens.
 */
package com.brasanor.yundt.module.marketing.biz.constant;

public class GroupActivityConstant {

	// 两人成团、三人成团、多人成团
	public static final Long CONDITION_GROUP_NUMBER_TP_ID = 1196944771412880274L;

	// 参团有效期
	public static final Long CONDITION_GROUP_EFFECTIVE_TERM_TP_ID = 1196944771412880275L;

	//指定商品
	public static final Long CONDITION_GROUP_ITEMS_TP_ID = 1196944771412880276L;

	//限购数量
	public static final Long PURCHASE_QUANTITY_LIMIT_TP_ID = 1196944771412880277L;

	//优惠金额为计算比值
	public static final Long COUNT_ACTIVITY_DISCOUNT_CONDITION_ID = 1196944771412880278L;
	//开团以后，不可见
	public static final Long GROUP_JOIN_STATUS_CONDITION = 1196944771412880279L;

}
