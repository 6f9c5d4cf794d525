/*
 * Persistence entity for table us_bill_info, holding invoice details for a user id and an org info
 * id: status, title and content, company name, duty number, bank details and payment account
 * numbers. Common columns come from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 发票信息Eo
 */
@Table(name = "us_bill_info")
public class BillInfoEo extends CubeBaseEo {

    /**
     * Both userId and orgInfoId can be set on one record; nothing here requires either of them.
     */
    @Column(name = "user_id")
    private Long userId;

    @Column(name = "org_info_id")
    private Long orgInfoId;

    /**
     * invoiceStatus is a raw Integer, and this class does not restrict its values.
     */
    @Column(name = "invoice_status")
    private Integer invoiceStatus;

    @Column(name = "invoice_title")
    private String invoiceTitle;

    @Column(name = "invoice_content")
    private String invoiceContent;

    @Column(name = "company_name")
    private String companyName;

    /**
     * dutyNum, like the account fields below, is a String, so leading zeros and letters are kept
     * exactly as typed.
     */
    @Column(name = "duty_num")
    private String dutyNum;

    @Column(name = "deposit_bank")
    private String depositBank;

    /**
     * Account numbers are held as plain strings and returned unchanged by their getters.
     */
    @Column(name = "bank_account")
    private String bankAccount;

    @Column(name = "alipay_number")
    private String alipayNumber;

    @Column(name = "wechat_number")
    private String wechatNumber;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The accessors are not in field order; each getter and setter pair only reads or writes its
     * own field.
     */
    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDutyNum() {
        return dutyNum;
    }

    public void setDutyNum(String dutyNum) {
        this.dutyNum = dutyNum;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getAlipayNumber() {
        return alipayNumber;
    }

    public void setAlipayNumber(String alipayNumber) {
        this.alipayNumber = alipayNumber;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }
}
