/*
 * Carries the points expiry and clearing settings: how many days points stay valid, when in the
 * year they are cleared, the start time for global clearing, and two enable/disable switches for
 * the clearing task and for this year's new members.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "PointsExpiredAndCleanRespDto", description = "积分清零规则配置")
public class PointsExpiredAndCleanRespDto {

    /**
     * 积分有效期
     */
    @ApiModelProperty(name = "expiredDay", value = "积分有效天数", example = "1")
    private Integer expiredDay;

    /**
     * Kept as a String in month-day-time form with no year, for example 07-31 23:59:59. Nothing
     * here parses or checks it, so a value in any other form passes through unchanged.
     */
    @ApiModelProperty(name = "cleanTime", value = "积分清零时间点，格式为MM-dd HH:mm:ss", example = "07-31 23:59:59")
    private String cleanTime;
    /**
     * Both switches are plain strings. The annotations document enable and disable, but any other
     * text, or null, is accepted here.
     */
    @ApiModelProperty(name = "pointsCleanTaskSwitch", value = "开启状态，enable为开启，disable为关闭", example = "enable")
    private String pointsCleanTaskSwitch;
    /**
     * 全局清零起始时间
     */
    @ApiModelProperty(name = "globalStartTime", value = "全局清零起始时间", example = "2018-06-30 23:59:59")
    private Date globalStartTime;
    /**
     * 本年度新会员是否清零开关
     */
    @ApiModelProperty(name = "cleanNewMemberSwitch", value = "本年度新会员是否清零开关，enable为开启，disable为关闭", example = "disable")
    private String cleanNewMemberSwitch;

    public String getCleanTime() {
        return cleanTime;
    }

    public void setCleanTime(String cleanTime) {
        this.cleanTime = cleanTime;
    }

    public String getPointsCleanTaskSwitch() {
        return pointsCleanTaskSwitch;
    }

    public void setPointsCleanTaskSwitch(String pointsCleanTaskSwitch) {
        this.pointsCleanTaskSwitch = pointsCleanTaskSwitch;
    }

    /**
     * Integer, so an unset number of valid days stays null rather than reading as 0.
     */
    public Integer getExpiredDay() {
        return expiredDay;
    }

    public void setExpiredDay(Integer expiredDay) {
        this.expiredDay = expiredDay;
    }

    /**
     * Carries no JsonFormat, unlike the dates in PointsRecordDetailRespDto, so it is written in
     * whatever default date form the JSON serializer uses.
     */
    public Date getGlobalStartTime() {
        return globalStartTime;
    }

    public void setGlobalStartTime(Date globalStartTime) {
        this.globalStartTime = globalStartTime;
    }

    public String getCleanNewMemberSwitch() {
        return cleanNewMemberSwitch;
    }

    public void setCleanNewMemberSwitch(String cleanNewMemberSwitch) {
        this.cleanNewMemberSwitch = cleanNewMemberSwitch;
    }
}
