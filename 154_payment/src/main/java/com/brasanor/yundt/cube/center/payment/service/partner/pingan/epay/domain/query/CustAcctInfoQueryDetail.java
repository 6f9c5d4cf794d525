/*
 * Holds one row of the account-info query result: an account id, a name, two amount figures and a
 * date, all as Strings. The fixed serialVersionUID of 1 means that adding or removing a field does
 * not, by itself, stop older serialized forms from loading.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query;

import java.io.Serializable;

/**
 * One account: id, name, balances and date.
 */
public class CustAcctInfoQueryDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String custAcctId;

    private String custName;

    private String totalBalance;

    private String totalTranOutAmount;

    /**
     * Kept as text in whatever layout it is set with. It is never parsed here.
     */
    private String tranDate;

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

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getTotalTranOutAmount() {
        return totalTranOutAmount;
    }

    public void setTotalTranOutAmount(String totalTranOutAmount) {
        this.totalTranOutAmount = totalTranOutAmount;
    }

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

}
