/*
 * Holds one bucket of the average resolution-time breakdown in the worksheet overview. Each bucket
 * has a key, a display name and the number of worksheets resolved in that range, all filled
 * through setters and read through getters.
 */
package com.brasanor.yundt.dataengine.center.report.api.iservice.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Unlike the request entity, this class does not implement Serializable.
 */
@ApiModel(value = "WorksheetResolveDurationRespEntity", description = "工单概览-平均解决时长分析返回对象")
public class WorksheetResolveDurationRespEntity {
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
     * 解决工单数
     */
    @ApiModelProperty(name = "finishCnt", value = "解决工单数")
    private Long finishCnt;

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
     * finishCnt is a boxed Long, so an unset count reads back as null, not zero.
     */
    public Long getFinishCnt() {
        return finishCnt;
    }

    public void setFinishCnt(Long finishCnt) {
        this.finishCnt = finishCnt;
    }
}
