/*
 * Logic-warehouse status with the single value enable; getByCode returns ENABLE for the code
 * "enable".
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsLogicWarehouseStatusEnum {
    ENABLE("enable", "ENABLE");

    private final String code;
    private final String desc;

    CsLogicWarehouseStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static CsLogicWarehouseStatusEnum getByCode(String code) {
        for (CsLogicWarehouseStatusEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        // Every other code, including "ENABLE" in upper case, ends here with null.
        return null;
    }
}
