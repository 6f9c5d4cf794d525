/*
 * Holds one order's share of a batch credit payment: the credit account, the amount charged to
 * credit, and the single-payment result kept alongside. The amount starts at zero and the use flag
 * at "N", so an entry with no credit applied still reads as unused with a zero amount.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CreditBatchPayReqDto", description = "信用批量支付Dto")
public class CreditBatchPayReqDto {

    @ApiModelProperty(name = "creditAccountId", value = "信用支付账号ID")
    private Long creditAccountId;

    /**
     * Starts at BigDecimal.ZERO, so adding amounts across a batch needs no null check unless a
     * caller sets null.
     */
    @ApiModelProperty(name = "creditPayAmount", value = "信用支付金额", required = true)
    private BigDecimal creditPayAmount = BigDecimal.ZERO;

    /**
     * Holds a copy of the single credit payment result; it stays null until set.
     */
    @ApiModelProperty("冗余单次信用支付结果")
    private SimplePayReqDto simplePayReqDto;

    /**
     * Flips from the default "N" only when a caller sets it.
     */
    @ApiModelProperty("本次是否成功使用了信用支付,默认N")
    private String isUseCreditPay = "N";

    private String orderNo;

    public Long getCreditAccountId() {
        return creditAccountId;
    }

    public void setCreditAccountId(Long creditAccountId) {
        this.creditAccountId = creditAccountId;
    }

    public BigDecimal getCreditPayAmount() {
        return creditPayAmount;
    }

    public void setCreditPayAmount(BigDecimal creditPayAmount) {
        this.creditPayAmount = creditPayAmount;
    }

    public void setSimplePayReqDto(SimplePayReqDto simplePayReqDto) {
        this.simplePayReqDto = simplePayReqDto;
    }

    public SimplePayReqDto getSimplePayReqDto() {
        return simplePayReqDto;
    }

    public void setIsUseCreditPay(String isUseCreditPay) {
        this.isUseCreditPay = isUseCreditPay;
    }

    public String getIsUseCreditPay() {
        return isUseCreditPay;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
