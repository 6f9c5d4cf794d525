/*
 * Extends the points trade request with the date the issue should run. It inherits the member,
 * account, points, expiry and trade fields, and adds only executeTime with its plain getter and
 * setter.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "PointsTaskReqDto", description = "积分发放任务信息")
public class PointsTaskReqDto extends PointsTradeInfoReqDto {

    @ApiModelProperty(name = "Date executeTime", value = "发放执行日期")
    private Date executeTime;

    public Date getExecuteTime() {
        return executeTime;
    }

    public void setExecuteTime(Date executeTime) {
        this.executeTime = executeTime;
    }
}
