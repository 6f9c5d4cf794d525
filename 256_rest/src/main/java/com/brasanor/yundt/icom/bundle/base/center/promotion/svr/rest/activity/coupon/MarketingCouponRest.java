/*
 * Serves member coupon-template reads under /v1/marketing/coupon. Each call is passed unchanged to
 * another bean of the same query interface, and that bean's RestResponse is returned as is. The
 * class holds no state beyond that injected bean, so any lookup or filtering logic lives in the
 * delegate.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.coupon;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBaseDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplate4MemberRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.IMarketingCouponQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 优惠券模版 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/marketing/coupon")
public class MarketingCouponRest implements IMarketingCouponQueryApi {

    @Resource
    private IMarketingCouponQueryApi marketingCouponQueryApi;

    @Override
    public RestResponse<List<CouponTemplate4MemberRespDto>>unclaimedsCouponTemplate4Member(
            @PathVariable(value = "id") Long memberId) {
        return marketingCouponQueryApi.unclaimedsCouponTemplate4Member(memberId);
    }

    @Override
    public RestResponse<CouponBaseDto> detail(@PathVariable(value = "id") Long reference) {
        return marketingCouponQueryApi.detail(reference);
    }
}
