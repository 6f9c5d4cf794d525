/*
 * Holds a single rule status constant, ENABLE, with numeric status 1 and a description; no other
 * status values are defined in this enum.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

public enum OrderRouteRuleStatusEnum {
    ENABLE(1, "ENABLE");

    private final Integer status;
    private final String desc;

    OrderRouteRuleStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
