/*
 * Pairs the letters P and S with not-checked and checked, and offers a description lookup and a
 * success test.
 */
package com.brasanor.yundt.cube.center.payment.constant.enums.status;

/**
 * Whether an order's state was checked against its channel.
 */
public enum CheckStatus {
    PROCESS("P", "未核对"),
    SUCCESS("S", "已核对");

    private final String status;

    private final String desc;

    CheckStatus(String status, String desc) {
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
     * An unknown letter or null gives null.
     */
    public static String getDescByStatus(String status) {
        for (CheckStatus value : values()) {
            if (value.status.equals(status)) {
                return value.desc;
            }
        }
        return null;
    }

    /**
     * equals is called on the constant, so null gives false rather than throwing, and "s" also
     * gives false because the match is case-sensitive.
     */
    public static boolean isSuccStatus(String status) {
        return SUCCESS.status.equals(status);
    }
}
