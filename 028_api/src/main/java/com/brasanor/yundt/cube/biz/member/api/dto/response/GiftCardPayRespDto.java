/*
 * Reports the outcome of paying with a gift card: which member, order, payment and card were
 * involved, the total paid, how it splits into principal and discount, and the card balance left.
 * Fields are reached only through getters and setters, and Swagger annotations describe them in
 * the API docs.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@ApiModel(value = "GiftCardPayRespDto", description = "礼品卡支付结果Dto")
public class GiftCardPayRespDto {

    /**
     * 会员id
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    @NotNull
    private Long memberId;

    /**
     * 订单编号
     */
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    @NotNull
    private String orderNo;

    /**
     * 支付编号
     */
    @ApiModelProperty(name = "payNo", value = "支付编号")
    @NotNull
    private String payNo;

    /**
     * 礼品卡号
     */
    @ApiModelProperty(name = "giftCardCode", value = "礼品卡号")
    @NotNull
    private String giftCardCode;

    /**
     * 支付总额
     */
    @ApiModelProperty(name = "payAmount", value = "支付总额")
    @NotNull
    private BigDecimal payAmount;

    /**
     * 支付本金
     */
    @ApiModelProperty(name = "payPrincipal", value = "支付本金")
    private BigDecimal payPrincipal;

    /**
     * 支付折扣金额
     */
    @ApiModelProperty(name = "payDiscount", value = "支付折扣金额")
    private BigDecimal payDiscount;

    /**
     * 余额
     */
    @ApiModelProperty(name = "balance", value = "余额")
    private BigDecimal balance;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getGiftCardCode() {
        return giftCardCode;
    }

    public void setGiftCardCode(String giftCardCode) {
        this.giftCardCode = giftCardCode;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * Principal and discount carry no NotNull mark, and nothing here ties them to payAmount, so
     * any sum relation between them depends on the code that fills the object.
     */
    public BigDecimal getPayPrincipal() {
        return payPrincipal;
    }

    public void setPayPrincipal(BigDecimal payPrincipal) {
        this.payPrincipal = payPrincipal;
    }

    public BigDecimal getPayDiscount() {
        return payDiscount;
    }

    public void setPayDiscount(BigDecimal payDiscount) {
        this.payDiscount = payDiscount;
    }

    /**
     * Card balance exactly as the caller set it, possibly null.
     */
    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
