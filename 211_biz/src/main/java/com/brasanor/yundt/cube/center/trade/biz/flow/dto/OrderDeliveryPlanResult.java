/*
 * Holds a result string and an order number; each setter returns this so calls chain, e.g. new
 * OrderDeliveryPlanResult().setResult(r).setOrderNo(n).
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

@Deprecated
public class OrderDeliveryPlanResult {

    private String result;
    private String orderNo;

    public String getResult() {
        return result;
    }

    public OrderDeliveryPlanResult setResult(String result) {
        this.result = result;
        return this;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public OrderDeliveryPlanResult setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }
}
