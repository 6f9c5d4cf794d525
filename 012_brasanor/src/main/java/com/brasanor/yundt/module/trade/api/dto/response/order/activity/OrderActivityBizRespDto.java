/*
 * Carries one activity that an order joined, adding participant data, a group status, a type code,
 * the activity and group ids and the applicable shops to the fields inherited from
 * BaseActivityTobDto. Every accessor stores or returns its reference as given, with no checks or
 * defaults, so any field may be null when a caller never set it.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order.activity;

import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 参与活动项dto
 */
@ApiModel(value = "OrderActivityBizRespDto", description = "参与活动项")
public class OrderActivityBizRespDto extends BaseActivityTobDto {

    /**
     * The documented property name joinUserTotal differs from the field and accessor name total,
     * so code must use getTotal/setTotal for this value.
     */
    @ApiModelProperty(name = "joinUserTotal", value = "参与人员总数")
    private Long total;

    @ApiModelProperty(name = "joinUserList", value = "活动参与人员列表")
    private List<OrderJoinActivityUserBizRespDto> joinUserList;

    /**
     * Held as Integer rather than int, so it stays null until set; the annotation lists 0, 1 and 2
     * as the codes.
     */
    @ApiModelProperty(name = "status", value = "团状态： 0 - 进行中 ,1 -成功 .2-失败")
    private Integer status;

    /**
     * The annotation names only code 1, the group-buy type; nothing here restricts other values.
     */
    @ApiModelProperty(name = "type", value = "活动类型：1 拼团活动")
    private Integer type;

    @ApiModelProperty(name = "activityId", value = "活动类型：活动id")
    private Long activityId;

    @ApiModelProperty(name = "groupActivityId", value = "活动类型：拼团id")
    private Long groupActivityId;


    @ApiModelProperty(name = "shopList", value = "该活动适用的店铺：店铺id列表")
    private List<Long> shopList;

    public List<Long> getShopList() {
        return shopList;
    }

    /**
     * Stores the caller's list reference itself, so later changes through either reference are
     * seen by both.
     */
    public void setShopList(List<Long> shopList) {
        this.shopList = shopList;
    }

    public Long getGroupActivityId() {
        return groupActivityId;
    }

    public void setGroupActivityId(Long groupActivityId) {
        this.groupActivityId = groupActivityId;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public List<OrderJoinActivityUserBizRespDto> getJoinUserList() {
        return joinUserList;
    }

    public void setJoinUserList(List<OrderJoinActivityUserBizRespDto> joinUserList) {
        this.joinUserList = joinUserList;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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
