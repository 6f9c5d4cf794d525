/*
 * One line of a refund breakdown: the amount refunded through one payment method. RefundTobReqDto
 * holds a list of these, so a refund spread over several methods can carry several entries.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 退款明细
 */
@ApiModel(value = "RefundDetailTobReqDto", description = "退款明细")
public class RefundDetailTobReqDto {

    @ApiModelProperty(name = "payMethod", value = "支付方式")
    private String payMethod;

    /**
     * BigDecimal keeps the refund amount exact, with no binary rounding.
     */
    @ApiModelProperty(name = "refundAmount", value = "退款金额")
    private BigDecimal refundAmount;

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }
}
