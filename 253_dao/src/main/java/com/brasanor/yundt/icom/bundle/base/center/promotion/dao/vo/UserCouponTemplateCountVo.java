/*
 * Pairs a coupon template id with a Long number as a plain result row; both fields stay null until
 * set.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo;

public class UserCouponTemplateCountVo {

    private Long couponTemplateId;

    private Long number;

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public Long getNumber() {
        return number;
    }

    public void setNumber(Long number) {
        this.number = number;
    }
}
