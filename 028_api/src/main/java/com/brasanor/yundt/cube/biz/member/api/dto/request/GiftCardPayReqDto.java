/*
 * Carries a gift card payment against an order: store, order and payment numbers, the card number
 * and the total to charge, plus an optional member id. Unlike the other request classes alongside
 * it, it extends no base class, so it inherits no common request fields.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@ApiModel(value = "GiftCardPayReqDto", description = "礼品卡支付Dto")
public class GiftCardPayReqDto {
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "storeNo", value = "店铺编号")
    @NotNull
    private String storeNo;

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

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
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
}
