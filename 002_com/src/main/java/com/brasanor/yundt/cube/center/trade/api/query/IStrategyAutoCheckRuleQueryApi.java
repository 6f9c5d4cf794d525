/*
 * Declares a Feign client for auto-confirm strategy rules under /v1/sale/strategy. Its two lookups
 * return different shapes: the id lookup yields a detail response type, while the paged lookup
 * yields the summary response type. The two calls therefore do not share a response type and are
 * independent of each other.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.StrategyAutoCheckRuleDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.StrategyAutoCheckRuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId differs from that of the similarly named IStStrategyAutoCheckRuleQueryApi client.
 * This lets both clients target the same service name within one application context.
 */
@Api(tags = "销售订单-自动确认查询服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",path="/v1/sale/strategy", url = "${yundt.cube.center.trade.api:}",contextId = "com-brasanor-yundt-cube-center-trade-api-query-IStrategyAutoCheckRuleQueryApi")
public interface IStrategyAutoCheckRuleQueryApi {


    /**
     * Returns the detail response type for the id in the path, not the type that the paged query
     * uses.
     */
    @ApiOperation(value="根据id查询", notes = "根据id查询")
    @GetMapping(value = "/{id}")
    public RestResponse<StrategyAutoCheckRuleDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Paged query with a required text filter and optional pageNum and pageSize, declared with
     * defaults of 1 and 10. Its items are the summary response type.
     */
    @ApiOperation(value="分页数据", notes = "根据filter查询条件查询数据，filter=StrategyAutoCheckRuleReqDto")
    @GetMapping(value = "/page")
    public RestResponse<PageInfo<StrategyAutoCheckRuleRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam(name="pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                            @RequestParam(name="pageSize", required = false, defaultValue = "10") Integer pageSize);


}
