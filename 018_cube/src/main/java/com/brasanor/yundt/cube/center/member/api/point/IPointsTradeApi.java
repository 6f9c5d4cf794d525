/*
 * Declares a Spring Cloud OpenFeign client for the member center's points-trade endpoints, all of
 * them POSTs under /v1/points-trade. Callers inject the interface, and Feign turns each call into
 * an HTTP request, sending the trade DTO as a JSON body or the id as a path segment, and wrapping
 * the answer in RestResponse. Only increase and decrease are not deprecated; they return a String
 * payload, while clear, freeze, unfreeze, verification and expired-points clearing return no
 * payload. Per the operation notes, freeze holds points during a deduction, after which unfreeze
 * releases them on cancel or verification settles them on confirmation.
 */
package com.brasanor.yundt.cube.center.member.api.point;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name and base URL come from properties; with the URL left at its empty default,
 * Feign resolves the client by service name. The explicit contextId keeps this client's bean apart
 * from other Feign clients that target the same service name.
 */
@Api(tags = "会员中心：积分交易")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/points-trade", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-center-member-api-point-IPointsTradeApi")
public interface IPointsTradeApi {

    /**
     * 获取积分
     */
    @PostMapping(value = "/inc")
    @ApiOperation(value = "积分获取", notes = "积分获取")
    RestResponse<String> increase(@RequestBody PointsTradeInfoReqDto pointsTradeInfoDto);

    /**
     * 减少积分
     */
    @PostMapping(value = "/dec")
    @ApiOperation(value = "积分消费", notes = "积分消费")
    RestResponse<String> decrease(@RequestBody PointsTradeInfoReqDto pointsTradeInfoDto);

    /**
     * 积分清零
     */
    @Deprecated
    @PostMapping(value = "/member/{memberId}/zero")
    @ApiOperation(value = "积分清零", notes = "积分清零")
    @ApiImplicitParam(name = "memberId", value = "会员Id", dataType = "long", paramType = "path", required = true)
    RestResponse<Void> clear(@PathVariable(value = "memberId") Long memberId);

    /**
     * 积分清零
     */
    @Deprecated
    @PostMapping(value = "/member/{accountCode}/clear")
    @ApiOperation(value = "积分清零", notes = "积分清零（此接口已过期，不再维护）")
    RestResponse<Void> clear(@PathVariable(value = "accountCode") String accountCode);

    /**
     * 积分冻结
     */
    @Deprecated
    @PostMapping(value = "/freeze")
    @ApiOperation(value = "积分冻结", notes = "积分冻结")
    RestResponse<Void> freeze(@RequestBody PointsTradeInfoReqDto pointsTradeInfoDto);

    /**
     * 积分解冻
     */
    @Deprecated
    @PostMapping(value = "/unfreeze")
    @ApiOperation(value = "积分解冻", notes = "积分解冻,场景：积分交易扣减积分时，预占积分（即冻结积分），订单取消后解冻（将冻结积分清除，有效积分相应增加）")
    RestResponse<Void> unfreeze(@RequestBody PointsTradeInfoReqDto pointsTradeInfoDto);

    /**
     * 积分核销
     */
    @Deprecated
    @PostMapping(value = "/verification")
    @ApiOperation(value = "积分核销", notes = "积分核销,场景：积分交易扣减积分时，预占积分（即冻结积分），确定订单后核销（将冻结积分清除）")
    RestResponse<Void> verification(@RequestBody PointsTradeInfoReqDto pointsTradeInfoDto);

    /**
     * 过期积分清零
     */
    @Deprecated
    @PostMapping(value = "/{instanceId}/expire-points/clear")
    @ApiOperation(value = "过期积分清零", notes = "过期积分清零(些接口已过期，不再维护)")
    RestResponse<Void> clearExpirePoints(@PathVariable(value = "instanceId") Long instanceId);

}
