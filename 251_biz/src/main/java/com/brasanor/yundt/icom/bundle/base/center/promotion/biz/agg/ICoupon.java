package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponDetailRespDto;

import java.util.List;

/**
 * Member coupon lookups. The three-argument queryMemberCoupons also narrows by activity ids, which
 * are Integer here although activity ids elsewhere in these interfaces are Long.
 */
public interface ICoupon {

    /**
     * 优惠券使用查询
     *
     * @param memberId
     * @param couponStatus
     * @return
     */
    List<CouponExtRespDto> queryMemberCoupons(Long memberId, Integer couponStatus);

    /**
     * 批量查询优惠券
     * @param couponStatus
     * @param activityIds
     * @return
     */
    List<CouponExtRespDto> queryMemberCoupons(Long memberId, Integer couponStatus, List<Integer> activityIds);

    /**
     * 优惠券详细信息
     * @param id
     * @return
     */
    CouponDetailRespDto getById(Long id);

}
