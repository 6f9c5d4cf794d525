/*
 * Serializable message of an order status change: trade number, order number and new status as
 * strings, plus instance and tenant ids.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import java.io.Serializable;

/**
 * 订单状态变更MQ消息对象
 */
public class OrderStatusChangeMessageVo implements Serializable {

    /**
     * Fixed version id keeps Java serialization compatible across compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private String tradeNo;
    private String orderNo;
    private String orderStatus;
    /**
     * instanceId and tenantId are boxed Long, so either can be null; unboxing an unset one into a
     * long throws NullPointerException.
     */
    private Long instanceId;
    private Long tenantId;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
