/*
 * Carries the outcome of reviewing a transfer application: who audited it, the result, an optional
 * free-text detail, and the instance and tenant IDs. The class holds no identifier of the
 * application being audited. The auditor, the result and both IDs are @NotNull and are checked
 * only when a validator runs.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 调拨申请单审核Dto
 *
 */
@ApiModel(value="TransferAuditReqDto", description="调拨申请单审核Dto")
public class TransferAuditReqDto extends BaseVo{
	private static final long serialVersionUID = 1L;

	/**
	 * 审核人
	 */
	@ApiModelProperty(name="auditPerson", value="审核人，必填")
	@NotNull(message="审核人不能为空")
	private String auditPerson;
	
	/**
	 * 审核结果
	 */
	@ApiModelProperty(name="auditResult", value="PASS审核通过 REJECT审核拒绝，必填")
	@NotNull(message="审核结果不能为空")
	private String auditResult;
	
	/**
	 * 审核详情
	 */
	@ApiModelProperty(name="auditDetail", value="审核详情，选填")
	private String auditDetail;
	
	/**
	 * 应用实例ID
	 */
	@ApiModelProperty(name="instanceId", value="应用实例ID，必填")
	@NotNull(message="应用实例ID不能为空")
	private Long instanceId;
	
	/**
	 * 租户ID
	 */
	@ApiModelProperty(name="tenantId", value="租户ID，必填")
	@NotNull(message="租户ID不能为空")
	private Long tenantId;

	public String getAuditPerson() {
		return auditPerson;
	}

	public void setAuditPerson(String auditPerson) {
		this.auditPerson = auditPerson;
	}

	/**
	 * The Swagger text names PASS and REJECT, but auditResult is checked only for null, so any
	 * other non-null string, such as "pass", also passes validation.
	 */
	public String getAuditResult() {
		return auditResult;
	}

	public void setAuditResult(String auditResult) {
		this.auditResult = auditResult;
	}

	/**
	 * auditDetail has no constraint and may be null or empty.
	 */
	public String getAuditDetail() {
		return auditDetail;
	}

	public void setAuditDetail(String auditDetail) {
		this.auditDetail = auditDetail;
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
