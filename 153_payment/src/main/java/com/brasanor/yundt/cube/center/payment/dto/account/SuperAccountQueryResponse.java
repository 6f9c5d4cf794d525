/*
 * Result of querying the fund summary account: the inherited AccountBaseResponse fields plus
 * lastBalance and curBalance.
 */
package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseResponse;

/**
 * @desc 资金汇总账户查询结果
 */
public class SuperAccountQueryResponse extends AccountBaseResponse {
    /**
     * Both balances are kept as strings, so their format and precision are whatever the sender
     * supplies.
     */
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
