/*
 * Holds one row of a customer quota sheet; easypoi matches each column to a field by its header
 * text, including the leading asterisk.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;



/**
 * AdjustBalanceVo
 */
public class AdjustBalanceVo {

    @Excel(name = "*客户编号")
    private String customerCode;

    /**
     * Kept as raw text, so turning it into a number and rejecting bad values is up to the reader
     * of the row.
     */
    @Excel(name = "*免费赠品额度")
    private String amount;

    @Excel(name = "导入失败原因")
    private String errorMsg;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
