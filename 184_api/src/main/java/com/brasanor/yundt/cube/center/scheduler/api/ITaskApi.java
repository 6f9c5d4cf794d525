/*
 * Declares a Feign client for the scheduler's task resource, covering plain creation, creation
 * with a business code, update, delete, enable and disable. Create calls return a Long in
 * RestResponse and the rest return Void. The request bodies for create and update are marked
 * @Valid.
 */
package com.brasanor.yundt.cube.center.scheduler.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Shares the service name and url settings of the other scheduler clients; only the contextId
 * tells the beans apart.
 */
@Api(tags = "调度中心：任务操作接口")
@FeignClient(
    name = "${yundt.cube.center.scheduler.api.name:yundt-cube-center-scheduler}",
    url = "${yundt.cube.center.scheduler.api:}",
    contextId = "com-brasanor-yundt-cube-center-scheduler-api-ITaskApi"
)
public interface ITaskApi {

    @PostMapping(value = {"/v2/task", "/v3/task"})
    @ApiOperation(value="创建任务", notes="创建任务")
    RestResponse<Long> add(@Valid @RequestBody TaskCreateReqDto taskCreateReqDto);

    /**
     * Same shape as add, but it posts a TaskAndBizCreateReqDto under the extra biz segment, e.g.
     * /v3/task/biz.
     */
    @PostMapping(value = {"/v2/task/biz", "/v3/task/biz"})
    @ApiOperation(value="创建任务（带业务编码）", notes="创建任务（带业务编码）")
    RestResponse<Long> addWithBiz(@Valid @RequestBody TaskAndBizCreateReqDto taskAndBizCreateReqDto);

    @PutMapping(value = {"/v2/task/{id}", "/v3/task/{id}"})
    @ApiOperation(value="根据任务ID修改任务", notes="根据任务ID修改任务")
    RestResponse<Void> modifyById(@PathVariable(value = "id") Long id, @Valid @RequestBody TaskUpdateReqDto taskUpdateReqDto);

    /**
     * Delete, enable and disable each take the filter query parameter, which the notes mark as
     * unused.
     */
    @DeleteMapping(value = {"/v2/task/{id}", "/v3/task/{id}"})
    @ApiOperation(value="根据任务ID删除任务", notes="根据任务ID删除任务" +
        "filter字段未启用，调用时不需传值")
    RestResponse<Void> removeById(
        @PathVariable(value = "id") Long id,
        @RequestParam(name = "filter") String filter
    );

    /**
     * The two versions place the ID differently: task 5 maps to /v2/task/5/enabled but to
     * /v3/task/enabled/5, so the v2 and v3 routes differ by more than their prefix.
     */
    @PutMapping(value = {"/v2/task/{id}/enabled", "/v3/task/enabled/{id}"})
    @ApiOperation(value="根据任务ID启用任务", notes="根据任务ID启用任务" +
        "filter字段未启用，调用时不需传值")
    RestResponse<Void> enableById(
        @PathVariable(value = "id") Long id,
        @RequestParam(name = "filter") String filter
    );

    /**
     * Disable follows the same split, giving /v2/task/5/disabled against /v3/task/disabled/5.
     */
    @PutMapping(value = {"/v2/task/{id}/disabled", "/v3/task/disabled/{id}"})
    @ApiOperation(value="根据任务ID停用任务", notes="根据任务ID停用任务" +
        "filter字段未启用，调用时不需传值")
    RestResponse<Void> disableById(
        @PathVariable(value = "id") Long id,
        @RequestParam(name = "filter") String filter
    );

}
