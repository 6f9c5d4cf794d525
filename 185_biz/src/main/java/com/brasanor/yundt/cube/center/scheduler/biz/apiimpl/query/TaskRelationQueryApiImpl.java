/*
 * Looks up task relations by batch id, passing the id straight to the relation service and
 * wrapping its result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskRelationQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskRelationQueryApi;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskRelationService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 任务关系表 服务接口实现
 */
@Service("taskRelationQueryApi")
public class TaskRelationQueryApiImpl implements ITaskRelationQueryApi {

    @Resource
    private ITaskRelationService taskRelationService;

    @Override
    public RestResponse<TaskRelationQueryRespDto> queryByTaskBatchId(Long taskBatchId) {
        // No check is made on taskBatchId here, so a null id reaches the service as it is.
        return new RestResponse<>(taskRelationService.queryByTaskBatchId(taskBatchId));
    }
}
