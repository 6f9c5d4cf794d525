/*
 * Maps one row of table cr_credit_order_bill onto a mutable bean that ties one business form to a
 * credit account, a credit entity, up to three dimension id and value pairs, strategy and config
 * ids, two BigDecimal amounts, a status and a bill code. Accessors store and return fields
 * unchanged with no derivation: the two amounts sit side by side, and nothing here computes one
 * from the other or checks that the used amount stays within the quota. The status is a boxed
 * Integer whose values are not restricted here, and the class declares no toString of its own.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 额度业务单据
 * </p>
 */
@Table(name = "cr_credit_order_bill")
public class StdCreditOrderBillEo extends BaseEo {

    /** 支撑融合业务凭证主表id(此凭证使用的是单据编号) */
    @Column(name = "usage_record_no")
    private String usageRecordNo;

	/**
	 * 额度账户id
	 */
	@Column(name = "credit_account_id")
	private Long creditAccountId;

	/**
	 * 授信主体id
	 */
	@Column(name = "credit_entity_id")
	private Long creditEntityId;

	/**
	 * 业务单据编码
	 */
	@Column(name = "form_code")
	private String formCode;

	/**
	 * 维度1 ID
	 */
	@Column(name = "dim1_id")
	private Long dim1Id;

	/**
	 * 维度1 数值
	 */
	@Column(name = "dim1_value")
	private String dim1Value;

	/**
	 * 维度2 ID
	 */
	@Column(name = "dim2_id")
	private Long dim2Id;

	/**
	 * 维度2 数值
	 */
	@Column(name = "dim2_value")
	private String dim2Value;

	/**
	 * 维度3 ID
	 */
	@Column(name = "dim3_id")
	private Long dim3Id;

	/**
	 * 维度3 数值
	 */
	@Column(name = "dim3_value")
	private String dim3Value;

	/**
	 * 额度条款模型id
	 */
	@Column(name = "credit_term_model_id")
	private Long creditTermModelId;

	/**
	 * 额度策略id
	 */
	@Column(name = "quota_strategy_id")
	private Long quotaStrategyId;

	/**
	 * 占用额度配置id
	 */
	@Column(name = "credit_occupy_config_id")
	private Long creditOccupyConfigId;

	/**
	 * 逾期条款模型id
	 */
	@Column(name = "overdue_strategy_id")
	private Long overdueStrategyId;

	/**
	 * 账户额度
	 */
	@Column(name = "account_quota")
	private BigDecimal accountQuota;

	/**
	 * 账户实际额度
	 */
	@Column(name = "account_used_quota")
	private BigDecimal accountUsedQuota;

	/**
	 * 单据占用状态
	 */
	@Column(name = "credit_order_bill_status")
	private Integer creditOrderBillStatus;

	/**
	 * 扩展字段
	 */
	@Column(name = "extension")
	private String extension;

	/**
	 * Bound to org_info_id; a boxed Long that stays null until it is set, since nothing in the
	 * class fills it.
	 */
	@Column(name = "org_info_id")
	private Long orgInfoId;

	/**
	 * Bound to credit_order_bill_code, a String kept apart from formCode and usageRecordNo; the
	 * class does not derive it from either, so it must be set explicitly.
	 */
	@Column(name ="credit_order_bill_code")
	private String creditOrderBillCode;

	public Long getOrgInfoId() {
		return orgInfoId;
	}

	public void setOrgInfoId(Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}

	public String getUsageRecordNo() {
		return usageRecordNo;
	}

	public void setUsageRecordNo(String usageRecordNo) {
		this.usageRecordNo = usageRecordNo;
	}

	public String getCreditOrderBillCode() {
		return creditOrderBillCode;
	}

	public void setCreditOrderBillCode(String value) {
		this.creditOrderBillCode = value;
	}

	public Long getCreditOccupyConfigId() {
		return creditOccupyConfigId;
	}

	/**
	 * Holds only the config id as a Long; the entity keeps no reference to the config row itself,
	 * so loading that row is left outside this class.
	 */
	public void setCreditOccupyConfigId(Long creditOccupyConfigId) {
		this.creditOccupyConfigId = creditOccupyConfigId;
	}

	/**
     * 设置额度账户id
     *
     * @param value 额度账户id
     */
    public void setCreditAccountId(Long value) {
        this.creditAccountId = value;
    }

    /**
     * 获取额度账户id
     *
     */
    public Long getCreditAccountId() {
        return this.creditAccountId;
    }

    /**
     * 设置授信主体id
     *
     * @param value 授信主体id
     */
    public void setCreditEntityId(Long value) {
        // Stored independently of creditAccountId; the entity does not check that this entity id
        // belongs to that account.
        this.creditEntityId = value;
    }

    /**
     * 获取授信主体id
     *
     */
    public Long getCreditEntityId() {
        return this.creditEntityId;
    }

    /**
     * 设置业务单据编码
     *
     * @param value 业务单据编码
     */
    public void setFormCode(String value) {
        // Stored as given; no uniqueness or format check is made here.
        this.formCode = value;
    }

    /**
     * 获取业务单据编码
     *
     */
    public String getFormCode() {
        return this.formCode;
    }

    /**
     * 设置维度1 ID
     *
     * @param value 维度1 ID
     */
    public void setDim1Id(Long value) {
        // Each dimension slot stores its id and its value separately; setting the id neither sets
        // nor clears the matching value, so keeping the pair consistent is up to the code that
        // fills the bean.
        this.dim1Id = value;
    }

    /**
     * 获取维度1 ID
     *
     */
    public Long getDim1Id() {
        return this.dim1Id;
    }

    /**
     * 设置维度1 数值
     *
     * @param value 维度1 数值
     */
    public void setDim1Value(String value) {
        this.dim1Value = value;
    }

    /**
     * 获取维度1 数值
     *
     */
    public String getDim1Value() {
        return this.dim1Value;
    }

    /**
     * 设置维度2 ID
     *
     * @param value 维度2 ID
     */
    public void setDim2Id(Long value) {
        this.dim2Id = value;
    }

    /**
     * 获取维度2 ID
     *
     */
    public Long getDim2Id() {
        return this.dim2Id;
    }

    /**
     * 设置维度2 数值
     *
     * @param value 维度2 数值
     */
    public void setDim2Value(String value) {
        this.dim2Value = value;
    }

    /**
     * 获取维度2 数值
     *
     */
    public String getDim2Value() {
        return this.dim2Value;
    }

    /**
     * 设置维度3 ID
     *
     * @param value 维度3 ID
     */
    public void setDim3Id(Long value) {
        this.dim3Id = value;
    }

    /**
     * 获取维度3 ID
     *
     */
    public Long getDim3Id() {
        return this.dim3Id;
    }

    /**
     * 设置维度3 数值
     *
     * @param value 维度3 数值
     */
    public void setDim3Value(String value) {
        this.dim3Value = value;
    }

    /**
     * 获取维度3 数值
     *
     */
    public String getDim3Value() {
        return this.dim3Value;
    }

    /**
     * 设置额度条款模型id
     *
     * @param value 额度条款模型id
     */
    public void setCreditTermModelId(Long value) {
        this.creditTermModelId = value;
    }

    /**
     * 获取额度条款模型id
     *
     */
    public Long getCreditTermModelId() {
        return this.creditTermModelId;
    }

    /**
     * 设置额度策略id
     *
     * @param value 额度策略id
     */
    public void setQuotaStrategyId(Long value) {
        this.quotaStrategyId = value;
    }

    /**
     * 获取额度策略id
     *
     */
    public Long getQuotaStrategyId() {
        return this.quotaStrategyId;
    }

    /**
     * 设置逾期条款模型id
     *
     * @param value 逾期条款模型id
     */
    public void setOverdueStrategyId(Long value) {
        this.overdueStrategyId = value;
    }

    /**
     * 获取逾期条款模型id
     *
     */
    public Long getOverdueStrategyId() {
        return this.overdueStrategyId;
    }

    /**
     * 设置账户额度
     *
     * @param value 账户额度
     */
    public void setAccountQuota(BigDecimal value) {
        // Stores the BigDecimal reference directly; because BigDecimal is immutable, sharing it
        // cannot change the stored amount, and the scale is kept as passed, so 100 and 100.00 stay
        // unequal under equals.
        this.accountQuota = value;
    }

    /**
     * 获取账户额度
     *
     */
    public BigDecimal getAccountQuota() {
        return this.accountQuota;
    }

    /**
     * 设置账户实际额度
     *
     * @param value 账户实际额度
     */
    public void setAccountUsedQuota(BigDecimal value) {
        // No comparison with accountQuota is made: for example a quota of 100 and a used amount of
        // 150 are both accepted and stored unchanged.
        this.accountUsedQuota = value;
    }

    /**
     * 获取账户实际额度
     *
     */
    public BigDecimal getAccountUsedQuota() {
        return this.accountUsedQuota;
    }

    /**
     * 设置单据占用状态
     *
     * @param value 单据占用状态
     */
    public void setCreditOrderBillStatus(Integer value) {
        // Any Integer, including null, is accepted; the entity enforces no set of states and no
        // transitions between them.
        this.creditOrderBillStatus = value;
    }

    /**
     * 获取单据占用状态
     *
     */
    public Integer getCreditOrderBillStatus() {
        return this.creditOrderBillStatus;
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
}
