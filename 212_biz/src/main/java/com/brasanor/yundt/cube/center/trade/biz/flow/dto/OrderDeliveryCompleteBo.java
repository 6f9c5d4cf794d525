/*
 * Extends OrderBo with one slot for delivery extension data, stored and returned as given and null
 * until set.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderDeliveryExtReqDto;

/**
 * 订单已发货节点入参:带发货扩展信息
 */
public class OrderDeliveryCompleteBo extends OrderBo {

    private OrderDeliveryExtReqDto orderDeliveryExtReqDto;

    public OrderDeliveryExtReqDto getOrderDeliveryExtReqDto() {
        return orderDeliveryExtReqDto;
    }

    public void setOrderDeliveryExtReqDto(OrderDeliveryExtReqDto orderDeliveryExtReqDto) {
        this.orderDeliveryExtReqDto = orderDeliveryExtReqDto;
    }
}
