/*
 * Feign client for reading auto-pick rule records, by id or as a filtered page. Both calls return
 * RestResponse-wrapped DTOs. It has the same shape as the customer query client but targets the
 * rule base path.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyAutoPickRuleRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Same base path as the rule write client. Requests are told apart only by HTTP method and
 * sub-path.
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/sale/strategy/pick", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IStrategyAutoPickRuleQueryApi")
@Api(tags = "自动配货策略订单优先级规则表服务")
public interface IDgStrategyAutoPickRuleQueryApi {

    /**
     * GET /{id} here and DELETE /{ids} in the write client map to the same path pattern and differ
     * only by method.
     */
    @ApiOperation(value = "根据id查询自动配货策略订单优先级规则表", notes = "根据id查询自动配货策略订单优先级规则表")
    @GetMapping("/{id}")
    RestResponse<DgStrategyAutoPickRuleRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Unlike the receipt query clients, this call uses GET and sends the filter as a query string
     * parameter. Page number and size are optional, with declared defaults of 1 and 10.
     */
    @ApiOperation(value = "自动配货策略订单优先级规则表分页数据", notes = "根据filter查询条件查询自动配货策略订单优先级规则表数据，filter=StrategyAutoPickRuleReqDto")
    @GetMapping("/page")
    RestResponse<PageInfo<DgStrategyAutoPickRuleRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                          @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                          @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
