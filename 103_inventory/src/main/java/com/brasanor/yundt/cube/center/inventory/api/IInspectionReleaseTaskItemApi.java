/*
 * Feign client for the inventory service's release-task-item resource under
 * /v1/inspectionReleaseTaskItem. Each call becomes one HTTP request, and the reply comes back
 * wrapped in RestResponse. The target service name comes from a property, with
 * yundt-cube-center-inventory as the default, and a separate property can supply an explicit url.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseTaskItemReqDto;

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
 * 放行任务明细 服务类
 * </p>
 */
@Api(tags = "放行任务明细服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IInspectionReleaseTaskItemApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/inspectionReleaseTaskItem", url = "${yundt.cube.center.inventory.api:}")
public interface IInspectionReleaseTaskItemApi {

    /**
     * POSTs the DTO as the JSON body to the base path itself, and the Long id comes back inside
     * the RestResponse.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增放行任务明细", notes = "新增放行任务明细")
    RestResponse<Long> addInspectionReleaseTaskItem(@RequestBody InspectionReleaseTaskItemReqDto reqDto);

    /**
     * Uses the same path as add, so only the HTTP method (PUT rather than POST) routes the call to
     * the update handler.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改放行任务明细", notes = "修改放行任务明细")
    RestResponse<Void> modifyInspectionReleaseTaskItem(@RequestBody InspectionReleaseTaskItemReqDto reqDto);

    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除放行任务明细", notes = "删除放行任务明细")
    RestResponse<Void> removeInspectionReleaseTaskItem(@PathVariable(value = "ids") String ids,
                                                                  @RequestParam(value = "instanceId") Long instanceId);


}
