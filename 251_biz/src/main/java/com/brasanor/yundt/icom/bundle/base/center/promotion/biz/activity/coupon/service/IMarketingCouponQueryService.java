/*
 * Contract for member-facing coupon queries. Both methods default to returning null, so an
 * implementation that overrides neither returns null for the unclaimed templates and for the
 * coupon detail.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBaseDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplate4MemberRespDto;

import java.util.List;

public interface IMarketingCouponQueryService {

    default List<CouponTemplate4MemberRespDto> unclaimedsCouponTemplate4Member(Long memberId) {
        return null;
    }

    default CouponBaseDto detail(Long couponId) {
        return null;
    }
}
