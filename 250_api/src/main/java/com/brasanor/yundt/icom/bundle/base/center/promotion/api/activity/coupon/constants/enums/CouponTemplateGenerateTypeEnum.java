/*
 * getType returns the stored letter: "Y" for IS_GENERATE and "N" for IS_NOT_GENERATE. desc holds
 * the constant name again.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * Whether codes are generated for a coupon template ("Y"/"N").
 */
public enum CouponTemplateGenerateTypeEnum {

    IS_GENERATE("Y", "IS_GENERATE"),
    IS_NOT_GENERATE("N", "IS_NOT_GENERATE");

    private final String value;
    private final String desc;

    CouponTemplateGenerateTypeEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getType() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

}
