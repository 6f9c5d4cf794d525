/*
 * Subclasses the item module's ShopItemDto. Its two-argument constructor passes the shop id and
 * item id straight to the parent constructor.
 */
package com.brasanor.yundt.module.bitem.api.dto;

public class ShopItemDto extends com.brasanor.yundt.module.item.api.dto.ShopItemDto {

    public ShopItemDto() {
    }

    public ShopItemDto(Long shopId, Long itemId) {
        super(shopId, itemId);
    }
}
