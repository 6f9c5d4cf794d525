/*
 * Feign client for sale-order auto-check rules under /v1/dg/sale/strategy. It covers rule upkeep
 * (add, modify, delete, status change and copy) and a set of per-order checks. Each check asks the
 * remote service whether an order number qualifies for one automatic step. The checks return only
 * a Boolean inside RestResponse, so the rule evaluation itself runs on the server.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgBizStrategyAutoCheckRuleReqDto;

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
 * 销售订单-自动确认服务接口定义
 *
 */
@Api(tags = "销售订单-自动确认服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IStrategyAutoCheckRuleApi",
        name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/sale/strategy", url = "${yundt.cube.center.trade.api:}")
public interface IDgStrategyAutoCheckRuleApi {

    @PostMapping("/add")
    @ApiOperation(value = "新增", notes = "新增")
    RestResponse<Long> addStrategyAutoCheckRule(@RequestBody DgBizStrategyAutoCheckRuleReqDto reqDto);


    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> modifyStrategyAutoCheckRule(@RequestBody DgBizStrategyAutoCheckRuleReqDto reqDto);


    /**
     * Unlike the other removal methods in these clients, this one takes a single id as a String
     * path segment rather than a Long.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> removeStrategyAutoCheckRule(@PathVariable("id") String id);


    /**
     * ruleId and status are both required query parameters on a PUT with no body. The server
     * defines what each status number means.
     */
    @PutMapping("/modifyStatus")
    @ApiOperation(value = "修改规则状态", notes = "修改规则状态")
    RestResponse<Void> modifyStrategyRuleStatus(@RequestParam("ruleId") Long ruleId, @RequestParam("status") Integer status);


    /**
     * copyRule takes only the source ruleId as a query parameter and answers with a Long.
     */
    @PostMapping("/copy")
    @ApiOperation(value = "copy规则", notes = "copy规则")
    RestResponse<Long> copyRule(@RequestParam("ruleId") Long ruleId);


    /**
     * The five check methods below share one shape: a POST whose only input is the order number in
     * the path, answered with a Boolean. The path segment alone selects which automatic step is
     * evaluated.
     */
    @PostMapping(value = "/autoChek/{orderNo}")
    @ApiOperation(value = "根据销售订单orderNo查询自动审核策略，是否满足自动审核", notes = "根据销售订单orderNo查询自动审核策略，是否满足自动审核")
    RestResponse<Boolean> checkOrderCanAutoCheck(@PathVariable("orderNo") String orderNo);


    @PostMapping(value = "/autoAudit/{orderNo}")
    @ApiOperation(value = "根据销售订单orderNo查询自动审核策略，是否满足自动审核", notes = "根据销售订单orderNo查询自动审核策略，是否满足自动审核")
    RestResponse<Boolean> checkOrderCanAutoAudit(@PathVariable("orderNo") String orderNo);

    @PostMapping(value = "/autoConfirm/{orderNo}")
    @ApiOperation(value = "根据销售订单orderNo查询自动确认策略，是否满足自动确认", notes = "根据销售订单orderNo查询自动确认策略，是否满足自动确认")
    RestResponse<Boolean> checkOrderCanAutoConfirm(@PathVariable("orderNo") String orderNo);

    @PostMapping(value = "/autoPick/{orderNo}")
    @ApiOperation(value = "根据销售订单orderNo查询自动配货策略，是否满足自动配货", notes = "根据销售订单orderNo查询自动配货策略，是否满足自动配货")
    RestResponse<Boolean> checkOrderCanAutoPick(@PathVariable("orderNo") String orderNo);

    @PostMapping(value = "/autoDelivery/{orderNo}")
    @ApiOperation(value = "根据销售订单orderNo查询自动下发仓库策略策略，是否满足自动下发仓库策略", notes = "根据销售订单orderNo查询自动下发仓库策略策略，是否满足自动下发仓库策略")
    RestResponse<Boolean> checkOrderCanAutoDelivery(@PathVariable("orderNo") String orderNo);
}
