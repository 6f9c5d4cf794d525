package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponItemMappingEo;

import java.util.List;

/**
 * Keeps the item ranges (sellers, shops, categories or items) of coupon templates.
 */
public interface ICouponItemService {

    void batchInsert(long couponTemplateId, String itemRange, List<Long> bizIds);

    void delete(long couponTemplateId);

    List<CouponItemMappingEo> queryByCouponTemplateId(Long couponTemplateId);

}
