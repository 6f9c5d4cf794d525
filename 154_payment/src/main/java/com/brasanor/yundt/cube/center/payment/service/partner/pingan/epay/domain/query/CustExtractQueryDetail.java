/*
 * Holds one row of the bound-bank-account query result: account number, holder name, bank type,
 * bank name, bank code and mobile phone, all as Strings. Each field has its own accessor pair, and
 * nothing checks, trims or masks the values.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query;

import java.io.Serializable;

/**
 * One bound bank account.
 */
public class CustExtractQueryDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String acctId;

    private String custName;

    private String bankType;

    private String bankName;

    private String bankCode;

    /**
     * Plain text, not transient, so it is serialized with the object like every other field here.
     */
    private String mobilePhone;

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

}
