package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBaseDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplate4MemberRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>
 * 营销优惠券表信息
 * </p>
 *
 */
@Api(tags = "促销中心:查询营销发放的优惠券模板服务")
@FeignClient(name= "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v1/marketing/coupon",url="${yundt.cube.center.promotion.api:}",contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-coupon-service-query-IMarketingCouponQueryApi")
public interface IMarketingCouponQueryApi {

    /**
     * 根据会员id查询营销发放给会员的待领取优惠券模板列表
     * <p>
     * 营销发放给会员的待领取优惠券模板列表
     * </p>
     *
     * @param memberId 会员Id
     */
    @GetMapping(value = "/member/{id}/unclaimeds")
    @ApiOperation(value = "根据会员id查询营销发放给会员的待领取优惠券模板列表", notes = "查询营销发放给会员的待领取优惠券模板列表")
    RestResponse<List<CouponTemplate4MemberRespDto>> unclaimedsCouponTemplate4Member(@PathVariable("id") Long memberId);


    /**
     * 根据客户待领取优惠券id查询营销发放给会员的待领取优惠券模板信息
     * <p>
     * 营销发放给会员的待领取优惠券模板信息
     * </p>
     *
     * @param id 营销发放给会员的优惠券Id
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据客户待领取优惠券id查询营销发放给会员的待领取优惠券模板信息", notes = "营销任务发放完后,营销会员待领取优惠券列表中的id,查询该优惠券模板的详细信息")
    RestResponse<CouponBaseDto> detail(@PathVariable("id") Long id);

}
