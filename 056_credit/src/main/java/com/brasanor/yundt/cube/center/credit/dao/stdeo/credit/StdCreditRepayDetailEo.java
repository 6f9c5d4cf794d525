/*
 * Maps one row of table cr_credit_repay_detail onto a mutable bean that records a released amount
 * against an occupy id, an account id, an occupy detail id and a repay plan id, together with the
 * releasing form code, a status, a receive type, an extension and an organisation id. Accessors
 * store and return fields unchanged, and toString produces a multi-line dump for logging.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>
 * 授信还款明细
 * </p>
 */
@Table(name = "cr_credit_repay_detail")
public class StdCreditRepayDetailEo extends BaseEo{

	/**
	 * 授信占用id
	 */
	@Column(name = "credit_occupy_id")
    private Long creditOccupyId;

	/**
	 * 授信组织
	 */
	@Column(name = "credit_account_id")
    private Long creditAccountId;

	/**
	 * 授信占用明细id
	 */
	@Column(name = "credit_detail_id")
    private Long creditDetailId;
	/**
	 * 还款计划id
	 */
	@Column(name = "repay_plan_id")
    private Long repayPlanId;

	/**
	 * 释放单据编码
	 */
	@Column(name = "form_code")
    private String formCode;

	/**
	 * 释放额度
	 */
	@Column(name = "release_quota")
    private BigDecimal releaseQuota;

	/**
	 * 还款单状态
	 */
	@Column(name = "repay_detail_status")
    private Integer repayDetailStatus;

	/**
	 * 收款类型
	 */
	@Column(name = "receive_type")
	private Integer receiveType;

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

	public void setOrgInfoId(Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}

	public Integer getReceiveType() {
		return receiveType;
	}

	/**
	 * Any Integer, including null, is accepted; unboxing a null result into int throws
	 * NullPointerException.
	 */
	public void setReceiveType(Integer receiveType) {
		this.receiveType = receiveType;
	}

	/**
     * 设置授信占用id
     *
     * @param value 授信占用id
     */
    public void setCreditOccupyId(Long value) {
        // Stores only the id; the occupy id and the detail id are independent fields, and the
        // entity does not check that the detail belongs to the occupy record.
        this.creditOccupyId = value;
    }

    /**
     * 获取授信占用id
     *
     */
    public Long getCreditOccupyId() {
        return this.creditOccupyId;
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
     * 设置授信占用明细id
     *
     * @param value 授信占用明细id
     */
    public void setCreditDetailId(Long value) {
        this.creditDetailId = value;
    }

    /**
     * 获取授信占用明细id
     *
     */
    public Long getCreditDetailId() {
        return this.creditDetailId;
    }

    /**
     * 设置释放单据编码
     *
     * @param value 释放单据编码
     */
    public void setFormCode(String value) {
        // Stored as given, with no format check.
        this.formCode = value;
    }

    /**
     * 获取释放单据编码
     *
     */
    public String getFormCode() {
        return this.formCode;
    }

    /**
     * 设置释放额度
     *
     * @param value 释放额度
     */
    public void setReleaseQuota(BigDecimal value) {
        // Stored with no sign or range check: a release of -5 or of 0 is kept just like 50, and
        // the BigDecimal's scale is preserved.
        this.releaseQuota = value;
    }

    /**
     * 获取释放额度
     *
     */
    public BigDecimal getReleaseQuota() {
        return this.releaseQuota;
    }


    /**
     * 设置状态
     *
     * @param value 状态
     */
    public void setRepayDetailStatus(Integer value) {
        // In toString this value is printed under the label STATUS rather than under its column
        // name.
        this.repayDetailStatus = value;
    }

    /**
     * 获取状态
     *
     */
    public Integer getRepayDetailStatus() {
        return this.repayDetailStatus;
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
        // Values appear in the order of this chain with upper-case labels, a null prints as
        // <null>, and a field not appended here is left out of the dump.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                   .append("ID", getId())
                   .append("CREDIT_OCCUPY_ID", getCreditOccupyId())
                   .append("CREDIT_ACCOUNT_ID", getCreditAccountId())
                   .append("CREDIT_DETAIL_ID", getCreditDetailId())
                   .append("FORM_CODE", getFormCode())
                   .append("RELEASE_QUOTA", getReleaseQuota())
                   .append("STATUS", getRepayDetailStatus())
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

	public Long getRepayPlanId() {
		return repayPlanId;
	}

	/**
	 * A boxed Long that changes only through this setter and stays null until then.
	 */
	public void setRepayPlanId(Long repayPlanId) {
		this.repayPlanId = repayPlanId;
	}
}
