/*
 * Serializable holder for the activity list kept when an order is placed again, so it can be
 * cached and restored.
 */
package com.brasanor.yundt.module.trade.api.dto;

import com.brasanor.yundt.module.trade.api.dto.request.order.activity.OrderActivityBizReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 再来一单缓存对象
 */
@ApiModel(value = "AgainOrderCacheDao", description = "再来一单缓存对象")
public class AgainOrderCacheDao implements Serializable {

    /**
     * This version id is fixed, so cached instances written earlier still deserialize after the
     * class is recompiled.
     */
    private static final long serialVersionUID = 863624185622960945L;

    @ApiModelProperty(name = "activityList", value = "活动列表")
    private List<OrderActivityBizReqDto> activityList;

    public List<OrderActivityBizReqDto> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<OrderActivityBizReqDto> activityList) {
        this.activityList = activityList;
    }
}
