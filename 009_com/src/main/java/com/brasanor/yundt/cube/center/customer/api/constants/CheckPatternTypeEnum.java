/*
 * Maps the numeric dealer assessment pattern types 1, 2 and 3 to constants with Chinese
 * descriptions, and resolves a stored type number back to its constant.
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

import java.util.Arrays;

/**
 * 经销商考核方式
 */
public enum CheckPatternTypeEnum {

    SEPARATE_CHECK(1, "拆分考核"),
    ALONE_CHECK(2, "单独考核"),
    MERGE_CHECK(3, "合并考核");

    private final Integer type;
    private final String desc;

    CheckPatternTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares with Integer.equals, so enumOfType(3) returns MERGE_CHECK, while null or any
     * unlisted number such as 4 returns null.
     */
    public static CheckPatternTypeEnum enumOfType(Integer type) {
        return Arrays.stream(values()).filter(e -> e.getType().equals(type)).findFirst().orElse(null);
    }
}
