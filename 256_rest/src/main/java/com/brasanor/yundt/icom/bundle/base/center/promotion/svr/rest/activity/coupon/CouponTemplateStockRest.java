/*
 * Exposes the available stock of one coupon template under /v1/couponTemplate/stock, passing the
 * path id to the injected ICouponTemplateStockApi and returning its count unchanged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.coupon;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.ICouponTemplateStockApi;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Title: 优惠券模板库存</p>
 * <p>Description: 优惠券模板库存</p>
 *
 */
@RestController
@RequestMapping(value = "/v1/couponTemplate/stock")
public class CouponTemplateStockRest implements ICouponTemplateStockApi {

    @Resource
    private ICouponTemplateStockApi couponTemplateStockApi;

    @Override
    public RestResponse<Long> getAvailableStock(@PathVariable("couponTemplateId") long couponTemplateId) {
        // couponTemplateId is a primitive long, so a missing or non-numeric segment fails binding
        // instead of reaching the delegate.
        return couponTemplateStockApi.getAvailableStock(couponTemplateId);
    }
}
