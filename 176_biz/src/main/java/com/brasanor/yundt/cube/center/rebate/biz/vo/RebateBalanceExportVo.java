/*
 * Holds one row of the rebate account export. easypoi writes each @Excel field as a column headed
 * by its name, and the Swagger annotations describe the same three fields.
 */
package com.brasanor.yundt.cube.center.rebate.biz.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * RebateBalanceExportVo: one row of the rebate account export (客户折扣列表), copied from the account.
 */
public class RebateBalanceExportVo implements Serializable {

    /**
     * The header text here is the column title users see; renaming the field does not change it.
     */
    @Excel(name = "客户名称")
    @ApiModelProperty(name = "userName", value = "客户名称")
    private String userName;

    @Excel(name = "返利账户")
    @ApiModelProperty(name = "rebateAccountNo", value = "返利账户")
    private String rebateAccountNo;

    /**
     * This is a BigDecimal, so the balance reaches the sheet at its stored scale, with no rounding
     * in this class.
     */
    @Excel(name = "余额")
    @ApiModelProperty(name = "balance", value = "余额")
    private BigDecimal balance;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRebateAccountNo() {
        return rebateAccountNo;
    }

    public void setRebateAccountNo(String rebateAccountNo) {
        this.rebateAccountNo = rebateAccountNo;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
