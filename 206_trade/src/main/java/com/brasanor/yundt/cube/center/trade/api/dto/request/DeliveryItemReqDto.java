/*
 * Describes one shipped line of a trade order. It ties the line to its trade serial, its delivery
 * record, its order item and an optional parent delivery. It also carries the nested trade item,
 * the quantity, and the goods, SKU, supplier and deliverer ids. It extends BaseReqDto and inherits
 * those fields unchanged. No field has a validation annotation, so nothing here stops a request
 * with missing ids or quantity from being built.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DeliveryItemReqDto", description = "")
public class DeliveryItemReqDto extends BaseReqDto {

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "deliveryNo", value = "所属发货记录流水号")
    private String deliveryNo;

    @ApiModelProperty(name = "trOrderItemNo", value = "订单商品明细id")
    private String trOrderItemNo;

    /**
     * Holds the caller's TradeItemReqDto by reference, since setTradeItem does not copy it, so
     * later edits to that object show up here.
     */
    @ApiModelProperty(name = "tradeItem", value = "发货的订单明细")
    private TradeItemReqDto tradeItem;

    /**
     * Kept as a free string rather than an enum, so any value is accepted here, including values
     * other than normal send, resend and exchange resend.
     */
    @ApiModelProperty(name = "deliveryType", value = "发货类型普通发送,发补发,换货重发")
    private String deliveryType;

    /**
     * Optional refinement of deliveryType, such as the reason for a resend; nothing ties its value
     * to the chosen type.
     */
    @ApiModelProperty(name = "deliverySubType", value = "发货小类比如补发,可以是漏发的补发,损坏的补发,一般可不使用")
    private String deliverySubType;

    /**
     * Boxed Integer, so an unset quantity reads as null, and no range check stops a zero or
     * negative count.
     */
    @ApiModelProperty(name = "itemNum", value = "数量")
    private Integer itemNum;

    @ApiModelProperty(name = "cargoSerial", value = "货品id")
    private String cargoSerial;

    @ApiModelProperty(name = "extension", value = "null")
    private String extension;

    @ApiModelProperty(name = "skuSerial", value = "sku id")
    private String skuSerial;

    @ApiModelProperty(name = "supplierSerial", value = "供应商id")
    private String supplierSerial;

    @ApiModelProperty(name = "delivererId", value = "发货人id")
    private String delivererId;

    /**
     * Links this item to a parent delivery number; null means no parent was given.
     */
    @ApiModelProperty(name = "parentDeliveryNo", value = "父发货单号")
    private String parentDeliveryNo;

    public TradeItemReqDto getTradeItem() {
        return tradeItem;
    }

    public void setTradeItem(TradeItemReqDto tradeItem) {
        this.tradeItem = tradeItem;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getTrOrderItemNo() {
        return trOrderItemNo;
    }

    public void setTrOrderItemNo(String trOrderItemNo) {
        this.trOrderItemNo = trOrderItemNo;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDeliverySubType() {
        return deliverySubType;
    }

    public void setDeliverySubType(String deliverySubType) {
        this.deliverySubType = deliverySubType;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public String getCargoSerial() {
        return cargoSerial;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }

    public String getSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }

    public String getSupplierSerial() {
        return supplierSerial;
    }

    public void setSupplierSerial(String supplierSerial) {
        this.supplierSerial = supplierSerial;
    }

    public String getDelivererId() {
        return delivererId;
    }

    public void setDelivererId(String delivererId) {
        this.delivererId = delivererId;
    }

    public String getParentDeliveryNo() {
        return parentDeliveryNo;
    }

    public void setParentDeliveryNo(String parentDeliveryNo) {
        this.parentDeliveryNo = parentDeliveryNo;
    }
}
