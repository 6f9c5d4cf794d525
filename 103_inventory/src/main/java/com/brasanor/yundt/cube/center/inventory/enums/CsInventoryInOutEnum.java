/*
 * Inventory direction, out or in, held as a lowercase code; callers compare getCode() because no
 * lookup exists.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsInventoryInOutEnum {
    OUT("out", "OUT"),
    IN("in", "IN");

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
