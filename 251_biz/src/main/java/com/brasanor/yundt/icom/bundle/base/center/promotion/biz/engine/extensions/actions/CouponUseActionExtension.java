/*
 * Declares a two-step hook around coupon use: before receives the engine context and the coupon
 * list, and after receives the same pair plus the string-typed response of the coupon add call.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.extensions.actions;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.Context;

import java.util.List;

/**
 * 优惠券使用扩展
 *
 */
public interface CouponUseActionExtension {

    void before(Context context, List<CouponRespDto> coupons);

    void after(Context context, List<CouponRespDto> coupons, RestResponse<String> couponAddResp);
}
