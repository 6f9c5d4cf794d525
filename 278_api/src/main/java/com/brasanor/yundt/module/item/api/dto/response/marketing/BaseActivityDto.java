/*
 * Carries the base fields of a promotion activity: id, type, active window, preheat start, owning
 * shop and tag. It has no Lombok annotation. Plain getters and setters store and return each value
 * as given, so equals and hashCode are Object's identity versions and toString prints no fields.
 */
package com.brasanor.yundt.module.item.api.dto.response.marketing;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "BaseActivityDto", description = "活动基础dto")
public class BaseActivityDto {

    @ApiModelProperty(name = "id", value = "活动id")
    private Long id;

    @ApiModelProperty(name = "activityType", value = "活动类型")
    private ActivityType activityType;

    /**
     * Date is mutable and the getters return the field itself, so a caller that changes a returned
     * Date also changes this object.
     */
    @ApiModelProperty(name = "beginTime", value = "开始时间")
    private Date beginTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;

    /**
     * Nothing here checks that preheatStartTime comes before beginTime, or that beginTime comes
     * before endTime.
     */
    @ApiModelProperty(name = "preheatStartTime", value = "预热开始时间")
    private Date preheatStartTime;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * The tag is a free string, and nothing here restricts its values.
     */
    @ApiModelProperty(name = "tag", value = "活动标签")
    private String tag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    public void setActivityType(ActivityType activityType) {
        this.activityType = activityType;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Date getPreheatStartTime() {
        return preheatStartTime;
    }

    public void setPreheatStartTime(Date preheatStartTime) {
        this.preheatStartTime = preheatStartTime;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
