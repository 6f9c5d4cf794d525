package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.StrategyAutoCheckOrderReqDto;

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
 * 自动审核策略命中销售订单表 API接口
 * </p>
 *
 *
 */
@Api(tags = "自动审核策略命中销售订单表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IStrategyAutoCheckOrderApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/stategy/order", url = "${yundt.cube.center.trade.api:}")
public interface IStrategyAutoCheckOrderApi {
    /**
     * 新增自动审核策略命中销售订单表dto
     * @param strategyAutoCheckOrderReqDto 自动审核策略命中销售订单表Dto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增自动审核策略命中销售订单表", notes = "新增自动审核策略命中销售订单表")
    RestResponse<Long> addStrategyAutoCheckOrder(@RequestBody StrategyAutoCheckOrderReqDto strategyAutoCheckOrderReqDto);
    /**
     * 修改自动审核策略命中销售订单表
     * @param strategyAutoCheckOrderReqDto 自动审核策略命中销售订单表Dto
     * @return
     */
    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改自动审核策略命中销售订单表", notes = "修改自动审核策略命中销售订单表")
    RestResponse<Void> modifyStrategyAutoCheckOrder(@RequestBody StrategyAutoCheckOrderReqDto strategyAutoCheckOrderReqDto);
    /**
     * 删除自动审核策略命中销售订单表dto
     * @param ids
     * @param instanceId
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除自动审核策略命中销售订单表", notes = "删除自动审核策略命中销售订单表")
    RestResponse<Void> removeStrategyAutoCheckOrder(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
