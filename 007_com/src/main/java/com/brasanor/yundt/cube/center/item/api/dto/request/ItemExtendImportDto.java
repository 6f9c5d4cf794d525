/*
 * Holds extended item attributes keyed by item code: claimed and recommended prices, a tray count,
 * big and small box values, a big ratio and an item type.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemExtendImportDto", description = "ItemExtendImportDto")
public class ItemExtendImportDto extends RequestDto {

    /**
     * Both prices are BigDecimal, so decimal amounts stay exact.
     */
    @ApiModelProperty(name = "claimPrice", value = "claimPrice")
    private BigDecimal claimPrice;

    @ApiModelProperty(name = "recommendPrice", value = "recommendPrice")
    private BigDecimal recommendPrice;

    @ApiModelProperty(name = "zhTrayNum", value = "zhTrayNum")
    private Integer zhTrayNum;

    @ApiModelProperty(name = "bigBox", value = "bigBox")
    private String bigBox;

    /**
     * bigRatio is a String here but a Long in WmsStockReqDto, so moving a value such as 12 between
     * them needs a parse or a toString.
     */
    @ApiModelProperty(name = "bigRatio", value = "bigRatio")
    private String bigRatio;

    @ApiModelProperty(name = "smallBox", value = "smallBox")
    private String smallBox;

    /**
     * itemType is a String, while ItemExtReqDto's type is an Integer, so "3" and 3 must be
     * converted between them.
     */
    @ApiModelProperty(name = "itemType", value = "itemType")
    private String itemType;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;
}
