/*
 * Declares a Feign client for the older coupon-template query endpoints under /v2/coupon-template.
 * Every method is marked @Deprecated. Each one issues a GET and returns template data or an item
 * usage range wrapped in a RestResponse. Some take a path id and others take a request DTO
 * flattened into query parameters.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponItemRangeQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponItemRangeRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateResDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateShowRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.Min;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * Shares the promotion service's name and url resolution. Its contextId separates its Feign
 * configuration from sibling clients.
 */
@Api(tags="促销中心:优惠券模板")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/coupon-template", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-coupon-service-query-ICouponTemplateQueryApi")
public interface ICouponTemplateQueryApi {

    /**
     * Lists the templates usable for a single item, identified by the item id in the path.
     */
    @GetMapping(value = "/item/{itemId}")
    @ApiOperation(value = "查询单品下可以使用的优惠券列表", notes = "查询单品下可以使用的优惠券列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "itemId", value = "商品id", paramType = "path", dataType = "Long", required = true)
    })
    @Deprecated
    RestResponse<List<CouponTemplateShowRespDto>> queryCouponTemplatesByItemId(@PathVariable("itemId") Long itemId);

    /**
     * The primitive long cannot be null, so a caller always sends some id, even 0.
     */
    @GetMapping(value = "/{templateId}")
    @ApiOperation(value = "查询优惠券模板详情", notes = "查询优惠券模板详情")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "templateId", value = "模板id", paramType = "path", dataType = "Long", required = true)
    })
    @Deprecated
    RestResponse<CouponTemplateResDto> getCouponTemplateById(@PathVariable("templateId") long templateId);

    /**
     * The fields of reqDto become query parameters. Because /list is a literal segment, Spring
     * maps it ahead of the /{templateId} pattern.
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "优惠券模板查询", notes = "优惠券模板查询")
    @Deprecated
    RestResponse<List<CouponTemplateResDto>> queryCouponTemplates(@SpringQueryMap CouponTemplateReqDto reqDto);

    @GetMapping(value = "/{id}/item-range")
    @ApiOperation(value = "获取优惠券模板的商品使用范围", notes = "获取优惠券模板的商品使用范围")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "优惠券模板ID", paramType = "path", dataType = "Long", required = true)
    })
    @Deprecated
    RestResponse<CouponItemRangeRespDto> queryItemRangeById(@PathVariable("id") @Min(value = 1, message = "请传入合法的优惠券模板ID") Long id);

    /**
     * The reverse of queryItemRangeById: it takes item-range criteria as query parameters and
     * returns the matching templates.
     */
    @GetMapping(value = "/list/by/item-range")
    @ApiOperation(value = "根据商品范围反查优惠券列表", notes = "根据商品范围反查优惠券列表")
    @Deprecated
    RestResponse<List<CouponTemplateResDto>> queryByItemRange(@SpringQueryMap CouponItemRangeQueryReqDto reqDto);
}
