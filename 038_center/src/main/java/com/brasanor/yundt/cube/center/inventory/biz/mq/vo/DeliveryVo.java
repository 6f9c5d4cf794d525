/*
 * Serializable group of one delivery order with its linked orders and item lines, used as a child
 * entry of DeliverySplitResultVo.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.vo;

import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RefDeliveryOrderEo;

import java.io.Serializable;
import java.util.List;

/**
 *  发货单信息（发货单、关联订单、发货明细）
 *
 */
public class DeliveryVo implements Serializable {

	/**
	 * Java serialization of this object succeeds only when the Eo types it holds are serializable
	 * as well.
	 */
	private static final long serialVersionUID = -6797987329209542967L;

	private OrderDeliveryEo orderDelivery;

	/**
	 * 多订单（合单）情况
	 */
	private List<RefDeliveryOrderEo> refDeliveryOrders;

	private List<DeliveryItemEo> deliveryItems;

	/**
	 * Leaves all three fields null; fill them through the setters.
	 */
	public DeliveryVo() {
		super();
	}

	/**
	 * Stores the three references as given, without copying or null checks.
	 */
	public DeliveryVo(OrderDeliveryEo orderDelivery, List<RefDeliveryOrderEo> refDeliveryOrders, List<DeliveryItemEo> deliveryItems) {
		super();
		this.orderDelivery = orderDelivery;
		this.refDeliveryOrders = refDeliveryOrders;
		this.deliveryItems = deliveryItems;
	}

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
