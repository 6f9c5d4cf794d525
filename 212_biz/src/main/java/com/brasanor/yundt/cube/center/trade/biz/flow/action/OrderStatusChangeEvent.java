/*
 * Request carrying an order number and an order trade status on top of the BaseReqDto fields.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.action;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

@Deprecated
public class OrderStatusChangeEvent extends BaseReqDto {

    private String orderNo;

    private String orderTradeStatus; // 订单状态

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns this so it can be chained; setOrderTradeStatus returns void.
     */
    public OrderStatusChangeEvent setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }
}
