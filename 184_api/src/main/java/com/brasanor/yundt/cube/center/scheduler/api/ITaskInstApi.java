/*
 * Declares a Feign client that creates a run instance of a task by task ID and retries a failed
 * instance by instance ID.
 */
package com.brasanor.yundt.cube.center.scheduler.api;

import com.brasanor.dto.RequestDto;
import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "调度中心：任务实例操作接口")
@FeignClient(
    name = "${yundt.cube.center.scheduler.api.name:yundt-cube-center-scheduler}",
    url = "${yundt.cube.center.scheduler.api:}",
    contextId = "com-brasanor-yundt-cube-center-scheduler-api-ITaskInstApi"
)
public interface ITaskInstApi {

    @PostMapping(value = {"/v2/task/{taskId}/instance", "/v3/task/{taskId}/instance"})
    @ApiOperation(value = "根据任务ID创建任务实例", notes = "根据任务ID创建任务实例" +
        "requestDto字段暂时未启用，调用接口时不需要传值")
    RestResponse<Long> add(
        @PathVariable(value = "taskId") Long taskId,
        @Valid @RequestBody RequestDto requestDto
    );

    /**
     * Retry exists only under v3 and keys on the instance ID, not the task ID.
     */
    @PostMapping(value = {"/v3/task/instance/{id}/retry"})
    @ApiOperation(value = "任务实例执行失败手动重试", notes = "任务实例执行失败手动重试")
    RestResponse<Void> retry(@PathVariable(value = "id") Long id);

}
