/*
 * Serves task queries by turning an optional JSON filter string into a request object and handing
 * it to the task service, wrapping each service result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.dto.RequestDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 任务API
 */
@Service("taskQueryApi")
public class TaskQueryApiImpl implements ITaskQueryApi {

    @Resource
    private ITaskService taskService;

    @Override
    public RestResponse<TaskQueryRespDto> queryById(Long id, String filter) {
        RequestDto requestDto = null;
        if (StringUtils.isNotBlank(filter)) {
            requestDto = JSON.parseObject(filter, RequestDto.class);
        }
        return new RestResponse<>(taskService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<TaskQueryRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        TaskQueryReqDto taskQueryReqDto = null;
        // A null or blank filter leaves taskQueryReqDto null, so the service receives null
        // criteria rather than an empty request object.
        if (StringUtils.isNotBlank(filter)) {
            taskQueryReqDto = JSON.parseObject(filter, TaskQueryReqDto.class);
        }
        // pageNum and pageSize reach the service unchanged, and the page comes back as a PageInfo
        // from the service.
        return new RestResponse<>(taskService.queryByPage(taskQueryReqDto, pageNum, pageSize));
    }

}
