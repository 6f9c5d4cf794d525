/*
 * Drops the entry keyed by itemId from ITEM_MEDIA_CACHE; the empty body relies entirely on
 * Spring's @CacheEvict to do the eviction.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.cache;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;

@Service
public class ClearItemMediaCache implements IItemCacheClearService {

    @Override
    @CacheEvict(value = "ITEM_MEDIA_CACHE", key = "#itemId")
    public void clear(Long itemId) {
    }
}
