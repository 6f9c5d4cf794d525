/*
 * Carries an order number and its item lines for rolling stock back.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if every OrderRollBackDto in orderItemList is serializable too.
 */
public class TobRollBackStockReqDto implements Serializable {
    private String orderNo;

    private List<OrderRollBackDto> orderItemList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<OrderRollBackDto> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderRollBackDto> orderItemList) {
        this.orderItemList = orderItemList;
    }
}
