/*
 * Describes one item line within a delivery: the trade, order and order item it belongs to, the
 * delivery and parent delivery records it sits under, the product and SKU identity, its prices,
 * and its ordered, delivered and returned counts. Values beyond these fields go in
 * DeliveryItemDtoExtension through the CanExtensionDto parent. All fields are nullable, with
 * Lombok accessors and Swagger descriptions, and they are filled either by setters after the empty
 * constructor or all at once by the 26-argument constructor.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@ApiModel(value = "DeliveryItemDto", description = "传输对象")
public class DeliveryItemDto  extends CanExtensionDto<DeliveryItemDtoExtension> {


    @Setter
    @Getter
    @ApiModelProperty(name="tradeNo", value="交易流水号")
    private   String  tradeNo;

    @Setter
    @Getter
    @ApiModelProperty(name="delivererId", value="配送人员id")
    private   String  delivererId;

    /**
     * deliveryNo names the delivery record this line belongs to, while parentDeliveryNo names a
     * parent delivery; both are plain strings, and nothing here enforces a link between them.
     */
    @Setter
    @Getter
    @ApiModelProperty(name="deliveryNo", value="所属发货记录流水号")
    private   String  deliveryNo;

    @Setter
    @Getter
    @ApiModelProperty(name="parentDeliveryNo", value="父发货单号")
    private   String  parentDeliveryNo;

    @Setter
    @Getter
    @ApiModelProperty(name="trOrderItemNo", value="订单商品明细id")
    private   String  trOrderItemNo;

    @Setter
    @Getter
    @ApiModelProperty(name="skuSerial", value="skuID ")
    private   String  skuSerial;

    @Setter
    @Getter
    @ApiModelProperty(name="supplierSerial", value="供应商id ")
    private   String  supplierSerial;

    /**
     * deliveryType is a free string that its description says tells normal sending, reissue and
     * resend after an exchange apart; deliverySubType can narrow a reissue, for example to missed
     * or damaged goods, and is usually left empty.
     */
    @Setter
    @Getter
    @ApiModelProperty(name="deliveryType", value="发货类型 普通发送,发补发, 换货重发")
    private   String  deliveryType;

    @Setter
    @Getter
    @ApiModelProperty(name="deliverySubType", value="发货小类 比如补发 ,可以是漏发的补发,  损坏的补发, 一般可不使用")
    private   String  deliverySubType;

    /**
     * The three counts are independent boxed Integers: itemNum is the line quantity, deliveredNum
     * how many have left the warehouse, and returnedNum how many went to after-sales. Nothing here
     * keeps them consistent, so any arithmetic on them must handle null.
     */
    @Setter
    @Getter
    @ApiModelProperty(name="itemNum", value="数量")
    private   Integer  itemNum;

    @Setter
    @Getter
    @ApiModelProperty(name="cargoSerial", value="货品id")
    private   String  cargoSerial;

    @Setter
    @Getter
    @ApiModelProperty(name="itemName", value="商品名称")
    private   String  itemName;

    @Setter
    @Getter
    @ApiModelProperty(name="itemCode", value="商品编号（款号）")
    private   String  itemCode;

    @Setter
    @Getter
    @ApiModelProperty(name="skuCode", value="sku编码")
    private   String  skuCode;

    @Setter
    @Getter
    @ApiModelProperty(name="skuDesc", value="sku规格描述")
    private   String  skuDesc;

    /**
     * Prices are BigDecimal, so compare them with compareTo rather than equals, because equals
     * also checks scale: 10.0 and 10.00 are unequal under equals but compare as 0.
     */
    @Setter
    @Getter
    @ApiModelProperty(name="itemPrice", value="商品价格")
    private   BigDecimal itemPrice;

    @Setter
    @Getter
    @ApiModelProperty(name="retailPrice", value="零售价")
    private   BigDecimal retailPrice;

    @Setter
    @Getter
    @ApiModelProperty(name="itemImgPath", value="商品图片")
    private   String  itemImgPath;

    @Setter
    @Getter
    @ApiModelProperty(name="deliveredNum", value="已出库数量")
    private   Integer  deliveredNum;

    @Setter
    @Getter
    @ApiModelProperty(name="unit", value="单位")
    private   String  unit;

    @Setter
    @Getter
    @ApiModelProperty(name="remark", value="备注")
    private   String  remark;

    @Setter
    @Getter
    @ApiModelProperty(name="itemOrigPrice", value="商品应付单价")
    private   BigDecimal itemOrigPrice;

    @Setter
    @Getter
    @ApiModelProperty(name="orderNo", value="所属订单")
    private   String  orderNo;

    @Setter
    @Getter
    @ApiModelProperty(name="returnedNum", value="已售后数量")
    private   Integer  returnedNum;

    @Setter
    @Getter
    @ApiModelProperty(name="itemSerial", value="商品ID")
    private   String  itemSerial;

    @Setter
    @Getter
    @ApiModelProperty(name="batchNo", value="批次号")
    private   String  batchNo;


    public DeliveryItemDto(){

    }

    /**
     * Assigns all 26 fields in declaration order; many neighbouring parameters share the String or
     * Integer type, so an argument in the wrong position still compiles.
     */
    public DeliveryItemDto(String tradeNo,String delivererId,String deliveryNo,String parentDeliveryNo,String trOrderItemNo,String skuSerial,String supplierSerial,String deliveryType,String deliverySubType,Integer itemNum,String cargoSerial,String itemName,String itemCode,String skuCode,String skuDesc,BigDecimal itemPrice,BigDecimal retailPrice,String itemImgPath,Integer deliveredNum,String unit,String remark,BigDecimal itemOrigPrice,String orderNo,Integer returnedNum,String itemSerial,String batchNo ){
        this.tradeNo = tradeNo;
        this.delivererId = delivererId;
        this.deliveryNo = deliveryNo;
        this.parentDeliveryNo = parentDeliveryNo;
        this.trOrderItemNo = trOrderItemNo;
        this.skuSerial = skuSerial;
        this.supplierSerial = supplierSerial;
        this.deliveryType = deliveryType;
        this.deliverySubType = deliverySubType;
        this.itemNum = itemNum;
        this.cargoSerial = cargoSerial;
        this.itemName = itemName;
        this.itemCode = itemCode;
        this.skuCode = skuCode;
        this.skuDesc = skuDesc;
        this.itemPrice = itemPrice;
        this.retailPrice = retailPrice;
        this.itemImgPath = itemImgPath;
        this.deliveredNum = deliveredNum;
        this.unit = unit;
        this.remark = remark;
        this.itemOrigPrice = itemOrigPrice;
        this.orderNo = orderNo;
        this.returnedNum = returnedNum;
        this.itemSerial = itemSerial;
        this.batchNo = batchNo;
    }

}
