/*
 * Coupon detail response that extends CouponRespDto. It adds the items a coupon can be exchanged
 * for, its usable time window, category, range, remark and an item-range text. Each field sits
 * next to its own getter and setter, all are plain holders with no checks, and any of them may be
 * null.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import java.util.Date;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 优惠券详情DTO
 *
 */
@ApiModel(value = "CouponDetailRespDto", description = "优惠券详情DTO")
public class CouponDetailRespDto extends CouponRespDto {

    /**
     * Exchange items are returned by reference, not copied.
     */
    @ApiModelProperty(name = "exchangeItems", value = "兑换商品列表")
    private List<ExchangeItemRespDto> exchangeItems;

    public List<ExchangeItemRespDto> getExchangeItems() {
        return exchangeItems;
    }

    public void setExchangeItems(List<ExchangeItemRespDto> exchangeItems) {
        this.exchangeItems = exchangeItems;
    }

    /**
     * The begin and end of the use window are independent Date values, and nothing here checks
     * that the begin time comes first.
     */
    @ApiModelProperty(name = "couponUseBeginTime")
    private Date couponUseBeginTime;

    public Date getCouponUseBeginTime() {
        return couponUseBeginTime;
    }

    public void setCouponUseBeginTime(Date couponUseBeginTime) {
        this.couponUseBeginTime = couponUseBeginTime;
    }

    @ApiModelProperty(name = "couponUseEndTime")
    private Date couponUseEndTime;

    public Date getCouponUseEndTime() {
        return couponUseEndTime;
    }

    public void setCouponUseEndTime(Date couponUseEndTime) {
        this.couponUseEndTime = couponUseEndTime;
    }

    /**
     * Category and range are Integer codes with no fixed set defined here, unlike itemRange, which
     * is free text.
     */
    @ApiModelProperty(name = "couponCategory")
    private Integer couponCategory;

    public Integer getCouponCategory() {
        return couponCategory;
    }

    public void setCouponCategory(Integer couponCategory) {
        this.couponCategory = couponCategory;
    }

    @ApiModelProperty(name = "remark")
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @ApiModelProperty(name = "itemRange")
    private String itemRange;

    public String getItemRange() {
        return itemRange;
    }

    public void setItemRange(String itemRange) {
        this.itemRange = itemRange;
    }

    @ApiModelProperty(name = "couponRange")
    private Integer couponRange;

    public Integer getCouponRange() {
        return couponRange;
    }

    public void setCouponRange(Integer couponRange) {
        this.couponRange = couponRange;
    }
}
