/*
 * Carries the result of pre-joining activities as a single list of order activity info entries,
 * described for Swagger through ApiModelProperty.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl.bo;

import com.brasanor.yundt.cube.center.trade.api.dto.response.order.activity.OrderActivityInfoRespDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class JoinResultRespDto {
    /**
     * The annotation affects only generated API docs; the list is null until the setter is called.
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
