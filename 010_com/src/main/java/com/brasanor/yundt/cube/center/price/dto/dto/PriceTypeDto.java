/*
 * Carries one price for one SKU under one price type, naming the type three ways (id, name and
 * code) plus the price item id. Each field is set and read on its own, so nothing here keeps the
 * id, name and code in agreement.
 */
package com.brasanor.yundt.cube.center.price.dto.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "PriceTypeDto", description = "PriceTypeDto")
public class PriceTypeDto {

    /**
     * BigDecimal keeps the scale it was built with, so 10.5 and 10.50 are unequal under equals but
     * equal under compareTo; compare prices with compareTo.
     */
    @ApiModelProperty(name = "price", value = "价格")
    private BigDecimal price;
    @ApiModelProperty(name = "priceItemId", value = "价格商品明细id")
    private Long priceItemId;
    @ApiModelProperty(name = "typeName", value = "价格类型名称")
    private String typeName;

    @ApiModelProperty(name = "typeId", value = "价格类型id")
    private Long typeId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "typeCode", value = "价格类型编码")
    private String typeCode;

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setPriceItemId(final Long priceItemId) {
        this.priceItemId = priceItemId;
    }

    public void setTypeName(final String typeName) {
        this.typeName = typeName;
    }

    public void setTypeId(final Long typeId) {
        this.typeId = typeId;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setTypeCode(final String typeCode) {
        this.typeCode = typeCode;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Long getPriceItemId() {
        return priceItemId;
    }

    public String getTypeName() {
        return typeName;
    }

    public Long getTypeId() {
        return typeId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getTypeCode() {
        return typeCode;
    }
}
