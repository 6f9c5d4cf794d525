/*
 * Read-side Feign client for the strategy-to-order rows. It shares its service name and the
 * /v1/dg/sale/strategy/order base path with the write client, and its separate contextId lets both
 * be registered together. Lookups use GET, taking the id in the path or the filters as query
 * parameters.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyAutoCheckOrderRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 自动审核策略命中销售订单表查询服务接口
 *
 */
@Api(tags = "自动审核策略命中销售订单表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-query-IStrategyAutoCheckOrderQueryApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/sale/strategy/order",
        url = "${yundt.cube.center.trade.api:}")
public interface IDgStrategyAutoCheckOrderQueryApi {


    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询自动审核策略命中销售订单表", notes = "根据id查询自动审核策略命中销售订单表")
    RestResponse<DgStrategyAutoCheckOrderRespDto> queryById(@PathVariable("id") Long id);


    /**
     * ruleId is required, and pageNum and pageSize default to 1 and 10 when absent from the
     * request. For example, a request carrying only ruleId=5 asks for page 1 with at most 10 rows.
     */
    @GetMapping("/page")
    @ApiOperation(value = "自动审核策略命中销售订单表分页数据", notes = "自动审核策略命中销售订单表分页数据")
    RestResponse<PageInfo<DgStrategyAutoCheckOrderRespDto>> queryByPage(@RequestParam("ruleId") Long ruleId,
                                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
