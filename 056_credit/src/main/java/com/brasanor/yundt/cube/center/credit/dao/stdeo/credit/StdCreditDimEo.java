/*
 * Maps one row of cr_credit_dim, a credit dimension with a code, a name, a description and an
 * on/off status, and gives it a multi-line toString for logs. Besides the plain accessors,
 * toString reads its own fields and inherited BaseEo values such as id, tenant, instance and the
 * create and update data, all through their getters.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@Table(name = "cr_credit_dim")
public class StdCreditDimEo extends BaseEo {

	/**
	 * 信用维度编码
	 */
	@Column(name = "dim_code")
	private java.lang.String dimCode;
	/**
	 * 信用维度名称
	 */
	@Column(name = "dim_name")
	private java.lang.String dimName;
	/**
	 * 信用维度描述
	 */
	@Column(name = "dim_desc")
	private java.lang.String dimDesc;
	/**
	 * 信用维度状态（0停用/1启用）
	 */
	@Column(name = "credit_dim_status")
	private java.lang.Integer creditDimStatus;
	/**
	 * 扩展字段
	 */
	@Column(name = "extension")
	private java.lang.String extension;

	public void setDimCode(java.lang.String value) {
		this.dimCode = value;
	}

	/**
	 * @return 信用维度编码
	 */
	public java.lang.String getDimCode() {
		return dimCode;
	}

	public void setDimName(java.lang.String value) {
		this.dimName = value;
	}

	/**
	 * @return 信用维度名称
	 */
	public java.lang.String getDimName() {
		return dimName;
	}

	public void setDimDesc(java.lang.String value) {
		this.dimDesc = value;
	}

	/**
	 * @return 信用维度描述
	 */
	public java.lang.String getDimDesc() {
		return dimDesc;
	}

	/**
	 * The setter does not limit the value to the 0/1 pair named in the field comment; null and
	 * other numbers are stored too.
	 */
	public void setCreditDimStatus(java.lang.Integer value) {
		this.creditDimStatus = value;
	}

	/**
	 * @return 信用维度状态（0停用/1启用）
	 */
	public java.lang.Integer getCreditDimStatus() {
		return creditDimStatus;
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
	 * Uses Commons ToStringBuilder in MULTI_LINE_STYLE to write thirteen labelled values in the
	 * order appended; a null value still gets its own line, and because values come through
	 * getters, an overriding getter changes the output.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("ID", this.getId())
				.append("DIM_CODE", this.getDimCode()).append("DIM_NAME", this.getDimName())
				.append("DIM_DESC", this.getDimDesc()).append("CREDIT_DIM_STATUS", this.getCreditDimStatus())
				.append("TENANT_ID", this.getTenantId()).append("INSTANCE_ID", this.getInstanceId())
				.append("EXTENSION", this.getExtension()).append("CREATE_PERSON", this.getCreatePerson())
				.append("CREATE_TIME", this.getCreateTime()).append("UPDATE_PERSON", this.getUpdatePerson())
				.append("UPDATE_TIME", this.getUpdateTime()).append("DR", this.getDr()).toString();
	}

}
