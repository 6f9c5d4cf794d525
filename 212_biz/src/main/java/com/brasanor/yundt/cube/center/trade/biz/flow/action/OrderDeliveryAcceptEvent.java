/*
 * Event carrying only an order number; setOrderNo returns this for chaining.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.action;

@Deprecated
public class OrderDeliveryAcceptEvent {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public OrderDeliveryAcceptEvent setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }
}
