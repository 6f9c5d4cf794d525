/*
 * Declares an OpenFeign client for point changes under /v1/pointsTradeChange. It applies a change,
 * clears rights on account cancellation, checks whether points can be deducted and deducts points
 * for a received coupon. Every call is a POST, whether the inputs travel as a body, a path
 * variable or query parameters.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.vicutu.commons.mq.dto.marking.ReceiveCouponResultDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberPointsTradeInfoReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "会员中心：积分变更")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/pointsTradeChange", url= "${yundt.cube.center.member.api:}")
public interface IPointsTradeApi {

    /**
     * Returns a String rather than an id or Void, and the DTO is posted as the JSON body.
     */
    @RequestMapping(value = "/changePoints",method = RequestMethod.POST)
    @ApiOperation(value = "积分变更", notes = "积分变更")
    RestResponse<String> changePoints(@RequestBody MemberPointsTradeInfoReqDto store);

    /**
     * The member to clear comes from the path alone, and no body is sent.
     */
    @RequestMapping(value = "/cancelRights/{memberId}",method = RequestMethod.POST)
    @ApiOperation(value = "账号注销权益清零", notes = "账号注销权益清零")
    RestResponse<Void> cancelRights(@PathVariable("memberId") Long memberId);

    @RequestMapping(value = "/isDeductible",method = RequestMethod.POST)
    @ApiOperation(value = "积分是否可扣减", notes = "积分是否可扣减")
    @ApiImplicitParams({
            // These implicit params only document the query inputs for Swagger, and the actual
            // binding comes from @RequestParam.
            @ApiImplicitParam(name = "memberId", value = "会员id", dataType = "Long",paramType = "query"),
            @ApiImplicitParam(name = "points", value = "积分值", dataType = "Integer",paramType = "query"),
            @ApiImplicitParam(name = "brandId", value = "品牌id", dataType = "Long",paramType = "query"),
    })
    RestResponse<Boolean> isDeductible(@RequestParam("memberId") Long memberId,@RequestParam("points") Integer points,@RequestParam("brandId") Long brandId);

    /**
     * The body type comes from the shared commons mq DTO package, so changes to that class change
     * this request's JSON.
     */
    @RequestMapping(value = "/couponSubtractPoints",method = RequestMethod.POST)
    @ApiOperation(value = "领券扣减积分", notes = "领券扣减积分")
    RestResponse<Void> couponSubtractPoints(@RequestBody ReceiveCouponResultDto receiveCouponResultDto);
}
