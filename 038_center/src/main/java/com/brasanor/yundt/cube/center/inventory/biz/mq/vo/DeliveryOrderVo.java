/*
 * Bundles a delivery order, its linked orders and its item lines with the instance and tenant ids
 * that scope them. It carries the same three parts as DeliveryVo but does not implement
 * Serializable, so it suits JSON transport rather than Java serialization.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.vo;

import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RefDeliveryOrderEo;

import java.util.List;

public class DeliveryOrderVo {


    private OrderDeliveryEo orderDelivery;

    /**
     * Setters keep the caller's list by reference, so later changes to that list show through this
     * object.
     */
    private List<RefDeliveryOrderEo> refDeliveryOrders;

    private List<DeliveryItemEo> deliveryItems;

    /**
     * The instance and tenant ids are boxed Longs that may be null; nothing here checks them.
     */
    private Long instanceId;

    private Long tenantId;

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

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
