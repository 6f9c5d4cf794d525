/*
 * Lists the points from which a credit term starts counting; its one constant is the
 * quota-occupation day, and its code equals its constant name.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 账期起算时点
 */
public enum BeginDateTypeEnum {
    QUOTA_OCCUPY_BEGIN_DAY("QUOTA_OCCUPY_BEGIN_DAY", "额度占用日");

    private final String code;
    private final String name;

    BeginDateTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

}
