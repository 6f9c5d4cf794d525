/*
 * Codes for the kinds of credit term: general, weekly, monthly, instalment and fixed-day
 * settlement.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 账期类型
 */
public enum CreditTermTypeEnum {
    GENERAL(1, "一般账期"),
    WEEK(2, "周结"),
    MONTH(3, "月结"),
    INSTALLMENT(4, "分期"),
    SURE_DAY(5, "固定日");

    private final Integer type;
    private final String name;

    CreditTermTypeEnum(Integer type, String name) {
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
     * This static getType(Integer) has the same name as the instance getter. It returns the
     * matching constant, or null when the argument is null or outside 1 to 5.
     */
    public static CreditTermTypeEnum getType(Integer type) {
        for (CreditTermTypeEnum e : values()) {
            if (e.getType().equals(type)) {
                return e;
            }
        }
        return null;
    }

}
