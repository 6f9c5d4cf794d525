/*
 * Carries balance figures for one customer: a usable balance, a freeze balance and a balance, each
 * a BigDecimal. It is the single-balance part of BalanceRelModifyReqDto.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

/**
 * GiftBalanceModifyReqDto
 */
@ApiModel(value = "GiftBalanceModifyReqDto", description = "GiftBalanceModifyReqDto")
public class GiftBalanceModifyReqDto {

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    /**
     * The three amounts are set independently, and none is derived from the others here. A caller
     * that changes one must set any others it wants changed.
     */
    @ApiModelProperty(name = "usableBalance", value = "usableBalance")
    private BigDecimal usableBalance;

    @ApiModelProperty(name = "freezeBalance", value = "freezeBalance")
    private BigDecimal freezeBalance;

    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public BigDecimal getUsableBalance() {
        return usableBalance;
    }

    public void setUsableBalance(BigDecimal usableBalance) {
        this.usableBalance = usableBalance;
    }

    public BigDecimal getFreezeBalance() {
        return freezeBalance;
    }

    public void setFreezeBalance(BigDecimal freezeBalance) {
        this.freezeBalance = freezeBalance;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
