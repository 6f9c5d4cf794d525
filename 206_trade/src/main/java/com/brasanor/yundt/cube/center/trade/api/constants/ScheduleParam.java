/*
 * Carries an order trade number and a pay trade number as a mutable bean with getters and setters;
 * both fields stay null until set.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public class ScheduleParam {

    private String orderTradeNum;

    private String payTradeNum;

    public String getOrderTradeNum() {
        return orderTradeNum;
    }

    public void setOrderTradeNum(String orderTradeNum) {
        this.orderTradeNum = orderTradeNum;
    }

    public String getPayTradeNum() {
        return payTradeNum;
    }

    public void setPayTradeNum(String payTradeNum) {
        this.payTradeNum = payTradeNum;
    }

}
