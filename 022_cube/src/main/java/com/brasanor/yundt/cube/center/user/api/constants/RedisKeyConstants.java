/*
 * Builds cache keys by joining any number of parts with a colon.
 */
package com.brasanor.yundt.cube.center.user.api.constants;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * 缓存key常量
 */
public class RedisKeyConstants {

    /**
     * 缓存key分隔符
     */
    public static final String SEPARATOR = ":";

    /**
     * 组合缓存key, 如 ("findByUserId", 1) 得 "findByUserId:1"
     */
    public static String combineKey(Object... parts) {
        // String.valueOf turns a null part into "null", so ("k", null) gives "k:null"; passing a
        // null array itself throws NullPointerException.
        return Arrays.stream(parts).map(String::valueOf).collect(Collectors.joining(SEPARATOR));
    }
}
