/*
 * Extends ItemSkuRespDto with brand, dir and unit names, a BigDecimal itemPrice, an imgPath,
 * skuDesc, and the subType and itemType codes alongside SKU and item ids and codes. Because of
 * @EqualsAndHashCode(callSuper = true), equality calls ItemSkuRespDto's equals before it compares
 * the fields declared here.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemSkuExtRespDto", description = "ItemSkuExtRespDto")
public class ItemSkuExtRespDto extends ItemSkuRespDto {

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "brandId", value = "brandId")
    private Long brandId;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    /**
     * itemPrice is a BigDecimal, and equals compares scale, so 8.0 and 8.00 make two rows unequal.
     */
    @ApiModelProperty(name = "itemPrice", value = "itemPrice")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "imgPath", value = "imgPath")
    private String imgPath;

    /**
     * subType and itemType are boxed codes that may be null; unboxing a null value throws a
     * NullPointerException.
     */
    @ApiModelProperty(name = "subType", value = "subType")
    private Integer subType;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "skuDesc", value = "skuDesc")
    private String skuDesc;

    @ApiModelProperty(name = "brandName", value = "brandName")
    private String brandName;

    @ApiModelProperty(name = "unitName", value = "unitName")
    private String unitName;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;

    @ApiModelProperty(name = "itemType", value = "itemType")
    private Integer itemType;
}
