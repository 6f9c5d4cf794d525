/*
 * Maps one row of cr_policy to a mutable bean, with BaseEo supplying the id, tenant and audit
 * fields; rows of StdPolicyRuleEo refer to it by their policyId. The overdue settings are separate
 * columns: a day limit, an amount type, a day span, a rate and an absolute amount, and none is
 * derived from another here. sourceId and isBackup are plain columns that this class never
 * follows. No toString is declared here, so logging uses whatever BaseEo or Object provides.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 信用政策规则表
 */
@Table(name = "cr_policy")
public class StdPolicyEo extends BaseEo {

  
    /**
     * 规则编码
     */
    @Column(name = "code")
	private String code;
    
    /**
     * 规则名称
     */
    @Column(name = "name")
	private String name;
    
    /**
     * 规则类型：1可用额度，2信用额度
     */
    @Column(name = "type")
	private Integer type;
    
    /**
     * 状态：0停用，1启用
     */
    @Column(name = "status")
	private Integer status;
    
    /**
     * 逾期天数限制
     */
    @Column(name = "overdue_days_limit")
	private Integer overdueDaysLimit;
    
    /**
     * 逾期方式：1统一规则，2虚拟账期规则
     */
    @Column(name = "overdue_amount_type")
	private Integer overdueAmountType;
    
    /**
     * 逾期金额期限天数
     */
    @Column(name = "overdue_amount_days")
	private Integer overdueAmountDays;
    
    /**
     * 逾期金额比例
     */
    @Column(name = "overdue_amount_rate")
	private BigDecimal overdueAmountRate;
    
    /**
     * 逾期金额额度
     */
    @Column(name = "overdue_amount")
	private BigDecimal overdueAmount;

    /**
     * 是否是备用策略
     */
    @Column(name = "is_backup")
	private Integer isBackup;
    
    /**
     * 备注
     */
    @Column(name = "extension")
	private String extension;

    /**
     * 源策略ID
     */
    @Column(name = "source_id")
    private Long sourceId;

    /**
     * 组织表的id
     */
    @Column(name = "org_info_id")
    private Long orgInfoId;

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getIsBackup() {
        return isBackup;
    }

    public void setIsBackup(Integer isBackup) {
        this.isBackup = isBackup;
    }

    public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}

    public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

    public void setType(Integer type) {
		this.type = type;
	}

	public Integer getType() {
		return this.type;
	}

    public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getStatus() {
		return this.status;
	}

    /**
     * Stored as an Integer with no range check; null means no value was set, and a caller that
     * unboxes it then gets a NullPointerException.
     */
    public void setOverdueDaysLimit(Integer overdueDaysLimit) {
		this.overdueDaysLimit = overdueDaysLimit;
	}

	public Integer getOverdueDaysLimit() {
		return this.overdueDaysLimit;
	}

    /**
     * Any Integer is accepted; the two codes in the field's comment are not enforced here.
     */
    public void setOverdueAmountType(Integer overdueAmountType) {
		this.overdueAmountType = overdueAmountType;
	}

	public Integer getOverdueAmountType() {
		return this.overdueAmountType;
	}

    public void setOverdueAmountDays(Integer overdueAmountDays) {
		this.overdueAmountDays = overdueAmountDays;
	}

	public Integer getOverdueAmountDays() {
		return this.overdueAmountDays;
	}

    /**
     * The rate is a BigDecimal taken as given; this class does not fix whether it is a fraction or
     * a percentage, so callers must agree on the scale.
     */
    public void setOverdueAmountRate(BigDecimal overdueAmountRate) {
		this.overdueAmountRate = overdueAmountRate;
	}

	public BigDecimal getOverdueAmountRate() {
		return this.overdueAmountRate;
	}

    public void setOverdueAmount(BigDecimal overdueAmount) {
		this.overdueAmount = overdueAmount;
	}

	public BigDecimal getOverdueAmount() {
		return this.overdueAmount;
	}

    public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getExtension() {
		return this.extension;
	}



}
