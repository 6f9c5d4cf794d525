/*
 * Runs a function while holding a cache-based lock keyed by the caller's string. The lock is taken
 * by adding the key to the cache service with the given expiry; when the add returns false, the
 * function is skipped and null is returned. The key is deleted in finally, so it is released after
 * both success and failure. The Consumer overload wraps its action in a Function that returns
 * null.
 */
package com.brasanor.yundt.cube.center.price.biz.helper;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.TimeInterval;

import com.brasanor.huieryun.cache.api.ICacheService;

import java.util.function.Consumer;
import java.util.function.Function;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>公共的HELPER</p>
 *
 *
 */
@Component
public class CommonHelper {

    private static final Logger log = LoggerFactory.getLogger(CommonHelper.class);

    @Resource
    private ICacheService cacheService;

    /**
     * 加锁执行
     */
    public <R> R lock(String key, int seconds, Function<String, R> function) {
        // 加锁
        boolean result = cacheService.add(key, key, seconds);
        if (!result) {
            log.warn("[分布式锁] >>> 键值[{}]获取分布式锁失败了，请重试", key);
            return null;
        }
        TimeInterval timer = DateUtil.timer();
        try {
            return function.apply(key);
        } catch (Exception e) {
            log.error("执行失败", e);
            throw e;
        } finally {
            // 释放锁
            log.info("[分布式锁] >>> 键值[{}]释放锁分布[{}]，耗时[{}]毫秒", key, cacheService.delCache(key), timer.intervalMs());
        }
    }

    /**
     * 加锁执行
     */
    public void lock(String key, int seconds, Consumer<String> function) {
        this.lock(key, seconds, s -> {
            function.accept(s);
            return null;
        });
    }
}
