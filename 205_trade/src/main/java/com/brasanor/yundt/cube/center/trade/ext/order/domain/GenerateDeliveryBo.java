/*
 * Collects what is needed to generate a delivery for an order: the delivery entity, its order
 * link, its lines, the order address, the order number and the target status. deliveryChildList
 * holds further DeliveryOrderVo groups, each bundling its own delivery, links and lines. A parent
 * delivery and its child deliveries can therefore travel in one object. All fields start as null
 * and are plain mutable state.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;

import java.util.List;

public class GenerateDeliveryBo extends BaseReqDto{

	private OrderDeliveryEo orderDeliveryEo;

	/**
	 * Holds a single link here, while each DeliveryOrderVo in deliveryChildList holds a list of
	 * links.
	 */
	private RefDeliveryOrderEo refDeliveryOrderEo;

	private List<DeliveryItemEo> deliveryItemEoList;

	private OrderAddressEo orderAddressEo;

    private List<DeliveryOrderVo> deliveryChildList;

	/**
	 * A String status code with no validation in this class; it is null until set.
	 */
	private String toStatus;

	private String orderNo;

    public OrderDeliveryEo getOrderDeliveryEo() {
        return orderDeliveryEo;
    }

    public void setOrderDeliveryEo(OrderDeliveryEo orderDeliveryEo) {
        this.orderDeliveryEo = orderDeliveryEo;
    }

    public RefDeliveryOrderEo getRefDeliveryOrderEo() {
        return refDeliveryOrderEo;
    }

    public void setRefDeliveryOrderEo(RefDeliveryOrderEo refDeliveryOrderEo) {
        this.refDeliveryOrderEo = refDeliveryOrderEo;
    }

    public List<DeliveryItemEo> getDeliveryItemEoList() {
        return deliveryItemEoList;
    }

    public void setDeliveryItemEoList(List<DeliveryItemEo> deliveryItemEoList) {
        this.deliveryItemEoList = deliveryItemEoList;
    }

    public OrderAddressEo getOrderAddressEo() {
        return orderAddressEo;
    }

    public void setOrderAddressEo(OrderAddressEo orderAddressEo) {
        this.orderAddressEo = orderAddressEo;
    }

	public String getToStatus() {
		return toStatus;
	}

	public void setToStatus(String toStatus) {
		this.toStatus = toStatus;
	}

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<DeliveryOrderVo> getDeliveryChildList() {
        return deliveryChildList;
    }

    public void setDeliveryChildList(List<DeliveryOrderVo> deliveryChildList) {
        this.deliveryChildList = deliveryChildList;
    }
}
