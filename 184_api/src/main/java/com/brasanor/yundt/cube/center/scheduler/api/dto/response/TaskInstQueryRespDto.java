/*
 * Plain response object that carries one task instance's query result to API callers, with Swagger
 * annotations describing each field for generated API docs.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 任务实例表 响应DTO
 */
@ApiModel(value = "TaskInstQueryRespDto", description = "任务实例响应Dto")
public class TaskInstQueryRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "任务实例id")
    private Long id;

    @ApiModelProperty(value = "批处理实例id")
    private Long taskBatchInstId;

    @ApiModelProperty(value = "taskId")
    private Long taskId;

    /**
     * Stored as a free string; the annotation names the expected codes, but nothing in this class
     * checks or restricts the value.
     */
    @ApiModelProperty(value = "状态（RUNNING：运行中、PARAM：获取参数、SUCCESS：执行成功、FAILED：执行失败、EXCP：异常）")
    private String status;

    @ApiModelProperty(value = "失败原因")
    private String failReason;

    /**
     * Held as text, so any unit or formatting of the duration is decided by whoever sets it.
     */
    @ApiModelProperty(value = "执行时长")
    private String runningTime;

    /**
     * Overrides the base accessor, so calls made through a BaseRespDto reference return this
     * class's own id field.
     */
    @Override
    public Long getId() {
        return id;
    }

    /**
     * Also overrides the base method, so setting an id through the base type writes this class's
     * field.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public Long getTaskBatchInstId() {
        return taskBatchInstId;
    }

    public void setTaskBatchInstId(Long taskBatchInstId) {
        this.taskBatchInstId = taskBatchInstId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRunningTime() {
        return runningTime;
    }

    public void setRunningTime(String runningTime) {
        this.runningTime = runningTime;
    }
}
