/*
 * Lists the kinds of benefit an installment can hand out, each storing its own name as its string
 * value.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums;

/**
 * 分期赠送类型：积分、储值、优惠券
 */
public enum InstallmentTypeEnum {
    POINTS("POINTS"),
    STORED_VALUE("STORED_VALUE"),
    COUPON("COUPON");

    private String type;

    InstallmentTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
