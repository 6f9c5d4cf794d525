/*
 * Wraps a list of OrderActivityInfoRespDto entries as one response body. The setter stores the
 * caller's list reference as given and the getter returns that same reference, so later changes to
 * the list show through this object.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.order.activity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>参与活动信息</p>
 *
 */
@ApiModel(value="OrderActivityInfoJoinRespDto", description="参与活动信息")
public class OrderActivityInfoJoinRespDto {
    /**
     * Null until set. Callers iterating it must guard against null as well as an empty list.
     */
    @ApiModelProperty(name = "activityList", value = "活动项信息")
    private List<OrderActivityInfoRespDto> activityList;

    public List<OrderActivityInfoRespDto> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<OrderActivityInfoRespDto> activityList) {
        this.activityList = activityList;
    }
}
