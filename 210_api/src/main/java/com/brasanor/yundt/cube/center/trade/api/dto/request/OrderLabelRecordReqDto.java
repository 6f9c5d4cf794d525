package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 订单标识记录表Eo对象
 *
 */
@ApiModel(value = "OrderLabelRecordReqDto", description = "订单标识记录表Eo对象")
@Data
public class OrderLabelRecordReqDto extends RequestDto {

    /**
	 * 主键ID
	 */
	@ApiModelProperty(name = "id", value = "主键ID")
	private Long id;

	/**
	 * 标识编码
	 */
	@ApiModelProperty(name = "labelCode", value = "标识编码")
	private String labelCode;

	/**
	 * 标识编码列表
	 */
	@ApiModelProperty(name = "labelCodes", value = "标识编码列表")
	private List<String> labelCodes;

	/**
	 * 订单ID
	 */
	@ApiModelProperty(name = "orderId", value = "订单ID")
	private Long orderId;

	/**
	 * 订单ID列表
	 */
	@ApiModelProperty(name = "orderIds", value = "订单ID列表")
	private List<Long> orderIds;

	/**
	 * 是否显示,0表示显示，1表示不显示
	 */
	@ApiModelProperty(name = "display", value = "是否显示,0表示显示，1表示不显示")
	private Integer display;

}
