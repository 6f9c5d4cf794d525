/*
 * Reads, writes and deletes ShopCacheDto entries in the cache group shop_cache, keyed by the shop
 * id as text, so an entry stored by addShopCache is found by getByShopId with the same id.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.shop.biz.bo.cache.ShopCacheDto;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopCacheService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 店铺缓存：按店铺id存取，键取自 ShopCacheDto 的 shopId
 */
@Service
public class ShopCacheServiceImpl implements IShopCacheService {

    private static final String GROUP = "shop_cache";

    @Resource
    private ICacheService cacheService;

    @Override
    public ShopCacheDto getByShopId(Long shopId) {
        // String.valueOf turns shop id 42 into the key "42" and a null id into the key "null".
        return cacheService.getCache(GROUP, String.valueOf(shopId), ShopCacheDto.class);
    }

    @Override
    public void removeByShopId(Long shopId) {
        cacheService.delCache(GROUP, String.valueOf(shopId));
    }

    @Override
    public void addShopCache(ShopCacheDto shopCacheDto) {
        // A null shopCacheDto throws NullPointerException here, before the cache is touched.
        cacheService.setCache(GROUP, String.valueOf(shopCacheDto.getShopId()), shopCacheDto);
    }
}
