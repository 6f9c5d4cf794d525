/*
 * Carries one account's balance figures for a payment: the account id, its balance, the amount
 * this payment needs, a usage message, and two 1/2 flags for agent-placed orders. Amounts travel
 * as Strings rather than numbers, so any arithmetic or comparison needs parsing by the consumer.
 * Every field starts null and changes only through its setter.
 */
package com.brasanor.yundt.cube.center.account.api.dto.response.account;

import com.brasanor.yundt.cube.center.account.api.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModelProperty;

public class AccountPreRespDto extends BaseRespDto {

    @ApiModelProperty(name = "accountId", value = "余额账号Id")
    private Long accountId;

    @ApiModelProperty(name = "balance", value = "账号余额")
    private String balance;

    @ApiModelProperty(name = "message", value = "金额使用情况")
    private String message;

    @ApiModelProperty(name = "needBalance", value = "本次支付金额")
    private String needBalance;

    /**
     * Both flags are Integer, so null can appear alongside the 1 and 2 codes; comparing them with
     * an int literal unboxes the value and throws on null.
     */
    @ApiModelProperty(name = "enableAgentPay", value = "是否启用代客下单余额支付(1是2否)")
    private Integer enableAgentPay;

    @ApiModelProperty(name = "hideAmt", value = "是否隐藏代客下单显示账户余额(1是2否)")
    private Integer hideAmt;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNeedBalance() {
        return needBalance;
    }

    public void setNeedBalance(String needBalance) {
        this.needBalance = needBalance;
    }

    public void setEnableAgentPay(Integer enableAgentPay) {
        this.enableAgentPay = enableAgentPay;
    }

    public Integer getEnableAgentPay() {
        return this.enableAgentPay;
    }

    public void setHideAmt(Integer hideAmt) {
        this.hideAmt = hideAmt;
    }

    public Integer getHideAmt() {
        return this.hideAmt;
    }
}
