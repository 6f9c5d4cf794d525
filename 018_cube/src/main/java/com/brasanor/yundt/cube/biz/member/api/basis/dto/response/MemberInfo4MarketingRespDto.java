/*
 * Extends the member contact response with marketing figures: cycle cumulative spend, points
 * balance, points due to be cleared, card stored-value balance and change, and gift card balance
 * and change. Money amounts use BigDecimal and points use Integer. All of them are plain getter
 * and setter pairs with no validation or derivation, so null means a value was never set. Fields
 * from MemberContactInfoRespDto are inherited as they are.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "MemberInfo4MarketingRespDto", description = "会员用于营销的信息")
public class MemberInfo4MarketingRespDto extends MemberContactInfoRespDto {

    /**
     * Cumulative spend over a cycle; the cycle's length is not set in this class.
     */
    @ApiModelProperty(name = "circleMonetary", value = "周期累计消费金额")
    private BigDecimal circleMonetary;

    @ApiModelProperty(name = "pointsBalance", value = "积分余额")
    private Integer pointsBalance;

    /**
     * Points due to be cleared, kept apart from the balance and never subtracted from it here.
     */
    @ApiModelProperty(name = "points2Clear", value = "待清零积分")
    private Integer points2Clear;

    @ApiModelProperty(name = "cardStoreBalance", value = "卡储值余额")
    private BigDecimal cardStoreBalance;

    /**
     * Change in stored value, held apart from cardStoreBalance; nothing here adds one to the
     * other.
     */
    @ApiModelProperty(name = "cardStoreBalance", value = "储值变动金额")
    private BigDecimal storeChangeAmount;
    /**
     * Gift card balance and its change amount below are separate values; neither is derived from
     * the other.
     */
    @ApiModelProperty(name = "cardStoreBalance", value = "礼品卡余额")
    private BigDecimal giftCardBalance;
    @ApiModelProperty(name = "cardStoreBalance", value = "礼品卡变动金额")
    private BigDecimal giftCardChangeAmount;

    public BigDecimal getCircleMonetary() {
        return circleMonetary;
    }

    public void setCircleMonetary(BigDecimal circleMonetary) {
        this.circleMonetary = circleMonetary;
    }

    public Integer getPointsBalance() {
        return pointsBalance;
    }

    public void setPointsBalance(Integer pointsBalance) {
        this.pointsBalance = pointsBalance;
    }

    public Integer getPoints2Clear() {
        return points2Clear;
    }

    public void setPoints2Clear(Integer points2Clear) {
        this.points2Clear = points2Clear;
    }

    /**
     * BigDecimal is immutable, so returning the stored reference exposes nothing a caller can
     * change.
     */
    public BigDecimal getCardStoreBalance() {
        return cardStoreBalance;
    }

    public void setCardStoreBalance(BigDecimal cardStoreBalance) {
        this.cardStoreBalance = cardStoreBalance;
    }

    public BigDecimal getStoreChangeAmount() {
        return storeChangeAmount;
    }

    public void setStoreChangeAmount(BigDecimal storeChangeAmount) {
        this.storeChangeAmount = storeChangeAmount;
    }

    public BigDecimal getGiftCardBalance() {
        return giftCardBalance;
    }

    public void setGiftCardBalance(BigDecimal giftCardBalance) {
        this.giftCardBalance = giftCardBalance;
    }

    public BigDecimal getGiftCardChangeAmount() {
        return giftCardChangeAmount;
    }

    public void setGiftCardChangeAmount(BigDecimal giftCardChangeAmount) {
        this.giftCardChangeAmount = giftCardChangeAmount;
    }
}
