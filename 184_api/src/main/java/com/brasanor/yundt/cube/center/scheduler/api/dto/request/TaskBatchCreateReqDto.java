/*
 * Request for creating a batch that task requests can point to through taskBatchId. It has a
 * required name and code and an optional description, and it extends RequestDto rather than
 * BaseVo.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

@ApiModel(value = "TaskBatchCreateReqDto", description = "批处理请求对象")
public class TaskBatchCreateReqDto extends RequestDto {

    @ApiModelProperty(name = "taskBatchName", value = "批处理名称，必填")
    @NotEmpty(message = "批处理名称不能为空")
    private String taskBatchName;
    @ApiModelProperty(name = "taskBatchCode", value = "批处理编码，必填")
    @NotEmpty(message = "批处理编码不能为空")
    private String taskBatchCode;
    @ApiModelProperty(name = "taskBatchDesc", value = "批处理描述，选填")
    private String taskBatchDesc;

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

    public String getTaskBatchDesc() {
        return taskBatchDesc;
    }

    public void setTaskBatchDesc(String taskBatchDesc) {
        this.taskBatchDesc = taskBatchDesc;
    }
}
