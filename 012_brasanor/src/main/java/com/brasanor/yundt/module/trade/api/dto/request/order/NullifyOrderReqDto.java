/*
 * Holds a request to void an order: the order number and the reason are required, while the trade
 * serial number and the way of voiding are optional. The NotNull checks only fire when a Bean
 * Validation validator runs on this object, for example through a Valid parameter in a controller;
 * they reject null but still let an empty string through.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 订单作废请求Dto
 */
@ApiModel(value = "NullifyOrderReqDto", description = "订单作废")
@Valid
public class NullifyOrderReqDto  {
	/**
	 * Optional; per its description, this is the trade serial whose trade type is ORDER.
	 */
	@ApiModelProperty(name = "tradeNo", value = "直接对应的交易流水号, 对应的trade_type 为 ORDER")
	private  String tradeNo ;
	
	@ApiModelProperty(name = "orderNo", required = true, value = "订货单号")
	@NotNull(message = "orderNo不能为空")
    private String orderNo;
	
	/**
	 * Unlike orderNo, this constraint gives no message of its own, so the validator's default
	 * message is used.
	 */
	@ApiModelProperty(name = "nullifyDesc", required = true, value = "作废原因")
	@NotNull
    private String nullifyDesc;
	
	/**
	 * Kept as a free string; the documented codes are 0 for not voided, manager_cancel,
	 * customer_cancel and salesman_cancel, but any other text is accepted here.
	 */
	@ApiModelProperty(name = "nullifyType", value = "'作废方式: 0: 未作废,manager_cancel: 运营作废,customer_cancel:客商作废,salesman_cancel:业务员作废")
    private String nullifyType;

	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getNullifyDesc() {
		return nullifyDesc;
	}

	public void setNullifyDesc(String nullifyDesc) {
		this.nullifyDesc = nullifyDesc;
	}

	public String getNullifyType() {
		return nullifyType;
	}

	public void setNullifyType(String nullifyType) {
		this.nullifyType = nullifyType;
	}

}
