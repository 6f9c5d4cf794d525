/*
 * Carries the state of one order cancellation between steps, along with the base request fields it
 * inherits. It holds the loaded order, the cancel request, a separate order request for restoring
 * the order, and the target status. There are no checks, so every field stays null until a caller
 * sets it. Getters return the stored objects themselves, so changes made through them show here.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

/**
 * 取消订单
 *
 */
public class CancelOrderBo extends BaseReqDto{

    private OrderEo orderEo;

    private CancelReqDto cancelReqDto;

    private OrderReqDto recoverOrderReq;

    private String toStatus;

    public OrderReqDto getRecoverOrderReq() {
        return recoverOrderReq;
    }

    public void setRecoverOrderReq(OrderReqDto recoverOrderReq) {
        this.recoverOrderReq = recoverOrderReq;
    }

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public void setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
    }

    public CancelReqDto getCancelReqDto() {
        return cancelReqDto;
    }

    public void setCancelReqDto(CancelReqDto cancelReqDto) {
        this.cancelReqDto = cancelReqDto;
    }

    public String getToStatus() {
        return toStatus;
    }

    public void setToStatus(String toStatus) {
        this.toStatus = toStatus;
    }
}
