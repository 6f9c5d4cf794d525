/*
 * Builds daily sequential document numbers from Redis counters: a prefix, the current date as
 * yyyyMMdd, and the day's counter value padded to six digits. generate atomically increments a
 * RedisAtomicLong and gives the key an expiry one day after first use, so each day's sequence
 * starts again from 1. Spring must inject the RedisTemplate, so the generating methods work only
 * on the managed bean.
 */
package com.brasanor.yundt.cube.center.transform.biz.utils;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.support.atomic.RedisAtomicLong;
import org.springframework.stereotype.Component;

/**
 * 单据号生成工具类
 */
@Component
public class NoGenerateUtil {

    @Resource
    private RedisTemplate<String, Serializable> redisTemplate;

    public static String getIdPrefix(LocalDateTime now) {
        return now.format(DateTimeFormatter.ofPattern("yyyyMMdd"));
    }

    private static String getOrderIdPrefix(LocalDateTime now,String format) {
        return now.format(DateTimeFormatter.ofPattern(format));
    }

    private long generate(String key, Date expireTime) {
        // The counter lives in Redis under this key, so every caller using the same Redis shares
        // one sequence.
        RedisAtomicLong counter = new RedisAtomicLong(key, redisTemplate.getConnectionFactory());
        Long expire = counter.getExpire();
        // -1 means the key has no expiry. Setting it only in that case keeps later calls from
        // pushing the expiry forward.
        if (expire == -1) {
            // 未设置过期时间时，设置过期时间
            counter.expireAt(expireTime);
        }
        // The increment is atomic in Redis, so concurrent callers receive distinct values; the
        // first call of the day returns 1.
        return counter.incrementAndGet();
    }

    /**
     * 生成器
     *
     * @param prefix 前缀
     * @return 单据号
     */
    public String generateNo(String prefix) {
        LocalDateTime now = LocalDateTime.now();
        String idPrefix = getIdPrefix(now);
        // With prefix "SO" and counter value 42, this returns "SO", the date digits, then
        // "000042". %06d only pads, so values above 999999 print with more digits.
        return prefix + idPrefix + String.format("%1$06d", generate(prefix + idPrefix, getExpireAtTime(now)));
    }

    private Date getExpireAtTime(LocalDateTime now) {
        ZoneId zoneId = ZoneId.systemDefault();
        // The expiry is 24 hours after the current time in the system default zone, not at the
        // next midnight.
        ZonedDateTime zdt = now.plusDays(1).atZone(zoneId);
        return Date.from(zdt.toInstant());
    }
    /**
     * 生成转换单号：P + yyyyMMdd + 6位当日流水号
     *
     * @return 转换单号
     */
    public String generateTransformOrderNo() {
        LocalDateTime now = LocalDateTime.now();
        String orderIdPrefix = getOrderIdPrefix(now,"yyyyMMdd");
        // The counter key is the date string alone, without "P", so it is the same key that
        // generateNo("") uses on that day.
        return "P" + orderIdPrefix + String.format("%1$06d", generate(orderIdPrefix, getExpireAtTime(now)));
    }
}
