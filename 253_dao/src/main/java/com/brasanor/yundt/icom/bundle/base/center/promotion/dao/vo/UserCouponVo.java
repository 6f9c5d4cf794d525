/*
 * Extends the coupon entity with two Integer fields, category and range, so one object carries a
 * coupon row plus these values; both stay null until set.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponEo;

public class UserCouponVo extends CouponEo {

    private Integer couponCategory;

    private Integer couponRange;

    public Integer getCouponCategory() {
        return couponCategory;
    }

    public void setCouponCategory(Integer couponCategory) {
        this.couponCategory = couponCategory;
    }

    public Integer getCouponRange() {
        return couponRange;
    }

    public void setCouponRange(Integer couponRange) {
        this.couponRange = couponRange;
    }
}
