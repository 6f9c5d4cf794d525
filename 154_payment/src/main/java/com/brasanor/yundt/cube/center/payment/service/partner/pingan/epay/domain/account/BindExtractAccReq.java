/*
 * Carries what the bank needs to attach a withdrawal bank account to a sub-account. It names the
 * sub-account by custAcctId with the member's thirdCustId, and the bank account's holder by name
 * and id document. It also gives the bank account itself, the bank it belongs to and a phone
 * number. Each field is a plain string, sent as set, with no checks or defaults here.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;

/**
 * Binds a withdrawal bank account to a member sub-account.
 */
public class BindExtractAccReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    /**
     * tranFunc chooses the kind of binding and is passed through unchecked.
     */
    private String tranFunc;

    private String custAcctId;

    private String thirdCustId;

    private String custName;

    private String idType;

    private String idCode;

    /**
     * acctId is the bank account number being bound; VerifyExtractAccReq and ReleaseExtractAccReq
     * name the same account in their acctId.
     */
    private String acctId;

    private String bankType;

    private String bankName;

    private String bankCode;

    private String sBankCode;

    /**
     * mobilePhone is the number tied to the binding, where a confirmation code for
     * VerifyExtractAccReq.messageCode would be sent.
     */
    private String mobilePhone;

    public String getTranFunc() {
        return tranFunc;
    }

    public void setTranFunc(String tranFunc) {
        this.tranFunc = tranFunc;
    }

    public String getCustAcctId() {
        return custAcctId;
    }

    public void setCustAcctId(String custAcctId) {
        this.custAcctId = custAcctId;
    }

    public String getThirdCustId() {
        return thirdCustId;
    }

    public void setThirdCustId(String thirdCustId) {
        this.thirdCustId = thirdCustId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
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

    /**
     * Named getsBankCode and setsBankCode so that under the JavaBeans naming rules the property
     * stays sBankCode; renaming them getSBankCode and setSBankCode would make the property
     * SBankCode and change the field name sent.
     */
    public String getsBankCode() {
        return sBankCode;
    }

    public void setsBankCode(String sBankCode) {
        this.sBankCode = sBankCode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

}
