/*
 * Pairs the integer flags 0 and 1 with whether resubmission is disallowed or allowed, and turns a
 * flag back into its description.
 */
package com.brasanor.yundt.cube.center.payment.constant.enums;

/**
 * Whether an app may submit the same store order again (st_app.is_allow_resubmit).
 */
public enum SubmitType {
    DISALLOW_RESUBMIT(0, "不允许重复提交"),
    ALLOW_RESUBMIT(1, "允许重复提交");

    private final Integer type;

    private final String desc;

    SubmitType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Integer.equals compares values, so 0 matches even across boxing, and null or 2 gives null
     * rather than an exception.
     */
    public static String getDescByType(Integer type) {
        for (SubmitType value : values()) {
            if (value.type.equals(type)) {
                return value.desc;
            }
        }
        return null;
    }
}
