/*
 * Contract for a per-member coupon cache keyed by template id and a String member id: derive the
 * key, store a coupon list under it, read the list back, and delete it.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;

import java.util.List;

public interface ICouponCacheService {
    String getMemberCouponCacheKey(Long templateId, String memberId);

    void setMemberCouponCache(Long templateId, String memberId, List<CouponExtRespDto> couponList);

    List<CouponExtRespDto> findMemberCoupon(Long templateId, String memberId);

    void deleteMemberCouponCache(Long templateId, String memberId);

}
