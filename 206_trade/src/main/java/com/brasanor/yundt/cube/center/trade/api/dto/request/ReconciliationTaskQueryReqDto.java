/*
 * Filter for querying reconciliation tasks by channel code, task type and a time window; every
 * criterion is optional, since each field may be null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "ReconciliationTaskQueryReqDto",description = "对账任务表查询Eo对象")
public class ReconciliationTaskQueryReqDto extends BaseReqDto{


    @ApiModelProperty(name="channelCode",value = "对账渠道编码")
    private String channelCode;

	@ApiModelProperty(name="taskType",value = "任务类型")
	private Integer taskType;

    /**
     * No check ties startTime to endTime, so a start later than the end is accepted here, and
     * either bound may be left null.
     */
    @ApiModelProperty(name="startTime",value = "开始时间")
    private Date startTime;

    @ApiModelProperty(name="endTime",value = "结束时间")
    private Date endTime;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * taskType is an Integer, so null stays distinct from any type code.
     */
    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }
}
