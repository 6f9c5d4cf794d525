/*
 * Response for a coupon activity, built either empty or from an ActivityRespDto. In the second
 * case the BaseActivityDto constructor fills the shared activity fields. The coupon-specific
 * fields here start unset and are filled through their setters.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;

import io.swagger.annotations.ApiModelProperty;

/**
 * 优惠券活动响应dto
 */
public class CouponInfoRespDto extends BaseActivityDto {

    /**
     * 10 is a platform coupon, 20 a shop coupon.
     */
    @ApiModelProperty(name = "couponRange", value = "券范围：10=平台券， 20=店铺券")
    private Integer couponRange;

    /**
     * Held as a string because it is either a yuan amount or a percentage, depending on the coupon
     * category.
     */
    @ApiModelProperty(name = "couponValue", value = "面值（单位：元或百分比）")
    private String couponValue;

    /**
     * Spending threshold the order must reach before the coupon can be used; also a string.
     */
    @ApiModelProperty(name = "amount", value = "金额阈值，当达到该阈值，才能使用券")
    private String amount;

    /**
     * A primitive int, so it reads 0 when never set instead of null. 10 is a fixed cash coupon, 50
     * a percentage coupon and 40 a pickup coupon.
     */
    @ApiModelProperty(name = "couponCategory", value = "券类别, 10=定额现金券（满减）, 50=满折券， 40=提货券")
    private int couponCategory;

    public CouponInfoRespDto() {
    }

    /**
     * Only passes the activity to the parent constructor; couponRange, couponValue and amount stay
     * null.
     */
    public CouponInfoRespDto(ActivityRespDto activityDto) {
        super(activityDto);
    }

    public Integer getCouponRange() {
        return couponRange;
    }

    public void setCouponRange(Integer couponRange) {
        this.couponRange = couponRange;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getCouponCategory() {
        return couponCategory;
    }

    public void setCouponCategory(int couponCategory) {
        this.couponCategory = couponCategory;
    }
}
