/*
 * Codes for the direction of a quota usage. Constant CONTROL carries 1, labelled occupy, and
 * REMIND carries 2, labelled release.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 额度使用类型
 */
public enum CreditUsageTypeEnum {
    CONTROL(1, "占用"),
    REMIND(2, "释放");

    private final Integer type;
    private final String name;

    CreditUsageTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

}
