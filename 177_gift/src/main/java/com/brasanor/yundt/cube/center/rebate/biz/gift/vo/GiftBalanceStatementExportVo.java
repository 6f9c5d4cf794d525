/*
 * Holds one quota statement entry as an export row: trade number and time, type, amount, the quota
 * after the trade, the related business number and a remark, with each column titled by its @Excel
 * name.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * GiftBalanceStatementExportVo: one row of the statement export (额度流水), copied by name from the statement list
 */
public class GiftBalanceStatementExportVo {

    /**
     * Property names must match the statement list's for the name-based copy to fill them.
     */
    @Excel(name = "交易流水号")
    private String tradeNo;

    /**
     * Uses the same pattern string as DateUtil.DEFAULT_PATTERN, so times match other text dates
     * formatted with it.
     */
    @Excel(name = "交易时间", format = "yyyy-MM-dd HH:mm:ss")
    private Date tradeTime;

    @Excel(name = "交易类型")
    private String tradeType;

    @Excel(name = "交易金额")
    private BigDecimal tradeAmount;

    /**
     * Per its header this is the quota after the trade, a snapshot carried on the row, not
     * recomputed here.
     */
    @Excel(name = "交易后额度")
    private BigDecimal balance;

    @Excel(name = "关联单号")
    private String businessNo;

    @Excel(name = "备注")
    private String remark;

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

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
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
}
