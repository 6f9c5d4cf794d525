/*
 * Groups account balances for a response, pairing a list of BalanceRespDto entries with one
 * overall total. The total is set on its own and is not computed from the list, so the two agree
 * only if the caller fills them to match.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 *  账户余额分组
 * </p>
 *
 */
public class BalanceGroupRespDto {
    @ApiModelProperty("总额度")
    private BigDecimal totalAmount;

    private List<BalanceRespDto> balanceList;

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<BalanceRespDto> getBalanceList() {
        return balanceList;
    }

    public void setBalanceList(List<BalanceRespDto> balanceList) {
        this.balanceList = balanceList;
    }
}
