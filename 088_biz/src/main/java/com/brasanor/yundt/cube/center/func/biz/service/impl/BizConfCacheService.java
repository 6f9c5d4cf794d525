/*
 * Each method body is empty; Spring's cache abstraction evicts one entry per call, from the cache
 * named on that method, under the key its own generator bean derives from the DTO. Calls must go
 * through the Spring proxy, since a call from inside this class skips the eviction.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.yundt.cube.center.data.dto.LocalCacheUpdaterDto;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Caching;
import org.springframework.stereotype.Component;

/**
 * 配置缓存清理，清理动作由注解完成
 */
@Component
public class BizConfCacheService {

    /**
     * The same DTO is passed to every generator, so each generator decides which of its fields
     * form the key.
     */
    @Caching(evict = @CacheEvict(cacheNames = "globalConfCache", keyGenerator = "globalKeyGenerator"))
    public void removeGlobalSetting(LocalCacheUpdaterDto localCacheUpdaterDto) {
    }

    @Caching(evict = @CacheEvict(cacheNames = "idConfCache", keyGenerator = "idKeyGenerator"))
    public void removeIdSetting(LocalCacheUpdaterDto localCacheUpdaterDto) {
    }

    @Caching(evict = @CacheEvict(cacheNames = "tenantConfCache", keyGenerator = "tenantKeyGenerator"))
    public void removeTenantSetting(LocalCacheUpdaterDto localCacheUpdaterDto) {
    }

    @Caching(evict = @CacheEvict(cacheNames = "spaceConfCache", keyGenerator = "spaceKeyGenerator"))
    public void removeSpaceSetting(LocalCacheUpdaterDto localCacheUpdaterDto) {
    }

}
