/*
 * Holds one bucket of the average first-response-time breakdown in the worksheet overview. Each
 * bucket has a key, a display name and the count of worksheets accepted in that period, all set
 * and read through plain accessors.
 */
package com.brasanor.yundt.dataengine.center.report.api.iservice.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "WorksheetResponseDurationRespEntity", description = "工单概览-平均首次响应时长分析返回对象")
public class WorksheetResponseDurationRespEntity {
    /**
     * 时长区间id
     */
    @ApiModelProperty(name = "timeIntKey", value = "时长区间id")
    private String timeIntKey;
    /**
     * 时长区间名称
     */
    @ApiModelProperty(name = "timeIntName", value = "时长区间名称")
    private String timeIntName;
    /**
     * 同期受理工单数
     */
    @ApiModelProperty(name = "spResponseCnt", value = "同期受理工单数")
    private Long spResponseCnt;

    /**
     * timeIntKey is free text set by the caller, and the class enforces no ordering or range
     * between buckets.
     */
    public String getTimeIntKey() {
        return timeIntKey;
    }

    public void setTimeIntKey(String timeIntKey) {
        this.timeIntKey = timeIntKey;
    }

    public String getTimeIntName() {
        return timeIntName;
    }

    public void setTimeIntName(String timeIntName) {
        this.timeIntName = timeIntName;
    }

    /**
     * spResponseCnt stays null until set, so an unfilled bucket differs from a zero count.
     */
    public Long getSpResponseCnt() {
        return spResponseCnt;
    }

    public void setSpResponseCnt(Long spResponseCnt) {
        this.spResponseCnt = spResponseCnt;
    }
}
