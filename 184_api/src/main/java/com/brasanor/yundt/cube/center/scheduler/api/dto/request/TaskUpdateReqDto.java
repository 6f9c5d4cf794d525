/*
 * Carries the editable fields of a task update on top of what RetryBaseDto provides: application
 * business id, name, description, schedule expression and JSON parameters, plus the application
 * instance and tenant ids. In this class only those two ids carry NotNull, so every other field
 * may be left null.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "TaskUpdateReqDto", description = "任务修改dto")
public class TaskUpdateReqDto extends RetryBaseDto {

	private static final long serialVersionUID = 1L;

    @ApiModelProperty(name="appBizId", value="应用业务id")
	private Long appBizId;
    
    @ApiModelProperty(name="taskName", value="任务名称")
	private String taskName;
    
    @ApiModelProperty(name="taskDesc", value="任务描述")
	private String taskDesc;
	
	/**
	 * Kept as an unparsed String; this class does not check its syntax.
	 */
	@ApiModelProperty(name="scheduleExpression", value="表达式")
	private String scheduleExpression;
	
	/**
	 * Stored as the given text without parsing, so malformed JSON is not rejected by this class.
	 */
	@ApiModelProperty(name="params", value="参数（JSON）")
	private String params;

	/**
	 * A null here or in tenantId fails Bean Validation with the given message once the object is
	 * validated.
	 */
	@ApiModelProperty(name="instanceId", value="应用实例ID")
    @NotNull(message="应用实例ID不能为空")
    private Long instanceId;

	@ApiModelProperty(name="tenantId", value="租户ID")
	@NotNull(message="租户ID不能为空")
	private Long tenantId;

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
	public String getTaskDesc() {
		return taskDesc;
	}

	public void setTaskDesc(String taskDesc) {
		this.taskDesc = taskDesc;
	}
	public String getScheduleExpression() {
		return scheduleExpression;
	}

	public void setScheduleExpression(String scheduleExpression) {
		this.scheduleExpression = scheduleExpression;
	}
	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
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
}
