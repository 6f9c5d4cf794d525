package com.brasanor.yundt.cube.center.inventory.api.constants;

/**
 * Integer transfer order types 1 and 2, labelled PHYSICAL and VIRTUAL.
 */
public enum TransferOrderTypeEnum {
    PHYSICAL(1, "PHYSICAL"),
    VIRTUAL(2, "VIRTUAL");

    private final Integer type;
    private final String desc;

    TransferOrderTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans every constant and compares with Integer.equals, so nameOf(2) returns VIRTUAL, while
     * nameOf(3) or nameOf(null) returns null.
     */
    public static String nameOf(Integer type) {
        for (TransferOrderTypeEnum e : values()) {
            if (e.type.equals(type)) {
                return e.desc;
            }
        }
        return null;
    }
}
