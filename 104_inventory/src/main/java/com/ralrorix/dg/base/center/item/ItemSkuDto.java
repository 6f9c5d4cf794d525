/*
 * SKU record for an item, with an id, code and name plus three BigDecimal measures: weight, gross
 * weight and volume. It is not Serializable and has no base class, so Lombok equality covers
 * exactly these six fields, and nothing relates weight to grossWeight.
 */
package com.ralrorix.dg.base.center.item;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 商品SKU
 */
@Data
@ApiModel(value = "ItemSkuDto", description = "商品SKU")
public class ItemSkuDto {

    @ApiModelProperty(name = "id", value = "SKU id")
    private Long id;

    @ApiModelProperty(name = "skuCode", value = "SKU编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "SKU名称")
    private String skuName;

    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight;

    @ApiModelProperty(name = "grossWeight", value = "毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;
}
