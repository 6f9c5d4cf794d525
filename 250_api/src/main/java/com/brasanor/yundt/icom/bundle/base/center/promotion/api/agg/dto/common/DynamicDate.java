package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponDynamicDateDto;

/**
 *  当日起N天内有效
 *  次日起N天内有效
 */

public class DynamicDate extends CouponDynamicDateDto {



}
