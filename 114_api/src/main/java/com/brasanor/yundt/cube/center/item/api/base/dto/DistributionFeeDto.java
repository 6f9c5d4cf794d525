/*
 * Lombok data holder for a distribution fee tied to a shop, an item and a SKU. It carries a
 * distribution type together with an amount and a point value.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

@Data
@ApiModel(value = "DistributionFeeDto", description = "DistributionFeeDto")
public class DistributionFeeDto {

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "distribType", value = "distribType")
    private Integer distribType;

    /**
     * amount is a BigDecimal, which keeps exact decimal values, while point below is a whole
     * Integer.
     */
    @ApiModelProperty(name = "amount", value = "amount")
    private BigDecimal amount;

    @ApiModelProperty(name = "point", value = "point")
    private Integer point;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
}
