/*
 * Transfers one sale-order error record: the owning order's id plus an error type and reason. It
 * extends CanExtensionDto typed with SaleOrderErrorDtoExtension, whose fastjson deserializer is
 * DgExtJsonDeserializer; Lombok builds accessors and both constructors.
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
 * 销售订单异常记录表传输对象
 */
@ApiModel(value = "SaleOrderErrorDto", description = "销售订单异常记录表传输对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class SaleOrderErrorDto extends CanExtensionDto<SaleOrderErrorDtoExtension> {

	@ApiModelProperty(name = "orderId", value = "订单主键id")
	private Long orderId;

	@ApiModelProperty(name = "errorType", value = "异常类型")
	private String errorType;

	@ApiModelProperty(name = "errorReason", value = "异常原因")
	private String errorReason;

}
