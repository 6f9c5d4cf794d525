package com.brasanor.yundt.cube.center.flow.api.constants;

import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 缓存key常量
 */
public class RedisKeyConstants {

    /**
     * 缓存key分隔符
     */
    public static final String SEPARATOR = ":";

    /**
     * 组合缓存key, 如 ("API_PERMISSION", "dto", 1, "A") 得 "API_PERMISSION:dto:1:A"
     *
     * @param prefix key的首段
     * @param parts  key的其余各段, null 段记为 "null"
     * @return 缓存key
     */
    public static String combineKey(String prefix, Object... parts) {
        return Stream.concat(Stream.of(prefix), Stream.of(parts)).map(String::valueOf).collect(Collectors.joining(SEPARATOR));
    }
}
