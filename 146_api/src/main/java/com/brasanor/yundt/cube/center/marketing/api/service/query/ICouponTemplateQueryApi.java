/*
 * Declares a Feign client for coupon-template reads under /v2/coupon-template. It uses the same
 * marketing service name and URL properties as the coupon query client. Templates can be fetched
 * by item, by id, by a filter DTO, or by an item range, and one template's item range can be read
 * back. Each call is an independent GET that returns a RestResponse.
 */
package com.brasanor.yundt.cube.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponItemRangeQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponItemRangeRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateResDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateShowRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.Min;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>
 * 优惠券模板接口
 * </p>
 */
@Api(tags = "营销中心：优惠券模板")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/coupon-template",url = "${yundt.cube.center.marketing.api:}")
public interface ICouponTemplateQueryApi {

    /**
     * Lists the templates whose coupons can be used on one item, in their display form
     * (CouponTemplateShowRespDto). itemId is a boxed Long with no range check.
     */
    @GetMapping(value = "/item/{itemId}")
    @ApiOperation(value = "查询单品下可以使用的优惠券列表", notes = "查询单品下可以使用的优惠券列表")
    public RestResponse<List<CouponTemplateShowRespDto>> queryCouponTemplatesByItemId(@PathVariable("itemId") Long itemId);

    @GetMapping(value = "/{templateId}")
    @ApiOperation(value = "查询优惠券模板详情", notes = "查询优惠券模板详情")
    public RestResponse<CouponTemplateResDto> getCouponTemplateById(@PathVariable("templateId") long id);

    /**
     * The fields of reqDto become query parameters of /list. Spring MVC prefers this literal path
     * over the single-segment /{templateId} pattern, so the two do not collide.
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "优惠券模板查询", notes = "优惠券模板查询")
    public RestResponse<List<CouponTemplateResDto>> queryCouponTemplates(@SpringQueryMap CouponTemplateReqDto reqDto);


    /**
     * 查询券模板可以关联的商品范围
     *
     * @param id id
     */
    @GetMapping(value = "/{id}/item-range")
    @ApiOperation(value = "获取优惠券模板的商品使用范围", notes = "获取优惠券模板的商品使用范围")
    RestResponse<CouponItemRangeRespDto> queryItemRangeById(@PathVariable("id") @Min(value = 1, message = "请传入合法的优惠券模板ID") Long id);

    /**
     * 根据商品范围反查优惠券模板列表
     *
     * @return List<CouponTemplateResDto>
     */
    @GetMapping(value = "/list/by/item-range")
    @ApiOperation(value = "根据商品范围反查优惠券列表", notes = "根据商品范围反查优惠券列表")
    RestResponse<List<CouponTemplateResDto>> queryByItemRange(@SpringQueryMap CouponItemRangeQueryReqDto reqDto);
}
