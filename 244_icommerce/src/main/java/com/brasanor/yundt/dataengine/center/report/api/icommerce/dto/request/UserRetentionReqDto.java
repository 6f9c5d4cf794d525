/*
 * Carries a user retention query: the same required time type, start and end strings as the user
 * overview request, plus a required retention type code. All four fields carry NotNull, so a Bean
 * Validation pass rejects a request that leaves any of them null.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 用户分析-用户留存请求dto
 * </p>
 *
 */
@ApiModel(value = "UserRetentionReqDto", description = "用户分析-用户留存请求dto")
public class UserRetentionReqDto extends BaseReqDto {

    @ApiModelProperty(name = "timeType", value = "统计时间类型（customize：自定义，day：日，week：周，month：月）")
    @NotNull(message = "统计时间类型不能为空")
    private String timeType;

    @ApiModelProperty(name = "startTime", value = "开始时间")
    @NotNull(message = "开始时间不能为空")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    @NotNull(message = "结束时间不能为空")
    private String endTime;

    /**
     * The annotation lists 1, 2 and 3 for new, active and trade retention, but NotNull only
     * rejects null, so another integer such as 0 or 4 still passes here.
     */
    @ApiModelProperty(name = "dimType", value = "留存类型(1:新增留存,2:活跃留存,3:交易留存)")
    @NotNull(message = "留存类型不能为空")
    private Integer dimType;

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

    public Integer getDimType() {
        return dimType;
    }

    public void setDimType(Integer dimType) {
        this.dimType = dimType;
    }
}
