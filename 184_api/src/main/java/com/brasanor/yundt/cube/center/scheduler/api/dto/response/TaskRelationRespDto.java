/*
 * One group of tasks joined by a single logical operator: taskType holds AND or OR, and taskList
 * holds the TaskRespDto members it applies to.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "TaskRelationRespDto", description = "批处理任务关系返回对象")
public class TaskRelationRespDto {

    /**
     * The operator is a plain String; nothing here rejects values other than AND and OR.
     */
    @ApiModelProperty(name = "taskType", value = "类型（AND：与、OR：或）")
    private String taskType;

    @ApiModelProperty(name = "taskList", value = "任务列表")
    private List<TaskRespDto> taskList;

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public List<TaskRespDto> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskRespDto> taskList) {
        this.taskList = taskList;
    }

}
