/*
 * Pairs two main-warehouse constants with Integer codes, IS_MAIN_YES with 0 and IS_MAIN_NO with 1.
 * Compare codes with equals, since they are boxed Integers.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.enums;

public enum MainWarehouseEnum {
    IS_MAIN_YES(0, "IS_MAIN_YES"),
    IS_MAIN_NO(1, "IS_MAIN_NO");

    private final Integer code;
    private final String desc;

    MainWarehouseEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
