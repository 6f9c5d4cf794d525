// Stand-in for the platform class com.brasanor.huieryun.cache.api.ICacheService.
package com.brasanor.huieryun.cache.api;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;
import java.util.Map;

/** A key-value cache with expiry (seconds), counters, hashes and lists; a null or empty group means the service's own. */
public interface ICacheService {

    <T> T getCache(String key, Class<T> type);

    <T> T getCache(String group, String key, Class<T> type);

    <T> T getCache(String key, TypeReference<T> type);

    <T> T getCache(String group, String key, TypeReference<T> type);

    <T> List<T> getList(String key, Class<T> type);

    <T> List<T> getList(String group, String key, Class<T> type);

    boolean setCache(String key, Object value);

    boolean setCache(String key, Object value, int seconds);

    boolean setCache(String group, String key, Object value);

    boolean setCache(String group, String key, Object value, int seconds);

    boolean setPersistCache(String key, Object value);

    boolean setPersistCache(String group, String key, Object value);

    boolean delCache(String key);

    boolean delCache(String group, String key);

    boolean delCache(List<String> keys);

    boolean delCacheByPattern(String group, String pattern);

    /** Stores the value only when the key is absent; true when stored. */
    boolean add(String key, Object value);

    boolean add(String key, int seconds);

    boolean add(String key, Object value, int seconds);

    boolean setIfAbsent(String key, Object value);

    boolean setIfAbsent(String key, Object value, int seconds);

    /** 1 when stored, 0 when the key was present. */
    Long setnx(String key, String value);

    boolean exists(String key);

    boolean expire(String key, int seconds);

    boolean expire(String group, String key, int seconds);

    boolean expireAt(String key, long timeMillis);

    /** Seconds left; -1 without expiry, -2 when missing. */
    long getToLiveTime(String key);

    Long incr(String key);

    Long incr(String key, int seconds);

    Long incrBy(String key, long delta);

    Long decrBy(String group, String key, long delta);

    <T> T hget(String key, String field, Class<T> type);

    <T> T hget(String group, String key, String field, Class<T> type);

    boolean hset(String key, String field, Object value);

    boolean hset(String key, String field, Object value, int seconds);

    boolean hset(String group, String key, String field, Object value, int seconds);

    boolean hmset(String group, String key, Map<String, ?> values);

    <T> Map<String, T> hmget(String group, String key, String[] fields, Class<T> type);

    Map<String, String> hgetAll(String key);

    boolean hdel(String key, String... fields);

    boolean hdel(String group, String key, String[] fields);

    Long hincrBy(String key, String field, long delta);

    Double hincrBy(String key, String field, double delta);

    Long hincrBy(String group, String key, String field, long delta);

    boolean rpush(String key, List<?> values);

    boolean rpush(String key, List<?> values, int seconds);

    boolean lpush(String key, List<?> values, int seconds);

    /** Runs a Lua script whose redis.call works on this cache; KEYS and ARGV as in Redis. */
    <T> T eval(String script, Class<T> type, List<String> keys, Object... args);

    Object eval(String script, List<String> keys, List<String> args);
}
