/*
 * Adds nothing to CouponDynamicDateDto and only re-exposes that type under this package.
 */
package com.brasanor.yundt.module.marketing.api.common;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponDynamicDateDto;

public class DynamicDate extends CouponDynamicDateDto {

}
