/*
 * Maps one row of cr_credit_dim_value, a single value of a credit dimension that refers to its
 * dimension by code rather than by id, with plain accessors and no validation or toString.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cr_credit_dim_value")
public class StdCreditDimValueEo extends BaseEo {
	
	/**
	 * 信用维度编码
	 */
	@Column(name="dim_code")
		private java.lang.String dimCode;
	/**
	 * 信用维度值
	 */
	@Column(name="value")
		private java.lang.String value;
	/**
	 * 维度描述
	 */
	@Column(name="value_desc")
		private java.lang.String valueDesc;
	/**
	 * 关联特征
	 */
	@Column(name="relate_props")
		private java.lang.String relateProps;
	/**
	 * 是否备用值（0否1是)
	 */
	@Column(name="is_backup")
		private java.lang.Integer isBackup;
	/**
	 * 扩展字段
	 */
	@Column(name="extension")
		private java.lang.String extension;
	/**
	 * 来源ID
	 */
	@Column(name="source_id")
	private java.lang.Long sourceId;
	/**
	 * 组织架构ID
	 */
	@Column(name="org_info_id")
	private java.lang.Long orgInfoId;
	
	public void setOrgInfoId (Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}
	
	public Long getOrgInfoId () {
		return orgInfoId;
	} 	
	
	public Long getSourceId() {
		return sourceId;
	}
	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}
	/**
	 * isBackup is an Integer flag documented as 0 or 1; it is returned boxed, so null means unset
	 * and unboxing it throws.
	 */
	public Integer getIsBackup() {
		return isBackup;
	}
	public void setIsBackup(Integer isBackup) {
		this.isBackup = isBackup;
	}
	/**
	 * The dimension link is a copied String, so this value matches a dimension only while the two
	 * codes are equal.
	 */
	public void setDimCode(java.lang.String value) {
        this.dimCode = value;
    }
    /**
	 * @return 信用维度编码
	 */
	public java.lang.String getDimCode() {
		return dimCode;
	}
    /**
     * The parameter has the same name as the field, so this.value is required; without it the
     * assignment would only overwrite the parameter and leave the field unchanged.
     */
    public void setValue(java.lang.String value) {
        this.value = value;
    }
    /**
	 * @return 信用维度值
	 */
	public java.lang.String getValue() {
		return value;
	}
    public void setValueDesc(java.lang.String value) {
        this.valueDesc = value;
    }
    /**
	 * @return 维度描述
	 */
	public java.lang.String getValueDesc() {
		return valueDesc;
	}
    /**
	 * @return 关联特征
	 */
	public java.lang.String getRelateProps() {
		return relateProps;
	}
	/**
	 * relateProps is one String column, and any structure inside it is unknown to this class.
	 */
	public void setRelateProps(java.lang.String relateProps) {
		this.relateProps = relateProps;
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
	
}
