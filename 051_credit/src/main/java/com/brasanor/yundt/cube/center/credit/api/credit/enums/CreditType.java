/*
 * Codes for the credit-control mode: remind (1) or control (2).
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 信控方式
 */
public enum CreditType {
    REMIND(1, "提醒"),
    CONTROL(2, "管控");

    private final Integer type;
    private final String name;

    CreditType(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Unlike the other lookups, this getType returns the label string rather than the constant,
     * and null for an unknown code.
     */
    public static String getType(Integer type) {
        for (CreditType e : values()) {
            if (e.getType().equals(type)) {
                return e.getName();
            }
        }
        return null;
    }

}
