/*
 * Holds the filters for a paged search of sale-order error records, using the same three fields as
 * SaleOrderErrorDto on top of BasePageDto paging; unset filters stay null.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 销售订单异常记录表分页查询对象
 */
@ApiModel(value = "SaleOrderErrorPageReqDto", description = "销售订单异常记录表分页查询对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class SaleOrderErrorPageReqDto extends BasePageDto {

	@ApiModelProperty(name = "orderId", value = "订单主键id")
	private Long orderId;

	@ApiModelProperty(name = "errorType", value = "异常类型")
	private String errorType;

	@ApiModelProperty(name = "errorReason", value = "异常原因")
	private String errorReason;

}
