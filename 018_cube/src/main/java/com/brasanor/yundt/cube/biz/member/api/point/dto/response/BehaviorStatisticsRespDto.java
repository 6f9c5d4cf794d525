/*
 * Response with one member's running statistics for one operation code: the current streak of
 * consecutive days, the cumulative count and the time of the last trigger.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "BehaviorStatisticsRespDto", description = "行为统计")
public class BehaviorStatisticsRespDto extends BaseVo {

    /**
     * 会员id
     */
    @ApiModelProperty(name = "memberId", value = "会员ID")
    private Long memberId;

    /**
     * 操作编码
     */
    @ApiModelProperty(name = "operationCode", value = "操作编码")
    private String operationCode;

    /**
     * 连续天数
     */
    @ApiModelProperty(name = "runningDay", value = "连续天数")
    private Integer runningDay;

    /**
     * 累计次数
     */
    @ApiModelProperty(name = "cumulativeNum", value = "累计次数")
    private Integer cumulativeNum;

    /**
     * 上次触发时间
     */
    @ApiModelProperty(name = "lastTriggerTime", value = "上次触发时间")
    private Date lastTriggerTime;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    /**
     * Integer rather than int, so a missing streak stays null instead of reading as 0. Callers
     * that unbox it must check for null first, or unboxing throws a NullPointerException.
     */
    public Integer getRunningDay() {
        return runningDay;
    }

    public void setRunningDay(Integer runningDay) {
        this.runningDay = runningDay;
    }

    public Integer getCumulativeNum() {
        return cumulativeNum;
    }

    public void setCumulativeNum(Integer cumulativeNum) {
        this.cumulativeNum = cumulativeNum;
    }

    /**
     * Returns the stored Date object itself, and the setter keeps the caller's object, so changing
     * that Date later also changes the value held here.
     */
    public Date getLastTriggerTime() {
        return lastTriggerTime;
    }

    public void setLastTriggerTime(Date lastTriggerTime) {
        this.lastTriggerTime = lastTriggerTime;
    }
}
