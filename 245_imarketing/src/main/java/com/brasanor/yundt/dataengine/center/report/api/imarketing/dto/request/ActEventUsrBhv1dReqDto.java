/*
 * Carries an activity id and a start and end time as the general request for activity
 * event-tracking analysis. It extends BaseReqDto for Serializable and adds no validation.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 活动埋点分析 请求参数封装
 * </p>
 */
@ApiModel(value="ActEventUsrBhv1dReqDto",description="活动埋点分析通用请求")
public class ActEventUsrBhv1dReqDto extends BaseReqDto {
    /**
     * 活动ID
     */
    @ApiModelProperty(name = "actId",value = "活动ID")
    private Long actId;

    /**
     * 开始日期
     */
    @ApiModelProperty(name = "startTime",value = "开始时间")
    private String startTime;

    /**
     * 结束日期
     */
    @ApiModelProperty(name = "endTime",value = "结束时间")
    private String endTime;


    /**
     * Both bounds are plain Strings, so this class checks neither their format nor that startTime
     * comes before endTime. Either bound may be null.
     */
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

    public Long getActId() {
        return actId;
    }

    public void setActId(Long actId) {
        this.actId = actId;
    }
}
