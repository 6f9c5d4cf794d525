/*
 * Wraps a batch of account items to create together, along with the application they belong to,
 * the application type and the quota type. The accessors are hand-written.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(description = "保存账号/初始额度dto")
public class CreditApplyQuotaSaveReqDto {

	@ApiModelProperty(name = "applyAccounts", value = "创建账号dtos", required = true)
	@NotNull(message = "不能为空")
	List<CreditApplyQuotaItemSaveReqDto> applyAccounts;

	@ApiModelProperty(name = "applyId", value = "额度申请Id")
	private Long applyId;

	/**
	 * Hidden from the generated API docs; per its description 1 is batch credit and 2 a credit
	 * application.
	 */
	@ApiModelProperty(name = "applyType", value = "申请类型 1批量授信,2授信申请", hidden = true)
	private Integer applyType;

	@ApiModelProperty(name = "quotatype", value = "额度类型(2.常规额度1.临时额度)")
	private Integer quotaType;

	@ApiModelProperty(name = "orgInfoId", value = "组织Id,如果创建账号时没有指定账号的归属组织id,则指定当前登录者为该账号的归属组织id")
	private Long orgInfoId;

	public Integer getApplyType() {
		return applyType;
	}

	public void setApplyType(Integer applyType) {
		this.applyType = applyType;
	}

	public Long getApplyId() {
		return applyId;
	}

	public void setApplyId(Long applyId) {
		this.applyId = applyId;
	}

	public List<CreditApplyQuotaItemSaveReqDto> getApplyAccounts() {
		return applyAccounts;
	}

	public void setApplyAccounts(List<CreditApplyQuotaItemSaveReqDto> applyAccounts) {
		this.applyAccounts = applyAccounts;
	}

	public Integer getQuotaType() {
		return quotaType;
	}

	public void setQuotaType(Integer quotaType) {
		this.quotaType = quotaType;
	}

	public Long getOrgInfoId() {
		return orgInfoId;
	}

	public void setOrgInfoId(Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}
}
