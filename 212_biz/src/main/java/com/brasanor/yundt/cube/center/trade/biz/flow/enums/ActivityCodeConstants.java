/*
 * Declares the string codes for group, coupon and seckill activities as interface constants, which
 * ActivityTypeEnum pairs with numeric values.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.enums;

public interface ActivityCodeConstants {
    //组团
    String GROUP_ACTIVITY = "group_activity";
    //优惠券
    String COUPON_ACTIVITY = "coupon_activity";
    //秒杀
    String SECKILL_ACTIVITY = "seckill_activity";

}
