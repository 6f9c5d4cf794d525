/*
 * Maps one row of cs_bill_info, the invoicing details for an org info record: invoice title, duty
 * number, deposit bank and bank account, plus an account type and a default flag. It is a plain
 * holder of column values with no validation. The formats of the duty number and the account
 * number are not checked here.
 */
package com.brasanor.yundt.cube.center.customer.dao.stdeo.customer;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Maps one row of cs_bill_info.
 */
@Table(name = "cs_bill_info")
public class StdBillInfoEo extends CubeBaseEo {

    @Column(name = "org_info_id")
    private Long orgInfoId;

    /**
     * Integer code for the account type, null when unset. Its values are not defined in this
     * class.
     */
    @Column(name = "account_type")
    private Integer accountType;

    @Column(name = "is_default")
    private Integer isDefault;

    @Column(name = "invoice_title")
    private String invoiceTitle;

    /**
     * Held as a String so that leading zeros and letters are kept as entered.
     */
    @Column(name = "duty_num")
    private String dutyNum;

    @Column(name = "deposit_bank")
    private String depositBank;

    @Column(name = "bank_account")
    private String bankAccount;

    public Long getOrgInfoId() { return orgInfoId; }
    public void setOrgInfoId(Long orgInfoId) { this.orgInfoId = orgInfoId; }
    public Integer getAccountType() { return accountType; }
    public void setAccountType(Integer accountType) { this.accountType = accountType; }
    public Integer getIsDefault() { return isDefault; }
    public void setIsDefault(Integer isDefault) { this.isDefault = isDefault; }
    public String getInvoiceTitle() { return invoiceTitle; }
    public void setInvoiceTitle(String invoiceTitle) { this.invoiceTitle = invoiceTitle; }
    public String getDutyNum() { return dutyNum; }
    public void setDutyNum(String dutyNum) { this.dutyNum = dutyNum; }
    public String getDepositBank() { return depositBank; }
    public void setDepositBank(String depositBank) { this.depositBank = depositBank; }
    public String getBankAccount() { return bankAccount; }
    public void setBankAccount(String bankAccount) { this.bankAccount = bankAccount; }
}
