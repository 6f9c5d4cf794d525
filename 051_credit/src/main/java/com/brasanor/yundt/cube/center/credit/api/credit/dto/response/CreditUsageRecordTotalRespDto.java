/*
 * Returns two credit totals in one response, income and disburse, as BigDecimal so amounts stay
 * exact decimals; both start null, so a caller must handle null when a total was not set.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value="CreditUsageRecordTotalRespDto", description="信用收入和支出")
public class CreditUsageRecordTotalRespDto extends BaseRespDto{

    /**
     * Income total; this class does not compare it with disburse or work out a net figure.
     */
    @ApiModelProperty(name = "income", value = "收入")
    private BigDecimal income;

    @ApiModelProperty(name = "disburse", value = "支出")
    private BigDecimal disburse;

    public BigDecimal getIncome() {
        return income;
    }

    public void setIncome(BigDecimal income) {
        this.income = income;
    }

    public BigDecimal getDisburse() {
        return disburse;
    }

    public void setDisburse(BigDecimal disburse) {
        this.disburse = disburse;
    }
}
