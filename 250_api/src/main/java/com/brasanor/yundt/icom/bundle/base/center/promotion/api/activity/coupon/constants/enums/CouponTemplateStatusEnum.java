/*
 * Lists five coupon template states, each with a stored status string equal to its constant name.
 * findEnum maps a stored string back to its constant, and getDescribe returns the label.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * 优惠券模板状态: the status is the stored value.
 */
public enum CouponTemplateStatusEnum {

    CREATE("CREATE", "新建"),
    ACTIVATE("ACTIVATE", "生效"),
    STOP("STOP", "停止发放"),
    INVALID("INVALID", "作废"),
    LOG("LOG", "已记录");

    private final String status;
    private final String describe;

    CouponTemplateStatusEnum(String status, String describe) {
        this.status = status;
        this.describe = describe;
    }

    public String getStatus() {
        return status;
    }

    public String getDescribe() {
        return describe;
    }

    /** The constant of the status, or null. */
    public static CouponTemplateStatusEnum findEnum(String status) {
        for (CouponTemplateStatusEnum e : values()) {
            // The match is case-sensitive. findEnum("ACTIVATE") returns ACTIVATE, but "activate"
            // or null returns null.
            if (e.status.equals(status)) {
                return e;
            }
        }
        return null;
    }
}
