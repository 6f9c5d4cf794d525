/*
 * Maps inbound order status codes 1 to 5 to labels, and back through nameOf.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

public enum InStorageOrderStatusEnum {
    FINISH(1, "FINISH"),
    WAIT_COMMIT(2, "WAIT_COMMIT"),
    WAIT_IN(3, "WAIT_IN"),
    AUDIT_NO_PASS(4, "AUDIT_NO_PASS"),
    CANCEL(5, "CANCEL");

    private final Integer status;
    private final String desc;

    InStorageOrderStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants in order and returns the label of the first whose code equals status,
     * e.g. 3 gives WAIT_IN; a null or unknown code gives null.
     */
    public static String nameOf(Integer status) {
        for (InStorageOrderStatusEnum e : values()) {
            if (e.status.equals(status)) {
                return e.desc;
            }
        }
        return null;
    }
}
