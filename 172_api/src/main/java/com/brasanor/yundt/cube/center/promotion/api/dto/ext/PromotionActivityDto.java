/*
 * Promotion activity object that adds a coupon mutex type to the base activity DTO, with
 * hand-written accessors instead of Lombok.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 促销活动dto
 */
@ApiModel(value = "PromotionActivityDto", description = "促销活动dto")
public class PromotionActivityDto extends BaseActivityTobDto {
    /**
     * 优惠券互斥类型
     */
    @ApiModelProperty(name = "couponMutexType", value = "优惠券互斥类型：0不可用，1全部可用，2部分可用")
    private Integer couponMutexType;

    public Integer getCouponMutexType() {
        return couponMutexType;
    }

    /**
     * Stores any Integer, null included; nothing here limits it to 0, 1 or 2.
     */
    public void setCouponMutexType(Integer couponMutexType) {
        this.couponMutexType = couponMutexType;
    }
}
