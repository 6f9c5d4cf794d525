package com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums;

/**
 * Whether a coupon expiry notice is triggered days before or days after the expiry day.
 */
public enum TriggerTimeTypeEnum {

    BEFORE(1, "之前"),
    AFTER(2, "之后");

    private final Integer key;
    private final String desc;

    TriggerTimeTypeEnum(Integer key, String desc) {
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
