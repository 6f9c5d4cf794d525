/*
 * Names a SKU by code together with a quantity expressed in a current unit, and marks all three
 * fields non-null for Bean Validation.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request.dg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "ItemExchangeUnitDgReqDto", description = "ItemExchangeUnitDgReqDto")
public class ItemExchangeUnitDgReqDto {

    @NotNull(message = "skuCode不可为空")
    @ApiModelProperty(name = "skuCode", value = "skuCode" )
    private String skuCode;

    @NotNull(message = "当前单位不可为空")
    @ApiModelProperty(name = "currentUnit", value = "当前单位" )
    private String currentUnit;

    @NotNull(message = "当前单位数量不可为空")
    @ApiModelProperty(name = "currentNum", value = "当前单位数量" )
    private BigDecimal currentNum;
}
