/*
 * Request to add a refund handling configuration for one return. It holds the customer id, an
 * optional order number, the return number and a configuration object from another trade API
 * package. Three fields carry @NotNull, which is enforced only when bean validation runs.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import com.yx.tcbj.center.trade.api.dto.request.RefundDisposeConfigReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "AddRefundConfigReqDto", description = "新增退款处理配置")
public class AddRefundConfigReqDto {
	@NotNull(message = "客户ID不能为空")
	@ApiModelProperty(name = "customerId", value = "客户ID")
	private Long customerId;
	/**
	 * orderNo has no constraint, so it may be null while the return number is required.
	 */
	@ApiModelProperty(name = "orderNo", value = "订单号")
	private String orderNo;
	@NotNull(message = "退单号不能为空")
	@ApiModelProperty(name = "returnNo", value = "退单号")
	private String returnNo;
	/**
	 * Only the presence of the nested config is checked; its own fields are validated only if
	 * validation cascades into it.
	 */
	@NotNull(message = "配置对象不能为空")
	@ApiModelProperty(name = "refundDisposeConfigReqDto", value = "配置对象")
	private  RefundDisposeConfigReqDto refundDisposeConfigReqDto;

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getReturnNo() {
		return returnNo;
	}

	public void setReturnNo(String returnNo) {
		this.returnNo = returnNo;
	}

	public RefundDisposeConfigReqDto getRefundDisposeConfigReqDto() {
		return refundDisposeConfigReqDto;
	}

	public void setRefundDisposeConfigReqDto(RefundDisposeConfigReqDto refundDisposeConfigReqDto) {
		this.refundDisposeConfigReqDto = refundDisposeConfigReqDto;
	}
}
