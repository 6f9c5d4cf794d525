/*
 * Declares a Feign client for point rule endpoints under /v1/rule on the member service. Callers
 * save a rule and get its id back, evaluate a list of rule parameters to a number, compute how
 * much cash a point amount can offset, look up the usable point range for a member on a channel,
 * and store per-behavior point limits. Request DTOs travel as JSON bodies, except in the range
 * lookup, which sends point, memberId and channelCode as required query parameters and returns
 * integer values keyed by name.
 */
package com.brasanor.yundt.cube.biz.member.api.point;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.BehaviorLimitReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.MemberRuleExtReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointsRuleReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.RuleParamReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <P>
 * 积分规则集管理
 * </p>
 */
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/rule", url = "${yundt.cube.center.member.api:}"
        , contextId = "com-brasanor-yundt-cube-biz-member-api-point-IMemberRuleExtApi")
@Api(tags = "会员中心：积分规则集管理")
public interface IMemberRuleExtApi {

    /**
     * 保存规则
     *
     * @param reqDto 入参dto对象
     * @return 规则id
     */
    @PostMapping
    @ApiOperation(
            value = "保存规则",
            notes = "保存规则"
    )
    RestResponse<Long> saveRule(@RequestBody MemberRuleExtReqDto reqDto);


    /**
     * Posts the whole parameter list as one JSON array to /v1/rule/operation and gets back a
     * single Double; an empty list is still sent as [], and what is computed from it is decided by
     * the remote service.
     */
    @PostMapping(value = "/operation")
    @ApiOperation(value = "规则运算", notes = "规则运算")
    RestResponse<Double> ruleOperation(@RequestBody List<RuleParamReqDto> rule);

    /**
     * 计算积分可抵现金额
     *
     * @param reqDto 积分规则请求
     * @return 可抵现金额，可使用积分值
     */
    @PostMapping(value = "/operation-cash", produces = "application/json")
    @ApiOperation(value = "计算抵现积分信息", notes = "计算抵现积分信息")
    RestResponse<Map<String, BigDecimal>> operationCash(@RequestBody PointsRuleReqDto reqDto);

    /**
     * 计算最优规则集可用积分范围
     */
    @GetMapping(value = "/findUsePointRange", produces = "application/json")
    @ApiOperation(value = "计算最优规则集可用积分范围", notes = "计算最优规则集可用积分范围")
    RestResponse<Map<String, Integer>> findUsePointRange(@RequestParam("point") Long point, @RequestParam("memberId") Long memberId, @RequestParam("channelCode") String channelCode);

    /**
     * 配置用户行为的积分限制
     */
    @PostMapping(value = "/behavior-limit", produces = "application/json")
    @ApiOperation(value = "配置用户行为的积分限制", notes = "配置用户行为的积分限制")
    RestResponse<Void> saveBehaviorLimit(@RequestBody BehaviorLimitReqDto reqDto);

}
