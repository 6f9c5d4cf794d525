/*
 * Pairs the letters N, S and F with not notified, notified and notification failed, with a lookup
 * from letter to description.
 */
package com.brasanor.yundt.cube.center.payment.constant.enums.status;

/**
 * Whether the store was told an order's result.
 */
public enum NotifyStatus {
    NONE("N", "未通知"),
    SUCCESS("S", "通知成功"),
    FAIL("F", "通知失败");

    private final String status;

    private final String desc;

    NotifyStatus(String status, String desc) {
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
     * The match is case-sensitive, so null or an unknown letter gives null, never an exception.
     */
    public static String getDescByStatus(String status) {
        for (NotifyStatus value : values()) {
            if (value.status.equals(status)) {
                return value.desc;
            }
        }
        return null;
    }
}
