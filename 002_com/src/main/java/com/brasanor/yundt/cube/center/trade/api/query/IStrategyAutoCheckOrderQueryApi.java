/*
 * Declares a Feign client for sale orders matched by an auto-review strategy, under
 * /v1/sale/stategy/order. Unlike the sibling clients, its paged query takes no free-text filter.
 * It selects instead by a single required ruleId parameter.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.StrategyAutoCheckOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 自动审核策略命中销售订单表 Query接口
 * </p>
 *
 */
@Api(tags = "自动审核策略命中销售订单表服务")
@FeignClient(name="${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",path="/v1/sale/stategy/order", url="${yundt.cube.center.trade.api:}",contextId = "com-brasanor-yundt-cube-center-trade-api-query-IStrategyAutoCheckOrderQueryApi")
public interface IStrategyAutoCheckOrderQueryApi {


    /**
     * Fetches one matched-order record by the id in the path.
     */
    @ApiOperation(value="根据id查询自动审核策略命中销售订单表", notes = "根据id查询自动审核策略命中销售订单表")
    @GetMapping(value = "/{id}")
    public RestResponse<StrategyAutoCheckOrderRespDto> queryById(@PathVariable("id") Long id);

    /**
     * ruleId is required and sent as a query parameter. pageNum and pageSize are optional,
     * declared with defaults of 1 and 10. So a call with ruleId=5 and no paging values asks, by
     * those declared defaults, for page 1 with a size of 10.
     */
    @ApiOperation(value="自动审核策略命中销售订单表分页数据", notes = "自动审核策略命中销售订单表分页数据")
    @GetMapping(value = "/page")
    public RestResponse<PageInfo<StrategyAutoCheckOrderRespDto>> queryByPage(@RequestParam(name = "ruleId") Long ruleId,
                                                                             @RequestParam(name="pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                             @RequestParam(name="pageSize", required = false, defaultValue = "10") Integer pageSize);


}
