/*
 * Maps customer scope codes "0", "1" and "2" to constants and names. getByType gives the constant,
 * and toName accepts any object by converting it to a String first.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

import java.util.Objects;

/**
 * 适用客户维度：0-指定客户，1-按客户类型，2-不限。
 */
public enum CustomerDimensionEnum {

    CUSTOMER_SPECIFIED_ENUM("0", "指定客户"),
    CUSTOMER_RANGE_ENUM("1", "按客户类型"),
    CUSTOMER_ALL_ENUM("2", "不限");

    private final String type;
    private final String name;

    CustomerDimensionEnum(String type, String name) {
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
    public static CustomerDimensionEnum getByType(String type) {
        // Null-safe comparison over three constants. An unknown or null type returns null.
        for (CustomerDimensionEnum e : values()) {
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
        // The value is converted with String.valueOf so numeric inputs also match. For example,
        // Integer 1 becomes "1", which maps to CUSTOMER_RANGE_ENUM and returns "按客户类型". A null
        // input returns null before any lookup.
        CustomerDimensionEnum e = type == null ? null : getByType(String.valueOf(type));
        return e == null ? null : e.name;
    }
}
