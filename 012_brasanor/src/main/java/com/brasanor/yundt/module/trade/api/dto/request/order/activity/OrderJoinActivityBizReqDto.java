/*
 * Wraps the list of activities an order joins, each one an OrderActivityBizReqDto. The list is
 * stored and returned by reference, may be null or empty, and has no validation.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order.activity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 订单参与活动信息
 */
@ApiModel(value = "OrderJoinActivityBizReqDto", description = "参与活动信息")
public class OrderJoinActivityBizReqDto {
    @ApiModelProperty(name = "activityList", value = "活动项信息")
    private List<OrderActivityBizReqDto> activityList;

    public List<OrderActivityBizReqDto> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<OrderActivityBizReqDto> activityList) {
        this.activityList = activityList;
    }
}
