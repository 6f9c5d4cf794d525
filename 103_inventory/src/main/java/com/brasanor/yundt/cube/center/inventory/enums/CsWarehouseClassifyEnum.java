/*
 * Warehouse classification, logic, physics, in_transit or channel, keyed by lowercase codes;
 * getByCode turns a stored code back into a constant.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsWarehouseClassifyEnum {
    LOGIC("logic", "LOGIC"),
    PHYSICS("physics", "PHYSICS"),
    IN_TRANSIT("in_transit", "IN_TRANSIT"),
    CHANNEL("channel", "CHANNEL");

    private final String code;
    private final String desc;

    CsWarehouseClassifyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static CsWarehouseClassifyEnum getByCode(String code) {
        for (CsWarehouseClassifyEnum e : values()) {
            if (e.code.equals(code)) {
                // "in_transit" returns IN_TRANSIT; logic, physics and channel share their spelling
                // with CsInventoryStrategyEnum codes, but the two enums are separate types.
                return e;
            }
        }
        return null;
    }
}
