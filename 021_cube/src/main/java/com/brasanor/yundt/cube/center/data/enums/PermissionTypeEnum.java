/*
 * Enumerates the four operation permissions with a fixed int and a Chinese label. The ints run 0
 * to 3 in declaration order, so getValue equals ordinal() for each constant.
 */
package com.brasanor.yundt.cube.center.data.enums;

/**
 * 操作权限类型[增删改查]，值为权限集中的下标
 */
public enum PermissionTypeEnum {

    /**
     * Values must stay unique and in the range 0 to 3, because each one is used as a position in a
     * permission set.
     */
    ADD(0, "增"),
    DELETE(1, "删"),
    MODIFY(2, "改"),
    ERAD(3, "查");

    private final int value;
    private final String desc;

    PermissionTypeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
