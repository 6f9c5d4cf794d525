/*
 * Carries a request to create a relation between tasks: the ids of the tasks involved and whether
 * they combine as AND or OR.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * 任务关系表请求dto
 *
 */
@ApiModel(value="TaskRelationCreateReqDto", description="任务关系创建对象")
public class TaskRelationCreateReqDto extends RequestDto {

	/**
	 * NotEmpty rejects a null or empty list but does not check the elements, so null ids or
	 * duplicate ids in the list pass.
	 */
	@ApiModelProperty(name="taskIdList", value="任务id列表，必填")
	@NotEmpty(message="任务id列表不能为空")
	private List<Long> taskIdList;
	
	/**
	 * On a String, NotEmpty rejects null and the empty string; values other than AND or OR are not
	 * rejected here.
	 */
	@ApiModelProperty(name="taskType", value="类型（AND：与、OR：或）,必填，默认AND")
	@NotEmpty(message="关系类型不能为空")
	private String taskType;

	public List<Long> getTaskIdList() {
		return taskIdList;
	}

	public void setTaskIdList(List<Long> taskIdList) {
		this.taskIdList = taskIdList;
	}

	public String getTaskType() {
		return taskType;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

}
