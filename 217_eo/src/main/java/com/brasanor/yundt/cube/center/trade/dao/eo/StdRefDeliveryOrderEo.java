/*
 * Holds one row of tr_ref_delivery_order as a mutable bean. The row ties one delivery number to
 * one order number, the original order number and a delivery system package serial. Because each
 * row pairs one delivery with one order, a delivery spanning several orders takes several rows.
 * Accessors only read or write their strings.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>发货单与订单关系</p>
 */
@Table(name = "tr_ref_delivery_order")
public class StdRefDeliveryOrderEo extends CubeBaseEo {

    /** 发货单号 */
    @Column(name = "delivery_no")
    private String deliveryNo;

    /** 订单号 */
    @Column(name = "order_no")
    private String orderNo;

    /** 原订单号 */
    @Column(name = "origin_order_no")
    private String originOrderNo;

    /** 配送系统流水号 */
    @Column(name = "package_serial")
    private String packageSerial;

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOriginOrderNo() {
        return originOrderNo;
    }

    public void setOriginOrderNo(String originOrderNo) {
        this.originOrderNo = originOrderNo;
    }

    public String getPackageSerial() {
        return packageSerial;
    }

    public void setPackageSerial(String packageSerial) {
        this.packageSerial = packageSerial;
    }
}
