/*
 * The empty method body does nothing itself. Spring's @CacheEvict proxy removes the entry, so
 * callers must reach this method through the bean.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfCacheService;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;

/**
 * Drops the SHELF_ITEM entry that AbstractShelfServiceImpl.queryItemShelf caches under the same key.
 */
@Service
public class ShelfCacheServiceImpl implements IShelfCacheService {

    /**
     * The key has the form shopId_skuId_busType, such as 1_2_B, and must match the key used by
     * queryItemShelf exactly.
     */
    @Override
    @CacheEvict(value = AbstractShelfServiceImpl.SHELF_ITEM, key = "#itemShelfRequest.shopId+'_'+#itemShelfRequest.skuId+'_'+#itemShelfRequest.busType")
    public void clearItemShelfCache(ShelfReqDto itemShelfRequest) {
    }
}
