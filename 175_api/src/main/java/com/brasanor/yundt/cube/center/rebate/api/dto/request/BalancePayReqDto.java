/*
 * Describes a payment made from a user's rebate balance against an order, extending RequestDto;
 * its five fields are the same as those of BalanceNegativeReqDto, in a different order.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

@ApiModel(value = "BalancePayReqDto", description = "返利支付请求对象")
public class BalancePayReqDto extends RequestDto {

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    /**
     * orderNo and businessNo are two separate references; the annotations call them the order
     * number and the business document number, and either may be left null.
     */
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "businessNo", value = "业务单号")
    private String businessNo;

    /**
     * payAmount uses BigDecimal so money avoids binary floating-point rounding; for example 0.1
     * plus 0.2 stays exactly 0.3 instead of 0.30000000000000004.
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "changeType", value = "变动类型")
    private String changeType;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }
}
