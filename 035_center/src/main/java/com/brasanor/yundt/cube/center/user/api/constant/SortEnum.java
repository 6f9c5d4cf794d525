/*
 * Sort modes keyed by a string type, each with display text; getDescByType maps a type string back
 * to that text.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * 排序类型(BOTTOM：置底，INCR：升序，DECR：降序，TOP：置顶)
 */
public enum SortEnum {
    TOP("TOP", "置顶"),
    BOTTOM("BOTTOM", "置底"),
    INCR("INCR", "升序"),
    DECR("DECR", "降序");

    private final String type;
    private final String desc;

    SortEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 按类型取描述, 不支持的类型返回null
     */
    public static String getDescByType(String type) {
        for (SortEnum e : values()) {
            // equals is called on the constant's own type, so a null argument fails every
            // comparison and returns null; matching is case-sensitive, so "top" finds nothing.
            if (e.type.equals(type)) {
                return e.desc;
            }
        }
        return null;
    }
}
