/*
 * Pairs U and D with enabled and disabled for configuration rows, and looks a description up by
 * letter.
 */
package com.brasanor.yundt.cube.center.payment.constant.enums.status;

/**
 * The state of a configuration row (app, collection account).
 */
public enum Status {
    ENABLED("U", "启用"),
    DISABLED("D", "禁用");

    private final String status;

    private final String desc;

    Status(String status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The match is case-sensitive, so "u", null or any other text gives null.
     */
    public static String getDescByStatus(String status) {
        for (Status value : values()) {
            if (value.status.equals(status)) {
                return value.desc;
            }
        }
        return null;
    }
}
