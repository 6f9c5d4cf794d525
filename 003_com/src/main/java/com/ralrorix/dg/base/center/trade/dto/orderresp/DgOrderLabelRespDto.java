/*
 * Carries one order label for responses: the label's code, name, abbreviation, status and type,
 * plus the order id and SKU code it belongs to. Lombok's @Data generates the accessors, and its
 * equals and hashCode ignore fields inherited from BaseRespDto.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 订单标识表Eo对象
 * </p>
 *
 */
@Data
@ApiModel(value = "DgOrderLabelRespDto", description = "订单标识表Eo对象")
public class DgOrderLabelRespDto extends BaseRespDto{

	@ApiModelProperty(name = "id", value = "主键ID")
	private Long id;
	@ApiModelProperty(name = "labelCode", value = "标识编码")
	private String labelCode;
	@ApiModelProperty(name = "labelName", value = "标识名称")
	private String labelName;
	@ApiModelProperty(name = "labelAbbr", value = "标识缩写")
	private String labelAbbr;
	/**
	 * Only 0 (disabled) and 1 (enabled) are documented, but nothing here checks the value, so any
	 * integer or null passes through unchanged.
	 */
	@ApiModelProperty(name = "labelStatus", value = "标识状态 0-禁用 1-启用")
	private Integer labelStatus;
	@ApiModelProperty(name = "labelType", value = "标识类型")
	private String labelType;
	@ApiModelProperty(name = "orderId", value = "订单ID")
	private Long orderId;
	@ApiModelProperty(name = "skuCode", value = "sku编码")
	private String skuCode;



}
