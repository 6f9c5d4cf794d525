/*
 * Flag choosing between update and cover for an inventory write, with getByCode turning the stored
 * lowercase code back into a constant.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsInventoryCoverInventoryFlagEnum {
    UPDATE("update", "UPDATE"),
    COVER("cover", "COVER");

    private final String code;
    private final String desc;

    CsInventoryCoverInventoryFlagEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static CsInventoryCoverInventoryFlagEnum getByCode(String code) {
        for (CsInventoryCoverInventoryFlagEnum e : values()) {
            // Only exact lowercase codes match; "COVER" or null returns null.
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
