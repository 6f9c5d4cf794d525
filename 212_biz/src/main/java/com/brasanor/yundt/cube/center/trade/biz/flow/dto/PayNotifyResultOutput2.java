/*
 * Distinct type holding the same four fields as PayNotifyResultOutput, so neither can be passed
 * where the other is expected and values move between them only field by field.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

/**
 * 支付通知结果:订单号、订单、支付状态及业务结果
 */
public class PayNotifyResultOutput2 {

    private String orderNo;

    private OrderEo orderEo;

    /**
     * Enum field, so only PayStatusEnum constants or null can be stored, unlike the free-text
     * bizResult.
     */
    private PayStatusEnum payStatusEnum;

    private String bizResult;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public void setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
    }

    public PayStatusEnum getPayStatusEnum() {
        return payStatusEnum;
    }

    public void setPayStatusEnum(PayStatusEnum payStatusEnum) {
        this.payStatusEnum = payStatusEnum;
    }

    public String getBizResult() {
        return bizResult;
    }

    public void setBizResult(String bizResult) {
        this.bizResult = bizResult;
    }
}
