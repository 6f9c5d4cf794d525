/*
 * Fixes the ids of the group-buy condition types and conditions: group size, pending-payment term,
 * specified items, purchase limit, discount statistics and join success. Each is in the same
 * numeric series as MarketingConstant's condition ids.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.constant;

public class GroupActivityConstant {

  /**
   * 成团人数类型
   */
  public final static Long CONDITION_GROUP_NUMBER_TP_ID = 1196944771412880274L;

  /**
   * 有效期类型（待支付时长）
   */
  public final static Long CONDITION_GROUP_EFFECTIVE_TERM_TP_ID = 1196944771412880275L;

  /**
   * 指定商品类型
   */
  public final static Long CONDITION_GROUP_ITEMS_TP_ID = 1196944771412880276L;

  /**
   * 限购数量类型
   */
  public final static Long PURCHASE_QUANTITY_LIMIT_TP_ID = 1196944771412880277L;

  /**
   * 统计活动折扣条件id
   */
  public final static Long COUNT_ACTIVITY_DISCOUNT_CONDITION_ID = 1196944771412880278L;

  /**
   * 拼团成功条件
   */
  public final static Long GROUP_JOIN_STATUS_CONDITION = 1196944771412880279L;
}
