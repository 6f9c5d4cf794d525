/*
 * Feign client for adding, modifying and removing renderers under /v1/engine. Its service name
 * comes from yundt.cube.center.demo2.name, defaulting to yundt-cube-center-demo2, and its url from
 * yundt.cube.center.demo2.api. It therefore targets a different service than the lcd clients. Add
 * and modify both send an EngineReqDto to the base path, by POST and PUT respectively.
 */
package com.brasanor.yundt.cube.center.lcd.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.EngineReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 渲染器服务
 *
 */
@FeignClient(name = "${yundt.cube.center.demo2.name:yundt-cube-center-demo2}", path = "/v1/engine", url = "${yundt.cube.center.demo2.api:}")
@Api(tags = "低代码：渲染器")
public interface IEngineApi {

    @PostMapping(value = {""})
    @ApiOperation(value = "新增渲染器", notes = "新增渲染器")
    RestResponse<Long> add(@RequestBody EngineReqDto reqDto);

    @PutMapping(value = {""})
    @ApiOperation(value = "修改渲染器", notes = "修改渲染器")
    RestResponse<Void> modify(@RequestBody EngineReqDto reqDto);

    /**
     * The id is a String here and is placed as-is into /v1/engine/{id}.
     */
    @DeleteMapping(value = {"/{id}"})
    @ApiOperation(value = "删除渲染器", notes = "删除渲染器")
    RestResponse<Void> remove(@PathVariable(name = "id") String id);

}
