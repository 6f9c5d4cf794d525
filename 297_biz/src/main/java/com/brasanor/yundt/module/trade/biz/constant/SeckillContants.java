/*
 * Groups plain string keys and markers for seckill order handling; it holds only public static
 * final constants.
 */
package com.brasanor.yundt.module.trade.biz.constant;

public class SeckillContants {

    /**
     * 订单链接
     */
    public static final String ORDER_PATH = "order_path";
    /**
     * 用户参加活动次数最新
     */
    public static final String USER_JOIN_ACTIVITY_NUM = "user_join_activity_num";
    /**
     * 企业参加活动次数最新
     */
    public static final String CUSTOMER_JOIN_ACTIVITY_NUM = "customer_join_activity_num";

    /**
     * 普通活动
     */
    public static final String COMMON = "COMMON";

    /**
     * A lowercase key like the join-count keys, unlike the uppercase COMMON marker.
     */
    public static final String ACTIVITY_TARGET_CUSTOMER = "activity_target_customer";
}
