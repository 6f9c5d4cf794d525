/*
 * Feign client for writing the customer rows of the auto-pick strategy's order-priority rule,
 * under /v1/dg/sale/strategy/pick/customer. Add uses POST and answers with a Long, modify sends
 * the full DTO as a PUT body, and remove uses DELETE. The contextId keeps this bean separate from
 * the other clients that target the same service name.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyAutoPickCustomerReqDto;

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
 * 自动配货策略订单优先级规则客户表服务接口
 *
 */
@Api(tags = "自动配货策略订单优先级规则客户表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IStrategyAutoPickCustomerApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/sale/strategy/pick/customer",
        url = "${yundt.cube.center.trade.api:}")
public interface IDgStrategyAutoPickCustomerApi {


    @PostMapping("/add")
    @ApiOperation(value = "新增自动配货策略订单优先级规则客户表", notes = "新增自动配货策略订单优先级规则客户表")
    RestResponse<Long> addStrategyAutoPickCustomer(@RequestBody DgStrategyAutoPickCustomerReqDto reqDto);


    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改自动配货策略订单优先级规则客户表", notes = "修改自动配货策略订单优先级规则客户表")
    RestResponse<Void> modifyStrategyAutoPickCustomer(@RequestBody DgStrategyAutoPickCustomerReqDto reqDto);


    /**
     * As in the auto-check order client, ids is one String path segment and instanceId is a
     * required query parameter, so every removal call must supply both values.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除自动配货策略订单优先级规则客户表", notes = "删除自动配货策略订单优先级规则客户表")
    RestResponse<Void> removeStrategyAutoPickCustomer(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
