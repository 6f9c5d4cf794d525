package com.brasanor.yundt.cube.center.scheduler.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskRelationQueryRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>
 *  批处理任务关系相关服务接口
 * </p>
 *
 */
@Api(tags = {"调度中心：批处理操作接口"})
@FeignClient(name = "${yundt.cube.center.scheduler.name:yundt-cube-center-scheduler}", url = "${yundt.cube.center.scheduler.api:}",contextId = "com-brasanor-yundt-cube-center-scheduler-api-query-ITaskRelationQueryApi")
public interface ITaskRelationQueryApi {


    /**
     * 根据批处理id查询任务关系
     */
    @ApiOperation(value = "根据批处理id查询任务关系", notes = "根据批处理id查询任务关系")
    @GetMapping(value = {"/v2/task/relation/{taskBatchId}","/v3/task/relation/{taskBatchId}"})
    RestResponse<TaskRelationQueryRespDto> queryByTaskBatchId(@PathVariable(value = "taskBatchId") Long taskBatchId);
}
