/*
 * Holds one row of tr_pickup_code as a mutable bean bound to columns through @Column: a pickup
 * code with its phone, status, validity deadline and redemption details. Accessors only read or
 * write fields. Nothing here checks that pickupTime falls before validTime, or that status is one
 * of the three states named on the field.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_pickup_code")
public class StdPickupCodeEo extends CubeBaseEo {

    /** 仓库id */
    @Column(name = "warehouse_serial")
    private String warehouseSerial;

    /** 自提流水号 */
    @Column(name = "pickup_record_no")
    private String pickupRecordNo;

    /** 核销人 */
    @Column(name = "check_person")
    private String checkPerson;

    /** 核销/自提时间 */
    @Column(name = "pickup_time")
    private Date pickupTime;

    /** 自提码 */
    @Column(name = "code")
    private String code;

    /** 手机号 */
    @Column(name = "phone")
    private String phone;

    /** 状态 已生效 已自提 已失效 */
    @Column(name = "status")
    private String status;

    /** 有效截止时间 */
    @Column(name = "valid_time")
    private Date validTime;

    public String getWarehouseSerial() {
        return warehouseSerial;
    }

    public void setWarehouseSerial(String warehouseSerial) {
        this.warehouseSerial = warehouseSerial;
    }

    public String getPickupRecordNo() {
        return pickupRecordNo;
    }

    public void setPickupRecordNo(String pickupRecordNo) {
        this.pickupRecordNo = pickupRecordNo;
    }

    public String getCheckPerson() {
        return checkPerson;
    }

    public void setCheckPerson(String checkPerson) {
        this.checkPerson = checkPerson;
    }

    public Date getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status is a free string, and the three states on the field are not enforced.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored Date itself, so changing it in place moves this code's deadline without
     * any setter call. Both Date fields here behave the same way.
     */
    public Date getValidTime() {
        return validTime;
    }

    public void setValidTime(Date validTime) {
        this.validTime = validTime;
    }
}
