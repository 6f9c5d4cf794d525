/*
 * Serializable message naming an order, a payment number and a payment type, all plain strings.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import java.io.Serializable;

/**
 * 积分订单请求支付MQ消息对象
 */
public class IntegralOrderPayMessageVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderNo;
    private String payNo;
    private String payType;

    /**
     * Declaring the three-argument constructor removes Java's implicit default one, so this empty
     * constructor is what allows creating the object with all fields null and filling it through
     * setters.
     */
    public IntegralOrderPayMessageVo() {
    }

    public IntegralOrderPayMessageVo(String orderNo, String payNo, String payType) {
        this.orderNo = orderNo;
        this.payNo = payNo;
        this.payType = payType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
