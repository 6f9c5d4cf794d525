/*
 * Evicts local configuration cache entries for one or more levels when a setting changes. The
 * method body is empty because Spring's cache annotations do the eviction, so it acts only when
 * called through the Spring proxy.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.yundt.cube.center.data.dto.LocalCacheUpdaterDto;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Caching;
import org.springframework.stereotype.Component;

@Component
public class BizConfCacheService {

    /**
     * Level 3 clears idConfCache, 2 clears spaceConfCache, 1 clears tenantConfCache and 0 clears
     * globalConfCache. A null level clears all four and any other level clears none. Keys come
     * from the named key generator beans.
     */
    @Caching(evict = {
            @CacheEvict(cacheNames = "idConfCache", keyGenerator = "idKeyGenerator", condition = "#localCacheUpdaterDto.level == null || #localCacheUpdaterDto.level ==3"),
            @CacheEvict(cacheNames = "spaceConfCache", keyGenerator = "spaceKeyGenerator", condition = "#localCacheUpdaterDto.level == null || #localCacheUpdaterDto.level ==2"),
            @CacheEvict(cacheNames = "tenantConfCache", keyGenerator = "tenantKeyGenerator", condition = "#localCacheUpdaterDto.level == null || #localCacheUpdaterDto.level ==1"),
            @CacheEvict(cacheNames = "globalConfCache", keyGenerator = "globalKeyGenerator", condition = "#localCacheUpdaterDto.level == null || #localCacheUpdaterDto.level ==0")
    })
    public void removeSetting(LocalCacheUpdaterDto localCacheUpdaterDto) {

    }

}
