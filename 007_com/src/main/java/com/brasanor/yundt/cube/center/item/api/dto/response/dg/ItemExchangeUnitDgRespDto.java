/*
 * Same field set as DgItemExchangeUnitRespDto, declared separately rather than inherited. The two
 * types are therefore not assignable to each other, and copying between them must go by property
 * name.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response.dg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

@Data
@ApiModel(value = "ItemExchangeUnitDgRespDto", description = "ItemExchangeUnitDgRespDto")
public class ItemExchangeUnitDgRespDto {

    @ApiModelProperty(name = "costPrice", value = "costPrice")
    private BigDecimal costPrice;

    /**
     * Each weight and volume value has a matching unit string further down, and the number means
     * nothing without it.
     */
    @ApiModelProperty(name = "grossWeight", value = "grossWeight")
    private BigDecimal grossWeight;

    @ApiModelProperty(name = "netWeight", value = "netWeight")
    private BigDecimal netWeight;

    @ApiModelProperty(name = "volume", value = "volume")
    private BigDecimal volume;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "currentUnit", value = "currentUnit")
    private String currentUnit;

    @ApiModelProperty(name = "currentNum", value = "currentNum")
    private BigDecimal currentNum;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "displayName", value = "displayName")
    private String displayName;

    @ApiModelProperty(name = "grossWeightUnit", value = "grossWeightUnit")
    private String grossWeightUnit;

    @ApiModelProperty(name = "netWeightUnit", value = "netWeightUnit")
    private String netWeightUnit;

    @ApiModelProperty(name = "volumeUnit", value = "volumeUnit")
    private String volumeUnit;

    /**
     * bigBox and zhTrayNum are boxed Long counts, so an unset value is null rather than zero.
     */
    @ApiModelProperty(name = "bigBox", value = "bigBox")
    private Long bigBox;

    @ApiModelProperty(name = "zhTrayNum", value = "zhTrayNum")
    private Long zhTrayNum;
}
