/*
 * Pairs one credit bill id with the amount to repay against it, using plain accessors with no
 * checks. A null or negative amount passes through unchanged.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 信用账单请求Dto对象
 */
@ApiModel(value = "CreditRepayPlansReqDto", description = "CreditRepayPlansReqDto")
public class CreditRepayPlansReqDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * BigDecimal keeps the repayment amount exact, with no rounding.
     */
    @ApiModelProperty(name = "thisRefundAmount", value = "还款金额")
    private BigDecimal thisRefundAmount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getThisRefundAmount() {
        return thisRefundAmount;
    }

    public void setThisRefundAmount(BigDecimal thisRefundAmount) {
        this.thisRefundAmount = thisRefundAmount;
    }

}
