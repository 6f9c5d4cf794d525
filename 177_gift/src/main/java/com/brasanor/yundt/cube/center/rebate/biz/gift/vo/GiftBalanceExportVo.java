package com.brasanor.yundt.cube.center.rebate.biz.gift.vo;

import java.math.BigDecimal;

/**
 * GiftBalanceExportVo
 */
public class GiftBalanceExportVo {

    private String giveFlag;

    private String customerCode;

    private String customerName;

    private BigDecimal balance;

    private BigDecimal freezeBalance;

    private BigDecimal usableBalance;

    private BigDecimal giveProportion;

    private String quantityScale;

    private String giveType;

    private String givePriceType;

    public String getGiveFlag() {
        return giveFlag;
    }

    public void setGiveFlag(String giveFlag) {
        this.giveFlag = giveFlag;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getFreezeBalance() {
        return freezeBalance;
    }

    public void setFreezeBalance(BigDecimal freezeBalance) {
        this.freezeBalance = freezeBalance;
    }

    public BigDecimal getUsableBalance() {
        return usableBalance;
    }

    public void setUsableBalance(BigDecimal usableBalance) {
        this.usableBalance = usableBalance;
    }

    public BigDecimal getGiveProportion() {
        return giveProportion;
    }

    public void setGiveProportion(BigDecimal giveProportion) {
        this.giveProportion = giveProportion;
    }

    public String getQuantityScale() {
        return quantityScale;
    }

    public void setQuantityScale(String quantityScale) {
        this.quantityScale = quantityScale;
    }

    public String getGiveType() {
        return giveType;
    }

    public void setGiveType(String giveType) {
        this.giveType = giveType;
    }

    public String getGivePriceType() {
        return givePriceType;
    }

    public void setGivePriceType(String givePriceType) {
        this.givePriceType = givePriceType;
    }
}
