/*
 * Holds a single direction constant, OUT, whose lowercase code "out" is the value to compare
 * against; there is no lookup from a code.
 */
package com.brasanor.yundt.cube.center.inventory.dto.constant.cs.basics;

public enum InOutTypeEnum {
    OUT("out", "OUT");

    private final String code;
    private final String desc;

    InOutTypeEnum(String code, String desc) {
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
