/*
 * Holds one row of tr_pickup_record as a mutable bean: the header of a pickup, keyed by
 * pickupRecordNo and carrying a trade number, warehouse and delivery number. pickupType and
 * pickupSrc are read together. Per the field comments, the type names the kind of thing picked up
 * and pickupSrc holds its identifier. Accessors do no checking or conversion.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_pickup_record")
public class StdPickupRecordEo extends CubeBaseEo {

    /** 自提码交易号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 仓库id */
    @Column(name = "warehouse_serial")
    private String warehouseSerial;

    /** 发货单号 */
    @Column(name = "delivery_no")
    private String deliveryNo;

    /** 自提类型：订单order  包裹package 商品 goods */
    @Column(name = "pickup_type")
    private String pickupType;

    /** 自提关联类型的标识 */
    @Column(name = "pickup_src")
    private String pickupSrc;

    /** 核销/自提时间 */
    @Column(name = "pickup_time")
    private Date pickupTime;

    /** 自提流水号 */
    @Column(name = "pickup_record_no")
    private String pickupRecordNo;

    /** 状态 待自提 部分自提 自提完成 */
    @Column(name = "status")
    private String status;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getWarehouseSerial() {
        return warehouseSerial;
    }

    public void setWarehouseSerial(String warehouseSerial) {
        this.warehouseSerial = warehouseSerial;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getPickupType() {
        return pickupType;
    }

    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    public String getPickupSrc() {
        return pickupSrc;
    }

    public void setPickupSrc(String pickupSrc) {
        this.pickupSrc = pickupSrc;
    }

    public Date getPickupTime() {
        return pickupTime;
    }

    /**
     * Keeps the caller's Date reference, and the getter hands back that same object.
     */
    public void setPickupTime(Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getPickupRecordNo() {
        return pickupRecordNo;
    }

    public void setPickupRecordNo(String pickupRecordNo) {
        this.pickupRecordNo = pickupRecordNo;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status is set directly and never derived from the detail rows. A record can read complete
     * while its details still say partial unless the caller updates both.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
