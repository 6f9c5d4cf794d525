/*
 * Extends ReturnBo with an order number string, stored as given and null until set.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnBo;

public class ReturnCompleteBo extends ReturnBo {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
