/*
 * Maps mk_coupon with columns inherited from StdCouponEo, and overrides toString to print a fixed
 * subset of those fields as a one-line summary.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import javax.persistence.Table;

/**
 * 优惠券
 */
@Table(name = "mk_coupon")
public class CouponEo extends StdCouponEo {
    /**
     * 创建实例
     *
     * @return
     */
    public static CouponEo newInstance() {
        // Uses the plain constructor, not the inherited class-based factory.
        return new CouponEo();
    }

    @Override
    public String toString() {
        // The result reads like CouponEo{couponType='A', channel='B', ..., userId=7}, with fields
        // printed in the order appended below.
        final StringBuilder sb = new StringBuilder("CouponEo{");
        // Fields wrapped in single quotes here are printed as quoted text. A null value appears as
        // 'null', because StringBuilder appends null as that word.
        sb.append("couponType='").append(getCouponType()).append('\'');
        sb.append(", channel='").append(getChannel()).append('\'');
        sb.append(", useSuperimposedType='").append(getUseSuperimposedType()).append('\'');
        sb.append(", couponCode='").append(getCouponCode()).append('\'');
        // Value, id and amount fields are appended without quotes, so a null prints as the bare
        // word null.
        sb.append(", couponValue=").append(getCouponValue());
        sb.append(", couponStatus='").append(getCouponStatus()).append('\'');
        sb.append(", activityId=").append(getActivityId());
        sb.append(", couponTemplateId=").append(getCouponTemplateId());
        sb.append(", amount=").append(getAmount());
        sb.append(", userId=").append(getUserId());
        // The closing brace is appended only after the last field, so any field added later must
        // go above this line.
        sb.append('}');
        return sb.toString();
    }
}
