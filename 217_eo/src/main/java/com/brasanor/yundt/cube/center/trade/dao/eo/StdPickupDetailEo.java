/*
 * Holds one row of tr_pickup_detail as a mutable bean. It carries a pickupRecordNo, the same kind
 * of number found on the pickup record and pickup code entities, together with a pickup code id
 * and the expected and actual quantities for one line. All accessors only read or write their
 * field, so relations, counts and status are kept consistent only by whatever fills the bean.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_pickup_detail")
public class StdPickupDetailEo extends CubeBaseEo {

    /** 状态 待自提 部分自提 已自提 */
    @Column(name = "status")
    private String status;

    /** 自提流水号 */
    @Column(name = "pickup_record_no")
    private String pickupRecordNo;

    /** 自提类型：订单order  包裹pack 商品 goods */
    @Column(name = "pickup_type")
    private String pickupType;

    /** 核销/自提时间 */
    @Column(name = "pickup_time")
    private Date pickupTime;

    /** 配送系统 */
    @Column(name = "package_src")
    private String packageSrc;

    /** 配送系统流水号 */
    @Column(name = "package_serial")
    private String packageSerial;

    /** 应该提货的数量 */
    @Column(name = "pickup_num")
    private Integer pickupNum;

    /** 实际提货数量 */
    @Column(name = "actual_pickup_num")
    private Integer actualPickupNum;

    /** 自提码id */
    @Column(name = "pickup_code_id")
    private Long pickupCodeId;

    /** 订单商品明细id */
    @Column(name = "tr_order_item_no")
    private String trOrderItemNo;

    /** 货品id */
    @Column(name = "cargo_serial")
    private String cargoSerial;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPickupRecordNo() {
        return pickupRecordNo;
    }

    public void setPickupRecordNo(String pickupRecordNo) {
        this.pickupRecordNo = pickupRecordNo;
    }

    public String getPickupType() {
        return pickupType;
    }

    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    public Date getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getPackageSrc() {
        return packageSrc;
    }

    public void setPackageSrc(String packageSrc) {
        this.packageSrc = packageSrc;
    }

    public String getPackageSerial() {
        return packageSerial;
    }

    public void setPackageSerial(String packageSerial) {
        this.packageSerial = packageSerial;
    }

    public Integer getPickupNum() {
        return pickupNum;
    }

    /**
     * pickupNum and actualPickupNum are independent boxed Integers. Nothing caps the actual count
     * at the expected one, so 3 expected and 5 actual is stored as given, and status is never
     * derived from either number.
     */
    public void setPickupNum(Integer pickupNum) {
        this.pickupNum = pickupNum;
    }

    public Integer getActualPickupNum() {
        return actualPickupNum;
    }

    /**
     * Stored as given, null included. A null here is not the same as 0 picked up.
     */
    public void setActualPickupNum(Integer actualPickupNum) {
        this.actualPickupNum = actualPickupNum;
    }

    public Long getPickupCodeId() {
        return pickupCodeId;
    }

    public void setPickupCodeId(Long pickupCodeId) {
        this.pickupCodeId = pickupCodeId;
    }

    public String getTrOrderItemNo() {
        return trOrderItemNo;
    }

    public void setTrOrderItemNo(String trOrderItemNo) {
        this.trOrderItemNo = trOrderItemNo;
    }

    public String getCargoSerial() {
        return cargoSerial;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }
}
