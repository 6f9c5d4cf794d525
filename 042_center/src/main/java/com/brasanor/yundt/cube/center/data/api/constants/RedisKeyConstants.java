package com.brasanor.yundt.cube.center.data.api.constants;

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
     * 组合缓存key, 如 ("dictCache", "queryByGroupCode", 1, "A") 得 "dictCache:queryByGroupCode:1:A"
     *
     * @param parts key的各段, null 段记为 "null"
     * @return 缓存key
     */
    public static String combineKey(Object... parts) {
        return Arrays.stream(parts).map(String::valueOf).collect(Collectors.joining(SEPARATOR));
    }
}
