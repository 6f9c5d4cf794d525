/*
 * Extends PointsTradeInfoReqDto with one extra field, the issue execution date of a task; all
 * other request fields come from the parent.
 */
package com.brasanor.yundt.cube.center.member.api.point.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 积分发放任务信息
 * </p>
 */
@ApiModel(value = "PointsTaskReqDto", description = "积分发放任务信息")
public class PointsTaskReqDto extends PointsTradeInfoReqDto {

    /**
     * Held as a mutable java.util.Date and stored and returned by reference, so a caller that
     * changes the date after setting it also changes this object.
     */
    @ApiModelProperty(name = "Date executeTime", value = "发放执行日期")
    private Date executeTime;

    public Date getExecuteTime() {
        return executeTime;
    }

    public void setExecuteTime(Date executeTime) {
        this.executeTime = executeTime;
    }
}
