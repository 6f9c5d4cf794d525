/*
 * Describes one run of a batch job for query responses: its own id, the task id, status, failure
 * reason and how long it ran. It also holds a nested TaskQueryRespDto with the full task
 * definition. Callers fill every field through setters, and nothing here derives one field from
 * another.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TaskBatchInstQueryRespDto", description = "批处理任务实例返回dto")
public class TaskBatchInstQueryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "taskBatchInstId", value = "批处理实例id")
    private Long taskBatchInstId;

    @ApiModelProperty(name = "taskId", value = "taskId")
    private Long taskId;

    /**
     * Adds PARAM (fetching parameters) to the statuses a retry record uses; the String is not
     * checked against this list.
     */
    @ApiModelProperty(name = "status", value = "状态（RUNNING：运行中、PARAM：获取参数、SUCCESS：执行成功、FAILED：执行失败、EXCP：异常）")
    private String status;

    @ApiModelProperty(name = "taskId", value = "失败原因")
    private String failReason;

    /**
     * The running time is kept as preformatted text, not as a number, so callers must parse it
     * before sorting or summing.
     */
    @ApiModelProperty(name = "runningTime", value = "执行时长")
    private String runningTime;

    /**
     * Nested task details, null unless the caller sets them; the taskId field above is not kept in
     * step with them.
     */
    @ApiModelProperty(name = "taskRespDto", value = "任务信息")
    private TaskQueryRespDto taskRespDto;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public TaskQueryRespDto getTaskRespDto() {
        return taskRespDto;
    }

    public void setTaskRespDto(TaskQueryRespDto taskRespDto) {
        this.taskRespDto = taskRespDto;
    }

    public String getRunningTime() {
        return runningTime;
    }

    public void setRunningTime(String runningTime) {
        this.runningTime = runningTime;
    }
}
