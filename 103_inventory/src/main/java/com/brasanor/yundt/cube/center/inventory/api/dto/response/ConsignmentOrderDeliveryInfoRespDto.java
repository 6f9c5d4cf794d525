/*
 * Holds one waybill's delivery details: the waybill and order numbers, the carrier and its number,
 * the vehicle and driver, and the send, planned and actual arrival times, each set and read
 * through plain accessors with no value worked out from another.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "ConsignmentOrderDeliveryInfoRespDto", description = "运单配送信息Eo对象")
public class ConsignmentOrderDeliveryInfoRespDto extends BaseRespDto {

    @ApiModelProperty(name = "consignmentNo", value = "运单号")
    private String consignmentNo;

    @ApiModelProperty(name = "wmsConsignmentNo", value = "wms运单号")
    private String wmsConsignmentNo;

    @ApiModelProperty(name = "outResultNo", value = "出库结果单单号")
    private String outResultNo;

    @ApiModelProperty(name = "outNoticeNo", value = "出库通知单单号")
    private String outNoticeNo;

    /**
     * The business, external and merge order numbers are stored as given; none is checked against
     * the waybill numbers above.
     */
    @ApiModelProperty(name = "businessNo", value = "业务单号")
    private String businessNo;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "mergeOrderNo", value = "合单号")
    private String mergeOrderNo;

    /**
     * The carrier code, name, type and number are independent strings; setting carrierCode does
     * not fill carrierName.
     */
    @ApiModelProperty(name = "carrierCode", value = "承运商编码")
    private String carrierCode;

    @ApiModelProperty(name = "carrierName", value = "承运商名称")
    private String carrierName;

    @ApiModelProperty(name = "carrierType", value = "承运方式")
    private String carrierType;

    @ApiModelProperty(name = "carrierNo", value = "承运单号")
    private String carrierNo;

    /**
     * The vehicle and driver fields are free text, with no format check on the plate or the phone.
     */
    @ApiModelProperty(name = "carLicenseNo", value = "车牌号")
    private String carLicenseNo;

    @ApiModelProperty(name = "driverName", value = "司机名称")
    private String driverName;

    @ApiModelProperty(name = "driverPhone", value = "司机电话")
    private String driverPhone;

    /**
     * Stored as the caller's Date object; nothing keeps it earlier than planArriveTime or
     * actualArriveTime.
     */
    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;

    /**
     * Boxed Integer, so null means unset; setting it to 3 leaves planArriveTime unchanged, since
     * the class never adds the days to deliveryTime.
     */
    @ApiModelProperty(name = "planArriveDays", value = "计划到达天数")
    private Integer planArriveDays;

    /**
     * The Date fields keep the caller's object, so changing a Date after passing it to its setter
     * also changes what the getter returns.
     */
    @ApiModelProperty(name = "planArriveTime", value = "计划到达时间")
    private Date planArriveTime;

    @ApiModelProperty(name = "actualArriveTime", value = "实际到达时间")
    private Date actualArriveTime;

    /**
     * An extra waybill number, kept apart from consignmentNo and wmsConsignmentNo.
     */
    @ApiModelProperty(name = "secondaryConsignmentNo", value = "副托运单号")
    private String secondaryConsignmentNo;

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
     * May return null, and unboxing it without a check throws NullPointerException.
     */
    public Integer getPlanArriveDays() {
        return planArriveDays;
    }

    public Date getPlanArriveTime() {
        return planArriveTime;
    }

    /**
     * Stays null until setActualArriveTime is called, which the class never does by itself.
     */
    public Date getActualArriveTime() {
        return actualArriveTime;
    }

    public String getSecondaryConsignmentNo() {
        return secondaryConsignmentNo;
    }

    public void setConsignmentNo(String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public void setWmsConsignmentNo(String wmsConsignmentNo) {
        this.wmsConsignmentNo = wmsConsignmentNo;
    }

    public void setOutResultNo(String outResultNo) {
        this.outResultNo = outResultNo;
    }

    public void setOutNoticeNo(String outNoticeNo) {
        this.outNoticeNo = outNoticeNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setMergeOrderNo(String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCarrierType(String carrierType) {
        this.carrierType = carrierType;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public void setCarLicenseNo(String carLicenseNo) {
        this.carLicenseNo = carLicenseNo;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setPlanArriveDays(Integer planArriveDays) {
        this.planArriveDays = planArriveDays;
    }

    public void setPlanArriveTime(Date planArriveTime) {
        this.planArriveTime = planArriveTime;
    }

    public void setActualArriveTime(Date actualArriveTime) {
        this.actualArriveTime = actualArriveTime;
    }

    /**
     * The value is stored as given, null included.
     */
    public void setSecondaryConsignmentNo(String secondaryConsignmentNo) {
        this.secondaryConsignmentNo = secondaryConsignmentNo;
    }
}
