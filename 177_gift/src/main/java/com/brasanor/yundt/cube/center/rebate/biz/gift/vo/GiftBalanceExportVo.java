/*
 * Holds one row of the customer gift quota export: the give switch, customer code and name, three
 * quota amounts, the give ratio and the type columns, with easypoi titling each column by its
 * @Excel name.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.math.BigDecimal;

/**
 * GiftBalanceExportVo
 */
public class GiftBalanceExportVo {

    /**
     * The switch is exported as text, not a boolean, so its display value is set by whoever fills
     * the row.
     */
    @Excel(name = "免费赠品开关")
    private String giveFlag;

    @Excel(name = "客户编号")
    private String customerCode;

    @Excel(name = "客户名称")
    private String customerName;

    /**
     * The three quota columns are separate BigDecimals; nothing here derives usable quota from the
     * others, so each one must be filled.
     */
    @Excel(name = "免费赠品额度")
    private BigDecimal balance;

    @Excel(name = "冻结额度")
    private BigDecimal freezeBalance;

    @Excel(name = "可用额度")
    private BigDecimal usableBalance;

    /**
     * The % sits in the header, so the cell holds only the number.
     */
    @Excel(name = "赠送比例%")
    private BigDecimal giveProportion;

    /**
     * Held as one string in a:b form, as its header shows, rather than as two numbers.
     */
    @Excel(name = "数量换算金额比例（a:b）")
    private String quantityScale;

    /**
     * Both type columns are strings, so any conversion from stored codes to labels happens before
     * export.
     */
    @Excel(name = "赠送类型")
    private String giveType;

    @Excel(name = "金额类型")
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
