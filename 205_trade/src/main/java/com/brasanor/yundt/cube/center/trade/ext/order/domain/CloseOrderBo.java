/*
 * Bundles what closing an order needs: the loaded order entity, the cancel request behind it and
 * the status to move the order to. All three are plain references with no checks, so a caller
 * fills them before passing the object on.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

/**
 * 关闭订单
 */
public class CloseOrderBo extends BaseReqDto {

    private OrderEo orderEo;

    private CancelReqDto cancelReqDto;

    /**
     * Target status as a String; no enum is enforced here.
     */
    private String toStatus;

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
