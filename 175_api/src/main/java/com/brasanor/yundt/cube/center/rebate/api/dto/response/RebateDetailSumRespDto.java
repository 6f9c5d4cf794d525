/*
 * Returns two totals, one for paid amounts and one for income amounts, as nullable BigDecimals
 * with plain accessors.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

/**
 * RebateDetailSumRespDto
 */
@ApiModel(value = "RebateDetailSumRespDto", description = "RebateDetailSumRespDto")
public class RebateDetailSumRespDto {

    /**
     * The two totals are set separately and are not derived from each other. When comparing either
     * with a value, use compareTo, because equals on BigDecimal also compares scale, as with 12.5
     * and 12.50.
     */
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
