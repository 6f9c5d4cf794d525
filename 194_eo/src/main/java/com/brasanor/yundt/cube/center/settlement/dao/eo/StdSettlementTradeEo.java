package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Maps one row of st_settlement_trade. The row ties a trade order to a settlement order and a
 * settlement object, and holds its pay, refund and settlement amounts.
 */
@Table(name = "st_settlement_trade")
public class StdSettlementTradeEo extends CubeBaseEo {
    
	/**
     * 交易订单号
     */
    @Column(name = "trade_order_no")
    private Long tradeOrderNo;

    /**
     * 结算单id
     */
    @Column(name = "settlement_order_id")
    private Long settlementOrderId;

    /**
     * 结算主体类型
     */
    @Column(name = "settlement_object_type")
    private Integer settlementObjectType;

    /**
     * 结算实体ID
     */
    @Column(name = "settlement_object_id")
    private Long settlementObjectId;

    /**
     * 结算实体名称
     */
    @Column(name = "settlement_object_name")
    private String settlementObjectName;

    /**
     * 交易类型
     */
    @Column(name = "settlement_trade_type")
    private Integer settlementTradeType;

    /**
     * 状态
     */
    @Column(name = "status")
    private Integer status;

    /**
     * 分佣/计提金额
     */
    @Column(name = "settlement_amount")
    private BigDecimal settlementAmount;

    /**
     * 支付金额
     */
    @Column(name = "trade_pay_amount")
    private BigDecimal tradePayAmount;

    /**
     * 退款金额
     */
    @Column(name = "trade_refund_amount")
    private BigDecimal tradeRefundAmount;

    /**
     * 订单完成时间
     */
    @Column(name = "trade_finish_time")
    private Date tradeFinishTime;

    /**
     * @return the tradeOrderNo
     */
    public Long getTradeOrderNo() {
        return tradeOrderNo;
    }

    /**
     * @param tradeOrderNo the tradeOrderNo to set
     */
    public void setTradeOrderNo(Long tradeOrderNo) {
        // The order number is a Long, so only numeric order numbers fit. Leading zeros are lost:
        // an input of "007" ends up stored as 7.
        this.tradeOrderNo = tradeOrderNo;
    }

    /**
     * @return the settlementOrderId
     */
    public Long getSettlementOrderId() {
        return settlementOrderId;
    }

    /**
     * @param settlementOrderId the settlementOrderId to set
     */
    public void setSettlementOrderId(Long settlementOrderId) {
        this.settlementOrderId = settlementOrderId;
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
     * @return the settlementObjectId
     */
    public Long getSettlementObjectId() {
        return settlementObjectId;
    }

    /**
     * @param settlementObjectId the settlementObjectId to set
     */
    public void setSettlementObjectId(Long settlementObjectId) {
        this.settlementObjectId = settlementObjectId;
    }

    /**
     * @return the settlementObjectName
     */
    public String getSettlementObjectName() {
        return settlementObjectName;
    }

    /**
     * @param settlementObjectName the settlementObjectName to set
     */
    public void setSettlementObjectName(String settlementObjectName) {
        // Trimmed the same way as the rule name. Null stays null, and " Shop " is stored as
        // "Shop".
        this.settlementObjectName = settlementObjectName == null ? null : settlementObjectName.trim();
    }

    /**
     * @return the settlementTradeType
     */
    public Integer getSettlementTradeType() {
        return settlementTradeType;
    }

    /**
     * @param settlementTradeType the settlementTradeType to set
     */
    public void setSettlementTradeType(Integer settlementTradeType) {
        this.settlementTradeType = settlementTradeType;
    }

    /**
     * @return the status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(Integer status) {
        this.status = status;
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
        // The settlement amount is stored as given. It is not derived here from tradePayAmount or
        // tradeRefundAmount.
        this.settlementAmount = settlementAmount;
    }

    /**
     * @return the tradePayAmount
     */
    public BigDecimal getTradePayAmount() {
        return tradePayAmount;
    }

    /**
     * @param tradePayAmount the tradePayAmount to set
     */
    public void setTradePayAmount(BigDecimal tradePayAmount) {
        // Pay and refund amounts are independent fields. Nothing in this class keeps the refund at
        // or below the pay amount, or requires either one to be non-null.
        this.tradePayAmount = tradePayAmount;
    }

    /**
     * @return the tradeRefundAmount
     */
    public BigDecimal getTradeRefundAmount() {
        return tradeRefundAmount;
    }

    /**
     * @param tradeRefundAmount the tradeRefundAmount to set
     */
    public void setTradeRefundAmount(BigDecimal tradeRefundAmount) {
        // A refund amount may be set on its own. It does not change settlementAmount.
        this.tradeRefundAmount = tradeRefundAmount;
    }

    /**
     * @return the tradeFinishTime
     */
    public Date getTradeFinishTime() {
        // The getter returns the stored Date object itself. A caller that mutates it changes this
        // entity's finish time too.
        return tradeFinishTime;
    }

    /**
     * @param tradeFinishTime the tradeFinishTime to set
     */
    public void setTradeFinishTime(Date tradeFinishTime) {
        // The Date passed in is kept by reference, not copied. Later changes to that Date by the
        // caller show up in this entity.
        this.tradeFinishTime = tradeFinishTime;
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
		// This maps the version column of st_settlement_trade. The value is stored exactly as
		// passed.
		return version;
	}

	/**
	 * @param version the version to set
	 */
	public void setVersion(Integer version) {
		this.version = version;
	}
}
