/*
 * Spring component that wraps a cache service to set and delete lock keys, logging each key with
 * its result.
 */
package com.brasanor.yundt.cube.center.item.biz.base.util;

import com.brasanor.huieryun.cache.api.ICacheService;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class RedisLockUtils {

    private Logger logger = LoggerFactory.getLogger(RedisLockUtils.class);

    @Resource
    private ICacheService cacheService;

    /**
     * 加锁，过期时间 20 秒
     */
    public boolean lock(String key) {
        // A blank key returns false before any cache call.
        if (StringUtils.isBlank(key)) {
            return false;
        }
        // The lock result is whatever cacheService.add reports for storing the value 1 under the
        // key.
        boolean result = cacheService.add(key, "1", 20);
        logger.info("redis分布式加锁key:{},result:{}", key, result);
        return result;
    }

    /**
     * 解锁
     */
    public boolean releaseLock(String key) {
        if (StringUtils.isBlank(key)) {
            return false;
        }
        // Releasing deletes the key outright and returns the delete result.
        boolean result = cacheService.delCache(key);
        logger.info("redis分布式解锁key:{},result:{}", key, result);
        return result;
    }
}
