/*
 * Carries the fields for creating a transfer application: an application number, the applicant,
 * and the instance and tenant it belongs to. Every field is marked @NotNull, so a validator
 * rejects the object if any field is null. The check does not reject empty or whitespace-only
 * strings.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 调拨申请单创建Dto
 *
 */
@ApiModel(value="TransferApplyCreateReqDto", description="调拨申请单创建Dto")
public class TransferApplyCreateReqDto extends BaseVo{
	private static final long serialVersionUID = 1L;

	/**
	 * 申请编号
	 */
	@ApiModelProperty(name="applyNo", value="申请编号，必填")
	@NotNull(message="申请编号不能为空")
	private String applyNo;
	
	/**
	 * 申请人
	 */
	@ApiModelProperty(name="applyPerson", value="申请人，必填")
	@NotNull(message="申请人不能为空")
	private String applyPerson;
	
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

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public String getApplyPerson() {
		return applyPerson;
	}

	public void setApplyPerson(String applyPerson) {
		this.applyPerson = applyPerson;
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
