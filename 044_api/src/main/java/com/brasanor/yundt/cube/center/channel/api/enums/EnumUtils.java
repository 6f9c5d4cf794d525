/*
 * Looks up an enum's display value by key across any IEnum array.
 */
package com.brasanor.yundt.cube.center.channel.api.enums;

/**
 * 枚举工具
 */
public class EnumUtils {

    private EnumUtils() {
    }

    /**
     * 按 key 取枚举的 value，找不到返回 null
     */
    public static String getValue(IEnum[] values, Integer key) {
        // Scans in order and returns the first match; an empty array, or no match, yields null.
        for (IEnum value : values) {
            if (value.isEqual(key)) {
                return value.getValue();
            }
        }
        return null;
    }
}
