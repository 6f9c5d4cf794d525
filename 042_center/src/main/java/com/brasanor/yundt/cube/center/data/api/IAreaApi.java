/*
 * Declares a Feign client for the area endpoints of the base data center: create, delete by ID,
 * modify and sync. No base path is set on the client, so each mapping carries the full /v2/area
 * prefix itself. The service name is read from the yundt.cube.center.data.api.name property,
 * defaulting to yundt-cube-center-data. The url property defaults to empty, which leaves the
 * target to be found by that service name. The AreaDto parameters have no annotation, which
 * OpenFeign treats as the request body.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;

/**
 * <p>
 * 基础数据中心：区域信息服务 
 * </p>
 *
 */
@Api(tags = "基础数据中心：区域信息服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-IAreaApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", url = "${yundt.cube.center.data.api:}")
public interface IAreaApi {

    /**
     * 新增区域信息
     * @param areaDto
     * @return
     */
    @PostMapping(value = "/v2/area")
    @ApiOperation(value = "新增区域", notes = "新增区域")
    RestResponse<Long> saveArea(AreaDto areaDto);

    /**
     * 根据区域ID删除数据
     * @param areaId
     * @return
     */
    @DeleteMapping(value = "/v2/area/{areaId}")
    @ApiOperation(value = "删除区域", notes = "根据区域ID删除数据")
    @ApiImplicitParams({
            // The Long argument is put into the {areaId} path segment, so an areaId of 42 sends
            // DELETE /v2/area/42; with required = true, the documentation marks it as mandatory.
            @ApiImplicitParam(name = "areaId", value = "区域ID", dataType = "Long", paramType = "path", required = true)})
    RestResponse<Void> removeById(@PathVariable(value = "areaId") Long areaId);

    /**
     * 修改区域信息
     * @param areaDto
     * @return
     */
    @PutMapping(value = "/v2/area")
    @ApiOperation(value = "修改区域", notes = "修改区域")
    RestResponse<Void> modifyArea(AreaDto areaDto);

    /**
     * Sends a POST with no parameters and no body to /v2/area/sync and returns only the status
     * wrapper, so the caller gets no data on what was synchronized.
     */
    @PostMapping(value = "/v2/area/sync")
    @ApiOperation(value = "同步区域信息", notes = "同步区域信息")
    RestResponse<Void> sync();
}
