// Stand-in for the platform class com.brasanor.huieryun.cache.api.CacheFactory.
package com.brasanor.huieryun.cache.api;

import com.brasanor.huieryun.cache.vo.CacheRegistryVo;

public final class CacheFactory {

    private CacheFactory() {
    }

    /** A cache whose own group is the given name; all caches share the process's store. */
    public static IRedisCacheService createCache(String group, CacheRegistryVo registry) {
        return new MemoryCacheService(group);
    }
}
