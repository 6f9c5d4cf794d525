/*
 * Maps one row of cr_credit_apply, the header of a credit apply: the kind of quota, why it is
 * asked for, who applied and when, who approved it and with what outcome, and the apply's state.
 * Each field has a plain getter and setter with no checks, so the meaning of the values and the
 * order in which they are filled are left to callers.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 信用申请
 */
@Table(name = "cr_credit_apply")
public class StdCreditApplyEo extends BaseEo {
	
	/**
	 * 额度类型（0:总额度/1:可用额度)
	 */
	@Column(name="quota_type")
		private java.lang.Integer quotaType;
	/**
	 * 调整理由
	 */
	@Column(name="reason")
		private java.lang.String reason;
	/**
	 * 审批编号
	 */
	@Column(name="approve_no")
	private java.lang.String approveNo;
	/**
	 * 申请人
	 */
	@Column(name="apply_person")
		private java.lang.String applyPerson;
	/**
	 * 申请时间
	 */
	@Column(name="apply_time")
		private java.util.Date applyTime;
	/**
	 * 审批人
	 */
	@Column(name="approve_person")
		private java.lang.String approvePerson;
	/**
	 * 审批时间
	 */
	@Column(name="approve_time")
		private java.util.Date approveTime;
	/**
	 * 审批结果
	 */
	@Column(name="approve_result")
		private java.lang.String approveResult;
	/**
	 * 信用申请状态
	 */
	@Column(name="credit_apply_status")
		private java.lang.Integer creditApplyStatus;
	/**
	 * 备注
	 */
	@Column(name="remark")
		private java.lang.String remark;
	/**
	 * 扩展字段
	 */
	@Column(name="extension")
		private java.lang.String extension;
	/**
	 * 组织架构ID
	 */
	@Column(name="org_info_id")
	private java.lang.Long orgInfoId;
	
	
	public Long getOrgInfoId() {
		return orgInfoId;
	}
	public void setOrgInfoId(Long orgInfoId){
		this.orgInfoId = orgInfoId;
	}
	/**
	 * quotaType follows the 0/1 meaning in its field comment only by convention; the setter
	 * accepts any Integer, null included.
	 */
	public void setQuotaType(java.lang.Integer value) {
		this.quotaType = value;
	}
	/**
	 * @return 额度类型（0:总额度/1:可用额度)
	 */
	public java.lang.Integer getQuotaType() {
		return quotaType;
	}
	public void setReason(java.lang.String value) {
		this.reason = value;
	}
	/**
	 * @return 调整理由
	 */
	public java.lang.String getReason() {
		return reason;
	}
	public void setApplyPerson(java.lang.String value) {
		this.applyPerson = value;
	}
	/**
	 * @return 申请人
	 */
	public java.lang.String getApplyPerson() {
		return applyPerson;
	}
	/**
	 * applyTime and approveTime are independent Dates; the setters keep the caller's instance, so
	 * mutating that Date object afterwards also changes what this entity holds.
	 */
	public void setApplyTime(java.util.Date value) {
		this.applyTime = value;
	}
	/**
	 * @return 申请时间
	 */
	public java.util.Date getApplyTime() {
		return applyTime;
	}
	public void setApprovePerson(java.lang.String value) {
		this.approvePerson = value;
	}
	/**
	 * @return 审批人
	 */
	public java.lang.String getApprovePerson() {
		return approvePerson;
	}
	public void setApproveTime(java.util.Date value) {
		this.approveTime = value;
	}
	/**
	 * @return 审批时间
	 */
	public java.util.Date getApproveTime() {
		return approveTime;
	}
	/**
	 * approveResult is free text rather than a code, and nothing here parses it or ties it to
	 * creditApplyStatus.
	 */
	public void setApproveResult(java.lang.String value) {
		this.approveResult = value;
	}
	/**
	 * @return 审批结果
	 */
	public java.lang.String getApproveResult() {
		return approveResult;
	}
	public java.lang.Integer getCreditApplyStatus() {
		return creditApplyStatus;
	}
	/**
	 * No status values are defined in this class; whatever Integer is passed is stored.
	 */
	public void setCreditApplyStatus(java.lang.Integer creditApplyStatus) {
		this.creditApplyStatus = creditApplyStatus;
	}
	public void setRemark(java.lang.String value) {
		this.remark = value;
	}
	/**
	 * @return 备注
	 */
	public java.lang.String getRemark() {
		return remark;
	}
	public void setExtension(java.lang.String value) {
		this.extension = value;
	}
	/**
	 * @return 扩展字段
	 */
	public java.lang.String getExtension() {
		return extension;
	}
	/**
	 * approveNo is bound to its own approve_no column and is set independently of the approver and
	 * approval time.
	 */
	public String getApproveNo() {
		return approveNo;
	}
	public void setApproveNo(String approveNo) {
		this.approveNo = approveNo;
	}
}
