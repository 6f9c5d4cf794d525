/*
 * Declares remote queries for scheduled tasks: one by task id and one paged search, each mapped to
 * a /v2 path and a /v3 path. Both send a filter query string. Its notes say the lookup by id does
 * not use it. The paged search carries its criteria in filter as text shaped like the example in
 * the notes: batch, application business, name, status, a time window, application code, and
 * tenant and instance ids. Results come wrapped in RestResponse, the paged one as a PageInfo.
 */
package com.brasanor.yundt.cube.center.scheduler.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Name and url resolve from yundt.cube.center.scheduler.api.name and
 * yundt.cube.center.scheduler.api, defaulting to yundt-cube-center-scheduler and an empty url. The
 * distinct contextId lets this client coexist with the other Feign clients aimed at that service.
 * When a paged request omits pageNum or pageSize, binding falls back to 1 and 10.
 */
@Api(tags = "调度中心：任务查询接口")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-scheduler-api-query-ITaskQueryApi", name = "${yundt.cube.center.scheduler.api.name:yundt-cube-center-scheduler}", url = "${yundt.cube.center.scheduler.api:}")
public interface ITaskQueryApi {
    /**
     * 根据任务ID查询任务接口
     *
     * @param id
     * @return TaskQueryRespDto
     */
    @ApiOperation(value = "根据任务ID查询任务", notes = "根据任务ID查询任务filter字段未启用，调用时不需传值")
    @GetMapping(value = {"/v2/task/{id}", "/v3/task/{id}"})
    RestResponse<TaskQueryRespDto> queryById(@PathVariable("id") Long id, @RequestParam(name = "filter")String filter);

    /**
     * 任务分页数据查询接口
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return PageInfo<TaskQueryRespDto>
     */
    @ApiOperation(value = "分页查询任务列表", notes = "分页查询任务列表	\n filter:TaskQueryReqDto 	\n {\n" +
            "  \"taskBatchId\": 0,\n" +
            "  \"appBizId\": 0,\n" +
            "  \"taskName\": \"string\",\n" +
            "  \"status\": \"string\",\n" +
            "  \"startTime\": \"2019-12-11 16:50:52\",\n" +
            "  \"endTime\": \"2019-12-17 08:46:56\",\n" +
            "  \"setTaskRelation\": \"true\",\n" +
            "  \"appCode\": \"string\",\n" +
            "  \"bizName\": \"string\",\n" +
            "  \"instanceId\": 0,\n" +
            "  \"tenantId\": 0,\n" +
            "}")
    @GetMapping(value = {"/v2/task/list", "/v3/task"})
    RestResponse<PageInfo<TaskQueryRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
