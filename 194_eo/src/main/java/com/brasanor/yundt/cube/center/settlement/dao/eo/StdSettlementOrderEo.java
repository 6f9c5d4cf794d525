/*
 * Holds one row of the st_settlement_order table: who is being settled (a type code, an id and a
 * name), the commission account, the settlement way, the status, and the settlement and trade
 * totals, plus a version number. Every accessor stores or returns its field unchanged, except the
 * name setter, which trims. Columns are bound through the javax.persistence annotations, on top of
 * whatever the base class adds.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The type, way and status fields are plain Integer codes, and no code here checks which values
 * are allowed.
 */
@Table(name = "st_settlement_order")
public class StdSettlementOrderEo extends CubeBaseEo {
   
    /** 
     * 对象类型
     */
    @Column(name = "settlement_object_type")
    private Integer settlementObjectType;

    /** 
     * 对象ID 
     */
    @Column(name = "settlement_object_id")
    private Long settlementObjectId;

    /** 
     * 对象名称
     */
    @Column(name = "settlement_object_name")
    private String settlementObjectName;

    /** 
     * '账户id'
     */
    @Column(name = "commission_account_id")
    private Long commissionAccountId;

    /** 
     * 结算方式
     */
    @Column(name = "settlement_way")
    private Integer settlementWay;

    /** 
     * 状态 
     */
    @Column(name = "status")
    private Integer status;

    /** 
     * 结算总额 
     */
    @Column(name = "settlement_total_amount")
    private BigDecimal settlementTotalAmount;

    /** 
     * 交易总额 
     */
    @Column(name = "trade_total_amount")
    private BigDecimal tradeTotalAmount;

    /** 
     * 版本号 
     */
    @Column(name = "version")
    private Integer version;

    public Integer getSettlementObjectType() {
        return settlementObjectType;
    }

    public void setSettlementObjectType(Integer settlementObjectType) {
        this.settlementObjectType = settlementObjectType;
    }

    public Long getSettlementObjectId() {
        return settlementObjectId;
    }

    public void setSettlementObjectId(Long settlementObjectId) {
        this.settlementObjectId = settlementObjectId;
    }

    public String getSettlementObjectName() {
        return settlementObjectName;
    }

    /**
     * A null name stays null, and any other value is trimmed before it is stored. For example, "
     * Shop A " is stored as "Shop A", and a name of only spaces becomes an empty string.
     */
    public void setSettlementObjectName(String settlementObjectName) {
        this.settlementObjectName = settlementObjectName == null ? null : settlementObjectName.trim();
    }

    public Long getCommissionAccountId() {
        return commissionAccountId;
    }

    public void setCommissionAccountId(Long commissionAccountId) {
        this.commissionAccountId = commissionAccountId;
    }

    public Integer getSettlementWay() {
        return settlementWay;
    }

    public void setSettlementWay(Integer settlementWay) {
        this.settlementWay = settlementWay;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public BigDecimal getSettlementTotalAmount() {
        return settlementTotalAmount;
    }

    /**
     * Neither total is rounded or rescaled here, so the stored BigDecimal keeps whatever scale the
     * caller gave it.
     */
    public void setSettlementTotalAmount(BigDecimal settlementTotalAmount) {
        this.settlementTotalAmount = settlementTotalAmount;
    }

    public BigDecimal getTradeTotalAmount() {
        return tradeTotalAmount;
    }

    public void setTradeTotalAmount(BigDecimal tradeTotalAmount) {
        this.tradeTotalAmount = tradeTotalAmount;
    }

    public Integer getVersion() {
        return version;
    }

    /**
     * The version is stored exactly as passed; nothing in this class increments or compares it.
     */
    public void setVersion(Integer version) {
        this.version = version;
    }
}
