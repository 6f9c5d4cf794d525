/*
 * Carries one row of SKU and customer data as a mutable bean with twelve private fields. Each
 * field has a plain getter and setter that store or return the value unchanged, and each is
 * described to Swagger by its own name. The ids and itemNum are Long, subType and giftExclude are
 * Integer, wholesaleLimitMin is BigDecimal and the rest are String, so all fields start null.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

/**
 * ItemSkuCustomerListRespDto
 */
@ApiModel(value = "ItemSkuCustomerListRespDto", description = "ItemSkuCustomerListRespDto")
public class ItemSkuCustomerListRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "itemNum", value = "itemNum")
    private Long itemNum;

    /**
     * Held as BigDecimal, so a fractional value such as 0.5 is kept exactly; nothing checks it
     * against itemNum or any other field.
     */
    @ApiModelProperty(name = "wholesaleLimitMin", value = "wholesaleLimitMin")
    private BigDecimal wholesaleLimitMin;

    /**
     * attr is a single String with no parsing here, so any structure inside it is up to the code
     * that writes and reads it.
     */
    @ApiModelProperty(name = "attr", value = "attr")
    private String attr;

    @ApiModelProperty(name = "skuName", value = "skuName")
    private String skuName;

    @ApiModelProperty(name = "brandName", value = "brandName")
    private String brandName;

    /**
     * subType and giftExclude are Integer codes with no allowed set defined here. A null value
     * throws NullPointerException when unboxed, for example in a switch on getSubType().
     */
    @ApiModelProperty(name = "subType", value = "subType")
    private Integer subType;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;

    @ApiModelProperty(name = "giftExclude", value = "giftExclude")
    private Integer giftExclude;

    /**
     * customerId, customerCode and customerName are set independently, and nothing here looks one
     * up from another.
     */
    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getItemNum() {
        return itemNum;
    }

    public void setItemNum(Long itemNum) {
        this.itemNum = itemNum;
    }

    public BigDecimal getWholesaleLimitMin() {
        return wholesaleLimitMin;
    }

    public void setWholesaleLimitMin(BigDecimal wholesaleLimitMin) {
        this.wholesaleLimitMin = wholesaleLimitMin;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Integer getGiftExclude() {
        return giftExclude;
    }

    public void setGiftExclude(Integer giftExclude) {
        this.giftExclude = giftExclude;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
