/*
 * Order business types keyed by integer codes 1, 5, 8 and 9, with lookups from a code to the
 * constant, the code or the display name.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 订单业务类型
 */
public enum OrderBizTypeEnum {
    ORDER(1, "普通订单"),
    NO_PAY_RETURN(5, "免费退货订单"),
    DISTRIBUTOR_ORDER(8, "分销订单"),
    DROPSHIP_ORDER(9, "一件代发订单");

    private final Integer code;

    private final String name;

    OrderBizTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Integer.equals compares values, so a boxed code from any source matches; null or an unused
     * code such as 2 returns null.
     */
    public static OrderBizTypeEnum fromCode(Integer code) {
        for (OrderBizTypeEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static Integer toCode(Integer code) {
        OrderBizTypeEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * Callers get null, not an exception, for an unknown code.
     */
    public static String toName(Integer code) {
        OrderBizTypeEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getName();
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
