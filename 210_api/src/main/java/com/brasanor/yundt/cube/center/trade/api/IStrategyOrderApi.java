package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.StrategyOrderReqDto;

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
 * <p>Description: [策略命中销售订单表服务]</p>
 *
 */
@Api(tags = "策略命中销售订单表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IStrategyOrderApi", value = "${yundt.cube.center.trade.api.name:yundt.cube.center.trade.api}", path = "/v1/sale/order/strategy", url = "${yundt.cube.center.trade.api:}")
public interface IStrategyOrderApi {

    /**
     * 新增策略命中销售订单表
     *
     * @param reqDto 请求参数dto
     * @return 返回响应dto
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增策略命中销售订单表", notes = "新增策略命中销售订单表")
    RestResponse<Long> addStrategyOrder(@RequestBody StrategyOrderReqDto reqDto);

    /**
     * 修改策略命中销售订单表
     *
     * @param reqDto 请求参数dto
     * @return 返回响应dto
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改策略命中销售订单表", notes = "修改策略命中销售订单表")
    RestResponse<Void> modifyStrategyOrder(@RequestBody StrategyOrderReqDto reqDto);

    /**
     * 根据id删除策略命中销售订单表
     *
     * @param ids 数据库ids
     * @return 返回响应dto
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除策略命中销售订单表", notes = "删除策略命中销售订单表")
    RestResponse<Void> removeStrategyOrder(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
