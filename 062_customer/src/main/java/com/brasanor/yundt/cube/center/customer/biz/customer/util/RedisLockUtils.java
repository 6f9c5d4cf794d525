/*
 * Acquires and releases a cache-backed lock keyed by a string, through ICacheService add and
 * delCache. lock writes the key with an expiry of 20, and releaseLock deletes it. A blank key is
 * refused by both methods, which then return false without touching the cache.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.util;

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
     * 加锁
     *
     * @param key
     * @return
     */
    public boolean lock(String key) {
        boolean result = false;
        if (StringUtils.isBlank(key)) {
            return result;
        }
        // 加锁并设置过期时间 20
        result = cacheService.add(key, "1", 20);
        // 返回结果日志记录
        logger.info("redis分布式加锁key:{},result:{}", key, result);
        return result;
    }

    /**
     * 解锁
     *
     * @param key
     * @return
     */
    public boolean releaseLock(String key) {
        boolean result = false;
        if (StringUtils.isBlank(key)) {
            return result;
        }
        // Deletes the key without checking its stored value, and returns delCache's result.
        result = cacheService.delCache(key);
        //返回结果日志记录
        logger.info("redis分布式解锁key:{},result:{}", key, result);
        return result;
    }

}
