/*
 * Declares a Spring Cloud OpenFeign client for creating, updating and deleting cargo storage total
 * records on the inventory service under /v1/cargoStorageTotal. Spring builds the implementation
 * at run time and turns each method into one HTTP call. The service name comes from a property
 * defaulting to ty-cube-center-inventory. The url property defaults to empty, and Feign then
 * resolves the target by service name rather than by a fixed address.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageTotalReqDto;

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
 * ICargoStorageTotalApi 提供者风格调用者实现接口
 */
@Api(tags = "货品库存总表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-ICargoStorageTotalApi",name = "${yundt.cube.center.inventory.api.name:ty-cube-center-inventory}", url = "${yundt.cube.center.inventory.api:}", path = "/v1/cargoStorageTotal")
public interface ICargoStorageTotalApi {

    /**
     * Sends a POST to the base path with the DTO as the JSON body and returns the Long the service
     * puts in its RestResponse.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增货品库存总表", notes = "新增货品库存总表")
    RestResponse<Long> addCargoStorageTotal(@RequestBody CargoStorageTotalReqDto cargoStorageTotalReqDto);

    /**
     * Sends a PUT to the same base path, so only the HTTP verb separates update from create.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改货品库存总表", notes = "修改货品库存总表")
    RestResponse<Void> modifyCargoStorageTotal(@RequestBody CargoStorageTotalReqDto cargoStorageTotalReqDto);

    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除货品库存总表", notes = "删除货品库存总表")
    RestResponse<Void> removeCargoStorageTotal(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);
}
