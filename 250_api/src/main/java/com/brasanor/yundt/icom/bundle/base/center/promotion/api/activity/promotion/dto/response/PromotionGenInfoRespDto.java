/*
 * Result of applying a general promotion: the affected items, the discount totals, the freight and
 * its discount, and whatever the promotion gives back as points, coupons or gift items. It extends
 * BasePromotionDto, so the shared promotion fields come from there. This class adds only plain
 * fields, and their getters and setters store and return references without copying.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.BasePromotionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 一般促销信息
 *
 */
public class PromotionGenInfoRespDto extends BasePromotionDto {

    @ApiModelProperty(name = "items", value = "商品列表")
    private List<ItemVo> items;

    /**
     * Money values use BigDecimal, so amounts keep an exact decimal scale instead of binary
     * floating-point rounding.
     */
    @ApiModelProperty(name = "totalDiscountAmount", value = "总优惠金额")
    private BigDecimal totalDiscountAmount;

    /**
     * 运费
     */
    @ApiModelProperty(name = "freight", value = "运费")
    private BigDecimal freight;

    /**
     * 返还的积分
     */
    @ApiModelProperty(name = "returnPoints", value = "返还的积分")
    private BigDecimal returnPoints;

    /**
     * 返还的优惠券，格式是<优惠券code,数量>
     */
    @ApiModelProperty(name = "returnCoupon", value = "返还的优惠券，格式是<优惠券code,数量>")
    private Map<String, Integer> returnCoupon;

    /**
     * 返还的赠品，格式是<商品code,数量>
     */
    @ApiModelProperty(name = "returnGift", value = "返还的赠品，格式是<商品code,数量>")
    private Map<String, Integer> returnGift;

    /**
     * 运费优惠金额
     */
    @ApiModelProperty(name = "totalDiscountFreight", value = "运费优惠金额")
    private BigDecimal totalDiscountFreight;

    /**
     * Free-form extension attributes keyed by name. Unlike the other fields it has no
     * ApiModelProperty, so it gets no description in annotation-generated API docs, and its values
     * are untyped Objects that callers must cast.
     */
    private Map<String,Object> extendsAttribute;

    public List<ItemVo> getItems() {
        return items;
    }

    public void setItems(List<ItemVo> items) {
        this.items = items;
    }

    public BigDecimal getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setTotalDiscountAmount(BigDecimal totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public Map<String, Object> getExtendsAttribute() {
        return extendsAttribute;
    }

    public void setExtendsAttribute(Map<String, Object> extendsAttribute) {
        this.extendsAttribute = extendsAttribute;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    public BigDecimal getTotalDiscountFreight() {
        return totalDiscountFreight;
    }

    public void setTotalDiscountFreight(BigDecimal totalDiscountFreight) {
        this.totalDiscountFreight = totalDiscountFreight;
    }

    /**
     * Points are a BigDecimal rather than an integer, so fractional point amounts can be carried.
     */
    public BigDecimal getReturnPoints() {
        return returnPoints;
    }

    public void setReturnPoints(BigDecimal returnPoints) {
        this.returnPoints = returnPoints;
    }

    public Map<String, Integer> getReturnCoupon() {
        return returnCoupon;
    }

    /**
     * Keys are coupon codes and values are quantities; for example, a map {C1=2} returns two
     * coupons of code C1.
     */
    public void setReturnCoupon(Map<String, Integer> returnCoupon) {
        this.returnCoupon = returnCoupon;
    }

    public Map<String, Integer> getReturnGift() {
        return returnGift;
    }

    /**
     * Same shape as the coupon map but keyed by item code: {G7=1} returns one gift item of code
     * G7.
     */
    public void setReturnGift(Map<String, Integer> returnGift) {
        this.returnGift = returnGift;
    }
}
