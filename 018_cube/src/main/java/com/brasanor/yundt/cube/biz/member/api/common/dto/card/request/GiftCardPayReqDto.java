/*
 * Payment request against one gift card for one order. Store number, order number, payment number,
 * card code, channel and amount are marked @NotNull, while the member id is optional. It carries
 * the data only; the amount and channel are not checked beyond non-null.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.card.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * Description:礼品卡支付Dto
 *
 */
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
	/**
	 * Channel codes are Strings, so the comparison is against "1", "2" or "3" as text: 1 POS, 2
	 * APP, 3 WeChat.
	 */
	@ApiModelProperty(name = "channel", value = "渠道:1-Pos；2-APP；3-微信")
	@NotNull
	private String channel;
	@ApiModelProperty(name = "payAmount", value = "支付总额")
	@NotNull
	private BigDecimal payAmount;
	
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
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
