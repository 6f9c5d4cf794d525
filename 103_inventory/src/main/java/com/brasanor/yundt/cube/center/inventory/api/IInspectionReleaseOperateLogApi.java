/*
 * Declares a Feign client for release operation logs at /v1/inspectionReleaseOperateLog, with the
 * same create, update and delete shape as the other clients in this package. Each interface has
 * its own contextId, which keeps it a separate client bean even though all of them point at one
 * service name.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseOperateLogReqDto;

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
 * <p>放行操作日志服务</p>
 */
@Api(tags = "放行操作日志服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IInspectionReleaseOperateLogApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/inspectionReleaseOperateLog", url = "${yundt.cube.center.inventory.api:}")
public interface IInspectionReleaseOperateLogApi {

    /**
     * Create and update differ only by HTTP verb on the empty sub-path, POST here and PUT below;
     * of these calls, only create returns a Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增放行操作日志", notes = "新增放行操作日志")
    RestResponse<Long> addInspectionReleaseOperateLog(@RequestBody InspectionReleaseOperateLogReqDto inspectionReleaseOperateLogReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改放行操作日志", notes = "修改放行操作日志")
    RestResponse<Void> modifyInspectionReleaseOperateLog(@RequestBody InspectionReleaseOperateLogReqDto inspectionReleaseOperateLogReqDto);

    /**
     * All ids travel as one path segment, next to the required instanceId query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除放行操作日志", notes = "删除放行操作日志")
    RestResponse<Void> removeInspectionReleaseOperateLog(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
