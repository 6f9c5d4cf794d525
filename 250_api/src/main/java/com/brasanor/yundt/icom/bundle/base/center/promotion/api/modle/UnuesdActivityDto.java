/*
 * Pairs an activity id with a coupon id, both nullable Long values, and can be copied with clone.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "UnuesdActivityDto", description = "未使用的活动")
public class UnuesdActivityDto implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "couponId", value = "couponId")
    private Long couponId;

    public UnuesdActivityDto() {
    }

    public UnuesdActivityDto(Long activityId, Long couponId) {
        this.activityId = activityId;
        this.couponId = couponId;
    }

    /**
     * Field-by-field copy through Object.clone; both fields hold immutable Long references, so the
     * copy shares no mutable state with the original.
     */
    @Override
    public UnuesdActivityDto clone() {
        try {
            return (UnuesdActivityDto) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached while the class implements Cloneable; it is rethrown unchecked so
            // callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }
}
