/*
 * Lock-log outcome, abnormal or normal, as lowercase codes with uppercase descriptions and no
 * lookup by code.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsLockLogStatusEnum {
    ABNORMAL("abnormal", "ABNORMAL"),
    NORMAL("normal", "NORMAL");

    private final String code;
    private final String desc;

    CsLockLogStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
