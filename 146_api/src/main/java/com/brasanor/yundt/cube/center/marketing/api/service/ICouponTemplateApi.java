/*
 * Declares a Feign HTTP client for coupon templates under /v2/coupon-template on the marketing
 * service. It covers create and full update, a status change by audit-status enum, logical delete,
 * and separate enable and disable calls. Spring Cloud OpenFeign builds the implementation from
 * these annotations, so each method call becomes one HTTP request and its RestResponse envelope is
 * returned. Create and update send the same body type plus two optional id lists as query
 * parameters.
 */
package com.brasanor.yundt.cube.center.marketing.api.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name falls back to yundt-cube-center-marketing. The url property defaults to empty,
 * so requests are routed by service name unless a fixed address is configured. Every marketing
 * client here reads the same two properties.
 */
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/coupon-template", url = "${yundt.cube.center.marketing.api:}")
@Api(tags = "营销中心：优惠券模版管理接口")
public interface ICouponTemplateApi {

    /**
     * Posts to the base path with the template in the JSON body, marked for validation. itemIds
     * and userIds are optional query parameters: each list element is sent as a repeated
     * parameter, and a null list leaves the parameter out.
     */
    @PostMapping
    @ApiOperation(value = "创建优惠券模版", notes = "创建优惠券模版")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "couponTemplateReqDto", value = "模版内容", dataType = "CouponTemplateReqDto", paramType = "body"),
            @ApiImplicitParam(name = "itemIds", value = "可使用该优惠券的商品集（覆盖式更新）"),
            @ApiImplicitParam(name = "userIds", value = "可领取该优惠券的用户集（覆盖式更新）")
    })
    RestResponse<Long> createCouponTemplate(@Valid @RequestBody CouponTemplateReqDto couponTemplateReqDto, @RequestParam(name = "itemIds", required = false) List<Long> itemIds, @RequestParam(name = "userIds", required = false) List<Long> userIds);

    @PutMapping("/{id}")
    @ApiOperation(value = "修改优惠券模版", notes = "修改优惠券模版")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "couponTemplateReqDto", value = "模版内容"),
            @ApiImplicitParam(name = "itemIds", value = "可使用该优惠券的商品集（覆盖式更新）"),
            @ApiImplicitParam(name = "userIds", value = "可领取该优惠券的用户集（覆盖式更新）")
    })
    RestResponse<Void> modifyCouponTemplate(@PathVariable("id") long id, @RequestBody CouponTemplateReqDto couponTemplateReqDto, @RequestParam(name = "itemIds", required = false) List<Long> itemIds, @RequestParam(name = "userIds", required = false) List<Long> userIds);

    /**
     * The enum constant is written into the URL as text, so the server must accept that same
     * spelling. For example, template 7 with constant X becomes /v2/coupon-template/7/status/X.
     */
    @PutMapping("/{couponTemplateId}/status/{couponTemplateStatus}")
    @ApiOperation(value = "修改优惠券模版状态", notes = "修改优惠券模版状态")
    RestResponse<Void> modifyCouponTemplateStatus(@PathVariable("couponTemplateId") long couponTemplateId, @PathVariable("couponTemplateStatus") AuditStatusEnum couponTemplateStatus);

    @DeleteMapping("/{couponTemplateId}")
    @ApiOperation(value = "删除优惠券模版（逻辑）", notes = "删除优惠券模版（逻辑）")
    RestResponse<Void> removeCouponTemplate(@PathVariable("couponTemplateId") long couponTemplateId);

    /**
     * The mapping has no leading slash, which the Spring MVC contract adds, giving
     * /v2/coupon-template/disable/{id}. Here the action comes before the id, unlike the status
     * route; the enable route below follows the same shape.
     */
    @PutMapping("disable/{couponTemplateId}")
    @ApiOperation(value = "禁用该优惠价模版", notes = "禁用该优惠价模版")
    RestResponse<Void> disable(@PathVariable("couponTemplateId") long couponTemplateId);

    @PutMapping("enable/{couponTemplateId}")
    @ApiOperation(value = "启用该优惠价模版", notes = "启用该优惠价模版")
    RestResponse<Void> enable(@PathVariable("couponTemplateId") long couponTemplateId);
}
