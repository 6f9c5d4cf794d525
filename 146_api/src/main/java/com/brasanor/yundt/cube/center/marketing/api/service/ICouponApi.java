package com.brasanor.yundt.cube.center.marketing.api.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponCreateReqDto;

import io.swagger.annotations.Api;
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
 * Description: 营销中心：优惠券API
 */
@Api(tags = "营销中心：优惠券API")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}",path = "/v2/coupon",url = "${yundt.cube.center.marketing.api:}")
public interface ICouponApi {

    /**
     * 新增活动
     * @return 优惠券活动id
     */
    @PostMapping("")
    @ApiOperation(value = "新增优惠券活动", notes = "新增优惠券活动")
    RestResponse<Long> addCoupon(@Valid @RequestBody CouponCreateReqDto dto);


    /**
     * 修改活动
     * @param id 优惠券活动id
     * @param dto 优惠券活动创建信息
     * @return 修改结果
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "更新优惠券活动", notes = "更新优惠券活动")
    RestResponse<Void> modifyCoupon(@Min(value = 1,message = "id非法") @PathVariable("id") Long id, @RequestBody CouponCreateReqDto dto);


    /**
     * 删除活动
     * @param id 优惠券活动id
     * @return 删除结果
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除优惠券活动", notes = "删除优惠券活动")
    RestResponse<Void>deleteCoupon(@Min(value = 1,message = "id非法")@PathVariable("id") Long id);

    /**
     * 领取优惠券
     */
    @PostMapping("/receive/couponIds/{couponTemplateIds}/userId/{userId}")
    @ApiOperation(value = "领取优惠券", notes = "领取优惠券【开放给引擎调用的方法，禁止直接调用】")
    RestResponse<List<Long>> receiveCoupons(@PathVariable("couponTemplateIds") List<Long> couponTemplateIds, @PathVariable("userId") Long userId);


}
