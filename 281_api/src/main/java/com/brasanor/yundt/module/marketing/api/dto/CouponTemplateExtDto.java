/*
 * Carries extra coupon-template settings: which discounts may stack, how the coupon is handed out,
 * who may use it, and per-person claim caps. Every field is a boxed value with no default, so each
 * reads null until set, and the accessors store and return values as given with no range checks.
 */
package com.brasanor.yundt.module.marketing.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 优惠券其他定义
 *
 */
public class CouponTemplateExtDto {
    /**
     * 共享优惠：1平台券与商家券同时使用，2与商家促销活动同时使用,多个[1,2]格式
     */
    @ApiModelProperty(name = "sharedDiscountList", value = "共享优惠：1平台券与商家券同时使用，2与商家促销活动同时使用,多个[1,2]格式")
    private List<Integer> sharedDiscountList;

    /**
     * 领取方式：1公开领取，2人工发放
     */
    @ApiModelProperty(name = "collectionMethod", value = "领取方式：1公开领取，2人工发放")
    private Integer collectionMethod;

    /**
     * 适用人群：1全部，2指定身份
     */
    @ApiModelProperty(name = "forPepole", value = "适用人群：1全部，2指定身份")
    private Integer forPeople;
    
    /**
     * 适用客户：0不限，1指定类型，2指定客户
     */
    @ApiModelProperty(name = "selectCustomer", value = "适用客户：0不限，1指定类型，2指定客户")
    private Integer selectCustomer;

    /**
     * 每人限制领取总数
     */
    @ApiModelProperty(name = "limitNum", value = "每人限制领取总数")
    private Integer limitNum;

    /**
     * 每人每天限制领取总数
     */
    @ApiModelProperty(name = "dailyLimitNum", value = "每人每天限制领取总数")
    private Integer dailyLimitNum;

    public Integer getSelectCustomer() {
		return selectCustomer;
	}

	public void setSelectCustomer(Integer selectCustomer) {
		this.selectCustomer = selectCustomer;
	}

	/**
	 * Returns the stored list itself, so changing it from outside changes this object; codes
	 * follow the field comment, e.g. [1,2] allows both kinds of stacking.
	 */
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

    /**
     * The total and daily caps are separate fields; nothing here keeps dailyLimitNum at or below
     * limitNum.
     */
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
