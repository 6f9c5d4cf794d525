/*
 * Common request fields, namely trade code, member id, shop code and activity id, that the deposit
 * and promotion request DTOs in this package inherit. The class holds plain getters and setters
 * with no logic or checks. A subclass that needs serial compatibility declares its own
 * serialVersionUID, as DepositInfoReqDto does.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @description: 基础促销请求数据
 *
 */
public class BasePromotionDto implements Serializable {

    @ApiModelProperty(name = "tradeCode",value = "交易编码")
    private String tradeCode;

    /**
     * memberId is a primitive long, so an unset member reads as 0 rather than null, and callers
     * cannot tell "no member" from id 0.
     */
    @ApiModelProperty(name = "memberId",value = "会员id")
    private long memberId;

    @ApiModelProperty(name = "shopCode",value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "activityId",value = "活动id")
    private String activityId;

    public BasePromotionDto() {
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
