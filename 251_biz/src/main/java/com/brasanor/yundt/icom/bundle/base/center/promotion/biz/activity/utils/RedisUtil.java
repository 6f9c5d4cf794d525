/*
 * Increments a cache counter and gives it a lifetime only when the key is first created. Later
 * calls add to the count without extending the expiry. The Date overload turns an end time into
 * seconds from now.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils;

import com.brasanor.huieryun.cache.api.ICacheService;

import java.util.Date;

import org.joda.time.DateTime;

public class RedisUtil {

    public static long incrByAndExpire(ICacheService cacheService, String key, int num, Date absoluteDate){
        DateTime now = DateTime.now();
        // Seconds remaining until absoluteDate; a past date gives a negative value, and the long
        // is narrowed to int.
        long expireSecond = (absoluteDate.getTime() - now.getMillis()) / 1000;
        return incrByAndExpire(cacheService, key, num, (int) expireSecond);
    }

    public static long incrByAndExpire(ICacheService cacheService, String key, int num, int second){
        // setnx returns a positive count only when this call created the key, so the expiry is set
        // just once per key.
        Long count = cacheService.setnx(key, "0");

        if(null != count && count > 0){
            cacheService.expire(key, second);
        }

        // Returns the counter after adding num; the first call with num 1 returns 1.
        return cacheService.incrBy(key, num);
    }
}
