/*
 * Links a delivery number to an order number and an orignOrderNo, all three held as strings.
 * Lombok generates accessors, a no-argument constructor and a three-argument constructor that
 * takes deliveryNo, orderNo and orignOrderNo in that order.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * 发货单关联的销售订单/原销售单
 * Dto对象
 * </p>
 *
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "RefDeliveryOrderDto", description = "传输对象")
public class RefDeliveryOrderDto extends CanExtensionDto<RefDeliveryOrderDtoExtension> {

	@ApiModelProperty(name = "deliveryNo", value = "发货单号")
	private String deliveryNo;

	@ApiModelProperty(name = "orderNo", value = "订单号")
	private String orderNo;

	@ApiModelProperty(name = "orignOrderNo", value = "原订单号")
	private String orignOrderNo;

}
