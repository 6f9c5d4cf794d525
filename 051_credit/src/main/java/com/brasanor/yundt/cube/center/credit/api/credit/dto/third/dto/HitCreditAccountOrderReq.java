/*
 * Serializable request carrying an order id, its item list and the ordering customer, with no
 * defaults or validation annotations, so any field may be null. Unlike EngineOrderReq, the order
 * is identified by a field named orderId rather than orderNo.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class HitCreditAccountOrderReq implements Serializable{

	@ApiModelProperty(name = "orderId", value = "订单id")
	private String orderId;

	@ApiModelProperty(name = "orderInfoList", value = "订单商品信息")
	private List<OrderSkuInfo> orderInfoList;

	@ApiModelProperty(name = "customerId", value = "下单客户id")
	private Long customerId;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public List<OrderSkuInfo> getOrderInfoList() {
		return orderInfoList;
	}

	public void setOrderInfoList(List<OrderSkuInfo> orderInfoList) {
		this.orderInfoList = orderInfoList;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}
}
