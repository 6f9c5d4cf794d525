/*
 * Links an item to the shop and seller that offer it.
 */
package com.brasanor.yundt.module.item.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@ApiModel(value = "ShopItemDto", description = "店铺商品")
public class ShopItemDto {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    /**
     * Sets only the shop and item; sellerId stays null until setSellerId is called.
     */
    public ShopItemDto(Long shopId, Long itemId) {
        this.shopId = shopId;
        this.itemId = itemId;
    }
}
