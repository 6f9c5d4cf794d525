/*
 * Declares a Feign client for the trade center's sale-order auto-confirm strategy rules under
 * /v1/sale/strategy. It covers adding, modifying and deleting rules, changing a rule's status,
 * copying a rule, and checking one order against the rules. The service name and base URL come
 * from properties, with the name defaulting to yundt-cube-center-trade and the URL defaulting to
 * empty.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BizStrategyAutoCheckRuleReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 销售订单自动确认策略
 * </p>
 *
 *
 */
@Api(tags = "销售订单-自动确认服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IStrategyAutoCheckRuleApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/strategy", url = "${yundt.cube.center.trade.api:}")
public interface IStrategyAutoCheckRuleApi {
    /**
     * 新增自动确认策略表dto
     * @param strategyAutoCheckRuleReqDto 自动确认策略表Dto
     * @return
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增", notes = "新增")
    RestResponse<Long> addStrategyAutoCheckRule(@RequestBody BizStrategyAutoCheckRuleReqDto strategyAutoCheckRuleReqDto);
    /**
     * 修改自动确认策略表
     * @param strategyAutoCheckRuleReqDto 自动确认策略表Dto
     * @return
     */
    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> modifyStrategyAutoCheckRule(@RequestBody BizStrategyAutoCheckRuleReqDto strategyAutoCheckRuleReqDto);
    /**
     * 删除自动确认策略表dto
     * @param id
     * @return
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> removeStrategyAutoCheckRule(@PathVariable("id") String id);

    /**
     * Both values travel as query parameters on a PUT with no request body, so the server alone
     * decides which status codes it accepts.
     */
    @PutMapping(value = "/modifyStatus")
    @ApiOperation(value = "修改规则状态", notes = "修改规则状态")
    RestResponse<Void> modifyStrategyRuleStatus(@RequestParam("ruleId") Long ruleId, @RequestParam("status") Integer status);

    /**
     * The rule id goes as a query parameter, and the Long in the response is returned the same way
     * as from addStrategyAutoCheckRule.
     */
    @PostMapping("/copy")
    @ApiOperation(value = "copy规则", notes = "copy规则")
    RestResponse<Long> copyRule(@RequestParam("ruleId") Long ruleId);

    /**
     * The path segment "autoChek" must match the server mapping exactly as spelled, and the order
     * number is sent in the path rather than in a body.
     */
    @PostMapping(value = "/autoChek/{orderNo}")
    @ApiOperation(value = "根据销售订单orderNo查询自动确认策略，是否满足自动确认", notes = "根据销售订单orderNo查询自动确认策略，是否满足自动确认")
    RestResponse<Boolean> checkOrderCanAutoCheck(@PathVariable("orderNo") String orderNo);
}
