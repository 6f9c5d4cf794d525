/*
 * Read-side endpoints for task batches, offering lookup by id and a paged query. Both are
 * delegated to ITaskBatchService and the results are wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskBatchQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskBatchQueryApi;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskBatchService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * ITaskBatchQueryApi Service实现类
 */
@Service("taskBatchQueryApi")
public class TaskBatchQueryApiImpl implements ITaskBatchQueryApi {

    @Resource
    private ITaskBatchService taskBatchService;

    @Override
    public RestResponse<TaskBatchQueryRespDto> queryById(Long id) {
        return new RestResponse<TaskBatchQueryRespDto>(taskBatchService.queryById(id));

    }

    @Override
    public RestResponse<PageInfo<TaskBatchQueryRespDto>> queryByPage
            (TaskBatchQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<PageInfo<TaskBatchQueryRespDto>>(
                taskBatchService.queryByPage(queryReqDto, pageNum, pageSize));
    }
}
