package com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums;

/**
 * How a coupon template's validity is given: fixed dates, days after receiving (dynamic), or forever.
 */
public enum CouponValidityTypeEnum {

    DYNAMIC_DATE(1, "DYNAMIC_DATE"),
    FIXED_DATE(2, "FIXED_DATE"),
    FOREVER_DATE(3, "FOREVER_DATE");

    private final Integer value;
    private final String desc;

    CouponValidityTypeEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getType() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /** The constant of the value, or null. */
    public static CouponValidityTypeEnum findEnum(Integer value) {
        for (CouponValidityTypeEnum e : values()) {
            if (e.value.equals(value)) {
                return e;
            }
        }
        return null;
    }

}
