/*
 * Maps each business channel to an organization id code and a display name.
 */
package com.brasanor.yundt.module.customer.api.enums;

import java.util.Arrays;

/**
 * 业务渠道（事业部组织）：编码为事业部组织id，导入表格中按名称填写
 */
public enum BizChannelEnum {
    BY_HEALTH("1000000000000000001", "星禾事业部"),
    BY_BESSER("1000000000000000002", "云杉事业部"),
    LIFE_SPACE("1000000000000000003", "海外品牌事业部");

    private final String code;

    private final String name;

    BizChannelEnum(String code, String name) {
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
     * Scans values in declaration order and returns the first with an exactly equal,
     * case-sensitive name, or null if none matches; a null argument also yields null, because
     * equals(null) is false.
     */
    public static BizChannelEnum fromName(String name) {
        return Arrays.stream(values()).filter(e -> e.name.equals(name)).findFirst().orElse(null);
    }
}
