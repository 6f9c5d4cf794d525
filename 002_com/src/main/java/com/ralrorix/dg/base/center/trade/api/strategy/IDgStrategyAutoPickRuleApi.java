/*
 * Feign client for writing auto-pick rule records in the trade center. Add and modify send the
 * whole rule as a JSON body, while remove names records by ids in the path plus an instance id. It
 * shares its base path with the rule query client, so the verbs on that path are split across two
 * interfaces.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyAutoPickRuleReqDto;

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
 * The contextId differs from the query client's, which lets both clients point at the same service
 * name and path.
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/sale/strategy/pick", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IStrategyAutoPickRuleApi")
@Api(tags = "自动配货策略订单优先级规则表服务")
public interface IDgStrategyAutoPickRuleApi {

    /**
     * The response carries a Long payload rather than the saved rule.
     */
    @ApiOperation(value = "新增自动配货策略订单优先级规则表", notes = "新增自动配货策略订单优先级规则表")
    @PostMapping("/add")
    RestResponse<Long> addStrategyAutoPickRule(@RequestBody DgStrategyAutoPickRuleReqDto reqDto);

    /**
     * Uses PUT on /modify with the same request DTO type as add.
     */
    @ApiOperation(value = "修改自动配货策略订单优先级规则表", notes = "修改自动配货策略订单优先级规则表")
    @PutMapping("/modify")
    RestResponse<Void> modifyStrategyAutoPickRule(@RequestBody DgStrategyAutoPickRuleReqDto reqDto);

    /**
     * Several ids travel together in one path segment as a string. instanceId is a required query
     * parameter, so the call cannot be built without it.
     */
    @ApiOperation(value = "删除自动配货策略订单优先级规则表", notes = "删除自动配货策略订单优先级规则表")
    @DeleteMapping("/{ids}")
    RestResponse<Void> removeStrategyAutoPickRule(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);


}
