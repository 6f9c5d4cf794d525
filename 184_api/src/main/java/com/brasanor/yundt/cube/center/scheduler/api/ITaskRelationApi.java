/*
 * Declares a Feign client that sets which tasks belong to a batch in one PUT, which its notes
 * describe as a full overwrite.
 */
package com.brasanor.yundt.cube.center.scheduler.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskRelationCreateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The Swagger tag reuses the batch-operations label, so this client is listed with the batch
 * calls.
 */
@Api(tags = "调度中心：批处理操作接口")
@FeignClient(
    name = "${yundt.cube.center.scheduler.api.name:yundt-cube-center-scheduler}",
    url = "${yundt.cube.center.scheduler.api:}",
    contextId = "com-brasanor-yundt-cube-center-scheduler-api-ITaskRelationApi"
)
public interface ITaskRelationApi {

    /**
     * The batch ID travels in the path, and the list of relation DTOs goes as the request body.
     */
    @PutMapping(value = {"/v2/task/relation/{taskBatchId}", "/v3/task/relation/{taskBatchId}"})
    @ApiOperation(value = "配置批处理任务(全量覆盖方式)", notes = "配置批处理任务(全量覆盖方式)")
    RestResponse<Void> addTaskRelation(
            @PathVariable(value = "taskBatchId") Long taskBatchId,
            @RequestBody List<TaskRelationCreateReqDto> taskRelationCreateReqDtos
    );
}
