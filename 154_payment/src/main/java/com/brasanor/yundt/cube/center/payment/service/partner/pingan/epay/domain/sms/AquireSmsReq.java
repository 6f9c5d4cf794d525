/*
 * Carries a request to have a verification code sent. Beside the parent's common fields it holds a
 * member id, a sub-account id, a transaction type, an amount and an account id. The five-argument
 * constructor fills the parent fields and the two ids. tranType, tranAmount and acctId stay null
 * until their setters run.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.sms;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;

/**
 * Asks the bank to send a member a code for a withdrawal (type 1) or a trade (type 2).
 */
public class AquireSmsReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String thirdCustId;

    private String custAcctId;

    /**
     * Kept as text. Nothing here limits it to the two types described above, so any other value is
     * accepted as given.
     */
    private String tranType;

    private String tranAmount;

    private String acctId;

    public AquireSmsReq() {
    }

    public AquireSmsReq(String qydm, String thirdLogNo, String supAcctId, String thirdCustId, String custAcctId) {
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

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public String getTranAmount() {
        return tranAmount;
    }

    public void setTranAmount(String tranAmount) {
        this.tranAmount = tranAmount;
    }

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

}
