/*
 * Drops the entry keyed by itemId from ITEM_PROP_CACHE; the eviction comes from Spring's
 * @CacheEvict, so the body stays empty.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.cache;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;

@Service
public class ClearItemPropCache implements IItemCacheClearService {

    @Override
    @CacheEvict(value = "ITEM_PROP_CACHE", key = "#itemId")
    public void clear(Long itemId) {
    }
}
