/*
 * Pairs the letters P, S and F with in progress, success and failure as the gateway reports them,
 * with a lookup from letter to description.
 */
package com.brasanor.yundt.cube.center.payment.constant.enums.status;

/**
 * The state the gateway (the channel) gave an order.
 */
public enum GwStatus {
    PROCESS("P", "处理中"),
    SUCCESS("S", "成功"),
    FAIL("F", "失败");

    private final String status;

    private final String desc;

    GwStatus(String status, String desc) {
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
     * The match is case-sensitive, so null, "s" or any other text gives null.
     */
    public static String getDescByStatus(String status) {
        for (GwStatus value : values()) {
            if (value.status.equals(status)) {
                return value.desc;
            }
        }
        return null;
    }
}
