/*
 * Two overdue states, each with an Integer code and a display text; getByCode turns a stored code
 * back into a constant.
 */
package com.brasanor.yundt.cube.center.credit.api.account.constant;

/**
 * 账单逾期状态（码同 OrderStatusConstant）
 */
public enum ExpireStatusEnum {
    NOT_EXPIRE(0, "未逾期"),
    OVER_EXPIRE(1, "已逾期");

    private final Integer code;

    private final String desc;

    ExpireStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() in order and compares with e.code.equals(code), so a null argument returns
     * null instead of throwing. For example, 1 gives OVER_EXPIRE and 5 gives null.
     */
    public static ExpireStatusEnum getByCode(Integer code) {
        for (ExpireStatusEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
