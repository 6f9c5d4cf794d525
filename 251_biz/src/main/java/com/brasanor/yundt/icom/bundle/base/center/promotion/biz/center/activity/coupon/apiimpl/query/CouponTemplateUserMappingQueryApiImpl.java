/*
 * Declares the Spring bean couponTemplateUserMappingQueryApiImpl implementing
 * ICouponTemplateUserMappingQueryApi. It has three data-access components injected by @Resource,
 * for coupon templates, template-to-user mappings and coupons, and no methods of its own.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.apiimpl.query;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponTemplateUserMappingQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponTemplateDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponTemplateUserMappingDas;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("couponTemplateUserMappingQueryApiImpl")
public class CouponTemplateUserMappingQueryApiImpl implements ICouponTemplateUserMappingQueryApi {
    
    @Resource
    private CouponTemplateDas couponTemplateDas;
    
    @Resource
    private CouponTemplateUserMappingDas couponTemplateUserMappingDas;
    
    @Resource
    private CouponDas couponDas;
    
}
