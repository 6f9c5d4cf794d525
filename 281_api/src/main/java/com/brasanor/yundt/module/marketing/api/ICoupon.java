package com.brasanor.yundt.module.marketing.api;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponCalculateReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.MatchCouponReqDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponDetailRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.MatchCouponRespDto;

import java.math.BigDecimal;
import java.util.List;

/**
 * 优惠券
 */

public interface ICoupon {

    /**
     * 优惠匹配
     *
     * @param req
     * @return
     */
    @Deprecated
    List<MatchCouponRespDto> matchAvailable(MatchCouponReqDto req);


    /**
     * 客户优惠券查询
     *
     * @param customerId
     * @param status
     * @return
     */
    List<CouponExtRespDto> queryMemberCoupons(Long customerId, Integer status);


    /**
     * 按优惠券类型查询客户优惠券
     *
     * @param customerId
     * @param status
     * @param couponTypes 优惠券类型
     * @return
     */
    List<CouponExtRespDto> queryMemberCoupons(Long customerId, Integer status, List<Integer> couponTypes);


    /**
     * 优惠计算
     *
     * @param list
     * @return
     */
    @Deprecated
    BigDecimal calculate(List<CouponCalculateReqDto> list);


    /**
     * 优惠详情查询
     *
     * @param couponId
     * @return
     */
    CouponDetailRespDto getById(Long couponId);

}
