/*
 * Request body for an exchange after-sales order. It bundles the trade and exchange numbers, the
 * external source and serial, status and cancellation data, the after-sales item list, audit
 * material, delivery address, and the return, shipping and pickup choices. It extends BaseReqDto
 * and adds only private fields with plain accessors, so at this level every field is optional and
 * no value is checked or defaulted. Nested request DTOs and the list are held by reference, so
 * callers fill them before passing the object on.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;

@ApiModel(value = "ExchangeReqDto", description = "")
public class ExchangeReqDto extends BaseReqDto{


    /**
     * Transaction serial number; it has no doc comment or constraint, so it may be null or empty.
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;
    /**
     * 换货编号
     */
    @ApiModelProperty(name = "exchangeNo", value = "换货流水号")
    private String exchangeNo;
    /**
     * 外部换货订单系统
     */
    @ApiModelProperty(name = "extlExchangeSrc", value = "外部交易系统")
    private String extlExchangeSrc;
    /**
     * 外部换货订单编码
     */
    @ApiModelProperty(name = "extlExchangeSerial", value = "外部退货单号")
    private String extlExchangeSerial;
    /**
     * 换货状态
     */
    @ApiModelProperty(name = "exchangeStatus", value = "换货状态")
    private String exchangeStatus;
    /**
     * buyer_cancel买家取消 seller_cancle:卖家取消
     */
    @ApiModelProperty(name = "cancelType", value = "0:未取消,buyer_cancle:买家取消,seller_cancle:卖家取消")
    private String cancelType;
    /**
     * 取消时间
     */
    @ApiModelProperty(name = "cancelTime", value = "取消完成的时间")
    private Date cancelTime;
    /**
     * 取消说明
     */
    @ApiModelProperty(name = "cancelDesc", value = "null")
    private String cancelDesc;
    /**
     * 订单流水号
     */
    @ApiModelProperty(name = "orderTradeNo", value = "订单交易号")
    private String orderTradeNo;
    /**
     * 售后商品列表
     */
    @ApiModelProperty(name = "afterSalesItems", value = "售后商品列表")
    private List<AfterSalesItemReqDto> afterSalesItems;

    /**
     * Audit material for the after-sales request, held as a nested DTO by reference.
     */
    @ApiModelProperty(name = "auditRecordReqDto", value = "售后审核资料")
    private AuditRecordReqDto auditRecordReqDto;

    /**
     * Delivery address for the exchanged goods; like the other nested DTOs, it is not validated
     * here.
     */
    @ApiModelProperty(name = "deliveryAddress", value = "收货地址")
    private OrderAddressReqDto deliveryAddress;
    /**
     * The field starts as null; the express default named in the Swagger text is not applied
     * anywhere in this class.
     */
    @ApiModelProperty(name = "returnType", value = "退回方式：（express 快递 site 退回站点、自提点） 默认是 express")
    private String returnType;


    /**
     * Shipping method as a free string (express or pickup, per the Swagger text); no enum or check
     * limits the value.
     */
    @ApiModelProperty(name = "shippingType", value = "配送方式：（express 快递 pickup 自提） 默认是 express")
    private String shippingType;
    /**
     * Pickup strategy granularity (order, package or goods), also an unchecked string.
     */
    @ApiModelProperty(name = "pickupType", value = "自提策略：order 订单  package 包裹 goods 商品")
    private String pickupType;
    @ApiModelProperty(name = "warehouseSerial", value = "仓库id：目前配送方式为自提时候必填")
    @Column(name = "warehouse_serial")
    private String warehouseSerial;

    /**
     * The returnType accessors come first but behave like the rest: they read and write the field
     * with no defaulting.
     */
    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getExchangeNo() {
        return exchangeNo;
    }

    public void setExchangeNo(String exchangeNo) {
        this.exchangeNo = exchangeNo;
    }

    public String getExtlExchangeSrc() {
        return extlExchangeSrc;
    }

    public void setExtlExchangeSrc(String extlExchangeSrc) {
        this.extlExchangeSrc = extlExchangeSrc;
    }

    public String getExtlExchangeSerial() {
        return extlExchangeSerial;
    }

    public void setExtlExchangeSerial(String extlExchangeSerial) {
        this.extlExchangeSerial = extlExchangeSerial;
    }

    public String getExchangeStatus() {
        return exchangeStatus;
    }

    public void setExchangeStatus(String exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public String getCancelType() {
        return cancelType;
    }

    /**
     * Accepts any string; the cancel type codes listed in the Swagger text are not checked.
     */
    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    /**
     * Keeps the caller's Date object itself, so later changes to that Date show through this DTO.
     */
    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public String getOrderTradeNo() {
        return orderTradeNo;
    }

    public void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this DTO's
     * items; it may be null.
     */
    public List<AfterSalesItemReqDto> getAfterSalesItems() {
        return afterSalesItems;
    }

    /**
     * Stores the list reference as passed; a null or empty list is kept unchanged.
     */
    public void setAfterSalesItems(List<AfterSalesItemReqDto> afterSalesItems) {
        this.afterSalesItems = afterSalesItems;
    }

    public AuditRecordReqDto getAuditRecordReqDto() {
        return auditRecordReqDto;
    }

    public void setAuditRecordReqDto(AuditRecordReqDto auditRecordReqDto) {
        this.auditRecordReqDto = auditRecordReqDto;
    }

    public OrderAddressReqDto getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(OrderAddressReqDto deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public String getPickupType() {
        return pickupType;
    }

    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    public String getWarehouseSerial() {
        return warehouseSerial;
    }

    public void setWarehouseSerial(String warehouseSerial) {
        this.warehouseSerial = warehouseSerial;
    }
}
