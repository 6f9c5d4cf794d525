/*
 * Holds the cash-out rule that IPointCashOutApi.saveRule posts. It carries an enable flag, a
 * points amount per one unit of money, activity ids, a shop type, shop ids, and a list of activity
 * response objects. It matches PointCashOutRuleRespDto field for field and adds only activityList.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointCashOutActivityRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description: 积分抵现规则
 */
@ApiModel(value = "PointCashOutRuleReqDto", description="积分抵现规则")
public class PointCashOutRuleReqDto extends BaseVo {

    /**
     * Because this is a Boolean wrapper, null stays distinct from false and must be checked before
     * unboxing.
     */
    @ApiModelProperty(name = "enable", value = "是否启动")
    private Boolean enable;

    /**
     * This Integer is labelled as the points for one yuan; no range check happens here, so zero or
     * negative values are sent as given.
     */
    @ApiModelProperty(name = "onePointAmount", value = "一元抵现积分")
    private Integer onePointAmount;

    @ApiModelProperty(name = "activityIdList", value = "活动编码列表")
    private List<Long> activityIdList;

    /**
     * Shop type is a bare Integer with no named values in this class, and it sits beside
     * shopIdList, which lists the shops it applies to.
     */
    @ApiModelProperty(name = "shopType", value = "店铺类型")
    private Integer shopType;

    @ApiModelProperty(name = "shopIdList", value = "店铺id列表")
    private List<Long> shopIdList;

    /**
     * Both activityIdList and activityList carry activities, but this class keeps them independent
     * and never fills one from the other.
     */
    @ApiModelProperty(name = "activityList", value = "活动列表")
    private List<PointCashOutActivityRespDto> activityList;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Integer getOnePointAmount() {
        return onePointAmount;
    }

    public void setOnePointAmount(Integer onePointAmount) {
        this.onePointAmount = onePointAmount;
    }

    public List<Long> getActivityIdList() {
        return activityIdList;
    }

    public void setActivityIdList(List<Long> activityIdList) {
        this.activityIdList = activityIdList;
    }

    public Integer getShopType() {
        return shopType;
    }

    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    public List<Long> getShopIdList() {
        return shopIdList;
    }

    public void setShopIdList(List<Long> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public List<PointCashOutActivityRespDto> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<PointCashOutActivityRespDto> activityList) {
        this.activityList = activityList;
    }
}
