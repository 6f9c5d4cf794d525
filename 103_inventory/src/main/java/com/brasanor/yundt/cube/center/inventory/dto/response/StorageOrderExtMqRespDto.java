/*
 * Holds the header of an inbound or outbound stock document as it is passed on as a response:
 * identifiers, warehouse and carrier details, timestamps, costs, quantities and a list of
 * DeliveryItemMqRespDto lines. It only stores values. Each field is private and reached through a
 * plain getter and setter, with no validation, defaults or required call order, so a new instance
 * has every field null until set. Extending BaseRespDto lets it be used wherever that base
 * response type is expected. Swagger reads the ApiModel and ApiModelProperty annotations to
 * describe it.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "StorageOrderExtRespDto", description = "出入库单据Eo对象")
public class StorageOrderExtMqRespDto extends BaseRespDto {

    /**
     * Shipment number, kept separate from deliveryOrderCode below, which holds the inbound or
     * outbound id; neither is derived from the other.
     */
    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "deliveryOrderCode", value = "出/入库id")
    private String deliveryOrderCode;

    /**
     * Number of the source order this document came from, stored exactly as given with no format
     * check.
     */
    @ApiModelProperty(name = "orderSrcNo", value = "来源单号")
    private String orderSrcNo;
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * The carrier name and the carrier code in the next field are independent strings, so setting
     * one does not update the other.
     */
    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司code")
    private String shippingCompanyCode;


    /**
     * Document number assigned by the WMS, held apart from deliveryNo.
     */
    @ApiModelProperty(name = "wmsDeliveryNo", value = "WMS单号")
    private String wmsDeliveryNo;

    /**
     * Execution time of the document. java.util.Date is mutable and the accessors pass the same
     * object in and out, so if a caller changes the Date after setting it, this DTO changes too.
     */
    @ApiModelProperty(name = "executionTime", value = "执行时间")
    private Date deliveryTime;


    /**
     * Bookkeeping time, stored the same way as deliveryTime and independent of it.
     */
    @ApiModelProperty(name = "tallyTime", value = "记账时间")
    private Date tallyTime;


    @ApiModelProperty(name = "shipper", value = "发货人")
    private String shipper;

    /**
     * Waybill number of the shipment.
     */
    @ApiModelProperty(name = "expressCode", value = "运单号")
    private String expressCode;

    /**
     * Logistics cost is a BigDecimal so money keeps exact decimal places. Compare values with
     * compareTo, because equals also compares scale, so 2.0 and 2.00 are not equal.
     */
    @ApiModelProperty(name = "logisticsCost", value = "物流费用")
    private BigDecimal logisticsCost;

    @ApiModelProperty(name = "shipAddress", value = "发货地址")
    private String shipAddress;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    /**
     * Actual outbound quantity; deliveredNum below is the outbound quantity. Both are nullable
     * Integer values set separately, and nothing here checks one against the other. Unboxing a
     * null into int throws NullPointerException.
     */
    @ApiModelProperty(name = "deliveryOrderCount", value = "实际出库数量")
    private Integer deliveryOrderCount;

    @ApiModelProperty(name = "deliveredNum", value = "出库数量")
    private Integer deliveredNum;

    /**
     * Item lines of the document. The value is null until set, not an empty list.
     */
    @ApiModelProperty(name = "deliveryItemWmsReqDtos", value = "商品明细")
    private List<DeliveryItemMqRespDto> deliveryItemWmsReqDtos ;

    /**
     * Document type as a bare Integer code; this class defines no mapping from codes to meanings.
     */
    @ApiModelProperty(name = "orderType", value = "单类型")
    private Integer orderType;

    /**
     * Express fee, kept separate from logisticsCost; neither is added into the other here.
     */
    @ApiModelProperty(name = "freightAmount", value = "快递费用")
    private BigDecimal freightAmount;

    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Integer getDeliveryOrderCount() {
        return deliveryOrderCount;
    }

    public void setDeliveryOrderCount(Integer deliveryOrderCount) {
        this.deliveryOrderCount = deliveryOrderCount;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getDeliveryOrderCode() {
        return deliveryOrderCode;
    }

    public void setDeliveryOrderCode(String deliveryOrderCode) {
        this.deliveryOrderCode = deliveryOrderCode;
    }

    public String getOrderSrcNo() {
        return orderSrcNo;
    }

    public void setOrderSrcNo(String orderSrcNo) {
        this.orderSrcNo = orderSrcNo;
    }

    public String getWmsDeliveryNo() {
        return wmsDeliveryNo;
    }

    public void setWmsDeliveryNo(String wmsDeliveryNo) {
        this.wmsDeliveryNo = wmsDeliveryNo;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Date getTallyTime() {
        return tallyTime;
    }

    public void setTallyTime(Date tallyTime) {
        this.tallyTime = tallyTime;
    }

    public String getShipper() {
        return shipper;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public BigDecimal getLogisticsCost() {
        return logisticsCost;
    }

    public void setLogisticsCost(BigDecimal logisticsCost) {
        this.logisticsCost = logisticsCost;
    }

    public String getShipAddress() {
        return shipAddress;
    }

    public void setShipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getDeliveredNum() {
        return deliveredNum;
    }

    public void setDeliveredNum(Integer deliveredNum) {
        this.deliveredNum = deliveredNum;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller show up in this DTO. It
     * may be null, so check before iterating.
     */
    public List<DeliveryItemMqRespDto> getDeliveryItemWmsReqDtos() {
        return deliveryItemWmsReqDtos;
    }

    public void setDeliveryItemWmsReqDtos(List<DeliveryItemMqRespDto> deliveryItemWmsReqDtos) {
        this.deliveryItemWmsReqDtos = deliveryItemWmsReqDtos;
    }
}
