/*
 * Carries one row of a payment statistics result: a payment method with the total amount paid and
 * the number of payments for it. Fields are plain with getters and setters and no logic or
 * defaults, so any field not set reads as null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "PayCountRespDto", description = "支付统计查询")
public class PayCountRespDto extends  BaseVo {

    @ApiModelProperty(name = "payMethod", value = "支付方式")
    private String payMethod;

    /**
     * BigDecimal keeps the total exact; it is null, not zero, until a value is set.
     */
    @ApiModelProperty(name = "payTotalAmount", value = "支付总金额")
    private BigDecimal payTotalAmount;

    @ApiModelProperty(name = "payCount", value = "支付数")
    private Integer payCount;

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public BigDecimal getPayTotalAmount() {
        return payTotalAmount;
    }

    public void setPayTotalAmount(BigDecimal payTotalAmount) {
        this.payTotalAmount = payTotalAmount;
    }

    public Integer getPayCount() {
        return payCount;
    }

    public void setPayCount(Integer payCount) {
        this.payCount = payCount;
    }
}
