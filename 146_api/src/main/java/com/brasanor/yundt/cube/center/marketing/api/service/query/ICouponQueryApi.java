/*
 * Declares a Spring Cloud OpenFeign client for coupon queries. Each method maps to a GET under
 * /v2/coupon on the service named by the yundt.cube.center.marketing.api.name property, which
 * defaults to yundt-cube-center-marketing; a non-empty yundt.cube.center.marketing.api property
 * sends calls directly to that URL instead. Every result comes wrapped in RestResponse. Lookups go
 * by user, coupon template, coupon id, or a filter DTO whose fields become query parameters. The
 * methods share no state and can be called in any order.
 */
package com.brasanor.yundt.cube.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.Min;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 优惠券查询服务
 * </p>
 */
@Api(tags = "营销中心：优惠券API")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/coupon",url = "${yundt.cube.center.marketing.api:}")
public interface ICouponQueryApi {


    /**
     * 获取用户某一优惠券数量
     *
     * @param userId           用户Id
     * @param couponTemplateId 模板ID
     * @return 数量
     */
    @GetMapping(value = "user-id/{userId}/coupon-template-id/{couponTemplateId}")
    RestResponse<Integer> countByConditions(@PathVariable("userId") @Min(value = 1, message = "请传入合法的用户ID") long userId,
                                            @PathVariable("couponTemplateId") @Min(value = 1, message = "请传入合法的优惠券ID") long couponTemplateId);


    @GetMapping(value = "/{id}")
    @ApiOperation(value = "查询优惠券详情", notes = "查询优惠券活动详情")
    RestResponse<CouponRespDto> queryCouponDetail(@PathVariable("id") @Min(value = 1, message = "请传入合法的优惠券ID") long id);

    /**
     * Page query. The fields of reqDto become query parameters, and the result is a PageHelper
     * PageInfo holding the page's rows and its paging totals. pageNum is 1-based, so pageNum 2
     * with pageSize 10 asks for rows 11 to 20. Both are primitive ints, so a Feign caller always
     * sends them; the defaults of 1 and 10 apply only to requests that leave them out.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询优惠券列表", notes = "分页查询优惠券列表")
    public RestResponse<PageInfo<CouponQueryRespDto>> queryCouponPage(@SpringQueryMap CouponQueryReqDto reqDto,
                                                                @RequestParam(value = "pageNum", required = false, defaultValue = "1") int pageNum,
                                                                @RequestParam(value = "pageSize", required = false, defaultValue = "10") int pageSize);

    /**
     * 查询用户拥有的优惠券
     *
     * @param userId 用户Id
     * @return 优惠券列表 不能为NULL
     */
    @GetMapping(value = "/userId/{userId}")
    @ApiOperation(value = "查询用户拥有的优惠券", notes = "查询用户拥有的优惠券")
    RestResponse<List<CouponRespDto>> queryUserCouponList(@PathVariable("userId") @Min(value = 1, message = "请传入合法的用户ID") Long userId, @SpringQueryMap CouponQueryReqDto reqDto);

    /**
     * 查询拥有某一优惠券的用户
     *
     * @param couponTemplateId 优惠券模板ID
     * @return List<CouponRespDto> 不能为NULL
     */
    @GetMapping(value = "/coupon-template-id/{couponTemplateId}")
    @ApiOperation(value = "查询拥有优惠券的用户", notes = "查询拥有优惠券的用户")
    RestResponse<List<CouponRespDto>> queryUserListByCoupon(@PathVariable("couponTemplateId") @Min(value = 1, message = "请传入合法的优惠券模板ID") Long couponTemplateId);


    @GetMapping(value = "/user-id/{userId}/item-ids/{itemIds}/coupon-ids/{couponIds}/amount/{amount}")
    @ApiOperation(value = "查询交易可以使用的优惠券", notes = "查询交易可以使用的优惠券")
    RestResponse<List<CouponRespDto>> queryValidCoupon(@PathVariable("userId") long userId, @PathVariable("itemIds") List<Long> itemIds, @PathVariable("couponIds") List<Long> couponIds, @PathVariable("amount") double amount);
}
