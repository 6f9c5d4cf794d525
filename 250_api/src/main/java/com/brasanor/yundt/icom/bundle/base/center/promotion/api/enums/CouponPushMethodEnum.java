package com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums;

/**
 * How a task's coupon template reaches members: pushed to them, or offered in the coupon centre to all or to chosen members.
 */
public enum CouponPushMethodEnum {

    PUSH(0, "定向推券"),
    RECEIVE(1, "领券中心-通用"),
    SPELL(2, "领券中心-精准");

    private final Integer key;
    private final String desc;

    CouponPushMethodEnum(Integer key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public Integer getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isEqual(Integer key) {
        return this.key.equals(key);
    }
}
