package com.brasanor.yundt.cube.center.inventory.api.constants;

/**
 * Four warehouse kinds: general, separate, whole and store. For each constant, code and type hold
 * the same lower-case word and desc holds its upper-case form, so getCode and getType always
 * return equal values.
 */
public enum WarehouseTypeEnum {
    GENERAL("general", "general", "GENERAL"),
    SEPARATE("separate", "separate", "SEPARATE"),
    WHOLE("whole", "whole", "WHOLE"),
    STORE("store", "store", "STORE");

    private final String code;
    private final String type;
    private final String desc;

    WarehouseTypeEnum(String code, String type, String desc) {
        this.code = code;
        this.type = type;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
