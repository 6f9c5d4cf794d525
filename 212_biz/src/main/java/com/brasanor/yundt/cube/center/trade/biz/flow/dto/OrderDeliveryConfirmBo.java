/*
 * Extends OrderDeliveryStatusBo with two free-text strings, a delivery type and a step result,
 * both null until set and unchecked.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryStatusBo;

/**
 * 发货单确认收货节点入参:收货类型及节点结果
 */
public class OrderDeliveryConfirmBo extends OrderDeliveryStatusBo {

    private String deliveryType;

    private String result;

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
