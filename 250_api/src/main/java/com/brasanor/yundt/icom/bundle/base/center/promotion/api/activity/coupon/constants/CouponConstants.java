/*
 * Holds shared coupon constants: a prefix for anonymous user ids, string prefixes for keys that
 * track the daily limit and the daily and overall send counts, a fixed condition template id and a
 * per-send quantity of 1.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants;

/**
 * <p>优惠券常量</p>
 *
 */
public class CouponConstants {
    /**
     * 匿名默认用户前缀编号
     */
    public static final String COUPON_ANONYMOUS_USERID_PREFIX = "1000000";
    /**
     * 优惠券达到每日发放限额
     */
    public static final String SEND_LIMIT = "coupon_limit_num_";
    /**
     * 每日发放量
     */
    public static final String SEND_NUM_PREFIX_DAY = "coupon_send_num_day_";

    /**
     * 优惠券发放量前缀
     */
    public static final String SEND_NUM_PREFIX = "coupon_send_num_";


    public static final Long CONDITION_TEMPLATE_ID = 1196944771412880263L;
    public static final Integer ONCE_SEND_NUM = 1;
}
