/*
 * Declares a Feign client for the write side of receive strategies under /v1/csReceiveStrategy.
 * The service name comes from a property with a built-in default, and the url property defaults to
 * empty, in which case Spring Cloud OpenFeign resolves the service by that name. There are two
 * families of calls: add, modify, remove and status take ReceiveStrategyReqDto or ids, while
 * generate, edit and delete take ReceiveStrategyGenerateReqDto or a strategy code. Every result
 * comes wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.receive;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyReqDto;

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
 * 收货策略写接口
 *
 */
@Api(tags = "收货策略服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csReceiveStrategy",
        contextId = "com-brasanor-yundt-cube-center-inventory-api-IReceiveStrategyApi", url = "${yundt.cube.center.inventory.api:}")
public interface IReceiveStrategyApi {

    /**
     * Posts to the bare base path and is deprecated. generateReceiveStrategy also creates a
     * strategy and returns a Long, but it takes the generate DTO instead.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增收货策略", notes = "新增收货策略")
    @Deprecated
    RestResponse<Long> addReceiveStrategy(@RequestBody ReceiveStrategyReqDto receiveStrategyReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改收货策略", notes = "修改收货策略")
    RestResponse<Void> modifyReceiveStrategy(@RequestBody ReceiveStrategyReqDto receiveStrategyReqDto);

    /**
     * All ids travel as one raw path segment, and the client does not check their format.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除收货策略", notes = "删除收货策略")
    RestResponse<Void> removeReceiveStrategy(@PathVariable(value = "ids") String ids);

    /**
     * Both values go as query parameters. Per the operation text, type is enable or disable.
     */
    @PutMapping(value = "/status")
    @ApiOperation(value = "修改收货策略启用/禁用type=enable启用type=disable禁用", notes = "修改收货策略启用/禁用type=enable启用type=disable禁用")
    RestResponse<Void> modifyReceiveStrategyStatus(@RequestParam String strategyCode, @RequestParam String type);

    @PostMapping(value = "/generateReceiveStrategy")
    @ApiOperation(value = "新增收货策略", notes = "新增收货策略")
    RestResponse<Long> generateReceiveStrategy(@RequestBody ReceiveStrategyGenerateReqDto receiveStrategyReqDto);

    /**
     * Unlike modifyReceiveStrategy, which returns Void, this edit reports its outcome as a
     * Boolean.
     */
    @PostMapping(value = "/editReceiveStrategy")
    @ApiOperation(value = "编辑收货策略", notes = "编辑收货策略")
    RestResponse<Boolean> editReceiveStrategy(@RequestBody ReceiveStrategyGenerateReqDto reqDto);

    /**
     * Deletes by strategy code with POST rather than DELETE. The code is embedded in the path, and
     * the produces attribute limits the response to JSON.
     */
    @PostMapping(value = "/{strategyCode}/deleteReceiveStrategy", produces = "application/json")
    @ApiOperation(value = "根据收货策略编码删除", notes = "根据收货策略编码删除")
    RestResponse<Boolean> deleteReceiveStrategy(@PathVariable("strategyCode") String strategyCode);
}
