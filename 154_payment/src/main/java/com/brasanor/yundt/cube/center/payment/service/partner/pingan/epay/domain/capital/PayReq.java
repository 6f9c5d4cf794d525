/*
 * Describes a single transfer between two sub-accounts, each named by custAcctId, thirdCustId and
 * a name, with the amount, fee and thirdHtId. It is the single-payee form of BatchPayReq, whose
 * entries hold the same payee, amount, fee and thirdHtId values but store them in maps.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;

/**
 * A member trade: pays from one sub-account to another.
 */
public class PayReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    /**
     * Sent as set; BatchPayReq has no such field, so only the single trade lets the caller choose
     * it.
     */
    private String funcFlag;

    private String outCustAcctId;

    private String outThirdCustId;

    private String outCustName;

    private String inCustAcctId;

    private String inThirdCustId;

    private String inCustName;

    /**
     * Amounts here are strings, while BatchPayReq.addPayInfo takes BigDecimal and converts it, so
     * pass the same text form, e.g. 10.50, for both paths to send alike.
     */
    private String tranAmount;

    private String tranFee;

    /**
     * The per-trade reference that batch entries also carry, under the key thirdHtId.
     */
    private String thirdHtId;

    public String getFuncFlag() {
        return funcFlag;
    }

    public void setFuncFlag(String funcFlag) {
        this.funcFlag = funcFlag;
    }

    public String getOutCustAcctId() {
        return outCustAcctId;
    }

    public void setOutCustAcctId(String outCustAcctId) {
        this.outCustAcctId = outCustAcctId;
    }

    public String getOutThirdCustId() {
        return outThirdCustId;
    }

    public void setOutThirdCustId(String outThirdCustId) {
        this.outThirdCustId = outThirdCustId;
    }

    public String getOutCustName() {
        return outCustName;
    }

    public void setOutCustName(String outCustName) {
        this.outCustName = outCustName;
    }

    public String getInCustAcctId() {
        return inCustAcctId;
    }

    public void setInCustAcctId(String inCustAcctId) {
        this.inCustAcctId = inCustAcctId;
    }

    public String getInThirdCustId() {
        return inThirdCustId;
    }

    public void setInThirdCustId(String inThirdCustId) {
        this.inThirdCustId = inThirdCustId;
    }

    public String getInCustName() {
        return inCustName;
    }

    public void setInCustName(String inCustName) {
        this.inCustName = inCustName;
    }

    public String getTranAmount() {
        return tranAmount;
    }

    public void setTranAmount(String tranAmount) {
        this.tranAmount = tranAmount;
    }

    public String getTranFee() {
        return tranFee;
    }

    public void setTranFee(String tranFee) {
        this.tranFee = tranFee;
    }

    public String getThirdHtId() {
        return thirdHtId;
    }

    public void setThirdHtId(String thirdHtId) {
        this.thirdHtId = thirdHtId;
    }

}
