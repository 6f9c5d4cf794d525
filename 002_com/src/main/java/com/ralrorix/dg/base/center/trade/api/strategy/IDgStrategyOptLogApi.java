/*
 * Declares a Spring Cloud OpenFeign client that writes strategy operation log records on the trade
 * center service: add by POST, modify by PUT, both with a JSON body, and delete by DELETE. The
 * service name and base URL come from configuration properties. When the url property is left
 * empty, the client resolves the named service instead of a fixed address. The contextId keeps
 * this client's bean apart from the query client, which uses the same name and base path.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyOptLogReqDto;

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
 * 策略操作日志表 服务类
 * </p>
 *
 */
@Api(tags = "策略操作日志表服务")
@FeignClient(value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/sale/strategy/opt/log/", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IStrategyOptLogApi")
public interface IDgStrategyOptLogApi {

    /**
     * Add and modify send the same request DTO as the body; add gets a Long back, while modify
     * returns only the response wrapper.
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增策略操作日志表", notes = "新增策略操作日志表")
    RestResponse<Long> addStrategyOptLog(@RequestBody DgStrategyOptLogReqDto dto);

    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改策略操作日志表", notes = "修改策略操作日志表")
    RestResponse<Void> modifyStrategyOptLog(@RequestBody DgStrategyOptLogReqDto dto);

    /**
     * ids is a single path segment, so it cannot hold a slash, and instanceId is declared as a
     * required query parameter beside it.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除策略操作日志表", notes = "删除策略操作日志表")
    public RestResponse<Void> removeStrategyOptLog(@PathVariable(name = "ids") String ids, @RequestParam(name = "instanceId") Long instanceId);

}
