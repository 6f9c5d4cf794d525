/*
 * Lists delivery route rule items, keyed by a lower-case type string such as deliver_threshold,
 * with the upper-case constant name as the label; there is no lookup from type back to constant.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

public enum DeliveryRouteRuleItemEnum {
    DELIVER_THRESHOLD("deliver_threshold", "DELIVER_THRESHOLD"),
    DELIVER_EFFICIENCY("deliver_efficiency", "DELIVER_EFFICIENCY"),
    DELIVER_CREDIT("deliver_credit", "DELIVER_CREDIT");

    private final String type;
    private final String desc;

    DeliveryRouteRuleItemEnum(String type, String desc) {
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
