/*
 * Groups six Long identifiers of activity condition types as named public constants, covering
 * group buying, purchase quantity limits and tiered quantity discounts. They are boxed Long
 * objects, so compare them with equals rather than ==.
 */
package com.brasanor.yundt.module.item.api.constants;

public class GroupActivityConstant {

    /** 团购限定名额类型id */
    public static final Long CONDITION_GROUP_NUMBER_TP_ID = 1196944771412880274L;

    /** 拼团有效期限类型id */
    public static final Long CONDITION_GROUP_EFFECTIVE_TERM_TP_ID = 1196944771412880275L;

    /** 参与拼团的商品类型id */
    public static final Long CONDITION_GROUP_ITEMS_TP_ID = 1196944771412880276L;

    /** 限购数量类型id */
    public static final Long PURCHASE_QUANTITY_LIMIT_TP_ID = 1196944771412880277L;

    /** 数量阶梯优惠条件类型id */
    public static final Long COUNT_ACTIVITY_DISCOUNT_CONDITION_ID = 1196944771412880278L;

    /** 拼团状态 */
    public static final Long GROUP_JOIN_STATUS_CONDITION = 1196944771412880279L;
}
