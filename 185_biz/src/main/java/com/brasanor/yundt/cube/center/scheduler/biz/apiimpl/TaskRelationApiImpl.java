/*
 * Records relations between the tasks of one batch by passing the batch id and the list of
 * relation requests to ITaskRelationService, and answers with RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskRelationApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskRelationCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskRelationService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * ITaskRelationApi Service实现类
 */
@Service("taskRelationApi")
public class TaskRelationApiImpl implements ITaskRelationApi {

    @Resource
    private ITaskRelationService taskRelationService;

    @Override
    public RestResponse<Void> addTaskRelation(Long taskBatchId, List<TaskRelationCreateReqDto> addReqDtoList) {
        // The list passes through untouched, so an empty or null list is left to the service.
        taskRelationService.addTaskRelation(taskBatchId, addReqDtoList);
        return RestResponse.VOID;
    }

}
