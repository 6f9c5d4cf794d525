/*
 * Holds one payment against a customer's balance or credit account, identified by customer, order
 * and business flow number. It does not extend RequestDto, and its hand-written accessors only
 * store or return a field, with no checks.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/***
 * 余额、信用账户交易请求dto
 *
 */

@ApiModel(value = "InternalAccountTradeReqDto", description = "余额、信用账户交易请求dto")
public class InternalAccountTradeReqDto {

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    @NotNull(message = "客户编码不能为空")
    private String customerCode;

    /**
     * Only null is rejected; a zero or negative amount is not constrained here.
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额")
    @NotNull(message = "支付金额不能为空")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "orderNo", value = "订单/售后单编号")
    @NotNull(message = "订单/售后单编号不能为空")
    private String orderNo;

    @ApiModelProperty(name = "businessFlow", value = "业务流水号")
    @NotNull(message = "业务流水号")
    private String businessFlow;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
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

    public String getBusinessFlow() {
        return businessFlow;
    }

    public void setBusinessFlow(String businessFlow) {
        this.businessFlow = businessFlow;
    }
}
