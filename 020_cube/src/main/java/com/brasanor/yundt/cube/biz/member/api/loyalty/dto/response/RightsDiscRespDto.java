/*
 * Describes a rights discount as returned to callers: when it is in effect, whether it is priced
 * as a discount or a member price, whether it covers all items or listed ones, and the item rows
 * beneath it. The response forms a tree in which this object holds RightsDiscItemRespDto rows, and
 * each of those holds RightsItemSpecRespDto rows. Accessors only read or assign fields. Coded
 * values, time strings and comma lists are stored as given and are never parsed or validated here.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "RightsDiscRespDto", description = "权益折扣价信息RespDto")
public class RightsDiscRespDto extends BaseRespDto {

    @ApiModelProperty(name = "rightsId", value = "权益id")
    private Long rightsId;

    @ApiModelProperty(name = "itemLabel", value = "商品标签")
    private String itemLabel;

    /**
     * timeType codes, per the description: 1 permanent, 2 daily, 3 weekly, 4 monthly. Nothing in
     * this class ties the other time fields to a particular code.
     */
    @ApiModelProperty(name = "timeType", value = "生效时间类型：1永久有效，2每天，3每周，4每月")
    private Integer timeType;

    /**
     * startTime and endTime are plain strings in HH:mm:ss form, for example 08:30:00. No parsing
     * happens here, so a malformed value passes through unchanged.
     */
    @ApiModelProperty(name = "startTime", value = "开始时间：格式HH:mm:ss")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间：格式HH:mm:ss")
    private String endTime;

    /**
     * weekDay is one string holding several weekdays separated by commas. Readers must split it
     * themselves.
     */
    @ApiModelProperty(name = "weekDay", value = "星期几：星期一至星期日（多选逗号分隔）")
    private String weekDay;

    @ApiModelProperty(name = "day", value = "日期")
    private Integer day;

    /**
     * discountType 1 means discount and 2 means member price. These correspond to the discount and
     * memberPrice fields found on each item and spec row.
     */
    @ApiModelProperty(name = "discountType", value = "优惠方式：1折扣，2会员价")
    private Integer discountType;

    /**
     * itemScope 1 covers all items and 2 covers only specified items.
     */
    @ApiModelProperty(name = "itemScope", value = "适用商品范围：1全部商品，2指定商品")
    private Integer itemScope;

    /**
     * Per its description, overallDiscount uses a scale on which 1 fold equals 0.1. It is stored
     * as a Double with no rounding.
     */
    @ApiModelProperty(name = "overallDiscount", value = "全局优惠折扣（单位：1折=0.1）")
    private Double overallDiscount;

    /**
     * activityIds holds the ids of stackable activities as one comma-separated string.
     */
    @ApiModelProperty(name = "activityIds", value = "活动叠加的id（多选逗号分隔）")
    private String activityIds;


    @ApiModelProperty(name = "rightsDiscItemRespDtos", value = "权益折扣与商品关联关系RespDto")
    private List<RightsDiscItemRespDto> rightsDiscItemRespDtos;


    public Long getRightsId() {
        return rightsId;
    }

    public void setRightsId(Long rightsId) {
        this.rightsId = rightsId;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }

    public Integer getTimeType() {
        return timeType;
    }

    public void setTimeType(Integer timeType) {
        this.timeType = timeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getDiscountType() {
        return discountType;
    }

    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }

    public Integer getItemScope() {
        return itemScope;
    }

    public void setItemScope(Integer itemScope) {
        this.itemScope = itemScope;
    }

    public Double getOverallDiscount() {
        return overallDiscount;
    }

    public void setOverallDiscount(Double overallDiscount) {
        this.overallDiscount = overallDiscount;
    }

    public String getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(String activityIds) {
        this.activityIds = activityIds;
    }

    public List<RightsDiscItemRespDto> getRightsDiscItemRespDtos() {
        return rightsDiscItemRespDtos;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setRightsDiscItemRespDtos(List<RightsDiscItemRespDto> rightsDiscItemRespDtos) {
        this.rightsDiscItemRespDtos = rightsDiscItemRespDtos;
    }
}
