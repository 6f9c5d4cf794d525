/*
 * One named price entry made of a string price type, a BigDecimal amount and a name, with Lombok
 * accessors and equality.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemPriceReqDto", description = "ItemPriceReqDto")
public class ItemPriceReqDto extends BaseReqDto {

    @ApiModelProperty(name = "priceType", value = "priceType")
    private String priceType;

    /**
     * Lombok's equals uses BigDecimal.equals, which also compares scale, so prices 1.0 and 1.00
     * make two objects unequal.
     */
    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "name", value = "name")
    private String name;
}
