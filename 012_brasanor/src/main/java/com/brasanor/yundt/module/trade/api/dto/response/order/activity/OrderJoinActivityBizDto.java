/*
 * Wraps the list of activities an order joined, each an OrderActivityBizRespDto, so several can be
 * returned together; the list is kept as given and may be null or empty.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order.activity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 订单活动信息（包含多个活动）
 */
@ApiModel(value = "OrderJoinActivityBizDto", description = "订单活动信息（包含多个活动）")
public class OrderJoinActivityBizDto {

    @ApiModelProperty(name = "activityList", value = "活动项信息")
    private List<OrderActivityBizRespDto> activityList;

    public List<OrderActivityBizRespDto> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<OrderActivityBizRespDto> activityList) {
        this.activityList = activityList;
    }
}
