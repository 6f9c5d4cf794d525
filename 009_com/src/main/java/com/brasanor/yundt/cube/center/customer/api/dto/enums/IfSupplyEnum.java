/*
 * Yes/no supply flag stored as the integers 0 and 1, with lookups from either the code or the
 * Chinese label.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.enums;

import java.util.Arrays;

/**
 * 是否供货
 */
public enum IfSupplyEnum {

    NO(0, "否"),
    YES(1, "是");

    private final Integer code;
    private final String name;

    IfSupplyEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Integer.equals compares by value, so any Integer 1 matches YES. An unknown or null code
     * yields null, not an exception.
     */
    public static IfSupplyEnum fromCode(Integer code) {
        return Arrays.stream(values()).filter(e -> e.getCode().equals(code)).findFirst().orElse(null);
    }

    public static IfSupplyEnum fromName(String name) {
        return Arrays.stream(values()).filter(e -> e.getName().equals(name)).findFirst().orElse(null);
    }
}
