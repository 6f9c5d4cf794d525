/*
 * Holds a monthly balance summary: the amount added this month, the amount consumed this month and
 * the current balance. Each is a BigDecimal with plain accessors. Unlike the neighbouring DTOs, it
 * extends no base class, and its money fields are BigDecimal instead of Integer.
 */
package com.brasanor.yundt.cube.biz.account.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "MmmberCardMonthAmountRespDto", description = "账户流水查询结果dto")
public class MmmberCardMonthAmountRespDto {
    @ApiModelProperty(name = "monthAddAmount", value = "月增加余额")
    private BigDecimal monthAddAmount;

    @ApiModelProperty(name = "monthConsumeAmount", value = "月减少余额")
    private BigDecimal monthConsumeAmount;

    @ApiModelProperty(name = "totalAmount", value = "余额")
    private BigDecimal totalAmount;

    public BigDecimal getMonthAddAmount() {
        return monthAddAmount;
    }

    public void setMonthAddAmount(BigDecimal monthAddAmount) {
        this.monthAddAmount = monthAddAmount;
    }

    public BigDecimal getMonthConsumeAmount() {
        return monthConsumeAmount;
    }

    public void setMonthConsumeAmount(BigDecimal monthConsumeAmount) {
        this.monthConsumeAmount = monthConsumeAmount;
    }

    /**
     * BigDecimal.equals takes scale into account, so 10.0 and 10.00 are unequal under equals. Use
     * compareTo to compare these amounts.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
