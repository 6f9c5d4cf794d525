/*
 * Returns two aggregate amounts, income and expend, as BigDecimals.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

/**
 * RebateDetailCountRespDto
 */
@ApiModel(value = "RebateDetailCountRespDto", description = "RebateDetailCountRespDto")
public class RebateDetailCountRespDto {

    /**
     * Both totals are independent and null until set, and this class computes neither. A net
     * figure, such as income 100 minus expend 30 giving 70, must be worked out by the caller.
     */
    @ApiModelProperty(name = "income", value = "income")
    private BigDecimal income;

    @ApiModelProperty(name = "expend", value = "expend")
    private BigDecimal expend;

    public BigDecimal getIncome() {
        return income;
    }

    public void setIncome(BigDecimal income) {
        this.income = income;
    }

    public BigDecimal getExpend() {
        return expend;
    }

    public void setExpend(BigDecimal expend) {
        this.expend = expend;
    }
}
