/*
 * Filter for listing batches by name, code, status and a creation-time window. No field is
 * constrained, so any combination of them may be null.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TaskBatchQueryReqDto", description = "批处理查询请求对象")
public class TaskBatchQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "taskBatchName", value = "批处理名称")
    private String taskBatchName;
    @ApiModelProperty(name = "taskBatchCode", value = "批处理编码")
    private String taskBatchCode;
    /**
     * status is a plain String. NEW, ENABLE and DISABLE are only documented values, and other text
     * is not rejected.
     */
    @ApiModelProperty(name = "taskBatchCode", value = "批处理状态（NEW：新建、ENABLE：启用、DISABLE：停用）")
    private String status;
    /**
     * startTime and endTime are Strings, not date types, so their format is neither parsed nor
     * checked here, and nothing ensures that startTime comes before endTime.
     */
    @ApiModelProperty(name = "startTime", value = "创建时间查询(开始时间)")
    private String startTime;
    @ApiModelProperty(name = "endTime", value = "创建时间查询(结束时间)")
    private String endTime;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
