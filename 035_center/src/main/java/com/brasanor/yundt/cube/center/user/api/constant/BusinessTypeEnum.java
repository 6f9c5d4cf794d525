/*
 * IEnum shape for app-instance business types: each constant pairs an int key with display text,
 * and getKey and getValue return the constructor arguments.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * 应用实例业务类型
 */
public enum BusinessTypeEnum implements IEnum {
    ;

    private final int key;
    private final String value;

    BusinessTypeEnum(int key, String value) {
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
