/*
 * Names the bound bank account to drop by three values together: the member's thirdCustId, the
 * sub-account's custAcctId and the bank account's acctId.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;

/**
 * Releases a bound withdrawal bank account.
 */
public class ReleaseExtractAccReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String thirdCustId;

    private String custAcctId;

    /**
     * Must be the account that was bound through BindExtractAccReq.acctId for this same
     * sub-account.
     */
    private String acctId;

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

}
