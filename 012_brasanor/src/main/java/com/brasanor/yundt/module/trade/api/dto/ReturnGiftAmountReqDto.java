/*
 * Carries the inputs for rechecking a customer's gift-quota deduction after a return: the
 * customer, the original order number, the return order number and the actual refunded amount.
 * Each field has its own plain getter and setter, with no validation or derived value, so every
 * field may be null.
 */
package com.brasanor.yundt.module.trade.api.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 复核计算赠品额度扣减请求dto
 */
@ApiModel(value = "ReturnGiftAmountReqDto", description = "复核计算赠品额度扣减请求dto")
public class ReturnGiftAmountReqDto extends BaseVo {

    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * 订单编号
     */
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    /**
     * 退货单编号
     */
    @ApiModelProperty(name = "returnNo", value = "退货单编号")
    private String returnNo;

    /**
     * 实退金额
     */
    @ApiModelProperty(name = "realRefundAmount", value = "实退金额")
    private BigDecimal realRefundAmount;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    /**
     * Returns the refund amount as set; being a BigDecimal, it carries no binary floating-point
     * rounding when passed on.
     */
    public BigDecimal getRealRefundAmount() {
        return realRefundAmount;
    }

    public void setRealRefundAmount(BigDecimal realRefundAmount) {
        this.realRefundAmount = realRefundAmount;
    }

}
