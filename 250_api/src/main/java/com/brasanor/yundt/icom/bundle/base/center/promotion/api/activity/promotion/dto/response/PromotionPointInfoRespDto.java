/*
 * Result of a points promotion: the items involved plus the coupons and gift items it returns, on
 * top of the fields inherited from BasePromotionDto. Unlike the general promotion result, it
 * carries no discount or freight amounts.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.BasePromotionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

/**
 * 积分促销信息
 *
 */
public class PromotionPointInfoRespDto extends BasePromotionDto {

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
     * The item list has no ApiModelProperty, so it gets no description in annotation-generated API
     * docs, although the getter and setter expose it.
     */
    private List<ItemVo> items;

    public List<ItemVo> getItems() {
        return items;
    }

    public void setItems(List<ItemVo> items) {
        this.items = items;
    }

    /**
     * Map from coupon code to quantity; {C1=2} means two coupons of code C1 are returned.
     */
    public Map<String, Integer> getReturnCoupon() {
        return returnCoupon;
    }

    public void setReturnCoupon(Map<String, Integer> returnCoupon) {
        this.returnCoupon = returnCoupon;
    }

    public Map<String, Integer> getReturnGift() {
        return returnGift;
    }

    public void setReturnGift(Map<String, Integer> returnGift) {
        this.returnGift = returnGift;
    }
}
