/*
 * Bill row for a repayment: everything CreditRepayPlanRespDto holds, plus thisRefundAmount, the
 * part of the current repayment applied to this bill. CreditRepayApplyRespDto lists these rows.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CreditRepayPlanForRepayRespDto", description = "信用账单还款详情列表参数")
public class CreditRepayPlanForRepayRespDto extends CreditRepayPlanRespDto {

    @ApiModelProperty(name = "thisRefundAmount", value = "本次还款金额")
    private BigDecimal thisRefundAmount;

    public BigDecimal getThisRefundAmount() {
        return thisRefundAmount;
    }

    public void setThisRefundAmount(BigDecimal thisRefundAmount) {
        this.thisRefundAmount = thisRefundAmount;
    }
}
