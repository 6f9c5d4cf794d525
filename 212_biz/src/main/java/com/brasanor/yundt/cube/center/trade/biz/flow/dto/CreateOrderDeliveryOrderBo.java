/*
 * Extends BaseReqDto with an order entity and the list of delivery plan cycles; both are stored by
 * reference, so changes a caller makes to the list after setting it are seen through the getter,
 * and an unset list reads as null rather than empty.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryPlanCycleDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

import java.util.List;

/**
 * 生成发货单节点入参:订单及配送计划周期
 */
public class CreateOrderDeliveryOrderBo extends BaseReqDto {

    private OrderEo orderEo;

    private List<OrderDeliveryPlanCycleDto> deliveryPlanCycleDtoList;

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public void setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
    }

    public List<OrderDeliveryPlanCycleDto> getDeliveryPlanCycleDtoList() {
        return deliveryPlanCycleDtoList;
    }

    public void setDeliveryPlanCycleDtoList(List<OrderDeliveryPlanCycleDto> deliveryPlanCycleDtoList) {
        this.deliveryPlanCycleDtoList = deliveryPlanCycleDtoList;
    }
}
