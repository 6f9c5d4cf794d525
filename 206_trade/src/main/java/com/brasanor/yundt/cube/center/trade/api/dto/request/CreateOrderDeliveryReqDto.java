/*
 * Carries a request to create delivery plans for an order: the order number and a list of
 * OrderDeliveryPlanCycleDto entries, plus common fields from BaseReqDto. The setter keeps the
 * caller's list reference as is, unchecked and possibly null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import java.util.List;

public class CreateOrderDeliveryReqDto extends BaseReqDto{
    private List<OrderDeliveryPlanCycleDto> deliveryPlanCycleDtoList;
    private String orderNo;

    public List<OrderDeliveryPlanCycleDto> getDeliveryPlanCycleDtoList() {
        return deliveryPlanCycleDtoList;
    }

    public void setDeliveryPlanCycleDtoList(List<OrderDeliveryPlanCycleDto> deliveryPlanCycleDtoList) {
        this.deliveryPlanCycleDtoList = deliveryPlanCycleDtoList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
