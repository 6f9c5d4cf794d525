/*
 * Exposes the available stock of a coupon template through the API interface by asking
 * ICouponTemplateStockService and wrapping its count in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.ICouponTemplateStockApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateStockService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name so callers can look it up by that name.
 */
@Service("couponTemplateStockApiImpl")
public class CouponTemplateStockApiImpl implements ICouponTemplateStockApi {
    private static final Logger logger = LoggerFactory.getLogger(CouponTemplateStockApiImpl.class);
    
    @Resource
    private ICouponTemplateStockService couponTemplateStockService;

    @Override
    public RestResponse<Long> getAvailableStock(long couponTemplateId) {
    	// The stock value is passed through unchanged; no check or default is applied here.
    	return new RestResponse<>(couponTemplateStockService.getAvailableStock(couponTemplateId));
    }

}
