/*
 * Carries the order number for a delivered-delivery-order flow event on top of the FlowBaseInfo
 * fields; the setter returns this for chaining.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.action;

import com.brasanor.yundt.cube.center.trade.api.flow.FlowBaseInfo;

@Deprecated
public class DeliveryOrderDelivedEvent extends FlowBaseInfo {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public DeliveryOrderDelivedEvent setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }
}
