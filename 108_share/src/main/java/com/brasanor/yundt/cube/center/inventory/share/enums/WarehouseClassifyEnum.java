/*
 * Code and description holder that declares no constants, so values() returns an empty array. An
 * enum of the same name with CHANNEL and VIRTUAL lives in another package, so the import decides
 * which one a caller gets.
 */
package com.brasanor.yundt.cube.center.inventory.share.enums;

public enum WarehouseClassifyEnum {
    ;

    private final String code;
    private final String desc;

    WarehouseClassifyEnum(String code, String desc) {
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
