/*
 * Describes one dependency of a task on a tag group or crowd package, as returned by the API. It
 * gives which task depends, what it depends on, the task's type and status, and whether the task
 * may be deleted or started. It extends BaseRespDto and only holds fields with getters and
 * setters.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

/**
 * <h1>任务依赖返回参数</h1>
 */
public class TaskDependRespDto extends BaseRespDto {
    @ApiModelProperty(name = "依赖名称", value = "依赖名称")
    private String name;
    @ApiModelProperty(name = "任务id", value = "任务id")
    private Long taskId;
    @ApiModelProperty(name = "人群包id", value = "人群包id")
    private Long clusterId;
    /**
     * Task type 3 is a crowd package, so the dependent item may itself be a package rather than a
     * task.
     */
    @ApiModelProperty(value = "任务类型(1:事件营销, 2:营销画布, 3:人群包)", notes = "任务类型")
    private Integer taskType;
    @ApiModelProperty(value = "任务状态", notes = "任务状态")
    private Integer status;
    /**
     * deletable and startable use 1 for yes and -1 for no rather than a boolean, so null or any
     * other number means neither.
     */
    @ApiModelProperty(value = "是否可删除(1:可以, -1:不可以)", notes = "是否可删除")
    private Integer deletable;
    /**
     * type says what targetId points at: 1 for a tag group, 2 for a crowd package. clusterId is a
     * separate field for the crowd package id.
     */
    @ApiModelProperty(value = "依赖类型(1:标签组, 2:人群包)", notes = "依赖类型")
    private Integer type;
    @ApiModelProperty(name = "依赖id", value = "依赖id")
    private Long targetId;
    @ApiModelProperty(value = "是否可开启(1:可以, -1:不可以)", notes = "是否可开启")
    private Integer startable;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Integer getDeletable() {
        return deletable;
    }

    public void setDeletable(Integer deletable) {
        this.deletable = deletable;
    }

    public Long getTargetId() {
        return targetId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public Integer getStartable() {
        return startable;
    }

    public void setStartable(Integer startable) {
        this.startable = startable;
    }

    public Long getClusterId() {
        return clusterId;
    }

    public void setClusterId(Long clusterId) {
        this.clusterId = clusterId;
    }
}
