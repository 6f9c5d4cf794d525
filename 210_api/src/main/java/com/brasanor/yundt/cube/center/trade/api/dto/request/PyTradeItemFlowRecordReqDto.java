/*
 * Request object for one transaction flow record of a business order, giving the order and pay
 * item it belongs to, whether it is a payment or a refund, its amount and status, and its links to
 * internal and external flows. Lombok @Getter and @Setter generate only accessors, so unlike the
 * @Data requests it gets no generated equals, hashCode or toString.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Setter
@Getter
@ApiModel(value = "PyTradeItemFlowRecordReqDto", description = "业务单交易流水表Eo对象")
public class PyTradeItemFlowRecordReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "")
	private Long id;

	@ApiModelProperty(name = "bizOrderType", value = "关联支付项业务类型，SALEORDER：销售订单")
	private String bizOrderType;

	@ApiModelProperty(name = "bizOrderNo", value = "关联支付项业务单号")
	private String bizOrderNo;

	@ApiModelProperty(name = "payItemId", value = "支付项id")
	private Long payItemId;

	@ApiModelProperty(name = "payItemName", value = "支付项名称")
	private String payItemName;

	@ApiModelProperty(name = "payItemType", value = "支付项类型，SUPPLYPRICEPAY：商品供货费用")
	private String payItemType;

	@ApiModelProperty(name = "payFlowType", value = "交易流程类型，PAY：支付项支付，REFUND：支付项退款")
	private String payFlowType;

	@ApiModelProperty(name = "payFlowNo", value = "交易流水号")
	private String payFlowNo;

	/**
	 * BigDecimal keeps the amount exact; no scale or currency is fixed here.
	 */
	@ApiModelProperty(name = "payFlowAmount", value = "交易金额")
	private BigDecimal payFlowAmount;

	@ApiModelProperty(name = "payFlowStatus", value = "交易流程状态，CREATED：已创建，ACCEPT：已受理，SUCCESS：已完成")
	private String payFlowStatus;

	/**
	 * Stored as a String, unlike id and payItemId, which are Long.
	 */
	@ApiModelProperty(name = "payFlowLinkId", value = "交易流水关联内部流水id")
	private String payFlowLinkId;

	@ApiModelProperty(name = "payFlowLinkNo", value = "交易流水关联内部流水号")
	private String payFlowLinkNo;

	@ApiModelProperty(name = "payFlowLinkOutNo", value = "交易流水关联外部流水号")
	private String payFlowLinkOutNo;

}
