/*
 * Maps the integer rule types 1 (points) and 2 (growth value) to descriptions, and isContain
 * checks whether a raw code is one of them.
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

public enum PointOrGrowthRuleEnum {

    TYPE_POINT(1,"积分"),
    TYPE_GROWTH(2,"成长值"),

    ;

    private final Integer code;

    private final String description;

    /**
     * Uses Integer.equals, so values compare by number; null or 3 returns false.
     */
    public static Boolean isContain(Integer code) {
        for (PointOrGrowthRuleEnum ruleEnum : PointOrGrowthRuleEnum.values()) {
            if (ruleEnum.getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }

    PointOrGrowthRuleEnum(Integer code, String description) {
        this.code=code;
        this.description=description;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
