/*
 * Drops the entry keyed by itemId from ITEM_SKU_CACHE and logs the cache name and key.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.cache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;

@Service
public class ClearItemSkuCache implements IItemCacheClearService {

    private Logger logger = LoggerFactory.getLogger(ClearItemSkuCache.class);

    @Override
    @CacheEvict(value = "ITEM_SKU_CACHE", key = "#itemId")
    public void clear(Long itemId) {
        // By default @CacheEvict evicts after the method returns normally, so this log line is
        // written just before the entry is actually removed.
        logger.info("CacheEvict {}#{}", "ITEM_SKU_CACHE", itemId);
    }
}
