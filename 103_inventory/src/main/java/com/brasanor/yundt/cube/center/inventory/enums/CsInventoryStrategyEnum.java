/*
 * Five inventory strategies, logic, physics, common, activity and channel, each with a lowercase
 * code; getByCode maps a stored code back to its constant.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsInventoryStrategyEnum {
    LOGIC("logic", "LOGIC"),
    PHYSICS("physics", "PHYSICS"),
    COMMON("common", "COMMON"),
    ACTIVITY("activity", "ACTIVITY"),
    CHANNEL("channel", "CHANNEL");

    private final String code;
    private final String desc;

    CsInventoryStrategyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static CsInventoryStrategyEnum getByCode(String code) {
        for (CsInventoryStrategyEnum e : values()) {
            // For example "channel" returns CHANNEL, while "CHANNEL" is the description rather
            // than a code, so it returns null.
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
