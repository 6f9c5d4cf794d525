/*
 * Holds one payment row of a sales receipt: shop, order number, line number, payment method, card
 * number and amount, each with a plain getter and setter. It extends BaseReqDto directly rather
 * than the order header, so it repeats shopCode and orderNo to tie the row to its order.
 */
package com.brasanor.yundt.cube.center.trade.connector.api.dto.request;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "OuterPayReqDto", description = "drp零售小票付款明细")
public class OuterPayReqDto extends BaseReqDto {
	
	/**
     * 门店代码
     */
	@ApiModelProperty(name = "shopCode", value = "门店编码")
	private String shopCode;

	/**
     * 销售系统零售小票号
     */
	@ApiModelProperty(name = "orderNo", value = "单号")
	private String orderNo;

	/**
     * 付款记录行号
     */
	@ApiModelProperty(name = "lineNum", value = "行号")
	private Integer lineNum;

	/**
     * 付款方式
     */
	@ApiModelProperty(name = "payMethod", value = "支付方式")
	private String payMethod;

	/**
     * 卡号
     */
	@ApiModelProperty(name = "cardNo", value = "卡号")
	private String cardNo;

	/**
     * 支付金额
     */
	@ApiModelProperty(name = "payAmount", value = "支付金额")
	private BigDecimal payAmount;

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	/**
	 * An Integer, so null is allowed, and nothing enforces uniqueness within an order.
	 */
	public Integer getLineNum() {
		return lineNum;
	}

	public void setLineNum(Integer lineNum) {
		this.lineNum = lineNum;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	/**
	 * No sign or scale rule applies, so a zero or negative amount is stored exactly as given.
	 */
	public BigDecimal getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

}
