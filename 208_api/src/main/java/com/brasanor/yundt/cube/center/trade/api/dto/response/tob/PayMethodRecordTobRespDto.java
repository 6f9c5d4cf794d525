/*
 * Summary for one payment method within an order: the amount paid successfully through it and the
 * amount already refunded. It is a plain bean with no logic, so any net value must be computed by
 * the caller.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.tob;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 订单按支付方式汇总的支付记录（B端）
 * </p>
 */
@ApiModel(value = "PayMethodRecordTobRespDto", description = "订单按支付方式汇总的支付记录")
public class PayMethodRecordTobRespDto {

    /**
     * Free text here; no enum constrains it.
     */
    @ApiModelProperty(name = "payMethod", value = "支付方式")
    private String payMethod;

    @ApiModelProperty(name = "payAmount", value = "该支付方式支付成功的金额合计")
    private BigDecimal payAmount;

    /**
     * With a payAmount of 100 and an alreadyReturnAmount of 30, a net of 70 remains for this
     * method.
     */
    @ApiModelProperty(name = "alreadyReturnAmount", value = "该支付方式已退款金额")
    private BigDecimal alreadyReturnAmount;

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getAlreadyReturnAmount() {
        return alreadyReturnAmount;
    }

    public void setAlreadyReturnAmount(BigDecimal alreadyReturnAmount) {
        this.alreadyReturnAmount = alreadyReturnAmount;
    }
}
