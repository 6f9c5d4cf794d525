/*
 * Minimal coupon reference holding the category, activity tag and the activity, coupon and
 * template ids, all as nullable wrappers with plain accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SimpleCouponRespDto", description = "优惠券简易响应Dto")
public class SimpleCouponRespDto {
    /**
     * 券类别, 10=定额现金券（满减）, 50=满折券， 40=提货券
     */
    @ApiModelProperty(name = "couponCategory", value = "券类别, 10=定额现金券（满减）, 50=满折券， 40=提货券")
    private Integer couponCategory;

    /**
     * 券模板关联的活动标签
     */
    @ApiModelProperty(name = "券模板关联的活动标签", value = "券模板关联的活动标签")
    private String activityTag;

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "couponId", value = "优惠券id")
    private Long couponId;

    @ApiModelProperty(name = "couponTemplateId", value = "券模板id")
    private Long couponTemplateId;

    /**
     * Codes are documented as 10 fixed cash, 50 spend-and-discount, and 40 pickup. Any Integer,
     * including null, is stored as given.
     */
    public Integer getCouponCategory() {
        return couponCategory;
    }

    public void setCouponCategory(Integer couponCategory) {
        this.couponCategory = couponCategory;
    }

    /**
     * Tag of the activity linked to the coupon template, held as free text.
     */
    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    /**
     * The three ids are Long, unlike CouponStatisticOverviewDto, which keeps couponTemplateId as a
     * String.
     */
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

    /**
     * couponId and couponTemplateId are separate, and nothing here checks that the coupon belongs
     * to the template.
     */
    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }
}
