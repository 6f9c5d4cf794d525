/*
 * Flattens an item and one of its SKUs into a single row: directory id and name, item and SKU ids
 * and codes, item name, brand id, unit, attributes and two prices. Lombok @Data generates
 * accessors and value-based equality over every field.
 */
package com.brasanor.yundt.cube.center.item.dao.base.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

@Data
@ApiModel(value = "ItemRelationSkuVo", description = "ItemRelationSkuVo")
public class ItemRelationSkuVo {

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;

    /**
     * unitPrice and retailPrice are separate BigDecimal values, and nothing here derives one from
     * the other or checks their order.
     */
    @ApiModelProperty(name = "unitPrice", value = "unitPrice")
    private BigDecimal unitPrice;

    @ApiModelProperty(name = "retailPrice", value = "retailPrice")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "brandId", value = "brandId")
    private Long brandId;

    @ApiModelProperty(name = "unit", value = "unit")
    private String unit;

    /**
     * attr is a single String, so whoever fills it decides how any attribute structure is encoded.
     */
    @ApiModelProperty(name = "attr", value = "attr")
    private String attr;
}
