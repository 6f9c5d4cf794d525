// Stand-in for the platform class com.brasanor.huieryun.cache.api.IRedisCacheService.
package com.brasanor.huieryun.cache.api;

public interface IRedisCacheService extends ICacheService {

    /** True while fewer than maxCount calls for the key fell in the current window of period seconds. */
    boolean periodLimiting(String key, int maxCount, int period);
}
