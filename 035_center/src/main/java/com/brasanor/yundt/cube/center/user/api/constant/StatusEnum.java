/*
 * Generic on/off status as IEnum, key 1 enabled and 0 disabled, the same keys as
 * AbacAttrApplicationStatusEnum but with no key lookup.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * 启用状态
 */
public enum StatusEnum implements IEnum {
    ENABLED(1, "启用"),
    DISABLED(0, "禁用");

    private final int key;
    private final String value;

    StatusEnum(int key, String value) {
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
