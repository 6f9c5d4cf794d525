/*
 * Contract for a coupon template list cache: whole lists are stored, read back by a list of
 * template ids, and evicted one template id at a time.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;

import java.util.List;

public interface ICouponTemplateCacheService {
    void setCouponTemplateListCache(List<CouponTemplateExtRespDto> list);

    List<CouponTemplateExtRespDto> findCouponTemplateListCache(List<Long> couponTempIds);

    void deleteCouponTemplateListCache(Long templateId);
}
