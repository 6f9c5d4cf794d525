/*
 * Codes for the two strategy kinds, quota (1) and overdue (2). The static getType finds the
 * constant for a code and returns null for anything else, including null.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 策略类型
 */
public enum PolicyType {
    LIMIT(1, "额度策略"),
    OVERDUE(2, "逾期策略");

    private final Integer type;
    private final String name;

    PolicyType(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public static PolicyType getType(Integer type) {
        for (PolicyType e : values()) {
            if (e.getType().equals(type)) {
                return e;
            }
        }
        return null;
    }
}
