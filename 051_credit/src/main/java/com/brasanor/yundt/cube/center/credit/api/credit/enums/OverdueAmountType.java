/*
 * Codes for the amount condition of an overdue rule: none (0), by ratio (1) or by fixed amount
 * (2). getType returns the matching constant, or null when the code is null or outside 0 to 2.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 逾期金额条件类型
 */
public enum OverdueAmountType {
    NOT_CONDITION(0, "无条件"),
    RATE_TYPE(1, "按比例"),
    AMOUNT_TYPE(2, "按金额");

    private final Integer type;
    private final String name;

    OverdueAmountType(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public static OverdueAmountType getType(Integer type) {
        for (OverdueAmountType e : values()) {
            if (e.getType().equals(type)) {
                return e;
            }
        }
        return null;
    }

}
