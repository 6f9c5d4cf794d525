/*
 * Maps one row of cr_credit_apply_detail: a credit entity line under a credit apply, tied to it
 * through creditApplyId, with a requested quota, a validity window and a down status. Every field
 * is a wrapper or reference type with a plain getter and setter and no checks, so null is stored
 * and returned as is.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 信用申请明细
 */
@Table(name = "cr_credit_apply_detail")
public class StdCreditApplyDetailEo extends BaseEo {
	
	/**
	 * 信用申请ID
	 */
	@Column(name="credit_apply_id")
		private java.lang.Long creditApplyId;
	/**
	 * 信用实体编码
	 */
	@Column(name="credit_entity_code")
		private java.lang.String creditEntityCode;
	/**
	 * 信用实体名称
	 */
	@Column(name="credit_entity_name")
		private java.lang.String creditEntityName;
	/**
	 * 信用实体类型
	 */
	@Column(name="credit_entity_type")
		private java.lang.Integer creditEntityType;
	/**
	 * 申请额度
	 */
	@Column(name="quota")
		private java.math.BigDecimal quota;
	/**
	 * 生效时间
	 */
	@Column(name="start_date")
		private java.util.Date startDate;
	/**
	 * 失效时间
	 */
	@Column(name="end_date")
		private java.util.Date endDate;
	/**
	 * 信用下发状态(1未下发2已下发)
	 */
	@Column(name="credit_down_status")
	private Integer creditDownStatus;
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
	public void setOrgInfoId(Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}
	/**
	 * The field comment gives 1 and 2 as values, but nothing here holds the status to them; any
	 * Integer or null is kept.
	 */
	public Integer getCreditDownStatus() {
		return creditDownStatus;
	}
	public void setCreditDownStatus(Integer creditDownStatus) {
		this.creditDownStatus = creditDownStatus;
	}
	/**
	 * creditApplyId is this row's only link to its parent apply; the class neither holds nor loads
	 * that row.
	 */
	public void setCreditApplyId(java.lang.Long value) {
        this.creditApplyId = value;
    }
    /**
	 * @return 信用申请ID
	 */
	public java.lang.Long getCreditApplyId() {
		return creditApplyId;
	}
    public void setCreditEntityCode(java.lang.String value) {
        this.creditEntityCode = value;
    }
    /**
	 * @return 信用实体编码
	 */
	public java.lang.String getCreditEntityCode() {
		return creditEntityCode;
	}
    public void setCreditEntityName(java.lang.String value) {
        this.creditEntityName = value;
    }
    /**
	 * @return 信用实体名称
	 */
	public java.lang.String getCreditEntityName() {
		return creditEntityName;
	}
    public void setCreditEntityType(java.lang.Integer value) {
        this.creditEntityType = value;
    }
    /**
	 * @return 信用实体类型
	 */
	public java.lang.Integer getCreditEntityType() {
		return creditEntityType;
	}
    /**
     * BigDecimal keeps the scale the caller supplies, so 100 and 100.00 are stored as two
     * different representations of the same amount.
     */
    public void setQuota(java.math.BigDecimal value) {
        this.quota = value;
    }
    /**
	 * @return 申请额度
	 */
	public java.math.BigDecimal getQuota() {
		return quota;
	}
    /**
     * startDate and endDate are set separately and not compared here, so an end before the start
     * is accepted; the field keeps the caller's own mutable Date instance, so later changes to
     * that object show through the getter.
     */
    public void setStartDate(java.util.Date value) {
        this.startDate = value;
    }
    /**
	 * @return 生效时间
	 */
	public java.util.Date getStartDate() {
		return startDate;
	}
    public void setEndDate(java.util.Date value) {
        this.endDate = value;
    }
    /**
	 * @return 失效时间
	 */
	public java.util.Date getEndDate() {
		return endDate;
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
	
}
