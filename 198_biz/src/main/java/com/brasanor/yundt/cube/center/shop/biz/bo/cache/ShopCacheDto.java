/*
 * Holds a shop ID with two ShopDto views, a full one and a simple one, for cache use. It is a
 * plain holder; which fields get filled is up to the code that sets them.
 */
package com.brasanor.yundt.cube.center.shop.biz.bo.cache;

import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;

import io.swagger.annotations.ApiModelProperty;

/**
 * 店铺缓存对象
 */
public class ShopCacheDto {

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    /**
     * Full shop data for shopId.
     */
    @ApiModelProperty(name = "shopDto", value = "店铺dto")
    private ShopDto shopDto;

    /**
     * Has the same type as shopDto; the code that fills it decides which fields are populated.
     */
    @ApiModelProperty(name = "simpleShop", value = "简单的店铺信息")
    private ShopDto simpleShop;

    public ShopDto getSimpleShop() {
        return simpleShop;
    }

    public void setSimpleShop(ShopDto simpleShop) {
        this.simpleShop = simpleShop;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public ShopDto getShopDto() {
        return shopDto;
    }

    public void setShopDto(ShopDto shopDto) {
        this.shopDto = shopDto;
    }
}
