/*
 * Carries one shipment-order error record: an order id, plus an error type and a reason as free
 * text. Lombok generates the getters and setters. The CanExtensionDto type argument ties extra
 * fields to DgPerformOrderErrorDtoExtension, which fastjson reads through DgExtJsonDeserializer.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 发货单异常记录表
 * </p>
 *
 */
@ApiModel(value = "DgPerformOrderErrorDto", description = "发货单异常记录表传输对象")
@Getter
@Setter
public class DgPerformOrderErrorDto extends CanExtensionDto<DgPerformOrderErrorDtoExtension> {

	/**
	 * 订单主键id
	 */
	@ApiModelProperty(name = "orderId", value = "订单主键id")
	private Long orderId;

	/**
	 * 异常类型
	 */
	@ApiModelProperty(name = "errorType", value = "异常类型")
	private String errorType;

	/**
	 * 异常原因
	 */
	@ApiModelProperty(name = "errorReason", value = "异常原因")
	private String errorReason;

	/**
	 * Declaring the three-argument constructor removes Java's implicit default one, so this empty
	 * form keeps setter-based binding possible.
	 */
	public DgPerformOrderErrorDto() {
	}

	/**
	 * Arguments are stored as given, with no null checks.
	 */
	public DgPerformOrderErrorDto(Long orderId, String errorType, String errorReason) {
		this.orderId = orderId;
		this.errorType = errorType;
		this.errorReason = errorReason;
	}
}
