/*
 * Maps one operation on a delivery, table tr_delivery_operation_record, onto a Java object and
 * extends CubeBaseEo. Each row holds the delivery number, an operation code, a reason, a
 * description, a warehouse code and a shop code. All of these are plain strings read and written
 * through unchecked getters and setters.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_delivery_operation_record")
public class StdDeliveryOperationRecordEo extends CubeBaseEo {

    /** 发货单号 */
    @Column(name = "delivery_no")
    private String deliveryNo;

    /** 操作记录操作编号 */
    @Column(name = "opt_code")
    private String optCode;

    /** 原因 */
    @Column(name = "reason")
    private String reason;

    /** 描述 */
    @Column(name = "description")
    private String description;

    /** 门店编码 */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /** 门店编码 */
    @Column(name = "shop_code")
    private String shopCode;

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    /**
     * The operation code is free text here; no list of allowed codes is checked.
     */
    public String getOptCode() {
        return optCode;
    }

    public void setOptCode(String optCode) {
        this.optCode = optCode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * warehouseCode and shopCode are separate columns, and each pair of accessors touches only its
     * own field. Setting one never fills the other.
     */
    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
