/*
 * Request parameters for looking up a marketing task's target customers. It pairs the task detail
 * with the actual trigger time, held as a plain string, and implements the target-customer query
 * interface so it can be passed wherever that interface is expected.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.task;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.ITargetCustomerQueryDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.task.TaskDetailRespDto;

/**
 * <h1>营销目标客户查询参数</h1>
 */
public class MarketingTaskTargetCustomerQueryDto extends RequestDto implements ITargetCustomerQueryDto {

    private TaskDetailRespDto taskDetail;
    private String actualTriggerTime;

    public TaskDetailRespDto getTaskDetail() {
        return taskDetail;
    }

    public void setTaskDetail(TaskDetailRespDto taskDetail) {
        this.taskDetail = taskDetail;
    }

    public String getActualTriggerTime() {
        return actualTriggerTime;
    }

    public void setActualTriggerTime(String actualTriggerTime) {
        this.actualTriggerTime = actualTriggerTime;
    }
}
