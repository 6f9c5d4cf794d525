/*
 * Feign client for adding, modifying and removing the rows that link an auto-check strategy to the
 * sale orders it hit, all under /v1/dg/sale/strategy/order. The query client uses the same service
 * name and base path, so this client's contextId keeps the two Spring beans distinct.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyAutoCheckOrderReqDto;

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
 * 自动审核策略命中销售订单表服务接口
 *
 */
@Api(tags = "自动审核策略命中销售订单表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IStrategyAutoCheckOrderApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/sale/strategy/order", url = "${yundt.cube.center.trade.api:}")
public interface IDgStrategyAutoCheckOrderApi {


    @PostMapping("/add")
    @ApiOperation(value = "新增自动审核策略命中销售订单表", notes = "新增自动审核策略命中销售订单表")
    RestResponse<Long> addStrategyAutoCheckOrder(@RequestBody DgStrategyAutoCheckOrderReqDto reqDto);


    /**
     * Modify sends the whole request DTO as a PUT body and returns no data, so callers learn the
     * outcome only from the RestResponse itself.
     */
    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改自动审核策略命中销售订单表", notes = "修改自动审核策略命中销售订单表")
    RestResponse<Void> modifyStrategyAutoCheckOrder(@RequestBody DgStrategyAutoCheckOrderReqDto reqDto);


    /**
     * ids is sent as a single String path segment, so several ids must fit into one segment in a
     * form the server parses. instanceId is a required query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除自动审核策略命中销售订单表", notes = "删除自动审核策略命中销售订单表")
    RestResponse<Void> removeStrategyAutoCheckOrder(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
