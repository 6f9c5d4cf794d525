/*
 * Maps one row of table cr_credit_record onto a mutable bean holding account and apply ids, a
 * record code, a type, applied, granted and used amounts, a start and an end date, a status, an
 * entity id, a remark and an owning organisation id. Accessors store and return their fields
 * unchanged, so the class enforces no rule between amounts or between dates. toString prints the
 * values appended in its chain in multi-line form for logging.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>
 * 授信额度明细
 * </p>
 */
@Table(name = "cr_credit_record")
public class StdCreditRecordEo extends BaseEo{

	/**
	 * 授信组织
	 */
	@Column(name = "credit_account_id")
    private Long creditAccountId;


	/**
	 * 授信申请
	 */
	@Column(name = "credit_apply_id")
    private Long creditApplyId;

	/**
	 * 授信记录编码
	 */
	@Column(name = "credit_record_code")
	private String creditRecordCode;

	/**
	 * 授信类型
	 */
	@Column(name = "quota_type")
    private Integer quotaType;

	/**
	 * 申请额度
	 */
	@Column(name = "apply_quota")
    private BigDecimal applyQuota;

	/**
	 * 授信主体
	 */
	@Column(name = "credit_entity_id")
	private Long creditEntityId;

	/**
	 * 备注
	 */
	@Column(name = "remark")
	private String remark;

	/**
	 * 授信额度
	 */
	@Column(name = "grant_quota")
    private BigDecimal grantQuota;

	/**
	 * 已使用额度
	 */
	@Column(name = "account_used_quota")
	private BigDecimal accountUsedQuota;

	/**
	 * 授信开始日期
	 */
	@Column(name = "start_date")
    private Date startDate;

	/**
	 * 授信结束日期
	 */
	@Column(name = "end_date")
    private Date endDate;

	/**
	 * 单据状态
	 */
	@Column(name = "credit_record_status")
    private Integer creditRecordStatus;

	/**
	 * 扩展字段
	 */
	@Column(name = "extension")
    private String extension;

	/**
	 * 归属机构
	 */
	@Column(name = "org_info_id")
	private Long orgInfoId;

	public Long getOrgInfoId() {
		return orgInfoId;
	}

	/**
	 * A boxed Long that stays null until it is set; nothing here fills it from the account.
	 */
	public void setOrgInfoId(Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}

	public Long getCreditEntityId() {
		return creditEntityId;
	}

	public BigDecimal getAccountUsedQuota() {
		return accountUsedQuota;
	}

	/**
	 * Nothing here compares this with grantQuota or derives a remaining amount; a figure such as
	 * 70 left from 100 granted and 30 used has to be computed outside this class.
	 */
	public void setAccountUsedQuota(BigDecimal accountUsedQuota) {
		this.accountUsedQuota = accountUsedQuota;
	}

	public void setCreditEntityId(Long creditEntityId) {
		this.creditEntityId = creditEntityId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
     * 设置授信组织
     *
     * @param value 授信组织
     */
    public void setCreditAccountId(Long value) {
        this.creditAccountId = value;
    }

    /**
     * 获取授信组织
     *
     */
    public Long getCreditAccountId() {
        return this.creditAccountId;
    }

    /**
     * 设置授信申请
     *
     * @param value 授信申请
     */
    public void setCreditApplyId(Long value) {
        // Kept as a bare id; the entity loads and links no application object.
        this.creditApplyId = value;
    }

    /**
     * 获取授信申请
     *
     */
    public Long getCreditApplyId() {
        return this.creditApplyId;
    }

    /**
     * 设置授信类型
     *
     * @param value 授信类型
     */
    public void setQuotaType(Integer value) {
        this.quotaType = value;
    }

    /**
     * 获取授信类型
     *
     */
    public Integer getQuotaType() {
        return this.quotaType;
    }

    /**
     * 设置申请额度
     *
     * @param value 申请额度
     */
    public void setApplyQuota(BigDecimal value) {
        // The applied and granted amounts are independent fields: a grant of 80 or of 120 against
        // an application of 100 is stored as given, with no comparison.
        this.applyQuota = value;
    }

    /**
     * 获取申请额度
     *
     */
    public BigDecimal getApplyQuota() {
        return this.applyQuota;
    }

    /**
     * 设置授信额度
     *
     * @param value 授信额度
     */
    public void setGrantQuota(BigDecimal value) {
        this.grantQuota = value;
    }

    /**
     * 获取授信额度
     *
     */
    public BigDecimal getGrantQuota() {
        return this.grantQuota;
    }

    /**
     * 设置授信开始日期
     *
     * @param value 授信开始日期
     */
    public void setStartDate(Date value) {
        // Keeps the caller's Date object itself rather than a copy, so a later setTime on that
        // object also changes this record's start date, and getStartDate hands out the same
        // object.
        this.startDate = value;
    }

    /**
     * 获取授信开始日期
     *
     */
    public Date getStartDate() {
        return this.startDate;
    }

    /**
     * 设置授信结束日期
     *
     * @param value 授信结束日期
     */
    public void setEndDate(Date value) {
        // No ordering against startDate is checked, so an end date earlier than the start is
        // stored unchanged.
        this.endDate = value;
    }

    /**
     * 获取授信结束日期
     *
     */
    public Date getEndDate() {
        return this.endDate;
    }

    /**
     * 获取单据状态
     *
     */
    public Integer getCreditRecordStatus() {
		return creditRecordStatus;
	}

    /**
     * 设置单据状态
     *
     */
	public void setCreditRecordStatus(Integer creditRecordStatus) {
		// Any Integer, including null, is accepted; states are not validated here.
		this.creditRecordStatus = creditRecordStatus;
	}


    /**
     * 设置扩展字段
     *
     * @param value 扩展字段
     */
    public void setExtension(String value) {
        this.extension = value;
    }

    /**
     * 获取扩展字段
     *
     */
    public String getExtension() {
        return this.extension;
    }

    @Override
    public String toString() {
        // Output holds exactly the values appended in this chain, in this order, each labelled
        // with its upper-case column name, and ToStringBuilder prints a null value as <null>.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                   .append("ID", getId())
                   .append("CREDIT_ACCOUNT_ID", getCreditAccountId())
                   .append("CREDIT_APPLY_ID", getCreditApplyId())
                   .append("QUOTA_TYPE", getQuotaType())
                   .append("APPLY_QUOTA", getApplyQuota())
                   .append("GRANT_QUOTA", getGrantQuota())
                   .append("START_DATE", getStartDate())
                   .append("END_DATE", getEndDate())
                   .append("CREDIT_RECORD_STATUS", getCreditRecordStatus())
                   .append("TENANT_ID", getTenantId())
                   .append("INSTANCE_ID", getInstanceId())
                   .append("EXTENSION", getExtension())
                   .append("CREATE_PERSON", getCreatePerson())
                   .append("CREATE_TIME", getCreateTime())
                   .append("UPDATE_PERSON", getUpdatePerson())
                   .append("UPDATE_TIME", getUpdateTime())
                   .append("DR", getDr())
                   .toString();
    }

	/**
	 * Returned as stored; the class neither generates this code nor checks it for uniqueness.
	 */
	public String getCreditRecordCode() {
		return creditRecordCode;
	}

	public void setCreditRecordCode(String creditRecordCode) {
		this.creditRecordCode = creditRecordCode;
	}
}
