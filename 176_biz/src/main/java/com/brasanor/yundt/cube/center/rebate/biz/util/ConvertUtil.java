/*
 * Turns a collection into a String array of search filter values.
 */
package com.brasanor.yundt.cube.center.rebate.biz.util;

import java.util.Collection;

/**
 * 集合转换工具。
 */
public class ConvertUtil {

    private ConvertUtil() {
    }

    /**
     * 集合转字符串数组 (搜索过滤值), 空集合得到空数组。
     */
    public static String[] convert2Array(Collection<?> values) {
        // Null input also gives an empty array; a null element becomes the text null through
        // String.valueOf.
        return values == null ? new String[0] : values.stream().map(String::valueOf).toArray(String[]::new);
    }
}
