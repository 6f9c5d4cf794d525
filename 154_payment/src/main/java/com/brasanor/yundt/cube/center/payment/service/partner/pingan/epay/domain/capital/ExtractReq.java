/*
 * Describes one payout. It names the sub-account the money comes from (thirdCustId, custAcctId,
 * custName) and the bank account it goes to (outAcctId and its holder's name). It also holds the
 * amount and fee, plus serialNo and messageCode for a code check. Amount and fee are strings and
 * go out as written.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;

/**
 * A withdrawal from a sub-account to its bound bank account.
 */
public class ExtractReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String thirdCustId;

    private String custAcctId;

    private String custName;

    /**
     * The receiving bank account, expected to be the one bound to this sub-account.
     */
    private String outAcctId;

    private String outAcctIdName;

    private String handFee;

    /**
     * tranAmount and handFee are separate strings; nothing here adds them together or checks the
     * fee against the amount.
     */
    private String tranAmount;

    private String serialNo;

    private String messageCode;

    public ExtractReq() {
    }

    /**
     * Fills the base fields and the sub-account; the payout account, amount, fee and code stay
     * null until their setters are called.
     */
    public ExtractReq(String qydm, String thirdLogNo, String supAcctId, String thirdCustId, String custAcctId) {
        super(qydm, thirdLogNo, supAcctId);
        this.thirdCustId = thirdCustId;
        this.custAcctId = custAcctId;
    }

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

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getOutAcctId() {
        return outAcctId;
    }

    public void setOutAcctId(String outAcctId) {
        this.outAcctId = outAcctId;
    }

    public String getOutAcctIdName() {
        return outAcctIdName;
    }

    public void setOutAcctIdName(String outAcctIdName) {
        this.outAcctIdName = outAcctIdName;
    }

    public String getHandFee() {
        return handFee;
    }

    public void setHandFee(String handFee) {
        this.handFee = handFee;
    }

    public String getTranAmount() {
        return tranAmount;
    }

    public void setTranAmount(String tranAmount) {
        this.tranAmount = tranAmount;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

}
