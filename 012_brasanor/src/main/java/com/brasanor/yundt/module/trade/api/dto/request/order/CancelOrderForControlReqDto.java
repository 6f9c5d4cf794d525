/*
 * Identifies an order to cancel from the control module by its order number and the owning
 * customer's id, with no validation of either.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Swagger publishes this model as CancelOrderForControl, not under the class name.
 */
@ApiModel(value = "CancelOrderForControl", description = "管控模块订单取消")
public class CancelOrderForControlReqDto {

	@ApiModelProperty(name = "orderNo", required = true, value = "订货单号")
	private String orderNo;

	@ApiModelProperty(name = "customerId", required = true, value = "客户id")
	private Long customerId;

	public void setOrderNo(final String orderNo) {
		this.orderNo = orderNo;
	}

	public void setCustomerId(final Long customerId) {
		this.customerId = customerId;
	}

	public String getOrderNo() {
		return this.orderNo;
	}

	public Long getCustomerId() {
		return customerId;
	}

}
