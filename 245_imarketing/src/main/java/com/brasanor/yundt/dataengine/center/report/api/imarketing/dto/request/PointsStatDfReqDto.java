/*
 * Holds the time window for a points statistics query, adding two String bounds to the fields
 * inherited from BaseReqDto. The setters store values unchanged, so this class never parses the
 * times or checks that the start precedes the end.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointsStatDfReqDto", description = "积分统计请求dto")
public class PointsStatDfReqDto extends BaseReqDto {

    @ApiModelProperty(name = "startTime", value = "开始时间")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    private String endTime;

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
}
