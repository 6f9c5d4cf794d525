/*
 * Holds the time range and optional domain code for a task statistics report query, with the times
 * given as formatted strings. Unlike the other request types shown, it extends no base class.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

/**
* 任务统计报表查询Dto
 *
*/
@ApiModel(value = "TaskStatReqDto", description = "任务统计报表查询Dto")
public class TaskStatReqDto {

    /**
     * Optional, and unlike beginTime and endTime it carries no validation annotation.
     */
    @ApiModelProperty(name = "targetDate", value = "统计日期，选填，可使用beginTime、endTime替代")
    private String targetDate;

    /**
     * NotEmpty rejects only null or an empty string; the yyyy-MM-dd HH:mm:ss format is not checked
     * here. Per the description, a begin and end on the same calendar day give hourly figures, and
     * any other range gives daily ones.
     */
    @ApiModelProperty(name = "beginTime", value = "开始时间:格式 yyyy-MM-dd HH:mm:ss，必填，当开始时间与结束时间为同一天时，按小时维度统计，否则按天统计")
    @NotEmpty
    private String beginTime;

    @ApiModelProperty(name = "endTime", value = "结束时间:格式 yyyy-MM-dd HH:mm:ss，必填，当开始时间与结束时间为同一天时，按小时维度统计，否则按天统计")
    @NotEmpty
    private String endTime;

    @ApiModelProperty(name = "appCode", value = "领域编码，选填")
    private String appCode;

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

}
