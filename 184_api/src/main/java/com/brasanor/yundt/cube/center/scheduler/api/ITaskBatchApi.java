/*
 * Declares a Feign client for batch jobs in the scheduler, with calls to add, modify, delete one
 * or many, enable and disable. A further call triggers a run by hand, creating a batch instance.
 * Unlike the task and app-biz clients, none of its request bodies is annotated @Valid.
 */
package com.brasanor.yundt.cube.center.scheduler.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "调度中心：批处理操作接口")
@FeignClient(
    name = "${yundt.cube.center.scheduler.api.name:yundt-cube-center-scheduler}",
    url = "${yundt.cube.center.scheduler.api:}",
    contextId = "com-brasanor-yundt-cube-center-scheduler-api-ITaskBatchApi"
)
public interface ITaskBatchApi {

    @PostMapping(value = {"/v2/taskbatch", "/v3/taskbatch"})
    @ApiOperation(value="新增批处理", notes="新增批处理")
    RestResponse<Long> addTaskBatch(@RequestBody TaskBatchCreateReqDto taskBatchCreateReqDto);

    @PutMapping(value = {"/v2/taskbatch/{id}", "/v3/taskbatch/{id}"})
    @ApiOperation(value="修改批处理", notes="修改批处理")
    RestResponse<Void> modifyTaskBatch(@PathVariable(value = "id") Long id, @RequestBody TaskBatchUpdateReqDto taskBatchUpdateReqDto);

    /**
     * ids is one path segment that holds comma-separated IDs, so deleting batches 3 and 7 calls
     * /v3/taskbatch/3,7, and a single ID 3 gives /v3/taskbatch/3.
     */
    @DeleteMapping(value = {"/v2/taskbatch/{ids}", "/v3/taskbatch/{ids}"})
    @ApiOperation(value="删除批处理", notes="删除批处理，多个用英文逗号分隔")
    RestResponse<Void> removeTaskBatch(@PathVariable(value = "ids") String ids);

    /**
     * As with tasks, v2 puts the ID before enabled and v3 puts it after: batch 4 maps to
     * /v2/taskbatch/4/enabled and to /v3/taskbatch/enabled/4. Disable is split the same way.
     */
    @PutMapping(value = {"/v2/taskbatch/{id}/enabled", "/v3/taskbatch/enabled/{id}"})
    @ApiOperation(value="根据批处理ID启用批处理任务", notes="根据批处理ID启用批处理任务")
    RestResponse<Void> enableById(@PathVariable(value = "id") Long id);

    @PutMapping(value = {"/v2/taskbatch/{id}/disabled", "/v3/taskbatch/disabled/{id}"})
    @ApiOperation(value="根据批处理ID禁用批处理任务", notes="根据批处理ID禁用批处理任务")
    RestResponse<Void> disableById(@PathVariable(value = "id") Long id);

    /**
     * This is the manual trigger: it posts with no body and returns a Long in RestResponse.
     */
    @PostMapping(value = {"/v2/taskbatch/{id}/instance", "/v3/taskbatch/{id}/instance"})
    @ApiOperation(value="根据批处理ID创建批处理实例(手动触发批处理任务)", notes="根据批处理ID创建批处理实例(手动触发批处理任务)")
    RestResponse<Long> addTaskBatchInst(@PathVariable(value = "id") Long id);
}
