/*
 * Carries the fields a client sends to change an existing rights-discount record: the time window
 * it applies in, how the discount is given, which items it covers, and the per-item entries in a
 * nested list. Swagger annotations describe each field for API docs. Only id carries a validation
 * constraint, so every other field may arrive as null.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 权益折扣价信息
 * </p>
 *
 */
@ApiModel(value="RightsDiscUpdateReqDto", description="权益折扣价信息UpdateReqDto")
public class RightsDiscUpdateReqDto extends BaseReqDto {

    @NotNull
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "rightsId", value = "权益id")
    private Long rightsId;

    @ApiModelProperty(name = "itemLabel", value = "商品标签")
    private String itemLabel;

    /**
     * Decides which of the time fields below matter: for 1 (permanent) the window fields are
     * presumably ignored, 3 uses weekDay and 4 uses day.
     */
    @ApiModelProperty(name = "timeType", value = "生效时间类型：1永久有效，2每天，3每周，4每月")
    private Integer timeType;

    /**
     * Kept as a plain String in HH:mm:ss form, such as 09:30:00; nothing here parses or checks the
     * format.
     */
    @ApiModelProperty(name = "startTime", value = "开始时间：格式HH:mm:ss")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间：格式HH:mm:ss")
    private String endTime;

    /**
     * Several weekdays travel as one comma-separated string, not a list, so the receiving code has
     * to split it.
     */
    @ApiModelProperty(name = "weekDay", value = "星期几：星期一至星期日（多选逗号分隔）")
    private String weekDay;

    /**
     * A day of the month, by the look of timeType 4 (monthly); no range is enforced here.
     */
    @ApiModelProperty(name = "day", value = "日期")
    private Integer day;

    @ApiModelProperty(name = "discountType", value = "优惠方式：1折扣，2会员价")
    private Integer discountType;

    @ApiModelProperty(name = "itemScope", value = "适用商品范围：1全部商品，2指定商品")
    private Integer itemScope;

    /**
     * Documented as 0.1 per 折, so 8折 is 0.8; the spec-level discount fields are documented as 0.01
     * per 折, a factor of ten apart, so values cannot be copied between them unchanged.
     */
    @ApiModelProperty(name = "overallDiscount", value = "全局优惠折扣（单位：1折=0.1）")
    private Double overallDiscount;

    /**
     * Like weekDay, several ids are packed into one comma-separated string.
     */
    @ApiModelProperty(name = "activityIds", value = "活动叠加的id（多选逗号分隔）")
    private String activityIds;

    /**
     * Starts as an empty list, so a request that never sets it still returns a list you can
     * iterate rather than null.
     */
    @ApiModelProperty(name = "discItemCreateReqDtos", value = "权益折扣与商品关联关系CreateReqDto数组")
    private List<RightsDiscItemCreateReqDto> discItemCreateReqDtos = new ArrayList<>();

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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<RightsDiscItemCreateReqDto> getDiscItemCreateReqDtos() {
        return discItemCreateReqDtos;
    }

    /**
     * The setter stores whatever reference it is given, including null, which replaces the empty
     * default.
     */
    public void setDiscItemCreateReqDtos(List<RightsDiscItemCreateReqDto> discItemCreateReqDtos) {
        this.discItemCreateReqDtos = discItemCreateReqDtos;
    }
}
