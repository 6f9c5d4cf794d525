/*
 * One price for an item and SKU pair, labelled by a price type string. Nothing here restricts
 * which types are allowed.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response.dg;

import java.math.BigDecimal;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "DgItemPriceRespDto", description = "DgItemPriceRespDto")
public class DgItemPriceRespDto {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * BigDecimal keeps the amount exact, with no rounding applied here.
     */
    @ApiModelProperty(name = "price", value = "价格")
    private BigDecimal price;

    @ApiModelProperty(name = "priceType", value = "价格类型")
    private String priceType;
}
