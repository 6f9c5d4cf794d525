/*
 * Holds one delivery record of the cs_consignment_order_delivery_info table, mapped onto fields
 * through JPA @Column names. It has the same seven order-number columns as the consignment address
 * entity, then adds carrier, vehicle and driver details and the delivery and arrival times. Only
 * plain getters and setters exist, so no field is derived from another inside this class.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 在途单发货信息，对应数据库表 cs_consignment_order_delivery_info
 */
@Table(name = "cs_consignment_order_delivery_info")
public class ConsignmentOrderDeliveryInfoEo extends CubeBaseEo {

    /**
     * These are the order references. Each is an independent string with no key or uniqueness
     * setting here.
     */
    @Column(name = "consignment_no")
    private String consignmentNo;

    @Column(name = "wms_consignment_no")
    private String wmsConsignmentNo;

    @Column(name = "out_result_no")
    private String outResultNo;

    @Column(name = "out_notice_no")
    private String outNoticeNo;

    @Column(name = "business_no")
    private String businessNo;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "merge_order_no")
    private String mergeOrderNo;

    /**
     * Carrier code, name, type and number are separate strings, and carrier type has no defined
     * set of values in this class.
     */
    @Column(name = "carrier_code")
    private String carrierCode;

    @Column(name = "carrier_name")
    private String carrierName;

    @Column(name = "carrier_type")
    private String carrierType;

    @Column(name = "carrier_no")
    private String carrierNo;

    /**
     * The vehicle plate and driver contact are stored as given, without format checks.
     */
    @Column(name = "car_license_no")
    private String carLicenseNo;

    @Column(name = "driver_name")
    private String driverName;

    @Column(name = "driver_phone")
    private String driverPhone;

    /**
     * Delivery time uses java.util.Date, which is mutable. The getter hands back the same instance
     * the entity holds, so changing that object changes this entity.
     */
    @Column(name = "delivery_time")
    private Date deliveryTime;

    /**
     * Planned arrival days and planned arrival time are stored independently, and nothing here
     * computes one from the other. For a delivery on day D with 3 planned days, the caller must
     * set the planned time to D plus 3 itself.
     */
    @Column(name = "plan_arrive_days")
    private Integer planArriveDays;

    @Column(name = "plan_arrive_time")
    private Date planArriveTime;

    /**
     * Actual arrival time stays null until some caller sets it.
     */
    @Column(name = "actual_arrive_time")
    private Date actualArriveTime;

    public String getConsignmentNo() {
        return consignmentNo;
    }

    public String getWmsConsignmentNo() {
        return wmsConsignmentNo;
    }

    public String getOutResultNo() {
        return outResultNo;
    }

    public String getOutNoticeNo() {
        return outNoticeNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getMergeOrderNo() {
        return mergeOrderNo;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getCarrierType() {
        return carrierType;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public String getCarLicenseNo() {
        return carLicenseNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * This returns a boxed Integer, so unboxing a null day count into an int throws a
     * NullPointerException.
     */
    public Integer getPlanArriveDays() {
        return planArriveDays;
    }

    public Date getPlanArriveTime() {
        return planArriveTime;
    }

    public Date getActualArriveTime() {
        return actualArriveTime;
    }

    /**
     * Setters store the argument directly, with no validation, and Date arguments are kept by
     * reference rather than copied.
     */
    public void setConsignmentNo(final String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public void setWmsConsignmentNo(final String wmsConsignmentNo) {
        this.wmsConsignmentNo = wmsConsignmentNo;
    }

    public void setOutResultNo(final String outResultNo) {
        this.outResultNo = outResultNo;
    }

    public void setOutNoticeNo(final String outNoticeNo) {
        this.outNoticeNo = outNoticeNo;
    }

    public void setBusinessNo(final String businessNo) {
        this.businessNo = businessNo;
    }

    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setMergeOrderNo(final String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }

    public void setCarrierCode(final String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public void setCarrierName(final String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCarrierType(final String carrierType) {
        this.carrierType = carrierType;
    }

    public void setCarrierNo(final String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public void setCarLicenseNo(final String carLicenseNo) {
        this.carLicenseNo = carLicenseNo;
    }

    public void setDriverName(final String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(final String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDeliveryTime(final Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * This accepts null, zero or negative day counts alike, because no range check is made.
     */
    public void setPlanArriveDays(final Integer planArriveDays) {
        this.planArriveDays = planArriveDays;
    }

    public void setPlanArriveTime(final Date planArriveTime) {
        this.planArriveTime = planArriveTime;
    }

    public void setActualArriveTime(final Date actualArriveTime) {
        this.actualArriveTime = actualArriveTime;
    }
}
