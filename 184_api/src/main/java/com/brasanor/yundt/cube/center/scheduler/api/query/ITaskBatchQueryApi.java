/*
 * Declares remote queries for batch-processing tasks: one by id and one paged search, each mapped
 * to a /v2 path and a /v3 path. The paged search flattens TaskBatchQueryReqDto into query
 * parameters with @SpringQueryMap rather than sending a filter string. The lookup by id takes no
 * filter at all. Paged results come back as PageInfo inside RestResponse, defaulting to page 1
 * with 10 rows when pageNum and pageSize are absent.
 */
package com.brasanor.yundt.cube.center.scheduler.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskBatchQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name is read from yundt.cube.center.scheduler.name, without the .api segment used by
 * the other scheduler clients here. Setting only yundt.cube.center.scheduler.api.name therefore
 * leaves this client on its default, yundt-cube-center-scheduler, unless the shared url property
 * yundt.cube.center.scheduler.api is set.
 */
@Api(tags = "调度中心：批处理操作接口")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-scheduler-api-query-ITaskBatchQueryApi", name = "${yundt.cube.center.scheduler.name:yundt-cube-center-scheduler}", url = "${yundt.cube.center.scheduler.api:}")
public interface ITaskBatchQueryApi {

    /**
     * 根据id查询批处理任务接口
     *
     * @param id
     * @return TaskBatchQueryRespDto
     */
    @ApiOperation(value = "根据id查询批处理", notes = "根据id查询批处理")
    @GetMapping(value = {"/v2/taskbatch/{id}","/v3/taskbatch/{id}"})
    RestResponse<TaskBatchQueryRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 批处理分页数据接口
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return PageInfo<TaskBatchQueryRespDto>
     */
    @ApiOperation(value = "批处理分页数据", notes = "批处理分页数据")
    @GetMapping(value = {"/v2/taskbatch","/v3/taskbatch"})
    RestResponse<PageInfo<TaskBatchQueryRespDto>> queryByPage(@SpringQueryMap TaskBatchQueryReqDto reqDto,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
