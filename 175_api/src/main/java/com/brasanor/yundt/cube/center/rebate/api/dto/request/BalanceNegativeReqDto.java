/*
 * Holds one deduction against a user's rebate balance: who pays, how much, and the order number,
 * business number and change type to record. Unlike the pay request it does not extend RequestDto,
 * though its five fields match those of BalancePayReqDto in name and type.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

/**
 * BalanceNegativeReqDto
 */
@ApiModel(value = "BalanceNegativeReqDto", description = "BalanceNegativeReqDto")
public class BalanceNegativeReqDto {

    @ApiModelProperty(name = "userId", value = "userId")
    private Long userId;

    /**
     * payAmount is a BigDecimal so amounts keep an exact decimal scale; no sign or range is
     * enforced here, and null is accepted.
     */
    @ApiModelProperty(name = "payAmount", value = "payAmount")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    /**
     * changeType is a free-form code string with no fixed set of values in this class.
     */
    @ApiModelProperty(name = "changeType", value = "changeType")
    private String changeType;

    @ApiModelProperty(name = "businessNo", value = "businessNo")
    private String businessNo;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }
}
