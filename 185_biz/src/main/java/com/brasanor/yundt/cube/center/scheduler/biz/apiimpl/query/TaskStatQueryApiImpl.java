/*
 * Answers task statistics requests by passing the request object unchanged to the statistics
 * service and wrapping its result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskStatReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskStatRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskStatQueryApi;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskStatService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 任务实例统计表 服务接口实现
 * </p>
 */
@Service("taskStatQueryApi")
public class TaskStatQueryApiImpl implements ITaskStatQueryApi {

    @Resource
    private ITaskStatService taskStatService;

    @Override
    public RestResponse<TaskStatRespDto> stat(TaskStatReqDto taskStatReqDto) {
        // The request DTO is neither checked nor copied here, so any validation or defaulting of
        // its fields is left to the service.
        return new RestResponse<>(taskStatService.stat(taskStatReqDto));
    }
}
