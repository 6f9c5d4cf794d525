/*
 * Summarises a coupon activity as its activity id, coupon template id, name and discount amount;
 * accessors store and return values unchanged.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order.activity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 优惠券活动简易dto
 */
@ApiModel(value = "SimplePromotionRespDto", description = "优惠券活动简易dto")
public class SimpleCouponRespDto {

    /**
     * Kept as a String here, while the other activity DTOs in this package hold activityId as
     * Long, so callers moving ids between them must convert.
     */
    @ApiModelProperty(name = "activityId", value = "活动id")
    private String activityId;

    @ApiModelProperty(name = "couponTemplateId", value = "优惠券模板id")
    private Long couponTemplateId;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    /**
     * BigDecimal keeps the amount in exact decimal form.
     */
    @ApiModelProperty(name = "discountAmount", value = "活动优惠金额")
    private BigDecimal discountAmount;

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }
}
