/*
 * Bundles the input for generating a delivery order: the delivery header, the delivery orders it
 * refers to, and the item lines. The setters store the given objects and lists themselves, not
 * copies, and the getters return those same instances, so a caller that changes a list after
 * setting it changes this request. Nothing here checks for null or empty lists.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.DeliveryItemDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.OrderDeliveryDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.RefDeliveryOrderDto;

import java.util.List;

public class DeliveryOrderGenerateReqDto extends RequestDto {
    private OrderDeliveryDto orderDelivery;

    private List<RefDeliveryOrderDto> refDeliveryOrders;

    private List<DeliveryItemDto> deliveryItems;

    public OrderDeliveryDto getOrderDelivery() {
        return orderDelivery;
    }

    public void setOrderDelivery(OrderDeliveryDto orderDelivery) {
        this.orderDelivery = orderDelivery;
    }

    public List<RefDeliveryOrderDto> getRefDeliveryOrders() {
        return refDeliveryOrders;
    }

    public void setRefDeliveryOrders(List<RefDeliveryOrderDto> refDeliveryOrders) {
        this.refDeliveryOrders = refDeliveryOrders;
    }

    public List<DeliveryItemDto> getDeliveryItems() {
        return deliveryItems;
    }

    public void setDeliveryItems(List<DeliveryItemDto> deliveryItems) {
        this.deliveryItems = deliveryItems;
    }
}
