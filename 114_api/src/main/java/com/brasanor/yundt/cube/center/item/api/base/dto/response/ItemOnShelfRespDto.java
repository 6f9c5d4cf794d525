/*
 * Gathers an on-shelf item's two prices, frontDirIds and frontDirNames, shop, SKU, cargoCode,
 * brand, path and dirName into one Lombok data object whose equality also calls BaseRespDto's
 * equals.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemOnShelfRespDto", description = "ItemOnShelfRespDto")
public class ItemOnShelfRespDto extends BaseRespDto {

    /**
     * Prices are BigDecimal, and equals compares scale as well as value: a retailPrice of 10.0 and
     * one of 10.00 make two otherwise identical DTOs unequal.
     */
    @ApiModelProperty(name = "retailPrice", value = "retailPrice")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "sellPrice", value = "sellPrice")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "frontDirIds", value = "frontDirIds")
    private List<Long> frontDirIds;

    @ApiModelProperty(name = "frontDirNames", value = "frontDirNames")
    private List<String> frontDirNames;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    /**
     * itemSubType is a boxed Integer and may be null; unboxing a null value into an int throws a
     * NullPointerException.
     */
    @ApiModelProperty(name = "itemSubType", value = "itemSubType")
    private Integer itemSubType;

    @ApiModelProperty(name = "brandId", value = "brandId")
    private Long brandId;

    @ApiModelProperty(name = "path", value = "path")
    private String path;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;
}
