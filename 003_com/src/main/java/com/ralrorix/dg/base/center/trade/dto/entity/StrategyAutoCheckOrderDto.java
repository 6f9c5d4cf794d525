/*
 * Carries one record of a sales order matched by an auto-review strategy rule. It links the
 * organization, sales order, platform order and rule ids with the hit and execution times. Lombok
 * generates its accessors, equality and both constructors, and the class adds no behaviour of its
 * own.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Date;

@ApiModel(value = "StrategyAutoCheckOrderDto", description = "自动审核策略命中销售订单表传输对象")
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class StrategyAutoCheckOrderDto extends BaseDto{

	@ApiModelProperty(name = "organizationId", value = "组织id")
	private Long organizationId;

	@ApiModelProperty(name = "organizationCode", value = "组织code")
	private String organizationCode;

	@ApiModelProperty(name = "organizationName", value = "组织名称")
	private String organizationName;

	@ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
	private String saleOrderNo;

	@ApiModelProperty(name = "saleOrderId", value = "销售订单id")
	private Long saleOrderId;

	@ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
	private String platformOrderNo;

	@ApiModelProperty(name = "ruleId", value = "规则id")
	private Long ruleId;

	@ApiModelProperty(name = "hitTime", value = "命中时间")
	private Date hitTime;

	@ApiModelProperty(name = "exeTime", value = "执行时间")
	private Date exeTime;

	@ApiModelProperty(name = "extension", value = "扩展信息")
	private String extension;

	@ApiModelProperty(name = "platformOrderId", value = "平台订单ID")
	private Long platformOrderId;

}
