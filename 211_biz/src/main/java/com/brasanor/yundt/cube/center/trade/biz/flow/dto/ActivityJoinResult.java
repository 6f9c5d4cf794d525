/*
 * Result of joining an activity, carrying the OrderEo after the join. It is a plain holder with no
 * logic.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

/**
 * 参与活动结果
 */
public class ActivityJoinResult {

    private OrderEo orderEo;

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public void setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
    }
}
