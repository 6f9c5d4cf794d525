/*
 * Carries an order's id, number, two status values, a next operation type and a rule id as a
 * Serializable message object. It is a mutable bean: setters store values as given, getters return
 * them, and nothing is checked between fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import java.io.Serializable;

/**
 * 实体类
 *
 */
public class SaleTradeMessageVo implements Serializable {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a boxed Long or a String, so an instance built without calling the setters
     * holds nulls. The fixed serialVersionUID lets Java serialization accept streams that add or
     * drop fields.
     */
    private Long orderId;

    private String orderNo;

    private String nextOptType;

    private Long ruleId;

    private String orderStatus;

    private String secondOrderStatus;


    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getNextOptType() {
        return nextOptType;
    }

    public void setNextOptType(String nextOptType) {
        this.nextOptType = nextOptType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getSecondOrderStatus() {
        return secondOrderStatus;
    }

    public void setSecondOrderStatus(String secondOrderStatus) {
        this.secondOrderStatus = secondOrderStatus;
    }
}
