/*
 * Declares a Feign client for coupon packs under /v1/coupon/pack on the promotion service. The
 * calls create a pack from a @Valid body and return its Long id, edit or delete a pack by id, and
 * switch its status. Edit and delete share the "/{id}" path and are told apart only by PUT versus
 * DELETE. The status change uses its own /status/{id} path.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponPackReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 券包 接口层
 * </p>
 */
@Api(tags = "促销中心:券包API")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url="${yundt.cube.center.promotion.api:}", path = "/v1/coupon/pack",contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-coupon-service-ICouponPackApi")
public interface ICouponPackApi {

    /**
     * 添加券包
     *
     * @param reqDto 优惠券包新增参数
     * @return RestResponse 完整返回参数
     */
    @ApiOperation(value = "新增券包", notes = "新增券包")
    @PostMapping("")
    RestResponse<Long> addCouponPack(@Valid @RequestBody CouponPackReqDto reqDto);

    /**
     * 编辑优惠券包
     * @param id 优惠券包ID
     * @param reqDto 优惠券包编辑参数
     * @return RestResponse完整返回参数
     */
    @ApiOperation(value = "根据ID编辑优惠券包", notes = "根据ID编辑优惠券包")
    @PutMapping("/{id}")
    @ApiImplicitParams({
            // Unlike addCouponPack, this body has no @Valid, so the edit call does not request
            // bean validation of CouponPackReqDto. The id here also has no @Min bound.
            @ApiImplicitParam(name = "id", value = "券包id", dataType = "long", paramType = "path")
    })
    RestResponse<Void> editCouponPack(@PathVariable("id") Long id, @RequestBody CouponPackReqDto reqDto);

    /**
     * 根据ID删除优惠券包
     * @param id 优惠券包ID
     * @return RestResponse完整返回参数
     */
    @ApiOperation(value = "根据ID删除优惠券包", notes = "根据ID删除优惠券包")
    @DeleteMapping("/{id}")
    @ApiImplicitParams({
            // Shares "/{id}" with editCouponPack and is selected by the DELETE method. The
            // response carries no data.
            @ApiImplicitParam(name = "id", value = "券包id", dataType = "long", paramType = "path")
    })
    RestResponse<Void> deleteById(@PathVariable("id") Long id);

    /**
     * 根据ID修改优惠券包状态
     * @param id 优惠券包ID
     * @param status 券包状态 1=已激活,0=已停用
     * @return RestResponse完整返回参数
     */
    @ApiOperation(value = "根据ID修改优惠券包状态", notes = "根据ID修改优惠券包状态")
    @PutMapping("/status/{id}")
    @ApiImplicitParams({
            // The status travels as a query parameter next to the path id, so PUT
            // /status/9?status=0 marks pack 9 as stopped and status=1 marks it as active. Nothing
            // in this declaration limits status to those two values.
            @ApiImplicitParam(name = "id", value = "券包id", dataType = "long", paramType = "path"),
            @ApiImplicitParam(name = "status", value = "券包状态 1=已激活, 0=已停用", dataType = "int", paramType = "query")
    })
    RestResponse<Void> updateStatusById(@PathVariable("id") Long id, @RequestParam("status") Integer status);

}
