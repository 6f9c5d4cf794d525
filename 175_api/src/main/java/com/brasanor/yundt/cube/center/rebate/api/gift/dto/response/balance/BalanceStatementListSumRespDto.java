/*
 * Holds two BigDecimal totals, one named for payments and one for income, through plain accessors
 * with no computation. Both are null until set, so a call such as getPayAmountTotal().add(x) on an
 * unset total throws NullPointerException.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

/**
 * BalanceStatementListSumRespDto
 */
@ApiModel(value = "BalanceStatementListSumRespDto", description = "BalanceStatementListSumRespDto")
public class BalanceStatementListSumRespDto {

    @ApiModelProperty(name = "payAmountTotal", value = "payAmountTotal")
    private BigDecimal payAmountTotal;

    @ApiModelProperty(name = "incomeAmountTotal", value = "incomeAmountTotal")
    private BigDecimal incomeAmountTotal;

    public BigDecimal getPayAmountTotal() {
        return payAmountTotal;
    }

    public void setPayAmountTotal(BigDecimal payAmountTotal) {
        this.payAmountTotal = payAmountTotal;
    }

    public BigDecimal getIncomeAmountTotal() {
        return incomeAmountTotal;
    }

    public void setIncomeAmountTotal(BigDecimal incomeAmountTotal) {
        this.incomeAmountTotal = incomeAmountTotal;
    }
}
