/*
 * Carries the shipment verdict for one order as an order number and a result string; as a
 * BaseReqDto subclass it can be passed wherever that type is accepted.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

/**
 * 判断订单是否全部发货的结果
 */
public class CheckDeliveryBo extends BaseReqDto {

    /**
     * Identifies the order the result belongs to; nothing here checks it.
     */
    private String orderNo;

    /**
     * 判断结果:part 部分发货、all 全部发货、default 已发货或已签收
     */
    private String result;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
