package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 结算规则
 *
 */
@Table(name = "st_settlement_rule")
public class StdSettlementRuleEo extends CubeBaseEo {
	/**
     * 结算规则名称
     */
    @Column(name = "settlement_rule_name")
    private String settlementRuleName;

    /**
     * 结算主体类型
     */
    @Column(name = "settlement_object_type")
    private Integer settlementObjectType;

    /**
     * 结算规则类型
     */
    @Column(name = "settlement_rule_type")
    private Integer settlementRuleType;

    /**
     * 结算规则数值: 百分比、固定金额
     */
    @Column(name = "settlement_value")
    private BigDecimal settlementValue;

    /**
     * 结算周期
     */
    @Column(name = "settlement_period")
    private BigDecimal settlementPeriod;

    /**
     * 结算时效类型
     */
    @Column(name = "settlement_time")
    private Integer settlementTime;

    /**
     * 规则适用条件类型
     */
    @Column(name = "rule_adapt_type")
    private Integer ruleAdaptType;

    /**
     * 规则适用条件
     */
    @Column(name = "rule_adapt_id")
    private Long ruleAdaptId;

    /**
     * @return the settlementRuleName
     */
    public String getSettlementRuleName() {
        return settlementRuleName;
    }

    /**
     * @param settlementRuleName the settlementRuleName to set
     */
    public void setSettlementRuleName(String settlementRuleName) {
        // A null name stays null. Any other value is trimmed, so " Rule A " is stored as "Rule A".
        // A name of only spaces becomes an empty string rather than null, so it still passes a
        // null check.
        this.settlementRuleName = settlementRuleName == null ? null : settlementRuleName.trim();
    }

    /**
     * @return the settlementObjectType
     */
    public Integer getSettlementObjectType() {
        return settlementObjectType;
    }

    /**
     * @param settlementObjectType the settlementObjectType to set
     */
    public void setSettlementObjectType(Integer settlementObjectType) {
        this.settlementObjectType = settlementObjectType;
    }

    /**
     * @return the settlementRuleType
     */
    public Integer getSettlementRuleType() {
        return settlementRuleType;
    }

    /**
     * @param settlementRuleType the settlementRuleType to set
     */
    public void setSettlementRuleType(Integer settlementRuleType) {
        this.settlementRuleType = settlementRuleType;
    }

    /**
     * @return the settlementValue
     */
    public BigDecimal getSettlementValue() {
        return settlementValue;
    }

    /**
     * @param settlementValue the settlementValue to set
     */
    public void setSettlementValue(BigDecimal settlementValue) {
        // Per the field comment this holds either a percentage or a fixed amount. The setter
        // stores it as given, with no check against settlementRuleType and no fixed scale.
        this.settlementValue = settlementValue;
    }

    /**
     * @return the settlementPeriod
     */
    public BigDecimal getSettlementPeriod() {
        return settlementPeriod;
    }

    /**
     * @param settlementPeriod the settlementPeriod to set
     */
    public void setSettlementPeriod(BigDecimal settlementPeriod) {
        // The period is a BigDecimal, so fractional values such as 0.5 can be stored. The setter
        // accepts any sign and any size.
        this.settlementPeriod = settlementPeriod;
    }

    /**
     * @return the settlementTime
     */
    public Integer getSettlementTime() {
        return settlementTime;
    }

    /**
     * @param settlementTime the settlementTime to set
     */
    public void setSettlementTime(Integer settlementTime) {
        this.settlementTime = settlementTime;
    }

    /**
     * @return the ruleAdaptType
     */
    public Integer getRuleAdaptType() {
        return ruleAdaptType;
    }

    /**
     * @param ruleAdaptType the ruleAdaptType to set
     */
    public void setRuleAdaptType(Integer ruleAdaptType) {
        this.ruleAdaptType = ruleAdaptType;
    }

    /**
     * @return the ruleAdaptId
     */
    public Long getRuleAdaptId() {
        return ruleAdaptId;
    }

    /**
     * @param ruleAdaptId the ruleAdaptId to set
     */
    public void setRuleAdaptId(Long ruleAdaptId) {
        // The id is stored without checking it against ruleAdaptType. Keeping the two consistent
        // is up to the caller.
        this.ruleAdaptId = ruleAdaptId;
    }
    
    
    /**
     * 版本号
     */
    @Column(name = "version")
    private Integer version;

	/**
	 * @return the version
	 */
	public Integer getVersion() {
		return version;
	}

	/**
	 * @param version the version to set
	 */
	public void setVersion(Integer version) {
		// This maps the version column of st_settlement_rule. The value is stored exactly as
		// passed, including null.
		this.version = version;
	}
}
