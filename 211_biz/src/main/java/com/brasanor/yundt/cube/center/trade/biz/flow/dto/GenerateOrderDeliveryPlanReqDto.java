/*
 * Request to generate an order's delivery plan, identified only by its order number.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

/**
 * 生成订单配送计划请求
 */
public class GenerateOrderDeliveryPlanReqDto {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
