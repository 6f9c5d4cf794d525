/*
 * Maps item scope codes "0", "1" and "2" to constants and names, in the same shape as
 * CustomerDimensionEnum.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

import java.util.Objects;

/**
 * 适用商品维度：0-指定商品，1-指定品类，2-不限。
 */
public enum ItemDimensionEnum {

    ITEM_SPECIAL_ENUM("0", "指定商品"),
    ITEM_RANGE_ENUM("1", "指定品类"),
    ITEM_ALL_ENUM("2", "不限");

    private final String type;
    private final String name;

    ItemDimensionEnum(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * 按类型值查找，未找到返回 null。
     */
    public static ItemDimensionEnum getByType(String type) {
        // Null-safe comparison over three constants. An unmatched or null type returns null.
        for (ItemDimensionEnum e : values()) {
            if (Objects.equals(e.type, type)) {
                return e;
            }
        }
        return null;
    }

    /**
     * 类型值对应的名称，未找到返回 null。
     */
    public static String toName(Object type) {
        // The input is converted with String.valueOf before lookup. For example, Integer 0 becomes
        // "0", which maps to ITEM_SPECIAL_ENUM and returns "指定商品". A null input yields null.
        ItemDimensionEnum e = type == null ? null : getByType(String.valueOf(type));
        return e == null ? null : e.name;
    }
}
