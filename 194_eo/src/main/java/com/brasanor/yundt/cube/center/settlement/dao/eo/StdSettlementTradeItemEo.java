package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 分佣交易条目
 *
 */
@Table(name = "st_settlement_trade_item")
public class StdSettlementTradeItemEo extends CubeBaseEo {
	/**
     * 交易条目id
     */
    @Column(name = "trade_item_no")
    private Long tradeItemNo;

    /**
     * 结算订单id
     */
    @Column(name = "settlement_trade_id")
    private Long settlementTradeId;

    /**
     * 分佣/计提
     */
    @Column(name = "settlement_amount")
    private BigDecimal settlementAmount;

    /**
     * 订单条目实付金额
     */
    @Column(name = "item_pay_amount")
    private BigDecimal itemPayAmount;

    /**
     * 订单条目退款金额
     */
    @Column(name = "item_refund_amount")
    private BigDecimal itemRefundAmount;

    /**
     * 结算规则类型
     */
    @Column(name = "settlement_rule_type")
    private Integer settlementRuleType;

    /**
     * 结算规则值
     */
    @Column(name = "settlement_value")
    private BigDecimal settlementValue;

    /**
     * 计结算的实际时间
     */
    @Column(name = "settlement_real_time")
    private Date settlementRealTime;

    /**
     * @return the tradeItemNo
     */
    public Long getTradeItemNo() {
        return tradeItemNo;
    }

    /**
     * @param tradeItemNo the tradeItemNo to set
     */
    public void setTradeItemNo(Long tradeItemNo) {
        // The item number is a Long, so only numeric item numbers fit and leading zeros are lost.
        this.tradeItemNo = tradeItemNo;
    }

    /**
     * @return the settlementTradeId
     */
    public Long getSettlementTradeId() {
        return settlementTradeId;
    }

    /**
     * @param settlementTradeId the settlementTradeId to set
     */
    public void setSettlementTradeId(Long settlementTradeId) {
        // This holds the parent row's id as a plain Long. No link to the parent object is kept,
        // and the value is not checked.
        this.settlementTradeId = settlementTradeId;
    }

    /**
     * @return the settlementAmount
     */
    public BigDecimal getSettlementAmount() {
        return settlementAmount;
    }

    /**
     * @param settlementAmount the settlementAmount to set
     */
    public void setSettlementAmount(BigDecimal settlementAmount) {
        // The item-level settlement amount is stored as given. Nothing here sums items into the
        // trade's settlementAmount.
        this.settlementAmount = settlementAmount;
    }

    /**
     * @return the itemPayAmount
     */
    public BigDecimal getItemPayAmount() {
        return itemPayAmount;
    }

    /**
     * @param itemPayAmount the itemPayAmount to set
     */
    public void setItemPayAmount(BigDecimal itemPayAmount) {
        this.itemPayAmount = itemPayAmount;
    }

    /**
     * @return the itemRefundAmount
     */
    public BigDecimal getItemRefundAmount() {
        return itemRefundAmount;
    }

    /**
     * @param itemRefundAmount the itemRefundAmount to set
     */
    public void setItemRefundAmount(BigDecimal itemRefundAmount) {
        this.itemRefundAmount = itemRefundAmount;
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
        // The rule type and rule value are stored on the item itself. They are plain fields with
        // no reference to a StdSettlementRuleEo row.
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
        // The value is stored without a scale or range check, whatever settlementRuleType says.
        this.settlementValue = settlementValue;
    }

    /**
     * @return the settlementRealTime
     */
    public Date getSettlementRealTime() {
        // The same Date instance is returned, so mutating it changes this entity.
        return settlementRealTime;
    }

    /**
     * @param settlementRealTime the settlementRealTime to set
     */
    public void setSettlementRealTime(Date settlementRealTime) {
        // The caller's Date is kept by reference, not copied.
        this.settlementRealTime = settlementRealTime;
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
		this.version = version;
	}
}
