// Stand-in for the platform class com.brasanor.cube.dto.TimeSlotDto: a daily time window such as
// 22:00-07:00.
package com.brasanor.cube.dto;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TimeSlotDto", description = "时间段")
public class TimeSlotDto extends BaseVo {

    private static final long serialVersionUID = 1L;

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
