/*
 * Lists four route rule kinds, each with a lowercase type string and a desc equal to the
 * constant's own name, such as CREDIT_VALUE with type credit_value and desc CREDIT_VALUE.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

public enum DeliveryRouteRuleEnum {
    EFFICIENCY("efficiency", "EFFICIENCY"),
    CREDIT_VALUE("credit_value", "CREDIT_VALUE"),
    THRESHOLD("threshold", "THRESHOLD"),
    INVENTORY("inventory", "INVENTORY");

    private final String type;
    private final String desc;

    /**
     * No method maps a type string back to a constant, so a caller holding threshold must compare
     * it with getType() over values().
     */
    DeliveryRouteRuleEnum(String type, String desc) {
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
