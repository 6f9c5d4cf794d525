/*
 * Declares remote queries for task instances: lookup by instance id, a paged list of the instances
 * under one task, and a paged list of the instances under one batch. The first two carry their
 * criteria in a filter string, and the task list also takes the task id from the path. The batch
 * list instead flattens TaskBatchInstQueryReqDto into query parameters with @SpringQueryMap. It
 * binds only a /v2 path, while the other two map to both /v2 and /v3 forms. Paged results come
 * back as PageInfo inside RestResponse.
 */
package com.brasanor.yundt.cube.center.scheduler.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchInstQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskBatchInstQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskInstQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Name and url resolve from yundt.cube.center.scheduler.api.name and
 * yundt.cube.center.scheduler.api, defaulting to yundt-cube-center-scheduler and an empty url. The
 * distinct contextId keeps this client's Feign context apart from the other clients aimed at that
 * service. For both paged calls, pageNum and pageSize are optional and bind to 1 and 10 when the
 * request carries neither.
 */
@Api(tags = "调度中心：任务实例查询接口")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-scheduler-api-query-ITaskInstQueryApi", name = "${yundt.cube.center.scheduler.api.name:yundt-cube-center-scheduler}", url = "${yundt.cube.center.scheduler.api:}")
public interface ITaskInstQueryApi {
    /**
     * 根据id查询任务实例接口
     *
     * @param id
     * @return TaskInstQueryRespDto
     */
    @ApiOperation(value = "根据任务实例ID查询任务实例", notes = "根据任务实例ID查询任务实例filter字段未启用，调用时不需传值")
    @GetMapping(value = {"/v2/task/instance/{id}","/v3/task/instance/{id}"})
    RestResponse<TaskInstQueryRespDto> queryById(@PathVariable("id") Long id, @RequestParam(name = "filter")String filter);


    /**
     * 任务实例分页数据接口
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return PageInfo<TaskInstQueryRespDto>
     */
    @ApiOperation(value = "分页查询任务实例", notes = "分页查询任务实例	\n filter:TaskInstanceQueryReqDto 	\n {\n" +
            "  \"taskBatchInsId\": 0,\n" +
            "  \"status\": \"string\",\n" +
            "  \"instanceId\": 0,\n" +
            "  \"tenantId\": 0,\n" +
            "}")
    @GetMapping(value = {"/v2/task/{taskId}/instance/list","/v3/task/{taskId}/instance"})
    RestResponse<PageInfo<TaskInstQueryRespDto>> queryByPage(@PathVariable("taskId") Long taskId ,@RequestParam(name = "filter") String filter,
                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                             @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 分页查询批处理任务实例接口
     */
    @ApiOperation(value = "分页查询批处理任务实例", notes = "分页查询批处理任务实例")
    @GetMapping(value = "/v2/taskbatch/{taskBatchId}/instance")
    RestResponse<PageInfo<TaskBatchInstQueryRespDto>> queryByTaskBatchId(@PathVariable("taskBatchId")Long taskBatchId,@SpringQueryMap TaskBatchInstQueryReqDto reqDto,
                                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
