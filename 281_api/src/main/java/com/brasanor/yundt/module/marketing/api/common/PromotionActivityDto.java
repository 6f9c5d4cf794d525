/*
 * Extends BaseActivityTobDto with one field, couponMutexType, telling how coupons combine with the
 * activity: 0 none usable, 1 all usable, 2 some usable.
 */
package com.brasanor.yundt.module.marketing.api.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PromotionActivityDto",description = "促销活动dto")
public class PromotionActivityDto extends BaseActivityTobDto {

    /**
     * 优惠券互斥类型：0不可用，1全部可用，2部分可用
     */
    @ApiModelProperty(name = "couponMutexType", value = "优惠券互斥类型：0不可用，1全部可用，2部分可用")
    private Integer couponMutexType;

    public Integer getCouponMutexType() {
        return couponMutexType;
    }

    public void setCouponMutexType(Integer couponMutexType) {
        this.couponMutexType = couponMutexType;
    }
}
