/*
 * Carries one SKU that is subject to a price-limit rule, pairing its current item price with a
 * lower and upper price bound and a control type. Unlike the other response classes in this
 * package it does not extend BaseVo, so it carries only the fields declared here. Every accessor
 * stores or returns the field unchanged and performs no check, for example that itemPrice lies
 * between the bounds.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 受价盘限制的商品
 * </p>
 *
 */

@ApiModel(value="PriceOfferLimitItemRespDto", description="受价盘限制的商品")
public class PriceOfferLimitItemRespDto {


    @ApiModelProperty(name = "itemId", value= "商品id")
    private Long itemId;


    @ApiModelProperty(name = "itemName", value= "商品名称")
    private String itemName;


    /**
     * A String code rather than a number, so callers comparing it must use the text values "0" and
     * "1" the annotation lists, and any other string is accepted.
     */
    @ApiModelProperty(name = "controlType", value= "管控强度类型（0：强管控1：弱管控）")
    private String controlType;


    @ApiModelProperty(name = "skuDesc", value= "商品规格")
    private String skuDesc;


    /**
     * Price bounds here are BigDecimal values, whereas PriceItemRespDto uses fields with the same
     * names as Integer quantity bounds. Use compareTo when checking itemPrice against these
     * bounds, because equals also compares scale.
     */
    @ApiModelProperty(name = "upperLimit", value= "价格上限")
    private BigDecimal upperLimit;


    @ApiModelProperty(name = "itemPrice", value= "商品价格")
    private BigDecimal itemPrice;


    @ApiModelProperty(name = "lowerLimit", value= "价格下限")
    private BigDecimal lowerLimit;


    @ApiModelProperty(name = "priceLimitName", value= "价盘标题")
    private String priceLimitName;

    /**skuid*/
    @ApiModelProperty(name="skuId", value="skuid")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value= "skuCode")
    private String skuCode;


    /**
     * Setters overwrite without validation, and null is accepted for every field.
     */
    public void setItemId(Long itemId){
        this.itemId = itemId;
    }

    public void setItemName(String itemName){
        this.itemName = itemName;
    }

    public void setControlType(String controlType){
        this.controlType = controlType;
    }

    public void setSkuDesc(String skuDesc){
        this.skuDesc = skuDesc;
    }

    public void setUpperLimit(BigDecimal upperLimit){
        this.upperLimit = upperLimit;
    }

    public void setItemPrice(BigDecimal itemPrice){
        this.itemPrice = itemPrice;
    }

    public void setLowerLimit(BigDecimal lowerLimit){
        this.lowerLimit = lowerLimit;
    }

    public void setPriceLimitName(String priceLimitName){
        this.priceLimitName = priceLimitName;
    }

    public void setSkuId(Long skuId){
        this.skuId = skuId;
    }

    public void setSkuCode(String skuCode){
        this.skuCode = skuCode;
    }

    /**
     * Getters return the stored values directly, and each may be null.
     */
    public Long getItemId(){
        return this.itemId;
    }

    public String getItemName(){
        return this.itemName;
    }

    public String getControlType(){
        return this.controlType;
    }

    public String getSkuDesc(){
        return this.skuDesc;
    }

    public BigDecimal getUpperLimit(){
        return this.upperLimit;
    }

    public BigDecimal getItemPrice(){
        return this.itemPrice;
    }

    public BigDecimal getLowerLimit(){
        return this.lowerLimit;
    }

    public String getPriceLimitName(){
        return this.priceLimitName;
    }

    public Long getSkuId(){
        return this.skuId;
    }

    public String getSkuCode(){
        return this.skuCode;
    }


}
