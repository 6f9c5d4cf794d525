/*
 * Read-side endpoints for task instances, backed by ITaskInstService. They return one instance by
 * id, a page of the instances of one task, or a page of the instances of one task batch. Results
 * are wrapped in a RestResponse without further mapping.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchInstQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskInstQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskBatchInstQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskInstQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskInstQueryApi;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskInstService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * ITaskInstQueryApi Service实现类
 */
@Service("taskInstQueryApi")
public class TaskInstQueryApiImpl implements ITaskInstQueryApi {

    @Resource
    private ITaskInstService taskInstService;

    @Override
    public RestResponse<TaskInstQueryRespDto> queryById(Long id, String filter) {
        return new RestResponse<TaskInstQueryRespDto>(taskInstService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<TaskInstQueryRespDto>> queryByPage(Long taskId, String filter, Integer pageNum, Integer pageSize) {
        TaskInstQueryReqDto taskInstQueryReqDto = new TaskInstQueryReqDto();
        if (StringUtils.isNotBlank(filter)) {
            taskInstQueryReqDto =  JSON.parseObject(filter, TaskInstQueryReqDto.class);
        }
        return new RestResponse<PageInfo<TaskInstQueryRespDto>>(
                taskInstService.queryByPage(taskId, taskInstQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<TaskBatchInstQueryRespDto>> queryByTaskBatchId(Long taskBatchId, TaskBatchInstQueryReqDto queryReqDto,
                                                              Integer pageNum, Integer pageSize) {
        return new RestResponse<PageInfo<TaskBatchInstQueryRespDto>>(
                taskInstService.queryByTaskBatchId(taskBatchId, queryReqDto, pageNum, pageSize));
    }
}
