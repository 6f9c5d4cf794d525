/*
 * Creates, removes and looks up activity tasks, where a lookup uses the activity ID and the task
 * type.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTaskReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityTaskRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityTaskTypeEnum;

public interface IActivityTaskService {

    Long addActivityTask(ActivityTaskReqDto activityTaskReqDto);

    /**
     * Removal is by activity number, not by ID.
     */
    void removeActivityTask(String activityNo);

    ActivityTaskRespDto queryByActivityIdAndTaskType(Long activityId, Integer type);

    /**
     * Records a task linking a business ID to an activity, with the type given as an enum rather
     * than an Integer.
     */
    void addActivityTask(Long bizId, Long activityId, ActivityTaskTypeEnum activityTaskTypeEnum);

}
