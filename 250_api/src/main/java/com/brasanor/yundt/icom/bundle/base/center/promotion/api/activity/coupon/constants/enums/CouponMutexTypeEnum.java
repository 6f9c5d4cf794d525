package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * Whether a coupon template's coupons may be used together with other offers.
 */
public enum CouponMutexTypeEnum {

    NO_MUTEX(0, "不互斥"),
    MUTEX(1, "互斥");

    private final Integer mutex;
    private final String desc;

    CouponMutexTypeEnum(Integer mutex, String desc) {
        this.mutex = mutex;
        this.desc = desc;
    }

    public Integer getMutex() {
        return mutex;
    }

    public String getDesc() {
        return desc;
    }

    /** The constant of the value, or null. */
    public static CouponMutexTypeEnum findEnum(Integer mutex) {
        for (CouponMutexTypeEnum e : values()) {
            if (e.mutex.equals(mutex)) {
                return e;
            }
        }
        return null;
    }
}
