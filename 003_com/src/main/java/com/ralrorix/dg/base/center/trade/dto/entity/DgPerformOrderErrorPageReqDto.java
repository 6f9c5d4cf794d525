/*
 * Holds the same three fields as DgPerformOrderErrorDto but extends BasePageDto and takes no
 * extension type. It is the request object for a paged query over error records, and Lombok
 * supplies its accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 发货单异常记录表分页查询对象
 * </p>
 *
 */
@ApiModel(value = "DgPerformOrderErrorPageReqDto", description = "发货单异常记录表分页查询对象")
@Getter
@Setter
public class DgPerformOrderErrorPageReqDto extends BasePageDto {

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
	 * Needed because the argument constructor below suppresses the implicit default constructor.
	 */
	public DgPerformOrderErrorPageReqDto() {
	}

	/**
	 * Parameter order matches DgPerformOrderErrorDto's constructor. Null values are kept
	 * unchanged.
	 */
	public DgPerformOrderErrorPageReqDto(Long orderId, String errorType, String errorReason) {
		this.orderId = orderId;
		this.errorType = errorType;
		this.errorReason = errorReason;
	}
}
