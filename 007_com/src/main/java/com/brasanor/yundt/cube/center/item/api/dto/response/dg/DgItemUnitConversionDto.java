/*
 * Pairs a conversion quantity with the unit it converts to. The quantity is BigDecimal, so
 * fractional conversions stay exact.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response.dg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

@Data
@ApiModel(value = "DgItemUnitConversionDto", description = "DgItemUnitConversionDto")
public class DgItemUnitConversionDto {

    @ApiModelProperty(name = "conversionNum", value = "conversionNum")
    private BigDecimal conversionNum;

    @ApiModelProperty(name = "conversionUnit", value = "conversionUnit")
    private String conversionUnit;
}
