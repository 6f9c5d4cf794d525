/*
 * Holds the payment part of a channel order (amount, status and time) as plain fields behind
 * unchecked getters and setters, so any of them may be left null.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "PayReqDto", description = "渠道订单支付信息")
public class PayReqDto {

    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "payStatus", value = "支付状态")
    private String payStatus;

    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }
}
