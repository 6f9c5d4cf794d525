/*
 * Answers a query about how the tasks of one batch relate. It names the batch by id, name and code
 * and holds an ordered list of relation groups, each a TaskRelationRespDto. Unlike most response
 * DTOs here, it has no base class.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "TaskRelationQueryRespDto", description = "批处理任务关系返回对象")
public class TaskRelationQueryRespDto {


    @ApiModelProperty(name = "taskBatchId", value = "批处理id")
    private Long taskBatchId;

    @ApiModelProperty(name = "taskBatchName", value = "批处理名称")
    private String taskBatchName;

    @ApiModelProperty(name = "taskBatchCode", value = "批处理编码")
    private String taskBatchCode;

    /**
     * Null until set; the setter keeps the caller's list itself, so later changes to that list
     * show through here.
     */
    @ApiModelProperty(name = "taskRelationList", value = "任务关系列表")
    private List<TaskRelationRespDto> taskRelationList;

    public Long getTaskBatchId() {
        return taskBatchId;
    }

    public void setTaskBatchId(Long taskBatchId) {
        this.taskBatchId = taskBatchId;
    }

    public String getTaskBatchName() {
        return taskBatchName;
    }

    public void setTaskBatchName(String taskBatchName) {
        this.taskBatchName = taskBatchName;
    }

    public String getTaskBatchCode() {
        return taskBatchCode;
    }

    public void setTaskBatchCode(String taskBatchCode) {
        this.taskBatchCode = taskBatchCode;
    }

    public List<TaskRelationRespDto> getTaskRelationList() {
        return taskRelationList;
    }

    public void setTaskRelationList(List<TaskRelationRespDto> taskRelationList) {
        this.taskRelationList = taskRelationList;
    }

}
