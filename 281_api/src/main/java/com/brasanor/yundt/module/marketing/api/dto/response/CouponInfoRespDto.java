/*
 * Coupon summary response built on BaseActivityTobDto, adding coupon range, face value, threshold
 * amount and category. It can be created empty or from an ActivityRespDto, in which case the
 * parent constructor does the conversion.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;

import io.swagger.annotations.ApiModelProperty;

public class CouponInfoRespDto extends BaseActivityTobDto {

    @ApiModelProperty(name = "couponRange", value = "券范围：10=平台券， 20=店铺券")
    private Integer couponRange;

    /**
     * Face value and threshold are Strings, so they are not parsed or checked. The face value may
     * be an amount or a percentage depending on the category.
     */
    @ApiModelProperty(name = "couponValue", value = "面值（单位：元或百分比）")
    private String couponValue;

    @ApiModelProperty(name = "amount", value = "金额阈值，当达到该阈值，才能使用券")
    private String amount;

    /**
     * Primitive int, so an unset category reads as 0, which is not one of the listed codes.
     */
    @ApiModelProperty(name = "couponCategory", value = "券类别, 10=定额现金券（满减）, 50=满折券， 40=提货券")
    private int couponCategory;

    public CouponInfoRespDto() {
    }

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
