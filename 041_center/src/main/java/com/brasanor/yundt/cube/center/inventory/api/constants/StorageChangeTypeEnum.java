package com.brasanor.yundt.cube.center.inventory.api.constants;

/**
 * Declares the only storage change type, order_change, with an upper-case label; getType returns
 * the lower-case string and getDesc the upper-case one.
 */
public enum StorageChangeTypeEnum {
    ORDER_CHANGE("order_change", "ORDER_CHANGE");

    private final String type;
    private final String desc;

    StorageChangeTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
