/*
 * Jurisdiction kinds (area, pharmacy, pharmacy HQ, blacklist) keyed by the string codes "1" to
 * "4", with reverse lookups from either the code or the display name.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.enums;

import java.util.Arrays;

/**
 * 管辖类型
 */
public enum GovernTypeEnum {

    AREA("1", "区域"),
    STORE("2", "药店"),
    STOREPARENT("3", "药店总部"),
    BLACKLIST("4", "黑名单");

    private final String code;
    private final String name;

    GovernTypeEnum(String code, String name) {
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
     * Uses an exact string match and returns null instead of throwing when the code is unknown or
     * null, e.g. "2" gives STORE and "5" gives null.
     */
    public static GovernTypeEnum fromCode(String code) {
        return Arrays.stream(values()).filter(e -> e.getCode().equals(code)).findFirst().orElse(null);
    }

    public static GovernTypeEnum fromName(String name) {
        return Arrays.stream(values()).filter(e -> e.getName().equals(name)).findFirst().orElse(null);
    }
}
