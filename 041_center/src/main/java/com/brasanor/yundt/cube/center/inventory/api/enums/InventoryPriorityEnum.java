/*
 * Two priority choices, inventory and route score, each held as a lowercase code and an uppercase
 * description; the enum carries no ranking logic of its own.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

public enum InventoryPriorityEnum {
    INVENTORY("inventory", "INVENTORY"),
    ROUTE_SCORE("route_score", "ROUTE_SCORE");

    private final String priority;
    private final String desc;

    InventoryPriorityEnum(String priority, String desc) {
        this.priority = priority;
        this.desc = desc;
    }

    public String getPriority() {
        return priority;
    }

    public String getDesc() {
        return desc;
    }
}
