package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

/**
 * 订单审核结果
 */
public class OrderAuditResult {

    private OrderEo orderEo;

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public void setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
    }
}
