/*
 * Holds one advance record as an export row; easypoi turns each @Excel field into a column titled
 * by its name, in a sheet built from these rows.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * GiftBalanceAdvanceExportVo: one row of the advance export (预支额度), copied by name from the advance list
 */
public class GiftBalanceAdvanceExportVo {

    /**
     * Property names must stay equal to the source list's, because rows are copied by name; a
     * renamed field would stay null.
     */
    @Excel(name = "预支单号")
    private String advanceNo;

    /**
     * Exported as the raw numeric customer id, not a code or name.
     */
    @Excel(name = "客户ID")
    private Long customerId;

    @Excel(name = "预支额度")
    private BigDecimal advanceAmount;

    /**
     * Both sendBack and status are plain strings, so any translation of codes into readable text
     * must happen before the row is filled.
     */
    @Excel(name = "是否需要归还")
    private String sendBack;

    @Excel(name = "状态")
    private String status;

    /**
     * This format pattern matches DateUtil.DEFAULT_PATTERN; both time columns use it when writing
     * the Date as text.
     */
    @Excel(name = "额度发放时间", format = "yyyy-MM-dd HH:mm:ss")
    private Date advanceGrantTime;

    @Excel(name = "额度归还时间", format = "yyyy-MM-dd HH:mm:ss")
    private Date advanceSendBackTime;

    public String getAdvanceNo() {
        return advanceNo;
    }

    public void setAdvanceNo(String advanceNo) {
        this.advanceNo = advanceNo;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public BigDecimal getAdvanceAmount() {
        return advanceAmount;
    }

    public void setAdvanceAmount(BigDecimal advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public String getSendBack() {
        return sendBack;
    }

    public void setSendBack(String sendBack) {
        this.sendBack = sendBack;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getAdvanceGrantTime() {
        return advanceGrantTime;
    }

    public void setAdvanceGrantTime(Date advanceGrantTime) {
        this.advanceGrantTime = advanceGrantTime;
    }

    public Date getAdvanceSendBackTime() {
        return advanceSendBackTime;
    }

    public void setAdvanceSendBackTime(Date advanceSendBackTime) {
        this.advanceSendBackTime = advanceSendBackTime;
    }
}
