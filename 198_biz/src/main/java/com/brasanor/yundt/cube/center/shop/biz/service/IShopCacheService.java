/*
 * Declares a per-shop cache of ShopCacheDto entries that can be read by shop id, removed by shop
 * id, or added.
 */
package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.biz.bo.cache.ShopCacheDto;

/**
 * @description : 店铺缓存
 */
public interface IShopCacheService {

    ShopCacheDto getByShopId(Long shopId);

    void removeByShopId(Long shopId);

    void addShopCache(ShopCacheDto shopCacheDto);
}
