/*
 * Carries an order entity, its order number and a trade status for a wait-audit notification. It
 * extends BaseReqDto, so it also carries that base request's fields.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

public class WaitAuditNotifyBo extends BaseReqDto {
    /**
     * These fields are public, so callers can assign them directly or go through the setters; both
     * paths write the same field.
     */
    public OrderEo orderEo;
    public String orderNo;

    private String orderTradeStatus;

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public void setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }
}
