/*
 * Request that carries an optional start and end time bounding when ordering is allowed, alongside
 * the common fields it inherits from BaseReqDto.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value="AllowOrderTimeReqDto", description="允许下单时间范围dto")
public class AllowOrderTimeReqDto extends BaseReqDto {
    /**
     * 允许下单开始时间,选填
     */
    @ApiModelProperty(name = "startTime", value = "允许下单开始时间，选填")
    private Date startTime;
    /**
     * 允许下单结束时间,选填
     */
    @ApiModelProperty(name = "endTime", value = "允许下单结束时间，选填")
    private Date endTime;

    /**
     * Returns null when no start time was given, because the field is optional and has no default.
     */
    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns null when no end time was given; this class does not check that the end comes after
     * the start.
     */
    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
