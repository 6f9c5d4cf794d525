/*
 * Declares a Feign client for point transactions under /v1/points-trade. Increase, decrease,
 * freeze, unfreeze and verification all take the same PointsTradeInfoReqDto body, so one request
 * shape describes every balance change. A deduction can be held in two steps, as the operation
 * notes describe: freeze first, then either unfreeze when the order is cancelled or verification
 * when it is confirmed. Clearing addresses a member in the path instead of sending a body.
 */
package com.brasanor.yundt.cube.center.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.dto.request.PointsTradeInfoReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 会员中心：积分交易管理 api 接口
 */
@Api(tags = "会员中心：积分交易")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/points-trade", url = "${yundt.cube.center.member.api:}")
public interface IPointsTradeApi {

    /**
     * Posts the trade DTO to /inc and returns no data, so callers learn only success or failure
     * from the RestResponse.
     */
    @RequestMapping(value = "/inc",method = RequestMethod.POST)
    @ApiOperation(value = "积分获取", notes = "积分获取")
    RestResponse<Void> increase(@RequestBody PointsTradeInfoReqDto pointsTradeInfoReqDto);

    /**
     * Same body and return type as increase, posted to /dec for consumption.
     */
    @RequestMapping(value = "/dec",method = RequestMethod.POST)
    @ApiOperation(value = "积分消费", notes = "积分消费")
    RestResponse<Void> decrease(@RequestBody PointsTradeInfoReqDto pointsTradeInfoReqDto);

    /**
     * Clears points by numeric member id on the /zero suffix. The other clear overload differs
     * both by parameter type and by its /clear suffix.
     */
    @RequestMapping(value = "/member/{memberId}/zero", method = RequestMethod.POST)
    @ApiOperation(value = "积分清零", notes = "积分清零")
    RestResponse<Void> clear(@PathVariable("memberId") Long memberId);

    /**
     * Deprecated overload keyed by an account code string. Java picks the overload by argument
     * type, so clear(5L) and clear("A") reach different paths.
     */
    @PostMapping("/member/{accountCode}/clear")
    @ApiOperation(value = "积分清零", notes = "积分清零")
    @Deprecated
    RestResponse<Void> clear(@PathVariable("accountCode") String accountCode);

    /**
     * First step of a held deduction. The follow-up unfreeze or verification call takes the same
     * DTO type.
     */
    @RequestMapping(value = "/freeze", method = RequestMethod.POST)
    @ApiOperation(value = "积分冻结", notes = "积分冻结")
    RestResponse<Void> freeze(@RequestBody PointsTradeInfoReqDto pointsTradeInfoReqDto);

    @RequestMapping(value = "/unfreeze", method = RequestMethod.POST)
    @ApiOperation(value = "积分解冻", notes = "积分解冻,场景：积分交易扣减积分时，预占积分（即冻结积分），订单取消后解冻（将冻结积分清除，有效积分相应增加）")
    RestResponse<Void> unfreeze(@RequestBody PointsTradeInfoReqDto pointsTradeInfoReqDto);

    @RequestMapping(value = "/verification", method = RequestMethod.POST)
    @ApiOperation(value = "积分核销", notes = "积分核销,场景：积分交易扣减积分时，预占积分（即冻结积分），确定订单后核销（将冻结积分清除）")
    RestResponse<Void> verification(@RequestBody PointsTradeInfoReqDto pointsTradeInfoReqDto);

    /**
     * Deprecated. It targets a whole instance id rather than a single member, and sends no body.
     */
    @RequestMapping(value = "/{instanceId}/expire-points/clear", method = RequestMethod.POST)
    @ApiOperation(value = "过期积分清零", notes = "过期积分清零")
    @Deprecated
    RestResponse<Void> clearExpirePoints(@PathVariable("instanceId") Long instanceId);

}
