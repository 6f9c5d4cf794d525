/*
 * Names the two position types, REAL and NETWORK, by a string code with a Chinese label.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

public enum PositionTypeEnum {
    REAL("REAL", "实体仓位"),
    NETWORK("NETWORK", "网络仓位");

    private final String code;
    private final String desc;

    PositionTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Matches the code exactly and case-sensitively, so "real" or a null code returns false.
     */
    public static boolean isContain(String code) {
        for (PositionTypeEnum e : values()) {
            if (e.code.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
