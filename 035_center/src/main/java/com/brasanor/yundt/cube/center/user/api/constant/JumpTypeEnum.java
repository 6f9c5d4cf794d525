/*
 * IEnum shape for app-instance jump types: each constant pairs an int key with display text, and
 * the getters return the constructor arguments.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * 应用实例跳转类型
 */
public enum JumpTypeEnum implements IEnum {
    ;

    private final int key;
    private final String value;

    JumpTypeEnum(int key, String value) {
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
