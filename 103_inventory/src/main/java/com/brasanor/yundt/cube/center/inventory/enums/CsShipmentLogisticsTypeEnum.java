/*
 * Logistics type pairing an Integer type with a name; getEnumByName scans the constants for an
 * exact name match and returns null when none is found.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsShipmentLogisticsTypeEnum {
    ;

    private final Integer type;
    private final String name;

    CsShipmentLogisticsTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Returns the stored name field, which is separate from the constant name that Enum.name()
     * returns.
     */
    public String getName() {
        return name;
    }

    public static CsShipmentLogisticsTypeEnum getEnumByName(String name) {
        for (CsShipmentLogisticsTypeEnum e : values()) {
            if (e.name.equals(name)) {
                return e;
            }
        }
        return null;
    }
}
