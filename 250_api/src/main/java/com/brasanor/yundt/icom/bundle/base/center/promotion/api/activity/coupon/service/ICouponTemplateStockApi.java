/*
 * Declares a Feign client that reads a coupon template's available stock by a GET to
 * /v1/couponTemplate/stock/{id} and returns the count wrapped in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * The service name defaults to yundt-cube-center-promotion and the url property to empty; with an
 * empty url, Spring Cloud OpenFeign resolves the target by service name.
 */
@Api(tags = "促销中心:优惠券模板库存服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v1/couponTemplate/stock", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-ICouponTemplateStockApi")
public interface ICouponTemplateStockApi {

    @GetMapping(value = "/{couponTemplateId}")
    @ApiOperation(value = "查询优惠券模板可用库存", notes = "查询优惠券模板可用库存")
    RestResponse<Long> getAvailableStock(@PathVariable("couponTemplateId") long couponTemplateId);
}
