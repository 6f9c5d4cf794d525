/*
 * Lists the directory sort moves (top, bottom, up, down), each with a string type equal to its
 * constant name and a Chinese description.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

import java.util.Objects;

public enum DirSortEnum {
    TOP("TOP", "置顶"),
    BOTTOM("BOTTOM", "置底"),
    INCR("INCR", "上移"),
    DECR("DECR", "下移");

    private final String type;
    private final String desc;

    DirSortEnum(String type, String desc) {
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
     * The match on type is exact and case-sensitive, so "top", null or an unknown type returns
     * null instead of a description.
     */
    public static String getDescByType(String type) {
        for (DirSortEnum e : values()) {
            if (Objects.equals(e.type, type)) {
                return e.desc;
            }
        }
        return null;
    }
}
