/*
 * Tenant status as IEnum: 2 initializing, 1 enabled, 0 disabled; INIT comes first, so EnumUtils
 * lists keys "2", "1", "0".
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * 租户状态
 */
public enum TenantStatusEnum implements IEnum {
    INIT(2, "初始化"),
    ENABLED(1, "启用"),
    DISABLED(0, "禁用");

    private final int key;
    private final String value;

    TenantStatusEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}
