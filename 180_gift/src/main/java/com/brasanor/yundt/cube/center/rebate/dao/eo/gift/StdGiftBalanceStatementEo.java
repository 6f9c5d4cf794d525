/*
 * Maps one gift-balance statement row onto table columns through @Column, with getters and setters
 * that only read and write fields. Each row stores a trade number, a time, an incomeExpenditure
 * marker, a balance, a tradeAmount and related identifiers. Nothing here computes balance from
 * tradeAmount or checks its sign, so those values are exactly what the writer supplied.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;

/**
 * StdGiftBalanceStatementEo
 */
public class StdGiftBalanceStatementEo extends CubeBaseEo {

    @Column(name = "trade_no")
    private String tradeNo;

    /**
     * Mutable Date returned by reference, not copied.
     */
    @Column(name = "trade_time")
    private Date tradeTime;

    /**
     * incomeExpenditure is a free-form String, so the direction of a trade is known only by
     * agreement on its exact values.
     */
    @Column(name = "income_expenditure")
    private String incomeExpenditure;

    /**
     * balance and tradeAmount are separate BigDecimal columns. For example, a tradeAmount of 50
     * does not change balance, which has to be set explicitly.
     */
    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "trade_amount")
    private BigDecimal tradeAmount;

    /**
     * businessNo and tradeNo are plain strings with no uniqueness check in this class.
     */
    @Column(name = "business_no")
    private String businessNo;

    @Column(name = "remark")
    private String remark;

    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "trade_type")
    private String tradeType;

    /**
     * Boxed Long, so null means unset.
     */
    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "shop_name")
    private String shopName;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Date getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(Date tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getIncomeExpenditure() {
        return incomeExpenditure;
    }

    public void setIncomeExpenditure(String incomeExpenditure) {
        this.incomeExpenditure = incomeExpenditure;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
