/*
 * Declares a Feign client for coupon activities, with every call going under /v2/coupon on the
 * promotion service. The service name comes from yundt.cube.center.promotion.api.name, with a
 * default. The url property defaults to empty, and in that case Feign looks the service up by name
 * instead of using a fixed address. The calls create a coupon from a validated body and get back a
 * Long id, update, delete or enable a coupon by id, and let a user receive coupons by template
 * ids. Every method here is marked @Deprecated.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponCreateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 优惠券 接口层
 * </p>
 *
 */
@Api(tags = "促销中心:优惠券API")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}",path = "/v2/coupon",contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-coupon-service-ICouponApi",url = "${yundt.cube.center.promotion.api:}")
public interface ICouponApi {

    /**
     * 添加优惠券
     *
     * @param reqDto 优惠券新增参数
     * @return RestResponse 完整返回参数
     */
    @ApiOperation(value = "新增优惠券活动", notes = "新增优惠券活动")
    @PostMapping("")
    @Deprecated
    RestResponse<Long> addCoupon(@Valid @RequestBody CouponCreateReqDto reqDto);

    /**
     * 编辑优惠券
     *
     * @param id     优惠券id
     * @param reqDto 优惠券编辑参数
     * @return RestResponse完整返回参数
     */
    @ApiOperation(value = "更新优惠券活动", notes = "更新优惠券活动")
    @ApiImplicitParams({
            // The Swagger entry only documents the path id. The @Min(1) constraint on the
            // parameter carries the real limit, so an id of 0 or below is rejected with its
            // message.
            @ApiImplicitParam(name = "id", value = "优惠券id", dataType = "Long", paramType = "path", required = true)
    })
    @PutMapping("/{id}")
    @Deprecated
    RestResponse<String> modifyCoupon(@Min(value = 1L, message = "id非法") @PathVariable("id") Long id, @RequestBody CouponCreateReqDto reqDto);


    /**
     * 删除优惠券
     *
     * @param id 优惠券id
     * @return RestResponse完整返回参数
     */
    @ApiOperation(value = "删除优惠券活动", notes = "删除优惠券活动")
    @ApiImplicitParams({
            // DELETE shares the "/{id}" path with the PUT update, and only the HTTP method tells
            // them apart. @Min(1) applies here too, so an id of 0 fails.
            @ApiImplicitParam(name = "id", value = "优惠券id", dataType = "Long", paramType = "path", required = true)
    })
    @DeleteMapping("/{id}")
    @Deprecated
    RestResponse<String> deleteCoupon(@Min(value = 1L, message = "id非法") @PathVariable("id") Long id);

    /**
     * 根据优惠券id启用活动
     *
     * @param id 优惠券id
     * @return RestResponse完整返回参数
     */
    @ApiOperation(value = "启用优惠券活动", notes = "启用优惠券活动")
    @PostMapping("/enable/{id}")
    @Deprecated
    RestResponse<String> enableCoupon(@Min(value = 1L, message = "id非法") @PathVariable("id") Long id);

    /**
     * 领取优惠券
     *
     */
    @ApiOperation(value = "领取优惠券", notes = "领取优惠券【开放给引擎调用的方法，禁止直接调用】")
    @PostMapping("/receive/couponIds/{couponTemplateIds}/userId/{userId}")
    @ApiImplicitParams({
            // The Swagger entry describes the template ids as one comma-separated string such as
            // "3,7", while the parameter is typed List<Long>. Both ids therefore travel in a
            // single path segment ahead of the userId. The description says this call is meant for
            // the engine and should not be called directly.
            @ApiImplicitParam(name = "couponTemplateIds", value = "优惠券模板id集合,多个逗号隔开", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "userId", value = "用户id", dataType = "Long", paramType = "path", required = true),
    })
    @Deprecated
    RestResponse<List<Long>> receiveCoupons(@PathVariable("couponTemplateIds") List<Long> couponTemplateIds, @PathVariable("userId") Long userId);
}
