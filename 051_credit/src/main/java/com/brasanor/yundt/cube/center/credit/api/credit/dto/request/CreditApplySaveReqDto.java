/*
 * Carries a new credit application: its detail lines, optional attachments, the quota type and
 * entity type, and free-text reason, applicant and remark. The accessors are hand-written, and
 * bean validation limits the three text fields by length.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel(description = "保存申请申请")
public class CreditApplySaveReqDto {

	@ApiModelProperty(name = "applyDetails", value = "申请明细", required = true)
	@NotNull(message = "不能为空")
	List<CreditApplyDetailsSaveReqDto> applyDetails;

	@ApiModelProperty(name = "attachmentReqDto", value = "附件")
	List<AttachmentReqDto> attachmentList;

	@ApiModelProperty(name = "quotatype", value = "额度类型(2.常规额度1.临时额度)", required = true)
	@NotNull(message = "不能为空")
	private Integer quotaType;

	/**
	 * Defaults to 3, the customer type per its description, so it stays 3 when the JSON omits it;
	 * an explicit null replaces it.
	 */
	@ApiModelProperty(name = "creditentitytype", value = "授信主体类型（3.客户1.信用组2.共享组）默认是客户")
	private Integer creditEntityType = 3;

	@ApiModelProperty(name = "reason", value = "申请原因")
	@Size(max = 500, message = "字符串长度要求0到500之间")
	private String reason;

	/**
	 * Capped at 32 characters; its description says callers need not send it because the logged-in
	 * user is read instead.
	 */
	@ApiModelProperty(name = "applyPerson", value = "申请人(不用传,默认读取登录用户)")
	@Size(max = 32, message = "字符串长度要求0到32之间")
	private String applyPerson;

	@ApiModelProperty(name = "remark", value = "备注")
	@Size(max = 500, message = "字符串长度要求0到500之间")
	private String remark;

	@ApiModelProperty(name = "extension", value = "拓展信息")
	private String extension;

	public Integer getQuotaType() {
		return quotaType;
	}

	public void setQuotaType(Integer quotaType) {
		this.quotaType = quotaType;
	}

	public Integer getCreditEntityType() {
		return creditEntityType;
	}

	public void setCreditEntityType(Integer creditEntityType) {
		this.creditEntityType = creditEntityType;
	}

	public List<CreditApplyDetailsSaveReqDto> getApplyDetails() {
		return applyDetails;
	}

	public void setApplyDetails(List<CreditApplyDetailsSaveReqDto> applyDetails) {
		this.applyDetails = applyDetails;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public List<AttachmentReqDto> getAttachmentList() {
		return attachmentList;
	}

	public void setAttachmentList(List<AttachmentReqDto> attachmentList) {
		this.attachmentList = attachmentList;
	}

	public String getApplyPerson() {
		return applyPerson;
	}

	public void setApplyPerson(String applyPerson) {
		this.applyPerson = applyPerson;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
}
