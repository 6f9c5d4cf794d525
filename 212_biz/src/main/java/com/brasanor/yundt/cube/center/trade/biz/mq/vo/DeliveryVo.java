/*
 * Groups one delivery record with the orders linked to it, its item lines and an Integer weighing
 * flag, so they can travel together as one Serializable value. The first three parts come either
 * from the three-argument constructor or from the setters one by one.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 订单发货Vo
 */
public class DeliveryVo implements Serializable{

    /** 序列化Id */
    private static final long serialVersionUID = -6797987329209542967L;

    /** 订单发货记录 */
    private OrderDeliveryEo orderDelivery;

    /** 关联订单集合 */
    private List<RefDeliveryOrderEo> refDeliveryOrders;

    /** 发货明细 */
    private List<DeliveryItemEo> deliveryItems;

    /** 是否称重了 */
    private Integer ifWeight;

    /**
     * Leaves every field null; fill the object through the setters.
     */
    public DeliveryVo() {
    }

    /**
     * Stores the three references as given and leaves ifWeight null, so that flag must be set
     * separately.
     */
    public DeliveryVo(OrderDeliveryEo orderDelivery, List<RefDeliveryOrderEo> refDeliveryOrders,
                      List<DeliveryItemEo> deliveryItems) {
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

    public Integer getIfWeight() {
        return ifWeight;
    }

    /**
     * Holds a nullable Integer, so null means the flag was never set, which is distinct from any
     * numeric value.
     */
    public void setIfWeight(Integer ifWeight) {
        this.ifWeight = ifWeight;
    }
}
