/*
 * Extends OrderBo with one list of order delivery plan cycle DTOs, kept behind a plain getter and
 * setter that do no copying or null checks.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryPlanCycleDto;

import java.util.List;

/**
 * 创建发货计划，交给流程引擎处理的对象
 *
 */

public class CreateDeliveryPlanBo extends OrderBo {

    /** 订单发货计划周期*/
    private List<OrderDeliveryPlanCycleDto> deliveryPlanCycleDtoList;

    public List<OrderDeliveryPlanCycleDto> getDeliveryPlanCycleDtoList() {
        return deliveryPlanCycleDtoList;
    }

    /**
     * Stores the given list reference as is; null is accepted.
     */
    public void setDeliveryPlanCycleDtoList(List<OrderDeliveryPlanCycleDto> deliveryPlanCycleDtoList) {
        this.deliveryPlanCycleDtoList = deliveryPlanCycleDtoList;
    }
}
