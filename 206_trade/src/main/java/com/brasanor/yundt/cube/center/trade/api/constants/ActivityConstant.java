/*
 * Integer codes for activity types, including group buying, coupons, flash sales, promotions,
 * point deduction and timed discounts.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * @Description 活动类型常量
 */
public interface ActivityConstant {
	Integer GROUP_ACTIVITY = 1;

	Integer COUPON_ACTIVITY = 2;

	Integer SECKILL_ACTIVITY = 3;

	Integer PROMOTION = 4;

	Integer POINT_DEDUCT = 5;

	Integer TIME_DISCOUNT = 6;

	Integer FULL_GIFT_ACTIVITY = 5;

	Integer EXCHANGE_ACTIVITY = 7;
}
