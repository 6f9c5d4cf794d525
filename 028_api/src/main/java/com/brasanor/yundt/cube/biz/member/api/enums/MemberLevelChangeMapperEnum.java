/*
 * Links each kind of member level change to the bean name that handles it. Code 1 is an outbound
 * order, 2 a return order, 3 level expiry and 4 retention expiry.
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

/**
 * 等级变更 维护日志来源mapper
 */
public enum MemberLevelChangeMapperEnum {
    OUT_OF_ORDER(1, "出库订单", "consumptionUpgrade"),
    RETURN_ORDER(2, "退货订单", "returnDegradation"),
    LEVEL_EXPIRE(3, "等级到期", "dgradationDue"),
    CLASSFICATION_EXPIRES(4, "保级到期", "relegationExpire"),

    ;

    private final Integer code;
    private final String description;
    private final String beanName;


    /**
     * Scans the constants for a code that matches. For example, 2 gives returnDegradation. Null or
     * a code outside 1 to 4 gives null, so callers must handle a missing bean name.
     */
    public static String getBeanName(Integer code) {
        for (MemberLevelChangeMapperEnum memberFreezeLoseEnum : MemberLevelChangeMapperEnum.values()) {
            if (memberFreezeLoseEnum.getCode().equals(code)) {
                return memberFreezeLoseEnum.beanName;
            }
        }
        return null;
    }

    MemberLevelChangeMapperEnum(Integer code, String description, String beanName) {
        this.code = code;
        this.description = description;
        this.beanName = beanName;

    }

    public String getBeanName() {
        return beanName;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
