/*
 * Contract for anonymous coupons: a batch save that takes a template, a batch number and a total
 * count, and invalidation of one coupon by its id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;

public interface ICouponAnonymousService {
    void asyncBatchSave(CouponTemplateExtRespDto couponTemplateExtRespDto, String couponBatchNo, Integer totalCount);
    void invalid(Long couponId);
}
