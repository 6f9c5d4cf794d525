/*
 * Drops the entry keyed by itemId from ITEM_ATTR_CACHE; Spring's @CacheEvict performs the
 * eviction, so the method body stays empty.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.cache;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;

@Service
public class ClearItemAttrCache implements IItemCacheClearService {

    @Override
    @CacheEvict(value = "ITEM_ATTR_CACHE", key = "#itemId")
    public void clear(Long itemId) {
    }
}
