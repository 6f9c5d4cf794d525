/*
 * Declares a Feign client for planned releases at /v1/inspectionReleasePlan. Unlike most clients
 * in this package, it has no PUT update. Changes go through POST /modify with an import request
 * DTO, which its operation text ties to imports and to logging when pending-inspection stock turns
 * qualified.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ImportInspectionReleasePlanReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleasePlanReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>计划放行服务</p>
 */
@Api(tags = "计划放行服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IInspectionReleasePlanApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/inspectionReleasePlan", url = "${yundt.cube.center.inventory.api:}")
public interface IInspectionReleasePlanApi {

    /**
     * Create sends InspectionReleasePlanReqDto, while modify below sends
     * ImportInspectionReleasePlanReqDto, so the two calls do not share a body type.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增计划放行", notes = "新增计划放行")
    RestResponse<Long> addInspectionReleasePlan(@RequestBody InspectionReleasePlanReqDto inspectionReleasePlanReqDto);

    @PostMapping(value = "/modify")
    @ApiOperation(value = "修改计划放行(导入用),待检转合格导入加日志", notes = "修改计划放行")
    RestResponse<Void> modifyInspectionReleasePlan(@RequestBody ImportInspectionReleasePlanReqDto importInspectionReleasePlanReqDto);

    /**
     * Ids go as one path segment, with instanceId as a required query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除计划放行", notes = "删除计划放行")
    RestResponse<Void> removeInspectionReleasePlan(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
