/*
 * Holds a coupon mutual-exclusion type code and a list of coupon activity ids. The setter stores
 * the list reference as given, and the getter returns that same reference.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model;

import java.util.List;

public class ActivityMutex {
    private Integer couponMutexType;

    private List<Long> couponActivityId;

    public Integer getCouponMutexType() {
        return couponMutexType;
    }

    public void setCouponMutexType(Integer couponMutexType) {
        this.couponMutexType = couponMutexType;
    }

    public List<Long> getCouponActivityId() {
        return couponActivityId;
    }

    public void setCouponActivityId(List<Long> couponActivityId) {
        this.couponActivityId = couponActivityId;
    }
}
