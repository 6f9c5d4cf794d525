/*
 * Defines the store categories, each with a code equal to the constant's name and a Chinese
 * display name. Constants can be looked up by either value.
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

import java.util.Arrays;

/**
 * 药店类别
 */
public enum StoreCategoryCodeEnum {

    KA("KA", "KA药店"),
    CHAIN("CHAIN", "连锁药店"),
    SINGLE("SINGLE", "单体药店"),
    CLINIC("CLINIC", "诊所");

    private final String code;
    private final String name;

    StoreCategoryCodeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches case-sensitively: fromCode("KA") returns KA, while "ka" or null returns null.
     */
    public static StoreCategoryCodeEnum fromCode(String code) {
        return Arrays.stream(values()).filter(e -> e.getCode().equals(code)).findFirst().orElse(null);
    }

    /**
     * Compares against the display label, not the code, so passing "CHAIN" here returns null.
     */
    public static StoreCategoryCodeEnum fromName(String name) {
        return Arrays.stream(values()).filter(e -> e.getName().equals(name)).findFirst().orElse(null);
    }
}
