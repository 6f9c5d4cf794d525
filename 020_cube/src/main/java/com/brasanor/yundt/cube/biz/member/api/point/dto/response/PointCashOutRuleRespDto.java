/*
 * Returns a cash-out rule carrying the enable flag, the points per one unit of money, activity
 * ids, shop type and shop ids. It has the same fields as PointCashOutRuleReqDto except
 * activityList. Accessors are plain getters and setters with no checks, and every field is a
 * wrapper, so each may be null.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description: 积分抵现规则
 */
@ApiModel(value = "PointCashOutRuleRespDto", description="积分抵现规则")
public class PointCashOutRuleRespDto extends BaseVo {

    @ApiModelProperty(name = "enable", value = "是否启动")
    private Boolean enable;

    @ApiModelProperty(name = "onePointAmount", value = "一元抵现积分")
    private Integer onePointAmount;

    @ApiModelProperty(name = "activityIdList", value = "活动编码列表")
    private List<Long> activityIdList;

    /**
     * Shop type is a bare Integer, and this class gives it no named values.
     */
    @ApiModelProperty(name = "shopType", value = "店铺类型")
    private Integer shopType;

    @ApiModelProperty(name = "shopIdList", value = "店铺id列表")
    private List<Long> shopIdList;

    /**
     * The response has no activityList, so copying a request into this type field by field drops
     * that list and keeps only activityIdList.
     */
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

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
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
}
