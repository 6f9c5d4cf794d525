/*
 * Records which task belongs to which marketing activity, one ActivityTaskEo row per link, through
 * ActivityTaskDas. On the way in, DtoHelper copies request DTO fields into a new entity, and on
 * the way out it copies a found row into a response DTO. The enum-based add builds a request DTO
 * and hands it to the DTO-based add, so both paths insert the same way. Both adds and the remove
 * run in transactions rolled back on any exception.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTaskReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityTaskRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityTaskTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityTaskService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityTaskDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityTaskEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>营销活动任务</p>
 *
 */
@Service
public class ActivityTaskServiceImpl implements IActivityTaskService {

    /**
     * Every read and write in this service goes through this data access object.
     */
    @Resource
    private ActivityTaskDas activityTaskDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addActivityTask(ActivityTaskReqDto addReqDto) {
        ActivityTaskEo activityTaskEo = new ActivityTaskEo();
        DtoHelper.dto2Eo(addReqDto, activityTaskEo);
        activityTaskDas.insert(activityTaskEo);
        // The id is read from the entity after insert, so the caller gets whatever value the
        // insert left in that field.
        return activityTaskEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeActivityTask(String ids) {
        // ids is a comma-separated list such as "3,7", which gives two logical deletes; a blank or
        // non-numeric entry makes Long.valueOf throw, and the transaction then rolls back the
        // deletes already made.
        String[] removeIds = ids.split(",");
        for(String id : removeIds){
            activityTaskDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ActivityTaskRespDto queryByActivityIdAndTaskType(Long activityId, Integer taskType) {
        // The entity acts as a query example carrying only activityId and taskType, and selectOne
        // matches on those two fields.
        ActivityTaskEo activityTaskEo = new ActivityTaskEo();
        activityTaskEo.setActivityId(activityId);
        activityTaskEo.setTaskType(taskType);
        activityTaskEo = activityTaskDas.selectOne(activityTaskEo);
        ActivityTaskRespDto activityTaskRespDto = null;
        if(activityTaskEo != null){
            activityTaskRespDto = new ActivityTaskRespDto();
            DtoHelper.eo2Dto(activityTaskEo, activityTaskRespDto);
        }
        // Null here means no row matched; callers must check for it.
        return activityTaskRespDto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addActivityTask(Long activityId, Long taskId, ActivityTaskTypeEnum activityTaskTypeEnum) {
        ActivityTaskReqDto activityTaskReqDto = new ActivityTaskReqDto();
        activityTaskReqDto.setActivityId(activityId);
        activityTaskReqDto.setTaskId(taskId);
        activityTaskReqDto.setTaskType(activityTaskTypeEnum.getType());
        addActivityTask(activityTaskReqDto);
    }
}
