/*
 * Serializable DTO pairing an item id with its exchange price. BigDecimal keeps the price exact
 * rather than binary floating point, and Lombok generates the accessors.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.exchange;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 换购商品
 */
@Data
@ApiModel(value = "GExchange", description = "换购商品")
public class GExchange implements java.io.Serializable {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "exchangePrice", value = "换购价")
    private BigDecimal exchangePrice;
}
