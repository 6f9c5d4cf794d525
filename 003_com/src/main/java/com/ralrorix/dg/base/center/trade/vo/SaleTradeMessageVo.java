/*
 * Carries an order-placing message: the order id and number, the next action type as a String, a
 * strategy order id and a rule id. Each value is stored and returned unchanged through
 * getter/setter pairs and is null until set.
 */
package com.ralrorix.dg.base.center.trade.vo;

import java.io.Serializable;

/**
 * 下单消息Message Vo
 */
public class SaleTradeMessageVo implements Serializable {

    /**
     * Fixed at 1L, so the serialization check passes after compatible changes such as adding a
     * field. An incompatible change such as retyping a field still fails when old data is read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 执行动作类型
     */
    private String nextOptType;
    /** 策略单id */
    private Long strategyOrderId;

    public Long getStrategyOrderId() {
        return strategyOrderId;
    }

    public void setStrategyOrderId(Long strategyOrderId) {
        this.strategyOrderId = strategyOrderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }


    public Long getOrderId() {
        return this.orderId;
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

    /**
     * 流转策略规则id
     */
    private Long ruleId;
}
