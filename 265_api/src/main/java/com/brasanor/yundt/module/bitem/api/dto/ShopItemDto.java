package com.brasanor.yundt.module.bitem.api.dto;

public class ShopItemDto extends com.brasanor.yundt.module.item.api.dto.ShopItemDto {
}
