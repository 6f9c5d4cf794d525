/*
 * Query filter for retry records, narrowing them by task instance, by a shard of that instance and
 * by retry type. The type is documented as 1 for automatic and 2 for manual. No field carries a
 * constraint, so any of them may be left null.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RetryLogQueryReqDto", description = "重试记录查询请求Dto")
public class RetryLogQueryReqDto extends BaseVo {

    @ApiModelProperty(name = "taskInstId", value = "任务实例ID")
    private Long taskInstId;

    @ApiModelProperty(name = "taskInstShardId", value = "任务实例分片ID")
    private Long taskInstShardId;

    /**
     * retryType is a plain Integer code with no range check, so values other than 1 and 2 pass
     * through unchanged.
     */
    @ApiModelProperty(name = "retryType", value = "重试方式(1：自动、2：手动)")
    private Integer retryType;


    public Long getTaskInstId() {
        return taskInstId;
    }

    public void setTaskInstId(Long taskInstId) {
        this.taskInstId = taskInstId;
    }

    public Long getTaskInstShardId() {
        return taskInstShardId;
    }

    public void setTaskInstShardId(Long taskInstShardId) {
        this.taskInstShardId = taskInstShardId;
    }

    public Integer getRetryType() {
        return retryType;
    }

    public void setRetryType(Integer retryType) {
        this.retryType = retryType;
    }
}
