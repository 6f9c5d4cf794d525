/*
 * Base holder for work on one existing delivery: the original delivery entity, a delivery or
 * logistics number, and the owning order number, on top of the base request fields.
 * OrderDeliveryStatusBo extends it.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;

public class OrderDeliveryBo extends BaseReqDto{
	/**
	 * @Description: 原始的发货单
	 **/
	private OrderDeliveryEo orderDeliveryEo;

	/**
	 * @Description: 发货单编号或物流单号
	 **/
	private String deliveryNo;

	/**
	 * @Description: 赋值该发货单对应的订单编号
	 **/
	private String orderNo;

	public String getDeliveryNo() {
		return deliveryNo;
	}

	public void setDeliveryNo(String deliveryNo) {
		this.deliveryNo = deliveryNo;
	}

	public OrderDeliveryEo getOrderDeliveryEo() {
		return orderDeliveryEo;
	}

	public void setOrderDeliveryEo(OrderDeliveryEo orderDeliveryEo) {
		this.orderDeliveryEo = orderDeliveryEo;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
}
