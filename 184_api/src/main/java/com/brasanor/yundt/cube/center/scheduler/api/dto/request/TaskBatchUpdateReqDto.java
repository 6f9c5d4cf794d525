/*
 * Request for editing a batch's name and description. It carries no batch code, so it offers no
 * way to change one. Neither field has a validation annotation, so either may be null.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TaskBatchUpdateReqDto", description = "修改批处理请求对象")
public class TaskBatchUpdateReqDto extends RequestDto {

    @ApiModelProperty(name = "taskBatchName", value = "批处理名称，必填")
    private String taskBatchName;
    @ApiModelProperty(name = "taskBatchDesc", value = "批处理描述，选填")
    private String taskBatchDesc;

    public String getTaskBatchName() {
        return taskBatchName;
    }

    public void setTaskBatchName(String taskBatchName) {
        this.taskBatchName = taskBatchName;
    }

    public String getTaskBatchDesc() {
        return taskBatchDesc;
    }

    public void setTaskBatchDesc(String taskBatchDesc) {
        this.taskBatchDesc = taskBatchDesc;
    }
}
