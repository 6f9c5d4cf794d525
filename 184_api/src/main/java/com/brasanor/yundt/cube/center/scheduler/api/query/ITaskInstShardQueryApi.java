/*
 * Declares remote queries for task instance shards: one shard by primary key, the shards of a task
 * as an unpaged list, and a paged search. Every method maps to a /v2 path and a /v3 path and sends
 * a filter query string. For the paged search, filter is a TaskInstShardReqDto turned into JSON;
 * the other two documented methods describe it as unused. The @ApiImplicitParam annotations feed
 * only the Swagger description and do not change how Feign builds the request.
 */
package com.brasanor.yundt.cube.center.scheduler.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskInstShardRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 任务实例分片查询接口
 */
@Api(tags = "调度中心：任务实例分片查询接口")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-scheduler-api-query-ITaskInstShardQueryApi", name = "${yundt.cube.center.scheduler.api.name:yundt-cube-center-scheduler}", url = "${yundt.cube.center.scheduler.api:}")
public interface ITaskInstShardQueryApi {

    /**
     * API: 根据主键ID查询任务实例分片详情接口
     * @param id
     * @param filter 租户ID、实例ID，该字段暂未启用，调用接口时不需要传值
     * @return TaskInstShardRespDto
     */
    @ApiOperation(value = "根据主键ID查询任务实例分片详情", notes = "根据主键ID查询任务实例分片详情")
    @ApiImplicitParams({
        // The documented names must match the @PathVariable and @RequestParam names below, id and
        // filter, for the Swagger page to describe the real parameters. Filter is shown as
        // required because @RequestParam defaults to required=true.
        @ApiImplicitParam(name = "id", value = "主键ID", dataType = "Long", paramType = "path", required = true),
        @ApiImplicitParam(name = "filter", value = "租户ID、实例ID，该字段暂未启用，调用接口时不需要传值", dataType = "String", paramType = "query", required = true)
    })
    @GetMapping(value = {"/v2/task/instance/shard/{id}", "/v3/task/instance/shard/{id}"})
    RestResponse<TaskInstShardRespDto> queryById(@PathVariable("id") Long id, @RequestParam("filter") String filter);

    /**
     * API: 根据任务ID，查询任务实例分片列表接口
     * @param taskId
     * @param filter 租户ID、实例ID，该字段暂未启用，调用接口时不需要传值
     * @return List<TaskInstShardRespDto>
     */
    @ApiOperation(value = "根据任务ID，查询任务实例分片列表", notes = "根据任务ID，查询任务实例分片列表")
    @ApiImplicitParams({
        // Uses the same pairing as above, here for taskId and filter. The list result takes no
        // pageNum or pageSize, so the response is not split into pages.
        @ApiImplicitParam(name = "taskId", value = "任务id", dataType = "Long", paramType = "path", required = true),
        @ApiImplicitParam(name = "filter", value = "租户ID、实例ID，该字段暂未启用，调用接口时不需要传值", dataType = "String", paramType = "query", required = true)
    })
    @GetMapping(value = {"/v2/task/{taskId}/instance/shard/list", "/v3/task/{taskId}/instance/shard"})
    RestResponse<List<TaskInstShardRespDto>> queryByTaskId(@PathVariable("taskId") Long taskId, @RequestParam("filter") String filter);

    /**
     * API: 分页查询任务实例分片列表接口
     * @param filter 任务实例分片请查询DTO(TaskInstShardReqDto)转换为JSON字符串
     * @param pageNum 分页序号
     * @param pageSize 分页大小
     * @return PageInfo<TaskInstShardRespDto>
     */
    @ApiOperation(value = "分页查询任务实例分片列表", notes = "根据pageNum、pageSize、任务实例分片请求DTO，分页查询任务实例分片列表")
    @ApiImplicitParams({
            // Only filter is documented as required. The defaults 1 and 10 shown here match the
            // @RequestParam defaults below, whose value attribute is an alias of name with the
            // same meaning.
            @ApiImplicitParam(name = "filter", value = "任务实例分片TaskInstShardReqDto对应的JSON字符串", dataType = "String", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "分页序号", dataType = "Long", paramType = "query", defaultValue = "1"),
            @ApiImplicitParam(name = "pageSize", value = "分页大小", dataType = "Long", paramType = "query", defaultValue = "10")
    })
    @GetMapping(value = {"/v2/task/instance/shard/list", "/v3/task/instance/shard"})
    RestResponse<PageInfo<TaskInstShardRespDto>> queryByPage(@RequestParam("filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
