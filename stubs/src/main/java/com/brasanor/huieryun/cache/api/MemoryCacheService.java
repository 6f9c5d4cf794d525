// Stand-in for the platform's cache provider: the cache held in this process.
package com.brasanor.huieryun.cache.api;

public class MemoryCacheService extends AbstractCacheService {

    public MemoryCacheService(String group) {
        super(group);
    }
}
