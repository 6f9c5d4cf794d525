/*
 * Holds the answer of the member sub-account lookup: a sub-account id and three balance figures,
 * added to the parent's common answer fields. All four are Strings, so no arithmetic or format
 * check happens here. A field the answer never sets stays null.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseRespDomain;

/**
 * A member sub-account and its balances.
 */
public class CustAccountQueryResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private String custAcctId;

    private String totalBalance;

    private String totalAmount;

    /**
     * A separate figure from totalBalance and totalAmount. Nothing in this class relates the
     * three.
     */
    private String totalFreezeAmount;

    public String getCustAcctId() {
        return custAcctId;
    }

    public void setCustAcctId(String custAcctId) {
        this.custAcctId = custAcctId;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalFreezeAmount() {
        return totalFreezeAmount;
    }

    public void setTotalFreezeAmount(String totalFreezeAmount) {
        this.totalFreezeAmount = totalFreezeAmount;
    }

}
