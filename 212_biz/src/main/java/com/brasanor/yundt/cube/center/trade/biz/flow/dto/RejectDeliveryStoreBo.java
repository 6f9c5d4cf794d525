/*
 * Adds reject-specific fields to RecDeliveryStoreBo: whether this is the first reject, a target
 * operation and a shipping type. A reject step therefore also carries the delivery request, the
 * partner-order marker and the success flag, which still defaults to true.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

public class RejectDeliveryStoreBo extends RecDeliveryStoreBo {

    /**
     * 是否初次拒单
     */
    private String ifFirstReject;

    private String toOperate;

    private String shippingType;

    public String getIfFirstReject() {
        return ifFirstReject;
    }

    public void setIfFirstReject(String ifFirstReject) {
        this.ifFirstReject = ifFirstReject;
    }

    public String getToOperate() {
        return toOperate;
    }

    public void setToOperate(String toOperate) {
        this.toOperate = toOperate;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }
}
