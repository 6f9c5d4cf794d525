/*
 * Extends OrderDeliveryCreateBo with the OrderDeliveryTobReqDto it was built from, so later
 * delivery-creation steps can read the original request.
 */
package com.brasanor.yundt.cube.center.trade.conf.ext.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderDeliveryTobReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryCreateBo;

public class OrderDeliveryCreateTobBo extends OrderDeliveryCreateBo {

    /**
     * Null until set; nothing here fills it in from the inherited fields.
     */
    private OrderDeliveryTobReqDto orderDeliveryTobReqDto;

    public OrderDeliveryTobReqDto getOrderDeliveryTobReqDto() {
        return orderDeliveryTobReqDto;
    }

    public void setOrderDeliveryTobReqDto(OrderDeliveryTobReqDto orderDeliveryTobReqDto) {
        this.orderDeliveryTobReqDto = orderDeliveryTobReqDto;
    }
}
