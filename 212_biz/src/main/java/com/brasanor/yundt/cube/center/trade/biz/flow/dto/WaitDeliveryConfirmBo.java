/*
 * Holds an order entity, a result string and a trade status for a wait-delivery confirmation step.
 * Unlike the other flow objects in this package, it extends no base type.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

public class WaitDeliveryConfirmBo {
    private OrderEo orderEo;
    private String result;

    private String orderTradeStatus;

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public String getResult() {
        return result;
    }

    /**
     * Returns this so calls can chain, for example new
     * WaitDeliveryConfirmBo().setOrderEo(eo).setResult(r); setOrderTradeStatus returns void and
     * cannot be chained.
     */
    public WaitDeliveryConfirmBo setResult(String result) {
        this.result = result;
        return this;
    }

    public WaitDeliveryConfirmBo setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
        return this;
    }
}
