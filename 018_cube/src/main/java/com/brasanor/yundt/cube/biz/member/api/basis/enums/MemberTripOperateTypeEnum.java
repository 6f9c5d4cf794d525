/*
 * Defines the member trip operation types, each pairing a numeric code with a trip category from
 * MemberTripTypeEnum and a bean name string. A static map is filled once when the class loads, so
 * callers can turn a stored code back into its constant and then read its category or bean name.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.enums;

import java.util.HashMap;
import java.util.Map;

public enum MemberTripOperateTypeEnum {
    /**
     * Several constants share one category: LEVEL_UP and LEVEL_DOWN both map to LEVEL, and codes 6
     * to 8 all map to CONSUMPTION, so the category alone does not identify the operation.
     */
    CHANGE_LIFE_CYCLE(1, MemberTripTypeEnum.LIFE_CYCLE, "changeLifeCycleMemberTripServiceImpl"),
    LEVEL_UP(2, MemberTripTypeEnum.LEVEL, "levelUpMemberTripServiceImpl"),
    LEVEL_DOWN(3, MemberTripTypeEnum.LEVEL, "levelDownMemberTripServiceImpl"),
    CUMULATIVE_POINTS_EARNED(4, MemberTripTypeEnum.POINT, "acquirePointsMemberTripServiceImpl"),
    CUMULATIVE_POINTS_CONSUMPTION(5, MemberTripTypeEnum.POINT, "consumePointsMemberTripServiceImpl"),
    TOTAL_CUMULATIVE_CONSUMPTION(6, MemberTripTypeEnum.CONSUMPTION, "totalConsumptionMemberTripServiceImpl"),
    ANNUAL_CUMULATIVE_CONSUMPTION(7, MemberTripTypeEnum.CONSUMPTION, "annualConsumptionMemberTripServiceImpl"),
    CUMULATIVE_ORDER_QUANTITY(8, MemberTripTypeEnum.CONSUMPTION, "totalOrderMemberTripServiceImpl"),
    ;
    private Integer value;
    private MemberTripTypeEnum typeEnum;
    private String beanName;

    /**
     * Keyed by code; map.get returns null for a code with no constant, such as 0 or 9.
     */
    public static Map<Integer, MemberTripOperateTypeEnum> map=new HashMap<>();

    static {
        // Enum constants are built before this static block runs, so values() already holds all
        // eight. The codes 1 to 8 are distinct, so no put overwrites another entry.
        for (MemberTripOperateTypeEnum typeEnum : values()) {
            map.put(typeEnum.getValue(), typeEnum);
        }
    }

    MemberTripOperateTypeEnum(Integer value, MemberTripTypeEnum typeEnum, String beanName) {
        this.beanName = beanName;
        this.typeEnum = typeEnum;
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public MemberTripTypeEnum getTypeEnum() {
        return typeEnum;
    }

    public void setTypeEnum(MemberTripTypeEnum typeEnum) {
        this.typeEnum = typeEnum;
    }

    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }
}
