/*
 * Maps coupon categories to the numeric codes 10, 40 and 50. findEnum maps a stored code back to
 * its constant.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * 券类别
 */
public enum CouponCategoryEnum {

    QUOTA_CASH(10, "定额现金券（满减）"),
    EXTRACT(40, "提货券"),
    DISCOUNT(50, "满折券");

    private final Integer category;
    private final String desc;

    CouponCategoryEnum(Integer category, String desc) {
        this.category = category;
        this.desc = desc;
    }

    public Integer getCategory() {
        return category;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The category of the code, or null for a code no constant has.
     */
    public static CouponCategoryEnum findEnum(Integer category) {
        for (CouponCategoryEnum e : values()) {
            // Compares with equals on the boxed code. So findEnum(20) or findEnum(null) matches
            // nothing and falls through to null instead of throwing.
            if (e.category.equals(category)) {
                return e;
            }
        }
        return null;
    }
}
