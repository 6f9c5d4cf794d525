/*
 * Lock or unlock operation type, keyed by lowercase code; getByCode restores the constant from
 * that code.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsLockTypeEnum {
    UNLOCK("unlock", "UNLOCK"),
    LOCK("lock", "LOCK");

    private final String code;
    private final String desc;

    CsLockTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static CsLockTypeEnum getByCode(String code) {
        for (CsLockTypeEnum e : values()) {
            // A code that matches neither "unlock" nor "lock" exactly, null included, returns
            // null.
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
