/*
 * Carries an order number and a trade status for an order receipt request, on top of BaseReqDto.
 * setOrderNo returns this so calls can be chained, while setOrderTradeStatus returns nothing.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

public class OrderReceiptReq extends BaseReqDto{

    private String orderNo;

    private String orderTradeStatus;

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public OrderReceiptReq setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }
}
