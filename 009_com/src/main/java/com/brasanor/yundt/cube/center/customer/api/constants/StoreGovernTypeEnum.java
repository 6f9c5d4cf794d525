/*
 * Lists the store governance types with string codes "1" to "4" and Chinese labels. Each type can
 * be found by either value.
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

import java.util.Arrays;

/**
 * 药店管辖类型（与管辖类型同码）
 */
public enum StoreGovernTypeEnum {

    AREA("1", "区域"),
    STORE("2", "药店"),
    STORE_PARENT("3", "药店总部"),
    BLACKLIST("4", "黑名单");

    private final String code;
    private final String name;

    StoreGovernTypeEnum(String code, String name) {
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
     * Codes are strings, so fromCode("3") returns STORE_PARENT, while "03" or null returns null.
     */
    public static StoreGovernTypeEnum fromCode(String code) {
        return Arrays.stream(values()).filter(e -> e.getCode().equals(code)).findFirst().orElse(null);
    }

    /**
     * Matches the exact Chinese label. Any other input, including null, returns null.
     */
    public static StoreGovernTypeEnum fromName(String name) {
        return Arrays.stream(values()).filter(e -> e.getName().equals(name)).findFirst().orElse(null);
    }
}
