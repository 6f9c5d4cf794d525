/*
 * Describes one activity an order takes part in, by a type code, an activity id and a list of item
 * ids whose meaning depends on that type code. Each field is a plain getter and setter pair with
 * no validation.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.order.activity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>参与活动项</p>
 *
 */
@ApiModel(value="OrderActivityInfoRespDto", description="参与活动项")
public class OrderActivityInfoRespDto {
    @ApiModelProperty(name = "type", value = "活动类型：1 拼团活动 2优惠券活动")
    private Integer type;

    /**
     * Kept as a String, unlike the Long activityId in ExchangeDisplayRespDto, so ids moved between
     * the two types need conversion.
     */
    @ApiModelProperty(name = "activityId", value = "活动id")
    private String activityId;

    /**
     * The list reference is stored and returned directly. What the strings identify follows type,
     * so read type before interpreting them.
     */
    @ApiModelProperty(name = "activityItemIds", value = "活动明细id列表，优惠券活动关联优惠券id")
    private List<String> activityItemIds;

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

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
