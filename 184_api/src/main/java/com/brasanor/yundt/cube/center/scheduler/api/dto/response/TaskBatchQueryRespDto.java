/*
 * Returns a batch definition to API callers as a plain bean: its name, its code, an optional
 * description and its lifecycle status.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

@ApiModel(value = "TaskBatchQueryRespDto", description = "批处理请求返回对象")
public class TaskBatchQueryRespDto extends BaseRespDto {

	@ApiModelProperty(name = "taskBatchName", value = "批处理名称，必填")
	@NotEmpty(message = "批处理名称不能为空")
	private String taskBatchName;

	@ApiModelProperty(name = "taskBatchCode", value = "批处理编码，必填")
	@NotEmpty(message = "批处理编码不能为空")
	private String taskBatchCode;

	@ApiModelProperty(name = "taskBatchDesc", value = "批处理描述，选填")
	private String taskBatchDesc;

	/**
	 * Status is free text; the documented values are NEW, ENABLE and DISABLE.
	 */
	@ApiModelProperty(name = "taskBatchCode", value = "批处理状态（NEW：新建、ENABLE：启用、DISABLE：停用）")
	private String status;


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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
