/*
 * Holds three BigDecimal amounts for a coupon's money-off or discount setting: discountValue,
 * limitAmount and maxDiscountValue. The class does no arithmetic with them. How limitAmount and
 * maxDiscountValue bound discountValue is left to the code that reads them.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "CouponMoneyOffDto", description = "优惠券满减折扣配置")
public class CouponMoneyOffDto implements Serializable {
    /**
     * Java serialization checks this number when it reads an instance, so both sides must use the
     * same value.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "discountValue", value = "discountValue")
    private BigDecimal discountValue;

    @ApiModelProperty(name = "limitAmount", value = "limitAmount")
    private BigDecimal limitAmount;

    /**
     * All three amounts may be null when unset, and a caller that does BigDecimal arithmetic on a
     * null one gets a NullPointerException.
     */
    @ApiModelProperty(name = "maxDiscountValue", value = "maxDiscountValue")
    private BigDecimal maxDiscountValue;

    public BigDecimal getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(BigDecimal discountValue) {
        this.discountValue = discountValue;
    }

    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(BigDecimal limitAmount) {
        this.limitAmount = limitAmount;
    }

    public BigDecimal getMaxDiscountValue() {
        return maxDiscountValue;
    }

    public void setMaxDiscountValue(BigDecimal maxDiscountValue) {
        this.maxDiscountValue = maxDiscountValue;
    }
}
