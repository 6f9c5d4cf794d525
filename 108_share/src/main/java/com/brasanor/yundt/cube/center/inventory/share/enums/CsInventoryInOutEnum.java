/*
 * Direction enum with IN and OUT, each holding a lowercase code and an uppercase description; for
 * example OUT.getCode() returns "out", while name() returns "OUT".
 */
package com.brasanor.yundt.cube.center.inventory.share.enums;

public enum CsInventoryInOutEnum {
    IN("in", "IN"),
    OUT("out", "OUT");

    private final String code;
    private final String desc;

    CsInventoryInOutEnum(String code, String desc) {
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
