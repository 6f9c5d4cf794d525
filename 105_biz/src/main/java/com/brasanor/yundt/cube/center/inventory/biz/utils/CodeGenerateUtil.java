/*
 * Builds daily sequence numbers from the caller's prefix, today's yyyyMMdd and a zero-padded
 * counter. The counter is kept in the cache service under the key prefix+date, so each prefix
 * restarts its count every day, and the key is given an expiry one day ahead.
 */
package com.brasanor.yundt.cube.center.inventory.biz.utils;

import com.brasanor.huieryun.cache.api.ICacheService;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class CodeGenerateUtil {

    @Resource
    private ICacheService cacheService;

    /**
     * 按日期生成编号前缀（yyyyMMdd）
     *
     * @param now now
     * @return str
     */
    public static String getIdPrefix(LocalDateTime now) {
        return now.format(DateTimeFormatter.ofPattern("yyyyMMdd"));
    }

    private long generate(String key, Date expireTime) {
        // Increments the day's counter and returns the new value. The expiry is applied only when
        // getToLiveTime reports -1, so later calls leave the first deadline alone.
        long index = this.cacheService.incrBy(key, 1L);
        long expire = this.cacheService.getToLiveTime(key);
        if (expire == -1) {
            this.cacheService.expireAt(key, expireTime.getTime());
        }

        return index;
    }

    public String generateNo(String prefix, int weiShu) {
        LocalDateTime now = LocalDateTime.now();
        String idPrefix = getIdPrefix(now);
        // The format string becomes %1$0Nd, so weiShu 6 with counter 7 gives the suffix 000007. A
        // counter wider than weiShu is printed in full, not cut.
        return prefix + idPrefix + String.format("%1$0" + weiShu + "d", this.generate(prefix + idPrefix, getExpireAtTime(now)));
    }

    /**
     * 设置key的过期时间为当前时间的一天后
     */
    private Date getExpireAtTime(LocalDateTime now) {
        ZoneId zoneId = ZoneId.systemDefault();
        LocalDateTime localDateTime = now.plusDays(1);
        ZonedDateTime zdt = localDateTime.atZone(zoneId);
        return Date.from(zdt.toInstant());
    }

}
