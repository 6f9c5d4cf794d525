/*
 * Carries one customer's order totals in a response: the customer id, a money amount, an order
 * count and the time of the latest order, with plain accessors and no logic.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.tob;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 客户订单返回对象
 * </p>
 */
@ApiModel(value = "OrderStatisticsRespDto", description = "客户订单统计")
public class OrderStatisticsRespDto {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private String customerId;

    /**
     * BigDecimal keeps whatever scale the caller sets; no rounding is applied here.
     */
    @ApiModelProperty(name = "amount", value = "金额")
    private BigDecimal amount;

    @ApiModelProperty(name = "num", value = "订单数")
    private Integer num;

    @ApiModelProperty(name = "lastOrderTime", value = "最后下单时间")
    private Date lastOrderTime;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Date getLastOrderTime() {
        return lastOrderTime;
    }

    /**
     * The Date reference is stored and later returned as is, so mutating it after the call also
     * changes this object's value.
     */
    public void setLastOrderTime(Date lastOrderTime) {
        this.lastOrderTime = lastOrderTime;
    }
}
