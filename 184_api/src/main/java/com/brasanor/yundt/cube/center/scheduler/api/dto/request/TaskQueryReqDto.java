/*
 * Holds the filter values for a task query: batch, application business, name, status, application
 * instance, tenant, a creation-time window, domain code and Task name. No field has a validation
 * annotation, so each may be null, and the class only stores and returns the values.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

/**
 * 任务表请求dto
 *
 */
@ApiModel(value = "TaskQueryReqDto", description = "任务查询dto")
public class TaskQueryReqDto extends BaseVo {

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(name="taskBatchId", value="批处理id")
	private Long taskBatchId;
	
	@ApiModelProperty(name="appBizId", value="应用业务id")
	private Long appBizId;
	
	@ApiModelProperty(name="taskName", value="任务名称")
	private String taskName;
	
	/**
	 * Kept as a plain String, so the NEW, ENABLE and DISABLE values in the description are not
	 * checked here.
	 */
	@ApiModelProperty(name="status", value="状态（NEW：新建，ENABLE：启用，DISABLE：停用）")
	private String status;
	
	@ApiModelProperty(name="instanceId", value="应用实例ID")
    private Long instanceId;

	@ApiModelProperty(name="tenantId", value="租户ID")
	private Long tenantId;
	
	/**
	 * Lower bound of the creation-time window, paired with endTime. Nothing here requires both, so
	 * either may be null.
	 */
	@ApiModelProperty(name="startTime", value="创建时间查询(开始时间)")
	private LocalDateTime startTime;
	
	@ApiModelProperty(name="endTime", value="创建时间查询(结束时间)")
	private LocalDateTime endTime;
	
	/**
	 * A String rather than a boolean. Per the description, the value true means the task list is
	 * used to configure a batch task.
	 */
	@ApiModelProperty(name="setTaskRelation", value="任务列表是否用于配置批处理任务，true：是")
	private String setTaskRelation;
	
	@ApiModelProperty(name="appCode", value="领域编码")
	private String appCode;

	@ApiModelProperty(name="bizName", value="Task名称")
	private String bizName;

	public Long getTaskBatchId() {
		return taskBatchId;
	}

	public void setTaskBatchId(Long taskBatchId) {
		this.taskBatchId = taskBatchId;
	}

	public Long getAppBizId() {
		return appBizId;
	}

	public void setAppBizId(Long appBizId) {
		this.appBizId = appBizId;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public LocalDateTime getStartTime() {
		return startTime;
	}

	public void setStartTime(LocalDateTime startTime) {
		this.startTime = startTime;
	}

	public LocalDateTime getEndTime() {
		return endTime;
	}

	public void setEndTime(LocalDateTime endTime) {
		this.endTime = endTime;
	}

	public String getSetTaskRelation() {
		return setTaskRelation;
	}
	
	/**
	 * The doubled "Set" comes from applying the bean naming rule to the field setTaskRelation, so
	 * renaming the field or the accessors changes the property name that binders see.
	 */
	public void setSetTaskRelation(String setTaskRelation) {
		this.setTaskRelation = setTaskRelation;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getBizName() {
		return bizName;
	}

	public void setBizName(String bizName) {
		this.bizName = bizName;
	}
}
