/*
 * Serializable response object holding two BigDecimal sums over account-period detail records:
 * total expenditure and total income.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value="AccountOrderLogSumRespDto",description="账期明细汇总")
public class AccountOrderLogSumRespDto implements Serializable {

    /**
     * An explicit ID keeps deserialization from failing on a recomputed default ID after
     * compatible edits to this class.
     */
    private static final long serialVersionUID = -817286644915132113L;

    /**
     * Both totals start as null, not zero, until a setter assigns them.
     */
    @ApiModelProperty(name="payAmountTotal",value="支出")
    private BigDecimal payAmountTotal;

    @ApiModelProperty(name="incomeAmountTotal",value="收入")
    private BigDecimal incomeAmountTotal;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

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

    @Override
    public String toString() {
        // Unset totals print as "null", e.g. AccountOrderLogSumRespDto{payAmountTotal=null,
        // incomeAmountTotal=5.00}.
        return "AccountOrderLogSumRespDto{" + "payAmountTotal=" + payAmountTotal + ", incomeAmountTotal="
                + incomeAmountTotal + '}';
    }
}
