/*
 * Carries an audit decision on a credit quota application: the record id, the new status and an
 * optional result text, with Lombok generating the accessors.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import javax.validation.constraints.NotNull;

/**
 * 额度申请审核接口
 */
@Getter
@Setter
@ApiModel(description = "额度申请审核接口")
public class CreditApplyAuditSaveReqDto {

	@ApiModelProperty(name = "id", value = "主体id", required = true)
	@NotNull(message = "不能为空")
	private Long id;

	@ApiModelProperty(name = "creditApplyStatus", value = "状态1-待审批,2-审批通过,3-审批不通过", required = true)
	@NotNull(message = "不能为空")
	private Integer creditApplyStatus;

	/**
	 * Optional free text; unlike the two fields above it has no null check.
	 */
	@ApiModelProperty(name = "approveResult", value = "审批结果")
	private String approveResult;

}
