/*
 * Holds the shipping details a customer gives when sending goods back for an after-sales return:
 * the return number, the return method, carrier names and tracking numbers, and the driver and
 * vehicle used for a manufacturer fleet. Every field is a String with a plain getter and setter.
 * Nothing is validated, so null or any text is stored and returned unchanged. The Swagger
 * annotations only describe the fields in generated API documentation.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModelProperty;

/**
 * 退货物流信息表
 */
public class ReturnLogisticsRespDto {

    /**
     * The after-sales number ties this shipment to its return. The required flag is shown in the
     * API docs only, and the setter still accepts null.
     */
    @ApiModelProperty(name = "returnNo", value = "售后单号", required = true)
    private String returnNo;


    /**
     * The documented codes are express (1), freight logistics (2), manufacturer fleet (3) and
     * other (4). Because the field is a String, nothing limits it to those four values, and they
     * are compared as text, not numbers.
     */
    @ApiModelProperty(name = "returnWay", value = "退货方式: 快递(1)、物流(2)、厂家车队(3)、其他(4)")
    private String returnWay;

    /**
     * Express company and express tracking number are a pair, separate from the freight company
     * and freight number below.
     */
    @ApiModelProperty(name = "expressCompany", value = "快递公司")
    private String expressCompany;

    @ApiModelProperty(name = "logisticsCompany", value = "物流公司")
    private String logisticsCompany;

    @ApiModelProperty(name = "expressCode", value = "快递单号")
    private String expressCode;

    /**
     * Freight tracking number, the counterpart of logisticsCompany, just as expressCode goes with
     * expressCompany.
     */
    @ApiModelProperty(name = "logisticsCode", value = "物流单号")
    private String logisticsCode;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Driver name, driver phone and plate number describe a delivery by vehicle rather than by
     * carrier.
     */
    @ApiModelProperty(name = "deliveryName", value = "配送员姓名")
    private String deliveryName;

    @ApiModelProperty(name = "deliveryPhone", value = "配送员手机号")
    private String deliveryPhone;

    @ApiModelProperty(name = "deliveryCar", value = "配送车牌号")
    private String deliveryCar;

    /**
     * These accessors only read or write the matching field, with no conversion or copying.
     */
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
