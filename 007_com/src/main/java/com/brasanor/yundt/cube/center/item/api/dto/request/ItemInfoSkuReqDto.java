/*
 * Carries an SKU code with a unit, a target unit and a quantity as a Lombok bean whose equality
 * includes RequestDto state.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import java.math.BigDecimal;
import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemInfoSkuReqDto", description = "ItemInfoSkuReqDto")
public class ItemInfoSkuReqDto extends RequestDto {

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "unit", value = "unit")
    private String unit;

    @ApiModelProperty(name = "toUnit", value = "toUnit")
    private String toUnit;

    /**
     * Lombok's equals compares BigDecimal with equals, which is scale-sensitive. For example, num
     * 1.0 and num 1.00 make two otherwise identical requests unequal.
     */
    @ApiModelProperty(name = "num", value = "num")
    private BigDecimal num;
}
