/*
 * Provides static helpers for a paging row-number start, the intersection of two lists, and
 * building a map that keeps the first value for each key.
 */
package com.brasanor.yundt.cube.center.price.biz.utils;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 价格中心的通用小工具。
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * 分页序号的起点：第 pageNum 页第一行的序号（从 1 起）。
     */
    public static Long createIndexNo(Integer pageNum, Integer pageSize) {
        // (pageNum - 1) is cast to long before the multiply, so the product cannot overflow int.
        // For example, pageNum 3 and pageSize 20 give 2*20+1 = 41. A null argument throws
        // NullPointerException on unboxing.
        return (long) (pageNum - 1) * pageSize + 1;
    }

    /**
     * 两个列表中都有的元素（按第一个列表的顺序，去重）。
     */
    public static <T> List<T> getDuplicateElements(List<T> first, List<T> second) {
        // second::contains scans linearly, so the cost grows with the product of the two sizes.
        // For example, [1,2,2,3] and [2,3,4] give [2,3].
        return first.stream().filter(second::contains).distinct().collect(Collectors.toList());
    }

    /**
     * 按 key 收集成 Map，key 重复时保留先出现的。
     */
    public static <T, K, V> Map<K, V> toMap(List<T> list, Function<T, K> keyMapper, Function<T, V> valueMapper) {
        // The merge function (a, b) -> a keeps the first value on duplicate keys. A null value
        // from valueMapper still throws NullPointerException inside Collectors.toMap.
        return list.stream().collect(Collectors.toMap(keyMapper, valueMapper, (a, b) -> a));
    }
}
