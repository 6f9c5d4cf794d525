/*
 * Request body for IReturnsQuotaApi.deliverAddQuota. It carries the customer, the order's amount,
 * number and time, and inherits whatever RequestDto supplies. Plain getters and setters, no
 * validation: any field may be null.
 */
package com.yx.tcbj.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Raises a customer's returns quota after one of the customer's orders is delivered.
 */
@ApiModel(value = "AddReturnsQuotaDto", description = "订单发货增加退货额度请求对象")
public class AddReturnsQuotaDto extends RequestDto {

    /**
     * The customer whose returns quota is raised.
     */
    @ApiModelProperty("客户id")
    private Long customerId;

    /**
     * A BigDecimal, so the amount is sent without floating-point rounding.
     */
    @ApiModelProperty("订单金额")
    private BigDecimal orderAmount;

    /**
     * The order number identifies which delivered order the quota increase belongs to.
     */
    @ApiModelProperty("订单编号")
    private String orderNo;

    /**
     * A java.util.Date, so its wire format depends on the client's JSON settings.
     */
    @ApiModelProperty("订单时间")
    private Date orderTime;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Date getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
    }
}
