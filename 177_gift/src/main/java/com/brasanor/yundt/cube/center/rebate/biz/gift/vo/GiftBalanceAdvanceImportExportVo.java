/*
 * Holds one spreadsheet row for importing or exporting a customer's advance quota through easypoi,
 * which maps each column by the header text in its @Excel name. Time and return-flag cells stay as
 * raw strings, so parsing and checks happen in whatever code reads the row. errorMsg carries why a
 * row failed, so a failed import can be written back out as a sheet with reasons.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 导入导出VO对象
 *
 */
public class GiftBalanceAdvanceImportExportVo implements Serializable {

    /**
     * The leading asterisk is part of the header text that must match the sheet's column title; it
     * marks a required column.
     */
    @Excel(name = "*客户编号")
    private String customerCode;

    /**
     * Read as BigDecimal so the quota keeps its exact decimal value.
     */
    @Excel(name = "*预支额度")
    private BigDecimal advanceAmount;

    /**
     * importFormat gives the date-time pattern expected in this cell on import, such as 2020/01/31
     * 08:00:00.
     */
    @Excel(name = "额度发放时间",importFormat = "yyyy/MM/dd HH:mm:ss")
    private String advanceGrantTime;

    /**
     * Kept as the cell's text, not a boolean, so any yes/no wording is left to the reader of the
     * row.
     */
    @Excel(name = "*是否需要归还")
    private String sendBack;

    /**
     * No import format is set, so this cell's text is taken as it stands.
     */
    @Excel(name = "额度归还时间")
    private String advanceSendBackTime;

    /**
     * Not part of the input columns; filled in when a row is rejected and shown on export.
     */
    @Excel(name = "导入失败原因")
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }



    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public BigDecimal getAdvanceAmount() {
        return advanceAmount;
    }

    public void setAdvanceAmount(BigDecimal advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public String getAdvanceGrantTime() {
        return advanceGrantTime;
    }

    public void setAdvanceGrantTime(String advanceGrantTime) {
        this.advanceGrantTime = advanceGrantTime;
    }

    public String getSendBack() {
        return sendBack;
    }

    public void setSendBack(String sendBack) {
        this.sendBack = sendBack;
    }

    public String getAdvanceSendBackTime() {
        return advanceSendBackTime;
    }

    public void setAdvanceSendBackTime(String advanceSendBackTime) {
        this.advanceSendBackTime = advanceSendBackTime;
    }

    /**
     * Prints every field, including errorMsg, useful for logging a rejected row.
     */
    @Override
    public String toString() {
        return "GiftBalanceAdvanceImportExportVo{" +
                "customerCode='" + customerCode + '\'' +
                ", advanceAmount=" + advanceAmount +
                ", advanceGrantTime='" + advanceGrantTime + '\'' +
                ", sendBack='" + sendBack + '\'' +
                ", advanceSendBackTime='" + advanceSendBackTime + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
