/*
 * Identifies the bound bank account the same way a release does, by thirdCustId, custAcctId and
 * acctId, and adds the proof that confirms it.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;

/**
 * Confirms a bound withdrawal bank account with the code sent to its phone (or the small amount paid into it).
 */
public class VerifyExtractAccReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String thirdCustId;

    private String custAcctId;

    private String acctId;

    /**
     * Both proof fields are plain strings; nothing here requires one or forbids both, so the
     * caller sets the one that fits the check in use.
     */
    private String messageCode;

    /**
     * Kept as a string like the other amounts in these requests, so a figure such as 0.05 goes
     * over exactly as written.
     */
    private String tranAmount;

    public String getThirdCustId() {
        return thirdCustId;
    }

    public void setThirdCustId(String thirdCustId) {
        this.thirdCustId = thirdCustId;
    }

    public String getCustAcctId() {
        return custAcctId;
    }

    public void setCustAcctId(String custAcctId) {
        this.custAcctId = custAcctId;
    }

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public String getTranAmount() {
        return tranAmount;
    }

    public void setTranAmount(String tranAmount) {
        this.tranAmount = tranAmount;
    }

}
