/*
 * Holds one row of cr_credit_account as a mutable bean: each private field is bound to a column
 * through its @Column name, and the remaining columns and accessors come from BaseEo. Callers fill
 * it through the setters and read it back through the getters, and no method checks, converts or
 * relates the values, so whatever is stored is returned unchanged, null included. The two
 * BigDecimal amounts and the three dimension id/value pairs are each set on their own, so keeping
 * them consistent is the caller's job.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 信用账户
 */
@Table(name = "cr_credit_account")
public class StdCreditAccountEo extends BaseEo {
	
	/**
	 * 信用账户编码
	 */
	@Column(name="credit_account_code")
		private java.lang.String creditAccountCode;
	/**
	 * 信用账户名称
	 */
	@Column(name="credit_account_name")
		private java.lang.String creditAccountName;
	/**
	 * 信用实体id
	 */
	@Column(name="credit_entity_id")
		private java.lang.Long creditEntityId;
	/**
	 * 信用实体名称
	 */
	@Column(name="credit_entity_name")
		private java.lang.String creditEntityName;
	/**
	 * 信用维度1
	 */
	@Column(name="dim1_id")
		private java.lang.Long dim1Id;
	/**
	 * 信用维度值1
	 */
	@Column(name="dim1_value")
		private java.lang.String dim1Value;
	/**
	 * 信用维度2
	 */
	@Column(name="dim2_id")
		private java.lang.Long dim2Id;
	/**
	 * 信用维度值2
	 */
	@Column(name="dim2_value")
		private java.lang.String dim2Value;
	/**
	 * 信用维度3
	 */
	@Column(name="dim3_id")
		private java.lang.Long dim3Id;
	/**
	 * 信用维度值3
	 */
	@Column(name="dim3_value")
		private java.lang.String dim3Value;
	/**
	 * 信用账户状态
	 */
	@Column(name="credit_account_status")
		private java.lang.Integer creditAccountStatus;
	/**
	 * 账期模型id
	 */
	@Column(name="credit_term_model_id")
		private java.lang.Long creditTermModelId;
	/**
	 * 额度策略id
	 */
	@Column(name="quota_strategy_id")
		private java.lang.Long quotaStrategyId;
	/**
	 * 逾期策略id
	 */
	@Column(name="overdue_strategy_id")
		private java.lang.Long overdueStrategyId;
	/**
	 * 扩展字段
	 */
	@Column(name="extension")
		private java.lang.String extension;
	/**
	 * 账户额度
	 */
	@Column(name="account_quota")
		private java.math.BigDecimal accountQuota;
	/**
	 * 信用账户已用额度
	 */
	@Column(name="account_used_quota")
	private BigDecimal accountUsedQuota;
	/**
	 * 组织架构ID
	 */
	@Column(name="org_info_id")
		private java.lang.Long orgInfoId;
	 
	/**
	 * Fields are boxed types with no initial value, so null means unset; unboxing a never-set
	 * value into a primitive long throws NullPointerException.
	 */
	public Long getOrgInfoId() {
		return orgInfoId;
	}
	public void setOrgInfoId(Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}
	/**
	 * Returns the stored reference, but BigDecimal is immutable, so a caller can only change the
	 * amount by calling the setter.
	 */
	public java.math.BigDecimal getAccountQuota() {
		return accountQuota;
	}
	/**
	 * Stored exactly as passed: no scale, sign or upper bound is applied, and nothing compares it
	 * with accountUsedQuota, so a quota of 100 alongside a used amount of 150 is kept as given.
	 */
	public void setAccountQuota(java.math.BigDecimal accountQuota) {
		this.accountQuota = accountQuota;
	}
    public void setCreditAccountCode(java.lang.String value) {
        this.creditAccountCode = value;
    }
    /**
	 * @return 信用账户编码
	 */
	public java.lang.String getCreditAccountCode() {
		return creditAccountCode;
	}
    public void setCreditAccountName(java.lang.String value) {
        this.creditAccountName = value;
    }
    /**
	 * @return 信用账户名称
	 */
	public java.lang.String getCreditAccountName() {
		return creditAccountName;
	}
    /**
     * Only the entity id and a copied name are held here; the setter assigns this one field and
     * loads nothing.
     */
    public void setCreditEntityId(java.lang.Long value) {
        this.creditEntityId = value;
    }
    /**
	 * @return 信用实体id
	 */
	public java.lang.Long getCreditEntityId() {
		return creditEntityId;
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
    /**
     * dim1Id and dim1Value form a pair, as do the 2 and 3 pairs; each of the six setters writes a
     * single field, so changing a dimension means calling both setters of its pair.
     */
    public void setDim1Id(java.lang.Long value) {
        this.dim1Id = value;
    }
    /**
	 * @return 信用维度1
	 */
	public java.lang.Long getDim1Id() {
		return dim1Id;
	}
    public void setDim1Value(java.lang.String value) {
        this.dim1Value = value;
    }
    /**
	 * @return 信用维度值1
	 */
	public java.lang.String getDim1Value() {
		return dim1Value;
	}
    public void setDim2Id(java.lang.Long value) {
        this.dim2Id = value;
    }
    /**
	 * @return 信用维度2
	 */
	public java.lang.Long getDim2Id() {
		return dim2Id;
	}
    public void setDim2Value(java.lang.String value) {
        this.dim2Value = value;
    }
    /**
	 * @return 信用维度值2
	 */
	public java.lang.String getDim2Value() {
		return dim2Value;
	}
    public void setDim3Id(java.lang.Long value) {
        this.dim3Id = value;
    }
    /**
	 * @return 信用维度3
	 */
	public java.lang.Long getDim3Id() {
		return dim3Id;
	}
    public void setDim3Value(java.lang.String value) {
        this.dim3Value = value;
    }
    /**
	 * @return 信用维度值3
	 */
	public java.lang.String getDim3Value() {
		return dim3Value;
	}
    /**
     * Status is a raw Integer and no allowed values are defined in this class, so any number, or
     * null, is accepted.
     */
    public void setCreditAccountStatus(java.lang.Integer value) {
        this.creditAccountStatus = value;
    }
    /**
	 * @return 信用账户状态
	 */
	public java.lang.Integer getCreditAccountStatus() {
		return creditAccountStatus;
	}
    /**
     * The term model, quota strategy and overdue strategy are kept only as Long ids; this class
     * resolves none of them.
     */
    public void setCreditTermModelId(java.lang.Long value) {
        this.creditTermModelId = value;
    }
    /**
	 * @return 账期模型id
	 */
	public java.lang.Long getCreditTermModelId() {
		return creditTermModelId;
	}
    public void setQuotaStrategyId(java.lang.Long value) {
        this.quotaStrategyId = value;
    }
    /**
	 * @return 额度策略id
	 */
	public java.lang.Long getQuotaStrategyId() {
		return quotaStrategyId;
	}
    public void setOverdueStrategyId(java.lang.Long value) {
        this.overdueStrategyId = value;
    }
    /**
	 * @return 逾期策略id
	 */
	public java.lang.Long getOverdueStrategyId() {
		return overdueStrategyId;
	}
    /**
     * extension is a free-form String column; its content is neither parsed nor checked here.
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
	 * The used amount is read and written separately from accountQuota, so any remaining amount,
	 * for example 100 minus 40 giving 60, must be worked out by the caller with
	 * BigDecimal.subtract.
	 */
	public BigDecimal getAccountUsedQuota() {
		return accountUsedQuota;
	}
	public void setAccountUsedQuota(BigDecimal accountUsedQuota) {
		this.accountUsedQuota = accountUsedQuota;
	}
	
}
