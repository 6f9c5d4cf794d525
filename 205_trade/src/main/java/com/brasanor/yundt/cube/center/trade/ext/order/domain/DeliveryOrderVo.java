/*
 * Groups one delivery with its delivery-to-order links and its delivery lines, so a list of these
 * can describe several deliveries at once. The lists are stored and returned as the same
 * references, without copying.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;

import java.util.List;

public class DeliveryOrderVo {

	private OrderDeliveryEo orderDelivery;
	/**
	 * Both lists start as null, so callers must check for null before iterating.
	 */
	private List<RefDeliveryOrderEo> refDeliveryOrders;
	private List<DeliveryItemEo> deliveryItems;

	public OrderDeliveryEo getOrderDelivery() {
		return orderDelivery;
	}

	public void setOrderDelivery(OrderDeliveryEo orderDelivery) {
		this.orderDelivery = orderDelivery;
	}

	public List<RefDeliveryOrderEo> getRefDeliveryOrders() {
		return refDeliveryOrders;
	}

	public void setRefDeliveryOrders(List<RefDeliveryOrderEo> refDeliveryOrders) {
		this.refDeliveryOrders = refDeliveryOrders;
	}

	public List<DeliveryItemEo> getDeliveryItems() {
		return deliveryItems;
	}

	public void setDeliveryItems(List<DeliveryItemEo> deliveryItems) {
		this.deliveryItems = deliveryItems;
	}
}
