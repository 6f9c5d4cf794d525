/*
 * One promotion applied to an order: its type, id and name, the discount it gives, and the ids of
 * its detail entries; for a coupon promotion those ids are the coupons used.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "OrderActivityInfoReqDto", description = "参与活动信息")
public class OrderActivityInfoReqDto {



    /**
     * Type codes per the model description: 1 is a group-buy promotion and 2 is a coupon
     * promotion; other values are not described.
     */
    @ApiModelProperty(name = "type", value = "活动类型：1 拼团活动  2优惠券活动")
    private Integer type;

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    /**
     * BigDecimal keeps the discount exact, so amounts such as 0.10 add up without the rounding
     * error a double would bring.
     */
    @ApiModelProperty(name = "discountAmount", value = "活动优惠金额")
    private BigDecimal discountAmount;

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * These ids are held as strings even though activityId is a Long.
     */
    @ApiModelProperty(name = "activityItemIds", value = "活动明细id列表，优惠券活动关联优惠券id")
    private List<String> activityItemIds;


    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public List<String> getActivityItemIds() {
        return activityItemIds;
    }

    public void setActivityItemIds(List<String> activityItemIds) {
        this.activityItemIds = activityItemIds;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }
}
