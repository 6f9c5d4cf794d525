/*
 * A plain serializable bean with three fields and matching accessors. No arithmetic or rounding
 * happens here, so amount keeps whatever scale the caller set.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The share of one activity's discount that an item got.
 */
@ApiModel(value = "DiscountAmount", description = "商品分摊的活动优惠")
public class DiscountAmount implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    /**
     * This is a BigDecimal, so equals also compares scale: 1.0 and 1.00 are not equal, while
     * compareTo treats them as the same value.
     */
    @ApiModelProperty(name = "amount", value = "优惠金额")
    private BigDecimal amount;

    /**
     * This is a free String, and no fixed set of values is enforced here.
     */
    @ApiModelProperty(name = "range", value = "优惠范围")
    private String range;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }
}
