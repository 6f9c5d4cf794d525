/*
 * Data holder that splits a discount into four BigDecimal amounts by kind, plus two lists of
 * promotion and coupon entries. No total is computed, and nothing ties the amounts to the lists.
 * Any field may be null until its setter runs, and accessors store and return references as given.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.yundt.module.trade.api.dto.response.order.activity.SimpleCouponRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.activity.SimplePromotionRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "DiscountDetailRespDto", description = "优惠明细信息")
public class DiscountDetailRespDto {

    /**
     * 优惠券优惠金额
     */
    @ApiModelProperty(name = "couponDiscountAmount", value = "优惠券优惠金额")
    private BigDecimal couponDiscountAmount;
    /**
     * 促销活动优惠金额
     */
    @ApiModelProperty(name = "promotionDiscountAmount", value = "促销活动优惠金额")
    private BigDecimal promotionDiscountAmount;
    /**
     * 限时特价优惠金额
     */
    @ApiModelProperty(name = "timeDiscountAmount", value = "限时特价优惠金额")
    private BigDecimal timeDiscountAmount;

    /**
     * 限时抢购优惠金额
     */
    @ApiModelProperty(name = "seckillAmount", value = "限时抢购优惠金额")
    private BigDecimal seckillAmount;

    /**
     * 促销活动优惠列表
     */
    @ApiModelProperty(name = "promotionList", value = "促销活动优惠列表")
    private List<SimplePromotionRespDto> promotionList;
    /**
     * 优惠券活动优惠列表
     */
    @ApiModelProperty(name = "couponList", value = "优惠券活动优惠列表")
    private List<SimpleCouponRespDto> couponList;

    /**
     * Kept separate from timeDiscountAmount, and the class never adds the four amounts together. A
     * caller needing a total must sum the non-null ones itself, for example 5.00 coupon plus 3.00
     * promotion with the other two null gives 8.00.
     */
    public BigDecimal getSeckillAmount() {
        return seckillAmount;
    }

    public void setSeckillAmount(BigDecimal seckillAmount) {
        this.seckillAmount = seckillAmount;
    }

    public BigDecimal getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public void setCouponDiscountAmount(BigDecimal couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    public BigDecimal getPromotionDiscountAmount() {
        return promotionDiscountAmount;
    }

    public void setPromotionDiscountAmount(BigDecimal promotionDiscountAmount) {
        this.promotionDiscountAmount = promotionDiscountAmount;
    }

    public BigDecimal getTimeDiscountAmount() {
        return timeDiscountAmount;
    }

    public void setTimeDiscountAmount(BigDecimal timeDiscountAmount) {
        this.timeDiscountAmount = timeDiscountAmount;
    }

    /**
     * The promotion list and promotionDiscountAmount are set separately. The class does not sum
     * list entries into the amount, so the two agree only if whatever fills this object makes them
     * agree. The same holds for couponList and couponDiscountAmount.
     */
    public List<SimplePromotionRespDto> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<SimplePromotionRespDto> promotionList) {
        this.promotionList = promotionList;
    }

    public List<SimpleCouponRespDto> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<SimpleCouponRespDto> couponList) {
        this.couponList = couponList;
    }
}
