/*
 * Carries the shipping details given for a return: the return number, how the goods are sent,
 * express or logistics company and tracking codes, and a courier's name, phone and plate. Every
 * field is an optional String with a plain getter and setter, and nothing here checks the fields
 * against each other.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 售后单物流新增DTo
 *
 */
@ApiModel(value = "ReturnLogisticsAddReqDto", description = "售后单物流新增DTo")
public class ReturnLogisticsAddReqDto {
    /**
     * required = true only marks the field in the generated API docs; with no validation
     * annotation, a null returnNo is not rejected here.
     */
    @ApiModelProperty(name = "returnNo", value = "售后单号",required = true)
    private String returnNo;
    /**
     * The codes 1 to 4 listed here are kept as a String, and no check limits the value to them.
     */
    @ApiModelProperty(name = "returnWay", value = "退货方式: 快递(1)、物流(2)、厂家车队(3)、其他(4)")
    private String returnWay;
    /**
     * Express and logistics company and code pairs sit side by side; nothing here requires the
     * pair that matches returnWay, so both, one or neither may be set.
     */
    @ApiModelProperty(name = "expressCompany", value = "快递公司")
    private String expressCompany;
    @ApiModelProperty(name = "logisticsCompany", value = "物流公司")
    private String logisticsCompany;
    @ApiModelProperty(name = "expressCode", value = "快递单号")
    private String expressCode;
    @ApiModelProperty(name = "logisticsCode", value = "物流单号")
    private String logisticsCode;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    @ApiModelProperty(name = "deliveryName", value = "配送员姓名")
    private String deliveryName;
    /**
     * Stored as given, with no phone number format check.
     */
    @ApiModelProperty(name = "deliveryPhone", value = "配送员手机号")
    private String deliveryPhone;
    @ApiModelProperty(name = "deliveryCar", value = "配送车牌号")
    private String deliveryCar;

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getReturnWay() {
        return returnWay;
    }

    public void setReturnWay(String returnWay) {
        this.returnWay = returnWay;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public String getDeliveryCar() {
        return deliveryCar;
    }

    public void setDeliveryCar(String deliveryCar) {
        this.deliveryCar = deliveryCar;
    }
}
