/*
 * Carries one retry record of a scheduler task to API callers: the task, task instance and
 * instance shard it belongs to, its outcome, the failure reason and whether it was started
 * automatically or by hand. All fields start null and change only through their setters.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RetryLogRespDto", description = "重试记录返回dto")
public class RetryLogRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "taskId", value = "任务ID")
    private Long taskId;

    @ApiModelProperty(name = "taskInstId", value = "任务实例ID")
    private Long taskInstId;

    @ApiModelProperty(name = "taskInstShardId", value = "任务实例分片ID")
    private Long taskInstShardId;

    /**
     * A plain String; the setter does not check it against the RUNNING, SUCCESS, FAILED and EXCP
     * values listed.
     */
    @ApiModelProperty(name = "status", value = "状态（RUNNING：运行中、SUCCESS：执行成功、FAILED：执行失败、EXCP：异常）")
    private String status;

    @ApiModelProperty(name = "failReason", value = "失败原因")
    private String failReason;

    /**
     * Integer, so an unset retry type reads as null; 1 means automatic and 2 means manual.
     */
    @ApiModelProperty(name = "retryType", value = "重试方式(1：自动、2：手动)")
    private Integer retryType;

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskInstId(Long taskInstId) {
        this.taskInstId = taskInstId;
    }

    public Long getTaskInstId() {
        return taskInstId;
    }

    public void setTaskInstShardId(Long taskInstShardId) {
        this.taskInstShardId = taskInstShardId;
    }

    public Long getTaskInstShardId() {
        return taskInstShardId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setRetryType(Integer retryType) {
        this.retryType = retryType;
    }

    public Integer getRetryType() {
        return retryType;
    }

}
