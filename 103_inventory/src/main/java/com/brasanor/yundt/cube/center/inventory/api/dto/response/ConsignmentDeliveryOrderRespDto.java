/*
 * Carries one waybill's delivery view as a flat set of identifiers, receiver details, carrier
 * details and timing values, which callers fill through the setters and read through the getters,
 * with no field derived from another and no check on any value.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "ConsignmentDeliveryOrderRespDto", description = "运单业务配送信息对象")
public class ConsignmentDeliveryOrderRespDto extends BaseRespDto{


    @ApiModelProperty(name = "consignmentNo", value = "运单号")
    private String consignmentNo;

    @ApiModelProperty(name = "businessNo", value = "业务单号")
    private String businessNo;

    @ApiModelProperty(name = "transferConsignmentNo", value = "转运运单号")
    private String transferConsignmentNo;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "contacts", value = "收货人")
    private String contacts;

    @ApiModelProperty(name = "phone", value = "收货人联系电话")
    private String phone;

    @ApiModelProperty(name = "address", value = "收货详细地址")
    private String address;

    @ApiModelProperty(name = "shippingCompany", value = "承运商")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingType", value = "承运方式")
    private String shippingType;

    /**
     * Holds the caller's Date object itself, so later changes to that object show through
     * getDeliveryTime; the same holds for estimatedTime and actualArriveTime.
     */
    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;

    /**
     * The field name starts with a capital letter and the Swagger name matches it, while the
     * getter and setter use the usual getWmsConsignmentNo and setWmsConsignmentNo form.
     */
    @ApiModelProperty(name = "WmsConsignmentNo", value = "托运单号")
    private String WmsConsignmentNo;

    @ApiModelProperty(name = "estimatedTime", value = "预计到达时间")
    private Date estimatedTime;

    /**
     * Kept as text, not a number, so a value such as "3" is neither parsed nor checked against
     * estimatedTime or deliveryTime.
     */
    @ApiModelProperty(name = "day", value = "天数")
    private String day;

    @ApiModelProperty(name = "actualArriveTime", value = "实际到达时间")
    private Date actualArriveTime;

    /**
     * Unlike the fields above, this field and remark carry no ApiModelProperty, so Swagger shows
     * them with no description.
     */
    private String documentNo;

    private String remark;


    public String getConsignmentNo() {
        return consignmentNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getTransferConsignmentNo() {
        return transferConsignmentNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getContacts() {
        return contacts;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public String getShippingType() {
        return shippingType;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public String getWmsConsignmentNo() {
        return WmsConsignmentNo;
    }

    public Date getEstimatedTime() {
        return estimatedTime;
    }

    public String getDay() {
        return day;
    }

    public Date getActualArriveTime() {
        return actualArriveTime;
    }


    public String getDocumentNo() {
        return documentNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setConsignmentNo(String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setTransferConsignmentNo(String transferConsignmentNo) {
        this.transferConsignmentNo = transferConsignmentNo;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment reaches the field;
     * renaming the parameter to WmsConsignmentNo would need this. to avoid assigning the parameter
     * to itself.
     */
    public void setWmsConsignmentNo(String wmsConsignmentNo) {
        WmsConsignmentNo = wmsConsignmentNo;
    }

    public void setEstimatedTime(Date estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    /**
     * Accepts any string, including null or an empty one, unchanged.
     */
    public void setDay(String day) {
        this.day = day;
    }

    public void setActualArriveTime(Date actualArriveTime) {
        this.actualArriveTime = actualArriveTime;
    }


    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
