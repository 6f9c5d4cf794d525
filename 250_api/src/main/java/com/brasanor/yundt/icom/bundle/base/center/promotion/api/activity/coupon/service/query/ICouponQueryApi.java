/*
 * Declares a Feign client for read-only coupon queries against the promotion service. Calling any
 * method sends an HTTP GET under the /v2/coupon prefix and returns the service's answer wrapped in
 * a RestResponse. Some calls put ids in the path. Others flatten a CouponQueryReqDto into query
 * parameters. The methods share no state and need no call order, and each call is an independent
 * remote request.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponRespDto;
import com.github.pagehelper.PageInfo;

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
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from a property, with a fixed fallback name. When the url property is
 * left empty, Feign resolves the target by that name instead of a fixed address. The contextId
 * keeps this client's configuration separate from other clients that share the same service name.
 */
@Api(tags="促销中心:优惠券API")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url="${yundt.cube.center.promotion.api:}", path = "/v2/coupon", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-coupon-service-query-ICouponQueryApi")
public interface ICouponQueryApi {

    @GetMapping(value = "user-id/{userId}/coupon-template-id/{couponTemplateId}")
    @ApiOperation(value = "查询用户优惠券模板下的优惠券计数", notes = "查询用户优惠券模板下的优惠券计数")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "userId", value = "用户id", paramType = "query", dataType = "Long", required = true),
            @ApiImplicitParam(name = "couponTemplateId", value = "优惠券ID", paramType = "query", dataType = "Long", required = true)
    })
    RestResponse<Integer> countByConditions(@PathVariable("userId") @Min(value = 1, message = "请传入合法的用户ID") long userId,
                                            @PathVariable("couponTemplateId") @Min(value = 1, message = "请传入合法的优惠券ID") long couponTemplateId);

    /**
     * Fetches one coupon's detail by its id, which is sent as the final path segment.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据优惠券ID查询优惠券详情", notes = "根据优惠券ID查询优惠券详情")
    RestResponse<CouponRespDto> queryCouponDetail(@PathVariable("id") @Min(value = 1, message = "请传入合法的优惠券ID") long id);

    /**
     * Each non-null field of reqDto becomes a query parameter alongside pageNum and pageSize. On
     * the server the defaults of 1 and 10 apply only when a parameter is absent. This client
     * always sends both ints, for example pageNum=2&pageSize=20. The result is a PageHelper
     * PageInfo holding that page and its paging totals.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询优惠券列表", notes = "分页查询优惠券列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum", value = "当前页", paramType = "query", dataType = "int"),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", paramType = "query", dataType = "int")
    })
    RestResponse<PageInfo<CouponQueryRespDto>> queryCouponPage(@SpringQueryMap CouponQueryReqDto reqDto,
                                                               @RequestParam(value = "pageNum", required = false, defaultValue = "1") int pageNum,
                                                               @RequestParam(value = "pageSize", required = false, defaultValue = "10") int pageSize);

    /**
     * Combines a path id with reqDto fields flattened into query parameters. The service can
     * therefore narrow the user's coupons further by any filter set in the DTO.
     */
    @GetMapping(value = "/userId/{userId}")
    @ApiOperation(value = "查询用户拥有的优惠券", notes = "查询用户拥有的优惠券")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "userId", value = "用户ID", paramType = "query", dataType = "Long", required = true)
    })
    RestResponse<List<CouponRespDto>> queryUserCouponList(@PathVariable(value = "userId") @Min(value = 1, message = "请传入合法的用户ID") Long userId,
                                                          @SpringQueryMap CouponQueryReqDto reqDto);

    /**
     * The reverse of the user lookup: it takes a template id and returns the coupon records that
     * reference it.
     */
    @GetMapping(value = "/coupon-template-id/{couponTemplateId}")
    @ApiOperation(value = "查询拥有优惠券的用户", notes = "查询拥有优惠券的用户")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "couponTemplateId", value = "优惠券模板id", paramType = "path", dataType = "Long", required = true)
    })
    RestResponse<List<CouponRespDto>> queryUserListByCoupon(@PathVariable(value = "couponTemplateId") @Min(value = 1, message = "请传入合法的优惠券模板ID") Long couponTemplateId);

    /**
     * All four inputs travel in the path rather than in a body or query string, so the URL grows
     * with the number of item and coupon ids. The amount is a double, so it is passed in decimal
     * form, such as 99.5.
     */
    @GetMapping(value = "/user-id/{userId}/item-ids/{itemIds}/coupon-ids/{couponIds}/amount/{amount}")
    @ApiOperation(value = "查询用户交易时可以使用的优惠券", notes = "查询交易可以使用的优惠券")
    RestResponse<List<CouponRespDto>> queryValidCoupon(@PathVariable("userId") long userId,
                                                       @PathVariable("itemIds") List<Long> itemIds,
                                                       @PathVariable("couponIds") List<Long> couponIds,
                                                       @PathVariable("amount") double amount);
}
