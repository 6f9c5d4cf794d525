/*
 * Carries the promotions an order joins, as a list of OrderActivityInfoReqDto entries, plus a flag
 * telling whether the user chose points deduction.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "OrderActivityInfoJoinReqDto", description = "参与活动信息")
public class OrderActivityInfoJoinReqDto {

    @ApiModelProperty(name = "activityList", value = "参与活动列表")
    private List<OrderActivityInfoReqDto> activityList;

    /**
     * A primitive boolean, so when the field is not set it reads as false and points deduction
     * counts as not chosen by the user.
     */
    @ApiModelProperty(name = "userCheckPointDeduction", value = "积分抵扣是否是用户选中的")
    private boolean userCheckPointDeduction;

    public List<OrderActivityInfoReqDto> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<OrderActivityInfoReqDto> activityList) {
        this.activityList = activityList;
    }

    public boolean isUserCheckPointDeduction() {
        return userCheckPointDeduction;
    }

    public void setUserCheckPointDeduction(boolean userCheckPointDeduction) {
        this.userCheckPointDeduction = userCheckPointDeduction;
    }
}
