/*
 * Maps numeric order activity codes to constants and display names. fromCode scans values(), and
 * the toCode and toName helpers build on it.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 订单活动类型
 */
public enum ActivityTypeEnum {
    COUPON(2, "优惠券"),
    SECKILL(3, "秒杀"),
    PROMOTION(4, "促销"),
    TIME_DISCOUNT(6, "限时特价");

    private final Integer code;

    private final String name;

    ActivityTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A linear scan over every constant; a null or unknown code matches nothing and returns null,
     * never throwing.
     */
    public static ActivityTypeEnum fromCode(Integer code) {
        for (ActivityTypeEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Returns the input only when it is a known code: 3 yields 3, and 5 yields null.
     */
    public static Integer toCode(Integer code) {
        ActivityTypeEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getCode();
    }

    public static String toName(Integer code) {
        ActivityTypeEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getName();
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
