/*
 * Carries the time window for a user overview query: a time type and start and end times, each a
 * string with a NotNull constraint that a Bean Validation pass enforces, on top of what BaseReqDto
 * holds. Unlike the trade request it has no seller or shop fields, so nothing here narrows the
 * query to a seller or shop.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 用户分析-用户概览请求dto
 * </p>
 *
 */
@ApiModel(value = "UserOverviewReqDto", description = "用户分析-用户概览请求dto")
public class UserOverviewReqDto extends BaseReqDto {

    @ApiModelProperty(name = "timeType", value = "统计时间类型（customize：自定义，day：日，week：周，month：月）")
    @NotNull(message = "统计时间类型不能为空")
    private String timeType;

    @ApiModelProperty(name = "startTime", value = "开始时间")
    @NotNull(message = "开始时间不能为空")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    @NotNull(message = "结束时间不能为空")
    private String endTime;

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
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
}
