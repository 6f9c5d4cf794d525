/*
 * Response DTO for a gift card payment: the paying member, order number, payment number and card
 * number, the total amount, its principal and discount parts, the balance and a flow number. It
 * holds data only, through getters and setters, and does not extend BaseRespDto as GiftCardInfoDto
 * does. The @NotNull marks have effect only when a Bean Validation validator checks the object;
 * setters accept null without error.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.card.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * 〈礼品卡支付结果Dto〉
 */
@ApiModel(value = "GiftCardPayRespDto", description = "礼品卡支付结果Dto")
public class GiftCardPayRespDto {
    @ApiModelProperty(name = "memberId", value = "会员id")
    @NotNull
    private Long memberId;
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    @NotNull
    private String orderNo;
    @ApiModelProperty(name = "payNo", value = "支付编号")
    @NotNull
    private String payNo;
    @ApiModelProperty(name = "giftCardCode", value = "礼品卡号")
    @NotNull
    private String giftCardCode;

    @ApiModelProperty(name = "payAmount", value = "支付总额")
    @NotNull
    private BigDecimal payAmount;

    @ApiModelProperty(name = "payPrincipal", value = "支付本金")
    private BigDecimal payPrincipal;


    @ApiModelProperty(name = "payDiscount", value = "支付折扣金额")
    private BigDecimal payDiscount;

    /**
     * Balance amount; like the other amounts it is a BigDecimal, so compare it with compareTo
     * rather than equals.
     */
    @ApiModelProperty(name = "balance", value = "余额")
    private BigDecimal balance;

    /**
     * Flow number kept as a Long, unlike orderNo and payNo, which are Strings.
     */
    @ApiModelProperty(name = "flowNo", value = "流水号")
    private Long flowNo;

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

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Long getFlowNo() {
        return flowNo;
    }

    public void setFlowNo(Long flowNo) {
        this.flowNo = flowNo;
    }

}
