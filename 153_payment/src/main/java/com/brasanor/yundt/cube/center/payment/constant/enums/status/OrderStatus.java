package com.brasanor.yundt.cube.center.payment.constant.enums.status;

/**
 * The state of a pay, refund or enterprise order (the letters the trade center's OutPayOrderStatus mirrors).
 */
public enum OrderStatus {
    PROCESS("P", "已下单"),
    ACCEPT("A", "已受理"),
    SUCCESS("S", "成功"),
    FAIL("F", "失败");

    private final String status;

    private final String desc;

    OrderStatus(String status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    public static String getDescByStatus(String status) {
        for (OrderStatus value : values()) {
            if (value.status.equals(status)) {
                return value.desc;
            }
        }
        return null;
    }

    /** Success or failure: the order has its result. */
    public static boolean isFinishStatus(String status) {
        return isSuccStatus(status) || isFailStatus(status);
    }

    public static boolean isSuccStatus(String status) {
        return SUCCESS.status.equals(status);
    }

    public static boolean isFailStatus(String status) {
        return FAIL.status.equals(status);
    }
}
