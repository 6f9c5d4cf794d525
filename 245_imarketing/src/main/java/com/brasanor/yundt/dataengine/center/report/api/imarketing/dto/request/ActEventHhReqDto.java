/*
 * Holds an activity id and one day string for the H5 activity metrics request that its ApiModel
 * description marks as hourly. Both fields are nullable, no validation is applied, and
 * Serializable comes from BaseReqDto.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * H5活动分析-活动指标按小时统计 请求参数封装
 * </p>
 */
@ApiModel(value="ActEventHhReqDto",description="H5活动分析-活动指标按小时统计请求")
public class ActEventHhReqDto extends BaseReqDto {

    @ApiModelProperty(name="actId", value="活动ID")
    private Long actId;

    /**
     * dayTime is a plain String, so its format is not checked here.
     */
    @ApiModelProperty(name="dayTime", value="日期")
    private String dayTime;

    public Long getActId() {
        return actId;
    }

    public void setActId(Long actId) {
        this.actId = actId;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }
}
