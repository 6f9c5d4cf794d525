/*
 * Read-side Feign client for auto-check rules. It shares its service name and the
 * /v1/dg/sale/strategy base path with the write client and is kept apart by its own contextId.
 * queryById returns the detail DTO, while each row of the paged query uses a different response
 * type.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyAutoCheckRuleDetailRespDto;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyAutoCheckRuleRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 销售订单-自动确认查询服务接口定义
 *
 */
@Api(tags = "销售订单-自动确认查询服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-query-IStrategyAutoCheckRuleQueryApi",
        name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/sale/strategy", url = "${yundt.cube.center.trade.api:}")
public interface IDgStrategyAutoCheckRuleQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询", notes = "根据id查询")
    RestResponse<DgStrategyAutoCheckRuleDetailRespDto> queryById(@PathVariable("id") Long id);


    /**
     * filter is a single required query string, and the operation note names
     * StrategyAutoCheckRuleReqDto as its content, so structured criteria must be serialized into
     * that string. pageNum and pageSize default to 1 and 10 when absent.
     */
    @GetMapping("/page")
    @ApiOperation(value = "分页数据", notes = "根据filter查询条件查询数据，filter=StrategyAutoCheckRuleReqDto")
    RestResponse<PageInfo<DgStrategyAutoCheckRuleRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
