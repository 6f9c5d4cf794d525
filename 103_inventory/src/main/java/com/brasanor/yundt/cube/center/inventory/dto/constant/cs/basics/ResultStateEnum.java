/*
 * Holds one result state, SUCCESS, coded "success"; any other state string has no matching
 * constant here.
 */
package com.brasanor.yundt.cube.center.inventory.dto.constant.cs.basics;

public enum ResultStateEnum {
    SUCCESS("success", "SUCCESS");

    private final String code;
    private final String desc;

    ResultStateEnum(String code, String desc) {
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
