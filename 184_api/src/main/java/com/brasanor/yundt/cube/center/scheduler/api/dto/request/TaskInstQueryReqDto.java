/*
 * Carries the filter criteria for a query on task instances, documented for Swagger: a task batch
 * instance id, a status string, an application instance id and a tenant id. Each field is
 * nullable, and the accessors neither parse nor check the values.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TaskInstQueryReqDto", description = "任务实例查询dto")
public class TaskInstQueryReqDto extends BaseVo {

	/**
	 * Fixed serialization version. Changing it breaks deserialization of instances serialized
	 * under the old number.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(name = "taskBatchInstId", value = "任务批次实例ID")
	private Long taskBatchInstId;

	/**
	 * status is a free-form String, so any allowed values are decided by the code that handles the
	 * query.
	 */
	@ApiModelProperty(name = "status", value = "状态")
	private String status;

	@ApiModelProperty(name = "instanceId", value = "应用实例ID")
	private Long instanceId;

	@ApiModelProperty(name = "tenantId", value = "租户ID")
	private Long tenantId;

	public Long getTaskBatchInstId() {
		return taskBatchInstId;
	}

	public void setTaskBatchInstId(Long taskBatchInstId) {
		this.taskBatchInstId = taskBatchInstId;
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
}
