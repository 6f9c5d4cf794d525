/*
 * Gathers the outcome of a payment step: the order, an audit type, the payment event and a result
 * string. Only setOrderEo and setPayResult return this, so a chain such as new
 * OrderPayResult().setOrderEo(eo).setPayResult(r) works, while setAuditType and setOrderPayedEvent
 * must be separate statements.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

/**
 * 订单支付节点结果:订单、审核类型、支付事件、支付结果
 */
public class OrderPayResult {

    private OrderEo orderEo;

    /**
     * Boxed, so it can be null; unboxing an unset value into an int throws NullPointerException.
     */
    private Integer auditType;

    private OrderPayedEvent orderPayedEvent;

    private String payResult;

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public OrderPayResult setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
        return this;
    }

    public Integer getAuditType() {
        return auditType;
    }

    public void setAuditType(Integer auditType) {
        this.auditType = auditType;
    }

    public OrderPayedEvent getOrderPayedEvent() {
        return orderPayedEvent;
    }

    public void setOrderPayedEvent(OrderPayedEvent orderPayedEvent) {
        this.orderPayedEvent = orderPayedEvent;
    }

    public String getPayResult() {
        return payResult;
    }

    public OrderPayResult setPayResult(String payResult) {
        this.payResult = payResult;
        return this;
    }
}
