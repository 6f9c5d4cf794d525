/*
 * Maps one row of cr_credit_entity, the credit entity itself with its code, name, type, limit
 * setting, status, remark and org id, and adds a multi-line toString for logs. Accessors are plain
 * assignments and returns; toString reads the fields through their getters together with values
 * inherited from BaseEo.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@Table(name = "cr_credit_entity")
public class StdCreditEntityEo extends BaseEo {

	/**
	 * 信用实体编码
	 */
	@Column(name = "code")
	private java.lang.String code;
	/**
	 * 信用实体名称
	 */
	@Column(name = "name")
	private java.lang.String name;
	/**
	 * 信用实体类型
	 */
	@Column(name = "type")
	private java.lang.Integer type;
	/**
	 * 信用实体限制
	 */
	@Column(name = "allow_add")
	private java.lang.Integer allowAdd;
	/**
	 * 信用实体状态
	 */
	@Column(name = "entity_status")
	private java.lang.Integer entityStatus;
	/**
	 * 备注
	 */
	@Column(name = "remark")
	private java.lang.String remark;
	/**
	 * 扩展字段
	 */
	@Column(name = "EXTENSION")
	private java.lang.String extension;
	/**
	 * 组织架构ID
	 */
	@Column(name = "org_info_id")
	private java.lang.Long orgInfoId;

	public Long getOrgInfoId() {
		return orgInfoId;
	}

	public void setOrgInfoId(Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}

	/**
	 * allowAdd is an Integer with no values defined here; neither it nor orgInfoId is among the
	 * values toString appends, so logs built from that text do not show them.
	 */
	public Integer getAllowAdd() {
		return allowAdd;
	}

	public void setAllowAdd(Integer allowAdd) {
		this.allowAdd = allowAdd;
	}

	public void setCode(java.lang.String value) {
		this.code = value;
	}

	/**
	 * @return 信用实体编码
	 */
	public java.lang.String getCode() {
		return code;
	}

	public void setName(java.lang.String value) {
		this.name = value;
	}

	/**
	 * @return 信用实体名称
	 */
	public java.lang.String getName() {
		return name;
	}

	public void setType(java.lang.Integer value) {
		this.type = value;
	}

	/**
	 * @return 信用实体类型
	 */
	public java.lang.Integer getType() {
		return type;
	}

	/**
	 * entityStatus and type are raw Integers whose meanings are not fixed in this class.
	 */
	public java.lang.Integer getEntityStatus() {
		return entityStatus;
	}

	public void setEntityStatus(java.lang.Integer entityStatus) {
		this.entityStatus = entityStatus;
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

	/**
	 * This field is bound to a column written in upper case, EXTENSION, while every other column
	 * here is in lower case.
	 */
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
	 * Appends fourteen labelled values in a fixed order through the getters; a field added to the
	 * class shows up in this text only once an append for it is added.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("ID", this.getId())
				.append("CODE", this.getCode()).append("NAME", this.getName()).append("TYPE", this.getType())
				.append("ENTITY_STATUS", this.getEntityStatus()).append("REMARK", this.getRemark())
				.append("TENANT_ID", this.getTenantId()).append("INSTANCE_ID", this.getInstanceId())
				.append("EXTENSION", this.getExtension()).append("CREATE_PERSON", this.getCreatePerson())
				.append("CREATE_TIME", this.getCreateTime()).append("UPDATE_PERSON", this.getUpdatePerson())
				.append("UPDATE_TIME", this.getUpdateTime()).append("DR", this.getDr()).toString();
	}

}
