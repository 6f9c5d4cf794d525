/*
 * Declares a Feign client with one call, a manual retry of a failed task-instance shard by shard
 * ID, offered only under a v3 path.
 */
package com.brasanor.yundt.cube.center.scheduler.api;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Its contextId adds a v3 segment that the other scheduler clients lack.
 */
@Api(tags = "调度中心：任务实例分片操作接口")
@FeignClient(
    name = "${yundt.cube.center.scheduler.api.name:yundt-cube-center-scheduler}",
    url = "${yundt.cube.center.scheduler.api:}",
    contextId = "com-brasanor-yundt-cube-center-scheduler-api-v3-ITaskInstShardApi"
)
public interface ITaskInstShardApi {

    @PostMapping(value = {"/v3/task/instance/shard/{id}/retry"})
    @ApiOperation(value = "任务实例分片执行失败手动重试", notes = "任务实例分片执行失败手动重试")
    RestResponse<Void> retry(@PathVariable(value = "id") Long id);

}
