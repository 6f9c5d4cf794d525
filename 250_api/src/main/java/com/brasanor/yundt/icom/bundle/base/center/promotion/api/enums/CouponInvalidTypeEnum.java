/*
 * Lists the ways a set of coupons can be selected for voiding: by ids, by codes, or by a
 * stored-value flow id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums;

public enum CouponInvalidTypeEnum {


    IDS("根据id集合作废"),
    CODES("根据code集合作废"),
    ACCOUNT_FLOW_ID("储值流水id");

    private String describe;

    CouponInvalidTypeEnum(String describe) {
        this.describe = describe;
    }

}
