/*
 * Holds one refund back onto a gift card: the card code, the order and payment numbers it came
 * from, the amount to return, and the shop and channel. No field carries a validation constraint,
 * so any of them may arrive null.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 礼品卡批量退款请求dto
 * </p>
 *
*/
@ApiModel(value = "GiftCardReturnAmountReqDto", description = "礼品卡批量退款请求dto")
public class GiftCardReturnAmountReqDto extends RequestDto {

    /**
     * 礼品卡code
     */
    @ApiModelProperty(name = "giftCardCode", value = "礼品卡code")
    private String giftCardCode;

    /**
     * 订单编号
     */
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    @ApiModelProperty(name = "payNo", value = "支付编号")
    private String payNo;

    /**
     * 退款金额
     */
    @ApiModelProperty(name = "amount", value = "退款金额")
    private BigDecimal amount;

    /**
     * 店铺编号
     */
    @ApiModelProperty(name = "shopCode", value = "店铺编号")
    private String shopCode;

    /**
     * 渠道
     */
    @ApiModelProperty(name = "channel", value = "渠道")
    private String channel;

    public String getGiftCardCode() {
        return giftCardCode;
    }

    public void setGiftCardCode(String giftCardCode) {
        this.giftCardCode = giftCardCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Amount is a BigDecimal, which keeps decimal money values exact instead of rounding them as a
     * double would.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }


    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * Channel is a String here, while GiftCardCreateReqDto holds its channel as an Integer, so the
     * two cannot be assigned to each other without conversion.
     */
    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }
}
