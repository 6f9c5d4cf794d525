/*
 * Extends BaseActivityDto with one field, couponMutexType. Its code says how coupons combine with
 * the promotion: 0 means none are usable, 1 means all are usable, and 2 means some are usable.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 营销活动dto
 */
@ApiModel(value = "PromotionActivityDto", description = "促销活动dto")
public class PromotionActivityDto extends BaseActivityDto{

    @ApiModelProperty(name = "couponMutexType", value = "优惠券互斥类型：0不可用，1全部可用，2部分可用")
    private Integer couponMutexType;

    public Integer getCouponMutexType() {
        return couponMutexType;
    }

    public void setCouponMutexType(Integer couponMutexType) {
        this.couponMutexType = couponMutexType;
    }
}
