/*
 * Carries one shipped line item: product and SKU codes, package, quantity, price, batch, line id,
 * gift flag and the sale order number. It only holds values, and each accessor reads or writes its
 * own field with no checks, conversion or defaults. Every field is therefore null until it is set.
 */
package com.brasanor.yundt.cube.center.openapi.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * DeliveryItemDto
 * @description: DeliveryItemDto
 *
 */
@ApiModel(value = "DeliveryItemDto", description = "DeliveryItemDto")
public class DeliveryItemDto {
    /**
     * 商品代码
     */
    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    /**
     * 商品条码
     */
    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;
    /**
     * 包裹ID
     */
    @ApiModelProperty(name = "packId", value = "packId")
    private String packId;

    /**
     * 数量
     */
    @ApiModelProperty(name = "itemNum", value = "itemNum")
    private BigDecimal itemNum;

    /**
     * 价格
     */
    @ApiModelProperty(name = "itemPrice", value = "itemPrice")
    private String itemPrice;

    /**
     * 外部订单明细
     */
    @ApiModelProperty(name = "platformOrderItemNo", value = "platformOrderItemNo")
    private String platformOrderItemNo;

    /**
     * 批次号
     */
    @ApiModelProperty(name = "batchNo", value = "batchNo")
    private String batchNo;

    /**
     * 明细行ID
     */
    @ApiModelProperty(name = "itemLineId", value = "itemLineId")
    private Long itemLineId;

    /**
     * 是否赠品：0否，1是
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;

    /**
     * 订单编号
     */
    @ApiModelProperty(name = "saleOrderNo", value = "saleOrderNo")
    private String saleOrderNo;

    /**
     * Setters accept any value, including null and empty strings, so nothing here requires codes
     * or numbers to be present.
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    /**
     * Quantity is a BigDecimal, so fractional amounts pass through unchanged with whatever scale
     * the caller gives.
     */
    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    /**
     * Price is kept as text, unlike the quantity, so no parsing, rounding or format check happens
     * here.
     */
    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setPlatformOrderItemNo(String platformOrderItemNo) {
        this.platformOrderItemNo = platformOrderItemNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setItemLineId(Long itemLineId) {
        this.itemLineId = itemLineId;
    }

    /**
     * The 0/1 meaning is only documented; any Integer, or null, is stored.
     */
    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    /**
     * Getters return the stored references directly, so the BigDecimal quantity is shared with the
     * caller, which is harmless because BigDecimal is immutable.
     */
    public String getItemCode() {
        return itemCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getPackId() {
        return packId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getPlatformOrderItemNo() {
        return platformOrderItemNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public Long getItemLineId() {
        return itemLineId;
    }

    public Integer getGift() {
        return gift;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }
}
