/*
 * Carries an update to a task instance: a new status, an optional failure reason, and the
 * application instance and tenant it belongs to.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "TaskInstUpdateReqDto", description = "任务实例修改dto")
public class TaskInstUpdateReqDto extends BaseVo{

	/**
	 * Fixed serialization version id, so serialized forms stay readable while the fields stay
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * NotNull rejects only null, so an empty string passes, and the check runs only when the
	 * object is passed through Bean Validation.
	 */
	@ApiModelProperty(name="status", value="状态（INIT：新建、SEND：通知下行、SUCCESS：执行成功、FAILED：失败）")
	@NotNull(message="状态不能为空")
	private String status;
    
    @ApiModelProperty(name="failReason", value="失败原因")
	private String failReason;
    
    /**
     * This and tenantId are required, and a null in either fails validation with the given
     * message.
     */
    @ApiModelProperty(name="instanceId", value="应用实例ID")
    @NotNull(message="应用实例ID不能为空")
    private Long instanceId;

	@ApiModelProperty(name="tenantId", value="租户ID")
	@NotNull(message="租户ID不能为空")
	private Long tenantId;
	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getFailReason() {
		return failReason;
	}

	public void setFailReason(String failReason) {
		this.failReason = failReason;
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
