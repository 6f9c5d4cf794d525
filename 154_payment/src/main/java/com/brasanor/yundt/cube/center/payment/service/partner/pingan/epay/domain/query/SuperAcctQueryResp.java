/*
 * Holds the answer of the fund-account balance query: two balance figures added to the parent's
 * common answer fields. Both are Strings with plain accessors, so no sum, comparison or rounding
 * is done here.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseRespDomain;

/**
 * The fund account's balance of the day before and of now.
 */
public class SuperAcctQueryResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private String lastBalance;

    private String curBalance;

    public String getLastBalance() {
        return lastBalance;
    }

    public void setLastBalance(String lastBalance) {
        this.lastBalance = lastBalance;
    }

    public String getCurBalance() {
        return curBalance;
    }

    public void setCurBalance(String curBalance) {
        this.curBalance = curBalance;
    }

}
