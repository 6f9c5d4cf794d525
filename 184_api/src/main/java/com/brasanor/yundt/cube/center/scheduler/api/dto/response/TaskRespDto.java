/*
 * Pairs a task id with its task name for one member of a task relation group returned by the API.
 * Both fields are nullable and unchecked, and unlike the other response DTO this class extends no
 * BaseVo parent.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One task of a task relation group.
 */
@ApiModel(value = "TaskRespDto", description = "批处理任务关系中的任务")
public class TaskRespDto {

    @ApiModelProperty(name = "taskId", value = "任务ID")
    private Long taskId;

    @ApiModelProperty(name = "taskName", value = "任务名称")
    private String taskName;

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
