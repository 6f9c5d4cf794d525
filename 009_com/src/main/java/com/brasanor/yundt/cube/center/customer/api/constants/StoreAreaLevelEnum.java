/*
 * Defines the store area levels: 1 for province, 2 for city and 3 for district or county. Each
 * level can be found by its numeric code or its Chinese label.
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

import java.util.Arrays;

/**
 * 药店区域级别
 */
public enum StoreAreaLevelEnum {

    PROVINCE(1, "省"),
    CITY(2, "市"),
    DISTRICT(3, "区县");

    /**
     * getName returns this label, which is separate from Enum.name(). For CITY, getName() gives
     * the Chinese label while name() gives "CITY".
     */
    private final Integer code;
    private final String name;

    StoreAreaLevelEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static StoreAreaLevelEnum fromCode(Integer code) {
        return Arrays.stream(values()).filter(e -> e.getCode().equals(code)).findFirst().orElse(null);
    }

    /**
     * Matches only the exact Chinese label. Passing "CITY" or null returns null.
     */
    public static StoreAreaLevelEnum fromName(String name) {
        return Arrays.stream(values()).filter(e -> e.getName().equals(name)).findFirst().orElse(null);
    }
}
