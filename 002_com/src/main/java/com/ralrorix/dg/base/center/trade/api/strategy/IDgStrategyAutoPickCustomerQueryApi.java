/*
 * Gives other services a typed Feign client for reading auto-pick customer records held by the
 * trade center. One call fetches a single record by id, and the other returns a page of records
 * that match a filter. Both calls share the client-level base path and wrap their result in
 * RestResponse, so callers unwrap the payload themselves.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyAutoPickCustomerRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and URL come from properties with fallbacks. With the URL left empty, Spring
 * Cloud OpenFeign finds the target by service name, and contextId keeps this client apart from
 * others registered under that same name.
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/sale/strategy/pick/customer", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IStrategyAutoPickCustomerQueryApi")
@Api(tags = "自动配货策略订单优先级规则客户表服务")
public interface IDgStrategyAutoPickCustomerQueryApi {

    /**
     * Resolves to GET on the customer base path plus /{id}, with the id placed in the path.
     */
    @ApiOperation(value = "根据id查询自动配货策略订单优先级规则客户表", notes = "根据id查询自动配货策略订单优先级规则客户表")
    @GetMapping("/{id}")
    RestResponse<DgStrategyAutoPickCustomerRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The filter is sent as one query string parameter, not as a body. For example, pageNum 3 with
     * pageSize 10 asks for the third page of ten.
     */
    @ApiOperation(value = "自动配货策略订单优先级规则客户表分页数据", notes = "根据filter查询条件查询自动配货策略订单优先级规则客户表数据，filter=StrategyAutoPickCustomerReqDto")
    @GetMapping("/page")
    RestResponse<PageInfo<DgStrategyAutoPickCustomerRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
