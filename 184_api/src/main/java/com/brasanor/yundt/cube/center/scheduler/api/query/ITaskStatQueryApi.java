package com.brasanor.yundt.cube.center.scheduler.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskStatReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskStatRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * 任务统计API
 *
 */
@Api(tags = {"调度中心：任务统计报表查询接口"})
@FeignClient(name = "${yundt.cube.center.scheduler.name:yundt-cube-center-scheduler}", url = "${yundt.cube.center.scheduler.api:}",contextId = "com-brasanor-yundt-cube-center-scheduler-api-query-ITaskStatQueryApi")
public interface ITaskStatQueryApi {

    /**
     * 任务统计报表查询
     */
    @ApiOperation(value = "任务统计报表查询", notes = "任务统计报表查询")
    @GetMapping(value = {"/v2/task/stat","/v3/task/stat"})
    RestResponse<TaskStatRespDto> stat(@SpringQueryMap TaskStatReqDto taskStatReqDto);

}
