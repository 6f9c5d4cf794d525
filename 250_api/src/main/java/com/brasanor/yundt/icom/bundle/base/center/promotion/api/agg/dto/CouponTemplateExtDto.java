/*
 * Carries extra coupon template settings as integer codes and counts. It has only plain getters
 * and setters and does no validation or conversion.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 优惠券补充内容
 */
public class CouponTemplateExtDto  {
    /**
     * Several codes can appear at once. For example, [1,2] lets the coupon be used alongside
     * merchant coupons and also alongside merchant promotions.
     */
    @ApiModelProperty(name = "sharedDiscountList", value = "共享优惠：1平台券与商家券同时使用，2与商家促销活动同时使用,多个[1,2]格式")
    private List<Integer> sharedDiscountList;
    /**
     * Code 1 means customers claim the coupon publicly, and code 2 means it is issued manually.
     */
    @ApiModelProperty(name = "collectionMethod", value = "领取方式：1公开领取，2人工发放")
    private Integer collectionMethod;
    /**
     * Code 1 applies the coupon to everyone, and code 2 restricts it to specified identities.
     */
    @ApiModelProperty(name = "forPepole", value = "适用人群：1全部，2指定身份")
    private Integer forPeople;
    /**
     * Caps how many coupons one person can claim in total. Its daily counterpart below caps claims
     * per day. Neither has a default, so both stay null until set.
     */
    @ApiModelProperty(name = "limitNum", value = "每人限制领取总数")
    private Integer limitNum;
    @ApiModelProperty(name = "dailyLimitNum", value = "每人每天限制领取总数")
    private Integer dailyLimitNum;

    public List<Integer> getSharedDiscountList() {
        return sharedDiscountList;
    }

    public void setSharedDiscountList(List<Integer> sharedDiscountList) {
        this.sharedDiscountList = sharedDiscountList;
    }

    public Integer getCollectionMethod() {
        return collectionMethod;
    }

    public void setCollectionMethod(Integer collectionMethod) {
        this.collectionMethod = collectionMethod;
    }

    public Integer getForPeople() {
        return forPeople;
    }

    public void setForPeople(Integer forPeople) {
        this.forPeople = forPeople;
    }

    public Integer getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }

    public Integer getDailyLimitNum() {
        return dailyLimitNum;
    }

    public void setDailyLimitNum(Integer dailyLimitNum) {
        this.dailyLimitNum = dailyLimitNum;
    }
}
