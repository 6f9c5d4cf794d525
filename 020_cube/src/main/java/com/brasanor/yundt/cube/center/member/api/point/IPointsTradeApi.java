/*
 * Declares a Spring Cloud OpenFeign client through which callers reach the member points service's
 * trading endpoints, with every operation sent as an HTTP POST and answered with a RestResponse.
 * Earning, spending, freezing and adjusting points take a request DTO in the body, while the clear
 * operations take a member id, account code or instance id as a path variable. According to the
 * operation notes, a spending trade first freezes points; cancelling the order then calls
 * unfreeze, which releases the frozen points back to the available balance, and confirming it
 * calls verification, which removes the frozen points. All of freeze, unfreeze, verification and
 * every clear variant are marked deprecated.
 */
package com.brasanor.yundt.cube.center.member.api.point;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsAdjustReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The client's service name and base URL both come from configuration properties. The contextId
 * keeps this client's Feign configuration apart from other clients that share the same service
 * name. The path prefix is put before every mapping below, so increase posts to
 * /v1/points-trade/inc and clear by member id posts to /v1/points-trade/member/{memberId}/zero.
 * The two clear overloads map to different path suffixes, /zero and /clear, so their routes do not
 * collide.
 */
@Api(tags = "会员中心：积分交易")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-member-api-point-IPointsTradeApi",name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/points-trade", url = "${yundt.cube.center.member.api:}")
public interface IPointsTradeApi {

    /**
     * 积分获取
     * @param PointsTradeInfoReqDto
     */
    @RequestMapping(value = "/inc", method = RequestMethod.POST)
    @ApiOperation(value = "积分获取", notes = "积分获取")
    RestResponse<String> increase(@RequestBody PointsTradeInfoReqDto PointsTradeInfoReqDto);

    /**
     * 积分消费
     * @param PointsTradeInfoReqDto
     */
    @RequestMapping(value = "/dec", method = RequestMethod.POST)
    @ApiOperation(value = "积分消费", notes = "积分消费")
    RestResponse<String> decrease(@RequestBody PointsTradeInfoReqDto PointsTradeInfoReqDto);

    /**
     * 对积分进行清零操作
     * @param memberId
     */
    @RequestMapping(value = "/member/{memberId}/zero", method = RequestMethod.POST)
    @ApiOperation(value = "积分清零", notes = "积分清零")
    @Deprecated
    @ApiImplicitParam(name = "memberId", value = "会员Id", dataType = "long", paramType = "path", required = true)
    RestResponse<Void> clear(@PathVariable("memberId") Long memberId);

    /**
     * 对积分进行清零操作
     * @param accountCode
     */

    @ApiOperation(value = "积分清零", notes = "积分清零（此接口已过期，不再维护）")
    @PostMapping("/member/{accountCode}/clear")
    @Deprecated
    RestResponse<Void> clear(@PathVariable("accountCode") String accountCode);

    /**
     * 积分冻结
     * @param PointsTradeInfoReqDto
     */
    @RequestMapping(value = "/freeze", method = RequestMethod.POST)
    @ApiOperation(value = "积分冻结", notes = "积分冻结")
    @Deprecated
    RestResponse<Void> freeze(@RequestBody PointsTradeInfoReqDto PointsTradeInfoReqDto);

    /**
     * 积分解冻
     * @param PointsTradeInfoDto
     */
    @RequestMapping(value = "/unfreeze", method = RequestMethod.POST)
    @ApiOperation(value="积分解冻", notes = "积分解冻,场景：积分交易扣减积分时，预占积分（即冻结积分），订单取消后解冻（将冻结积分清除，有效积分相应增加）")
    @Deprecated
    RestResponse<Void> unfreeze(@RequestBody PointsTradeInfoReqDto PointsTradeInfoDto);

    /**
     * 积分核销
     * @param PointsTradeInfoDto
     */
    @RequestMapping(value = "/verification", method = RequestMethod.POST)
    @ApiOperation(value="积分核销", notes = "积分核销,场景：积分交易扣减积分时，预占积分（即冻结积分），确定订单后核销（将冻结积分清除）")
    @Deprecated
    RestResponse<Void> verification(@RequestBody PointsTradeInfoReqDto PointsTradeInfoDto);

    /**
     * 过期积分清零
     * @param instanceId
     */
    @RequestMapping(value = "/{instanceId}/expire-points/clear", method = RequestMethod.POST)
    @ApiOperation(value="过期积分清零", notes = "过期积分清零(些接口已过期，不再维护)")
    @Deprecated
    RestResponse<Void> clearExpirePoints(@PathVariable("instanceId") Long instanceId);

    /**
     * 积分调整
     * @param pointsAdjustReqDto
     */
    @RequestMapping(value = "/adjustPoints", method = RequestMethod.POST)
    @ApiOperation(value = "积分调整", notes = "积分调整")
    RestResponse<Void> adjustPoints(@RequestBody PointsAdjustReqDto pointsAdjustReqDto);

}
