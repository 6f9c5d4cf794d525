/*
 * Carries the filters for a paged query over delivery line items, such as trade number, SKU,
 * supplier, quantities and prices, while the paging state comes from BasePageDto. Lombok generates
 * a getter and setter for every field. Values can be set one by one after the no-argument
 * constructor, which leaves every field null, or all at once through the 26-argument constructor.
 * No field is checked or defaulted here.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 * dto 发货明细表
* </p>
 *
 */
@Setter
@Getter
@ApiModel(value = "DeliveryItemPageReqDto", description = "分页查询对象")
public class DeliveryItemPageReqDto extends BasePageDto{
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "delivererId", value = "配送人员id")
    private String delivererId;

    @ApiModelProperty(name = "deliveryNo", value = "所属发货记录流水号")
    private String deliveryNo;

    @ApiModelProperty(name = "parentDeliveryNo", value = "父发货单号")
    private String parentDeliveryNo;

    @ApiModelProperty(name = "trOrderItemNo", value = "订单商品明细id")
    private String trOrderItemNo;

    @ApiModelProperty(name = "skuSerial", value = "skuID ")
    private String skuSerial;

    @ApiModelProperty(name = "supplierSerial", value = "供应商id ")
    private String supplierSerial;

    /**
     * deliveryType is a free String: the description lists normal send, reissue and exchange
     * resend, but nothing here restricts it to those values.
     */
    @ApiModelProperty(name = "deliveryType", value = "发货类型 普通发送,发补发, 换货重发")
    private String deliveryType;

    @ApiModelProperty(name = "deliverySubType", value = "发货小类 比如补发 ,可以是漏发的补发,  损坏的补发, 一般可不使用")
    private String deliverySubType;

    /**
     * Quantities are boxed Integer, so each can hold null as well as zero, and code that unboxes
     * one must check for null first.
     */
    @ApiModelProperty(name = "itemNum", value = "数量")
    private Integer itemNum;

    @ApiModelProperty(name = "cargoSerial", value = "货品id")
    private String cargoSerial;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemCode", value = "商品编号（款号）")
    private String itemCode;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuDesc", value = "sku规格描述")
    private String skuDesc;

    /**
     * Prices are BigDecimal with no scale or rounding applied here, so 10.0 and 10.00 remain
     * unequal under equals.
     */
    @ApiModelProperty(name = "itemPrice", value = "商品价格")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "retailPrice", value = "零售价")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "itemImgPath", value = "商品图片")
    private String itemImgPath;

    @ApiModelProperty(name = "deliveredNum", value = "已出库数量")
    private Integer deliveredNum;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "itemOrigPrice", value = "商品应付单价")
    private BigDecimal itemOrigPrice;

    @ApiModelProperty(name = "orderNo", value = "所属订单")
    private String orderNo;

    @ApiModelProperty(name = "returnedNum", value = "已售后数量")
    private Integer returnedNum;

    @ApiModelProperty(name = "itemSerial", value = "商品ID")
    private String itemSerial;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    /**
     * Declaring the all-arguments constructor removes Java's implicit default one, so this empty
     * constructor keeps new DeliveryItemPageReqDto() available for code that builds an instance
     * and then calls setters.
     */
    public DeliveryItemPageReqDto(){

    }
    /**
     * Assigns its 26 arguments by position to the fields of the same names. Many neighbouring
     * parameters are Strings, so swapping skuSerial (6th) and supplierSerial (7th) still compiles
     * and stores each in the other's field. The implicit super() runs first, so inherited fields
     * keep whatever BasePageDto's no-argument constructor gives them.
     */
    public DeliveryItemPageReqDto(String tradeNo, String delivererId, String deliveryNo, String parentDeliveryNo, String trOrderItemNo, String skuSerial, String supplierSerial, String deliveryType, String deliverySubType, Integer itemNum,
                                  String cargoSerial, String itemName, String itemCode, String skuCode, String skuDesc, BigDecimal itemPrice, BigDecimal retailPrice, String itemImgPath,
                                  Integer deliveredNum, String unit, String remark, BigDecimal itemOrigPrice, String orderNo, Integer returnedNum, String itemSerial, String batchNo) {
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
