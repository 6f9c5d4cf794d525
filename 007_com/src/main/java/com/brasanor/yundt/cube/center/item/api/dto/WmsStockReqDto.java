/*
 * Carries a product's stock attributes for a WMS request: unit, bar code, dosage form, producer
 * and former item name, plus three packaging ratios.
 */
package com.brasanor.yundt.cube.center.item.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "WmsStockReqDto", description = "WmsStockReqDto")
public class WmsStockReqDto {

    @ApiModelProperty(name = "unit", value = "unit")
    private String unit;

    @ApiModelProperty(name = "barCode", value = "barCode")
    private String barCode;

    @ApiModelProperty(name = "dosageForm", value = "dosageForm")
    private String dosageForm;

    @ApiModelProperty(name = "cfproducers", value = "cfproducers")
    private String cfproducers;

    @ApiModelProperty(name = "oldItemName", value = "oldItemName")
    private String oldItemName;

    /**
     * The big, middle and small ratios are boxed Longs while the other fields are strings; a
     * missing ratio is null, not zero.
     */
    @ApiModelProperty(name = "bigRatio", value = "bigRatio")
    private Long bigRatio;

    @ApiModelProperty(name = "middleRatio", value = "middleRatio")
    private Long middleRatio;

    @ApiModelProperty(name = "smallRatio", value = "smallRatio")
    private Long smallRatio;
}
