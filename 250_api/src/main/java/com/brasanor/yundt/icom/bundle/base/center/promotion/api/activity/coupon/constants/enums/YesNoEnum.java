package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * A yes/no flag of a coupon template (whether coupons or codes are generated), stored as "Y" or "N".
 */
public enum YesNoEnum {

    Y("是"),
    N("否");

    private final String desc;

    YesNoEnum(String desc) {
        this.desc = desc;
    }

    public String getKey() {
        return name();
    }

    public String getDesc() {
        return desc;
    }
}
