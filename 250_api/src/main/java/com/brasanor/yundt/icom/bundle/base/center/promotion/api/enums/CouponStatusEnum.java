package com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums;

/**
 * A coupon's status; the status is the stored value, the same column the receive path writes with
 * {@code CouponStatus}: an unused coupon is NOT_CONSUMED and a used one HAS_CONSUMED.
 */
public enum CouponStatusEnum {

    CREATE("NOT_CONSUMED", "CREATE"),
    STOP("HAS_CONSUMED", "STOP"),
    INVALID("INVALID", "INVALID"),
    FREEZE("FREEZE", "FREEZE");

    private final String value;
    private final String desc;

    CouponStatusEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getStatus() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /** The constant of the value, or null. */
    public static CouponStatusEnum getByStatus(String value) {
        for (CouponStatusEnum e : values()) {
            if (e.value.equals(value)) {
                return e;
            }
        }
        return null;
    }

    public String getDescription() {
        return desc;
    }
}
