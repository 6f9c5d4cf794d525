/*
 * Declares an OpenFeign client for the interface operation log table at /v1/inventory/log, with
 * create, update and delete calls. Both the service name and the url come from properties. The
 * name defaults to ty-cube-center-inventory and the url defaults to empty, so the service is found
 * by name.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.OptionLogReqDto;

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
 * IOptionLogApi 提供者风格调用者实现接口
 */
@Api(tags = "接口操作表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IOptionLogApi",name = "${yundt.cube.center.inventory.api.name:ty-cube-center-inventory}", url = "${yundt.cube.center.inventory.api:}", path = "/v1/inventory/log")
public interface IOptionLogApi {

    /**
     * Sends a POST to the base path with the log DTO as the JSON body and returns the Long from
     * the response.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增接口操作表", notes = "新增接口操作表")
    RestResponse<Long> addOptionLog(@RequestBody OptionLogReqDto optionLogReqDto);

    /**
     * Sends a PUT to the base path with the log DTO as the body.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改接口操作表", notes = "修改接口操作表")
    RestResponse<Void> modifyOptionLog(@RequestBody OptionLogReqDto optionLogReqDto);

    /**
     * ids becomes part of the path and instanceId a required query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除接口操作表", notes = "删除接口操作表")
    RestResponse<Void> removeOptionLog(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);
}
