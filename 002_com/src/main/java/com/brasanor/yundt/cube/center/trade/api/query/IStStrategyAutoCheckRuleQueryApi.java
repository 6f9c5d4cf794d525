/*
 * Declares a Feign client for auto-review strategy rule records under /v1/stStrategyAutoCheckRule,
 * resolving its target from the same two properties as the other trade center clients. It offers
 * two independent GET lookups, one by id and one paged by a text filter. Its own contextId keeps
 * it from colliding with other clients that share the service name.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.StStrategyAutoCheckRuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 自动审核策略规则表 Query接口
 * </p>
 *
 */
@Api(tags = "自动审核策略规则表服务")
@FeignClient(name="${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",path="/v1/stStrategyAutoCheckRule", url="${yundt.cube.center.trade.api:}",contextId = "com-brasanor-yundt-cube-center-trade-api-query-IStStrategyAutoCheckRuleQueryApi")
public interface IStStrategyAutoCheckRuleQueryApi {


    /**
     * Returns one rule record, wrapped in RestResponse, for the id placed in the path.
     */
    @ApiOperation(value="根据id查询自动审核策略规则表", notes = "根据id查询自动审核策略规则表")
    @GetMapping(value = "/{id}")
    public RestResponse<StStrategyAutoCheckRuleRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter is required and carries the criteria as text. pageNum and pageSize are optional query
     * parameters with declared defaults of 1 and 10, and results come back as a PageInfo page.
     */
    @ApiOperation(value="自动审核策略规则表分页数据", notes = "根据filter查询条件查询自动审核策略规则表数据，filter=StStrategyAutoCheckRuleReqDto")
    @GetMapping(value = "/page")
    public RestResponse<PageInfo<StStrategyAutoCheckRuleRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam(name="pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                              @RequestParam(name="pageSize", required = false, defaultValue = "10") Integer pageSize);


}
