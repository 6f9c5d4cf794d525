/*
 * Drops a single item's entry, keyed by itemId, from DIR_ITEM_CACHE.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.cache;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;

@Service
public class ClearDirItemCache implements IItemCacheClearService {

    @Override
    @CacheEvict(value = "DIR_ITEM_CACHE", key = "#itemId")
    public void clear(Long itemId) {
    }
}
