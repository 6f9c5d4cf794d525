/*
 * Holds one price entry for a SKU and item: a priceType string, a BigDecimal amount, a name and a
 * currency string. ItemShelfSkuRespDto nests a list of these.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemPriceRespDto", description = "ItemPriceRespDto")
public class ItemPriceRespDto extends BaseRespDto {

    @ApiModelProperty(name = "priceType", value = "priceType")
    private String priceType;

    /**
     * The amount carries no currency of its own, so read it together with the currency field.
     */
    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "currency", value = "currency")
    private String currency;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;
}
