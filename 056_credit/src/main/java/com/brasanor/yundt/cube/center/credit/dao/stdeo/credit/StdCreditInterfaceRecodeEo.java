/*
 * Maps one row of cr_credit_interface_recode, which keeps a request's parameter and result as text
 * along with four 0/1 flags marking whether the quota check, overdue check, quota occupy and quota
 * release steps have run, plus a description. The flags are set one at a time through their
 * setters, and toString prints them with the text fields and inherited BaseEo values for logging.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 信用管理业务流程记录
 */
@Table(name = "cr_credit_interface_recode")
public class StdCreditInterfaceRecodeEo extends BaseEo {

	/**
	 * 请求参数
	 */
	@Column(name = "parameter")
	private java.lang.String parameter;
	/**
	 * 请求结果
	 */
	@Column(name = "result")
	private java.lang.String result;
	/**
	 * 步骤3-额度校验（0未执行1已执行）
	 */
	@Column(name = "is_quota_check")
	private java.lang.Integer isQuotaCheck;
	/**
	 * 步骤4-逾期校验（0未执行1已执行）
	 */
	@Column(name = "is_overdue_check")
	private java.lang.Integer isOverdueCheck;
	/**
	 * 步骤5-额度占用（0未执行1已执行）
	 */
	@Column(name = "is_quota_occupy")
	private java.lang.Integer isQuotaOccupy;
	/**
	 * 步骤7-额度释放（0未执行1已执行）
	 */
	@Column(name = "is_quota_release")
	private java.lang.Integer isQuotaRelease;
	/**
	 * 描述
	 */
	@Column(name = "description")
	private java.lang.String description;
	/**
	 * 扩展字段
	 */
	@Column(name = "extension")
	private java.lang.String extension;

	/**
	 * parameter and result are whole Strings; turning the request and response into text is left
	 * to the caller.
	 */
	public void setParameter(java.lang.String value) {
		this.parameter = value;
	}

	/**
	 * @return 请求参数
	 */
	public java.lang.String getParameter() {
		return parameter;
	}

	public void setResult(java.lang.String value) {
		this.result = value;
	}

	/**
	 * @return 请求结果
	 */
	public java.lang.String getResult() {
		return result;
	}

	/**
	 * Each step flag is an independent Integer; nothing here orders the steps or stops a later
	 * flag being 1 while an earlier one is 0, and null stays distinct from 0.
	 */
	public void setIsQuotaCheck(java.lang.Integer value) {
		this.isQuotaCheck = value;
	}

	/**
	 * @return 步骤3-额度校验（0未执行1已执行）
	 */
	public java.lang.Integer getIsQuotaCheck() {
		return isQuotaCheck;
	}

	public void setIsOverdueCheck(java.lang.Integer value) {
		this.isOverdueCheck = value;
	}

	/**
	 * @return 步骤4-逾期校验（0未执行1已执行）
	 */
	public java.lang.Integer getIsOverdueCheck() {
		return isOverdueCheck;
	}

	public void setIsQuotaOccupy(java.lang.Integer value) {
		this.isQuotaOccupy = value;
	}

	/**
	 * @return 步骤5-额度占用（0未执行1已执行）
	 */
	public java.lang.Integer getIsQuotaOccupy() {
		return isQuotaOccupy;
	}

	/**
	 * The field comments number the steps 3, 4, 5 and 7, and only those four steps have a flag in
	 * this row.
	 */
	public void setIsQuotaRelease(java.lang.Integer value) {
		this.isQuotaRelease = value;
	}

	/**
	 * @return 步骤7-额度释放（0未执行1已执行）
	 */
	public java.lang.Integer getIsQuotaRelease() {
		return isQuotaRelease;
	}

	public void setDescription(java.lang.String value) {
		this.description = value;
	}

	/**
	 * @return 描述
	 */
	public java.lang.String getDescription() {
		return description;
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
	 * Appends sixteen labelled values, all four step flags among them, in a fixed order through
	 * the getters, so on an instance whose flag was never set that flag prints as null rather than
	 * 0.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("ID", this.getId())
				.append("PARAMETER", this.getParameter()).append("RESULT", this.getResult())
				.append("IS_QUOTA_CHECK", this.getIsQuotaCheck()).append("IS_OVERDUE_CHECK", this.getIsOverdueCheck())
				.append("IS_QUOTA_OCCUPY", this.getIsQuotaOccupy())
				.append("IS_QUOTA_RELEASE", this.getIsQuotaRelease()).append("DESCRIPTION", this.getDescription())
				.append("TENANT_ID", this.getTenantId()).append("INSTANCE_ID", this.getInstanceId())
				.append("EXTENSION", this.getExtension()).append("CREATE_PERSON", this.getCreatePerson())
				.append("CREATE_TIME", this.getCreateTime()).append("UPDATE_PERSON", this.getUpdatePerson())
				.append("UPDATE_TIME", this.getUpdateTime()).append("DR", this.getDr()).toString();
	}

}
