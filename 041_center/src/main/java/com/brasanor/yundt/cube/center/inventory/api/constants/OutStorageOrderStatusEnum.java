/*
 * Maps outbound order status codes 1 to 6 to labels; the numbering differs from the inbound enum,
 * where 2 is WAIT_COMMIT rather than WAIT_OUT.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

public enum OutStorageOrderStatusEnum {
    FINISH(1, "FINISH"),
    WAIT_OUT(2, "WAIT_OUT"),
    AUDIT_NO_PASS(3, "AUDIT_NO_PASS"),
    WAIT_AUDIT(4, "WAIT_AUDIT"),
    CANCEL(5, "CANCEL"),
    WAIT_DELIVER(6, "WAIT_DELIVER");

    private final Integer status;
    private final String desc;

    OutStorageOrderStatusEnum(Integer status, String desc) {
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
     * Returns the label of the constant whose code equals status, e.g. 6 gives WAIT_DELIVER; a
     * null or unmatched code gives null.
     */
    public static String nameOf(Integer status) {
        for (OutStorageOrderStatusEnum e : values()) {
            if (e.status.equals(status)) {
                return e.desc;
            }
        }
        return null;
    }
}
