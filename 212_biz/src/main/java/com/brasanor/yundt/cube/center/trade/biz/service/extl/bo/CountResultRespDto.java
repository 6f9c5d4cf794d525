/*
 * Holds the two outputs of an activity amount calculation: the order request used for the count
 * and the discounted preview response, each with a plain getter and setter.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl.bo;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.OrderPreviewRespDto;

/**
 * 活动算额结果
 */
public class CountResultRespDto {
    /**
     * 创建订单时的订单
     */
    private OrderReqDto countOrderReq;
    /**
     * 调用营销系统后得到的打折后的金额
     */
    private OrderPreviewRespDto orderPreviewRespDto;

    public OrderPreviewRespDto getOrderPreviewRespDto() {
        return orderPreviewRespDto;
    }

    public void setOrderPreviewRespDto(OrderPreviewRespDto orderPreviewRespDto) {
        this.orderPreviewRespDto = orderPreviewRespDto;
    }

    /**
     * Either field stays null until its setter is called; nothing in this class fills or checks
     * them.
     */
    public OrderReqDto getCountOrderReq() {
        return countOrderReq;
    }

    public void setCountOrderReq(OrderReqDto countOrderReq) {
        this.countOrderReq = countOrderReq;
    }
}
