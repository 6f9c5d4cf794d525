/*
 * Groups an order part and a delivery part into one request that also inherits what BaseReqDto
 * carries. Both parts are read and written through plain accessors and stay null until set.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.xconnector;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

public class TradeConDto extends BaseReqDto{
	
	/**
	 * 订单实体类
	 */
	private OrderConDto order;
	
	/**
	 * 发货单实体类
	 */
	private DeliveryConDto delivery;

	public OrderConDto getOrder() {
		return order;
	}

	public void setOrder(OrderConDto order) {
		this.order = order;
	}

	public DeliveryConDto getDelivery() {
		return delivery;
	}

	public void setDelivery(DeliveryConDto delivery) {
		this.delivery = delivery;
	}
	
	

}
