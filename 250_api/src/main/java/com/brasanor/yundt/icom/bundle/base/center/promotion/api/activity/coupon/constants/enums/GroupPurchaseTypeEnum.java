/*
 * getType returns the stored flag: 0 for IS_NOT_GROUP and 1 for IS_GROUP. These numbers also equal
 * each constant's ordinal.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * 是否拼团券：0 否，1 是
 */
public enum GroupPurchaseTypeEnum {

    IS_NOT_GROUP(0, "否"),
    IS_GROUP(1, "是");

    private final Integer type;
    private final String desc;

    GroupPurchaseTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
