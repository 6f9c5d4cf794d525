/*
 * Maps one row of cr_credit_usage_record to a mutable bean, with BaseEo supplying the id, tenant
 * and audit fields. Each row carries a usage type, an amount in quota, a remainingQuota figure and
 * raw ids of the credit account, the credit detail and the customer. No method computes
 * remainingQuota from quota, so both are stored exactly as set. The remark and form code fields
 * are declared after some accessors, which has no effect on mapping, since @Column binds by field
 * whatever its position.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 额度使用记录表
 */
@Table(name = "cr_credit_usage_record")
public class StdCreditUsageRecordEo extends BaseEo {

  
    /**
     * 信控账户ID
     */
    @Column(name = "credit_account_id")
	private Long creditAccountId;
    
    /**
     * 信控流水ID
     */
    @Column(name = "credit_detail_id")
	private Long creditDetailId;
    
    /**
     * 使用类型： 1：增加，0：占用，-1：释放
     */
    @Column(name = "usage_type")
	private Integer usageType;

    /**
     * 客户Id
     */
    @Column(name = "customer_id")
    private Long customerId;

    /**
     * 业务单号
     */
    @Column(name = "usage_record_no")
    private String usageRecordNo;



    /**
     * 剩余额度
     */
    @Column(name = "remaining_quota")
    private BigDecimal remainingQuota;

    public String getUsageRecordNo() {
        return usageRecordNo;
    }

    public void setUsageRecordNo(String usageRecordNo) {
        this.usageRecordNo = usageRecordNo;
    }

    /**
     * Reads remark, a field declared further down; a class body allows this use before the
     * declaration, and the value is null until it is set.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 描述
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 业务单据编号
     */
    @Column(name = "form_code")
	private String formCode;
    
    /**
     * 占用额度
     */
    @Column(name = "quota")
	private BigDecimal quota;
    
    /**
     * 授信使用状态
     */
    @Column(name = "credit_usage_status")
	private Integer creditUsageStatus;
    
    /**
     * 业务扩展字段
     */
    @Column(name = "extension")
	private String extension;

    /**
     * 组织表的id
     */
    @Column(name = "org_info_id")
    private Long orgInfoId;

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public void setCreditAccountId(Long creditAccountId) {
		this.creditAccountId = creditAccountId;
	}

	public Long getCreditAccountId() {
		return this.creditAccountId;
	}

    public void setCreditDetailId(Long creditDetailId) {
		this.creditDetailId = creditDetailId;
	}

	public Long getCreditDetailId() {
		return this.creditDetailId;
	}

    /**
     * usageType is stored as given; a value outside the codes listed on the field is neither
     * rejected nor mapped to anything.
     */
    public Integer getUsageType() {
		return usageType;
	}

	public void setUsageType(Integer usageType) {
		this.usageType = usageType;
	}

	public Integer getCreditUsageStatus() {
		return creditUsageStatus;
	}

	public void setCreditUsageStatus(Integer creditUsageStatus) {
		this.creditUsageStatus = creditUsageStatus;
	}

    public void setFormCode(String formCode) {
		this.formCode = formCode;
	}

	public String getFormCode() {
		return this.formCode;
	}

    public void setQuota(BigDecimal quota) {
		this.quota = quota;
	}

	public BigDecimal getQuota() {
		return this.quota;
	}

    public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getExtension() {
		return this.extension;
	}

	/**
	 * Returns the stored value as written; it is not recalculated from quota when read.
	 */
	public BigDecimal getRemainingQuota() {
		return remainingQuota;
	}

	public void setRemainingQuota(BigDecimal remainingQuota) {
		this.remainingQuota = remainingQuota;
	}

	public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

}
