package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 业务单交易流水表
 * </p>
 */
@ToString(callSuper = false)
@EqualsAndHashCode(callSuper = false)
@ApiModel(value="TradeItemFlowRecordDto", description="业务单交易流水表传输对象")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class TradeItemFlowRecordDto extends BaseDto {

	/**
	 * 关联支付项业务类型，SALEORDER：销售订单
	 */
	@ApiModelProperty(name = "bizOrderType",value = "关联支付项业务类型，SALEORDER：销售订单")
	private String bizOrderType;

	/**
	 * 关联支付项业务单号
	 */
	@ApiModelProperty(name = "bizOrderNo",value = "关联支付项业务单号")
	private String bizOrderNo;

	/**
	 * 支付项id
	 */
	@ApiModelProperty(name = "payItemId",value = "支付项id")
	private Long payItemId;

	/**
	 * 支付项名称
	 */
	@ApiModelProperty(name = "payItemName",value = "支付项名称")
	private String payItemName;

	/**
	 * 支付项类型，SUPPLYPRICEPAY：商品供货费用
	 */
	@ApiModelProperty(name = "payItemType",value = "支付项类型，SUPPLYPRICEPAY：商品供货费用")
	private String payItemType;

	/**
	 * 交易流程类型，PAY：支付项支付，REFUND：支付项退款
	 */
	@ApiModelProperty(name = "payFlowType",value = "交易流程类型，PAY：支付项支付，REFUND：支付项退款")
	private String payFlowType;

	/**
	 * 交易流水号
	 */
	@ApiModelProperty(name = "payFlowNo",value = "交易流水号")
	private String payFlowNo;

	/**
	 * 交易金额
	 */
	@ApiModelProperty(name = "payFlowAmount",value = "交易金额")
	private BigDecimal payFlowAmount;

	/**
	 * 交易流程状态，CREATED：已创建，ACCEPT：已受理，SUCCESS：已完成
	 */
	@ApiModelProperty(name = "payFlowStatus",value = "交易流程状态，CREATED：已创建，ACCEPT：已受理，SUCCESS：已完成")
	private String payFlowStatus;

	/**
	 * 交易流水关联内部流水id
	 */
	@ApiModelProperty(name = "payFlowLinkId",value = "交易流水关联内部流水id")
	private String payFlowLinkId;

	/**
	 * 交易流水关联内部流水号
	 */
	@ApiModelProperty(name = "payFlowLinkNo",value = "交易流水关联内部流水号")
	private String payFlowLinkNo;

	/**
	 * 交易流水关联外部流水号
	 */
	@ApiModelProperty(name = "payFlowLinkOutNo",value = "交易流水关联外部流水号")
	private String payFlowLinkOutNo;

	/**
	 * 扩展信息
	 */
	@ApiModelProperty(name = "extension",value = "扩展信息")
	private String extension;


}
