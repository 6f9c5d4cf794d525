package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * Whether a coupon template is directed at given members: 1 yes, 0 no.
 */
public enum CouponTemplateDirectionalTypeEnum {

    IS_DIRECTIONAL(1, "IS_DIRECTIONAL");

    private final Integer value;
    private final String desc;

    CouponTemplateDirectionalTypeEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getType() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

}
