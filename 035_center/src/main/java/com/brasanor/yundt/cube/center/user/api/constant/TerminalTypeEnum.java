/*
 * IEnum shape for app-instance terminal types: each constant pairs an int key with display text,
 * and the getters return the constructor arguments.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * 应用实例终端类型
 */
public enum TerminalTypeEnum implements IEnum {
    ;

    private final int key;
    private final String value;

    TerminalTypeEnum(int key, String value) {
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
