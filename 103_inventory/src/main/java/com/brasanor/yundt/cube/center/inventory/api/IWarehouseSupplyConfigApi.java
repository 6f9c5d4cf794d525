/*
 * Declares an OpenFeign client for the supply mode configuration table at
 * /v1/warehouse/supply/config, with create, update and delete calls. The service name is read from
 * a property that defaults to ty-cube-center-inventory, and the url defaults to empty so the
 * target is resolved by name. This path sits below the /v1/warehouse/supply prefix used by the
 * customer warehouse client.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyConfigReqDto;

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
 * IWarehouseSupplyConfigApi 提供者风格调用者实现接口
 */
@Api(tags = "供货模式配置表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IWarehouseSupplyConfigApi",name = "${yundt.cube.center.inventory.api.name:ty-cube-center-inventory}", url = "${yundt.cube.center.inventory.api:}", path = "/v1/warehouse/supply/config")
public interface IWarehouseSupplyConfigApi {

    /**
     * Sends a POST to the config base path with the DTO as the JSON body and returns the Long from
     * the response.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增供货模式配置表", notes = "新增供货模式配置表")
    RestResponse<Long> addWarehouseSupplyConfig(@RequestBody WarehouseSupplyConfigReqDto warehouseSupplyConfigReqDto);

    /**
     * Sends a PUT to the config base path with the DTO as the body.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改供货模式配置表", notes = "修改供货模式配置表")
    RestResponse<Void> modifyWarehouseSupplyConfig(@RequestBody WarehouseSupplyConfigReqDto warehouseSupplyConfigReqDto);

    /**
     * ids goes in the path and instanceId is a required query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除供货模式配置表", notes = "删除供货模式配置表")
    RestResponse<Void> removeWarehouseSupplyConfig(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);
}
